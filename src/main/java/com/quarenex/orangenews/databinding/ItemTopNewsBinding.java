/*
 * Inflates or wraps the item_top_news layout and keeps typed references to its LinearLayout root
 * and six required children. Both inflate overloads end in bind, which finds each child by ID,
 * throws a NullPointerException naming the first one that is absent, and otherwise builds the
 * holder through the private constructor.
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

public final class ItemTopNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgBig;

  @NonNull
  public final ImageView ivImgSamll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null.
   */
  private ItemTopNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgBig,
      @NonNull ImageView ivImgSamll, @NonNull TextView tvDate, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImgBig = ivImgBig;
    this.ivImgSamll = ivImgSamll;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopNewsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and is reported by its ID.
    int id;
    // Example: if both image views are found but tv_date is absent, id holds R.id.tv_date at the
    // break, the last three lookups never run, and the message names tv_date's full resource name.
    missingId: {
      id = R.id.iv_img_big;
      ImageView ivImgBig = ViewBindings.findChildViewById(rootView, id);
      if (ivImgBig == null) {
        break missingId;
      }

      id = R.id.iv_img_samll;
      ImageView ivImgSamll = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSamll == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, so any other root type throws ClassCastException
      // here even when all children exist.
      return new ItemTopNewsBinding((LinearLayout) rootView, ivImgBig, ivImgSamll, tvDate, tvShare,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
