/*
 * Binds the buy bar layout, a CardView root holding a LinearLayout and two text views. Either
 * inflate overload creates the view and passes it to bind. bind looks up ll_reader, tv_buy and
 * tv_reader in that order and throws a NullPointerException naming the first one that is missing.
 * Only bind calls the private constructor, so every field of a returned binding is set.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class LayoutBuyBarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, and bind's cast requires the layout root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llReader;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvReader;

  private LayoutBuyBarBinding(@NonNull CardView rootView, @NonNull LinearLayout llReader,
      @NonNull TextView tvBuy, @NonNull TextView tvReader) {
    this.rootView = rootView;
    this.llReader = llReader;
    this.tvBuy = tvBuy;
    this.tvReader = tvReader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view as the new CardView, which
    // bind requires. Passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.layout_buy_bar, parent, false);
    if (attachToParent) {
      // Throws on a null parent, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_reader;
      LinearLayout llReader = ViewBindings.findChildViewById(rootView, id);
      if (llReader == null) {
        break missingId;
      }

      // Reached only after ll_reader was found. If tv_buy is absent, id stays at R.id.tv_buy and
      // the message names it.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_reader;
      TextView tvReader = ViewBindings.findChildViewById(rootView, id);
      if (tvReader == null) {
        break missingId;
      }

      return new LayoutBuyBarBinding((CardView) rootView, llReader, tvBuy, tvReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
