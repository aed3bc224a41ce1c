/*
 * Static helpers over an Android Context or Activity: network state, hiding the soft keyboard, and
 * reading the app's package, version, OS release, locale and device id. Both version getters go
 * through getPackageInfo, which asks the PackageManager about this app's own package.
 */
package com.priterel.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * 常用工具类
 */
public class CommonUtil {

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service and no active network both count as not connected.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void hideKeyboard(Activity activity) {
		// With no focused view there is no window token to hide the keyboard from, so nothing
		// happens.
		View focus = activity.getCurrentFocus();
		if (focus != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	public static String getAppVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	public static int getAppVersionCode(Context context) {
		return getPackageInfo(context).versionCode;
	}

	/**
	 * 系统版本, e.g. "15".
	 */
	public static String getVersionName() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 语别, e.g. "en-US".
	 */
	public static String getLanguage() {
		Locale locale = Locale.getDefault();
		// Joins language and country with a dash, e.g. "en" and "US" give "en-US"; a locale with
		// no country gives "en-".
		return locale.getLanguage() + "-" + locale.getCountry();
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The lookup is for the app's own package, so the checked exception becomes an
			// unchecked one and callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
