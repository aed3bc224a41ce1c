/*
 * Binds the activity_life_book_detail layout, whose root is a FrameLayout, to eleven typed
 * children: text views, image views, frame containers, a NestedScrollView, a WebView and one
 * untyped View. inflate creates the tree from the layout resource and passes its root to bind,
 * which searches under it for each id in turn and keeps each hit in a local. Only when all eleven
 * are found does it build the object holding them with the root; the first id missing ends the
 * search with a NullPointerException naming it. getRoot returns the FrameLayout for use as a
 * content view, and callers reach each child through the public fields.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityLifeBookDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final FrameLayout cvLook;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMediaBg;

  @NonNull
  public final FrameLayout mediaHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final WebView wvMediaDetail;

  private ActivityLifeBookDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLook,
      @NonNull FrameLayout cvLook, @NonNull FrameLayout flImage, @NonNull ImageView ivMedia,
      @NonNull ImageView ivMediaBg, @NonNull FrameLayout mediaHeader,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View view2, @NonNull WebView wvMediaDetail) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.cvLook = cvLook;
    this.flImage = flImage;
    this.ivMedia = ivMedia;
    this.ivMediaBg = ivMediaBg;
    this.mediaHeader = mediaHeader;
    this.nsvContent = nsvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.wvMediaDetail = wvMediaDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the FrameLayout
    // root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_life_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from btn_look to wv_media_detail; id is overwritten before each,
    // so a break reports whichever was tried last. If the first nine succeed and view2 is absent,
    // the exception names view2 and the WebView is never searched for.
    missingId: {
      id = R.id.btn_look;
      TextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.cv_look;
      FrameLayout cvLook = ViewBindings.findChildViewById(rootView, id);
      if (cvLook == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_media_bg;
      ImageView ivMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBg == null) {
        break missingId;
      }

      id = R.id.media_header;
      FrameLayout mediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeader == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any element carrying this id satisfies the lookup whatever its
      // class.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Looked up last, so a missing WebView is reported only after all ten earlier ids were
      // found.
      id = R.id.wv_media_detail;
      WebView wvMediaDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvMediaDetail == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the other bindings;
      // any other root type throws ClassCastException.
      return new ActivityLifeBookDetailBinding((FrameLayout) rootView, btnLook, cvLook, flImage,
          ivMedia, ivMediaBg, mediaHeader, nsvContent, tvSubTitle, tvTitle, view2, wvMediaDetail);
    }
    // getResourceName yields the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
