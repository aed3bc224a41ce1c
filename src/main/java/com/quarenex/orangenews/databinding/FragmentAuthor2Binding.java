/*
 * Binds the fragment_author2 layout to eight views under a LinearLayout root: two LinearLayouts, a
 * MagicIndicator, a SmartRefreshLayout, two RecyclerViews, a NestedScrollView and a TextView.
 * inflate creates the tree and calls bind, which looks each view up by id in a fixed sequence and
 * builds the binding only when every lookup succeeded. The first id that cannot be found is turned
 * into its resource name and thrown inside a NullPointerException, so callers never get a partly
 * filled binding.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAuthor2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuthorTab;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAuthorMore;

  /**
   * Stores the views exactly as bind found them; the fields are final, so a binding cannot be
   * re-pointed at another tree.
   */
  private FragmentAuthor2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAuthorTab,
      @NonNull LinearLayout llContent, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAuthor,
      @NonNull RecyclerView rvNews, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAuthorMore) {
    this.rootView = rootView;
    this.llAuthorTab = llAuthorTab;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvAuthor = rvAuthor;
    this.rvNews = rvNews;
    this.scrollView = scrollView;
    this.tvAuthorMore = tvAuthorMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the attach, if any, happens
    // once through addView.
    View root = inflater.inflate(R.layout.fragment_author2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthor2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The order of these lookups sets which id is reported when several are missing: if both
    // rv_author and scroll_view are absent, the message names rv_author because the block exits
    // before scroll_view is searched.
    missingId: {
      id = R.id.ll_author_tab;
      LinearLayout llAuthorTab = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorTab == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // R.id values are shared across the app, so refresh_layout may appear in other layouts too;
      // the lookup only searches below this rootView and cannot pick up a view from another
      // screen.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView rvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author_more;
      TextView tvAuthorMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorMore == null) {
        break missingId;
      }

      return new FragmentAuthor2Binding((LinearLayout) rootView, llAuthorTab, llContent,
          magicIndicator, refreshLayout, rvAuthor, rvNews, scrollView, tvAuthorMore);
    }
    // Only the break path reaches this point, with id still holding the value assigned just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
