/*
 * Serves the article and live-room detail screens. Every method forwards its arguments unchanged
 * to the same-named method of the service from ApiRetrofit.getInstance().getApiService() and
 * returns that Observable, with no mapping, caching or error handling here. Most methods take a
 * parameter map whose keys are set by the caller; the live-room news and option lookups take plain
 * strings instead. The class has no fields, so methods share nothing and may be called in any
 * order. Threading and subscription are left to the caller.
 */
package com.quarenex.orangenews.mvp.model;

import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class NewsDetailModel implements NewsDetailContract.Model {
    @Override
    public Observable<ResultResponse<NewsDetails>> getNewsDetail(Map<String, Object> map) {
        // getNewsDetail and getNewsDetailAd both yield NewsDetails, so one subscriber can handle
        // either result; they differ only in the service method called.
        return ApiRetrofit.getInstance().getApiService().getNewsDetail(map);
    }

    @Override
    public Observable<ResultResponse<NewsDetails>> getNewsDetailAd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailAd(map);
    }

    @Override
    public Observable<ResultResponse<List<AdPlayerBean>>> getCommonAdv(Map<String, Object> map) {
        // Returns a list of the Aliyun player extension's AdPlayerBean, so ad results arrive
        // already in that player's types.
        return ApiRetrofit.getInstance().getApiService().getCommonAdv(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getNewsDetailCollect(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCollect(map);

    }

    @Override
    public Observable<ResultResponse<Object>> getNewsDetailComment(Map<String, Object> map) {
        // Comment, reply and delete all return ResultResponse<Object>, so callers get the response
        // status with no typed payload.
        return ApiRetrofit.getInstance().getApiService().getNewsDetailComment(map);

    }

    @Override
    public Observable<ResultResponse<Object>> getNewsDetailCommentReplay(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCommentReplay(map);

    }

    @Override
    public Observable<ResultResponse<Object>> deleteComment(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().deleteComment(map);

    }


    @Override
    public Observable<ResultResponse<Face>> getFaceDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFaceDetail(map);

    }

    /**
     * optFace returns the same Face type as getFaceDetail, so the view can refresh from either
     * response.
     */
    @Override
    public Observable<ResultResponse<Face>> optFace(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().optFace(map);

    }

    @Override
    public Observable<ResultResponse<CommentListBean>>  getCommentPageList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCommentPageList(map);

    }


    @Override
    public Observable<ResultResponse<CommentReplayListBean>> getCommentReplayList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCommentReplayList(map);

    }

    @Override
    public Observable<ResultResponse<List<NewsDetails.InterestedListBean>>> getNewsPick(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsPick(map);

    }

    /**
     * getCommentPageList yields CommentListBean, but this method returns a full NewsDetails, so
     * the caller must take what it needs from that bean.
     */
    @Override
    public Observable<ResultResponse<NewsDetails>> getNewsCommentList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsCommentList(map);

    }

    @Override
    public Observable<ResultResponse<LiveRoom>> getLiveRoomVideoList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLiveRoomVideoList(map);
    }

    @Override
    public Observable<ResultResponse<LiveRoom>> getLiveRoomDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLiveRoomDetail(map);
    }

    @Override
    public Observable<ResultResponse<LiveRoom.LiveNews>> getLiveRoomNewsDetail(String newsId) {
        // Takes the news id alone rather than a map. It is passed through as given, so a null or
        // empty id reaches the service unchanged.
        return ApiRetrofit.getInstance().getApiService().getLiveRoomNewsDetail(newsId);
    }

    @Override
    public Observable<ResultResponse<Object>> optLiveRoom(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().optLiveRoom(map);
    }

    @Override
    public Observable<ResultResponse<List<LiveRoom.LiveOpt>>> getLiveRoomOpt(String roomId,String optId) {
        // roomId and optId are both Strings passed by position, so swapping them still compiles;
        // keep the order roomId, then optId.
        return ApiRetrofit.getInstance().getApiService().getLiveRoomOpt(roomId,optId);
    }

}
