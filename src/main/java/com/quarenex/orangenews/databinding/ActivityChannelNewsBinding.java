/*
 * Binds a second channel news layout to typed, final fields. This one is built around a sticky
 * nested layout with a head view, a tab indicator and a ViewPager2 for content. Inflating never
 * lets the inflater attach the root. The optional attach is done by hand before the root goes to
 * bind. bind resolves twelve ids in declaration order and fails on the first one that is absent,
 * naming it in the exception.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;

import mobile.yy.com.nestedtouch.StickyNestedLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChannelNewsBinding implements ViewBinding {
  /**
   * The layout root, returned as a LinearLayout from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final StickyNestedLayout snlChannel;

  @NonNull
  public final FrameLayout stickyContentView;

  /**
   * A LinearLayout like the root, but a separate view: it is found by its own id below the root,
   * never taken from the root.
   */
  @NonNull
  public final LinearLayout stickyHeadView;

  @NonNull
  public final MagicIndicator stickyNavView;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvChannelDec;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private and called only after every lookup in bind has succeeded, so each field holds a real
   * view.
   */
  private ActivityChannelNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChannelIcon, @NonNull ImageView ivDetail,
      @NonNull StickyNestedLayout snlChannel, @NonNull FrameLayout stickyContentView,
      @NonNull LinearLayout stickyHeadView, @NonNull MagicIndicator stickyNavView,
      @NonNull TipView tipView, @NonNull TextView tvChannelDec, @NonNull TextView tvChannelName,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDetail = ivDetail;
    this.snlChannel = snlChannel;
    this.stickyContentView = stickyContentView;
    this.stickyHeadView = stickyHeadView;
    this.stickyNavView = stickyNavView;
    this.tipView = tipView;
    this.tvChannelDec = tvChannelDec;
    this.tvChannelName = tvChannelName;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached and
    // without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root. The parent, if given, only informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_channel_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since this call would otherwise
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block with id left on the failing entry, skipping
    // construction. Because lookups are sequential, only the earliest missing view appears in the
    // message.
    missingId: {
      id = R.id.iv_back;
      // The search covers all descendants of rootView. The result is cast to the field's type, so
      // a mismatched class throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.snl_channel;
      StickyNestedLayout snlChannel = ViewBindings.findChildViewById(rootView, id);
      if (snlChannel == null) {
        break missingId;
      }

      id = R.id.stickyContentView;
      FrameLayout stickyContentView = ViewBindings.findChildViewById(rootView, id);
      if (stickyContentView == null) {
        break missingId;
      }

      id = R.id.stickyHeadView;
      LinearLayout stickyHeadView = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeadView == null) {
        break missingId;
      }

      id = R.id.stickyNavView;
      MagicIndicator stickyNavView = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_channel_dec;
      TextView tvChannelDec = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDec == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Only reached when all twelve views exist. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChannelNewsBinding((LinearLayout) rootView, ivBack, ivChannelIcon,
          ivDetail, snlChannel, stickyContentView, stickyHeadView, stickyNavView, tipView,
          tvChannelDec, tvChannelName, tvTitle, vpContent);
    }
    // Example: the first four lookups succeed and stickyContentView is absent, so id holds that
    // id. The message ends in a package:type/entry name ending in id/stickyContentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
