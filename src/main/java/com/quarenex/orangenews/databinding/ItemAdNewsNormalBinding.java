/*
 * Binds the item_ad_news_normal layout, rooted at a FrameLayout, to the ivPlaceholder ImageView,
 * the tvAdText TextView and the xbanner XBanner. The children and lookup order match the
 * CardView-rooted ad binding; only the root type differs. Inflation always ends in bind, which
 * returns only fully populated bindings and otherwise throws for the first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.stx.xhb.xbanner.XBanner;

public final class ItemAdNewsNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final XBanner xbanner;

  private ItemAdNewsNormalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlaceholder,
      @NonNull TextView tvAdText, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvAdText = tvAdText;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNewsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNewsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent only drives the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.item_ad_news_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNewsNormalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The three ids are checked in a fixed order. A tree lacking tv_ad_text fails with that name
    // even if xbanner is also missing, because the block exits at the first null.
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_ad_text;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root or any subclass of one; anything else throws
      // ClassCastException.
      return new ItemAdNewsNormalBinding((FrameLayout) rootView, ivPlaceholder, tvAdText, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
