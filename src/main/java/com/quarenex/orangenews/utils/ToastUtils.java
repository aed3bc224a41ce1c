/*
 * Shows short toasts through one static Toast kept in mToast. The first call creates it from the
 * application context, and later calls only change its text, so every message reuses the same
 * toast. Each show method calls removeImages before showing, which drops any icon a previous
 * showImg added to the shared toast view.
 */
package com.quarenex.orangenews.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Toast 显示工具类
 */
public class ToastUtils {

	public static Toast mToast;

	public static void show(Context context, String string) {
		if (mToast == null) {
			mToast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(string);
		}
		removeImages();
		mToast.show();
	}
	public static void showCenter(Context context, String string) {
		if (mToast == null) {
			mToast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(string);
		}
		removeImages();
		// The centered gravity stays on the shared toast for later calls, since no method here
		// resets it.
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.show();
	}
	public static void showImg(Context context, String string,int iconImage){
		if (mToast == null) {
			mToast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(string);
		}
		removeImages();
		// When getView returns null, no icon is added and only the text is shown.
		LinearLayout linearLayout = (LinearLayout) mToast.getView();
		if (linearLayout != null) {
			ImageView imageView = new ImageView(context.getApplicationContext());
			imageView.setImageResource(iconImage);
			linearLayout.addView(imageView);
		}
		mToast.show();
	}
	public static void show(Context context, int stringId) {
		if (mToast == null) {
			mToast = Toast.makeText(context.getApplicationContext(), stringId, Toast.LENGTH_SHORT);
		} else {
			mToast.setText(stringId);
		}
		removeImages();
		mToast.show();
	}

	/**
	 * Must run after mToast is set; it keeps only the layout's first child and removes views at
	 * index 1 until one remains.
	 */
	private static void removeImages() {
		if (mToast.getView() instanceof LinearLayout) {
			LinearLayout layout = (LinearLayout) mToast.getView();
			while (layout.getChildCount() > 1) {
				layout.removeViewAt(1);
			}
		}
	}

}
