/*
 * Declares the app's whole client contract with its backend as a Retrofit interface, whose
 * implementation Retrofit generates at runtime. A caller fills a parameter map or passes
 * arguments. Retrofit turns the annotations into a GET or POST against a path constant resolved on
 * the instance's base URL. The parsed reply arrives through an RxJava 1 Observable, wrapped in
 * ResultResponse everywhere except getVideoVid and getVideoHtml. The path constants are the shared
 * state: several methods point at one constant and a few constants hold identical paths, so
 * editing one string can move more than one call.
 */
package com.quarenex.orangenews.api;

import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.AdPhoneBean;
import com.quarenex.orangenews.bean.AppAdBean;
import com.quarenex.orangenews.bean.AppChannel;
import com.quarenex.orangenews.bean.AppInteraglBean;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.AppVid;
import com.quarenex.orangenews.bean.AreaDataBean;
import com.quarenex.orangenews.bean.AuthorListBean;
import com.quarenex.orangenews.bean.ChannelNewsListBean;
import com.quarenex.orangenews.bean.CodeBean;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.FAQsCommentListBean;
import com.quarenex.orangenews.bean.FAQsDetailBean;
import com.quarenex.orangenews.bean.FAQsIndexBean;
import com.quarenex.orangenews.bean.FAQsListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.FastNewsListBean;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.HomeMessage;
import com.quarenex.orangenews.bean.HotTopicBean;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.LoginInitBean;
import com.quarenex.orangenews.bean.LoginTokenBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.bean.MsgCountBean;
import com.quarenex.orangenews.bean.MsgLikeBean;
import com.quarenex.orangenews.bean.MsgNoticeBean;
import com.quarenex.orangenews.bean.MsgReplayBean;
import com.quarenex.orangenews.bean.MyActivityBean;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.bean.NewsListBannerAd;
import com.quarenex.orangenews.bean.NewsListBean;
import com.quarenex.orangenews.bean.NewsSwipBean;
import com.quarenex.orangenews.bean.NewsTagListBean;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.bean.PhoneAreaListBean;
import com.quarenex.orangenews.bean.PointsGoodsDetailBean;
import com.quarenex.orangenews.bean.PointsMallListBean;
import com.quarenex.orangenews.bean.SearchDataListBean;
import com.quarenex.orangenews.bean.SearchHotBean;
import com.quarenex.orangenews.bean.TopicListBean;
import com.quarenex.orangenews.bean.TopicTimelineRes;
import com.quarenex.orangenews.bean.UserGzzListBean;
import com.quarenex.orangenews.bean.UserProblemIndexBean;
import com.quarenex.orangenews.bean.UserProblemListBean;
import com.quarenex.orangenews.media.model.BlockInfo;
import com.quarenex.orangenews.media.model.MediaHome;
import com.quarenex.orangenews.media.model.MediaInfo;
import com.quarenex.orangenews.media.model.MediaPlayUrlEntry;
import com.quarenex.orangenews.model.entity.Channel;
import com.quarenex.orangenews.model.entity.VideoModel;
import com.quarenex.orangenews.pay.bean.BuyMediaList;
import com.quarenex.orangenews.pay.bean.BuyOrderDetail;
import com.quarenex.orangenews.pay.bean.CoinAccount;
import com.quarenex.orangenews.pay.bean.CoinBuyResult;
import com.quarenex.orangenews.pay.bean.PayBean;
import com.quarenex.orangenews.pay.bean.RechargeHistoryBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    //登录获取口令
    String LOGIN_TOKEN = "/app/login/token";

    //登录初始化
    String LOGIN_INIT = "/app/user/userInit";

    //注册账号
    String POST_REGIST = "/app/login/registerAccount";

    //功能：获取临时token
    String GET_TEMP_TOKEN = "/app/v2/thirdTemp/token";

    //获取频道列表
    String GET_CHANNER_LIST = "/app/bus/channel/common/get_user_channel_list";

    //功能：获取开机广告
    String GET_AD_SPLASH = "/app/bus/adv/common/get_start_adv";

    //功能：获取多频道广告
    String GET_AD = "/app/bus/adv/common/get_home_adv3";

    //功能：获取推荐频道广告
    String GET_RECOMMEND_CHANNEL_ADV = "/app/bus/adv/common/get_recommend_channel_adv";

    //功能：获取预加载广告
    String GET_PRELOAD_ADV = "/app/bus/adv/common/getPreloadAdv";

    //功能：点击广告上报浏览次数
    String POST_AD_COLICK = "/app/bus/adv/common/addClickNum";

    //功能：获取更新版本号
    String GET_APP_VERSON = "/app/version/get";

    //功能：获取新闻列表
    String POST_NEWS_LIST = "/app/bus/channel/common/522/get_channel_data";

    //功能：获取新闻列表的横版广告
    String POST_NEWS_LIST_BANNER_AD = "/app/bus/adv/common/getAppLandScreenAdv";

    //功能：获取OrangeTV新闻
    String POST_TV_NEWS_LIST = "/app/bus/channel/common/get_orangetv_data";

    //功能：获取新闻详细页数据
    String POST_NEWS_DETAIL = "/app/bus/content/common/details";

    //功能：获取新闻详细页数据
    String POST_NEWS_DETAIL_V2 = "/app/bus/content/common/newsDetails";

    //获取广告新闻详细页数据
    String POST_NEWS_DETAIL_AD_V2 = "/app/bus/content/common/advDetails";

    //获取新闻滑动ID列表
    String GET_NEWS_SWIP_BY_ID = "/app/bus/content/common/getContentIds";

    //获取栏目新闻滑动
    String GET_TNEWS_SWIP = "/app/bus/content/common/getNewsCodes";

    //功能：获取作者/作家列表
    String GET_AUTHOR_LIST = "/app/bus/content/common/getColumnistPageList";

    //功能：获取专题列表
    String GET_TOPIC_LIST = "/app/bus/topic/common/get_topic_detail";

    //功能：根据频道获取新闻列表
    String GET_CHANNEL_NEWS_LIST = "/app/bus/content/common/getChannelPageList";

    //功能：根据标签获取新闻列表
    String GET_TAG_NEWS_LIST = "/app/bus/tag/news/common/pageList";

    //功能：获取快讯
    String GET_FAST_NEWS_LIST = "/app/bus/content/common/getAlertsPageList";

    //功能：专栏频道分页
    String GET_SPECIAL_CHANNEL_NEWS_LIST = "/app/bus/content/common/getSpecialListByPage";

    //功能：直播详情
    String GET_LIVE_NEWS_DETAIL = "/app/bus/live/common/get";

    //功能：系统分类分页（频道）
    String GET_CHANNEL_TAG_LIST = "/app/bus/channel/common/get_all_channel_list";

    //功能：栏目详情列表
    String GET_AUTHOR_NEWS_LIST = "/app/bus/content/common/getSpecialListByPage";

    //功能：专题新闻全量列表
    String GET_TAG_MATCH_NEWS_LIST = "/app/bus/content/common/getTagMatchNewsPageList";

    //功能：专题新闻时间轴分页
    String GET_TOPIC_TIMELINE_NEWS_LIST = "/app/bus/content/common/getTimelineNewsPageList";

    //功能：OrangPass首页
    String GET_ORANGE_PASS = "/app/bus/orange_pass/common/index_data";

    //功能：我赚积分列表
    String EARN_INTEGRAL = "/app/bus/userIntegralTask/get_user_integral_task_data";

    //功能：获取用户优惠卷列表
    String MINE_COUPON = "/app/bus/userGoods/get_user_coupons";

    //功能：获取用户积分记录
    String MINE_INTEGRAL = "/app/bus/userIntegralLog/get_user_integral_log";

    //功能：积分商城列表
    String GET_POINTS_MALL = "/app/bus/integralGoods/common/pageList";

    //功能：积分兑换商品
    String POST_GOODS_EXCHANGE = "/app/bus/integralGoods/exchange_goods";

    //功能：积分商品详情
    String POST_POINTS_DETAIL = "/app/bus/integralGoods/common/get_goods_detail";

    //功能：更新我的资料
    String UPDATEMINE = "/app/user/update";

    //功能：更新用户账号密码
    String UPDATE_USER_ACCOUNT = "/app/account/updateAccount";

    //功能：爆料申请广告
    String POST_AD_SET = "/app/bus/adv/apply/common/save";

    //功能：获取个人信息
    String MINEINFO = "/app/user/mineInfo";

    //功能：获取互动统计
    String FACE_DETAIL = "/app/bus/content/common/interactionStat";

    //功能：获取评论回复列表
    String GET_REPLAY_LIST = "/app/bus/comment/common/replayPageList";

    //功能：邀请有礼
    String INVITE_GIFT_PAGE_LIST = "/app/bus/inviteRecord/pageList";
    /**
     * Read only by getInviteGiftIndex, a GET whose whole query comes from the caller's map with
     * encoded = true, so values must arrive already percent-encoded. For example, a value a&b
     * under key k reaches the server as k=a followed by a separate bare parameter b, because the
     * ampersand is not re-encoded in that mode. The reply is parsed straight into InviteGiftBean
     * inside ResultResponse. Any other method pointed at this path would declare its own response
     * type, and the server's answer would have to fit that type instead.
     */
    String INVITE_GIFT_INDEX = "/app/bus/config/common/get_key";

    //获取我发布的内容列表
    String GET_GZZ_LIST = "/app/bus/content/common/works/list";

    //查看评论列表
    String GET_COMMENT_LIST = "/app/bus/comment/common/pageList";

    //内容互动
    String OPT_FACE = "/app/bus/content/interaction";

    //获取信息主页列表
    String GET_MESSAGE_HOME = "/app/v2/common/mainPageMessagesList";

    //获取信息页数量
    String GET_MESSAGE_COUNT = "/app/bus/message/unreadMessagesListCount";

    //获取信息点赞消息
    String GET_MESSAGE_LIKE = "/app/bus/message/giveLikeMessagesList";

    //获取信息回复消息
    String GET_MESSAGE_REPLAY = "/app/bus/message/replayMeMessagesList";

    //获取信息公告消息
    String GET_MESSAGE_GONGGAO = "/app/bus/message/noticeMessagesList";

    //获取热门搜索词
    String GET_SEARCH_HOT = "/app/bus/keyword/common/list";

    //获取搜索结果
    String GET_SEARCH_DATA = "/app/bus/keyword/common/searchResult";

    //获取推荐新闻
    String POST_NEWS_PICK = "/app/bus/content/common/newsPick";

    //获取新闻详细评论
    String POST_NEWS_COMMENT_LIST_V2 = "/app/bus/content/common/comments";

    //添加评论
    String POST_NEWS_COMMENT = "/app/bus/comment/add";

    //回复评论
    String POST_NEWS_COMMENT_REPLAY = "/app/bus/comment/addReplay";

    //功能：删除评论
    String DELETE_COMMENT = "/app/bus/comment/newsCommentUpdate";

    //添加收藏
    String POST_COLLECT = "/app/collecon/add";

    //获取收藏列表
    String MINE_COLLECT = "/app/collecon/page";

    //功能：新增爆料内容
    String POST_BROKE_NEW = "/app/bus/fact/fact_add";

    //功能：我的爆料
    String MINE_BROKE = "/app/bus/fact/myFact_list";

    //功能：我的爆料详情
    String MINE_BROKE_DETAIL = "/app/bus/fact/fact_details";

    //功能：图片上传
    String POST_UPLOAD_FILE = "/app/batchUpload";

    //功能：用户各种问题数量
    String GET_USER_PROBLEM_COUNT = "/app/bus/problem/get_user_problem_index";

    //功能：常见问题列表
    String GET_FAQS_LIST = "/app/bus/problem/common/pageList";

    //功能：常见问题回复列表
    String GET_FAQS_COMMENT_LIST = "/app/bus/problem/common/get_user_problem_detail";

    //功能：发送常见问题回复
    String POST_FAQS_DETAIL_REPALY = "/app/bus/problem/replay_user_problem";

    //功能：常见问题主页
    String GET_FAQS_INDEX = "/app/bus/problem_topic/common/get_index_data";

    //功能：发布问题
    String GET_FAQS_PUB = "/app/bus/problem/save_user_problem";

    //功能：常见问题详情
    String GET_FAQS_DETAIL = "/app/bus/problem/common/get_problem_detail";

    //功能：用户未回复问题列表
    String GET_USER_PROBLEM_LIST = "/app/bus/problem/get_user_problem_list";

    //功能：用户回复问题列表
    String GET_USER_PROBLEM_REPLY_LIST = "/app/bus/problem/get_user_reply_problem_list";

    //功能：记录积分任务
    String GET_INTETNGRAL = "/app/bus/userIntegralLog/save";

    //获取邮箱验证码
    String GET_EMAILCODE = "/app/email/common/get_email_code";

    //获取短信验证码
    String GET_SMSCODE = "/app/common/getSmsCode";

    //绑定邮箱
    String POST_BIND_EMAIL = "/app/user/bindEmail";

    //绑定手机
    String POST_BIND_PHONE = "/app/user/bindMobile";

    //找回密码
    String POST_FIND_PWD = "/app/common/resetPwdBySmsCode";

    //登录邮箱/手机
    String POST_LOGIN_REG_EMAIL = "/app/login/loginByMobileOrEmail";

    //登录邮箱/手机
    String POST_LOGIN_REG_PHONE = "/app/login/loginByMobileOrEmail";

    //绑定账号
    String POST_BIND_ACCOUNT = "/app/login/registerAccount";

    //第三方登录
    String POST_LOGIN_THIRD_LOGIN = "/app/login/thirdLogin";

    //检测手机/邮箱是否绑定
    String CHECK_PHONE_EMAIL_EXIST = "/app/common/ext/checkExist";

    //功能：第三方账号绑定
    String THIRD_BIND = "/app/user/thirdBind";

    /**
     * Read by getPhoneAreaList, a GET with no parameters that returns a list of PhoneAreaListBean,
     * which its Javadoc calls the phone area code list. It is a different endpoint from
     * GET_AREA_DATA. That one is called by getAreaData with a caller-supplied query map that
     * Retrofit percent-encodes normally, and its reply is parsed into AreaDataBean. The two lists
     * are therefore not interchangeable despite the similar names, and swapping the constants
     * would make one of the two conversions fail or yield empty beans.
     */
    String GET_AREA_LIST = "/app/bus/code/common/areaList";//获取所有国籍区域
    String POST_LIVE_ROOM_DETAIL = "/app/bus/liveRoom/common/get";//获取直播间详情
    /**
     * Target of optLiveRoom, a form POST whose payload type is Object, so callers get no typed
     * result back and can rely only on the ResultResponse wrapper to tell success from failure.
     * The matching read, GET_LIVE_ROOM_OPT, sits under the same userLiveInteraction prefix. After
     * posting an interaction, a caller that wants the stored state has to issue that separate GET,
     * because this call returns nothing typed.
     */
    String POST_LIVE_ROOM_OPT = "/app/bus/userLiveInteraction/interaction";//直播互动
    String GET_LIVE_ROOM_OPT = "/app/bus/userLiveInteraction/getByUserId";//获取用户直播互动
    /**
     * Posted as a form by getLiveRoomVideoList, which sends only what the caller puts in its map;
     * nothing in this interface fixes the field names or any paging values. The reply shares the
     * LiveRoom type with getLiveRoomDetail. Retrofit accepts an empty map here and sends an empty
     * form body, so a missing room id would be reported by the server, not caught on the client.
     */
    String POST_LIVE_ROOM_VIDEO_LIST = "/app/bus/liveRoom/common/pageLiveByRoomId";//获取直播间视频列表

    //功能：获取地区数据
    String GET_AREA_DATA = "/app/area/all";

    //功能：获取媒体详情
    String API_GET_MEDIA = "/app/bus/zsMediaData/common/get";
    //功能：获取媒体播放地址
    String API_GET_PLAY_URL = "/app/bus/zsMediaData/common/getPlayUrl";
    //功能：获取媒体专辑
    String API_GET_MEDIA_LIST = "/app/bus/zsMediaList/common/get";
    //功能：判断会员物品是否已购买
    String MEDIA_ORDER_IS_BUY = "/app/bus/mediaOrder/isBuy";
    //功能：判断音频/视频是否免费
    String MEDIA_ORDER_IS_FREE = "/app/bus/mediaOrder/isFreeForRead";
    //功能：获取音频歌词
    String API_GET_AUDIO_LRC = "/app/bus/zsMediaData/common/getLrc";
    //功能：购买会员物品
    String MEDIA_ORDER_BUY = "/app/bus/mediaOrder/buy";
    //功能：购买会员物品清单
    String MEDIA_ORDER_BUY_LIST = "/app/bus/mediaOrder/queryBuyList";
    //功能：购买会员物品清单详情
    String MEDIA_ORDER_BUY_DETAIL = "/app/bus/mediaOrder/getBuyingObject";
    //功能： 媒体专栏列表
    String API_GET_MEDIA_BLOCK = "/app/bus/zsCmsBlock/common/getBlockItems";
    //功能： 获取首页视频、音频
    String API_GET_MEDIA_HOME = "/app/bus/zsCmsBlock/common/getIndexDate";
    //功能： 根据编码获取专栏
    String API_GET_MEDIA_BLOCK_TOPIC = "/app/bus/zsCmsBlock/common/getBlock";
    //功能：删除账号
    String DEL_ACCOUNT = "/app/user/cancelUser";

    //我的爆料删除
    String MINE_BROKE_DELETE = "app/bus/fact/false_remove";

    //功能：账户
    String PAY_COIN_ACCOUNT = "/app/bus/zsCoin/account";

    //功能：橙币配置
    String PAY_COIN_CONFIG = "/app/bus/zsCoin/common/config";

    //功能：充值记录
    String PAY_COIN_HISTORY = "/app/bus/zsCoin/common/records";

    //功能：充值接口
    String PAY_COIN_BUY = "/app/bus/zsCoin/buy";

    //功能：充值结果
    String PAY_COIN_RESULT = "/app/bus/zsCoin/pay";

    //功能：活动列表
    String GET_ACTIVITY_LIST = "/app/bus/activity/common/list";
    //功能：活动详情
    String GET_ACTIVITY_DETAIL = "/app/bus/activity/common/detail";
    //功能：获取通用广告
    String GET_COMMON_ADV = "/app/bus/adv/common/getCommonAdv";

    String GET_LIFE_HOME_PAGE = "/app/bus/activity/common/getMainPage";
    String POST_FEED_BACK = "/app/bus/feedback/save";
    /**
     * Read by getHotTopic, a GET whose query comes entirely from the caller's map with encoded =
     * true. Any paging or filter values must therefore be pre-encoded, as with the other
     * pageList-style endpoints here. The reply is the HotTopicBean wrapper. That differs from
     * GET_HOT_TOPIC_ISSUE below, whose reply is a bare list, so the two results cannot be handled
     * by the same parsing code.
     */
    String GET_HOT_TOPIC = "/app/bus/hotIssue/common/pageList";
    /**
     * Read by getHotTopicIssue, a GET with no parameters. Its reply is declared as a list of
     * NewsListBean.Topic, the nested type that NewsListBean already uses. Hot issues and the topic
     * entries inside a news list therefore share one shape, and changing that nested class changes
     * how both responses are parsed.
     */
    String GET_HOT_TOPIC_ISSUE = "/app/bus/hotIssue/common/hotIssueList";
    String GET_MY_ACTIVITY_LIST = "/app/bus/activity/myActivity";
    /**
     * Read by getBrokePhone, a GET whose query comes from the caller's map with encoded = true;
     * the reply is an AdPhoneBean. It shares the adv/apply/common prefix with POST_AD_SET, which
     * getBrokeAd posts to as a form. These are two separate calls: reading this value does not
     * submit anything, and posting the application does not return it.
     */
    String GET_AD_PHONE = "/app/bus/adv/apply/common/getAdvPhone";
    String SIGN_ACTIVITY = "/app/bus/activity/sign";
    /**
     * Target of getAreaSet, a form POST to user/updateMine. It is a different path from UPDATEMINE
     * (user/update), which updataPersonInfo posts to. The two constants differ by only a suffix,
     * so pointing a method at the wrong one would send the fields to the other endpoint without
     * any compile-time error. The reply is declared as Object, so only the ResultResponse wrapper
     * reports the outcome.
     */
    String POST_AREA_SET = "/app/user/updateMine";

    //获取标签文章列表
    String GET_MULTIPLE_TAG_MATCH_NEWS_LIST = "/app/bus/content/common/getMultipleTagMatchNewsPageList";

    /**
     * 检测手机/邮箱是否存在
     *
     * @param accountName
     * @return
     */
    @POST(CHECK_PHONE_EMAIL_EXIST)
    Observable<ResultResponse<CodeBean>> checkPhoneOrEmailExist(@Query("accountName") String accountName);

    /**
     * 登录初始化
     *
     * @return
     */
    @GET(LOGIN_INIT)
    Observable<ResultResponse<LoginInitBean>> getLoginInit();

    /**
     * 功能：获取临时token
     *
     * @return
     */
    @FormUrlEncoded
    @POST(GET_TEMP_TOKEN)
    Observable<ResultResponse<String>> getTempToken(@Field("token") String token);

    /**
     * 功能：获取开机广告
     *
     * @return
     */
    @GET(GET_AD_SPLASH)
    Observable<ResultResponse<AppAdBean>> getAppSplashAd();

    /**
     * 功能：获取多频道广告
     *
     * @return
     */
    @GET(GET_AD)
    Observable<ResultResponse<AppAdBean>> getAppAd();

    /**
     * 功能：获取推荐频道广告
     *
     * @return
     */
    @GET(GET_RECOMMEND_CHANNEL_ADV)
    Observable<ResultResponse<List<AppAdBean>>> getAppChannelAd();

    /**
     * 功能：点击广告上报浏览次数
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_AD_COLICK)
    Observable<ResultResponse<Object>> getAdClick(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取更新版本号
     *
     * @return
     */
    @GET(GET_APP_VERSON)
    Observable<ResultResponse<AppVerson>> getVerson(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取新闻列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_LIST)
    Observable<ResultResponse<NewsListBean>> getNewsList(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取新闻列表的横版广告
     *
     * @return
     */
    @GET(POST_NEWS_LIST_BANNER_AD)
    Observable<ResultResponse<NewsListBannerAd>> getNewsListBannerAd();

    /**
     * 功能：获取OrangeTV新闻
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_TV_NEWS_LIST)
    Observable<ResultResponse<NewsListBean>> getTvNewsList(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取新闻详细页数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_DETAIL_V2)
    Observable<ResultResponse<NewsDetails>> getNewsDetail(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取广告新闻详细页数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_DETAIL_AD_V2)
    Observable<ResultResponse<NewsDetails>> getNewsDetailAd(@FieldMap Map<String, Object> params);

    /**
     * 获取新闻滑动
     *
     * @param
     * @return
     */
    @GET(GET_NEWS_SWIP_BY_ID)
    Observable<ResultResponse<NewsSwipBean>> getNewsSwipById(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 获取栏目新闻滑动
     *
     * @param
     * @return
     */
    @GET(GET_TNEWS_SWIP)
    Observable<ResultResponse<NewsSwipBean>> getNewsSwip(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取作者/作家列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET(GET_AUTHOR_LIST)
    Observable<ResultResponse<AuthorListBean>> getAuthorList(@Query("page") int page, @Query("limit") int pageSize);

    /**
     * 功能：获取作者/作家列表
     *
     * @return
     */
    @GET(GET_AUTHOR_LIST)
    Observable<ResultResponse<AuthorListBean>> getAuthorList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：根据频道获取新闻列表
     *
     * @param params
     * @return
     */
    @GET(GET_CHANNEL_NEWS_LIST)
    Observable<ResultResponse<NewsListBean>> getChannelNewsList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：根据标签获取新闻列表
     *
     * @param params
     * @return
     */
    @GET(GET_TAG_NEWS_LIST)
    Observable<ResultResponse<List<NewsTagListBean>>> getTagNewsList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取快讯
     *
     * @param params
     * @return
     */
    @GET(GET_FAST_NEWS_LIST)
    Observable<ResultResponse<FastNewsListBean>> getFastNewsList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：专栏频道分页
     *
     * @param params
     * @return
     */
    @GET(GET_SPECIAL_CHANNEL_NEWS_LIST)
    Observable<ResultResponse<NewsListBean>> getSpecialNewsList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取直播新闻
     *
     * @param id
     * @return
     */
    @GET(GET_LIVE_NEWS_DETAIL)
    Observable<ResultResponse<LiveRoom.LiveNews>> getLiveRoomNewsDetail(@Query("id") String id);

    /**
     * 功能：根据其他频道ID，获取下属的分类
     *
     * @param id
     * @return
     */
    @GET(GET_CHANNEL_TAG_LIST)
    Observable<ResultResponse<List<Channel>>> getChildChannelTagList(@Query("channelId") String id);

    /**
     * 功能：系统分类分页（频道）
     *
     * @return
     */
    @GET(GET_CHANNEL_TAG_LIST)
    Observable<ResultResponse<List<Channel>>> getChannelTagList();

    /**
     * 功能：栏目详情列表
     *
     * @param params
     * @return
     */
    @GET(GET_AUTHOR_NEWS_LIST)
    Observable<ResultResponse<ChannelNewsListBean>> getAuthorNewsList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：专题新闻全量列表
     *
     * @param params
     * @return
     */
    @GET(GET_TAG_MATCH_NEWS_LIST)
    Observable<ResultResponse<ChannelNewsListBean>> getTagMatchNewsPageList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：专题新闻时间轴分页
     *
     * @param params
     * @return
     */
    @GET(GET_TOPIC_TIMELINE_NEWS_LIST)
    Observable<ResultResponse<TopicTimelineRes>> getTimelineNewsPageList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：OrangPass首页
     *
     * @return
     */
    @GET(GET_ORANGE_PASS)
    Observable<ResultResponse<OrangePassBean>> getOrangePassIndex();

    /**
     * 功能：我赚积分列表
     *
     * @param params
     * @return
     */
    @GET(EARN_INTEGRAL)
    Observable<ResultResponse<EarmIntegralBean>> getEarmIntegral(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取用户优惠卷列表
     *
     * @return
     */
    @GET(MINE_COUPON)
    Observable<ResultResponse<CouponListBean>> getMineCouponList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取用户积分记录
     *
     * @return
     */
    @GET(MINE_INTEGRAL)
    Observable<ResultResponse<MineIntegralListBean>> getMineIntegralList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取用户积分记录
     *
     * @return
     */
    @GET(MINE_INTEGRAL)
    Observable<ResultResponse<MineIntegralListBean>> getCommandList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：积分商城列表
     *
     * @return
     */
    @GET(GET_POINTS_MALL)
    Observable<ResultResponse<PointsMallListBean>> getPointsMallPageList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：积分兑换商品
     *
     * @return
     */
    @FormUrlEncoded
    @POST(POST_GOODS_EXCHANGE)
    Observable<ResultResponse<Object>> getGoodsExchange(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取积分商品详情
     *
     * @param params
     * @return
     */
    @GET(POST_POINTS_DETAIL)
    Observable<ResultResponse<PointsGoodsDetailBean>> getPointsGoodsDetail(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取用户信息
     *
     * @param params
     * @return
     */
    @GET(MINEINFO)
    Observable<ResultResponse<PersonInfoBean>> getPersonInfo(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：图片上传
     *
     * @param part
     * @return
     */
    @Multipart
    @POST(POST_UPLOAD_FILE)
    Observable<ResultResponse<FileLoadBean>> getUpdatePic(@Part MultipartBody.Part part);

    /**
     * 功能：更新我的
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(UPDATEMINE)
    Observable<ResultResponse<Object>> updataPersonInfo(@FieldMap Map<String, Object> params);

    /**
     * 功能：更新用户账号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(UPDATE_USER_ACCOUNT)
    Observable<ResultResponse<Object>> updateUserAccount(@FieldMap Map<String, Object> params);

    /**
     * 功能：我的 - 积分中心 - 获取/记录积分任务
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_INTETNGRAL)
    Observable<ResultResponse<AppInteraglBean>> getInteralData(@FieldMap Map<String, Object> params);

    /**
     * 功能：爆料申请广告
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_AD_SET)
    Observable<ResultResponse<Object>> getBrokeAd(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取互动统计
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(FACE_DETAIL)
    Observable<ResultResponse<Face>> getFaceDetail(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取评论和回复的列表
     *
     * @param params
     * @return
     */
    @GET(GET_REPLAY_LIST)
    Observable<ResultResponse<CommentReplayListBean>> getCommentReplayList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：邀请有礼（奖励信息）
     *
     * @param params
     * @return
     */
    @GET(INVITE_GIFT_INDEX)
    Observable<ResultResponse<InviteGiftBean>> getInviteGiftIndex(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取我发布的文章
     *
     * @param params
     * @return
     */
    @GET(GET_GZZ_LIST)
    Observable<ResultResponse<UserGzzListBean>> getGzzList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取评论列表
     *
     * @param params
     * @return
     */
    @GET(GET_COMMENT_LIST)
    Observable<ResultResponse<CommentListBean>> getCommentPageList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取ORANGE NEWS信息主页列表
     *
     * @param params
     * @return
     */
    @GET(GET_MESSAGE_HOME)
    Observable<ResultResponse<HomeMessage>> getHomeMsg(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取信息数量
     *
     * @param params
     * @return
     */
    @GET(GET_MESSAGE_COUNT)
    Observable<ResultResponse<MsgCountBean>> getMsgCount(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取信息点赞列表
     *
     * @param params
     * @return
     */
    @GET(GET_MESSAGE_LIKE)
    Observable<ResultResponse<MsgLikeBean>> getMsgLikeList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取信息回复列表
     *
     * @param params
     * @return
     */
    @GET(GET_MESSAGE_REPLAY)
    Observable<ResultResponse<MsgReplayBean>> getMsgReplayList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取信息公告列表
     *
     * @param params
     * @return
     */
    @GET(GET_MESSAGE_GONGGAO)
    Observable<ResultResponse<MsgNoticeBean>> getMsgNoticeList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取热点搜索词
     *
     * @param params
     * @return
     */
    @GET(GET_SEARCH_HOT)
    Observable<ResultResponse<List<SearchHotBean>>> getHotData(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取搜索结果
     *
     * @param params
     * @return
     */
    @GET(GET_SEARCH_DATA)
    Observable<ResultResponse<SearchDataListBean>> getSearchData(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取推荐新闻
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_PICK)
    Observable<ResultResponse<List<NewsDetails.InterestedListBean>>> getNewsPick(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取新闻详细评论列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_COMMENT_LIST_V2)
    Observable<ResultResponse<NewsDetails>> getNewsCommentList(@FieldMap Map<String, Object> params);

    /**
     * 功能：添加评论
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_COMMENT)
    Observable<ResultResponse<Object>> getNewsDetailComment(@FieldMap Map<String, Object> params);

    /**
     * 功能：添加回复评论
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_NEWS_COMMENT_REPLAY)
    Observable<ResultResponse<Object>> getNewsDetailCommentReplay(@FieldMap Map<String, Object> params);

    /**
     * 功能：添加收藏
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_COLLECT)
    Observable<ResultResponse<Object>> getNewsDetailCollect(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取收藏列表
     *
     * @param params
     * @return
     */
    @GET(MINE_COLLECT)
    Observable<ResultResponse<MineCollectListBean>> getMineCollectList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：新增爆料内容
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_BROKE_NEW)
    Observable<ResultResponse<Object>> getBrokeNews(@FieldMap Map<String, Object> params);

    /**
     * 功能：上传文件
     *
     * @param part
     * @return
     */
    @Multipart
    @POST(POST_UPLOAD_FILE)
    Observable<ResultResponse<FileLoadBean>> getBrokeNewsUploadFile(@Part MultipartBody.Part[] part);

    /**
     * 功能：上传文件
     *
     * @param part
     * @return
     */
    @Multipart
    @POST(POST_UPLOAD_FILE)
    Observable<ResultResponse<FileLoadBean>> uploadFiles(@Part MultipartBody.Part[] part);

    /**
     * 功能：我的爆料
     *
     * @param params
     * @return
     */
    @GET(MINE_BROKE)
    Observable<ResultResponse<MineBrokeListBean>> getMineBrokeList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：我的爆料详情
     *
     * @param params
     * @return
     */
    @GET(MINE_BROKE_DETAIL)
    Observable<ResultResponse<MineBrokeDetail>> getMineBrokeDetail(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取所有问题数量
     *
     * @param params
     * @return
     */
    @GET(GET_USER_PROBLEM_COUNT)
    Observable<ResultResponse<UserProblemIndexBean>> getUserProblemCount(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取常见问题列表
     *
     * @param params
     * @return
     */
    @GET(GET_FAQS_LIST)
    Observable<ResultResponse<FAQsListBean>> getFAQsList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取问题回复列表
     *
     * @param params
     * @return
     */
    @GET(GET_FAQS_COMMENT_LIST)
    Observable<ResultResponse<FAQsCommentListBean>> getFAQsCommentList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：发送回复
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_FAQS_DETAIL_REPALY)
    Observable<ResultResponse<Object>> getFAQsDetailCommentReplay(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取常见问题首页
     *
     * @return
     */
    @GET(GET_FAQS_INDEX)
    Observable<ResultResponse<FAQsIndexBean>> getFAQsIndex();

    /**
     * 功能：发布问题
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_FAQS_PUB)
    Observable<ResultResponse<Object>> getFAQsPub(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取常见问题详情
     *
     * @param params
     * @return
     */
    @GET(GET_FAQS_DETAIL)
    Observable<ResultResponse<FAQsDetailBean>> getFAQsDetail(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取用户未回复问题列表
     *
     * @param params
     * @return
     */
    @GET(GET_USER_PROBLEM_LIST)
    Observable<ResultResponse<UserProblemListBean>> getUserProblemList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取用户获回复问题列表
     *
     * @param params
     * @return
     */
    @GET(GET_USER_PROBLEM_REPLY_LIST)
    Observable<ResultResponse<UserProblemListBean>> getUserProblemReplyList(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取邮箱验证码
     *
     * @param params
     * @return
     */
    @POST(GET_EMAILCODE)
    Observable<ResultResponse<CodeBean>> getEmailCode(@QueryMap Map<String, String> params);

    /**
     * 功能：获取短信验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_SMSCODE)
    Observable<ResultResponse<CodeBean>> getSmsCode(@FieldMap Map<String, String> params);

    /**
     * 功能：绑定邮箱
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_BIND_EMAIL)
    Observable<ResultResponse<LoginInitBean>> bindEmail(@FieldMap Map<String, Object> params);

    /**
     * 功能：绑定手机
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_BIND_PHONE)
    Observable<ResultResponse<LoginInitBean>> bindPhone(@FieldMap Map<String, Object> params);

    /**
     * 功能：注册账号
     *
     * @param params
     * @return
     */
    @POST(POST_REGIST)
    Observable<ResultResponse<Object>> getRegist(@QueryMap Map<String, String> params);

    /**
     * 功能：绑定账户密码
     *
     * @param params
     * @return
     */
    @POST(POST_BIND_ACCOUNT)
    Observable<ResultResponse<Object>> getBindAccount(@QueryMap Map<String, String> params);

    /**
     * 找回密码
     *
     * @param params
     * @return
     */
    @POST(POST_FIND_PWD)
    Observable<ResultResponse<Object>> getFindPwd(@QueryMap Map<String, String> params);

    /**
     * 登录邮箱/手机
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_LOGIN_REG_EMAIL)
    Observable<ResultResponse<LoginTokenBean>> loginEmail(@FieldMap Map<String, Object> params);

    /**
     * 登录邮箱/手机
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_LOGIN_REG_PHONE)
    Observable<ResultResponse<LoginTokenBean>> loginPhone(@FieldMap Map<String, Object> params);

    /**
     * 第三方登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_LOGIN_THIRD_LOGIN)
    Observable<ResultResponse<LoginTokenBean>> loginThird(@FieldMap Map<String, String> params);

    /**
     * 删除评论
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(DELETE_COMMENT)
    Observable<ResultResponse<Object>> deleteComment(@FieldMap Map<String, Object> params);

    /**
     * 获取登录token
     *
     * @param params
     * @return
     */
    @POST(LOGIN_TOKEN)
    Observable<ResultResponse<LoginTokenBean>> getLogin(@QueryMap Map<String, Object> params);

    /**
     * 功能：内容互动
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(OPT_FACE)
    Observable<ResultResponse<Face>> optFace(@FieldMap Map<String, Object> params);

    /**
     * 功能：提交反馈
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_FEED_BACK)
    Observable<ResultResponse<Object>> getCoupleBack(@FieldMap Map<String, Object> params);

    /**
     * 功能：删除账号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(DEL_ACCOUNT)
    Observable<ResultResponse<Object>> delAccount(@FieldMap Map<String, String> params);

    /**
     * 功能：活动报名
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(SIGN_ACTIVITY)
    Observable<ResultResponse<PayOrder>> signActivity(@FieldMap Map<String, Object> params);

    /**
     * 功能：热点话题列表
     *
     * @param params
     * @return
     */
    @GET(GET_HOT_TOPIC)
    Observable<ResultResponse<HotTopicBean>> getHotTopic(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：热点话题部分
     *
     * @return
     */
    @GET(GET_HOT_TOPIC_ISSUE)
    Observable<ResultResponse<List<NewsListBean.Topic>>> getHotTopicIssue();

    /**
     * 功能：活动列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_ACTIVITY_LIST)
    Observable<ResultResponse<List<ActivityBean>>> getActivityList(@FieldMap Map<String, Object> params);

    /**
     * 功能：我的活动列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_MY_ACTIVITY_LIST)
    Observable<ResultResponse<List<MyActivityBean>>> getMyActivityList(@FieldMap Map<String, Object> params);

    /**
     * 功能：活动详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(GET_ACTIVITY_DETAIL)
    Observable<ResultResponse<ActivityBean>> getActivityDetail(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取LIfe页面内容
     *
     * @return
     */
    @POST(GET_LIFE_HOME_PAGE)
    Observable<ResultResponse<LifeHomePageBean>> getLifeHomePage();

    /**
     * 功能：获取爆料申请电话
     *
     * @return
     */

    @GET(GET_AD_PHONE)
    Observable<ResultResponse<AdPhoneBean>> getBrokePhone(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：爆料删除
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(MINE_BROKE_DELETE)
    Observable<ResultResponse<Object>> getMineBrokeDeelete(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取手机区号列表
     *
     * @return
     */
    @GET(GET_AREA_LIST)
    Observable<ResultResponse<List<PhoneAreaListBean>>> getPhoneAreaList();


    /**
     * 功能：设置地区
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_AREA_SET)
    Observable<ResultResponse<Object>> getAreaSet(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取国家区域
     *
     * @param params
     * @return
     */
    @GET(GET_AREA_DATA)
    Observable<ResultResponse<List<AreaDataBean>>> getAreaData(@QueryMap Map<String, Object> params);

    /**
     * 功能：获取媒体专辑
     *
     * @param id
     * @return
     */
    @GET(API_GET_MEDIA_LIST)
    Observable<ResultResponse<MediaInfo.MediaData>> getMediaColumn(@Query("id") String id);

    /**
     * 功能：获取媒体内容
     *
     * @param id
     * @return
     */
    @GET(API_GET_MEDIA)
    Observable<ResultResponse<MediaInfo.MediaData>> getMediaInfo(@Query("id") String id);

    /**
     * 功能：获取媒体播放地址
     *
     * @param id
     * @return
     */
    @GET(API_GET_PLAY_URL)
    Observable<ResultResponse<MediaPlayUrlEntry>> getPlayUrl(@Query("id") String id);

    /**
     * 功能：判断会员物品是否已购买
     *
     * @param body
     * @return
     */
    @POST(MEDIA_ORDER_IS_BUY)
    Observable<ResultResponse<List<MediaInfo.MediaData>>> isMediaBuy(@Body RequestBody body);

    /**
     * 功能：判断音频/视频是否为免费
     *
     * @param id
     * @return
     */
    @GET(MEDIA_ORDER_IS_FREE)
    Observable<ResultResponse<String>> isMediaFree(@Query("mediaIds") String id);

    /**
     * 功能：独立购买音频/视频物品
     *
     * @param clientType
     * @param id
     * @param objType
     * @return
     */
    @GET(MEDIA_ORDER_BUY)
    Observable<ResultResponse<MediaInfo.MediaData>> buyMedia(@Query("clientType") String clientType, @Query("id") String id, @Query("objType") String objType);

    /**
     * 功能：购买会员物品清单
     *
     * @param beginTime
     * @param endTime
     * @param pageNo
     * @param pageSize
     * @param objType
     * @param columnCode
     * @param mediaType
     * @param keyword
     * @return
     */
    @GET(MEDIA_ORDER_BUY_LIST)
    Observable<ResultResponse<BuyMediaList>> getBuyMediaList(@Query("beginTime") String beginTime, @Query("endTime") String endTime,
                                                             @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                             @Query("objType") String objType, @Query("columnCode") String columnCode,
                                                             @Query("mediaType") String mediaType, @Query("keyword") String keyword);

    /**
     * 功能：购买会员物品清单详情
     *
     * @param id
     * @param objType
     * @return
     */
    @GET(MEDIA_ORDER_BUY_DETAIL)
    Observable<ResultResponse<BuyOrderDetail>> getBuyMediaOrderDetail(@Query("id") String id, @Query("objType") String objType);


    /**
     * 功能：获取媒体专栏列表
     *
     * @param blockId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET(API_GET_MEDIA_BLOCK)
    Observable<ResultResponse<BlockInfo>> getBlockInfo(@Query("blockId") String blockId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 功能：获取首页视频、音频
     *
     * @return
     */
    @GET(API_GET_MEDIA_HOME)
    Observable<ResultResponse<MediaHome>> getMediaHome();

    /**
     * 功能：根据专栏编码获取专栏
     *
     * @param blockCode
     * @return
     */
    @GET(API_GET_MEDIA_BLOCK_TOPIC)
    Observable<ResultResponse<BlockInfo>> getBlockInfoByBlockCode(@Query("blockCode") String blockCode);

    /**
     * 功能：获取直播间视频列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_LIVE_ROOM_VIDEO_LIST)
    Observable<ResultResponse<LiveRoom>> getLiveRoomVideoList(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取直播间详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_LIVE_ROOM_DETAIL)
    Observable<ResultResponse<LiveRoom>> getLiveRoomDetail(@FieldMap Map<String, Object> params);

    /**
     * 功能：直播互动
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(POST_LIVE_ROOM_OPT)
    Observable<ResultResponse<Object>> optLiveRoom(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取视频数据
     *
     * @return
     */
    @GET
    Observable<ResultResponse<VideoModel>> getVideoData(@Url String url);

    /**
     * 功能：获取视频页面
     *
     * @return
     */
    @GET
    Observable<String> getVideoHtml(@Url String url);

    /**
     * 功能：获取通用广告
     *
     * @return
     */
    @FormUrlEncoded
    @POST(GET_COMMON_ADV)
    Observable<ResultResponse<List<AdPlayerBean>>> getCommonAdv(@FieldMap Map<String, Object> params);

    /**
     * 功能：获取用户直播互动
     *
     * @return
     */
    @GET(GET_LIVE_ROOM_OPT)
    Observable<ResultResponse<List<LiveRoom.LiveOpt>>> getLiveRoomOpt(@Query("userId") String userId, @Query("liveId") String liveId);

    /**
     * 功能：完善账号
     *
     * @return
     */
    @FormUrlEncoded
    @POST(THIRD_BIND)
    Observable<ResultResponse<Object>> thirdBind(@FieldMap Map<String, Object> params);

    /*
     * 功能：获取用户频道列表
     */
    @GET(GET_CHANNER_LIST)
    Observable<ResultResponse<AppChannel>> getAppChannel();

    /**
     * 功能：获取Video配置
     */
    @GET(GET_APP_VERSON)
    Observable<AppVid> getVideoVid(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 功能：获取预加载广告
     */
    @POST(GET_PRELOAD_ADV)
    Observable<ResultResponse<List<AppAdBean>>> getPreloadAd();

    /**
     * 功能：mediaTag
     *
     * @param params
     * @return
     */

    @GET(GET_MULTIPLE_TAG_MATCH_NEWS_LIST)
    Observable<ResultResponse<ChannelNewsListBean>> getMultipleTagMatchNewsPageList(@QueryMap(encoded = true) Map<String, Object> params);

//==============================================================Pay======================================

    /**
     * 功能：Pay配置
     *
     * @param clientType
     * @return
     */

    @GET(PAY_COIN_CONFIG)
    Observable<ResultResponse<List<PayBean.CoinBean>>> getCoinConfig(@Query("clientType") String clientType);

    /**
     * 功能：Account账户余额
     *
     * @param clientType
     * @return
     */

    @GET(PAY_COIN_ACCOUNT)
    Observable<ResultResponse<CoinAccount>> getCoinAccount(@Query("clientType") String clientType);

    /**
     * 功能：充值结果
     *
     * @param data
     * @return
     */

    @GET(PAY_COIN_RESULT)
    Observable<ResultResponse<CoinBuyResult>> payResult(@Query("data") String data);

    /**
     * 功能：购买橙币
     *
     * @param clientType
     * @param payType
     * @param coin
     * @return
     */

    @GET(PAY_COIN_BUY)
    Observable<ResultResponse<CoinBuyResult>> buyCoin(@Query("clientType") String clientType,
                                                      @Query("payType") String payType, @Query("coin") long coin);

    /**
     * 功能：获取充值历史记录
     *
     * @return
     */

    @GET(PAY_COIN_HISTORY)
    Observable<ResultResponse<RechargeHistoryBean>> getRechargeHistory(@Query("clientType") String clientType,
                                                                       @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 功能：获取专题详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST(GET_TOPIC_LIST)
    Observable<ResultResponse<TopicListBean>> getTopicList(@FieldMap Map<String, Object> params);

}
