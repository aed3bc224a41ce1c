/*
 * Shows the user's points, today's earned points as a progress bar, and a list of point-earning
 * tasks. initView binds the views, fills the points count and avatar from stored preferences, and
 * creates the MinePresenter and the list adapter. initData asks that presenter for task data, and
 * onEarmIntegralSuccess rebuilds the header and list from the reply. initListener attaches the
 * item click handler to the adapter built in initView, so both initData and initListener depend on
 * initView. Every view callback except onFail and onEarmIntegralSuccess is passed straight to
 * MineViewUpdates.
 */
package com.quarenex.orangenews.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BaseActivity;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.presenter.MinePresenter;
import com.quarenex.orangenews.ui.adapter.EarnIntegralAdapter;
import com.quarenex.orangenews.utils.GlideUtils;
import com.quarenex.orangenews.utils.PreUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.MineViewUpdates;

public class JifenRuleActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivDetail;
    TextView tvDetail;
    CircleImageView jifenPic;
    TextView jifenCount;
    TextView jifenBtn;
    TextView todayJifenCount;
    ProgressBar jifenProgressBar;
    RecyclerView rvEarn;
    /**
     * The adapter is built over this same list object, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<EarmIntegralBean.IntegralTaskListBean> mList = new ArrayList<>();
    private EarnIntegralAdapter mAdapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_jifen_rule;
    }

    @Override
    public void initData() {
        // Sends an empty ParamsMap; the presenter used here is the one created in initView.
        super.initData();
        ParamsMap param = new ParamsMap();
        mPresenter.getEarmIntegral(param);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only tasks whose state is "2" react to a tap: they switch the bottom bar to its
                // first tab and open MainActivity. Taps on tasks in any other state do nothing.
                if (mList.get(position).getIntegralTaskState().equals("2")) {
                    // The bottom bar is a static reference that may be null, so it is checked
                    // before it is used.
                    if (Constant.bottomBarLayout != null) {
                        Constant.bottomBarLayout.setCurrentItem(0);
                    }
                    startActivity(new Intent(mContext, MainActivity.class));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
        tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
        jifenPic = (CircleImageView) rootView.findViewById(R.id.jifen_pic);
        jifenCount = (TextView) rootView.findViewById(R.id.jifen_count);
        jifenBtn = (TextView) rootView.findViewById(R.id.jifen_btn);
        todayJifenCount = (TextView) rootView.findViewById(R.id.today_jifen_count);
        jifenProgressBar = (ProgressBar) rootView.findViewById(R.id.jifen_progressBar);
        rvEarn = (RecyclerView) rootView.findViewById(R.id.rv_earn);
        tvTitle.setText("如何賺取積分");
        // Until the server replies, the header shows the values saved under "userIntegral"
        // (default "0") and "userPhoto" (default empty, so the default picture is shown).
        jifenCount.setText(PreUtils.getString("userIntegral", "0"));
        GlideUtils.load(mContext, PreUtils.getString("userPhoto", ""), jifenPic, R.mipmap.ic_default_pic);

        // The presenter is created and attached here, so initData and the callbacks rely on
        // initView having run.
        mPresenter = new MinePresenter(JifenRuleActivity.this);
        mPresenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEarn.setLayoutManager(manager);
        // The adapter wraps mList itself, so later changes to mList only need
        // notifyDataSetChanged.
        mAdapter = new EarnIntegralAdapter(mContext, R.layout.item_earn_integral, mList);
        rvEarn.setAdapter(mAdapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        jifenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    /**
     * Handles both the back button and the points button by view id; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.jifen_btn:
                startActivity(new Intent(mContext, OrangePassActivity.class));
                break;
        }
    }

    @Override
    public void onGetReadNewsListSuccess(List beans) {
        MineViewUpdates.showMineList(this, beans);
    }

    @Override
    public void onMineBrokeListSuccess(MineBrokeListBean bean) {
        MineViewUpdates.showBrokeList(this, bean);
    }

    @Override
    public void onMineBrokeDetail(MineBrokeDetail bean) {
        MineViewUpdates.showBrokeDetail(this, bean);
    }

    @Override
    public void onMineCouponListSuccess(CouponListBean bean) {
        MineViewUpdates.showCouponList(this, bean);
    }

    @Override
    public void onMineIntegralListSuccess(MineIntegralListBean bean) {
        MineViewUpdates.showMineIntegralList(this, bean);
    }

    @Override
    public void onEarmIntegralSuccess(EarmIntegralBean bean) {
        // The list is cleared before the null check, so a null reply leaves the task list empty
        // rather than stale.
        mList.clear();
        if (bean != null) {
            // Today's points as a whole-number percentage of the total, using integer division: 30
            // of 120 gives 3000 / 120 = 25, and 7 of 30 gives 700 / 30 = 23, truncated.
            int ratio = Integer.parseInt(bean.getTaskTodayIntegralValue()) * 100 /
                    Integer.parseInt(bean.getTotalTaskValue());
            todayJifenCount.setText("+" + bean.getTaskTodayIntegralValue() + "積分");
            jifenProgressBar.setProgress(ratio);
            // The server's total replaces the count loaded from preferences in initView.
            jifenCount.setText(bean.getIntegralValue());
            mList.addAll(bean.getIntegralTaskList());
        }
        // Called even for a null reply, so the cleared list is redrawn.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewsUnCollectSuccess(Object bean) {
        MineViewUpdates.showMineState(this, bean);
    }

    @Override
    public void onMineBrokeDeeleteSuccess(String msg) {
        MineViewUpdates.showMineMessage(this, msg);
    }

    @Override
    public void onMineCollectListSuccess(MineCollectListBean bean) {
        MineViewUpdates.showCollectList(this, bean);
    }
}
