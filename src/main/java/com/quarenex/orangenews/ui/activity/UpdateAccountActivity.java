/*
 * First step of changing the account's phone number or email. The intentType extra decides which
 * section is shown, and that section displays the current value from LoginManager. initView
 * requests the phone area list. When it arrives, onPhoneAreaListSuccess builds a picker that sets
 * areaNo. Submitting validates the visible input and starts UpdateAccount2Activity with
 * intentType, the new value and, for phones, areaNo. Failures only show a toast, so the user can
 * correct the input.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.mvp.contract.RegistContract;
import com.quarenex.orangenews.mvp.presenter.RegistPresenter;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RegistViewActions;

/**
 * 修改手機號碼或郵箱
 */
public class UpdateAccountActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    ImageView ivBack;
    TextView tvTitle;
    TextView updateAccountPhoneOld;
    TextView updateAccountAreaBtn2;
    EditTextClearView updateAccountPhoneNew;
    LinearLayout updateAccountPhoneLl;
    TextView updateAccountEmailOld;
    EditTextClearView updateAccountEmailNew;
    LinearLayout updateAccountEmailLl;
    TextView updateAccountBtn;
    TextView tvText1;
    TextView tvText2;

    /**
     * Read once in initView and used there to choose the visible section.
     */
    private String intentType;
    private InputMethodManager imm;

    /**
     * Backing list for the picker; the picked row index points into it.
     */
    List<PhoneAreaListBean> areaList = new ArrayList();//地區列表數據
    private OptionsPickerView areaPickerView;

    /**
     * Sent as the area code unless a picker selection replaces it, including when the area list
     * never loads.
     */
    private String areaNo = "+852";

    @Override
    public int provideContentViewId() {
        return R.layout.activity_update_phone_email;
    }

    @Override
    public void onRegistSuccess(String msg) {
        RegistViewActions.showRegistToast(this, msg);
    }

    @Override
    public void onSmsCodeSuccess(CodeBean bean) {

    }

    @Override
    public void onPhoneAreaListSuccess(List<PhoneAreaListBean> result) {
        // Replaces the contents, so a repeated callback does not duplicate rows.
        areaList.clear();
        areaList.addAll(result);

        // The picker exists only after this callback. Until then areaPickerView is null and the
        // area button does nothing.
        areaPickerView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            // options1 is the index of the picked row in areaList. Its international number
            // becomes areaNo and the button label.
            PhoneAreaListBean area = areaList.get(options1);
            areaNo = area.getInternationaNo();
            updateAccountAreaBtn2.setText(areaNo);

        }).setCancelColor(Color.RED).setSubmitColor(Color.RED).setContentTextSize(14).setLineSpacingMultiplier(2f).setLayoutRes(R.layout.layout_pub_area, view -> {
            final TextView finish = (TextView) view.findViewById(R.id.tv_finish);
            final TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            finish.setOnClickListener(v -> {
                areaPickerView.returnData();
                areaPickerView.dismiss();
            });
            cancel.setOnClickListener(v -> areaPickerView.dismiss());
        }).isDialog(false).build();
        // A single column built from areaList.
        areaPickerView.setPicker(areaList);
    }

    @Override
    public void onPhoneAreaListFailure(List phoneAreaList) {
        RegistViewActions.showCountries(this, phoneAreaList);
    }

    @Override
    public void onCheckPhoneOrEmailExistSuccess(CodeBean bean) {
        RegistViewActions.showCodeResult(this, bean);
    }

    @Override
    public void onCheckPhoneOrEmailExistFail(String errorMsg) {
        RegistViewActions.showRegistError(this, errorMsg);
    }

    @Override
    public void onResetPwdSuccess(String msg) {
        RegistViewActions.showRegistHint(this, msg);
    }

    @Override
    public void onFindPwdSuccess(String msg) {
        RegistViewActions.showRegistNotice(this, msg);
    }

    @Override
    public void onDelAccountSuccess(Object result) {
        RegistViewActions.showRegistResult(this, result);
    }

    @Override
    public void onBindPhoneSuccess(LoginInitBean result) {
        RegistViewActions.showLoginInitResult(this, result);
    }

    @Override
    public void onBindEmailSuccess(LoginInitBean result) {
        RegistViewActions.showLoginInit(this, result);
    }

    @Override
    public void onBindAccountSuccess(String msg) {
        RegistViewActions.showRegistMessage(this, msg);
    }

    @Override
    public void onFail(String errorMsg) {
        // Unlike the second step, a failure keeps this screen open.
        showToast(errorMsg);
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        updateAccountPhoneOld = rootView.findViewById(R.id.update_account_phone_old);
        updateAccountAreaBtn2 = rootView.findViewById(R.id.update_account_area_btn_2);
        updateAccountPhoneNew = rootView.findViewById(R.id.update_account_phone_new);
        updateAccountPhoneLl = rootView.findViewById(R.id.update_account_phone_ll);
        updateAccountEmailOld = rootView.findViewById(R.id.update_account_email_old);
        updateAccountEmailNew = rootView.findViewById(R.id.update_account_email_new);
        updateAccountEmailLl = rootView.findViewById(R.id.update_account_email_ll);
        updateAccountBtn = rootView.findViewById(R.id.update_account_btn);
        tvText1 = rootView.findViewById(R.id.tv_text1);
        tvText2 = rootView.findViewById(R.id.tv_text2);

        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);

        // The area list is requested for both modes, before intentType is read.
        mPresenter.getPhoneAreaList();

        intentType = getIntent().getStringExtra("intentType");
        // Only the exact value "phone" shows the phone section; any other value shows the email
        // section.
        if (intentType.equals("phone")){
            tvTitle.setText(getString(R.string.person_text_101));
            //手机
            updateAccountPhoneLl.setVisibility(View.VISIBLE);
            updateAccountEmailLl.setVisibility(View.GONE);
            updateAccountPhoneOld.setText(LoginManager.getSecurityMobile());
            tvText1.setText(getString(R.string.person_text_14));
            tvText2.setText(getString(R.string.person_text_15));

        }else{
            tvTitle.setText(getString(R.string.person_text_111));
            //郵箱
            updateAccountPhoneLl.setVisibility(View.GONE);
            updateAccountEmailLl.setVisibility(View.VISIBLE);
            updateAccountEmailOld.setText(LoginManager.getSecurityEmail());
            tvText1.setText(getString(R.string.person_text_141));
            tvText2.setText(getString(R.string.person_text_151));

        }

        // Used to hide the keyboard before the picker opens.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        mPresenter = new RegistPresenter(this);
        mPresenter.attachView(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        updateAccountAreaBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        updateAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

    }


    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.update_account_area_btn_2:
                if (areaPickerView != null ){
                    // The keyboard is closed first so it does not cover the bottom picker.
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    areaPickerView.show();
                }
                break;
            case R.id.update_account_btn:
                // Only the input for the current mode is validated. For example, in phone mode
                // with area +852, the next screen receives "+852" as newPhoneCode and the typed
                // number as newPhone.
                if (getIntent().getStringExtra("intentType").equals("phone") && inputValidate(updateAccountPhoneNew)){
                    Intent intent = new Intent(mContext, UpdateAccount2Activity.class);
                    intent.putExtra("intentType", getIntent().getStringExtra("intentType")); //phone或者email
                    intent.putExtra("newPhoneCode", areaNo);
                    intent.putExtra("newPhone", updateAccountPhoneNew.getValue());
                    startActivity(intent);
                }else if (getIntent().getStringExtra("intentType").equals("email") && inputValidate(updateAccountEmailNew)){
                    Intent intent = new Intent(mContext, UpdateAccount2Activity.class);
                    intent.putExtra("intentType", getIntent().getStringExtra("intentType")); //phone或者email
                    // The email path sends no area code.
                    intent.putExtra("newEmail", updateAccountEmailNew.getValue());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
