/*
 * Binds the view_topic_hot layout, whose root is a RelativeLayout, resolving a RecyclerView, two
 * text views and a plain View into final fields. The inflate overloads build the tree and pass it
 * to bind, the only caller of the private constructor. Bind checks the four ids in order and
 * either returns a binding with every field non-null or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ViewTopicHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTopicHot;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvTopicStr;

  /**
   * Typed as a plain View, so any view class under v_line satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View vLine;

  private ViewTopicHotBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTopicHot,
      @NonNull TextView tvTopicMore, @NonNull TextView tvTopicStr, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvTopicHot = rvTopicHot;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicStr = tvTopicStr;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false. Attaching is done
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicHotBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookups run rv_topic_hot, tv_topic_more, tv_topic_str, v_line. For example, if only
      // tv_topic_str is missing, id holds R.id.tv_topic_str when the block is left.
      id = R.id.rv_topic_hot;
      RecyclerView rvTopicHot = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicHot == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_str;
      TextView tvTopicStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicStr == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only once all four views exist; the cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new ViewTopicHotBinding((RelativeLayout) rootView, rvTopicHot, tvTopicMore,
          tvTopicStr, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
