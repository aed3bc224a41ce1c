/*
 * Gives typed access to the activity_mine_read_news layout, whose four required children are
 * flContent, refreshLayout, rvCollect and tipView under a LinearLayout root. Both inflate
 * overloads build the layout and pass its root to bind. bind can also wrap a view inflated
 * elsewhere. It finds each child by ID in a fixed order and stores them with the root in final
 * fields. If any lookup fails, no instance is created and a NullPointerException names the missing
 * ID.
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

public final class ActivityMineReadNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final TipView tipView;

  private ActivityMineReadNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollect, @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are ignored, and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which is what
    // bind needs. parent only shapes layout params. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mine_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineReadNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break keeps the failing ID in id. Lookups run in order, so a layout missing
    // refresh_layout and rv_collect reports refresh_layout.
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

      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
      return new ActivityMineReadNewsBinding((LinearLayout) rootView, flContent, refreshLayout,
          rvCollect, tipView);
    }
    // Looks up the name of the missing ID so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
