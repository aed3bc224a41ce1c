/*
 * Gives typed access to the seven required children of a LinearLayout-rooted list item: two
 * images, the ll_shard group, the rl_left container, author and date labels and a plain View under
 * view_line. bind resolves them in the order the fields are declared and only then calls the
 * private constructor. The first absent ID aborts binding with a NullPointerException that carries
 * its resource name.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemLiveNewsNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llShard;

  /**
   * Here rl_left is a RelativeLayout, while ItemLiveNormalBinding maps the same ID to a CardView;
   * each binding follows the view type in its own layout.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  private ItemLiveNewsNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivType, @NonNull LinearLayout llShard, @NonNull RelativeLayout rlLeft,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivType = ivType;
    this.llShard = llShard;
    this.rlLeft = rlLeft;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach sequence as the other bindings; with attachToParent set to true,
    // addView appends the root as the last child of parent.
    View root = inflater.inflate(R.layout.item_live_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNewsNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_shard;
      LinearLayout llShard = ViewBindings.findChildViewById(rootView, id);
      if (llShard == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A View-typed lookup accepts any view class under view_line, so at this step only absence,
      // not type, can stop binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemLiveNewsNormalBinding((LinearLayout) rootView, ivImg, ivType, llShard, rlLeft,
          tvAuthor, tvDate, viewLine);
    }
    // Example: if everything up to rl_left resolves but tv_author does not, id is R.id.tv_author
    // and the later tv_date and view_line lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
