/*
 * Inflates the fragment_live_about layout, or wraps a view tree already built from it, and keeps
 * typed references to its LinearLayout root and seven children: a FrameLayout, two TextViews, a
 * SmartRefreshLayout, a RelativeLayout, a RecyclerView and an ImageView. Either inflate overload
 * passes control to bind. bind checks the seven ids one after another and constructs the object
 * only when every one is found; otherwise it throws, and no partial binding exists.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView liveAboutContent;

  @NonNull
  public final TextView liveAboutTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final ImageView videoDetailShare;

  private FragmentLiveAboutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView liveAboutContent, @NonNull TextView liveAboutTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlList,
      @NonNull RecyclerView rvNews, @NonNull ImageView videoDetailShare) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.liveAboutContent = liveAboutContent;
    this.liveAboutTitle = liveAboutTitle;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.rvNews = rvNews;
    this.videoDetailShare = videoDetailShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination where a null parent is allowed
    // because addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root, not the parent it was attached to.
    View root = inflater.inflate(R.layout.fragment_live_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids such as fl_content, refresh_layout and rv_news are also looked up by other bindings.
    // Each search is limited to the views under this rootView, so the same ids in other trees do
    // not interfere.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.live_about_content;
      TextView liveAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (liveAboutContent == null) {
        break missingId;
      }

      id = R.id.live_about_title;
      TextView liveAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveAboutTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.video_detail_share;
      ImageView videoDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailShare == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still needs a LinearLayout root.
      return new FragmentLiveAboutBinding((LinearLayout) rootView, flContent, liveAboutContent,
          liveAboutTitle, refreshLayout, rlList, rvNews, videoDetailShare);
    }
    // getResourceName maps the int id to its full package:type/entry name, so the
    // NullPointerException message points at the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
