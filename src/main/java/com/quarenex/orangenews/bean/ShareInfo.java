/*
 * Carries share content in public fields; both constructors turn a null shareUrl into an empty
 * string.
 */
package com.quarenex.orangenews.bean;

import android.graphics.Bitmap;

public class ShareInfo {

	public String shareTitle;
	public String shareContent;
	public String shareUrl;
	public String shareImg;
	/**
	 * Bitmap reference kept as passed, not copied.
	 */
	public Bitmap bitmap;
	public boolean isPoster;

	/**
	 * @param isPoster
	 *            if show poster
	 */
	public ShareInfo(String shareTitle, String shareUrl, String shareContent, String shareImg, Bitmap bitmap,
			boolean isPoster) {
		this.shareTitle = shareTitle;
		this.shareUrl = shareUrl == null ? "" : shareUrl;
		// Other arguments, including null, are stored unchanged.
		this.shareContent = shareContent;
		this.shareImg = shareImg;
		this.bitmap = bitmap;
		this.isPoster = isPoster;
	}

	/**
	 * Leaves shareImg and bitmap null and isPoster false.
	 */
	public ShareInfo(String shareTitle, String shareUrl, String shareContent) {
		this.shareTitle = shareTitle;
		this.shareUrl = shareUrl == null ? "" : shareUrl;
		this.shareContent = shareContent;
	}
}
