/*
 * Runs a verification challenge in a WebView through a helper and returns the outcome to the
 * calling activity. The JSON result is parsed into VerifyCodeRes and, if ret is 0, passed back
 * under the "verifyCodeRes" extra with RESULT_OK. Any other result, or one that fails to parse,
 * ends with RESULT_CANCELED.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.utils.GsonUtil;
import com.quarenex.orangenews.utils.NewsLog;
import com.quarenex.orangenews.utils.TencentCodeHelper;

import java.io.Serializable;

public class VerifyCodeActivity extends BaseActivity {

    WebView wvCode;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_vcode;
    }

    @Override
    public void initView() {
        super.initView();

        wvCode = rootView.findViewById(R.id.wv_vcode);
        new TencentCodeHelper(wvCode, new TencentCodeHelper.OnCodeVerifyCallback() {
            @Override
            public void onVerify(String res) {
                VerifyCodeRes verifyCodeRes;
                // A parse exception is logged and treated as a failed result. The outer catch sees
                // only throwables that are not Exceptions; it cancels, closes the screen and then
                // rethrows them.
                try {
                    try {
                        verifyCodeRes = GsonUtil.gsonToBean(res, VerifyCodeRes.class);
                    } catch (Exception e) {
                        NewsLog.e(e);
                        verifyCodeRes = null;
                    }
                } catch (Throwable t) {
                    setResult(RESULT_CANCELED);
                    finish();
                    throw t;
                }

                if (verifyCodeRes != null && verifyCodeRes.ret == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("verifyCodeRes", verifyCodeRes);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                setResult(RESULT_CANCELED);
                finish();
            }
        }).showCode();



    }


    /**
     * Implements Serializable so it can travel back to the caller as an Intent extra.
     */
    public static class VerifyCodeRes implements Serializable {
        public String appid;
        public String randstr;
        public String ticket;
        public int ret;// 验证结果。0：验证成功。
        public String bizState;
    }
}
