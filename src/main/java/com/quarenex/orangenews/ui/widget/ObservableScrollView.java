/*
 * Forwards each scroll-position change of a VerticalScrollView to one optional listener, after the
 * base class has handled it. Setting a new listener replaces the old one, and passing null stops
 * the callbacks.
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 *
 * 自定义监听Scrollview滑动
 */
public class ObservableScrollView extends VerticalScrollView{


	private ScrollViewListener scrollViewListener = null;


	public ObservableScrollView(Context context) {
		super(context);
	}
	
	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

 

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// The listener stays null until setScrollViewListener is called, so scrolls before that
		// reach no one.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}



	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	/**
	 * 
	 * 监听scrollview滑动位置变化
	 */
	public interface ScrollViewListener {
		void onScrollChanged(VerticalScrollView scrollView,
                             int x, int y, int oldx, int oldy);
	}

}
