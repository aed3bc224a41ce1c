/*
 * Keeps the login session string and the user profile JSON in MySharedPreference, treating an
 * empty session as logged out. Logging out writes empty strings to both keys rather than removing
 * them.
 */
package com.quarenex.orangenews.util;

import android.content.Context;

import com.quarenex.orangenews.bean.User;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class UserUtil {
    public static void setMySession(Context context,String session){
        MySharedPreference sp = new MySharedPreference(context);
        sp.setKeyStr("share_prefrence_user_session", session);
    }

    public static String getMySession(Context context){
        MySharedPreference sp = new MySharedPreference(context);
        if(!"".equals(sp.getKeyStr("share_prefrence_user_session"))){
            return sp.getKeyStr("share_prefrence_user_session");
        }
        return "";
    }

    public static void setMyUserProfile(Context context,String userProfile){
        MySharedPreference sp = new MySharedPreference(context);
        sp.setKeyStr("share_prefrence_user_profile",userProfile);
    }

    public static User getMyUserProfile(Context context){
        MySharedPreference sp = new MySharedPreference(context);
        User user = null;
        String userStr = sp.getKeyStr("share_prefrence_user_profile");
        // An empty stored profile returns null; any exception while parsing the JSON into User is
        // printed and also yields null.
        if (!"".equals(userStr)){
            try {
                Type type = new TypeToken<User>(){}.getType();
                user = JsonUtil.json2Any(userStr,type);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return user;
    }

    /**
     * 退出登录或清空个人资料异常数据
     */
    public static void longinOut(Context context){
        // Both values are cleared only when a session is present, so a profile stored alongside an
        // empty session stays as it is.
        if(isLogin(context)){
            UserUtil.setMySession(context,"");
            UserUtil.setMyUserProfile(context, "");
        }
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin(Context context){
        return !"".equals(UserUtil.getMySession(context));
    }
}
