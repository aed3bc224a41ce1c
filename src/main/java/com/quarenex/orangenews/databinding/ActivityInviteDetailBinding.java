/*
 * Holds the five required views of the activity_invite_detail layout, with a LinearLayout root, as
 * final fields. inflate builds the tree and calls bind. bind checks fl_content,
 * invite_detail_count, refresh_layout, rv_invite and tip_view in order and constructs the instance
 * only if none is missing. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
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

public final class ActivityInviteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView inviteDetailCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TipView tipView;

  private ActivityInviteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView inviteDetailCount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvite,
      @NonNull TipView tipView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.inviteDetailCount = inviteDetailCount;
    this.refreshLayout = refreshLayout;
    this.rvInvite = rvInvite;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; placing getRoot is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attaching is refused here and handled by
    // the check below.
    View root = inflater.inflate(R.layout.activity_invite_detail, parent, false);
    // Requesting attach with a null parent fails at addView, before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetailBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks to the throw, with id left pointing at that view.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.invite_detail_count;
      TextView inviteDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteDetailCount == null) {
        break missingId;
      }

      // Example: if refresh_layout is missing, fl_content and invite_detail_count are found, the
      // test breaks out, and rv_invite and tip_view are never checked.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInviteDetailBinding((LinearLayout) rootView, flContent, inviteDetailCount,
          refreshLayout, rvInvite, tipView);
    }
    // The integer id becomes a readable resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
