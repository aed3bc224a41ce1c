/*
 * Binds the views of the item_baoliao layout to typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order. It either returns a binding holding all seven
 * views or throws with the name of the first id it could not find. Each field points into the same
 * tree that getRoot returns, and none of them can be reassigned after construction.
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

public final class ItemBaoliaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBaoliaoCount;

  @NonNull
  public final LinearLayout itemBaoliaoCountLl;

  @NonNull
  public final TextView itemBaoliaoDate;

  @NonNull
  public final ImageView itemBaoliaoIv;

  @NonNull
  public final TextView itemBaoliaoTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  private ItemBaoliaoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBaoliaoCount,
      @NonNull LinearLayout itemBaoliaoCountLl, @NonNull TextView itemBaoliaoDate,
      @NonNull ImageView itemBaoliaoIv, @NonNull TextView itemBaoliaoTitle,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.itemBaoliaoCount = itemBaoliaoCount;
    this.itemBaoliaoCountLl = itemBaoliaoCountLl;
    this.itemBaoliaoDate = itemBaoliaoDate;
    this.itemBaoliaoIv = itemBaoliaoIv;
    this.itemBaoliaoTitle = itemBaoliaoTitle;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the inflater still use parent to
    // build layout params, while the caller decides whether to attach. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_baoliao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoliaoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Each lookup that returns null breaks out of this block straight to the throw below. The
    // constructor therefore runs only once all seven views have been found, and the return is the
    // block's only normal exit.
    missingId: {
      id = R.id.item_baoliao_count;
      TextView itemBaoliaoCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBaoliaoCount == null) {
        break missingId;
      }

      id = R.id.item_baoliao_count_ll;
      LinearLayout itemBaoliaoCountLl = ViewBindings.findChildViewById(rootView, id);
      if (itemBaoliaoCountLl == null) {
        break missingId;
      }

      id = R.id.item_baoliao_date;
      TextView itemBaoliaoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemBaoliaoDate == null) {
        break missingId;
      }

      id = R.id.item_baoliao_iv;
      ImageView itemBaoliaoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBaoliaoIv == null) {
        break missingId;
      }

      id = R.id.item_baoliao_title;
      TextView itemBaoliaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBaoliaoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemBaoliaoBinding((LinearLayout) rootView, itemBaoliaoCount, itemBaoliaoCountLl,
          itemBaoliaoDate, itemBaoliaoIv, itemBaoliaoTitle, ivDelete, llDelete);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so a missing date view is reported by its item_baoliao_date name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
