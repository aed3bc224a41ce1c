/*
 * Binds the fragment_baoliao_list layout, rooted in a LinearLayout, to four views: a FrameLayout,
 * a SmartRefreshLayout, a RecyclerView and a TipView. inflate builds the tree and calls bind,
 * which fetches each view by id and constructs the binding once all four are found. The first
 * missing id aborts binding with a NullPointerException carrying its resource name.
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

public final class FragmentBaoliaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBroke;

  @NonNull
  public final TipView tipView;

  private FragmentBaoliaoListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBroke, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvBroke = rvBroke;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoliaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoliaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the addView below as the single place the root joins
    // its parent.
    View root = inflater.inflate(R.layout.fragment_baoliao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoliaoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // For example, if tip_view alone is missing, the three earlier lookups succeed, id becomes
    // R.id.tip_view, and the break skips the return so the message names tip_view.
    missingId: {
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

      id = R.id.rv_broke;
      RecyclerView rvBroke = ViewBindings.findChildViewById(rootView, id);
      if (rvBroke == null) {
        break missingId;
      }

      id = R.id.tip_view;
      // The element with this id must be a TipView or a subclass; any other type fails at this
      // assignment with a ClassCastException.
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBaoliaoListBinding((LinearLayout) rootView, flContent, refreshLayout,
          rvBroke, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
