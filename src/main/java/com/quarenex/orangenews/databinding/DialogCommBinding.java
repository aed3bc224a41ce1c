/*
 * Binds the dialog_comm layout: a LinearLayout root, a nested LinearLayout, four TextViews and two
 * plain Views, each found by id. inflate creates the tree from the resource, and bind walks the
 * seven ids in order. At the first null it breaks out of the labeled block, so the shared
 * exception path can name that id. A returned binding therefore holds every view.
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

public final class DialogCommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final TextView tvUpdateNo;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVer;

  @NonNull
  public final TextView tvUpdateYes;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the single place that constructs a binding, and only after all seven lookups
   * succeed.
   */
  private DialogCommBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialogBottom,
      @NonNull TextView tvUpdateNo, @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdateVer,
      @NonNull TextView tvUpdateYes, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llDialogBottom = llDialogBottom;
    this.tvUpdateNo = tvUpdateNo;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVer = tvUpdateVer;
    this.tvUpdateYes = tvUpdateYes;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root rather than the parent; the
    // manual addView below provides the same attachment.
    View root = inflater.inflate(R.layout.dialog_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the children beneath rootView, so a view whose id matches the root itself
      // is not found here.
      id = R.id.ll_dialog_bottom;
      LinearLayout llDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R.id.tv_update_no;
      TextView tvUpdateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNo == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_ver;
      TextView tvUpdateVer = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVer == null) {
        break missingId;
      }

      id = R.id.tv_update_yes;
      TextView tvUpdateYes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateYes == null) {
        break missingId;
      }

      // The bare view id is checked like the others; if it is missing, bind throws even though all
      // the TextViews were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCommBinding((LinearLayout) rootView, llDialogBottom, tvUpdateNo,
          tvUpdateTitle, tvUpdateVer, tvUpdateYes, view, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
