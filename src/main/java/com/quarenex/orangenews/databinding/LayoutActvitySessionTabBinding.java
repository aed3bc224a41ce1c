/*
 * Binds a session tab layout whose root is a CollapsePanel and exposes eighteen child views: one
 * checkbox, one image, one frame, three linear layouts, eleven text views and one plain View. A
 * caller either inflates layout_actvity_session_tab through an inflate overload or calls bind on a
 * view it already holds. bind resolves all eighteen ids in declaration order and builds the
 * binding only when every one is found, so each public field is non-null once an instance exists.
 * The first id that cannot be found ends the process with a NullPointerException naming that
 * resource.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.CollapsePanel;

public final class LayoutActvitySessionTabBinding implements ViewBinding {
  /**
   * Declared as CollapsePanel so getRoot hands callers that type without a cast. bind performs the
   * cast, so the layout's root must be a CollapsePanel.
   */
  @NonNull
  private final CollapsePanel rootView;

  @NonNull
  public final AppCompatCheckBox cbSession;

  @NonNull
  public final ImageView collArrow;

  @NonNull
  public final FrameLayout collContent;

  @NonNull
  public final LinearLayout collTab;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llUNum;

  @NonNull
  public final TextView tvATime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRTime;

  @NonNull
  public final TextView tvSCost;

  @NonNull
  public final TextView tvSLimit;

  @NonNull
  public final TextView tvSNum;

  @NonNull
  public final TextView tvSStatus;

  @NonNull
  public final TextView tvSTitle;

  @NonNull
  public final TextView tvUNum;

  /**
   * Kept as a plain View, so a view of any class with id v_line satisfies the lookup. The typed
   * fields instead fail with a ClassCastException if the view under their id has a different
   * class.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private LayoutActvitySessionTabBinding(@NonNull CollapsePanel rootView,
      @NonNull AppCompatCheckBox cbSession, @NonNull ImageView collArrow,
      @NonNull FrameLayout collContent, @NonNull LinearLayout collTab,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llUNum, @NonNull TextView tvATime,
      @NonNull TextView tvAddress, @NonNull TextView tvLocation, @NonNull TextView tvPrice,
      @NonNull TextView tvRTime, @NonNull TextView tvSCost, @NonNull TextView tvSLimit,
      @NonNull TextView tvSNum, @NonNull TextView tvSStatus, @NonNull TextView tvSTitle,
      @NonNull TextView tvUNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.cbSession = cbSession;
    this.collArrow = collArrow;
    this.collContent = collContent;
    this.collTab = collTab;
    this.llContent = llContent;
    this.llUNum = llUNum;
    this.tvATime = tvATime;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvRTime = tvRTime;
    this.tvSCost = tvSCost;
    this.tvSLimit = tvSLimit;
    this.tvSNum = tvSNum;
    this.tvSStatus = tvSStatus;
    this.tvSTitle = tvSTitle;
    this.tvUNum = tvUNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CollapsePanel getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is created detached and without a container's layout
   * params.
   */
  @NonNull
  public static LayoutActvitySessionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActvitySessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately rather than passed to the inflater. An inflater asked
    // to attach returns the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_actvity_session_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a NullPointerException
      // despite the @Nullable annotation on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActvitySessionTabBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup so that, after a
    // break, it names the view that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below without building
    // a partial binding. Control never falls off the end of the block, because the block ends in a
    // return.
    missingId: {
      // Lookups search beneath rootView in this fixed order, so only the first missing id is
      // reported even when several are absent.
      id = R.id.cb_session;
      AppCompatCheckBox cbSession = ViewBindings.findChildViewById(rootView, id);
      if (cbSession == null) {
        break missingId;
      }

      id = R.id.coll_arrow;
      ImageView collArrow = ViewBindings.findChildViewById(rootView, id);
      if (collArrow == null) {
        break missingId;
      }

      id = R.id.coll_content;
      FrameLayout collContent = ViewBindings.findChildViewById(rootView, id);
      if (collContent == null) {
        break missingId;
      }

      id = R.id.coll_tab;
      LinearLayout collTab = ViewBindings.findChildViewById(rootView, id);
      if (collTab == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_u_num;
      LinearLayout llUNum = ViewBindings.findChildViewById(rootView, id);
      if (llUNum == null) {
        break missingId;
      }

      id = R.id.tv_a_time;
      TextView tvATime = ViewBindings.findChildViewById(rootView, id);
      if (tvATime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Example: if tv_price and tv_s_cost are both missing, the nine lookups above succeed and
      // this one breaks out with id equal to R.id.tv_price. The thrown message names tv_price, and
      // tv_s_cost is never checked.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_r_time;
      TextView tvRTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRTime == null) {
        break missingId;
      }

      id = R.id.tv_s_cost;
      TextView tvSCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSCost == null) {
        break missingId;
      }

      id = R.id.tv_s_limit;
      TextView tvSLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSLimit == null) {
        break missingId;
      }

      id = R.id.tv_s_num;
      TextView tvSNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSNum == null) {
        break missingId;
      }

      id = R.id.tv_s_status;
      TextView tvSStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSStatus == null) {
        break missingId;
      }

      id = R.id.tv_s_title;
      TextView tvSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSTitle == null) {
        break missingId;
      }

      id = R.id.tv_u_num;
      TextView tvUNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a layout missing a child reports the
      // missing id even if its root is not a CollapsePanel.
      return new LayoutActvitySessionTabBinding((CollapsePanel) rootView, cbSession, collArrow,
          collContent, collTab, llContent, llUNum, tvATime, tvAddress, tvLocation, tvPrice, tvRTime,
          tvSCost, tvSLimit, tvSNum, tvSStatus, tvSTitle, tvUNum, vLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here at bind time rather than later, at the first
    // use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
