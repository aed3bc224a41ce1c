/*
 * Binds the item_area layout's root LinearLayout to an areaRecy RecyclerView and a tvTitle
 * TextView. bind locates area_recy and then tv_title and returns a binding only when both exist.
 * It only locates the views and sets nothing on them, neither on the RecyclerView nor on the
 * TextView.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView areaRecy;

  @NonNull
  public final TextView tvTitle;

  private ItemAreaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView areaRecy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.areaRecy = areaRecy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // With area_recy missing, control leaves the block at the first check, id stays
    // R.id.area_recy, and tv_title is never searched.
    missingId: {
      id = R.id.area_recy;
      RecyclerView areaRecy = ViewBindings.findChildViewById(rootView, id);
      if (areaRecy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAreaBinding((LinearLayout) rootView, areaRecy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
