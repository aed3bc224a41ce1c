/*
 * Binds the update_name_view layout, a LinearLayout root holding one EditText and three TextViews,
 * to typed final fields. inflate builds the tree and hands it to bind. bind requires all four
 * children and throws, naming the first one it cannot find, or else returns a binding that keeps
 * only these references.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class UpdateNameViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText coupleBackContent;

  @NonNull
  public final TextView coupleBackFontCount;

  @NonNull
  public final TextView tvUpdateTips;

  @NonNull
  public final TextView updateBtn;

  /**
   * Reached only from bind once all four lookups have returned views.
   */
  private UpdateNameViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText coupleBackContent, @NonNull TextView coupleBackFontCount,
      @NonNull TextView tvUpdateTips, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.coupleBackContent = coupleBackContent;
    this.coupleBackFontCount = coupleBackFontCount;
    this.tvUpdateTips = tvUpdateTips;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent but returns the
    // root itself. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.update_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNameViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If couple_back_content and update_btn are
      // both missing, the error names couple_back_content.
      id = R.id.couple_back_content;
      EditText coupleBackContent = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackContent == null) {
        break missingId;
      }

      id = R.id.couple_back_font_count;
      TextView coupleBackFontCount = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackFontCount == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed; a root of another type then
      // throws ClassCastException.
      return new UpdateNameViewBinding((LinearLayout) rootView, coupleBackContent,
          coupleBackFontCount, tvUpdateTips, updateBtn);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
