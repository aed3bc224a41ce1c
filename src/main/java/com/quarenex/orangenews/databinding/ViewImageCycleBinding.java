/*
 * Binds the view_image_cycle layout by taking an inflated or existing view tree and resolving nine
 * child views by id into final fields of one object. Both inflate overloads build the tree and
 * pass it to bind. Bind is the only caller of the private constructor, and it looks up each id in
 * a fixed order before constructing anything. As a result, a returned binding holds a non-null
 * reference in every field. The root must be a LinearLayout for the cast in bind to succeed.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ViewImageCycleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts whatever
   * root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDate;

  @NonNull
  public final TextView bannerShard;

  @NonNull
  public final TextView bannerTag;

  @NonNull
  public final LinearLayout bannerTagLl;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerType;

  @NonNull
  public final FrameLayout flImageCycle;

  @NonNull
  public final LinearLayout llImageCycle;

  @NonNull
  public final LinearLayout llIndicationGroup;

  /**
   * Private so instances come only from bind, after every lookup has returned a view; the
   * constructor stores the references without checking them again.
   */
  private ViewImageCycleBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerDate,
      @NonNull TextView bannerShard, @NonNull TextView bannerTag,
      @NonNull LinearLayout bannerTagLl, @NonNull TextView bannerTitle,
      @NonNull TextView bannerType, @NonNull FrameLayout flImageCycle,
      @NonNull LinearLayout llImageCycle, @NonNull LinearLayout llIndicationGroup) {
    this.rootView = rootView;
    this.bannerDate = bannerDate;
    this.bannerShard = bannerShard;
    this.bannerTag = bannerTag;
    this.bannerTagLl = bannerTagLl;
    this.bannerTitle = bannerTitle;
    this.bannerType = bannerType;
    this.flImageCycle = flImageCycle;
    this.llImageCycle = llImageCycle;
    this.llIndicationGroup = llIndicationGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot is always false. Attaching happens in the check below, so the view handed to
    // bind is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_image_cycle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageCycleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a missing banner_date leaves id equal to
      // R.id.banner_date; when several views are absent, this order decides which one is reported.
      id = R.id.banner_date;
      TextView bannerDate = ViewBindings.findChildViewById(rootView, id);
      if (bannerDate == null) {
        break missingId;
      }

      id = R.id.banner_shard;
      TextView bannerShard = ViewBindings.findChildViewById(rootView, id);
      if (bannerShard == null) {
        break missingId;
      }

      id = R.id.banner_tag;
      TextView bannerTag = ViewBindings.findChildViewById(rootView, id);
      if (bannerTag == null) {
        break missingId;
      }

      id = R.id.banner_tag_ll;
      LinearLayout bannerTagLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerTagLl == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.banner_type;
      TextView bannerType = ViewBindings.findChildViewById(rootView, id);
      if (bannerType == null) {
        break missingId;
      }

      id = R.id.fl_image_cycle;
      FrameLayout flImageCycle = ViewBindings.findChildViewById(rootView, id);
      if (flImageCycle == null) {
        break missingId;
      }

      id = R.id.ll_image_cycle;
      LinearLayout llImageCycle = ViewBindings.findChildViewById(rootView, id);
      if (llImageCycle == null) {
        break missingId;
      }

      id = R.id.ll_indication_group;
      LinearLayout llIndicationGroup = ViewBindings.findChildViewById(rootView, id);
      if (llIndicationGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; if the root passed to bind is not a
      // LinearLayout, this cast throws ClassCastException.
      return new ViewImageCycleBinding((LinearLayout) rootView, bannerDate, bannerShard, bannerTag,
          bannerTagLl, bannerTitle, bannerType, flImageCycle, llImageCycle, llIndicationGroup);
    }
    // Turns the numeric id into its full resource name, in the package:id/entry form, so the
    // exception message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
