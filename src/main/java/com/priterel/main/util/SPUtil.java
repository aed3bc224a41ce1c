/*
 * Stores session flags, login credentials and cached server responses in the app's default
 * SharedPreferences under fixed keys. Each setter opens its own editor and commits a single value,
 * and each getter reads it back with a default for when the key was never written.
 */
package com.priterel.main.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 会话设置保存工具
 */
public class SPUtil {

	private static final String KEY_FIRST_OPEN = "firstOpen";
	private static final String KEY_LOGIN_RESPONSE = "loginResponse";
	private static final String KEY_GET_LINK_RESPONSE = "getLinkResponse";
	private static final String KEY_ORGANIZATION_CODE = "organizationCode";
	private static final String KEY_USERNAME = "username";
	private static final String KEY_PASSWORD = "password";
	private static final String AUTO_LOGIN = "autoLogin";
	
	/**
	 * Every accessor goes through the same default preferences file, so all keys share one store
	 * for the whole app.
	 */
	private static SharedPreferences getSharedPreferences(Context c) {
		return PreferenceManager.getDefaultSharedPreferences(c);
	}

	public static void setAutoLogin(Context c, boolean isAutoLogin){
		// commit writes to disk before returning; here and in every other setter its success flag
		// is ignored.
		getSharedPreferences(c).edit().putBoolean(AUTO_LOGIN, isAutoLogin).commit();
	}
	
	public static boolean getAutoLogin(Context c){
		// Defaults to false, so auto login stays off until it is enabled.
		return getSharedPreferences(c).getBoolean(AUTO_LOGIN, false);
	}
	
	
	public static void setUsername(Context c, String username){
		getSharedPreferences(c).edit().putString(KEY_USERNAME, username).commit();
	}
	
	public static String getUsername(Context c){
		// The string getters return an empty default rather than null when nothing has been saved.
		return getSharedPreferences(c).getString(KEY_USERNAME, "");
	}
	
	public static void setPassword(Context c, String password){
		getSharedPreferences(c).edit().putString(KEY_PASSWORD, password).commit();
	}
	
	public static String getPassword(Context c){
		return getSharedPreferences(c).getString(KEY_PASSWORD, "");
	}
	
	public static void setOrganizationCode(Context c, String organizationCode){
		getSharedPreferences(c).edit().putString(KEY_ORGANIZATION_CODE, organizationCode).commit();
	}
	
	public static String getOrganizationCode(Context c){
		return getSharedPreferences(c).getString(KEY_ORGANIZATION_CODE, "");
	}
	
	public static void setLoginResponse(Context c, String loginResponse){
		getSharedPreferences(c).edit().putString(KEY_LOGIN_RESPONSE, loginResponse).commit();
	}
	
	public static String getLoginResponse(Context c){
		// The login and link responses are stored as whole strings; nothing here parses them.
		return getSharedPreferences(c).getString(KEY_LOGIN_RESPONSE, "");
	}
	
	public static void setGetLinkResponse(Context c, String getLinkResponse){
		getSharedPreferences(c).edit().putString(KEY_GET_LINK_RESPONSE, getLinkResponse).commit();
	}
	
	public static String getGetLinkResponse(Context c){
		return getSharedPreferences(c).getString(KEY_GET_LINK_RESPONSE, "");
	}
	
	
	
	public static void setFirstOpen(Context c, boolean firstOpen){
		getSharedPreferences(c).edit().putBoolean(KEY_FIRST_OPEN, firstOpen).commit();
	}
	
	public static boolean getFirstOpen(Context c){
		// Defaults to true, so a fresh install reads as a first open until false is stored.
		return getSharedPreferences(c).getBoolean(KEY_FIRST_OPEN, true);
	}
}
