/*
 * Binds the activity_news_detail layout's views to typed final fields under a LinearLayout root.
 * Both inflate overloads delegate to bind, which looks up ten child views in a fixed order. bind
 * either returns a fully populated object or throws naming the first absent ID, so a caller never
 * receives a partly bound instance.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView newsDetailComment;

  @NonNull
  public final TextView newsDetailCommentBtn;

  @NonNull
  public final LinearLayout newsDetailCommentLl;

  @NonNull
  public final TextView newsDetailRecommend;

  @NonNull
  public final ObservableScrollView newsDetailSv;

  @NonNull
  public final WebView newsDetailWeb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewsRecommend;

  @NonNull
  public final TipView tipView;

  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView newsDetailComment, @NonNull TextView newsDetailCommentBtn,
      @NonNull LinearLayout newsDetailCommentLl, @NonNull TextView newsDetailRecommend,
      @NonNull ObservableScrollView newsDetailSv, @NonNull WebView newsDetailWeb,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNewsRecommend,
      @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.newsDetailComment = newsDetailComment;
    this.newsDetailCommentBtn = newsDetailCommentBtn;
    this.newsDetailCommentLl = newsDetailCommentLl;
    this.newsDetailRecommend = newsDetailRecommend;
    this.newsDetailSv = newsDetailSv;
    this.newsDetailWeb = newsDetailWeb;
    this.refreshLayout = refreshLayout;
    this.rvNewsRecommend = rvNewsRecommend;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root itself. Attaching is
    // handled by the explicit addView just below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true, since nothing guards this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id was
    // written just before the lookup, it identifies the failing view.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.news_detail_comment;
      TextView newsDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailComment == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_btn;
      TextView newsDetailCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentBtn == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_ll;
      LinearLayout newsDetailCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentLl == null) {
        break missingId;
      }

      id = R.id.news_detail_recommend;
      TextView newsDetailRecommend = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailRecommend == null) {
        break missingId;
      }

      id = R.id.news_detail_sv;
      ObservableScrollView newsDetailSv = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSv == null) {
        break missingId;
      }

      id = R.id.news_detail_web;
      // Worked case: if news_detail_web is absent, the six earlier lookups succeed and the break
      // leaves id as R.id.news_detail_web. rv_news_recommend and tip_view are then never looked
      // up.
      WebView newsDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWeb == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news_recommend;
      RecyclerView rvNewsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type raises
      // ClassCastException here.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, flContent, newsDetailComment,
          newsDetailCommentBtn, newsDetailCommentLl, newsDetailRecommend, newsDetailSv,
          newsDetailWeb, refreshLayout, rvNewsRecommend, tipView);
    }
    // The numeric ID is resolved to its resource name so the NullPointerException message reads as
    // "...:id/news_detail_web" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
