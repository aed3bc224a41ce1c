/*
 * Wraps an inflated fragment_home layout and exposes six required parts: a pager, an image, a
 * channel bar container, two indicator-style widgets and an included search bar. The inflate
 * methods create the view tree and hand it to bind, which resolves each id in order and fails on
 * the first one absent. The search bar is handled differently from the other children: its view is
 * found by id and then wrapped in its own HomeSearchLayoutBinding, so this binding stores a nested
 * binding rather than a view. The root is cast to LinearLayout before the immutable binding is
 * built.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.InterceptableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InterceptableViewPager homeVpContent;

  @NonNull
  public final ImageView ivOperation;

  /**
   * Holds a nested binding over the included search bar rather than the bare view, so its children
   * are reached through this object.
   */
  @NonNull
  public final HomeSearchLayoutBinding llHomeSearchBar;

  @NonNull
  public final RelativeLayout rlHomeChannelBar;

  @NonNull
  public final MagicIndicator stickyNavView;

  @NonNull
  public final XTabLayout tabChannel;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull InterceptableViewPager homeVpContent, @NonNull ImageView ivOperation,
      @NonNull HomeSearchLayoutBinding llHomeSearchBar,
      @NonNull RelativeLayout rlHomeChannelBar, @NonNull MagicIndicator stickyNavView,
      @NonNull XTabLayout tabChannel) {
    this.rootView = rootView;
    this.homeVpContent = homeVpContent;
    this.ivOperation = ivOperation;
    this.llHomeSearchBar = llHomeSearchBar;
    this.rlHomeChannelBar = rlHomeChannelBar;
    this.stickyNavView = stickyNavView;
    this.tabChannel = tabChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves the root's layout params, while attaching is left to the
    // explicit addView call below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent; home_vp_content is
      // checked first.
      id = R.id.home_vp_content;
      InterceptableViewPager homeVpContent = ViewBindings.findChildViewById(rootView, id);
      if (homeVpContent == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ll_home_search_bar;
      // Fetched as a plain View because only its id is needed here; typed access to its children
      // comes from the nested bind call below.
      View llHomeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearchBar == null) {
        break missingId;
      }
      // Runs before rl_home_channel_bar and the later ids are checked, so any exception thrown
      // here leaves bind before those lookups.
      HomeSearchLayoutBinding binding_llHomeSearchBar = HomeSearchLayoutBinding.bind(llHomeSearchBar);

      id = R.id.rl_home_channel_bar;
      RelativeLayout rlHomeChannelBar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeChannelBar == null) {
        break missingId;
      }

      id = R.id.stickyNavView;
      MagicIndicator stickyNavView = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavView == null) {
        break missingId;
      }

      id = R.id.tab_channel;
      XTabLayout tabChannel = ViewBindings.findChildViewById(rootView, id);
      if (tabChannel == null) {
        break missingId;
      }

      // Receives the nested binding in place of the raw search bar view found above.
      return new FragmentHomeBinding((LinearLayout) rootView, homeVpContent, ivOperation,
          binding_llHomeSearchBar, rlHomeChannelBar, stickyNavView, tabChannel);
    }
    // Reached only via break, with id holding the last id that was tried; for a missing
    // tab_channel the message ends with a name in the form package:id/tab_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
