/*
 * Gives typed, final access to the thirteen child views of the activity_search_result layout, plus
 * its LinearLayout root. Either inflate overload builds the tree and hands the root to bind. bind
 * looks up each id below the root in a fixed order and throws on the first one absent, so a
 * returned instance always has every field set. Some ids here, such as tv_back and tv_search, also
 * appear in the search layout. R ids are shared app-wide, but each lookup is limited to the tree
 * passed in, so the two layouts do not interfere.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llResultBar;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final XTabLayout tabSearch;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Private, so bind is the only caller, and it passes only views that were all found. Fields are
   * assigned once and stay fixed for the life of the binding.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llResultBar,
      @NonNull LinearLayout llSort, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNews, @NonNull XTabLayout tabSearch, @NonNull TipView tipView,
      @NonNull TextView tvBack, @NonNull TextView tvContent, @NonNull TextView tvOrder,
      @NonNull EditText tvSearch, @NonNull TextView tvTime, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llResultBar = llResultBar;
    this.llSort = llSort;
    this.refreshLayout = refreshLayout;
    this.rvNews = rvNews;
    this.tabSearch = tabSearch;
    this.tipView = tipView;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * Returns the same LinearLayout that bind searched and that the constructor received, with no
   * new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand so that inflate
    // returns, and bind receives, the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of activity_search_result or an equivalent tree. Children are
   * searched below it, and the final cast requires a LinearLayout.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit. Each lookup stores its id before searching, so on
    // a break id names the view that was missing. If refresh_layout and tv_time are both absent,
    // the search stops at refresh_layout, and tv_time is never tried.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_result_bar;
      LinearLayout llResultBar = ViewBindings.findChildViewById(rootView, id);
      if (llResultBar == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tab_search;
      XTabLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivitySearchResultBinding((LinearLayout) rootView, flContent, llResultBar,
          llSort, refreshLayout, rvNews, tabSearch, tipView, tvBack, tvContent, tvOrder, tvSearch,
          tvTime, tvTotalCount);
    }
    // Reached only through a break, so id is the first missing view. getResourceName makes it
    // readable, for example a name ending in id/tip_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever sees a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
