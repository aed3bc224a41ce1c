/*
 * Collects a feedback message, the sender's name and a contact and submits them to the server.
 * submitAction checks the three trimmed fields and alerts on the first empty one; otherwise it
 * posts them together with the device id and the stored session. The isLoading flag blocks a
 * second submission until receiveSuccess or receiveFail clears it.
 */
package com.quarenex.orangenews.set;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseFragmentActivity;
import com.quarenex.orangenews.http.NetReceiveDelegate;
import com.quarenex.orangenews.http.NetUtil;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.Common;
import com.quarenex.orangenews.util.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseFragmentActivity implements NetReceiveDelegate {

    private EditText suggestEditText;
    private EditText nameEditText;
    private EditText connectEditText;

    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        initView();
    }

    private void initView() {
        suggestEditText = (EditText)findViewById(R.id.et_suggest);
        nameEditText = (EditText)findViewById(R.id.et_name);
        connectEditText = (EditText)findViewById(R.id.et_connect);
    }


    public void submitAction(View view) {

        String suggest = suggestEditText.getText().toString().trim();
        String name = nameEditText.getText().toString().trim();
        String connect = connectEditText.getText().toString().trim();

        // Checks run in order, so only the first empty field is reported; for example, with all
        // three blank, only the suggestion alert appears.
        if ("".equals(suggest)){
            Common.showAlert(this,"請輸入您的意見或者建議");
        }
        else if ("".equals(name)){
            Common.showAlert(this,"請輸入您的稱呼");
        }
        else if ("".equals(connect)){

            Common.showAlert(this,"請輸入您的聯係方式");
        }else {

            // A tap while a request is in flight is ignored with no message.
            if (!isLoading){
                isLoading = true;
                showProgressHUD("正在提交");

                Map<String,String> params = new HashMap<String, String>();
                params.put("fb_content",suggest);
                params.put("fb_contact",connect);
                params.put("fb_name",name);
                params.put("fb_device_id", AppUtil.getDeviceId(this));
                // Attaches the stored user session so the server can link the feedback to the
                // account.
                params.put("lysession", UserUtil.getMySession(this));


                NetUtil netUtil = new NetUtil(this);
                netUtil.setDelegate(this);
                netUtil.feedback(params);

            }
        }
    }

    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String responseString) {

        showToast("非常感謝您，意見提交成功");
        dismissProgressHUD();
        isLoading = false;
        // Success closes the screen, while failure leaves it open with the typed text kept for
        // another try.
        finish();

    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String error) {
        showToast("意見或者建議提交失敗");
        dismissProgressHUD();
        isLoading = false;
    }
}
