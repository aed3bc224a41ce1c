/*
 * Fetches the play address for a media id through the Retrofit API service and hands the result to
 * a caller's listener. The request runs on an io thread and its outcome comes back on the Android
 * main thread, where errors are logged and mapped to onFail and received data goes to onSuccess.
 */
package com.quarenex.orangenews.media;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.utils.NewsLog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaRequest {

    private static final String TAG = "MediaRequest";


    //获取播放地址
    public static void getPlayUrl(final String mediaId, final BaseUrlListener<MediaPlayUrlEntry> listener){
        ApiRetrofit.getInstance().getApiService()
                .getPlayUrl(mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallBack<MediaPlayUrlEntry>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        NewsLog.info(TAG, "更新阿里云token地址 onError : " + e);
                        // A null listener is allowed; the error is then only logged.
                        if(listener != null){
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onSuccess(MediaPlayUrlEntry data) {

                        // As with errors, a null listener means the data is dropped.
                        if(listener != null){
                            listener.onSuccess(data);
                        }

                    }
                });
    }

    public interface BaseUrlListener<T>{

        void onSuccess(T data);
        void onFail();

    }


}
