/*
 * Binds the popup_share_view layout: a LinearLayout root with an ImageView, a nested LinearLayout,
 * a TextView and a RecyclerView, each exposed as a final non-null field. inflate routes through
 * bind, which resolves the children in declaration order. It constructs the binding only after all
 * four are found. Field names, types and lookup ids are the same as in PopupImmerShareViewBinding;
 * only the inflated layout differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class PopupShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView popViewColse;

  @NonNull
  public final RecyclerView shareRecyclerView;

  private PopupShareViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster,
      @NonNull LinearLayout linearLayout, @NonNull TextView popViewColse,
      @NonNull RecyclerView shareRecyclerView) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.linearLayout = linearLayout;
    this.popViewColse = popViewColse;
    this.shareRecyclerView = shareRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which bind needs. A given
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.popup_share_view, parent, false);
    // True needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The id assigned last before a break is the one reported. If iv_poster is missing, the other
    // three lookups never run.
    missingId: {
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pop_view_colse;
      TextView popViewColse = ViewBindings.findChildViewById(rootView, id);
      if (popViewColse == null) {
        break missingId;
      }

      id = R.id.share_recyclerView;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupShareViewBinding((LinearLayout) rootView, ivPoster, linearLayout,
          popViewColse, shareRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
