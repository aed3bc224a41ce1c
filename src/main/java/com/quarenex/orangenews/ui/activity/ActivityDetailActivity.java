/*
 * Shows the details of one activity, identified by the "activityId" intent extra, and lets the
 * user start signing up for it. initView binds the views, reads the extras, creates the presenter
 * and sets up both WebViews; initData then asks ActivityPresenter for the details.
 * onActivityDetailSuccess fills the header, cover, summary and weather HTML, and adds one panel
 * per session through createSessionView. While building the panels it accumulates isEnableSign,
 * which decides whether the sign button is enabled and shown. The "status" extra picks between a
 * signing view and a signed view, and the remaining contract callbacks forward their data to
 * ActivityViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.media.utils.WebViewSettingHelp;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.ui.widget.CollapsePanel;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.DateUtils;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.RouterUtils;
import com.quarenex.orangenews.utils.WebHelper;

import java.util.List;

import unnamed.ActivityViewUpdates;

/**
 * <p>
 *     活动详情
 * <p>
 */
public class ActivityDetailActivity extends BaseActivity<ActivityPresenter> implements ActivityContract.View {

    /**
     * Values of the "status" intent extra; a missing extra reads as 0, so the page defaults to the
     * signing view.
     */
    public static final int STATUS_SIGNING = 0;//报名中
    public static final int STATUS_SIGNED = 1;//已报名

    TextView tvTitle;

    TextView tvActTitle;

    TextView tvActSubtitle;

    ImageView ivActivity;

    WebView wvActDetail;

    CollapsePanel cpWeather;

    WebView wvActWeather;

    TextView tvCTime;

    TextView tvCCount;

    TextView tvSessionStr;

    LinearLayout llAct;

    View btnSign;

    View cvSign;

    private View ivBack;

    private String activityId;
    /**
     * Changes what onActivityDetailSuccess lists and counts, and whether each session panel shows
     * the per-user number row.
     */
    private int pageStatus;//STATUS_SIGNING 为报名列表，STATUS_SIGNED为已报名列表


    /**
     * Becomes true only while building session panels, and drives both btnSign's enabled state and
     * cvSign's visibility.
     */
    boolean isEnableSign = false;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_activity_detail;
    }

    @Override
    public void initData() {
        // With a missing or empty id no request is made and no loading dialog appears, so the page
        // keeps its layout defaults.
        if (!TextUtils.isEmpty(activityId)) {
            showNetDialog(true);
            mPresenter.getActivityDetail(activityId);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvActTitle = (TextView) rootView.findViewById(R.id.tv_act_title);
        tvActSubtitle = (TextView) rootView.findViewById(R.id.tv_act_subtitle);
        ivActivity = (ImageView) rootView.findViewById(R.id.iv_activity);
        wvActDetail = (WebView) rootView.findViewById(R.id.wv_act_detail);
        cpWeather = (CollapsePanel) rootView.findViewById(R.id.cp_weather);
        wvActWeather = (WebView) rootView.findViewById(R.id.wv_act_weather);
        tvCTime = (TextView) rootView.findViewById(R.id.tv_c_time);
        tvCCount = (TextView) rootView.findViewById(R.id.tv_c_count);
        tvSessionStr = (TextView) rootView.findViewById(R.id.tv_session_str);
        llAct = (LinearLayout) rootView.findViewById(R.id.ll_act);
        btnSign = rootView.findViewById(R.id.btn_sign);
        cvSign = rootView.findViewById(R.id.cv_sign);
        ivBack = rootView.findViewById(R.id.iv_back);

        tvTitle.setText(getString(R.string.act_4));
        // mPresenter is only assigned here, so initData's getActivityDetail call depends on
        // initView having run first.
        mPresenter = new ActivityPresenter(this);
        mPresenter.attachView(this);

        activityId = getIntent().getStringExtra("activityId");
        pageStatus = getIntent().getIntExtra("status", 0);

        WebViewSettingHelp detailSettingHelp = new WebViewSettingHelp(wvActDetail);
        detailSettingHelp.doWebViewSetting();
        // Set after doWebViewSetting, so this text size is the last one applied to the detail
        // WebView.
        wvActDetail.getSettings().setTextSize(WebSettings.TextSize.LARGEST);

        WebViewSettingHelp weatherSettingHelp = new WebViewSettingHelp(wvActWeather);
        weatherSettingHelp.doWebViewSetting();
        wvActWeather.getSettings().setTextSize(WebSettings.TextSize.LARGEST);

        // Only hides the sign container up front; onActivityDetailSuccess sets its visibility
        // again from isEnableSign once details arrive.
        if (pageStatus != STATUS_SIGNING) {
            cvSign.setVisibility(View.GONE);
        }

        // One listener serves both the back and sign buttons, and onViewClicked tells them apart
        // by view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        ivBack.setOnClickListener(clickListener);
        btnSign.setOnClickListener(clickListener);
    }


    @Override
    public void onFail(String errorMsg) {
        // Closes the loading dialog opened in initData before showing the error text.
        showNetDialog(false);
        showToast(errorMsg);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sign:
                // A user who is not logged in is sent to login instead of the sign page, and
                // activityId is passed on only when logged in.
                if (!LoginManager.isLogin()) {
                    LoginManager.openLoginActivity(this);
                } else {
                    RouterUtils.openActivitySignDetailActivity(this, activityId);
                }
        }
    }


    /**
     * Inflates one collapsible session panel and fills its price, registration and activity time
     * ranges, status label, location and limits. As a side effect it may set isEnableSign, which
     * the caller resets before the loop.
     */
    private View createSessionView(ActivityBean item, ActivityBean.ActivityListDTO session) {

        final CollapsePanel panel = (CollapsePanel) getLayoutInflater().inflate(R.layout.layout_actvity_session_tab, null);

        TextView tvSTitle = panel.findViewById(R.id.tv_s_title);
        tvSTitle.setText(session.getTitle());

        TextView tvSCost = panel.findViewById(R.id.tv_s_cost);

        String price;

        // A list price of 0 shows the free label; any other value, e.g. 50, is passed as the text
        // "50" into the act_16 format. The same text fills both price views.
        if (session.getListPrice() == 0) {
            price = getString(R.string.free_media);
        } else {
            price = getString(R.string.act_16, String.valueOf(session.getListPrice()));
        }
        tvSCost.setText(price);

        TextView tvPrice = panel.findViewById(R.id.tv_price);
        tvPrice.setText(price);

        TextView tvRTime = panel.findViewById(R.id.tv_r_time);
        // A needRegister value of 0 means no registration window, so a fixed label replaces the
        // "start act_9 end" range.
        if (session.getNeedRegister() == 0) {
            tvRTime.setText(R.string.act_38);
        } else {
            tvRTime.setText(String.format("%s %s %s", session.getRstartTime(), getString(R.string.act_9), session.getRendTime()));
        }

        TextView tvATime = panel.findViewById(R.id.tv_a_time);
        tvATime.setText(String.format("%s %s %s", session.getAstartTime(), getString(R.string.act_9), session.getAendTime()));
        TextView tvSStatus = panel.findViewById(R.id.tv_s_status);

        // Maps registerStatus to label and enabled state. Status 11 and 6 are always disabled, and
        // 5 is always enabled. Status 1 is enabled only when registration is required and not yet
        // done. Statuses 2, 3 and 4 are disabled, and their label depends on needRegister and
        // registered. Any other value shows act_status_0, disabled. Example: status 2,
        // needRegister 1, not registered gives act_session_status_2 in the disabled state.
        int status = session.getRegisterStatus();
        switch (status) {
            case 11:
                tvSStatus.setEnabled(false);
                tvSStatus.setText(R.string.act_status_11);
                break;
            case 1:
                if (session.getNeedRegister() == 0) {
                    tvSStatus.setEnabled(false);
                    tvSStatus.setText(R.string.act_status_11);
                } else {
                    if (session.getRegistered()) {
                        tvSStatus.setEnabled(false);
                        tvSStatus.setText(R.string.act_status_4);
                    } else {
                        tvSStatus.setText(R.string.act_status_1);
                        tvSStatus.setEnabled(true);
                    }
                }

                break;
            case 2:
                tvSStatus.setEnabled(false);
                if (session.getNeedRegister() == 0) {
                    tvSStatus.setText(R.string.act_status_11);
                } else {
                    if (session.getRegistered()) {
                        tvSStatus.setText(R.string.act_status_4);
                    } else {
                        tvSStatus.setText(R.string.act_session_status_2);
                    }
                }

                break;
            case 3:
            case 4:
                tvSStatus.setEnabled(false);
                if (session.getNeedRegister() == 0) {
                    tvSStatus.setText(R.string.act_status_11);
                } else {
                    if (session.getRegistered()) {
                        tvSStatus.setText(R.string.act_status_4);
                    } else {
                        tvSStatus.setText(R.string.act_session_status_3);
                    }
                }
                break;
            case 5:
                tvSStatus.setEnabled(true);
                tvSStatus.setText(R.string.act_session_status_5);
                break;
            case 6:
                tvSStatus.setEnabled(false);
                tvSStatus.setText(R.string.act_session_status_6);
                break;
            default:
                tvSStatus.setEnabled(false);
                tvSStatus.setText(R.string.act_status_0);
                break;

        }

        // The sign flag is OR-ed across every session and is reset on each detail load, so one open
        // session (status 1, registration required, not yet registered) keeps the sign button
        // enabled for that load.
        isEnableSign = isEnableSign || (!session.getRegistered() && session.getNeedRegister() == 1 && status == 1);

        TextView tvLocation = panel.findViewById(R.id.tv_location);
        tvLocation.setText(session.getLocation());

        TextView tvAddress = panel.findViewById(R.id.tv_address);
        tvAddress.setText(session.getAddress());

        TextView tvSNum = panel.findViewById(R.id.tv_s_num);

        TextView tvLTime = panel.findViewById(R.id.tv_s_limit);
        // Without registration both the total and the per-user limit show the same act_34 text
        // instead of numbers.
        if (session.getNeedRegister() == 0) {
            tvSNum.setText(R.string.act_34);
            tvLTime.setText(R.string.act_34);
        } else {
            tvSNum.setText(getString(R.string.act_17, session.getTotalLimit()));
            tvLTime.setText(getString(R.string.act_19, session.getUserLimit()));
        }

        View layoutNum = panel.findViewById(R.id.ll_u_num);
        // The user's own count row only appears in the signed view.
        layoutNum.setVisibility(pageStatus == STATUS_SIGNED ? View.VISIBLE : View.GONE);

        TextView tvUNum = panel.findViewById(R.id.tv_u_num);
        tvUNum.setText(String.valueOf(session.getNum()));

        // Called after every child view is filled, so the panel refreshes from the final content.
        panel.refreshView();
        return panel;
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean item) {
        if (item != null) {
            tvActTitle.setText(item.getTitle());
            tvActSubtitle.setText(item.getSubtitle());
            tvCTime.setText(DateUtils.getShortDay(item.getActivityDate(), "yyyy-MM-dd"));
            // Starts as the size of the full session list; in the signed view it is replaced below
            // by the number of panels actually added.
            tvCCount.setText(getString(R.string.act_14, item.getActivityList() == null ? 0 : item.getActivityList().size()));
            // The cover URL goes through the resize helper with "680" before Glide loads it.
            GlideUtils.load(this, CommUtils.getAliyunOssResizeImage(item.getCoverUrl(), "680"), ivActivity);
            WebHelper.loadSummaryAndCss(wvActDetail, item.getSummary());
            if (!TextUtils.isEmpty(item.getGreyWeather()))
                WebHelper.loadSummaryAndCss(wvActWeather, item.getGreyWeather());
            else {
                // Without weather HTML the weather WebView stays unloaded and its panel cannot be
                // expanded.
                cpWeather.setCollapseEnable(false);
            }
            List<ActivityBean.ActivityListDTO> sessions = item.getActivityList();

            int counts = 0;
            isEnableSign = false;
            if (sessions != null && !item.getActivityList().isEmpty()) {

                // When sessions exist, the first session's start time replaces the activity date
                // shown just above.
                tvCTime.setText(DateUtils.getShortDay(item.getActivityList().get(0).getAstartTime(), "yyyy-MM-dd"));
                llAct.setVisibility(View.VISIBLE);
                // Clearing first keeps a reload, such as the one after a successful sign result,
                // from duplicating the session panels.
                llAct.removeAllViews();
                for (ActivityBean.ActivityListDTO session : item.getActivityList()) {
                    // In the signed view unregistered sessions are skipped and not counted; three
                    // sessions with one registered yield one panel and counts 1.
                    if (pageStatus == STATUS_SIGNED && !session.getRegistered()) continue;
                    counts++;
                    llAct.addView(createSessionView(item, session));
                }
            } else {
                llAct.setVisibility(View.GONE);
            }

            if (pageStatus == STATUS_SIGNED) {
                tvSessionStr.setText(R.string.act_31);
                tvCCount.setText(getString(R.string.act_14, counts));
            }
            // In the signed view every built panel is a registered session, so the OR term never
            // fires there. isEnableSign stays false, which leaves the button disabled and the
            // container hidden.
            btnSign.setEnabled(isEnableSign);

            cvSign.setVisibility(isEnableSign ? View.VISIBLE : View.GONE);

        }

        // Runs whether or not the item was null, so the dialog from initData always closes on
        // success.
        showNetDialog(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from the sign page reloads the details.
        if (resultCode == RESULT_OK && requestCode == RouterUtils.REQ_CODE) {
            initData();
        }
    }

    /**
     * This and the following contract callbacks do not touch this page's views; each passes its
     * data to the matching ActivityViewUpdates method with this activity.
     */
    @Override
    public void onLifeHomePage(LifeHomePageBean item) {
        ActivityViewUpdates.showLifeHomePage(this, item);
    }

    @Override
    public void onLifeHomePageFail(String errorMsg) {
        ActivityViewUpdates.showActivityError(this, errorMsg);
    }

    @Override
    public void onMyActivityListSuccess(List list) {
        ActivityViewUpdates.showActivityBanners(this, list);
    }

    @Override
    public void onActivityListSuccess(List list) {
        ActivityViewUpdates.showActivityList(this, list);
    }

    @Override
    public void onActivityListFail(String errorMsg) {
        ActivityViewUpdates.showActivityTitle(this, errorMsg);
    }

    @Override
    public void onSignActivitySuccess(PayOrder payOrder) {
        ActivityViewUpdates.showActivityOrder(this, payOrder);
    }


    @Override
    public void onGetTempToken(String tempToken) {
        ActivityViewUpdates.showActivityMessage(this, tempToken);
    }
}
