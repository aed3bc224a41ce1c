/*
 * Binds the activity_jifen layout to typed fields so callers read child views without repeated
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind,
 * which looks up six child views by id and stores them with the root in one object whose fields
 * never change. Callers use getRoot as the content view and the public fields for direct access. A
 * layout lacking any of the six ids fails inside bind with a NullPointerException naming the first
 * missing id, so no field is ever left null.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout mineJifen;

  @NonNull
  public final TextView mineJifenCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJifen;

  @NonNull
  public final TipView tipView;

  private ActivityJifenBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout mineJifen, @NonNull TextView mineJifenCount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvJifen,
      @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.mineJifen = mineJifen;
    this.mineJifenCount = mineJifenCount;
    this.refreshLayout = refreshLayout;
    this.rvJifen = rvJifen;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachment is always
    // false here and done by hand below, so inflate returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id always holds
    // the last id tried: if fl_content is found but mine_jifen is not, the message names
    // mine_jifen. Lookups run in field order, so when several ids are missing only the first is
    // reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mine_jifen;
      LinearLayout mineJifen = ViewBindings.findChildViewById(rootView, id);
      if (mineJifen == null) {
        break missingId;
      }

      id = R.id.mine_jifen_count;
      TextView mineJifenCount = ViewBindings.findChildViewById(rootView, id);
      if (mineJifenCount == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_jifen;
      RecyclerView rvJifen = ViewBindings.findChildViewById(rootView, id);
      if (rvJifen == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityJifenBinding((LinearLayout) rootView, flContent, mineJifen,
          mineJifenCount, refreshLayout, rvJifen, tipView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
