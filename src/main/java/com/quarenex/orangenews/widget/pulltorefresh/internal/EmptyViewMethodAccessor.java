package com.quarenex.orangenews.widget.pulltorefresh.internal;

import android.view.View;

/**
 * Gives access to a view's own setEmptyView implementation, so that a
 * user-supplied empty view can be wrapped in another layout.
 */
public interface EmptyViewMethodAccessor {

	public void setEmptyView(View emptyView);
	
	/**
	 * Goes straight to the view's own implementation, skipping any wrapping layer.
	 */
	public void setEmptyViewInternal(View emptyView);
	
}
