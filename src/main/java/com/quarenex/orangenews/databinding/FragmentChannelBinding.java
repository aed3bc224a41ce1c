/*
 * Binds the channel layout, whose NestedScrollView root holds eight required children: two
 * LinearLayouts, two ImageViews, a MagicIndicator and three RecyclerViews. inflate produces the
 * root and passes it to bind. bind finds each child by id in a fixed order and either returns a
 * binding holding them all or throws a NullPointerException naming the first id it could not find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout activityChannel;

  @NonNull
  public final ImageView iconChannelRight;

  @NonNull
  public final ImageView iconCollapse;

  @NonNull
  public final LinearLayout llChannelAdTop;

  /**
   * Library indicator view; bind casts to MagicIndicator through the generic lookup, so the layout
   * must declare that class under magic_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The three RecyclerViews sit under three distinct ids, and this class sets an adapter on none
   * of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAdList;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private FragmentChannelBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout activityChannel, @NonNull ImageView iconChannelRight,
      @NonNull ImageView iconCollapse, @NonNull LinearLayout llChannelAdTop,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvAdList, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.activityChannel = activityChannel;
    this.iconChannelRight = iconChannelRight;
    this.iconCollapse = iconCollapse;
    this.llChannelAdTop = llChannelAdTop;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.rvAdList = rvAdList;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root; the narrower type saves callers a cast from View.
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned View the layout root, which
    // bind casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // A missing child view records its id and breaks out to the error below.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so on a null result the break carries the
      // right id; if only rv_ad_list is absent, six lookups pass and the message ends with that
      // id's resource name.
      id = R.id.activity_channel;
      LinearLayout activityChannel = ViewBindings.findChildViewById(rootView, id);
      if (activityChannel == null) {
        break missingId;
      }

      id = R.id.icon_channel_right;
      ImageView iconChannelRight = ViewBindings.findChildViewById(rootView, id);
      if (iconChannelRight == null) {
        break missingId;
      }

      id = R.id.icon_collapse;
      ImageView iconCollapse = ViewBindings.findChildViewById(rootView, id);
      if (iconCollapse == null) {
        break missingId;
      }

      id = R.id.ll_channel_ad_top;
      LinearLayout llChannelAdTop = ViewBindings.findChildViewById(rootView, id);
      if (llChannelAdTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_ad_list;
      RecyclerView rvAdList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a NestedScrollView.
      return new FragmentChannelBinding((NestedScrollView) rootView, activityChannel,
          iconChannelRight, iconCollapse, llChannelAdTop, magicIndicator, recyclerView, rvAdList,
          rvList);
    }
    // Only reachable by a break, so id is definitely assigned here and names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
