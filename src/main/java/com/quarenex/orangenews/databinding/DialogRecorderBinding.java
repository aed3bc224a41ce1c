/*
 * Binds the dialog_recorder layout by finding an ImageView and a TextView under a LinearLayout
 * root. bind either returns a binding holding both views or throws an exception naming the first
 * missing id.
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

public final class DialogRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRecorder;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private DialogRecorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvRecorder) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvRecorder = tvRecorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the call returns the
    // layout's own root. The optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivIcon is absent, the tvRecorder lookup never runs and the exception names ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvRecorder;
      TextView tvRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorder == null) {
        break missingId;
      }

      return new DialogRecorderBinding((LinearLayout) rootView, ivIcon, tvRecorder);
    }
    // Maps the numeric id back to its resource name, so the exception text identifies the view
    // rather than giving just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
