/*
 * Static hooks for NewsListContract.View covering news lists and pages, fast news, channel news
 * and its next batch, authors, hot topics, banner ads, topic timelines, home messages, result
 * responses, raw item lists and messages. Every body is empty, so no call changes the view.
 */
package unnamed;

import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.mvp.contract.NewsListContract;

import java.util.List;

    public abstract class NewsListViewUpdates {

        /**
         * showNewsList, showNewsListPage, showNewsListTop and showNewsListCached all take a
         * NewsListBean; the method chosen, not the type, marks which case applies.
         */
        public static void showNewsList(NewsListContract.View view, NewsListBean bean) {
        }

        public static void showFastNewsList(NewsListContract.View view, FastNewsListBean bean) {
        }

        public static void showNewsListPage(NewsListContract.View view, NewsListBean bean) {
        }

        /**
         * showChannelNewsList and showChannelNewsListMore share ChannelNewsListBean, so only the
         * name tells them apart.
         */
        public static void showChannelNewsList(NewsListContract.View view, ChannelNewsListBean bean) {
        }

        public static void showNewsListMessage(NewsListContract.View view, String msg) {
        }

        public static void showNewsListTop(NewsListContract.View view, NewsListBean bean) {
        }

        public static void showNewsListResult(NewsListContract.View view, ResultResponse result) {
        }

        public static void showAuthorList(NewsListContract.View view, AuthorListBean bean) {
        }

        public static void showChannelNewsListMore(NewsListContract.View view, ChannelNewsListBean bean) {
        }

        public static void showHotTopic(NewsListContract.View view, HotTopicBean bean) {
        }

        /**
         * items and the extras list below are raw Lists, so element types are unchecked.
         */
        public static void showNewsListItems(NewsListContract.View view, List items) {
        }

        public static void showBannerAd(NewsListContract.View view, NewsListBannerAd ad) {
        }

        public static void showNewsListCached(NewsListContract.View view, NewsListBean cached) {
        }

        public static void showTopicTimeline(NewsListContract.View view, TopicTimelineRes timeline) {
        }

        public static void showHomeMessage(NewsListContract.View view, HomeMessage bean) {
        }

        public static void showNewsListExtras(NewsListContract.View view, List extras) {
        }

    }
