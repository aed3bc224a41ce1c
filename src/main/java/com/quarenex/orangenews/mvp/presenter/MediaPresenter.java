/*
 * Requests media-section data: block listings, block lookup by code, column and media info, the
 * media home page and playback URLs. Every method passes its arguments to the MediaModel built in
 * the constructor and registers the request with addSubscription. Each callback calls
 * super.onFailure and then mView.onFail with the response message. On success it forwards the
 * result to a view method specific to that request. The field is typed as the concrete MediaModel
 * rather than the contract's Model.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.mvp.contract.MediaContract;
import com.quarenex.orangenews.mvp.model.MediaModel;

/**
 * @Description: 媒体
 */
public class MediaPresenter extends BasePresenter<MediaContract.View> implements MediaContract.Presenter {
    private Context mContext;
    private MediaModel model;

    public MediaPresenter(Context context) {
        this.mContext = context;
        this.model = new MediaModel();
    }

    /**
     * This overload fixes the page size at 20. For example, getBlockInfo("news", 3) issues
     * getBlockInfo("news", 3, 20).
     */
    public void getBlockInfo(String blockCode, int pageNum) {
        getBlockInfo(blockCode, pageNum, 20);
    }

    @Override
    public void getBlockInfoByBlockCode(String blockCode) {
        // A block fetched by code is reported through onBlockCodeSuccess, separate from the paged
        // onBlockInfoSuccess, so the view can tell which request a BlockInfo answers.
        addSubscription(model.getBlockInfoByBlockCode(blockCode), new SubscriberCallBack<BlockInfo>() {
            @Override
            public void onFailure(ResultResponse<BlockInfo> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(BlockInfo blockInfo) {
                mView.onBlockCodeSuccess(blockInfo);
            }
        });
    }

    @Override
    public void getMediaColumn(String columnCode) {
        // Both this method and getMediaInfo yield MediaInfo.MediaData, but they report to
        // different view methods, onMediaColumnSuccess and onMediaInfoSuccess.
        addSubscription(model.getMediaColumn(columnCode), new SubscriberCallBack<MediaInfo.MediaData>() {
            @Override
            public void onFailure(ResultResponse<MediaInfo.MediaData> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(MediaInfo.MediaData mediaData) {
                mView.onMediaColumnSuccess(mediaData);
            }
        });
    }

    @Override
    public void getMediaHome() {
        addSubscription(model.getMediaHome(), new SubscriberCallBack<MediaHome>() {
            @Override
            public void onFailure(ResultResponse<MediaHome> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(MediaHome mediaHome) {
                mView.onMediaHomeSuccess(mediaHome);
            }
        });
    }

    @Override
    public void getMediaInfo(String uid) {
        addSubscription(model.getMediaInfo(uid), new SubscriberCallBack<MediaInfo.MediaData>() {
            @Override
            public void onFailure(ResultResponse<MediaInfo.MediaData> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(MediaInfo.MediaData mediaData) {
                mView.onMediaInfoSuccess(mediaData);
            }
        });
    }

    @Override
    public void getPlayUrl(String id) {
        // The given id is passed straight to the model, and the returned MediaPlayUrlEntry goes to
        // onPlayUrlSuccess.
        addSubscription(model.getPlayUrl(id), new SubscriberCallBack<MediaPlayUrlEntry>() {
            @Override
            public void onFailure(ResultResponse<MediaPlayUrlEntry> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(MediaPlayUrlEntry mediaPlayUrlEntry) {
                mView.onPlayUrlSuccess(mediaPlayUrlEntry);
            }
        });
    }

    @Override
    public void getBlockInfo(String blockCode, int pageNum, int pageSize) {
        // pageNum and pageSize pass unchanged to the model, and no range check is done here.
        addSubscription(model.getBlockInfo(blockCode, pageNum, pageSize), new SubscriberCallBack<BlockInfo>() {
            @Override
            public void onFailure(ResultResponse<BlockInfo> response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(BlockInfo blockInfo) {
                mView.onBlockInfoSuccess(blockInfo);
            }
        });
    }
}
