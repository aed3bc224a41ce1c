/*
 * Binds the view_image_cycle_no_text layout, resolving three child views by id into final fields
 * of one object. Both inflate overloads produce the view tree and pass it to bind, the only path
 * to the private constructor. Because of this, a returned binding holds a non-null view in every
 * field, and a missing id instead raises a NullPointerException naming that id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ViewImageCycleNoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImageCycle;

  @NonNull
  public final LinearLayout llImageCycleNotext;

  @NonNull
  public final LinearLayout llIndicationGroup;

  private ViewImageCycleNoTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImageCycle, @NonNull LinearLayout llImageCycleNotext,
      @NonNull LinearLayout llIndicationGroup) {
    this.rootView = rootView;
    this.flImageCycle = flImageCycle;
    this.llImageCycleNotext = llImageCycleNotext;
    this.llIndicationGroup = llIndicationGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCycleNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCycleNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind receives the inflated LinearLayout rather than
    // the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_image_cycle_no_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCycleNoTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookups run fl_image_cycle, then ll_image_cycle_notext, then ll_indication_group. For
      // example, if the first two are present and the third is absent, id holds
      // R.id.ll_indication_group at the break.
      id = R.id.fl_image_cycle;
      FrameLayout flImageCycle = ViewBindings.findChildViewById(rootView, id);
      if (flImageCycle == null) {
        break missingId;
      }

      id = R.id.ll_image_cycle_notext;
      LinearLayout llImageCycleNotext = ViewBindings.findChildViewById(rootView, id);
      if (llImageCycleNotext == null) {
        break missingId;
      }

      id = R.id.ll_indication_group;
      LinearLayout llIndicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (llIndicationGroup == null) {
        break missingId;
      }

      // Reached only after all three views are found; the cast requires the root to be a
      // LinearLayout.
      return new ViewImageCycleNoTextBinding((LinearLayout) rootView, flImageCycle,
          llImageCycleNotext, llIndicationGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
