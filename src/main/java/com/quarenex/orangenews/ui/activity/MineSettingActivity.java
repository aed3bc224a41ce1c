/*
 * Runs the settings screen. It wires the rows of the layout to navigation, cache clearing and
 * logout, and handles a read-history switch and a dark-theme switch. initView looks up every view
 * from rootView, registers for the event bus and creates the presenter, then shows the cache size
 * and the current switch states before it attaches listeners; most rows go through onViewClicked.
 * Turning read history on or off stores the flag in LoginManager and sends it to the backend
 * through the presenter, whose result callbacks are passed on to PersonInfoViewUpdates. The
 * visibility of rows that need a login is recomputed at start, after logout and on login or logout
 * events.
 */
package com.quarenex.orangenews.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;
import com.quarenex.orangenews.mvp.presenter.PersonInfoPresenter;
import com.quarenex.orangenews.receiver.JPushUtils;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.utils.AppUtils;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.ThemeUtil;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import unnamed.PersonInfoViewUpdates;

@SuppressLint("UseSwitchCompatOrMaterialCode")
public class MineSettingActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {



    TextView tvTitle;
    ImageView ivBack;
    TextView mineTuisong;
    TextView mineZiSet;
    /**
     * Bound to the same view id as mineSyzz, but only mineSyzz gets a click listener.
     */
    TextView mine_syzz;
    TextView mineClearCache;
    private View mineZctk;
    private View mineBqsm;
    private View mineSyzz;
    private View mineAboutUs;
    private View mineBaoliao;
    private View mineAccountSafe;
    TextView mineExit;
    /**
     * 阅读记录开关
     */
    Switch mSwReadNews;
    /**
     * 開關是否深色
     */
    Switch mSwThemeBlack;
    /**
     * Shown only while logged in, together with mineExit; see updateLoginView.
     */
    View mRlRead;
    View mHeadLine;
    /**
     * Static entry point that forwards to the instance method; the read-history click listener
     * calls it.
     */
    public static void applyReadNewsSwitch(MineSettingActivity activity, boolean enable) {
        activity.setReadNewsSwitch(enable);
    }

    /**
     * Static entry point used by the logout confirmation to hide the login-only rows.
     */
    public static void refreshLoginView(MineSettingActivity activity) {
        activity.updateLoginView();
    }

    /**
     * 设置阅读记录开关
     *
     * @param enable 是否开启
     */
    private void setReadNewsSwitch(boolean enable) {
        // The click has already toggled the switch, so setChecked(enable) keeps it in line with
        // the value passed in.
        mSwReadNews.setChecked(enable);
        // The local flag is stored before the request is sent, and onFail does not roll it back.
        LoginManager.setRecordReadNews(enable);
        // 调用后端接口 修改信息
        ParamsMap params = new ParamsMap();
        params.setId(LoginManager.getUserId());
        params.setHandlerName("userInfoUpdateHandler");
        // The switch is sent as a number: enable=false sends readRecordSwitch=0, and true sends 1.
        params.add("readRecordSwitch", enable ? 1 : 0)
                .end();
        // Needs mPresenter, which initView creates.
        mPresenter.updataPersonInfo(params);
    }

    /**
     * Asks for confirmation before clearing the cache; only the confirm button clears it and
     * refreshes the size label.
     */
    private void toClear() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .content("確定要清除緩存?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
            .dividerColor(Color.parseColor("#F0F0F0"))
            .btnText("取消", "確定")
            .btnTextSize(15.5f, 15.5f)
            .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
            .btnPressColor(Color.parseColor("#F0F0F0"))
            .widthScale(0.85f)
            .showAnim(new ZoomInEnter())
            .dismissAnim(new ZoomOutExit())
            .show();

        // The listeners follow the order of btnText: the first belongs to "取消" and only closes the
        // dialog, the second to "確定".
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        AppUtils.clearAllCache(MineSettingActivity.this);
                        try {
                            // If reading the size throws, the label keeps its old text and the
                            // dialog is still closed.
                            mineClearCache.setText(String.format("%s", AppUtils.getTotalCacheSize(MineSettingActivity.this)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * On confirm, the steps run in this order: clear the login state, hide the login-only rows,
     * clear the push alias, then open the login screen.
     */
    private void toUnLogin() {
        CommUtils.createDialog(this, "確定退出登錄?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.logout();
                refreshLoginView(MineSettingActivity.this);
                JPushUtils.cleanAlias();
                LoginManager.openLoginActivity(MineSettingActivity.this);
            }
        }).show();
    }

    /**
     * Both rows use the same check, so they are either both shown or both gone.
     */
    private void updateLoginView() {
        mRlRead.setVisibility(LoginManager.isLogin() ? View.VISIBLE : View.GONE);
        mineExit.setVisibility(LoginManager.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
        mineTuisong = rootView.findViewById(R.id.mine_tuisong);
        mineZiSet = rootView.findViewById(R.id.mine_zi_set);
        mine_syzz = rootView.findViewById(R.id.mine_syzz);
        mineClearCache = rootView.findViewById(R.id.mine_clear_cache);
        mineExit = rootView.findViewById(R.id.mine_exit);
        mSwReadNews = rootView.findViewById(R.id.sw_read);
        mSwThemeBlack = rootView.findViewById(R.id.sw_theme_black);
        mRlRead = rootView.findViewById(R.id.rl_read);
        mHeadLine = rootView.findViewById(R.id.v_line);
        mineSyzz = rootView.findViewById(R.id.mine_syzz);
        mineZctk = rootView.findViewById(R.id.mine_zctk);
        mineAccountSafe = rootView.findViewById(R.id.mine_account_safe);
        mineBaoliao = rootView.findViewById(R.id.mine_baoliao);
        mineAboutUs = rootView.findViewById(R.id.mine_about_us);
        mineBqsm = rootView.findViewById(R.id.mine_bqsm);
        // 隐藏标题栏下的分割线
        mHeadLine.setVisibility(View.GONE);

        // Needed so that onLoginStateChanged gets login and logout events; onDestroy undoes it.
        registerEventBus(this);

        // Created here because setReadNewsSwitch and the presenter callbacks need it.
        mPresenter = new PersonInfoPresenter(this);
        mPresenter.attachView(this);
        tvTitle.setText(getString(R.string.set));
        //清理缓存显示
        try {
            mineClearCache.setText(String.format("%s", AppUtils.getTotalCacheSize(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSwReadNews.setChecked(LoginManager.isRecordReadNews());
        // Uses a click listener, not a checked-change listener, so the setChecked call above and
        // the one in setReadNewsSwitch do not fire it again.
        mSwReadNews.setOnClickListener(v -> {
            //点击后记录状态改变，此时为上一个状态
            if (LoginManager.isRecordReadNews()) {

                // Example: recording was on, so the click turns it off, sends 0 and then shows the
                // dialog.
                applyReadNewsSwitch(MineSettingActivity.this, false);
                // Confirming opens MineReadNewsActivity and closes this screen; declining does
                // nothing, and the switch stays off.
                showCommDialog("", getString(R.string.read_close), new CommDialog.onClickListener() {
                    @Override
                    public void onYes(DialogInterface dialog) {
                        startActivity(new Intent(MineSettingActivity.this, MineReadNewsActivity.class));
                        finish();
                    }

                    @Override
                    public void onNo(DialogInterface dialog) {
                    }
                });
            } else {
                applyReadNewsSwitch(MineSettingActivity.this, true);
            }
        });
        updateLoginView();
        //深色點擊監聽
        mSwThemeBlack.setChecked(ThemeUtil.INSTANCE.isDarkTheme());
        // Attached after the initial setChecked, so setting the starting state does not call
        // openDarkTheme or closeDarkTheme.
        mSwThemeBlack.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) ->{
            if(isChecked) ThemeUtil.INSTANCE.openDarkTheme(this);
            else ThemeUtil.INSTANCE.closeDarkTheme(this);
        });

        // Every clickable row goes through onViewClicked, so its switch decides what a click does.
        ivBack.setOnClickListener(view -> onViewClicked(view));
        mineTuisong.setOnClickListener(view -> onViewClicked(view));
        mineZiSet.setOnClickListener(view -> onViewClicked(view));
        mineSyzz.setOnClickListener(view -> onViewClicked(view));
        mineClearCache.setOnClickListener(view -> onViewClicked(view));
        mineExit.setOnClickListener(view -> onViewClicked(view));
        mineZctk.setOnClickListener(view -> onViewClicked(view));
        mineAccountSafe.setOnClickListener(view -> onViewClicked(view));
        mineBaoliao.setOnClickListener(view -> onViewClicked(view));
        mineAboutUs.setOnClickListener(view -> onViewClicked(view));
        mineBqsm.setOnClickListener(view -> onViewClicked(view));

    }


    @Override
    public void onFail(String message) {
        
    }

    public void onViewClicked(View view) {
        // When openLogin returns true the click is handled there, and nothing below runs.
        if (openLogin(view, R.id.mine_baoliao, R.id.mine_about_us)) {
            return;
        }
        // Cases either start an activity at once or set intent, which is started after the switch;
        // a null intent means there is nothing more to do.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                MineSettingActivity.this.finish();
                break;
            case R.id.mine_tuisong:
                AppUtils.setPush(this);
                break;
            case R.id.mine_zi_set:
                intent = new Intent(this, FontSizeActivity.class);
                break;
            case R.id.mine_syzz:
                // The webType extra picks the page in WebViewRulesActivity: "2" here, "1" for
                // mine_zctk, "4" for mine_about_us and "6" for mine_bqsm.
                startActivity(new Intent(this,WebViewRulesActivity.class).putExtra("webType", "2"));
                break;
            case R.id.mine_clear_cache:
                toClear();
                break;
            case R.id.mine_exit:
                toUnLogin();
                break;
            case R.id.mine_zctk:
                startActivity(new Intent(this,WebViewRulesActivity.class).putExtra("webType", "1"));

                break;
            case R.id.mine_account_safe:
                LoginManager.openAccountSafeActivity(MineSettingActivity.this);
                break;
            case R.id.mine_baoliao:
                intent = new Intent(this, MineBaoliaoActivity.class);
                break;
            case R.id.mine_about_us:
                startActivity(new Intent(this,WebViewRulesActivity.class).putExtra("webType", "4"));
                break;
            case R.id.mine_bqsm:
                startActivity(new Intent(this,WebViewRulesActivity.class).putExtra("webType", "6"));
                break;


        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Each presenter result is handed unchanged to PersonInfoViewUpdates along with this activity.
     */
    @Override
    public void onSuccess(PersonInfoBean personInfoBean) {
        PersonInfoViewUpdates.showPersonInfo(this, personInfoBean);
    }

    @Override
    public void onUpdateSuccess(String message) {
        PersonInfoViewUpdates.showPersonInfoMessage(this, message);
    }

    @Override
    public void onThirdBindSuccess(Object result) {
        PersonInfoViewUpdates.showPersonInfoSaved(this, result);
    }

    @Override
    public void onUpdatePicSuccess(FileLoadBean fileLoadBean) {
        PersonInfoViewUpdates.showFileLoad(this, fileLoadBean);
    }

    @Override
    public void onVersonSuccess(AppVerson appVerson) {
        PersonInfoViewUpdates.showAppVersion(this, appVerson);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView.
        unregisterEventBus(this);
    }

    @Override
    public void onLoginStateChanged(LoginEventMessage message) {
        // Event codes other than LOGIN and LOGOUT are ignored.
        if (message.code == LoginEventMessage.CODE.LOGIN || message.code == LoginEventMessage.CODE.LOGOUT) {
            updateLoginView();
        }
    }

}
