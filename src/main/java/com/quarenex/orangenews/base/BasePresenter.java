package com.quarenex.orangenews.base;

import android.app.Activity;
import android.content.Intent;

import com.quarenex.orangenews.ui.activity.VerifyCodeActivity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the MVP presenters: holds the view and the running API calls, which run on io and
 * answer on the main thread.
 */
public class BasePresenter<V> {
    public static final int REQUEST_CODE_VERIFY = 1008;

    protected V mView;
    protected CompositeSubscription mCompositeSubscription;
    // The image check is an online widget; requests go without a ticket while this is false.
    protected boolean isNeedCheckVerifyCode = false;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    public void onVerifyCodeCheck(VerifyCodeActivity.VerifyCodeRes verifyCodeRes) {
    }

    public void startToVerifyCodeActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, VerifyCodeActivity.class), REQUEST_CODE_VERIFY);
    }
}
