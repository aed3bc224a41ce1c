/*
 * Binds the fragment_area layout, whose root is a LinearLayout, to eight typed fields: an
 * ImageView, three TextViews, three LinearLayouts and a RecyclerView. inflate builds the tree and
 * delegates to bind, which resolves each view by id in declaration order; the private constructor
 * runs only once all eight are found. A missing view aborts binding with a NullPointerException
 * naming the first absent id.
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

public final class FragmentAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView areaBack;

  @NonNull
  public final TextView areaBtn;

  @NonNull
  public final TextView areaSet;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final LinearLayout areaView1;

  @NonNull
  public final LinearLayout areaView2;

  @NonNull
  public final LinearLayout areaView3;

  @NonNull
  public final RecyclerView recy;

  /**
   * Only bind calls this, and only with non-null views, which is what the NonNull field
   * annotations rely on.
   */
  private FragmentAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView areaBack,
      @NonNull TextView areaBtn, @NonNull TextView areaSet, @NonNull TextView areaText,
      @NonNull LinearLayout areaView1, @NonNull LinearLayout areaView2,
      @NonNull LinearLayout areaView3, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.areaBack = areaBack;
    this.areaBtn = areaBtn;
    this.areaSet = areaSet;
    this.areaText = areaText;
    this.areaView1 = areaView1;
    this.areaView2 = areaView2;
    this.areaView3 = areaView3;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_area, parent, false);
    // When attachToParent is true the root is added as the parent's last child; when false the
    // parent only shaped the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If area_view_1 and area_view_2 are both absent, the break fires at area_view_1 and only that
    // name reaches the exception, because area_view_2 is never looked up.
    missingId: {
      id = R.id.area_back;
      ImageView areaBack = ViewBindings.findChildViewById(rootView, id);
      if (areaBack == null) {
        break missingId;
      }

      id = R.id.area_btn;
      TextView areaBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaBtn == null) {
        break missingId;
      }

      id = R.id.area_set;
      TextView areaSet = ViewBindings.findChildViewById(rootView, id);
      if (areaSet == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.area_view_1;
      LinearLayout areaView1 = ViewBindings.findChildViewById(rootView, id);
      if (areaView1 == null) {
        break missingId;
      }

      id = R.id.area_view_2;
      LinearLayout areaView2 = ViewBindings.findChildViewById(rootView, id);
      if (areaView2 == null) {
        break missingId;
      }

      id = R.id.area_view_3;
      LinearLayout areaView3 = ViewBindings.findChildViewById(rootView, id);
      if (areaView3 == null) {
        break missingId;
      }

      // The lookup's result is assigned to RecyclerView, so the element carrying this id must be a
      // RecyclerView or a subclass, or a ClassCastException is thrown here.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
      return new FragmentAreaBinding((LinearLayout) rootView, areaBack, areaBtn, areaSet, areaText,
          areaView1, areaView2, areaView3, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
