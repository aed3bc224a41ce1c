/*
 * Binds a news detail header view's title, info row, avatar, author, time and web content fields
 * to views looked up in a source layout, and clears them again on unbind. The constructor fills
 * the fields; unbind reverses this once.
 */
package com.quarenex.orangenews.ui.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

public class NewsDetailHeaderView_ViewBinding implements Unbinder {
  public NewsDetailHeaderView target;

  @UiThread
  public NewsDetailHeaderView_ViewBinding(NewsDetailHeaderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name labels that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_title, "field 'mTvTitle'", TextView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_news_detail_info, "field 'mLlInfo'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_news_detail_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_source, "field 'mTvAuthor'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_update, "field 'mTvTime'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_body, "field 'mWvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailHeaderView target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to these views.
    target.mTvTitle = null;
    target.mLlInfo = null;
    target.mIvAvatar = null;
    target.mTvAuthor = null;
    target.mTvTime = null;
    target.mWvContent = null;
  }
}
