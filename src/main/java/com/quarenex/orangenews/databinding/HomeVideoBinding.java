/*
 * Binds the home_video layout: a LinearLayout root, a HorizontalScrollView, a list container and a
 * "more" text view. inflate builds the tree and passes it to bind, which looks up three children
 * by ID and exposes the root itself as llAuthorRoot. A missing child ends binding with an
 * exception naming its ID.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class HomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llAuthorRoot;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final TextView tvVideoMore;

  private HomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsv, @NonNull LinearLayout llAuthorRoot,
      @NonNull LinearLayout llVideoList, @NonNull TextView tvVideoMore) {
    this.rootView = rootView;
    this.hsv = hsv;
    this.llAuthorRoot = llAuthorRoot;
    this.llVideoList = llVideoList;
    this.tvVideoMore = tvVideoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since the root is then added with
    // parent.addView.
    View root = inflater.inflate(R.layout.home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is hsv, ll_video_list, tv_video_more; the first null leaves id on that ID and
    // breaks to the throw.
    missingId: {
      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it cannot fail the null checks; a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout llAuthorRoot = (LinearLayout) rootView;

      id = R.id.ll_video_list;
      LinearLayout llVideoList = ViewBindings.findChildViewById(rootView, id);
      if (llVideoList == null) {
        break missingId;
      }

      id = R.id.tv_video_more;
      TextView tvVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoMore == null) {
        break missingId;
      }

      return new HomeVideoBinding((LinearLayout) rootView, hsv, llAuthorRoot, llVideoList,
          tvVideoMore);
    }
    // For example, if hsv and ll_video_list are found but tv_video_more is not, id is
    // R.id.tv_video_more and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
