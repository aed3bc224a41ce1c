/*
 * Binds the home_notice2 layout: a LinearLayout root, an inner llFocus container, three text views
 * and an XBanner carousel from the com.stx.xhb.xbanner library. inflate builds the tree and passes
 * it to bind. bind looks up five children by ID and reuses the root itself as newsHeaderNoticeLl.
 * Any child that is not found ends binding with an exception naming its ID.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.stx.xhb.xbanner.XBanner;

public final class HomeNotice2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFocus;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout newsHeaderNoticeLl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final XBanner xbanner;

  private HomeNotice2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout newsHeaderNoticeLl, @NonNull TextView tvDate,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvFocus, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.llFocus = llFocus;
    this.newsHeaderNoticeLl = newsHeaderNoticeLl;
    this.tvDate = tvDate;
    this.tvFirstTitle = tvFirstTitle;
    this.tvFocus = tvFocus;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.home_notice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNotice2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_focus, tv_date, tv_first_title, tv_focus, xbanner; the first
    // null breaks out with id set to that ID.
    missingId: {
      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, so this step cannot break out and leaves
      // id unchanged; a non-LinearLayout root throws ClassCastException here.
      LinearLayout newsHeaderNoticeLl = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      return new HomeNotice2Binding((LinearLayout) rootView, llFocus, newsHeaderNoticeLl, tvDate,
          tvFirstTitle, tvFocus, xbanner);
    }
    // For example, when ll_focus and tv_date are found but tv_first_title is not, id is
    // R.id.tv_first_title and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
