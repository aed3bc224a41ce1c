/*
 * Phone number entry step of the login flow. An area-code picker is filled from
 * LoginManager.AREA_LIST in initView and refilled whenever onPhoneAreaListSuccess delivers a new
 * list. On next, the number must pass inputValidate and, where LoginManager.AREA_REG_LIST has a
 * pattern for the chosen code, match it. It is then passed with the area code to the verification
 * code screen. The selected code lives in areaNo, which starts as "+852" and changes only when the
 * picker returns data. The third-party buttons call the inherited provider logins.
 */
package com.quarenex.orangenews.ui.login;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.LoginPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LoginPhoneActivity extends LoginBaseActivity<LoginPresenter> implements RegistContract.View{
    TextView bindAccountAreaBtn;//国际区号按钮
    EditTextClearView bindAccountPhone;
    TextView btnNext;
    /**
     * Backs the picker; the selection callback indexes into it, so it is always refilled together
     * with setPicker in createAreaList.
     */
    List<PhoneAreaListBean> areaList = new ArrayList<>();
    private OptionsPickerView areaPickerView;
    /**
     * Current area code shown on the button and used as the key into AREA_REG_LIST.
     */
    private String areaNo = "+852";
    private View loginBack, ivWx, ivFb, ivGoogle;

    /**
     * 创建国际电话区域列表
     *
     * @param result 接口请求结果
     */
    private void createAreaList(List<PhoneAreaListBean> result) {
        // The list is replaced in place, so the picker callback, which reads the field, sees the
        // new entries.
        areaList.clear();
        areaList.addAll(result);
        // The picker is built once; later calls only reload its data with setPicker below.
        if (areaPickerView == null) {
            areaPickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
                // options1 is the selected row index. Choosing row 2 sets areaNo to that entry's
                // internationaNo and shows it on the button.
                areaNo = areaList.get(options1).getInternationaNo();
                bindAccountAreaBtn.setText(areaNo);
            }).setCancelColor(Color.RED).setSubmitColor(Color.RED).setContentTextSize(14).setLineSpacingMultiplier(2.0f).setLayoutRes(R.layout.layout_pub_area, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(v1 -> {
                    areaPickerView.returnData();
                    areaPickerView.dismiss();
                });
                tvCancel.setOnClickListener(v1 -> areaPickerView.dismiss());
            }).isDialog(false).build();

        }
        // Runs on every call, including the first, so a fresh list always reaches the picker.
        areaPickerView.setPicker(areaList);
    }


    @Override
    public int provideContentViewId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        super.initView();
        bindAccountAreaBtn = rootView.findViewById(R.id.bind_account_area_btn);
        bindAccountPhone = rootView.findViewById(R.id.bind_account_phone);
        btnNext = rootView.findViewById(R.id.btn_next);
        loginBack = rootView.findViewById(R.id.login_back);
        ivWx = rootView.findViewById(R.id.iv_wx);
        ivGoogle = rootView.findViewById(R.id.iv_google);
        ivFb = rootView.findViewById(R.id.iv_fb);

        // Seeds the picker from the list LoginManager holds, so it exists before any refresh
        // arrives.
        createAreaList(LoginManager.AREA_LIST);
        bindAccountPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character enables the button; format checks wait for the click.
                btnNext.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });

        ivFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });



        bindAccountAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> result) {
        // Reuses the existing picker and only swaps its data.
        createAreaList(result);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean result) {

    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.bind_account_area_btn:
                if (areaPickerView != null) {
                    // The keyboard is hidden through the base class's im so it does not overlap
                    // the picker.
                    im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            case R.id.btn_next:
                String value = bindAccountPhone.getValue();
                boolean isOk = inputValidate(bindAccountPhone);
                // Starts true, so area codes with no entry, or with a null pattern, accept any
                // non-empty number.
                boolean isValid = true;
                if (LoginManager.AREA_REG_LIST.containsKey(areaNo)) {
                    String reg = LoginManager.AREA_REG_LIST.get(areaNo);
                    if (reg != null) {
                        // String.matches needs the whole number to fit the pattern, not just part
                        // of it.
                        isValid = value.matches(reg);
                    }
                }
                // The empty check comes first: an empty field shows login_text_15 whatever the
                // pattern result. A non-empty number that fails its area pattern shows
                // login_text_151.
                if (isOk) {
                    if (isValid) {
                        LoginManager.openPhoneLoginVerifyCodeActivity(this, areaNo, value);
                    } else {
                        showToast(getString(R.string.login_text_151));
                    }
                } else {
                    showToast(getString(R.string.login_text_15));
                }
                break;
            case R.id.login_back:
                finish();
                break;
            case R.id.iv_wx:
                loginByWechat();
                break;
            case R.id.iv_google:
                loginByGoogle();
                break;
            case R.id.iv_fb:
                loginByFacebook();
                break;
            default:
                break;
        }
    }


}
