/*
 * Binds the activity_book_guide layout to nine typed fields, including a CommonTitleHeader and a
 * CardView alongside plain text and image views. Callers get an instance from either inflate
 * overload or from bind on an existing root, and both paths end in bind. bind looks up all nine
 * ids in a fixed order. It either returns a fully populated binding or throws, naming the first id
 * it could not find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public final class ActivityBookGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; all nine arguments come from bind's lookups and are already checked
   * for null.
   */
  private ActivityBookGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull CardView cvBook, @NonNull ImageView ivMedia,
      @NonNull TextView tvAuthor, @NonNull TextView tvBuy, @NonNull TextView tvContent,
      @NonNull TextView tvDetail, @NonNull TextView tvReader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.cvBook = cvBook;
    this.ivMedia = ivMedia;
    this.tvAuthor = tvAuthor;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvReader = tvReader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets layout params from the parent
   * but stays detached, so the caller must add it.
   */
  @NonNull
  public static ActivityBookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: a layout that lacks tv_detail passes the first six lookups, sets id to
    // R.id.tv_detail on the seventh, and breaks. tv_reader and tv_title are then never looked up.
    missingId: {
      id = R.id.common_header;
      // The generic return is cast to CommonTitleHeader at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of returning null.
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.cv_book;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_reader;
      TextView tvReader = ViewBindings.findChildViewById(rootView, id);
      if (tvReader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all nine
      // children were found.
      return new ActivityBookGuideBinding((ConstraintLayout) rootView, commonHeader, cvBook,
          ivMedia, tvAuthor, tvBuy, tvContent, tvDetail, tvReader, tvTitle);
    }
    // Converts the stored id to its resource name, so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
