/*
 * Static hooks for NewsDetailContract.View covering a news detail screen: header, body and footer
 * objects, news details in plain, extra and refreshed forms, live room data, comments and their
 * replies, faces, tags, titles, messages, notices, errors, video, ads and related items. Every
 * body is empty, so calls leave the view as it was.
 */
package unnamed;

import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;

import java.util.List;

    public abstract class NewsDetailViewUpdates {

        /**
         * Header, body and footer are typed Object, so any value compiles at these calls.
         */
        public static void showDetailHeader(NewsDetailContract.View view, Object header) {
        }

        public static void showDetailBody(NewsDetailContract.View view, Object body) {
        }

        public static void showDetailFooter(NewsDetailContract.View view, Object footer) {
        }

        public static void showLiveNews(NewsDetailContract.View view, LiveRoom.LiveNews news) {
        }

        /**
         * Raw List parameter: element types are not checked here, and the same holds for the
         * comments and tags lists below.
         */
        public static void showDetailListItems(NewsDetailContract.View view, List items) {
        }

        public static void showLiveRoom(NewsDetailContract.View view, LiveRoom liveRoom) {
        }

        public static void showDetailMessage(NewsDetailContract.View view, String msg) {
        }

        /**
         * Takes a whole LiveRoom as its status argument, the same type showLiveRoom takes.
         */
        public static void showLiveRoomStatus(NewsDetailContract.View view, LiveRoom status) {
        }

        /**
         * showNewsDetails, showNewsDetailsExtra and showNewsDetailsRefresh share one parameter
         * type, so only the method name separates the three cases.
         */
        public static void showNewsDetails(NewsDetailContract.View view, NewsDetails bean) {
        }

        public static void showNewsDetailsExtra(NewsDetailContract.View view, NewsDetails extra) {
        }

        /**
         * Takes an int resource id and a String message side by side.
         */
        public static void showDetailError(NewsDetailContract.View view, int resId, String message) {
        }

        public static void showNewsDetailsRefresh(NewsDetailContract.View view, NewsDetails refreshed) {
        }

        public static void showDetailComments(NewsDetailContract.View view, List items) {
        }

        public static void showDetailVideo(NewsDetailContract.View view, Object video) {
        }

        public static void showDetailAd(NewsDetailContract.View view, Object ad) {
        }

        public static void showDetailRelated(NewsDetailContract.View view, Object related) {
        }

        public static void showCommentList(NewsDetailContract.View view, CommentListBean bean) {
        }

        public static void showDetailCommentCount(NewsDetailContract.View view, Object count) {
        }

        public static void showDetailTags(NewsDetailContract.View view, List tags) {
        }

        public static void showDetailTitle(NewsDetailContract.View view, String title) {
        }

        /**
         * showFace and showSelectedFace take the same Face type, so the compiler cannot catch a
         * call to the wrong one.
         */
        public static void showFace(NewsDetailContract.View view, Face face) {
        }

        public static void showSelectedFace(NewsDetailContract.View view, Face face) {
        }

        public static void showDetailNotice(NewsDetailContract.View view, String msg) {
        }

        public static void showCommentReplies(NewsDetailContract.View view, CommentReplayListBean res) {
        }

        public static void showDetailExtra(NewsDetailContract.View view, Object extra) {
        }

    }
