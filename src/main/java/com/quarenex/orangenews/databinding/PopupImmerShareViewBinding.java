/*
 * Binds the popup_immer_share_view layout, whose LinearLayout root holds an ImageView, an inner
 * LinearLayout, a TextView and a RecyclerView, each exposed as a final non-null field. Both
 * inflate overloads end in bind, which looks up the four children in field order. It builds the
 * binding only when none is null, and otherwise throws with the first missing id. Fields and
 * lookup order match PopupShareViewBinding; only the layout resource differs.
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

public final class PopupImmerShareViewBinding implements ViewBinding {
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

  private PopupImmerShareViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster,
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
  public static PopupImmerShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImmerShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the
    // returned view stays the layout root, which bind requires. Attaching happens on the next
    // line.
    View root = inflater.inflate(R.layout.popup_immer_share_view, parent, false);
    // Requires a non-null parent when true; the no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImmerShareViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Because id is overwritten before each lookup, the message after the block names exactly the
    // first child found missing. For example, it names share_recyclerView when the other three
    // exist.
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

      // The cast assumes the inflated root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new PopupImmerShareViewBinding((LinearLayout) rootView, ivPoster, linearLayout,
          popViewColse, shareRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
