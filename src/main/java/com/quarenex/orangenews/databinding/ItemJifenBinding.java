/*
 * Binds the item_jifen row, a LinearLayout root whose four TextViews itemJifenCount,
 * itemJifenDate, itemJifenHead and itemJifenTitle must all be present. Inflation goes through
 * inflate into bind, which looks the children up, casts the root and passes everything to the
 * private constructor. The resulting fields are final and non-null.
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

public final class ItemJifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemJifenCount;

  @NonNull
  public final TextView itemJifenDate;

  @NonNull
  public final TextView itemJifenHead;

  @NonNull
  public final TextView itemJifenTitle;

  private ItemJifenBinding(@NonNull LinearLayout rootView, @NonNull TextView itemJifenCount,
      @NonNull TextView itemJifenDate, @NonNull TextView itemJifenHead,
      @NonNull TextView itemJifenTitle) {
    this.rootView = rootView;
    this.itemJifenCount = itemJifenCount;
    this.itemJifenDate = itemJifenDate;
    this.itemJifenHead = itemJifenHead;
    this.itemJifenTitle = itemJifenTitle;
  }

  /**
   * Returns the root view that bind received; the covariant LinearLayout return type saves callers
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout-param resolution only; attachment is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each of the four lookups overwrites id before it runs. If all four succeed, id is never
      // read. If, say, item_jifen_head is absent, id stays R.id.item_jifen_head and
      // item_jifen_title is never looked up.
      id = R.id.item_jifen_count;
      TextView itemJifenCount = ViewBindings.findChildViewById(rootView, id);
      if (itemJifenCount == null) {
        break missingId;
      }

      id = R.id.item_jifen_date;
      TextView itemJifenDate = ViewBindings.findChildViewById(rootView, id);
      if (itemJifenDate == null) {
        break missingId;
      }

      id = R.id.item_jifen_head;
      TextView itemJifenHead = ViewBindings.findChildViewById(rootView, id);
      if (itemJifenHead == null) {
        break missingId;
      }

      id = R.id.item_jifen_title;
      TextView itemJifenTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemJifenTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Casting the root here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemJifenBinding((LinearLayout) rootView, itemJifenCount, itemJifenDate,
          itemJifenHead, itemJifenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
