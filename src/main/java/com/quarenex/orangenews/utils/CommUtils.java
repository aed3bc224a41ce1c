/*
 * Shared Android helpers. One closes streams quietly, three build dialogs with the same styling
 * and return them unshown so the caller must call show(), and one appends a resize instruction to
 * image URLs from one CDN. The resize syntax depends on which provider Constant.OSS_TYPE names.
 */
package com.quarenex.orangenews.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarenex.orangenews.constants.Constant;
import com.quarenex.orangenews.ui.widget.NormalListItemDialog;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.io.Closeable;
import java.io.IOException;

public class CommUtils {
	/**
	 * Prefix checked by getAliyunOssResizeImage; URLs that don't start with it come back
	 * unchanged.
	 */
	public static final String CDN_ORANGE_NEWS = "https://cdn.news-site.example";
	/**
	 * A null argument is ignored, and an IOException is logged rather than thrown, so callers can
	 * use this in a finally block without another try.
	 */
	public static void closeStream(Closeable c) {
		if (c != null) {
			try {
				c.close();
			}catch (IOException e){
				Log.e("CommUtils","error",e);
			}
		}
	}

	/**
	 * 两个按钮的提示框
	 */
	public static NormalDialog createAppVersionDialog(final Context context, String content) {
		// The left button only dismisses. The right button dismisses and then hands off to
		// AppUtils.startToGooglePlay with the same context.
		final NormalDialog dialog = new NormalDialog(context);
		dialog.isTitleShow(false)//
				.bgColor(Color.parseColor("#efefef"))//
				.cornerRadius(5)//
				.content(content)//
				.contentGravity(Gravity.CENTER)//
				.contentTextColor(Color.parseColor("#222222"))//
				.dividerColor(Color.parseColor("#F0F0F0"))//
				.btnText("取消", "前往")//
				.btnTextSize(15.5f, 15.5f)//
				.btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
				.btnPressColor(Color.parseColor("#F0F0F0"))//
				.widthScale(0.85f)//
				.showAnim(new ZoomInEnter())//
				.dismissAnim(new ZoomOutExit());

		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						AppUtils.startToGooglePlay(context);
					}
				});
		return dialog;
	}

	/**
	 * 两个按钮的提示框
	 */
	public static NormalDialog createDialog(Context context, String content, View.OnClickListener onClickListener) {
		// Styled the same as createAppVersionDialog. The confirm button dismisses first and then
		// runs the optional listener.
		final NormalDialog dialog = new NormalDialog(context);
		dialog.isTitleShow(false)//
				.bgColor(Color.parseColor("#efefef"))//
				.cornerRadius(5)//
				.content(content)//
				.contentGravity(Gravity.CENTER)//
				.contentTextColor(Color.parseColor("#222222"))//
				.dividerColor(Color.parseColor("#F0F0F0"))//
				.btnText("取消", "確定")//
				.btnTextSize(15.5f, 15.5f)//
				.btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))//
				.btnPressColor(Color.parseColor("#F0F0F0"))//
				.widthScale(0.85f)//
				.showAnim(new ZoomInEnter())//
				.dismissAnim(new ZoomOutExit());

		dialog.setOnBtnClickL(
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
					}
				},
				new OnBtnClickL() {
					@Override
					public void onBtnClick() {
						dialog.dismiss();
						if (onClickListener != null) {
							// The listener gets null as its View, so it must not use that
							// argument.
							onClickListener.onClick(null);
						}
					}
				});
		return dialog;
	}

	public static NormalListItemDialog createListDialog(Context context, @NonNull String title,
	@NonNull String[] items, @NonNull OnOperItemClickL listener) {
		// The items array goes to the constructor, and the listener set below receives clicks on
		// those rows.
		final NormalListItemDialog dialog = new NormalListItemDialog(context, items);
		dialog.isTitleShow(false)//
				.lvBgColor(Color.parseColor("#ffffff"))
				.cornerRadius(5)//
				.title(title)
				.titleTextColor(Color.parseColor("#222222"))
				.titleBgColor(Color.parseColor("#ffffff"))
				.isTitleShow(true)
				.layoutAnimation(null)//
				.dividerColor(Color.parseColor("#efefef"))
				.dividerHeight(1)
				.itemTextSize(14)//
				.itemTextColor(Color.parseColor("#4592C6"))
				.itemPressColor(Color.parseColor("#efefef"))
				.widthScale(0.85f)//
				.showAnim(new ZoomInEnter())//
				.dismissAnim(new ZoomOutExit());

		dialog.setOnOperItemClickL(listener);
		return dialog;
	}

	/**
	 * 图片地址转换，转换为 OSS 地址
	 * @param width 图片宽度，空为不指定
	 */
	public static String getAliyunOssResizeImage(String imageUrl, String width){
		// Passes a null height, so only a width constraint, if any, is added.
		return getAliyunOssResizeImage(imageUrl, width, null);
	}
	/**
	 * 图片地址转换，转换为 OSS 地址
	 * @param width 图片宽度，空为不指定
	 * @param height 图片高度，空为不指定
	 */
	public static String getAliyunOssResizeImage(String imageUrl, String width, String height){
		// A null or empty URL is returned as given.
		if(TextUtils.isEmpty(imageUrl)) return imageUrl;

		if(imageUrl.startsWith(CDN_ORANGE_NEWS)) {
			// Leaves the URL alone if it already has an expiry parameter or a processing
			// instruction in either provider's syntax, so a second call on the result adds nothing
			// more.
			if (!imageUrl.contains("Expires=") && !imageUrl.contains("expires=") &&
					!imageUrl.contains("x-oss-process=") && !imageUrl.contains("imageView2/2") && !imageUrl.contains("imageMogr2/thumbnail")) {
				// Example: ".../a.jpg" with width "96" and no height becomes
				// ".../a.jpg?x-oss-process=image/resize,m_lfit,w_96". An empty width or height
				// just omits its part.
				if (Constant.OSS_ALI.equals(Constant.OSS_TYPE)) {
					// eg: x-oss-process=image/resize,m_lfit,w_96,h_96
					String ossImageTemplate = "x-oss-process=image/resize,m_lfit";
					String ossWidthTemplate = TextUtils.isEmpty(width)? "" : ",w_" + width;
					String ossHeightTemplate = TextUtils.isEmpty(height)? "" : ",h_" + height;
					String template = ossImageTemplate + ossWidthTemplate + ossHeightTemplate;
					// Uses "&" when the URL already has a query string, otherwise "?" starts one.
					imageUrl += imageUrl.contains("?") ?
							"&" + template : "?" + template;
				} else if (Constant.OSS_TENCENT.equals(Constant.OSS_TYPE)) {
					//腾讯云的逻辑
					// eg:  xxxx.jpg?imageView2/2/w/200/h/250
					String imageViewKey="imageView2";
					String imageViewValue="2";
					String runWidthText = TextUtils.isEmpty(width)? "": "/w/" + width;
					String runHeightText = TextUtils.isEmpty(height)? "": "/h/" + height;
					// Example: width "200" and height "250" give "imageView2/2/w/200/h/250", which
					// is then appended after "?" or "&".
					String value = imageViewKey + "/" + imageViewValue + runWidthText + runHeightText;
					imageUrl += imageUrl.contains("?") ?
							"&" + value : "?" + value;
				}

				// Runs for every URL that passed the checks above, even when OSS_TYPE matched
				// neither provider and the URL was left unchanged.
				Log.i("imageUrl ", imageUrl);
			}
		}
		return imageUrl;
	}
}
