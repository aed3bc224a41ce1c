/*
 * Ties the views of a channel news layout to typed, final fields. That layout holds an app bar, a
 * refreshable list and a tab indicator. The inflate methods inflate the layout unattached, add it
 * to a parent only on request, and pass the root to bind. bind looks up twelve ids in a fixed
 * order and builds the binding only when every one is present. A missing id stops the lookups and
 * raises an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.google.android.material.appbar.AppBarLayout;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChannelNews1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The list and its refresh wrapper are separate fields, and bind requires both to be in the
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTagNews;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvChannelDec;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all twelve views are found, so no field is ever null.
   */
  private ActivityChannelNews1Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivChannelIcon,
      @NonNull ImageView ivDetail, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTagNews,
      @NonNull TipView tipView, @NonNull TextView tvChannelDec, @NonNull TextView tvChannelName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivChannelIcon = ivChannelIcon;
    this.ivDetail = ivDetail;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.rvTagNews = rvTagNews;
    this.tipView = tipView;
    this.tvChannelDec = tvChannelDec;
    this.tvChannelName = tvChannelName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelNews1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned view the layout's root. When
    // present, the parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_channel_news1, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelNews1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this block with id set to the lookup that just failed, so the code after it
    // knows which view to name. Ids are tried in field order, and the first absent one wins.
    missingId: {
      id = R.id.appBar;
      // Found at any depth below rootView. A view of a different class under this id throws
      // ClassCastException here instead of failing the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_tag_news;
      RecyclerView rvTagNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTagNews == null) {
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

      // All twelve views exist at this point. The root must itself be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityChannelNews1Binding((LinearLayout) rootView, appBar, flContent, ivBack,
          ivChannelIcon, ivDetail, magicIndicator, refreshLayout, rvTagNews, tipView, tvChannelDec,
          tvChannelName, tvTitle);
    }
    // Example: appBar and fl_content resolve but iv_back does not, so id holds iv_back's id. The
    // message ends in a package:type/entry name such as ...:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
