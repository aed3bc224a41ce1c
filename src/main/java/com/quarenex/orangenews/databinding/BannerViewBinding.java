/*
 * Binds the banner_view layout. inflate builds the view tree from the resource, and bind looks up
 * three TextViews and an ImageView beneath the LinearLayout root, storing them in public final
 * fields for callers to fill. Lookups run in a fixed order and stop at the first missing view, so
 * a binding either holds all four views or is never created.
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

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDate;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerType;

  private BannerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerDate,
      @NonNull ImageView bannerImg, @NonNull TextView bannerTitle, @NonNull TextView bannerType) {
    this.rootView = rootView;
    this.bannerDate = bannerDate;
    this.bannerImg = bannerImg;
    this.bannerTitle = bannerTitle;
    this.bannerType = bannerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the labeled block can
    // report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.banner_date;
      TextView bannerDate = ViewBindings.findChildViewById(rootView, id);
      if (bannerDate == null) {
        break missingId;
      }

      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout; it
      // runs only after all four lookups have succeeded.
      return new BannerViewBinding((LinearLayout) rootView, bannerDate, bannerImg, bannerTitle,
          bannerType);
    }
    // Reached only by a break. For example, if both banner_img and banner_type are absent, id
    // still holds banner_img's value here, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
