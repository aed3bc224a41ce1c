/*
 * Inflates the item_timeline_list_ske layout, or wraps an existing instance of it, and exposes its
 * ConstraintLayout root with seven typed children. These are an ImageView, three plain views (a
 * dot and two lines) and three TextViews. The fields and lookup order match those of the
 * item_timeline_list binding, but they are resolved against a different layout resource. inflate
 * creates the tree and calls bind. bind either returns a binding with every field set, or throws
 * naming the first id not found.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemTimelineListSkeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View timelineDot;

  @NonNull
  public final View timelineLine1;

  @NonNull
  public final View timelineLine2;

  @NonNull
  public final TextView timelineSubTitle;

  @NonNull
  public final TextView timelineTime;

  @NonNull
  public final TextView timelineTitle;

  private ItemTimelineListSkeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull View timelineDot, @NonNull View timelineLine1, @NonNull View timelineLine2,
      @NonNull TextView timelineSubTitle, @NonNull TextView timelineTime,
      @NonNull TextView timelineTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.timelineDot = timelineDot;
    this.timelineLine1 = timelineLine1;
    this.timelineLine2 = timelineLine2;
    this.timelineSubTitle = timelineSubTitle;
    this.timelineTime = timelineTime;
    this.timelineTitle = timelineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineListSkeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and false, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineListSkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so this returns the layout root. Any
    // requested attachment happens just below.
    View root = inflater.inflate(R.layout.item_timeline_list_ske, parent, false);
    // With this flag true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineListSkeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // Besides being present, each child must be of the declared type. A non-ImageView here
      // throws ClassCastException rather than reporting a missing id.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.timeline_dot;
      View timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      id = R.id.timeline_line1;
      View timelineLine1 = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine1 == null) {
        break missingId;
      }

      id = R.id.timeline_line2;
      View timelineLine2 = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine2 == null) {
        break missingId;
      }

      // The remaining three lookups are TextViews and follow the same rule: absent breaks out,
      // wrong class throws on assignment.
      id = R.id.timeline_sub_title;
      TextView timelineSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineSubTitle == null) {
        break missingId;
      }

      id = R.id.timeline_time;
      TextView timelineTime = ViewBindings.findChildViewById(rootView, id);
      if (timelineTime == null) {
        break missingId;
      }

      id = R.id.timeline_title;
      TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      // Reached only after all seven children were found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemTimelineListSkeBinding((ConstraintLayout) rootView, ivPic, timelineDot,
          timelineLine1, timelineLine2, timelineSubTitle, timelineTime, timelineTitle);
    }
    // id is left at the failed lookup. If iv_pic is absent, the message names iv_pic and none of
    // the other six ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
