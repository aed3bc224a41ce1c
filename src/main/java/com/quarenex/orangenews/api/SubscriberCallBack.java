/*
 * Subclasses must implement onSuccess and may override onSuccessResponse, onFailure or onError;
 * the failure and error defaults only log. onNext is the one place that splits on the code, and
 * onCompleted does nothing.
 */
package com.quarenex.orangenews.api;

import android.util.Log;

import com.quarenex.orangenews.api.bean.ResultResponse;

import rx.Subscriber;

/**
 * Receives one API answer: code 100 goes to onSuccessResponse / onSuccess, any other code to
 * onFailure, and network or parse errors to onError.
 */
public abstract class SubscriberCallBack<T> extends Subscriber<ResultResponse<T>> {
    public static final int CODE_SUCCESS = 100;
    private static final String TAG = "SubscriberCallBack";

    @Override
    public void onNext(ResultResponse<T> response) {
        // A null answer goes to onError as a NullPointerException, so no code check is made on it.
        if (response == null) {
            onError(new NullPointerException("empty response"));
            return;
        }
        if (response.getCode() == CODE_SUCCESS) {
            onSuccessResponse(response);
        } else {
            onFailure(response);
        }
    }

    public void onSuccessResponse(ResultResponse<T> response) {
        // Passes on only the data; overriding this method also gives access to the message and
        // extra.
        onSuccess(response.getData());
    }

    public abstract void onSuccess(T data);

    public void onFailure(ResultResponse<T> response) {
        Log.w(TAG, "code " + response.getCode() + ": " + response.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
    }

    @Override
    public void onCompleted() {
    }
}
