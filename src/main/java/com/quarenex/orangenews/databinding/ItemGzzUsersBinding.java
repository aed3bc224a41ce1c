/*
 * Gives typed access to the two views of one item_gzz_users entry below a LinearLayout root. bind
 * finds iv_name and iv_pic in that order and returns a holder with both set, or throws naming the
 * first id not found.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemGzzUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a TextView even though the id is iv_name; bind searches for it with that type.
   */
  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView ivPic;

  private ItemGzzUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView ivName,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGzzUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGzzUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gzz_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGzzUsersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // If both ids are absent, only iv_name is reported, since the break fires before iv_pic is
    // searched.
    missingId: {
      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step and fails with ClassCastException if the root is
      // another type.
      return new ItemGzzUsersBinding((LinearLayout) rootView, ivName, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
