/*
 * Declares the news-detail contract covering comments and replies, likes and collects, the detail
 * itself and related reads, Face items, common ads and live rooms. Model methods return rx
 * Observables of ResultResponse, and Presenter methods take the same arguments with void returns,
 * so every outcome reaches the screen through View callbacks. Many View callbacks have default
 * bodies that pass the view itself and the payload to static methods of NewsDetailViewUpdates. An
 * implementing screen therefore only has to write the abstract callbacks, and it may override any
 * default.
 */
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
import unnamed.NewsDetailViewUpdates;

public interface NewsDetailContract {

    /**
     * Seven callbacks are abstract and must be implemented: onPushCommentFail,
     * onReplayListSuccess, getCommentReplaySuccess, onCommentPageListSuccess,
     * onDeleteCommentSuccess, getNewsDetailSuccess and getCollectSuccess.
     */
    interface View extends BaseView<Object> {

        void onPushCommentFail(String msg);

        void onReplayListSuccess(CommentReplayListBean commentReplayListBean);

        /**
         * Defaults are matched to helpers per callback, not by name; for example,
         * getCommentZanSuccess goes to showDetailFooter. Look up the helper before assuming what a
         * default updates.
         */
        default void getCommentZanSuccess(Object object) {
            NewsDetailViewUpdates.showDetailFooter(this, object);
        }

        void getCommentReplaySuccess(Object object);

        void onCommentPageListSuccess(CommentListBean commentListBean);

        void onDeleteCommentSuccess(Object object);

        void getNewsDetailSuccess(NewsDetails data);

        /**
         * A failed detail request carries an int id along with the message, and both are passed on
         * unchanged to showDetailError.
         */
        default void getNewsDetailFail(int id, String message) {
            NewsDetailViewUpdates.showDetailError(this, id, message);
        }

        default void getNewsZanSuccess(Object object) {
            NewsDetailViewUpdates.showDetailVideo(this, object);
        }

        void getCollectSuccess(Object object);

        /**
         * onCollectSuccess and onCommentCollectSuccess both call showDetailRelated with the same
         * Object payload. By default they produce the same update, and only an override can tell
         * them apart.
         */
        default void onCollectSuccess(Object object) {
            NewsDetailViewUpdates.showDetailRelated(this, object);
        }

        default void onCommentCollectSuccess(Object object) {
            NewsDetailViewUpdates.showDetailRelated(this, object);
        }

        /**
         * getNewsCommentListSuccess and getNewsDetailAdSuccess receive the same NewsDetails type
         * but go to different helpers, showNewsDetails and showNewsDetailsExtra.
         */
        default void getNewsCommentListSuccess(NewsDetails data) {
            NewsDetailViewUpdates.showNewsDetails(this, data);
        }

        default void getNewsDetailAdSuccess(NewsDetails data) {
            NewsDetailViewUpdates.showNewsDetailsExtra(this, data);
        }

        default void getNewsPickSuccess(List<NewsDetails.InterestedListBean> data) {
            NewsDetailViewUpdates.showDetailComments(this, data);
        }

        /**
         * 热直 热视 热说
         *
         * @param face
         */
        default void onGetFaceDetail(Face face) {
            // onGetFaceDetail and onOptFace both land in showSelectedFace, since getFaceDetail and
            // optFace each return a Face payload.
            NewsDetailViewUpdates.showSelectedFace(this, face);
        }

        default void onOptFace(Face facepoj) {
            NewsDetailViewUpdates.showSelectedFace(this, facepoj);
        }

        /**
         * Ad success and failure go to separate helpers: showDetailTags for the AdPlayerBean list
         * and showDetailTitle for the message.
         */
        default void onGetCommonAdv(List<AdPlayerBean> adList) {
            NewsDetailViewUpdates.showDetailTags(this, adList);
        }

        default void onGetCommonAdvFail(String msg) {
            NewsDetailViewUpdates.showDetailTitle(this, msg);
        }

        default void getLiveRoomSuccess(LiveRoom liveRoom) {
            NewsDetailViewUpdates.showLiveRoom(this, liveRoom);
        }

        default void getLiveNewsSuccess(LiveRoom.LiveNews news) {
            NewsDetailViewUpdates.showLiveNews(this, news);
        }

        default void getLiveRoomOptSuccess(List<LiveRoom.LiveOpt> data) {
            NewsDetailViewUpdates.showDetailListItems(this, data);
        }

        default void optLiveRoomSuccess(Object object) {
            NewsDetailViewUpdates.showDetailAd(this, object);
        }

        default void getLiveRoomVideoListSuccess(LiveRoom data) {
            NewsDetailViewUpdates.showLiveRoomStatus(this, data);
        }

        /**
         * A failed live-room video list passes only a message string, unlike getNewsDetailFail,
         * which also carries an id.
         */
        default void getLiveRoomVideoListFail(String msg) {
            NewsDetailViewUpdates.showDetailMessage(this, msg);
        }

    }

    interface Model {

        Observable<ResultResponse<CommentReplayListBean>> getCommentReplayList(Map<String, Object> params);

        Observable<ResultResponse<CommentListBean>> getCommentPageList(Map<String, Object> params);

        Observable<ResultResponse<Object>> deleteComment(Map<String, Object> params);

        /**
         * getNewsDetail, getNewsCommentList and getNewsDetailAd all return
         * ResultResponse<NewsDetails>, so only the View callback that receives the payload
         * distinguishes them.
         */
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
         * Live-room news detail and options are keyed by plain strings rather than a map.
         * getLiveRoomOpt takes roomId then codetype, both Strings, so swapped arguments still
         * compile.
         */
        Observable<ResultResponse<LiveRoom.LiveNews>> getLiveRoomNewsDetail(String newsId);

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
