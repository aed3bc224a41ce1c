package com.quarenex.orangenews.mvp.contract;

import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BaseView;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * One View serves article detail, comments, Face items, shared ads and live rooms. Many callbacks
 * take Object, so success is all they guarantee.
 */
public interface NewsDetailContract {

    interface View extends BaseView<Object> {

        void onPushCommentFail(String msg);

        void onReplayListSuccess(CommentReplayListBean commentReplayListBean);

        void getCommentZanSuccess(Object object);

        void getCommentReplaySuccess(Object object);

        void onCommentPageListSuccess(CommentListBean commentListBean);

        void onDeleteCommentSuccess(Object object);

        void getNewsDetailSuccess(NewsDetails data);

        /**
         * The failure carries an int id as well as the message, unlike the other Fail callbacks
         * here, which carry only a String.
         */
        void getNewsDetailFail(int id, String message);

        void getNewsZanSuccess(Object object);

        /**
         * getCollectSuccess and onCollectSuccess both take Object and differ only by prefix, so
         * check which one a caller wires.
         */
        void getCollectSuccess(Object object);

        void onCollectSuccess(Object object);

        void onCommentCollectSuccess(Object object);

        /**
         * getNewsDetail, getNewsCommentList and getNewsDetailAd all resolve to NewsDetails. Only
         * the callback that fires says which request answered.
         */
        void getNewsCommentListSuccess(NewsDetails data);

        void getNewsDetailAdSuccess(NewsDetails data);

        void getNewsPickSuccess(List<NewsDetails.InterestedListBean> data);

        /**
         * 热直 热视 热说
         *
         * @param face
         */
        void onGetFaceDetail(Face face);

        /**
         * optFace resolves to a full Face rather than Object.
         */
        void onOptFace(Face facepoj);

        /**
         * The ad list uses AdPlayerBean from the Aliyun player expansion library, not a bean of
         * this app.
         */
        void onGetCommonAdv(List<AdPlayerBean> adList);

        void onGetCommonAdvFail(String msg);

        void getLiveRoomSuccess(LiveRoom liveRoom);

        void getLiveNewsSuccess(LiveRoom.LiveNews news);

        void getLiveRoomOptSuccess(List<LiveRoom.LiveOpt> data);

        void optLiveRoomSuccess(Object object);

        void getLiveRoomVideoListSuccess(LiveRoom data);

        void getLiveRoomVideoListFail(String msg);

    }

    interface Model {

        Observable<ResultResponse<CommentReplayListBean>> getCommentReplayList(Map<String, Object> params);

        Observable<ResultResponse<CommentListBean>> getCommentPageList(Map<String, Object> params);

        Observable<ResultResponse<Object>> deleteComment(Map<String, Object> params);

        Observable<ResultResponse<NewsDetails>> getNewsDetail(Map<String, Object> params);

        Observable<ResultResponse<Object>> getNewsDetailCollect(Map<String, Object> params);

        Observable<ResultResponse<Object>> getNewsDetailComment(Map<String, Object> params);

        Observable<ResultResponse<Object>> getNewsDetailCommentReplay(Map<String, Object> params);

        Observable<ResultResponse<NewsDetails>> getNewsCommentList(Map<String, Object> params);

        Observable<ResultResponse<NewsDetails>> getNewsDetailAd(Map<String, Object> params);

        Observable<ResultResponse<List<NewsDetails.InterestedListBean>>> getNewsPick(Map<String, Object> params);

        // 获取热点／热说／热评详情
        Observable<ResultResponse<Face>> getFaceDetail(Map<String, Object> params);
        // 热点／热说／热评赞赏／踩
        Observable<ResultResponse<Face>> optFace(Map<String, Object> params);
        // 获取热点/热说/热评 公共广告
        Observable<ResultResponse<List<AdPlayerBean>>> getCommonAdv(Map<String, Object> params);

        Observable<ResultResponse<LiveRoom>> getLiveRoomDetail(Map<String, Object> params);

        /**
         * Takes a plain String id instead of a parameter map.
         */
        Observable<ResultResponse<LiveRoom.LiveNews>> getLiveRoomNewsDetail(String newsId);

        /**
         * The room id comes before the code type. Both are Strings, so swapped arguments still
         * compile.
         */
        Observable<ResultResponse<List<LiveRoom.LiveOpt>>> getLiveRoomOpt(String roomId,String codetype);

        Observable<ResultResponse<Object>> optLiveRoom(Map<String, Object> params);

        //  视频列表页
        Observable<ResultResponse<LiveRoom>> getLiveRoomVideoList(Map<String, Object> params);
    }

    interface Presenter {

        void getCommentReplayList(Map<String, Object> params);

        void getCommentPageList(Map<String, Object> params);

        void deleteComment(Map<String, Object> params);

        void getNewsDetail(Map<String, Object> params);

        void getNewsDetailCollect(Map<String, Object> params);

        void getNewsDetailComment(Map<String, Object> params);

        void getNewsDetailCommentReplay(Map<String, Object> params);

        void getNewsCommentList(Map<String, Object> params);

        void getNewsDetailAd(Map<String, Object> params);

        void getNewsPick(Map<String, Object> params);

        // 获取热点／热说／热评详情
        void getFaceDetail(Map<String, Object> params);
        // 热点／热说／热评赞赏／踩
        void optFace(Map<String, Object> params);
        // 获取热点/热说/热评 公共广告
        void getCommonAdv(Map<String, Object> params);

        void getLiveRoomDetail(Map<String, Object> params);

        void getLiveRoomNewsDetail(String newsId);

        void getLiveRoomOpt(String roomId,String codetype);

        void optLiveRoom(Map<String, Object> params);

        //  视频列表页
        void getLiveRoomVideoList(Map<String, Object> params);
    }

}
