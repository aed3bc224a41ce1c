/*
 * Binds the activity_tag_list layout: a LinearLayout root holding a FrameLayout, a
 * SmartRefreshLayout, a RecyclerView and a TipView. inflate builds the layout and passes its root
 * to bind. bind resolves the four ids in order and builds the object only when all are present, so
 * each public field is non-null once a binding exists.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTagNews;

  @NonNull
  public final TipView tipView;

  private ActivityTagListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTagNews,
      @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvTagNews = rvTagNews;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. The attach, if asked
    // for, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run fl_content, refresh_layout, rv_tag_news, tip_view. If refresh_layout and
      // tip_view are both absent, the error reports refresh_layout.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag_news;
      RecyclerView rvTagNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTagNews == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityTagListBinding((LinearLayout) rootView, flContent, refreshLayout,
          rvTagNews, tipView);
    }
    // Resolves the failing id to its full name so the message says which view was absent, as in
    // com.quarenex.orangenews:id/rv_tag_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
