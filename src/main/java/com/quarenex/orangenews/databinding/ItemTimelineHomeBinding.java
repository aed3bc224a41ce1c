/*
 * Inflates the item_timeline_home layout, or wraps an existing instance of it, and exposes its
 * ConstraintLayout root with four children. Two are plain views, timelineDot and timelineLine; two
 * are TextViews for the time and title. inflate builds the tree and passes it to bind. bind looks
 * the children up once, in a fixed order, and returns a fully populated, immutable binding. If any
 * child is absent it throws with the resource name of the first one missing.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemTimelineHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timelineDot;

  @NonNull
  public final View timelineLine;

  @NonNull
  public final TextView timelineTime;

  @NonNull
  public final TextView timelineTitle;

  private ItemTimelineHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View timelineDot,
      @NonNull View timelineLine, @NonNull TextView timelineTime,
      @NonNull TextView timelineTitle) {
    this.rootView = rootView;
    this.timelineDot = timelineDot;
    this.timelineLine = timelineLine;
    this.timelineTime = timelineTime;
    this.timelineTitle = timelineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent layout params; the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the ConstraintLayout root that bind expects.
    // Passing the parent lets its layout params apply.
    View root = inflater.inflate(R.layout.item_timeline_home, parent, false);
    // The parent must be non-null whenever this flag is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.timeline_dot;
      View timelineDot = ViewBindings.findChildViewById(rootView, id);
      if (timelineDot == null) {
        break missingId;
      }

      id = R.id.timeline_line;
      View timelineLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine == null) {
        break missingId;
      }

      id = R.id.timeline_time;
      // The TextView lookups also require the found view to be a TextView; a view of another class
      // throws ClassCastException here.
      TextView timelineTime = ViewBindings.findChildViewById(rootView, id);
      if (timelineTime == null) {
        break missingId;
      }

      id = R.id.timeline_title;
      TextView timelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (timelineTitle == null) {
        break missingId;
      }

      // Runs only when all four children were found. The root element of the layout must be a
      // ConstraintLayout for this cast.
      return new ItemTimelineHomeBinding((ConstraintLayout) rootView, timelineDot, timelineLine,
          timelineTime, timelineTitle);
    }
    // id holds whichever lookup failed last. For a missing timeline_time, the message names it and
    // timeline_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
