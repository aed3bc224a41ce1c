/*
 * Binds the item_ad_news layout, rooted at a CardView, to the ivPlaceholder ImageView, the
 * tvAdText TextView and the xbanner XBanner. Both inflate overloads funnel into bind, which finds
 * iv_placeholder, tv_ad_text and xbanner in that order. It constructs the binding only when all
 * three are found; the first missing one ends the bind with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.stx.xhb.xbanner.XBanner;

public final class ItemAdNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final XBanner xbanner;

  private ItemAdNewsBinding(@NonNull CardView rootView, @NonNull ImageView ivPlaceholder,
      @NonNull TextView tvAdText, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvAdText = tvAdText;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does so only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNewsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // For example, with iv_placeholder and tv_ad_text present but xbanner absent, id ends as
    // R.id.xbanner and that name goes into the message.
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
      // The lookup returns a generic type, so an xbanner id that sits on a view which is not an
      // XBanner fails here with ClassCastException.
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemAdNewsBinding((CardView) rootView, ivPlaceholder, tvAdText, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
