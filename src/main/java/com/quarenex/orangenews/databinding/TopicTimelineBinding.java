/*
 * Binds the topic_timeline layout: a CardView root holding a title and two other text views, a
 * RecyclerView, a RoundAngleImageView and two container layouts. Callers either inflate the layout
 * through an inflate method or pass an existing tree to bind. Every path ends in bind, which looks
 * up the seven children by id in a fixed order. It either returns a fully populated binding or
 * throws an exception naming the first absent view. The binding holds only final references and
 * does not configure the views.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.RoundAngleImageView;

public final class TopicTimelineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clImageRoot;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final TextView timelineOpen;

  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final TextView timelineShare;

  /**
   * Typed as the app's own RoundAngleImageView, so a view of another class under topic_image
   * throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundAngleImageView topicImage;

  @NonNull
  public final TextView tvTimelineTitle;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private TopicTimelineBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clImageRoot,
      @NonNull RelativeLayout rlList, @NonNull TextView timelineOpen,
      @NonNull RecyclerView timelineRecyclerView, @NonNull TextView timelineShare,
      @NonNull RoundAngleImageView topicImage, @NonNull TextView tvTimelineTitle) {
    this.rootView = rootView;
    this.clImageRoot = clImageRoot;
    this.rlList = rlList;
    this.timelineOpen = timelineOpen;
    this.timelineRecyclerView = timelineRecyclerView;
    this.timelineShare = timelineShare;
    this.topicImage = topicImage;
    this.tvTimelineTitle = tvTimelineTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the CardView root; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.topic_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTimelineBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so a break reports the first absent view in this order;
    // if timeline_open and topic_image are both missing, timeline_open is named.
    missingId: {
      id = R.id.cl_image_root;
      ConstraintLayout clImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (clImageRoot == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.timeline_open;
      TextView timelineOpen = ViewBindings.findChildViewById(rootView, id);
      if (timelineOpen == null) {
        break missingId;
      }

      id = R.id.timeline_recycler_view;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeline_share;
      TextView timelineShare = ViewBindings.findChildViewById(rootView, id);
      if (timelineShare == null) {
        break missingId;
      }

      id = R.id.topic_image;
      RoundAngleImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      TextView tvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      // The CardView cast is unchecked; a root of another type throws ClassCastException only
      // after all children have been found.
      return new TopicTimelineBinding((CardView) rootView, clImageRoot, rlList, timelineOpen,
          timelineRecyclerView, timelineShare, topicImage, tvTimelineTitle);
    }
    // Maps the id held at the break back to its resource name, for example
    // com.quarenex.orangenews:id/rl_list, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
