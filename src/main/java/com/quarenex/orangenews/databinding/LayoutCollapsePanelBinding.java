/*
 * Binds the collapse panel layout: a LinearLayout root with a header LinearLayout, two icons and a
 * title text view. The inflate overloads inflate layout_collapse_panel and hand the result to
 * bind. bind performs four lookups in order and creates the binding only if all of them succeed;
 * otherwise it reports the first missing id through a NullPointerException.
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

public final class LayoutCollapsePanelBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. headerLayout is a separate view that bind finds
   * below this root by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView tvCTitle;

  private LayoutCollapsePanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull TextView tvCTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.tvCTitle = tvCTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the value returned here is always the panel's own
    // root, which bind casts.
    View root = inflater.inflate(R.layout.layout_collapse_panel, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so attachToParent true needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break from any of the four checks leaves id
      // pointing at the view that was not found.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.tv_c_title;
      TextView tvCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle == null) {
        break missingId;
      }

      // The root cast happens last. A root that is not a LinearLayout fails with a
      // ClassCastException only after all four children were found.
      return new LayoutCollapsePanelBinding((LinearLayout) rootView, headerLayout, iconLeft,
          iconRight, tvCTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
