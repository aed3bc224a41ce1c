/*
 * Binds the share_recycleritem layout: a LinearLayout root holding an image and a text view found
 * by id. Inflation and direct binding both go through bind, which returns a binding only when both
 * children are present and otherwise throws an exception naming the absent one.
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

public final class ShareRecycleritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareimg;

  @NonNull
  public final TextView sharetxt;

  private ShareRecycleritemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareimg,
      @NonNull TextView sharetxt) {
    this.rootView = rootView;
    this.shareimg = shareimg;
    this.sharetxt = sharetxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRecycleritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRecycleritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.share_recycleritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRecycleritemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // shareimg is checked before sharetxt, so if both are missing the error names shareimg.
    missingId: {
      id = R.id.shareimg;
      ImageView shareimg = ViewBindings.findChildViewById(rootView, id);
      if (shareimg == null) {
        break missingId;
      }

      id = R.id.sharetxt;
      TextView sharetxt = ViewBindings.findChildViewById(rootView, id);
      if (sharetxt == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException even
      // after both children were found.
      return new ShareRecycleritemBinding((LinearLayout) rootView, shareimg, sharetxt);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
