/*
 * Lets the user pick open sessions of an activity and sign up a number of people. initView reads
 * the "activityId" extra and wires the listeners, and initData asks the presenter for the detail.
 * onActivityDetailSuccess then fills the session checkboxes. Each tick or change of the number
 * runs updateTotal, which rewrites the price and enables the button. sign sends the ticked session
 * ids with that number, and success shows the order and closes the screen.
 */
package com.quarenex.orangenews.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.presenter.ActivityPresenter;
import com.quarenex.orangenews.ui.widget.EditTextWithBt;
import com.quarenex.orangenews.utils.CommUtils;
import com.quarenex.orangenews.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityViewUpdates;

/**
 * Sign-up for an activity: the sessions still open for registration, each with a box to tick, the
 * number of people, the total price of the ticked ones for that many, and a button that signs them
 * up. A sign-up returns
 * RESULT_OK so the detail screen reloads.
 */
public class ActivitySignActivity extends BaseActivity<ActivityPresenter> implements ActivityContract.View {
    TextView tvActTitle;
    ImageView ivActivity;
    LinearLayout llAct;
    TextView tvTotalPrice;
    EditTextWithBt edStep;
    View btnSign;

    private String activityId;
    /**
     * Kept in step with sessionBoxes: index i of each list is the same session, and both are
     * cleared and filled together, which sign and updateTotal rely on.
     */
    private final List<ActivityBean.ActivityListDTO> openSessions = new ArrayList<>();
    private final List<CheckBox> sessionBoxes = new ArrayList<>();

    @Override
    public int provideContentViewId() {
        return R.layout.activity_activity_sign_detail;
    }

    @Override
    public void initView() {
        super.initView();
        tvActTitle = rootView.findViewById(R.id.tv_act_title);
        ivActivity = rootView.findViewById(R.id.iv_activity);
        llAct = rootView.findViewById(R.id.ll_act);
        tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
        edStep = rootView.findViewById(R.id.ed_step);
        // Set before any data arrives; with no sessions yet, updateTotal sums to 0, shows the free
        // text and keeps the button disabled.
        edStep.setOnValueChangeListener(value -> updateTotal());
        btnSign = rootView.findViewById(R.id.btn_sign);
        mPresenter = new ActivityPresenter(this);
        mPresenter.attachView(this);
        // Without this extra, initData sends no request, so the list stays empty and the button
        // stays disabled.
        activityId = getIntent().getStringExtra("activityId");
        // Only updateTotal enables it again, once at least one box is ticked.
        btnSign.setEnabled(false);
        btnSign.setOnClickListener(v -> sign());
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(activityId)) {
            showNetDialog(true);
            mPresenter.getActivityDetail(activityId);
        }
    }

    private void sign() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < sessionBoxes.size(); i++) {
            if (sessionBoxes.get(i).isChecked()) {
                ids.add(openSessions.get(i).getActivityListId());
            }
        }
        // Also guards a click that arrives while nothing is ticked, so no empty sign-up is sent.
        if (ids.isEmpty()) {
            return;
        }
        showNetDialog(true);
        // The loading dialog is closed in onSignActivitySuccess or in onFail.
        mPresenter.signActivity(ids, edStep.getValue());
    }

    private void updateTotal() {
        // Example: ticked sessions priced 30 and 20 with the number set to 3 give (30 + 20) * 3 =
        // 150, shown through act_16 as "150.0", since String.valueOf prints a double with its
        // decimal part.
        double total = 0;
        boolean any = false;
        for (int i = 0; i < sessionBoxes.size(); i++) {
            if (sessionBoxes.get(i).isChecked()) {
                total += openSessions.get(i).getListPrice();
                any = true;
            }
        }
        total *= edStep.getValue();
        // The free text appears whenever the product is 0: nothing ticked, every ticked session
        // costing 0, or a number of 0.
        tvTotalPrice.setText(total == 0 ? getString(R.string.free_media) : getString(R.string.act_16, String.valueOf(total)));
        // The button follows the ticks, not the price, so free sessions can still be signed up.
        btnSign.setEnabled(any);
    }

    @Override
    public void onActivityDetailSuccess(ActivityBean item) {
        showNetDialog(false);
        // On a null detail only the dialog closes; the earlier list, if any, stays on screen.
        if (item == null) {
            return;
        }
        tvActTitle.setText(item.getTitle());
        GlideUtils.load(this, CommUtils.getAliyunOssResizeImage(item.getCoverUrl(), "680"), ivActivity);
        // Clearing views and both lists together keeps the index pairing intact if the detail
        // arrives a second time.
        llAct.removeAllViews();
        openSessions.clear();
        sessionBoxes.clear();
        if (item.getActivityList() != null) {
            for (ActivityBean.ActivityListDTO session : item.getActivityList()) {
                // A session gets a box only when it is not yet registered and both
                // getNeedRegister() and getRegisterStatus() equal 1; any other value skips it.
                if (session.getRegistered() || session.getNeedRegister() != 1 || session.getRegisterStatus() != 1) {
                    continue;
                }
                CheckBox box = new CheckBox(this);
                box.setText(session.getTitle());
                box.setOnCheckedChangeListener((buttonView, isChecked) -> updateTotal());
                llAct.addView(box);
                openSessions.add(session);
                sessionBoxes.add(box);
            }
        }
        // setChecked fires the box's listener, so updateTotal already runs here before the call
        // below.
        if (sessionBoxes.size() == 1) {
            sessionBoxes.get(0).setChecked(true);
        }
        // Still needed when there are zero or several sessions, where no box has fired yet, so the
        // price and button match the new list.
        updateTotal();
    }

    @Override
    public void onSignActivitySuccess(PayOrder order) {
        showNetDialog(false);
        ActivityViewUpdates.showActivityOrder(this, order);
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFail(String msg) {
        // The ticks and number are left as they were, so the user can retry at once.
        showNetDialog(false);
        showToast(msg);
    }

    @Override
    public void showVerifyCodeAppUpgradeDialog() {
    }

    /**
     * These callbacks come from the shared contract; this screen itself requests only the detail
     * and the sign-up and passes these results on to ActivityViewUpdates.
     */
    @Override
    public void onActivityListSuccess(List<ActivityBean> result) {
        ActivityViewUpdates.showActivityList(this, result);
    }

    @Override
    public void onActivityListFail(String errMessage) {
        ActivityViewUpdates.showActivityTitle(this, errMessage);
    }

    @Override
    public void onLifeHomePage(LifeHomePageBean bean) {
        ActivityViewUpdates.showLifeHomePage(this, bean);
    }

    @Override
    public void onLifeHomePageFail(String errMessage) {
        ActivityViewUpdates.showActivityError(this, errMessage);
    }

    @Override
    public void onGetTempToken(String token) {
        ActivityViewUpdates.showActivityMessage(this, token);
    }

    @Override
    public void onMyActivityListSuccess(List myActivityBeans) {
        ActivityViewUpdates.showActivityBanners(this, myActivityBeans);
    }
}
