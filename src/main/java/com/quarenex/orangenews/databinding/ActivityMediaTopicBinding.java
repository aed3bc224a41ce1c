/*
 * Wraps the activity_media_topic layout. It has the same header, refresh layout and list as the
 * media list binding, plus a TextView for the topic title. inflate always routes through bind,
 * which checks the four ids in order. bind returns a holder only when all four are found, and
 * otherwise throws an exception naming the first absent id.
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
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable view holders, and each public field is non-null because bind verifies
 * every lookup before constructing.
 */
public final class ActivityMediaTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTopicTitle;

  private ActivityMediaTopicBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation. When
    // attachToParent is true, the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_header;
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // tv_topic_title is the last id checked, so it is reported as missing only when the other
      // three were found.
      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityMediaTopicBinding((LinearLayout) rootView, commonHeader, refreshLayout,
          rvList, tvTopicTitle);
    }
    // id still holds the failed lookup, so the thrown message carries its resource name, for
    // example rv_list if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
