/*
 * Sends requests to the news backend's mobile endpoints and reports each outcome to a registered
 * callback. Each public request method adds the shared device and app parameters to the caller's
 * map, picks an endpoint and GET or POST, and then calls connect. connect runs the HTTP call on a
 * background AsyncTask. Back on the UI thread, the response has a fixed marker text removed, is
 * DES-decrypted when encryption is on, is parsed as JSON, and is routed by its code and status to
 * the delegate's success or failure callback; status -1 also logs the user out. The delegate is
 * read when a response arrives, not when the request starts, so set it before calling a request
 * method and do not swap it while requests are pending.
 */
package com.quarenex.orangenews.http;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.quarenex.orangenews.constant.StaticValue;
import com.quarenex.orangenews.util.AppUtil;
import com.quarenex.orangenews.util.UserUtil;

import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONObject;

public class NetUtil implements NetReceiveDelegate {
    /**
     * Used for the device id lookup, the telephony service and toasts; each pending AsyncTask
     * keeps this NetUtil, and so this context, reachable until it finishes.
     */
    private Context context;
    /**
     * Request-method codes for connect; any value other than GET takes the doPost path, so POST is
     * only a label.
     */
    private static final int GET = 1;
    private static final int POST = 2;

    public NetUtil(Context context) {
        this.context = context;
    }

    /**
     * Labels a caller can attach with setTag so a shared delegate can tell which request a
     * callback came from; this class only stores and returns the chosen label.
     */
    public enum Net_Tag {
        Tag_News_Category,
        Tag_News_List,
        Tag_Image_List,
        Tag_Reg_User,
        Tag_Check_Favorite,
        Tag_Cancel_Favorite,
        Tag_Add_Favorite,
        Tag_Favorite_Articles,
        Tag_Total_Category,
        Tag_News_Top,
        Tag_User_Login,
        Tag_Get_Select_Category,
        Tag_Comment_List,
        Tag_Blog_Author_List,
        Tag_Add_Comment,
        Tag_1,
        Tag_2,Tag_3,
        Tag_shareArticlesForScore_WX,
        Tag_shareArticlesForScore_FB,
        Tag_Cancel_Single_Article_Favorite,
        Tag_Start_News;
    }

    /**
     * Result listener, read inside onPostExecute; when it is null, results are dropped after any
     * toast or logout has happened.
     */
    public NetReceiveDelegate delegate;
    public Net_Tag tag;
    /**
     * Only stored and returned by setCode and getCode; the local variable of the same name in
     * onPostExecute shadows it and never updates it.
     */
    private String code;

    /**
     * 添加公用参数
     */
    private void appendParams(Map<String, String> params) {
        // Writes into the caller's map in place, so the map must be mutable, and any caller value
        // under these four keys is overwritten.
        params.put("v", "1.2");
        params.put("deviceid", AppUtil.getDeviceId(context));
        params.put("devicetype", StaticValue.DEVICE_TYPE);
        params.put("appcode", "bowen");
    }

    /**
     * 添加multipart公用参数
     */
    private void appendMultiPart(MultipartEntity multipartEntity) {
        // Unlike appendParams, reads the id straight from TelephonyManager instead of AppUtil; on
        // Android this call needs phone-state permission.
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        multipartEntity.addPart("deviceid", HttpUtil.getStringBody(tm.getDeviceId()));
    }

    /**
     * 用户注冊-- 确认填写信息是否正确
     */
    public void regUser(Map<String, String> params) {
        // The two-argument connect sends this as GET, after the shared parameters have been merged
        // into params.
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/registerUser";

        connect(url, params);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/User/userInfoComplete";

        connect(url, params);
    }

    /**
     * 获取用户协议
     */
    public void getUserAgreement(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/User/userAgreement";

        connect(url, params);
    }

    /**
     * share最新文章送积分
     */
    public void shareArticlesForScore(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/shareArticlesForScore";

        connect(url, params);
    }

    /**
     * 隐私条款认可
     */
    public void getUserPrivacy(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/User/userPrivacy";

        connect(url, params);
    }

    /**
     * 获取新闻栏目列表
     */
    public void getNewsCategory(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/category";

        connect(url, params);
    }

    /**
     * 获取final栏目列表
     */
    public void getTotalCategory(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/newsTotalCategory";

        connect(url, params);
    }

    /**
     * 获取Advertisement
     */
    public void getAdv(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/newsTop";

        connect(url, params);
    }

    /**
     * 获取栏目下的新闻列表
     */
    public void newsList(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/newsList";

        connect(url, params);
    }

    /**
     * 获取图片新闻列表
     */
    public void getImageList(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/imagesList";

        connect(url, params);
    }

    /**
     * 判断当前新闻时候收藏
     */
    public void checkFavorite(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserFavorite/isFavoritedArticle";

        connect(url, params);
    }

    /**
     * 取消文章收藏
     */
    public void cancelFavorite(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserFavorite/cancelFavoriteArticle";

        connect(url, params);
    }

    /**
     * 取消单个文章收藏
     */
    public void cancelSingleFavoriteArticle(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserFavorite/cancleSingleFavoriteArticle";

        connect(url, params);
    }

    /**
     * 把一篇文章加入收藏
     */
    public void addFavorite(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserFavorite/addFavoriteArticle";

        connect(url, params);
    }

    /**
     * 获取用户收藏列表
     */
    public void favoriteArticles(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserFavorite/favoriteArticles";

        connect(url, params);
    }

    /**
     * 获取文章评论列表
     */
    public void articleComments(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/ArticleComment/articleComments";

        connect(url, params);
    }

    /**
     * 获取文章单条评论的信息，包括评论回复
     */
    public void articleCommentInfo(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/ArticleComment/articleCommentInfo";

        connect(url, params);
    }

    /**
     * 发送评论
     */
    public void addArticleComment(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/ArticleComment/addComment";

        connect(url, params);
    }

    /**
     * 获取单条文章详情
     */
    public void getSingleArticleProfile(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/getSingleArticleProfile";

        connect(url, params);
    }

    /**
     * 获取blog好友列表
     */
    public void blogAuthorList(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/blogAuthorList";

        connect(url, params);
    }

    /**
     * 意见反馈
     */
    public void feedback(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/Feedback/addFeedback";

        // Passes POST explicitly; most methods below also POST, while those using the two-argument
        // connect GET.
        connect(url, params, POST);
    }

    /**
     * Posts the email login form to the auth endpoint; the delegate receives the decrypted JSON
     * body on success.
     */
    public void loginUser(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/loginUserByEmail";

        connect(url, params, POST);
    }

    /**
     * 用Facebook帐号完成登陆注册
     */
    public void loginUserByFacebook(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/loginByFacebook";

        connect(url, params, POST);
    }

    public void registUser(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/regUserByEmail";

        connect(url, params, POST);
    }

    /**
     * Despite its name, posts to the email verification-code endpoint.
     */
    public void requestMobilePhoneVerifyCode(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/requestEmailVerifyCode";

        connect(url, params, POST);
    }

    public void resetPassword(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/resetPasswordByEmail";

        connect(url, params, POST);
    }

    /**
     * Despite its name, requests the email code used for password reset.
     */
    public void requestResetPasswordMobilePhoneVerifyCode(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/requestResetPasswordEmailVerifyCode";

        connect(url, params, POST);
    }

    public void resetPasswordByOldPassword(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/UserAuth/resetPasswordByOldPassword";

        connect(url, params, POST);
    }

    /**
     * 获取天气信息
     */
    public void getCurrentTemp(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/Weather/getWeather";

        connect(url, params);
    }

    /**
     * 获取Lottery信息
     */
    public void getLotteryData(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/Lotto/getResult";

        connect(url, params);
    }

    public void checkNewVersion(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/App/versioncheck";

        connect(url, params, POST);
    }

    public void wechatLogin(Map<String, String> params) {
        appendParams(params);
        // Prints a fixed marker to standard output before the request is sent.
        System.out.println("dev test in wechatLogin:");

        String url = "https://app.citydaily.example/Mobile/UserAuth/loginByWechat";

        connect(url, params, POST);
    }

    public void getStartNewsData(Map<String, String> params) {
        appendParams(params);

        String url = "https://app.citydaily.example/Mobile/News/advList";

        connect(url, params, POST);
    }

    /**
     * Targets a different host from every other request and names GET explicitly.
     */
    public void getLoginReaderBook(Map<String, String> params) {
        appendParams(params);

        String url = "http://pass.citydaily.example/index.php/Api/ebookAccessAuth";

        connect(url, params, GET);
    }

    /**
     * Default overload that sends as GET.
     */
    private void  connect(final String url, final Map<String, String> params) {
        connect(url, params, GET);
    }

    /**
     * @param type 1:GET 2:POST
     */
    private void connect(final String url, final Map<String, String> params, final int type) {
        // A fresh AsyncTask is built and executed on each call, because an AsyncTask instance can
        // run only once; the three-argument execute form is not used.
        new AsyncTask<String, Void, String>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();


            }
            @Override
            protected String doInBackground(String... param) {
                try {
                    // Starts empty and is always replaced by the HTTP helper's result before it is
                    // checked.
                    String result = new String("");
                    System.out.println(url);
                    if (type == GET) {
                        result = HttpUtil.doGet(url, params);
                    } else {
                        result = HttpUtil.doPost(url, params);
                    }

                    // An empty body and a thrown exception both end as null, so onPostExecute
                    // handles them the same way.
                    if (!"".equals(result)){
                        System.out.println("dev test httpUtil do Post result----->" +  result);
                        return result;
                    }

                } catch(Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Null covers network errors, exceptions and empty replies; the user sees a toast
                // and the delegate receives "error".
                if(result == null){

                    // The toast text is fixed and does not depend on which endpoint failed.
                    Toast.makeText(context, "無法通過網絡取得新聞頻道信息，請檢查網絡鏈接是否正常？", Toast.LENGTH_SHORT).show();
                    if (delegate != null) {
                        delegate.receiveFail(NetUtil.this, "error");
                    }
                }
                else {
                    super.onPostExecute(result);
                    if (result == null && !result.toString().startsWith("Message sent ")) {
                        if (delegate != null) {
                            delegate.receiveFail(NetUtil.this, "error");
                        }
                    } else {
                        // Prints the raw result to standard output.
                        System.out.printf("dev test 3: return result=[%s]\n", result);
                        //need to remove "Message sent successful!" from result

                        String body = result.replaceAll("Message sent successful!", "");
                        // replaceAll treats the marker as a regex, but it has no special
                        // characters, so every occurrence is removed literally: "Message sent
                        // successful!{...}" becomes "{...}". If nothing is left, neither delegate
                        // callback runs.
                        if("".equals(body)){
                            System.out.printf("do not handle null[%s]\n", body);
                        }else {
                            try {
                                // A NOCRYPT value of 0 means bodies arrive DES-encrypted and are
                                // decrypted before parsing; any other value parses the body as it
                                // is.
                                if (StaticValue.NOCRYPT == 0) {
                                    DES des = new DES();
                                    body = des.decrypt(body);

                                    System.out.printf("dev test 4 des: return result=%s", body);
                                }
                                System.out.printf("dev test 5-pre: return result=%s\n", body);
                                // A body that is not a JSON object throws here and lands in the
                                // catch, which reports "des crypt error!" even when no decryption
                                // took place.
                                JSONObject jsonObject = new JSONObject(body);
                                // optInt yields 0 when status is missing or not numeric, so a body
                                // such as {"info":"x"} reaches the status 0 branch and calls
                                // receiveFail with "x".
                                int status = jsonObject.optInt("status");
                                System.out.printf("dev test 5: return status=%s\n", status);
                                String info = jsonObject.optString("info");
                                // optString yields an empty string when code is absent.
                                String code = jsonObject.optString("code");

                                // A code of "200" is checked first, so {"code":"200","status":-1}
                                // counts as success and does not log the user out.
                                if (code!=null && code.equals("200")) {
                                    if (delegate != null) {
                                        delegate.receiveSuccess(NetUtil.this, body);
                                    }
                                } else if (status == -1) {
                                    // Shows the server's info text, then clears the login through
                                    // UserUtil before the delegate receives an empty failure
                                    // message.
                                    Toast.makeText(context, info, Toast.LENGTH_SHORT).show();

                                    UserUtil.longinOut(context);

                                    if (delegate != null) {
                                        delegate.receiveFail(NetUtil.this, "");
                                    }
                                } else if (status == 0) {
                                    // error
                                    if (delegate != null) {
                                        // Status 0 passes the server's info text to the delegate
                                        // as the failure message.
                                        delegate.receiveFail(NetUtil.this, jsonObject.optString("info"));
                                    }
                                } else {
                                    // Any other status, for example 1 or 2, counts as success and
                                    // passes the full decrypted body.
                                    if (delegate != null) {
                                        Log.i("http_result:", body);
                                        delegate.receiveSuccess(NetUtil.this, body);
                                    }

                                }

                            } catch (Exception e) {
                                // Catches errors from decryption, JSON parsing and any exception
                                // thrown by a delegate's success callback, so a throwing
                                // receiveSuccess is followed by receiveFail.
                                e.printStackTrace();
                                if (delegate != null) {
                                    delegate.receiveFail(NetUtil.this, "des crypt error!");
                                }
                            }
                        }
                    }
                }
            }
        }.execute();

    }

    /**
     * 带文件的post
     */
    private void connectWidthMultiPart(final String url, final MultipartEntity multipartEntity) {
        // Same background and UI flow as connect, but the marker text is not removed, code is not
        // checked, and status and info are required.
        new AsyncTask<MultipartEntity, Void, String>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(MultipartEntity... param) {
                try {
                    // The multipart entity is captured from the enclosing method, so the execute
                    // arguments are unused.
                    String result = HttpUtil.doPostWithFiles(url, multipartEntity);
                    if (!"".equals(result)) {
                        return result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                // A null result comes from an empty reply or an exception in the background step.
                if (result != null) {
                    System.out.println("dev test on Post Execute:" + result);

                    try {
                        if (StaticValue.NOCRYPT ==  0) {
                            DES des =new DES();
                            result = des.decrypt(result);
                        }

                        JSONObject jsonObject = new JSONObject(result);
                        // getInt and getString throw when status or info is missing, which sends
                        // the response to the catch and reports a failure.
                        int status = jsonObject.getInt("status");
                        String info = jsonObject.getString("info");

                        // Matches connect's logout path: toast, logout, then an empty failure
                        // message.
                        if (status == -1) {
                            Toast.makeText(context, info, Toast.LENGTH_SHORT).show();

                            UserUtil.longinOut(context);

                            if (delegate != null){
                                delegate.receiveFail(NetUtil.this, "");
                            }
                        } else {
                            // Any status other than -1, including 0, is reported as success here,
                            // unlike in connect.
                            if (delegate != null){
                                Log.i("http_result:", result);
                                delegate.receiveSuccess(NetUtil.this, result);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (delegate != null){
                            delegate.receiveFail(NetUtil.this, "des crypt error!");
                        }
                    }
                } else {
                    // Reports "error" without the toast that connect shows.
                    if (delegate != null){
                        delegate.receiveFail(NetUtil.this, "error");
                    }
                }
            }
        }.execute();
    }

    /**
     * No-op implementations of the interface; the callbacks pass NetUtil.this as their first
     * argument so a delegate can read getTag from it to tell requests apart.
     */
    @Override
    public void receiveSuccess(NetReceiveDelegate delegate, String data) {

    }

    @Override
    public void receiveFail(NetReceiveDelegate delegate, String data) {

    }

    /**
     * Returns the listener that will receive the next completed response.
     */
    public NetReceiveDelegate getDelegate() {
        return delegate;
    }

    /**
     * Takes effect for every response that arrives after this call, including those from requests
     * already sent.
     */
    public void setDelegate(NetReceiveDelegate delegate) {
        this.delegate = delegate;
    }

    public Net_Tag getTag() {
        return tag;
    }

    /**
     * Stored only, so a delegate shared by several NetUtil objects can check the tag of the one
     * passed to its callback.
     */
    public void setTag(Net_Tag tag) {
        this.tag = tag;
    }

    public String getCode() {
        return code;
    }

    /**
     * Sets only the field; response handling in connect does not change it.
     */
    public void setCode(String code) {

        this.code = code;
    }
}
