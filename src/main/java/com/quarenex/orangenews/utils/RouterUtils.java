/*
 * Routes the app to its screens. Every method is static: it builds an explicit Intent for one
 * target activity, adds string-keyed extras whose names must match what that activity reads, and
 * starts it, sometimes for a result. Shorter overloads fill in defaults (empty strings, position
 * -100, volume 1.0, null options) and pass them to the fullest overload. openChannelOrTag is the
 * central dispatcher: it sorts a link string into a native news, channel, tag, search or media
 * screen, or else falls back to the in-app web view. openLabel and both openNewsDetailActivity
 * dispatchers feed into it. The only state is the REQ_CODE constant; account-bound screens first
 * check LoginManager.isLogin() and open the login screen instead when it is false.
 */
package com.quarenex.orangenews.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.BaseNewsInfo;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.dao.ChannelAd;
import com.quarenex.orangenews.dao.ChannelAdDao;
import com.quarenex.orangenews.dao.ReadNews;
import com.quarenex.orangenews.media.AppManager;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.ui.AudioPlayActivity;
import com.quarenex.orangenews.media.ui.BookGuideActivity;
import com.quarenex.orangenews.media.ui.BookReaderActivity;
import com.quarenex.orangenews.media.ui.MediaDetailActivity;
import com.quarenex.orangenews.media.ui.MediaHomeListActivity;
import com.quarenex.orangenews.media.ui.MediaListActivity;
import com.quarenex.orangenews.media.ui.MediaTopicActivity;
import com.quarenex.orangenews.pay.BuyActivity;
import com.quarenex.orangenews.pay.BuySuccessActivity;
import com.quarenex.orangenews.pay.PurchaseActivity;
import com.quarenex.orangenews.pay.RechargeActivity;
import com.quarenex.orangenews.pay.RechargeHistoryListActivity;
import com.quarenex.orangenews.ui.activity.AccountSecurityActivity;
import com.quarenex.orangenews.ui.activity.AccountSecurityVerifyActivity;
import com.quarenex.orangenews.ui.activity.ActivityDetailActivity;
import com.quarenex.orangenews.ui.activity.ActivitySignActivity;
import com.quarenex.orangenews.ui.activity.AuthorListActivity;
import com.quarenex.orangenews.ui.activity.BindPhoneActivity;
import com.quarenex.orangenews.ui.activity.ChannelNewsActivity;
import com.quarenex.orangenews.ui.activity.CommonNewsListActivity;
import com.quarenex.orangenews.ui.activity.CoupleBackActivity;
import com.quarenex.orangenews.ui.activity.DeleteAccountActivity;
import com.quarenex.orangenews.ui.activity.H5PayActivity;
import com.quarenex.orangenews.ui.activity.HotTopicListActivity;
import com.quarenex.orangenews.ui.activity.LifeBookActivity;
import com.quarenex.orangenews.ui.activity.LifeH5Activity;
import com.quarenex.orangenews.ui.activity.LifeItemActivity;
import com.quarenex.orangenews.ui.activity.LiveListActivity;
import com.quarenex.orangenews.ui.activity.LiveRoomDetailActivity;
import com.quarenex.orangenews.ui.activity.LiveRoomListActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;
import com.quarenex.orangenews.ui.activity.OrangeFastNewsActivity;
import com.quarenex.orangenews.ui.activity.SearchActivity;
import com.quarenex.orangenews.ui.activity.SearchResultActivity;
import com.quarenex.orangenews.ui.activity.TagNewsListActivity;
import com.quarenex.orangenews.ui.activity.TopicDetailListActivity;
import com.quarenex.orangenews.ui.activity.TopicListActivity;
import com.quarenex.orangenews.ui.activity.VideoDetailActivity;
import com.quarenex.orangenews.ui.activity.VideoLiveActivity;
import com.quarenex.orangenews.ui.activity.WebViewH5Activity;

public class RouterUtils {
    /**
     * Request code used by openActivitySignDetailActivity with startActivityForResult; the calling
     * activity's onActivityResult must compare against this same value, 1012, to pick out that
     * result.
     */
    public static final int REQ_CODE = 1012;

    /**
     * Single builder for every web-view launch, so the "url", "title" and "flag_open_window"
     * extras always use the same keys; the ad, topic and type variants add their extras on top of
     * the Intent returned here.
     */
    private static Intent generateNewWebViewActivityIntent(Context context, String url, String title, boolean flag_open_window){
        Intent intent = new Intent(context, WebViewH5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("flag_open_window", flag_open_window);
        return intent;
    }

    /**
     * 帳號和安全
     */
    public static void openAccountSecurityActivity(Context context){
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    /**
     * 帳號和安全驗證
     */
    public static void openAccountSecurityVerifyActivity(Context context, int loginMode){
        Intent intent = new Intent(context, AccountSecurityVerifyActivity.class);
        // The int mode is passed through unchanged under "LOGIN_MODE"; this method checks no login
        // state, unlike the activity-detail and sign routes.
        intent.putExtra("LOGIN_MODE", loginMode);
        context.startActivity(intent);
    }

    /**
     * 打開活動H5
     */
    public static void openActivityByH5(Activity activity, String url) {
        // Delegates to the two-argument web-view route, which sets an empty title and a false
        // window flag; the URL is not checked for emptiness here.
        startNewWebViewActivity(activity, url);
    }

    /**
     * 打開活動詳情
     */
    public static void openActivityDetailActivity(Context context, String activityId) {
        // Defaults status to 0; the login check still applies because the three-argument overload
        // does it.
        RouterUtils.openActivityDetailActivity(context, activityId, 0);
    }

    /**
     * 打開活動詳情（變更狀態）
     */
    public static void openActivityDetailActivity(Context context, String activityId, int status) {
        // Only a logged-in user reaches the detail screen; otherwise the login screen opens and
        // this code does not reopen the detail screen after login.
        if (LoginManager.isLogin()) {
            Intent intent = new Intent(context, ActivityDetailActivity.class);
            intent.putExtra("activityId", activityId);
            intent.putExtra("status", status);
            context.startActivity(intent);
        } else {
            LoginManager.openLoginActivity(context);
        }
    }

    /**
     * 打開活動報名詳情
     */
    public static void openActivitySignDetailActivity(Activity activity, String signId) {
        if (LoginManager.isLogin()) {
            Intent intent = new Intent(activity, ActivitySignActivity.class);
            // The sign id is stored under the key "activityId", the same key the detail route
            // uses, so the sign screen reads it under that name.
            intent.putExtra("activityId", signId);
            // Started for a result with REQ_CODE, so only an Activity caller can use this route
            // and it receives the result in its own onActivityResult.
            activity.startActivityForResult(intent, REQ_CODE);
        } else {
            LoginManager.openLoginActivity(activity);
        }
    }

    /**
     * 音頻播放
     */
    public static void openAudioPlayerActivity(Context context, String columnCode, String mediaId, ActivityOptionsCompat compat){
        Intent intent = new Intent(context, AudioPlayActivity.class);
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the player's task out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("columnId", columnCode);
        intent.putExtra("mediaId", mediaId);
        // Every launch carries this same fixed action, including the no-argument overload that
        // sends empty column and media ids.
        intent.setAction("com.voice.book.PLAY_CONTROL");
        // Transition options are applied only when the context is an Activity and compat is
        // non-null; all other cases use a plain start, and a null compat is how the shorter
        // overloads skip the transition.
        if(context instanceof Activity){
            if(compat != null){
                ContextCompat.startActivity(context, intent, compat.toBundle());
            }else{
                context.startActivity(intent);
            }
        }else{
            context.startActivity(intent);
        }
    }

    /**
     * 打开作者页面
     * @param context
     * @param departId
     */
    public static void openAuthorListActivity(Context context, String departId){
        Intent intent = new Intent(context, AuthorListActivity.class);
        intent.putExtra("departId",departId);
        context.startActivity(intent);
}

    /**
     * 打开作者新闻列表
     * @param context
     * @param tagTitle
     * @param tagId
     */
    public static void openAuthorNewsListActivity(Context context, String tagTitle, String tagId, String departId){
        Intent intent = new Intent(context, TagNewsListActivity.class);
        // TagNewsListActivity serves author, tag and tag-group lists; COMMON_TYPE "author" selects
        // this mode and is the only one of the three that also carries departId.
        intent.putExtra("COMMON_TYPE", "author");
        intent.putExtra("departId",departId);//作者所属資訊
        // The title gets a "#" prefix, e.g. tagTitle "Sports" becomes "#Sports"; a null title
        // becomes "#null" by string concatenation.
        intent.putExtra("channelTitle","#"+tagTitle);
        intent.putExtra("channelId",tagId);
        context.startActivity(intent);
    }

    /**
     * 跳转绑定手机号页面
     */
    public static void openBindPhoneOrEmailActivity(Context context, String intentType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        // intentType is forwarded untouched; the bind screen alone decides what each value means.
        intent.putExtra("intentType", intentType);
        context.startActivity(intent);
    }

    /**
     * 书籍简介页
     */
    public static void openBookGuideActivity(Context context, String mediaId) {
        Intent intent = new Intent(context, BookGuideActivity.class);
        intent.putExtra("mediaId", mediaId);
        context.startActivity(intent);
    }

    /**
     * 打开books阅读器
     */
    public static void openBookReaderActivity(Context context, String mediaId) {
        // Defaults params to an empty string so the reader always receives the extra.
        openBookReaderActivity(context, mediaId, "");
    }

    /**
     * 打开books阅读器
     */
    public static void openBookReaderActivity(Context context, String mediaId, String params) {
        Intent intent = new Intent(context, BookReaderActivity.class);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    /**
     * 打开订阅
     */
    public static void openBuyActivity(Context context, String mediaId, String columnCode) {
        // Defaults mediaType to an empty string and keeps the login check of the full overload.
        openBuyActivity(context, mediaId, columnCode, "");
    }

    /**
     * 打开订阅
     */
    public static void openBuyActivity(Context context, String mediaId, String columnCode, String mediaType) {
        // Purchase requires login; a logged-out user is sent to the login screen and no extras are
        // kept.
        if (LoginManager.isLogin()) {
            Intent intent = new Intent(context, BuyActivity.class);
            intent.putExtra("mediaId", mediaId);
            intent.putExtra("columnCode", columnCode);
            intent.putExtra("mediaType", mediaType);
            context.startActivity(intent);
        } else {
            LoginManager.openLoginActivity(context);
        }
    }

    /**
     * 打开订阅成功页
     */
    public static void openBuySuccessActivity(Context context, String orderId, String mediaTitle, String mediaSalePrice, String columnCode) {
        // The sale price travels as a String, so it is shown exactly as the caller formatted it.
        Intent intent = new Intent(context, BuySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("mediaTitle", mediaTitle);
        intent.putExtra("mediaSalePrice", mediaSalePrice);
        intent.putExtra("columnCode", columnCode);
        context.startActivity(intent);
    }

    /**
     * 打开频道列表
     */
    public static void openChannelActivity(Context context, String channelName, String channelId, String parentId){
        Intent intent = new Intent(context, ChannelNewsActivity.class);
        // COMMON_TYPE "channel" tells the shared list screen to load by channelId; parentId comes
        // from the channel record when the call comes from openChannelOrTag.
        intent.putExtra("COMMON_TYPE", "channel");
        intent.putExtra("channelTitle", channelName);
        intent.putExtra("channelId", channelId);
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }

    /**
     * 打开频道或者Tag
     */
    public static void openChannelOrTag(Context context, String url, String title){
        // Shortest form: description, image, time and adId are all empty strings, so a web-view
        // fallback carries no ad or share data.
        openChannelOrTag(context, url, title, "", "", "", "");
    }

    /**
     * 打开频道或者Tag
     */
    public static void openChannelOrTag(Context context, String url, String title, String description, String image, String adId){
        // Same as the full overload with time set to an empty string.
        openChannelOrTag(context, url, title, description, image, "", adId);
    }

    /**
     * 打开频道或者Tag
     */
    public static void openChannelOrTag(Context context, String url, String title, String description, String image, String time,String adId){
        // An empty or null url does nothing at all: no screen and no error.
        if(!TextUtils.isEmpty(url)){
            if (url.startsWith("http://")){
                AppManager.openUrl(context, url);
            } else {
                // url is known to be non-empty here, which matters because isDigitsOnly returns
                // true for an empty string; a pure number such as "125" becomes the COMMON_TYPE of
                // the common list.
                if (TextUtils.isDigitsOnly(url)) {
                    openCommonNewsListActivity(context, url, title, image);
                } else if ("NowBook".equalsIgnoreCase(url)){
                    RouterUtils.openMediaHomeActivity(context);
                } else if (url.contains("/index.jhtml")
                        || url.contains("/index.html")
                        || url.contains("html/")
                        || url.contains("/index.shtml")){//截取频道
                    // Index-page links are parsed once so the tag, newsTag and search branches can
                    // read their query parameters; each flag requires the exact site prefix
                    // including the "?", so a link with no query string goes to the channel
                    // branch.
                    Uri uri = Uri.parse(url);
                    boolean isTag = url.startsWith("https://www.orangenews.hk/tag/index.jhtml?") || url.startsWith("https://www.orangenews.hk/tag/index.shtml?");
                    boolean isNewsTag = url.startsWith("https://www.orangenews.hk/newsTag/index.jhtml?") || url.startsWith("https://www.orangenews.hk/newsTag/index.shtml?");
                    boolean isSearch = url.startsWith("https://www.orangenews.hk/search/index.jhtml?") || url.startsWith("https://www.orangenews.hk/search/index.shtml?");
                    // newsTag links go to the tag list screen. Uri.getQueryParameter returns null
                    // when tagId is absent, and TextUtils.isEmpty treats that null as empty, so
                    // such a link opens in the web view.
                    if(isNewsTag){
                        String tagId = uri.getQueryParameter("tagId");
                        if(!TextUtils.isEmpty(tagId)){
                            openTagNewsListActivity(context, title, tagId);
                        }else{
                            startNewWebViewActivityByAd(context, url, title, description, image, time, adId);
                        }
                    }else if(isTag){
                        // Plain tag links use the tag id as COMMON_TYPE of the common list instead
                        // of the tag list screen used for newsTag.
                        String tagId = uri.getQueryParameter("tagId");
                        if (!TextUtils.isEmpty(tagId)){
                            openCommonNewsListActivity(context, tagId, title, image);
                        }else {
                            startNewWebViewActivityByAd(context, url, title, description, image, time, adId);
                        }
                    }else if(isSearch) {
                        // The decoded "search" parameter becomes the keyword of the search result
                        // screen; with no keyword the page opens in the web view.
                        String searchId = uri.getQueryParameter("search");
                        if (!TextUtils.isEmpty(searchId)){
                            openSearchResultActivity(context, searchId);
                        }else {
                            startNewWebViewActivityByAd(context, url, title, description, image, time, adId);
                        }
                    }else {
                        // Derives the channel key by literal removal of the site prefixes,
                        // "html/", the index suffixes and then every remaining "/", e.g.
                        // "html/sports/index.html" becomes "sports/index.html", then "sports";
                        // "a/b/index.shtml" becomes "ab".
                        String channelName = url.replace("https://www.orangenews.hk/", "")
                                .replace("https://test-www.orangenews.hk/","")
                                .replace("html/","")
                                .replace("/index.html","")
                                .replace("/index.shtml","")
                                .replace("/index.jhtml","")
                                .replace("/","");
                        // Only a channel already stored in the local channel table opens natively;
                        // an unknown key falls back to the web view with the original url.
                        ChannelAd channel = ChannelAdDao.getInstance(context).queryExists(channelName);
                        if (channel != null) {
                            // Name, id and parent id come from the stored record, not from the url
                            // or the passed title.
                            openChannelActivity(context, channel.getChannelName(), channel.getChannelId(), channel.getParentId());
                        }else {
                            startNewWebViewActivityByAd(context, url, title, description, image, time,adId);
                        }
                    }
                }else {
                    // For other links, NewsCodeUrlMatcher decides whether the url names an
                    // article; a matching url with an empty code still goes to the web view.
                    if (NewsCodeUrlMatcher.isMatchNewsCodeUrl(url)){
                        String newsCode = NewsCodeUrlMatcher.getNewsCode(url);
                        if (!TextUtils.isEmpty(newsCode)) {
                            openNewsDetailActivity(context, NewsCodeUrlMatcher.getNewsCode(url));
                        }else {
                            startNewWebViewActivityByAd(context, url, title, description, image, time,adId);
                        }
                    } else {
                        // Last resort for any url no branch claimed: open it in the web view with
                        // the description, image, time and ad id passed in.
                        startNewWebViewActivityByAd(context, url, title, description, image,time, adId);
                    }
                }
            }
        }
    }

    /**
     * 打开频道或者Tag
     */
    public static void openChannelOrTag(Context context, AppAdBean appAdBean){
        // Maps an ad to the six-argument form: the image link is the target url, the ad name the
        // title, the image url the image and the ad id the adId; description is empty. A null bean
        // throws NullPointerException.
        openChannelOrTag(context, appAdBean.getImage_link(), appAdBean.getAdName(), "",
                appAdBean.getImage_url(), appAdBean.getAdvId());
    }

    /**
     * 公共新闻列表Activity
     * intent.putExtra()参数：COMMON_TYPE,COMMON_TITLE,COMMON_IMAGE
     */
    public static void openCommonNewsListActivity(Context context, String commonType, String commonTitle, String commonImage){
        Intent intent = new Intent(context, CommonNewsListActivity.class);
        // commonType is both the list mode and, when called from openChannelOrTag, a numeric id or
        // tag id; the list screen interprets the value.
        intent.putExtra("COMMON_TYPE", commonType);
        intent.putExtra("COMMON_TITLE", commonTitle);
        intent.putExtra("COMMON_IMAGE", commonImage);
        context.startActivity(intent);
    }

    /**
     * 注销账号
     */
    public static void openDeleteAccountActivity(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打開反饋
     */
    public static void openFeedBackActivity(Context context) {
        context.startActivity(new Intent(context, CoupleBackActivity.class));
    }

    /**
     * 弹窗快讯列表
     */
    public static void openFocusNewsListActivity(Context context) {
        context.startActivity(new Intent(context, OrangeFastNewsActivity.class));
    }

    /**
     * H5支付
     */
    public static void openH5PayActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, H5PayActivity.class);
        intent.putExtra("orderId", orderId);
        // Uses the literal request code 123666, not REQ_CODE, so the caller's onActivityResult
        // must check that number.
        activity.startActivityForResult(intent, 123666);
    }

    /**
     * 热门话题列表 View All
     */
    public static void openHotTopicListActivity(Context context){
        context.startActivity(new Intent(context, HotTopicListActivity.class));
    }

    /**
     * 首页标签点击通用打开
     */
    public static void openLabel(Context context, NewsListBean.Topic topic) {
        // A switch on a String throws NullPointerException when targetType is null; any value
        // other than "1" to "4" does nothing.
        switch (topic.targetType) {
            case "1": //标签
                // Tag labels need a target id; without one the click is ignored.
                if (!TextUtils.isEmpty(topic.targetId)) {
                    openTagNewsListActivity(context, topic.issueName, topic.targetId);
                }
                break;
            case "2": //文章
                // Articles prefer the news code, then a numeric target id, then the label's
                // newsUrl through openChannelOrTag.
                if (!TextUtils.isEmpty(topic.newsCode)) {
                    openNewsDetailActivity(context, topic.newsCode);
                } else if (!TextUtils.isEmpty(topic.targetId) && TextUtils.isDigitsOnly(topic.targetId)) {
                    openNewsDetailActivityById(context, topic.targetId);
                } else {
                    // With three arguments all extra fields are empty; an empty newsUrl ends in
                    // openChannelOrTag doing nothing.
                    openChannelOrTag(context, topic.newsUrl, topic.issueName);
                }
                break;
            case "3": //链接Url
                // Link labels use issueLink rather than newsUrl, so the link can still open a
                // native screen instead of a page.
                openChannelOrTag(context, topic.issueLink, topic.issueName);
                break;
            case "4": //标签组
                if (!TextUtils.isEmpty(topic.targetId)) {
                    // issueId becomes the group id and targetId the channel id of the tag-group
                    // list.
                    openTagGroupNewsListActivity(context, topic.issueName, topic.issueId, topic.targetId);
                }
                break;
        }
    }

    /**
     * 悠活详情页（书籍页面）
     * @param activityId
     */
    public static void openLifeBookDetailActivity(Context context, String activityId){
        Intent intent = new Intent(context, LifeBookActivity.class);
        intent.putExtra("activityId",activityId);
        context.startActivity(intent);
    }

    /**
     * 悠活详情页
     * @param context
     * @param type 区分书籍和活动
     * @param activityId
     */
    public static void openLifeBookOrActivityDetailActivity(Context context, int type, String activityId, int status, String h5Url){
        // type 0 covers activities and any other type opens the book page; with type 0, status 0
        // opens the native activity detail (login required) and any other status opens h5Url.
        if(type == 0){
            if(status == 0) {//type为0的时候，status表示是否开展活动 0=活动，其他=h5
                openActivityDetailActivity(context, activityId);
            } else {
                // With a non-zero status and an empty h5Url nothing opens.
                if(!TextUtils.isEmpty(h5Url)){
                    startNewWebViewActivity(context, h5Url);
                }
            }
        } else {
            // Every type other than 0 opens the book page, with no login check.
            openLifeBookDetailActivity(context, activityId);
        }
    }

    /**
     * 全部的悠活语录活动
     * @param activity
     * @param bookType
     */
    public static void openLifeItemActivity(Activity activity, int bookType){
        Intent intent = new Intent(activity, LifeItemActivity.class);
        // bookType is stored under the key "type".
        intent.putExtra("type", bookType);
        activity.startActivity(intent);
    }

    /**
     * 悠活平台
     */
    public static void openLifePlatformActivity(Context context, LifeH5Activity.LifePlatform platform, String tempToken, String lifeRouter){
        Intent intent = new Intent(context, LifeH5Activity.class);
        // The enum constant's name() string is passed, not its ordinal, so renaming a LifePlatform
        // constant changes what the screen receives.
        intent.putExtra("type", platform.name());
        intent.putExtra("tempToken", tempToken);
        intent.putExtra("lifeRouter", lifeRouter);
        // The window flag is set to false here too, under the same key the web-view builder uses.
        intent.putExtra("flag_open_window", false);
        context.startActivity(intent);
    }

    /**
     * 打开直播广场
     */
    public static void openLiveListActivity(Context context) {
        Intent intent = new Intent(context, LiveListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 直播详情
     */
    public static void openLiveRoomDetailActivity(Context context, String liveDetailId, String liveAnchorName, String liveAnchorHead, String liveTime){
        Intent intent = new Intent(context, LiveRoomDetailActivity.class);
        intent.putExtra("liveDetailId", liveDetailId);
        intent.putExtra("liveAnchorName", liveAnchorName);
        // The head parameter is stored under "liveAnchorAvatar"; the key, not the parameter name,
        // is what the screen reads.
        intent.putExtra("liveAnchorAvatar", liveAnchorHead);
        intent.putExtra("liveTime", liveTime);
        context.startActivity(intent);
    }

    /**
     * 直播间聊天室列表
     */
    public static void openLiveRoomListActivity(Context context, String liveDetailId){
        Intent intent = new Intent(context, LiveRoomListActivity.class);
        // The detail id is stored under "liveRoomId".
        intent.putExtra("liveRoomId", liveDetailId);
        context.startActivity(intent);
    }

    /**
     * 打開主頁
     */
    public static void openMainActivity(Context context, String channelId) {
        // Opens the main screen at position 0 with the given channel.
        openMainActivity(context, 0, channelId);
    }

    /**
     * 打開媒體詳情頁
     */
    public static void openMediaDetailActivity(Context context, String audioId, String mediaType) {
        // Compares against the EBOOK constant name ignoring case; a null or different mediaType
        // goes to the generic media detail.
        if (MediaInfo.MediaType.EBOOK.name().equalsIgnoreCase(mediaType)) {
            openBookGuideActivity(context, audioId);
        } else {
            openMediaDetailActivityOnly(context, audioId, mediaType);
        }
    }

    /**
     * 打開媒體詳情頁
     */
    public static void openMediaDetailActivityOnly(Context context, String mediaId, String mediaType) {
        Intent intent = new Intent(context, MediaDetailActivity.class);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("mediaType", mediaType);
        context.startActivity(intent);
    }

    /**
     * 媒體主页
     */
    public static void openMediaHomeActivity(Context context){
        Intent intent = new Intent(context, MediaHomeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 媒體專欄列表
     */
    public static void openMediaListActivity(Context context, String blockCode) {
        openMediaListActivity(context, blockCode, "");
    }

    /**
     * 媒體專欄列表
     */
    public static void openMediaListActivity(Context context, String blockCode, String blockTitle) {
        Intent intent = new Intent(context, MediaListActivity.class);
        // blockCode is stored under "blockId", while the topic route below stores it under
        // "blockCode".
        intent.putExtra("blockId", blockCode);
        intent.putExtra("blockTitle", blockTitle);
        context.startActivity(intent);
    }

    /**
     * 媒體主題專欄
     */
    public static void openMediaTopicActivity(Context context, String blockCode) {
        Intent intent = new Intent(context, MediaTopicActivity.class);
        // Key "blockCode" here, unlike "blockId" in the list route.
        intent.putExtra("blockCode", blockCode);
        context.startActivity(intent);
    }

    /**
     * 打開新聞詳情頁
     */
    public static void openNewsDetailActivity(Context context, String newsCode) {
        Intent intent = new Intent(context, NewsDetailSwipActivity.class);
        // The same swipe detail screen is opened by code here and by id in
        // openNewsDetailActivityById; only one of the two keys is set per launch.
        intent.putExtra("newsCode", newsCode);
        context.startActivity(intent);
    }

    /**
     * 打開新聞詳情頁
     */
    public static void openNewsDetailActivityById(Context context, String newsId) {
        Intent intent = new Intent(context, NewsDetailSwipActivity.class);
        // Sets "newsId" and no "newsCode".
        intent.putExtra("newsId", newsId);
        context.startActivity(intent);
    }

    /**
     * 打開訂閱
     */
    public static void openPurchaseActivity(Context context) {
        // Defaults columnCode to an empty string.
        openPurchaseActivity(context, "");
    }

    /**
     * 打開訂閱
     */
    public static void openPurchaseActivity(Context context, String columnCode) {
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("columnCode", columnCode);
        context.startActivity(intent);
    }

    /**
     * 打开充值页面
     * @param context
     */
    public static void openRechargeActivity(Context context){
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开充值记录列表
     * @param context
     */
    public static void openRechargeHistoryListActivity(Context context){
        Intent intent = new Intent(context, RechargeHistoryListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开搜索页
     */
    public static void openSearchActivity(Context context, String searchKey){
        Intent intent = new Intent(context, SearchActivity.class);
        // The search page reads "SEARCH_TEXT", while the result page reads "keyWord".
        intent.putExtra("SEARCH_TEXT", searchKey);
        context.startActivity(intent);
    }

    /**
     * 打开搜索结果页
     */
    public static void openSearchResultActivity(Context context, String keyWord){
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }

    /**
     * 打开Tag组新闻列表
     * @param context
     * @param tagGroupTitle
     * @param tagGroupId
     * @param channelId
     */
    public static void openTagGroupNewsListActivity(Context context, String tagGroupTitle, String tagGroupId, String channelId){
        Intent intent = new Intent(context, TagNewsListActivity.class);
        // COMMON_TYPE "tagGroup" carries both the group id ("issueId") and the channel id, unlike
        // the plain tag mode.
        intent.putExtra("COMMON_TYPE", "tagGroup");
        intent.putExtra("channelTitle","#"+tagGroupTitle);
        intent.putExtra("issueId", tagGroupId);
        intent.putExtra("channelId", channelId);
        context.startActivity(intent);
    }

    /**
     * 打开Tag新闻列表
     * @param context
     * @param tagTitle
     * @param tagId
     */
    public static void openTagNewsListActivity(Context context, String tagTitle, String tagId){
        Intent intent = new Intent(context, TagNewsListActivity.class);
        // Tag mode sends only the "#"-prefixed title and the tag id under "channelId".
        intent.putExtra("COMMON_TYPE", "tag");
        intent.putExtra("channelTitle","#"+tagTitle);
        intent.putExtra("channelId",tagId);
        context.startActivity(intent);
    }

    /**
     * 主题阵地列表
     */
    public static void openTopicDetailListActivity(Context context, String timelineId,String topicUrl){
        if(!TextUtils.isEmpty(topicUrl)){
            if (topicUrl.startsWith("http://")){
                AppManager.openUrl(context, topicUrl);
            }else {
                startNewWebViewActivity(context, topicUrl);
            }
        }else {
            // Only when there is no url does the native list open with timelineId, which may
            // itself be empty.
            openTopicDetailListActivity(context, timelineId);
        }
    }

    /**
     * 专题新闻列表
     */
    public static void openTopicListActivity(Activity activity, String topicId, String topicUrl){
        // A url takes precedence over the topic id.
        if (!TextUtils.isEmpty(topicUrl)){
            startNewWebViewActivity(activity, topicUrl);
        }else {
            // With neither url nor id, nothing opens.
            if (TextUtils.isEmpty(topicId)){
                return;
            }
            Intent intent = new Intent(activity, TopicListActivity.class);
            intent.putExtra("topicId", topicId);
            // The title is always sent empty; the list screen gets no title from this route.
            intent.putExtra("topicTitle", "");
            activity.startActivity(intent);
        }

    }

    /**
     * 打開視頻
     */
    public static void openVideoActivity(Context context, NewsListBean.RecordsListBean recordsListBean, View view) {
        openVideoActivity(context, recordsListBean, view, 0, 1.0f);
    }

    /**
     * 打開視頻
     */
    public static void openVideoActivity(Context context, NewsListBean.RecordsListBean recordsListBean, View view, long position, float volume) {
        Intent intent = new Intent();
        // Channel id "114" sends both live states to VideoLiveActivity; every other channel uses
        // VideoDetailActivity and the media path.
        if ("114".equals(recordsListBean.getChannelId())) {
            // Live status "2" plays the recorded url and keeps the caller's position.
            if ("2".equals(recordsListBean.getLiveStatus())) {
                intent.setClass(context, VideoLiveActivity.class);
                paramsVideoIntent(intent, recordsListBean.getNewsCode(), recordsListBean.getRecordedUrl(), recordsListBean.getTitle(), recordsListBean.getContentImg(), position, volume);
            } else {
                intent.setClass(context, VideoLiveActivity.class);
                // Other statuses use the pull m3u8 url and force position 0, e.g. a caller passing
                // position 5000 with status "1" still starts at 0; volume is kept.
                paramsVideoIntent(intent, recordsListBean.getNewsCode(), recordsListBean.getPullM3u8Url(), recordsListBean.getTitle(), recordsListBean.getContentImg(), 0, volume);
            }
        } else {
            intent.setClass(context, VideoDetailActivity.class);
            // Ordinary videos keep both position and volume, so playback can resume where the list
            // player stopped.
            paramsVideoIntent(intent, recordsListBean.getNewsCode(), recordsListBean.getMediaPath(), recordsListBean.getTitle(), recordsListBean.getContentImg(), position, volume);
        }
        NiceUtil.scanForActivity(context);
        // The context is used directly for the launch.
        context.startActivity(intent);
    }

    /**
     * 打开视频详情
     * @param context
     * @param newsCode
     * @param videoUrl
     * @param videoTitle
     * @param videoCover
     */
    public static void openVideoDetailActivity(Context context, String newsCode, String videoUrl, String videoTitle, String videoCover) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        // Goes through the short paramsVideoIntent, which adds position -100 and volume 1.0.
        RouterUtils.paramsVideoIntent(intent, newsCode, videoUrl, videoTitle, videoCover);
        context.startActivity(intent);
    }

    /**
     * 直播
     */
    public static void openVideoLiveActivity(Context context, String newsCode, String videoCover) {
        // Title and video url default to empty strings.
        openVideoLiveActivity(context, newsCode, "", videoCover, "");
    }

    /**
     * 直播  (url 直播完传回放)
     */
    public static void openVideoLiveActivity(Context context, String newsCode, String videoTitle, String videoCover, String videoUrl) {
        // Sends the default position -100 and full volume 1.0.
        openVideoLiveActivity(context, newsCode, videoTitle, videoCover, videoUrl, -100, 1.0f);
    }

    /**
     * 直播  (url 直播完传回放)
     */
    public static void openVideoLiveActivity(Context context, String newsCode, String videoTitle, String videoCover, String videoUrl, long position, float volume) {
        Intent intent = new Intent(context, VideoLiveActivity.class);
        RouterUtils.paramsVideoIntent(intent, newsCode, videoUrl, videoTitle, videoCover, position, volume);
        context.startActivity(intent);
    }

    public static Intent paramsVideoIntent(Intent intent, String newsCode, String videoUrl, String videoTitle, String videoCover) {
        // Same defaults as the live overload: position -100 and volume 1.0f.
        return paramsVideoIntent(intent, newsCode, videoUrl, videoTitle, videoCover, -100, 1.0f);
    }

    /**
     * 传输视频intent
     */
    public static Intent paramsVideoIntent(Intent intent, String newsCode, String videoUrl, String videoTitle, String videoCover, long videoPosition, float videoVolume) {
        // Writes into the given Intent and returns that same object, so callers can chain; the
        // target class must be set by the caller.
        intent.putExtra("newsCode", newsCode);
        intent.putExtra("VIDEO_TITLE", videoTitle);
        intent.putExtra("VIDEO_COVER", videoCover);
        intent.putExtra("VIDEO_URL", videoUrl);
        // Position is a long and volume a float; the screen must read them with the same types.
        intent.putExtra("VIDEO_POSITION", videoPosition);
        intent.putExtra("VIDEO_VOLUME", videoVolume);
        return intent;
    }

    /**
     * 不限定地址 打开新
     */
    private static void startNewWebViewActivity(Context context, String url, String title){
        // Private two-argument form; always sets the window flag to false.
        startNewWebViewActivity(context, url, title, false);
    }

    public static void startNewWebViewActivity(Context context, String url, String title, boolean isOpenWindow){
        // Unlike the ad variants, this does not check the url for emptiness.
        context.startActivity(generateNewWebViewActivityIntent(context, url, title, isOpenWindow));
    }

    /**
     * 打开浏览器带广告id集合
     * @param context
     * @param url
     * @param title
     */
    public static void startNewWebViewActivityByAd(Context context, String url, String title, String adId){
        // An empty or null url does nothing; otherwise the ad id goes under "flag_ad_id".
        if (!TextUtils.isEmpty(url)){
            Intent intent = generateNewWebViewActivityIntent(context, url, title, false);
            intent.putExtra("flag_ad_id", adId);
            context.startActivity(intent);
        }
    }

    /**
     * 打开浏览器带类型
     * @param context
     * @param url
     */
    private static void startNewWebViewActivityByType(Context context, String url, String type){
        // Adds a "type" extra with an empty title and no window flag.
        Intent intent = generateNewWebViewActivityIntent(context, url, "", false);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 打开浏览器带广告专题信息
     */
    private static void startNewWebViewActivityByTopic(Context context, String url, String title,
                                               String description, String image, String time){
        // Adds description, image and time for the page; an empty url does nothing.
        if (!TextUtils.isEmpty(url)){
            Intent intent = generateNewWebViewActivityIntent(context, url, title, false);
            intent.putExtra("description", description);
            intent.putExtra("image", image);
            intent.putExtra("time", time);
            context.startActivity(intent);
        }
    }

    /**
     * 打开浏览器带广告id集合
     *
     * @param context
     * @param url
     */
    private static void startNewWebViewActivityByAd(Context context, String url, String title, String adId, String nextRouter) {
        // Like the four-argument ad form, and also passes nextRouter through unchanged.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = generateNewWebViewActivityIntent(context, url, title, false);
            intent.putExtra("flag_ad_id", adId);
            intent.putExtra("nextRouter", nextRouter);
            context.startActivity(intent);
        }
    }

    /**
     * 打開主題阵地列表
     */
    public static void openTopicDetailListActivity(Context context, String timelineId){
        Intent intent = new Intent(context, TopicDetailListActivity.class);
        intent.putExtra("timelineId", timelineId);
        context.startActivity(intent);
    }

    /**
     * 打開主頁
     */
    public static void openMainActivity(Context context, Class<?> nextCls) {
        Intent intent = new Intent(context, MainActivity.class);
        // Only the class name string is sent under "nextPage"; a null class throws
        // NullPointerException, and no position or channel extras are set.
        intent.putExtra("nextPage", nextCls.getName());
        context.startActivity(intent);
    }

    /**
     * 打開主頁
     */
    public static void openMainActivity(Context context, int position) {
        // Defaults channelId to an empty string.
        openMainActivity(context, position, "");
    }

    /**
     * 打開主頁
     */
    public static void openMainActivity(Context context, int position, String channelId) {
        Intent intent = new Intent(context, MainActivity.class);
        // Both extras are always present, so the main screen receives an empty channelId rather
        // than a missing one.
        intent.putExtra("position", position);
        intent.putExtra("channelId", channelId);
        context.startActivity(intent);
    }

    /**
     * 音頻播放
     */
    public static void openAudioPlayerActivity(Context context, String columnCode, String mediaId){
        // Passes null options, so no transition animation is used.
        openAudioPlayerActivity(context, columnCode, mediaId, null);
    }

    /**
     * 音頻播放
     */
    public static void openAudioPlayerActivity(Context context){
        // Empty column and media ids, no options; the player only gets the fixed action.
        openAudioPlayerActivity(context, "", "", null);
    }

    /**
     * 打开浏览器带广告id集合
     * @param context
     * @param url
     * @param title
     */
    public static void startNewWebViewActivityByAd(Context context, String url, String title, String adId, boolean isOpenWindow){
        if (!TextUtils.isEmpty(url)){
            // Same as the four-argument ad form, except the caller chooses the window flag.
            Intent intent = generateNewWebViewActivityIntent(context, url, title, isOpenWindow);
            intent.putExtra("flag_ad_id", adId);
            context.startActivity(intent);
        }
    }

    /**
     * 打开浏览器带广告id集合
     * @param context
     * @param url
     */
    private static void startNewWebViewActivityByAd(Context context, String url,
                                                   String title, String description, String image, String time, String adId){
        if (!TextUtils.isEmpty(url)){
            if (url.startsWith("http://")){
                AppManager.openUrl(context, url);
            } else {
                // Combines the ad id with the description, image and time, with the window flag
                // off.
                Intent intent = generateNewWebViewActivityIntent(context, url, title, false);
                intent.putExtra("flag_ad_id", adId);
                intent.putExtra("description", description);
                intent.putExtra("image", image);
                intent.putExtra("time", time);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 打开浏览器
     * @param context
     * @param url
     */
    public static void startNewWebViewActivity(Context context, String url){
        // Opens with an empty title through the private overload.
        startNewWebViewActivity(context, url, "");
    }

    /**
     * 打开对应新闻详情
     */
    public static void openNewsDetailActivity(Context context, ReadNews news) {
        // Any typeId other than "1", "2" or "3", including null, falls through to the article page
        // by news code.
        if ("1".equals(news.getTypeId())) {//1- 文章，2 -视频，3 -直播
            openNewsDetailActivity(context, news.getNewsCode());
        } else if ("2".equals(news.getTypeId())) {
            openVideoDetailActivity(context, news.getNewsCode(), news.getMediaPath(), news.getTitle(), news.getContentImg());
        } else if ("3".equals(news.getTypeId())) {
            // Live items with status "2" pass the recorded url; all others pass the pull m3u8 url,
            // both with position -100.
            if ("2".equals(news.getLiveStatus())) {
                openVideoLiveActivity(context, news.getNewsCode(), news.getTitle(), news.getContentImg(), news.getRecordedUrl());
            } else {
                openVideoLiveActivity(context, news.getNewsCode(), news.getTitle(), news.getContentImg(), news.getPullM3u8Url());
            }
        } else {
            openNewsDetailActivity(context, news.getNewsCode());
        }
    }

    /**
     * 打开对应新闻详情
     */
    public static void openNewsDetailActivity(Context context, BaseNewsInfo baseNewsInfo){
        // Same type split as the ReadNews form, but articles may also be external links or lack a
        // news code.
        if ("1".equals(baseNewsInfo.getTypeId())) {//1- 文章，2 -视频，3 -直播
            // For an external link the link url goes through openChannelOrTag, with the content id
            // as adId, so it may open a native screen; an empty link does nothing.
            if ("2".equals(baseNewsInfo.getType())) {//1- 内链，2-外链
                String linkUrl = baseNewsInfo.getLinkUrl();
                if (!TextUtils.isEmpty(linkUrl)) {
                    openChannelOrTag(context, linkUrl, baseNewsInfo.getXBannerTitle(), baseNewsInfo.getDescription(),
                            baseNewsInfo.getContentImg(), baseNewsInfo.getContentId());
                }
            } else {
                // Internal articles prefer the news code and fall back to the content id.
                if (!TextUtils.isEmpty(baseNewsInfo.getNewsCode())) {
                    openNewsDetailActivity(context, baseNewsInfo.getNewsCode());
                } else {
                    openNewsDetailActivityById(context, baseNewsInfo.getContentId());
                }
            }
        } else if ("2".equals(baseNewsInfo.getTypeId())) {
            // Videos always use the news code and media path, with no content-id fallback.
            openVideoDetailActivity(context, baseNewsInfo.getNewsCode(), baseNewsInfo.getMediaPath(), baseNewsInfo.getTitle(),
                    baseNewsInfo.getContentImg());
        } else if ("3".equals(baseNewsInfo.getTypeId())) {
            // Status "2" selects the recorded url, as in the ReadNews form.
            if ("2".equals(baseNewsInfo.getLiveStatus())) {
                openVideoLiveActivity(context, baseNewsInfo.getNewsCode(), baseNewsInfo.getTitle(),
                        baseNewsInfo.getContentImg(), baseNewsInfo.getRecordedUrl());
            } else {
                openVideoLiveActivity(context, baseNewsInfo.getNewsCode(), baseNewsInfo.getTitle(),
                        baseNewsInfo.getContentImg(), baseNewsInfo.getPullM3u8Url());
            }
        } else {
            // Unknown types use the same code-or-id choice as internal articles.
            if (!TextUtils.isEmpty(baseNewsInfo.getNewsCode())) {
                openNewsDetailActivity(context, baseNewsInfo.getNewsCode());
            } else {
                openNewsDetailActivityById(context, baseNewsInfo.getContentId());
            }
        }
    }

}
