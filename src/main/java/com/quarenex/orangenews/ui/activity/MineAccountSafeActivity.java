/*
 * Shows the account-security screen: whether phone and email are bound, plus switches that bind or
 * unbind WeChat, Facebook and Google accounts. Every resume asks PersonInfoPresenter for the
 * user's info, and onSuccess caches it in personInfoBean and paints the labels, icons and switches
 * from it. A switch tap opens a confirm dialog for unbinding or a third-party login for binding.
 * Either path records the pending action in bindState. onThirdBindSuccess later reads bindState to
 * decide which switch, icon and cached flag to flip, so bindState must match the action in flight
 * when a bind result arrives.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.HttpType;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;
import com.quarenex.orangenews.mvp.presenter.PersonInfoPresenter;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.quarenex.orangenews.utils.RouterUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.PersonInfoViewUpdates;

@SuppressLint("UseSwitchCompatOrMaterialCode")
public class MineAccountSafeActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {


    ImageView ivBack;
    TextView tvTitle;
    TextView personInfoPhone;
    TextView personInfoEmail;
    TextView personInfoPwd;

    ImageView mIvBindWx;
    ImageView mIvBindFb;
    ImageView mIvBindGoogle;
    Switch mSwWx;
    Switch mSwFb;
    Switch mSwGoogle;
    View mLlDelAccount;


    /**
     * Latest user info from the server. It is null until the first onSuccess, and while it is null
     * the three switch listeners do nothing.
     */
    private PersonInfoBean personInfoBean;
    /**
     * The bind or unbind action in flight, holding one of LoginManager's BIND_/UNBIND_ constants;
     * onThirdBindSuccess chooses its branch from this value alone.
     */
    private int bindState = 0;

    @Override
    public void initData() {
    }

    private void updateLoginView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches user info each time the screen becomes visible, so changes made in the phone,
        // email or password screens opened from here show up on return.
        initUserData();
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        personInfoPhone = (TextView) rootView.findViewById(R.id.person_info_phone);
        personInfoEmail = (TextView) rootView.findViewById(R.id.person_info_email);
        personInfoPwd = (TextView) rootView.findViewById(R.id.person_info_pwd);
        mIvBindWx = (ImageView) rootView.findViewById(R.id.iv_bind_wx);
        mIvBindFb = (ImageView) rootView.findViewById(R.id.iv_bind_fb);
        mIvBindGoogle = (ImageView) rootView.findViewById(R.id.iv_bind_google);
        mSwWx = (Switch) rootView.findViewById(R.id.sw_wx);
        mSwFb = (Switch) rootView.findViewById(R.id.sw_fb);
        mSwGoogle = (Switch) rootView.findViewById(R.id.sw_google);
        mLlDelAccount = rootView.findViewById(R.id.ll_delete_account);
        // Paired with unregisterEventBus in onDestroy; LoginEventMessage events then arrive in
        // onLoginStateChanged.
        registerEventBus(this);
        // mPresenter must exist before onResume calls initUserData, which uses it to send the
        // request.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(getString(R.string.account_safe));
        mSwWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until user info has loaded, because the cached bound flag
                // decides between bind and unbind.
                if (null != personInfoBean) {
                    if (personInfoBean.isBindWechat()) {
                        // A Switch toggles itself on click, so forcing it back keeps it showing
                        // the server state until the unbind is confirmed and onThirdBindSuccess
                        // runs.
                        mSwWx.setChecked(true);
                        showUnbindDialog(LoginManager.LoginType.WEIXIN);
                    } else {
                        mSwWx.setChecked(false);
                        // Set before opening the WeChat login because its result comes back
                        // through onLoginStateChanged with BIND_WEIXIN, and that path relies on
                        // this value to reach the WeChat branch of onThirdBindSuccess.
                        bindState = LoginManager.BIND_WX;
                        LoginManager.openLoginWx(MineAccountSafeActivity.this, 2);
                    }
                }

            }
        });
        mSwFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != personInfoBean) {
                    if (personInfoBean.isBindFaceBook()) {
                        mSwFb.setChecked(true);
                        showUnbindDialog(LoginManager.LoginType.FACEBOOK);
                    } else {
                        mSwFb.setChecked(false);
                        LoginManager.openLoginFacebook(MineAccountSafeActivity.this, new LoginManager.LoginListener() {

                            @Override
                            public void onComplete(LoginManager.LoginType loginType, int accountType, LoginInitBean response) {
                                // Binding sends the third-party user name together with the
                                // LoginType enum name, for example "FACEBOOK", as accountType.
                                bindOrUnbindOther(response.getUserName(), loginType.name());
                                bindState = LoginManager.BIND_FACEBOOK;
                            }
                        });
                    }
                }

            }
        });
        mSwGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != personInfoBean) {
                    if (personInfoBean.isBindGoogle()) {
                        mSwGoogle.setChecked(true);
                        showUnbindDialog(LoginManager.LoginType.GOOGLE);
                    } else {
                        mSwGoogle.setChecked(false);
                        LoginManager.openLoginGoogle(MineAccountSafeActivity.this, new LoginManager.LoginListener() {

                            @Override
                            public void onComplete(LoginManager.LoginType loginType, int accountType, LoginInitBean response) {
                                bindOrUnbindOther(response.getUserName(), loginType.name());
                                bindState = LoginManager.BIND_GOOGLE;
                            }
                        });
                    }
                }

            }
        });
        mLlDelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens account deletion only when the extra status equals "1"; a missing bean, a
                // missing extra or any other value sends the user to feedback instead.
                if (null != personInfoBean
                    && null != personInfoBean.getExtra()
                    && "1".equals(personInfoBean.getExtra().getUserAccountDeleteStatus())) {
                    RouterUtils.openDeleteAccountActivity(MineAccountSafeActivity.this);
                } else {
                    RouterUtils.openFeedBackActivity(MineAccountSafeActivity.this);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        personInfoPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        personInfoEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        personInfoPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_account_safe;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to LoginManager, which started the third-party login
        // flows from the switch listeners.
        LoginManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onSuccess(PersonInfoBean personInfoBean) {
        // Hides the loading dialog that initUserData showed.
        showNetDialog(false);
        this.personInfoBean = personInfoBean;
        // Pushes the fresh info into LoginManager's stored user state before this screen renders
        // it.
        LoginManager.updateUserInfo(personInfoBean);
        //更新是否黑名单
        LoginManager.setUserIsBlack(personInfoBean.isBlack());
        //手机
        if (personInfoBean.isAccountTypeMobile()) {
            // The label text and colour come from isAccountTypeMobile: the theme colour when
            // bound, the subtitle colour otherwise. Email below follows the same rule.
            personInfoPhone.setText("已綁定");
            personInfoPhone.setTextColor(getResources().getColor(R.color.color_them));
        } else {
            personInfoPhone.setText("未綁定");
            personInfoPhone.setTextColor(getResources().getColor(R.color.subtitleTextColor));
        }
        if (personInfoBean.isAccountTypeEmail()) {
            personInfoEmail.setText("已綁定");
            personInfoEmail.setTextColor(getResources().getColor(R.color.color_them));
        } else {
            personInfoEmail.setText("未綁定");
            personInfoEmail.setTextColor(getResources().getColor(R.color.subtitleTextColor));
        }

        // Each provider sets both icon and switch, so every refresh resets the switches to the
        // server values and undoes any unconfirmed toggle.
        if(personInfoBean.isBindFaceBook()){
            mIvBindFb.setImageResource(R.mipmap.ico_btn_login_1);
            mSwFb.setChecked(true);
        }else{
            mIvBindFb.setImageResource(R.mipmap.icon_fb_gray);
            mSwFb.setChecked(false);
        }

        if(personInfoBean.isBindWechat()){
            mIvBindWx.setImageResource(R.mipmap.ico_wxp);
            mSwWx.setChecked(true);
        }else{
            mIvBindWx.setImageResource(R.mipmap.icon_wx_gray);
            mSwWx.setChecked(false);
        }

        if(personInfoBean.isBindGoogle()){
            mIvBindGoogle.setImageResource(R.mipmap.icon_google_bind);
            mSwGoogle.setChecked(true);
        }else{
            mIvBindGoogle.setImageResource(R.mipmap.icon_google_gray);
            mSwGoogle.setChecked(false);
        }
        // 閱讀記錄開關
        LoginManager.setRecordReadNews(personInfoBean.getReadRecordSwitch() == 1);
    }

    @Override
    public void onUpdatePicSuccess(FileLoadBean fileLoadBean) {
        // The picture, message and version callbacks of the shared contract go to
        // PersonInfoViewUpdates; this screen only sends getPersonInfo and thirdBind requests
        // itself.
        PersonInfoViewUpdates.showFileLoad(this, fileLoadBean);
    }

    @Override
    public void onUpdateSuccess(String msg) {
        PersonInfoViewUpdates.showPersonInfoMessage(this, msg);
    }

    @Override
    public void onVersonSuccess(AppVerson appVerson) {
        PersonInfoViewUpdates.showAppVersion(this, appVerson);
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        showToast(msg);
    }


    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        LoginEventMessage.CODE code = message.code;
        if (code == LoginEventMessage.CODE.UPDATE) {
            initUserData();
        } else if(code == LoginEventMessage.CODE.BIND_WEIXIN){
            // WeChat binding finishes through the event bus rather than a listener. Passing null
            // is enough because onThirdBindSuccess ignores its argument and acts on bindState,
            // which the WeChat switch set to BIND_WX.
            onThirdBindSuccess(null);
        }
    }

    public void onViewClicked(View view) {
        // Stays null for the back button, which only finishes, and for any id not listed, so
        // nothing is started in those cases.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.person_info_phone:
                // A locally stored flag, not personInfoBean, picks the screen:
                // UpdateAccountActivity when the phone is marked bound, BindPhoneActivity
                // otherwise. Both receive intentType "phone".
                if (PreUtils.getBoolean("userBindPhone", false)) {
                    intent = new Intent(mContext, UpdateAccountActivity.class);
                    intent.putExtra("intentType", "phone");
                } else {
                    intent = new Intent(mContext, BindPhoneActivity.class);
                    intent.putExtra("intentType", "phone");
                }

                break;
            case R.id.person_info_email:
                if (PreUtils.getBoolean("userBindEmail", false)) {
                    intent = new Intent(mContext, UpdateAccountActivity.class);
                    intent.putExtra("intentType", "email");
                } else {
                    // An unbound email also opens BindPhoneActivity, told apart from the phone
                    // case only by intentType "email".
                    intent = new Intent(mContext, BindPhoneActivity.class);
                    intent.putExtra("intentType", "email");
                }

                break;
            case R.id.person_info_pwd:
                intent = new Intent(mContext, UpdatePwdActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onThirdBindSuccess(Object result) {
        // Each branch updates the switch, the icon and the cached bean flag, so the next tap on
        // the same switch takes the opposite path without waiting for a refetch.
        if (bindState == LoginManager.BIND_WX) {
            mIvBindWx.setImageResource(R.mipmap.ico_wxp);
            mSwWx.setChecked(true);
            showToast("綁定微信成功");
            if(null != personInfoBean){
                personInfoBean.setBindWechat(true);
            }
        } else if (bindState == LoginManager.UNBIND_WX) {
            mSwWx.setChecked(false);
            mIvBindWx.setImageResource(R.mipmap.icon_wx_gray);
            showToast("解綁微信成功");
            if(null != personInfoBean){
                personInfoBean.setBindWechat(false);
            }
        } else if (bindState == LoginManager.BIND_FACEBOOK) {
            mSwFb.setChecked(true);
            mIvBindFb.setImageResource(R.mipmap.ico_btn_login_1);
            showToast("綁定FACEBOOK成功");
            if(null != personInfoBean){
                personInfoBean.setBindFaceBook(true);
            }
        } else if (bindState == LoginManager.UNBIND_FACEBOOK) {
            mSwFb.setChecked(false);
            mIvBindFb.setImageResource(R.mipmap.icon_fb_gray);
            showToast("解綁FACEBOOK成功");
            if(null != personInfoBean){
                personInfoBean.setBindFaceBook(false);
            }
        } else if (bindState == LoginManager.BIND_GOOGLE) {
            mSwGoogle.setChecked(true);
            mIvBindGoogle.setImageResource(R.mipmap.icon_google_bind);
            showToast("綁定GOOGLE成功");
            if(null != personInfoBean){
                personInfoBean.setBindGoogle(true);
            }
        } else if (bindState == LoginManager.UNBIND_GOOGLE) {
            mSwGoogle.setChecked(false);
            mIvBindGoogle.setImageResource(R.mipmap.icon_google_gray);
            showToast("解綁GOOGLE成功");
            if(null != personInfoBean){
                personInfoBean.setBindGoogle(false);
            }
        }
    }

    private void initUserData() {
        // Shows the loading dialog that onSuccess hides; the request is a GET naming the server
        // handler userInfoQueryHandler.
        showNetDialog(true);
        //获取个人信息
        ParamsMap map = new ParamsMap(HttpType.GET);
        map.setHandlerName("userInfoQueryHandler");
        mPresenter.getPersonInfo(map);
    }

    /**
     * 绑定/解绑其他方式
     * @param accountName 绑定时传第三方账号名，解绑时传空
     * @param type {@link com.quarenex.orangenews.app.LoginManager.LoginType}
     */
    private void bindOrUnbindOther(String accountName, String type) {
        // The map goes to the presenter's thirdBind. Its result arrives in onThirdBindSuccess,
        // which never sees these values and relies on bindState instead.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LoginManager.getUserId());
        map.put("accountName",accountName);
        map.put("accountType",type);
        mPresenter.thirdBind(map);
    }

    /**
     * One confirm dialog per provider. Its listener sends the unbind request with an empty account
     * name and records the matching UNBIND_ state. A type other than the three handled here opens
     * no dialog.
     */
    private void showUnbindDialog(LoginManager.LoginType type){
        if(LoginManager.LoginType.WEIXIN == type){
            CommUtils.createDialog(this, "確定要解除綁定的微信賬號？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindOrUnbindOther("", LoginManager.LoginType.WEIXIN.name());
                    bindState = LoginManager.UNBIND_WX;
                }
            }).show();
        } else if(LoginManager.LoginType.FACEBOOK == type){
            CommUtils.createDialog(this, "確定要解除綁定的FACEBOOK賬號？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindOrUnbindOther("", LoginManager.LoginType.FACEBOOK.name());
                    bindState = LoginManager.UNBIND_FACEBOOK;
                }
            }).show();
        } else if(LoginManager.LoginType.GOOGLE == type){
            CommUtils.createDialog(this, "確定要解除綁定的GOOGLE賬號？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindOrUnbindOther("", LoginManager.LoginType.GOOGLE.name());
                    bindState = LoginManager.UNBIND_GOOGLE;
                }
            }).show();
        }
    }
}
