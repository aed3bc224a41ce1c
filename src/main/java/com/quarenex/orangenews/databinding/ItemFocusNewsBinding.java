/*
 * Gives typed access to the views of one item_focus_news entry: two LinearLayouts and four
 * TextViews below a LinearLayout root. inflate feeds bind, which looks the six children up in
 * field order and adds the root itself as newsHeaderNoticeLl. The result has every field set, or
 * bind throws naming the first id it could not find.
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

public final class ItemFocusNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFocus1;

  @NonNull
  public final LinearLayout llFocus2;

  @NonNull
  public final LinearLayout newsHeaderNoticeLl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSecondTitle2;

  private ItemFocusNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFocus1,
      @NonNull LinearLayout llFocus2, @NonNull LinearLayout newsHeaderNoticeLl,
      @NonNull TextView tvDate, @NonNull TextView tvDate2, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSecondTitle2) {
    this.rootView = rootView;
    this.llFocus1 = llFocus1;
    this.llFocus2 = llFocus2;
    this.newsHeaderNoticeLl = newsHeaderNoticeLl;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSecondTitle2 = tvSecondTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build LayoutParams for that
    // parent. When attachToParent is true the view is then added, and addView throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_focus_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusNewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups stop at the first miss. With both LinearLayouts and tv_date found but tv_date2
    // absent, id holds R.id.tv_date2 at the break, tv_second_title is never searched, and the
    // message ends in id/tv_date2.
    missingId: {
      id = R.id.ll_focus1;
      LinearLayout llFocus1 = ViewBindings.findChildViewById(rootView, id);
      if (llFocus1 == null) {
        break missingId;
      }

      id = R.id.ll_focus2;
      LinearLayout llFocus2 = ViewBindings.findChildViewById(rootView, id);
      if (llFocus2 == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below the root, so the
      // root itself serves as newsHeaderNoticeLl and getRoot() returns the same object as this
      // field. This cast runs before the TextView lookups, so a root of another type throws
      // ClassCastException even when tv_date is also missing.
      LinearLayout newsHeaderNoticeLl = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title2;
      TextView tvSecondTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle2 == null) {
        break missingId;
      }

      return new ItemFocusNewsBinding((LinearLayout) rootView, llFocus1, llFocus2,
          newsHeaderNoticeLl, tvDate, tvDate2, tvSecondTitle, tvSecondTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
