package com.quarenex.orangenews.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.ShareParamsBean;
import com.quarenex.orangenews.listener.eventBus.LoginEventMessage;
import com.quarenex.orangenews.ui.widget.CommDialog;
import com.quarenex.orangenews.ui.widget.CustomProgress;
import com.quarenex.orangenews.ui.widget.SharePopWindow;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.github.nukc.stateview.StateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the tab and list fragments: inflates the layout, puts a state view on
 * getStateViewRoot(), then runs initView, initData and initListener. loadData runs the first time
 * the fragment becomes visible.
 */
public abstract class BaseFragment<T extends BasePresenter> extends LazyLoadFragment {
    protected Activity mActivity;
    protected View rootView;
    private View frameView;
    protected T mPresenter;
    protected StateView mStateView;
    protected ShareParamsBean shareParamsBean;
    private SharePopWindow popWindow;
    private CustomProgress dialog;
    private CommDialog commDialog;

    public abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (frameView == null) {
            // The layout sits in a frame of its own, so the state pages can cover all of it.
            FrameLayout frame = new FrameLayout(inflater.getContext());
            rootView = inflater.inflate(provideContentViewId(), frame, false);
            frame.addView(rootView);
            frameView = frame;
            View stateRoot = getStateViewRoot();
            injectStateView(stateRoot == rootView ? frame : stateRoot);
            initView(rootView);
            initData();
            initListener();
        }
        return frameView;
    }

    @Override
    public void onFragmentFirstVisible() {
        loadData();
    }

    /** The view the loading, retry and empty pages cover; the whole layout by default. */
    public View getStateViewRoot() {
        return rootView;
    }

    private void injectStateView(View view) {
        if (view == null) {
            return;
        }
        mStateView = StateView.inject(view);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
    }

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void onFail(String msg) {
        showNetDialog(false);
    }

    public void showVerifyCodeAppUpgradeDialog() {
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showVerifyCodeAppUpgradeDialog();
        }
    }

    public void showNetDialog(boolean flag) {
        if (!flag && dialog == null) {
            return;
        }
        if (dialog == null) {
            dialog = new CustomProgress(mActivity);
        }
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (flag && !dialog.isShowing()) {
            dialog.show();
        } else if (!flag) {
            dialog.dismiss();
        }
    }

    public void showCommDialog(String title, String text, CommDialog.onClickListener onClickListener) {
        if (commDialog == null) {
            commDialog = new CommDialog(mActivity);
        }
        commDialog.setTitle(title);
        commDialog.setText(text);
        commDialog.setListener(onClickListener);
        commDialog.show();
    }

    public void share() {
        if (shareParamsBean != null) {
            if (popWindow == null) {
                popWindow = new SharePopWindow(mActivity);
            }
            popWindow.setShareParamsBean(shareParamsBean);
            popWindow.show();
        }
    }

    /** Opens the login page when the view is one of the given ids and nobody is logged in. */
    public boolean openLogin(View view, Integer... targetValue) {
        if (BaseActivity.useArrayUtils(targetValue, view.getId()) && !LoginManager.isLogin()) {
            LoginManager.openLoginActivity(mActivity);
            return true;
        }
        return false;
    }

    public SkeletonScreen setSkeleton(View view, int layoutId) {
        return Skeleton.bind(view)
                .load(layoutId)
                .duration(1500)
                .shimmer(false)
                .angle(20)
                .color(R.color.light_transparent)
                .show();
    }

    public void registerEventBus(Object subscribe) {
        if (!EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().register(subscribe);
        }
    }

    public void unregisterEventBus(Object subscribe) {
        if (EventBus.getDefault().isRegistered(subscribe)) {
            EventBus.getDefault().unregister(subscribe);
        }
    }

    /** Dismisses a dialog that is still showing. */
    public void releaseDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Sticky like BaseActivity's: reaches a subclass that called registerEventBus(this). */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onLoginEventMessage(LoginEventMessage message) {
        onLoginStateChanged(message);
    }

    public void onLoginStateChanged(LoginEventMessage message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is kept across onDestroyView only: a page added again after onDestroy (a pager
        // rebuilt on a channel edit) builds its view and presenters anew, as LazyLoadFragment starts over.
        frameView = null;
        if (mPresenter != null) {
            mPresenter.onUnsubscribe();
            mPresenter.detachView();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (commDialog != null && commDialog.isShowing()) {
            commDialog.dismiss();
        }
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }
}
