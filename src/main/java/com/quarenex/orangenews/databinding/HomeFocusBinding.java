/*
 * Holds typed references to the views of the home_focus layout: its LinearLayout root, the
 * llFocusList container and the tvFocusMore text. Both inflate methods route into bind, which
 * looks up each required child by ID and either builds the binding or throws naming the first view
 * it could not find.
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

public final class HomeFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFocusList;

  @NonNull
  public final TextView tvFocusMore;

  private HomeFocusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFocusList,
      @NonNull TextView tvFocusMore) {
    this.rootView = rootView;
    this.llFocusList = llFocusList;
    this.tvFocusMore = tvFocusMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root against the parent
    // without adding it; the add happens below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFocusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched, so the
    // exception names the first missing view; for example, if ll_focus_list is found but
    // tv_focus_more is not, the message ends with the resource name of tv_focus_more.
    missingId: {
      id = R.id.ll_focus_list;
      LinearLayout llFocusList = ViewBindings.findChildViewById(rootView, id);
      if (llFocusList == null) {
        break missingId;
      }

      id = R.id.tv_focus_more;
      TextView tvFocusMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusMore == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new HomeFocusBinding((LinearLayout) rootView, llFocusList, tvFocusMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
