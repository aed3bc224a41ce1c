/*
 * Forwards media requests to the API service from ApiRetrofit: paged block info by code, block
 * info by block code, media info and column data, the media home and a play address. Each returns
 * the service's Observable unchanged.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.mvp.contract.MediaContract;

import rx.Observable;

public class MediaModel implements MediaContract.Model {
    @Override
    public Observable<ResultResponse<BlockInfo>> getBlockInfo(String code, int page, int size) {
        // Page and size reach the service as given, with no range check here, so zero or negative
        // values go straight into the request.
        return ApiRetrofit.getInstance().getApiService().getBlockInfo(code, page, size);
    }

    @Override
    public Observable<ResultResponse<BlockInfo>> getBlockInfoByBlockCode(String id) {
        return ApiRetrofit.getInstance().getApiService().getBlockInfoByBlockCode(id);
    }

    @Override
    public Observable<ResultResponse<MediaInfo.MediaData>> getMediaInfo(String id) {
        return ApiRetrofit.getInstance().getApiService().getMediaInfo(id);
    }

    @Override
    public Observable<ResultResponse<MediaInfo.MediaData>> getMediaColumn(String id) {
        // getMediaInfo and getMediaColumn both return MediaInfo.MediaData, so the caller reads
        // either result through the same type.
        return ApiRetrofit.getInstance().getApiService().getMediaColumn(id);
    }

    @Override
    public Observable<ResultResponse<MediaHome>> getMediaHome() {
        return ApiRetrofit.getInstance().getApiService().getMediaHome();
    }

    @Override
    public Observable<ResultResponse<MediaPlayUrlEntry>> getPlayUrl(String id) {
        return ApiRetrofit.getInstance().getApiService().getPlayUrl(id);
    }
}
