/*
 * View contract: onFail reports a failure message, and the dialog hook defaults to doing nothing.
 */
package com.quarenex.orangenews.base;

// 描述: 所有View的基类，
public interface BaseView<T> {

    void onFail(String msg);

    default void showVerifyCodeAppUpgradeDialog() {
    }

}
