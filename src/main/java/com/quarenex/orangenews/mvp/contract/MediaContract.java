/*
 * Groups the view, model and presenter interfaces for video data: the home index, the play
 * address, basic media info, its column, and block definitions. Each Model method returns an rx
 * Observable of a ResultResponse whose payload type matches the parameter of a View success
 * callback. Each Presenter method takes the same arguments as its Model counterpart but returns
 * nothing, so results reach the screen only through View callbacks.
 */
package com.quarenex.orangenews.mvp.contract;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;

import rx.Observable;

/**
 * 视频相关契约接口
 */
public interface MediaContract {

    /**
     * Payload types repeat across callbacks: MediaInfo.MediaData serves both info and column, and
     * BlockInfo serves both block requests. The callback that is invoked, not the type, tells an
     * implementation which request answered.
     */
    interface View extends BaseView<Object> {

        void onMediaHomeSuccess(MediaHome list);

        // 媒体播放地址回调
        void onPlayUrlSuccess(MediaPlayUrlEntry entry);

        // 响应视频基本信息
        void onMediaInfoSuccess(MediaInfo.MediaData data);

        // 视频所属专栏
        void onMediaColumnSuccess(MediaInfo.MediaData data);

        // 响应视频定义块信息
        void onBlockInfoSuccess(BlockInfo list);

        // 响应视频码流定义块信息
        void onBlockCodeSuccess(BlockInfo list);



    }

    interface Model {

        // 视频首页请求
        Observable<ResultResponse<MediaHome>> getMediaHome();

        // 获取播放地址
        Observable<ResultResponse<MediaPlayUrlEntry>> getPlayUrl(String videoId);

        // 视频基本信息
        Observable<ResultResponse<MediaInfo.MediaData>> getMediaInfo(String videoId);

        // 视频所属专栏基本信息
        Observable<ResultResponse<MediaInfo.MediaData>> getMediaColumn(String sourceId);

        // 视频定义块信息
        Observable<ResultResponse<BlockInfo>> getBlockInfo(String para, int currPage, int pageSize);

        // 视频码流定义块信息
        Observable<ResultResponse<BlockInfo>> getBlockInfoByBlockCode(String blockCode);

    }

    interface Presenter {

        // 视频首页索引
        void getMediaHome();

        // 获取播放地址
        void getPlayUrl(String videoId);

        // 视频基本信息
        void getMediaInfo(String videoId);

        // 视频所属专栏基本信息
        void getMediaColumn(String sourceId);

        // 视频定义块信息
        void getBlockInfo(String para, int currPage, int pageSize);

        // 视频码流定义块信息
        void getBlockInfoByBlockCode(String blockCode);


    }

}
