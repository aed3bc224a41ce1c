/*
 * Binds the activity_topic_timeline_list layout and exposes eleven of its child views as typed
 * public fields: an ImageView, a NestedScrollView, a SmartRefreshLayout, a RelativeLayout, a
 * RecyclerView, a LinearLayout, a CommonTitleHeader and four TextViews. inflate creates the tree
 * from resources and forwards the root to bind; bind can also be called on a tree that is already
 * inflated. bind checks the eleven ids one after another and builds the binding only when every
 * one is found. Otherwise it throws with the name of the first absent id. The instance holds no
 * other state and never changes its references.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicTimelineListBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; it is not one of the eleven looked-up children and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMediaBg;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSkeRoot;

  @NonNull
  public final RecyclerView rv;

  /**
   * A LinearLayout found by id beneath the root, separate from the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout skeContent;

  @NonNull
  public final CommonTitleHeader titleHeader;

  @NonNull
  public final TextView tvStrDesc;

  @NonNull
  public final TextView tvStrPre;

  @NonNull
  public final TextView tvStrStatus;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Twelve arguments in the same order as the fields; bind supplies them after its checks, so none
   * is null.
   */
  private ActivityTopicTimelineListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMediaBg, @NonNull NestedScrollView nsvContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlSkeRoot,
      @NonNull RecyclerView rv, @NonNull LinearLayout skeContent,
      @NonNull CommonTitleHeader titleHeader, @NonNull TextView tvStrDesc,
      @NonNull TextView tvStrPre, @NonNull TextView tvStrStatus, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivMediaBg = ivMediaBg;
    this.nsvContent = nsvContent;
    this.refreshLayout = refreshLayout;
    this.rlSkeRoot = rlSkeRoot;
    this.rv = rv;
    this.skeContent = skeContent;
    this.titleHeader = titleHeader;
    this.tvStrDesc = tvStrDesc;
    this.tvStrPre = tvStrPre;
    this.tvStrStatus = tvStrStatus;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets default layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityTopicTimelineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicTimelineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout's root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_topic_timeline_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicTimelineListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eleven lookups run in field order. With nsv_content and tv_str_pre both missing, the error
      // names nsv_content, checked second, not tv_str_pre, checked ninth.
      id = R.id.iv_media_bg;
      ImageView ivMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBg == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_ske_root;
      RelativeLayout rlSkeRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSkeRoot == null) {
        break missingId;
      }

      // The id is just rv, so the error for it reads "Missing required view with ID:
      // com.quarenex.orangenews:id/rv".
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.ske_content;
      LinearLayout skeContent = ViewBindings.findChildViewById(rootView, id);
      if (skeContent == null) {
        break missingId;
      }

      id = R.id.title_header;
      // CommonTitleHeader is looked up like the framework widgets, and the result is assigned to
      // that type. A different view class under title_header would fail with ClassCastException
      // here.
      CommonTitleHeader titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.tv_str_desc;
      TextView tvStrDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStrDesc == null) {
        break missingId;
      }

      id = R.id.tv_str_pre;
      TextView tvStrPre = ViewBindings.findChildViewById(rootView, id);
      if (tvStrPre == null) {
        break missingId;
      }

      id = R.id.tv_str_status;
      TextView tvStrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStrStatus == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Built only once all eleven lookups have passed; the cast needs the root itself to be a
      // LinearLayout.
      return new ActivityTopicTimelineListBinding((LinearLayout) rootView, ivMediaBg, nsvContent,
          refreshLayout, rlSkeRoot, rv, skeContent, titleHeader, tvStrDesc, tvStrPre, tvStrStatus,
          tvTopicTitle);
    }
    // Turns the numeric id left by the last failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
