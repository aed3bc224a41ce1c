/*
 * Gives typed access to the views of one item_home_author entry below a FrameLayout root, with
 * ivAvatar typed as a CircleImageView from the hdodenhof circleimageview library. bind finds six
 * children in field order and builds the holder only when all are present. Otherwise it throws
 * naming the first id it could not find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeAuthorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthorContent;

  /**
   * A separate FrameLayout found by id below the root, so it is never the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout flAuthorContent;

  @NonNull
  public final ImageView iv;

  /**
   * Searched as CircleImageView, so a view of another class under iv_avatar throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llVMore;

  @NonNull
  public final TextView tvName;

  private ItemHomeAuthorBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAuthorContent, @NonNull FrameLayout flAuthorContent,
      @NonNull ImageView iv, @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llVMore,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAuthorContent = clAuthorContent;
    this.flAuthorContent = flAuthorContent;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.llVMore = llVMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and no LayoutParams are set on the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for it. addView attaches
    // afterwards and throws when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_home_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAuthorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Worked case: with cl_author_content, fl_author_content, iv and iv_avatar found but ll_v_more
    // absent, id holds R.id.ll_v_more at the break. tv_name is never searched, and the message
    // ends in id/ll_v_more.
    missingId: {
      id = R.id.cl_author_content;
      ConstraintLayout clAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorContent == null) {
        break missingId;
      }

      id = R.id.fl_author_content;
      FrameLayout flAuthorContent = ViewBindings.findChildViewById(rootView, id);
      if (flAuthorContent == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_v_more;
      LinearLayout llVMore = ViewBindings.findChildViewById(rootView, id);
      if (llVMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups succeed.
      return new ItemHomeAuthorBinding((FrameLayout) rootView, clAuthorContent, flAuthorContent, iv,
          ivAvatar, llVMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
