/*
 * Binds the home_hot layout, giving callers its LinearLayout root, the llHotList container and the
 * tvHotMore text as fields. The inflate path creates the view tree and hands it to bind. bind
 * checks the two children in order and throws if either is absent, so a returned binding always
 * has every field set.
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

public final class HomeHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotList;

  @NonNull
  public final TextView tvHotMore;

  private HomeHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHotList,
      @NonNull TextView tvHotMore) {
    this.rootView = rootView;
    this.llHotList = llHotList;
    this.tvHotMore = tvHotMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; adding to it is left to the
    // next step, which calls parent.addView and so needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps to the throw below with id left at the failing ID; if ll_hot_list is
    // missing, tv_hot_more is never searched and the message names ll_hot_list.
    missingId: {
      id = R.id.ll_hot_list;
      LinearLayout llHotList = ViewBindings.findChildViewById(rootView, id);
      if (llHotList == null) {
        break missingId;
      }

      id = R.id.tv_hot_more;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, because getRoot returns that type.
      return new HomeHotBinding((LinearLayout) rootView, llHotList, tvHotMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
