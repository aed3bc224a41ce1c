/*
 * Wraps the activity_purchase layout in a typed holder for three views: a CommonTitleHeader, a
 * MagicIndicator and a ViewPager2. inflate creates the tree and calls bind, which checks each id
 * in turn. The holder is built only when all three are present; otherwise a NullPointerException
 * names the missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * The constructor is private, so a holder can only come from a bind call where all three lookups
   * succeeded.
   */
  private ActivityPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and the root is added below when asked.
    // Requesting attachment with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If common_header is found but magic_indicator is not, the block exits with id equal to
    // magic_indicator, and vp_content is never looked up.
    missingId: {
      id = R.id.common_header;
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPurchaseBinding((LinearLayout) rootView, commonHeader, magicIndicator,
          vpContent);
    }
    // The id left by the failed lookup is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
