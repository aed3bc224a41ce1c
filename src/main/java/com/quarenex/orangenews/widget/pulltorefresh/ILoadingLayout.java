package com.quarenex.orangenews.widget.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Text and indicator drawable shown by a pull-to-refresh loading layout. Each main label belongs
 * to one phase: while pulling, once pulled far enough to release, and while refreshing. The
 * last-updated label is separate and appears under whichever main label is shown.
 */
public interface ILoadingLayout {

	/**
	 * Set the Last Updated Text. This will be displayed under the main label
	 * when the Layout is being Pulled or Refreshed (depending on what Mode has
	 * been set).
	 * <p/>
	 * This can be safely called when the Layout does not have Last Updated text
	 * visible, and it can be called as many times as you want. If the layout is
	 * configured to have Last Updated text, the label will be updated with the
	 * label you pass in.
	 * 
	 * @param label
	 *            - Label to set
	 */
	public abstract void setLastUpdatedLabel(CharSequence label);

	/**
	 * Set drawable for Loading indicator. It is strongly recommended that the
	 * Drawable has no hard-coded width or height properties. Therefore, if the
	 * Drawable is from an ImageView, place an android:src. If from a custom
	 * View, set using a BitmapDrawable.
	 * 
	 * @param drawable
	 *            - Drawable to display
	 */
	public abstract void setLoadingDrawable(Drawable drawable);

	/**
	 * Set the text to be displayed when the Layout is being pulled
	 * 
	 * @param pullLabel
	 *            - Label
	 */
	public abstract void setPullLabel(CharSequence pullLabel);

	/**
	 * Set the text to be displayed when the Layout is refreshing
	 * 
	 * @param refreshingLabel
	 *            - Label
	 */
	public abstract void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * Set the text to be displayed when the Layout is being released
	 * 
	 * @param releaseLabel
	 *            - Label
	 */
	public abstract void setReleaseLabel(CharSequence releaseLabel);
	
	/**
	 * Set the typeface used for the labels.
	 */
	public abstract void setTextTypeface(Typeface textTypeface);

}
