/*
 * Binds the fragment_author layout to five typed views under a LinearLayout root: a LinearLayout,
 * a SmartRefreshLayout, two RecyclerViews and a TextView. Both inflate overloads end in bind,
 * which fetches each view by id and passes them to the private constructor only after all five are
 * found. A missing view ends binding with a NullPointerException naming its resource id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvAuthorTitle;

  /**
   * The constructor does no checking of its own; bind guarantees each argument is non-null before
   * calling it.
   */
  private FragmentAuthorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopic,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAuthor,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvAuthorTitle) {
    this.rootView = rootView;
    this.llTopic = llTopic;
    this.refreshLayout = refreshLayout;
    this.rvAuthor = rvAuthor;
    this.rvTopic = rvTopic;
    this.tvAuthorTitle = tvAuthorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the addView step
    // that follows.
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run from ll_topic to tv_author_title, and the first one returning null leaves
    // the labeled block with id set to that view. If rv_topic is missing, tv_author_title is never
    // searched and the exception names rv_topic.
    missingId: {
      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_author;
      RecyclerView rvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_author_title;
      TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAuthorBinding((LinearLayout) rootView, llTopic, refreshLayout, rvAuthor,
          rvTopic, tvAuthorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
