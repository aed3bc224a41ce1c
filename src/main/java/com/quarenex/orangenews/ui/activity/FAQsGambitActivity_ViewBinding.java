/*
 * Looks up each view of the FAQsGambitActivity layout inside the given root, stores it into the
 * activity's matching field, and sends clicks on four of them (iv_back, ll_like_count, tv_comment,
 * bottom_ll_like_count) to the single method onViewClicked. The constructor must run once the
 * layout is in place and before the activity reads these fields. unbind reverses the work exactly
 * once, nulling the activity's fields and detaching the four listeners. The four *View fields keep
 * the clickable views so unbind can reach them without going through the activity's fields.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FAQsGambitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  public FAQsGambitActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three View fields below play
   * the same role for their views.
   */
  public View ivBackView;

  public View llLikeCountView;

  public View tvCommentView;

  public View bottomLlLikeCountView;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent from source,
   * and castView throws when the view has another type, so a layout missing any of these ids fails
   * here rather than later through a null field.
   */
  @UiThread
  public FAQsGambitActivity_ViewBinding(final FAQsGambitActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view feeds both; the string
    // only appears in the exception message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been let
    // through on the main thread, and that guard is shared by all such listeners, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // tv_title and tv_content resolve through com.aliyun.vodplayer.R, while the other ids use the
    // imported R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'mTipView'", TipView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like_count, "field 'llLikeCount' and method 'onViewClicked'");
    target.llLikeCount = Utils.castView(view, R.id.ll_like_count, "field 'llLikeCount'", LinearLayout.class);
    llLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.replayText = Utils.findRequiredViewAsType(source, R.id.replay_text, "field 'replayText'", TextView.class);
    target.rvNewsRecommend = Utils.findRequiredViewAsType(source, R.id.rv_news_recommend, "field 'rvNewsRecommend'", RecyclerView.class);
    target.newsDetailSv = Utils.findRequiredViewAsType(source, R.id.news_detail_sv, "field 'newsDetailSv'", ObservableScrollView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.flCommentIcon = Utils.findRequiredViewAsType(source, R.id.fl_comment_icon, "field 'flCommentIcon'", FrameLayout.class);
    target.bottomIvLike = Utils.findRequiredViewAsType(source, R.id.bottom_iv_like, "field 'bottomIvLike'", ImageView.class);
    target.bottomTvLikeCount = Utils.findRequiredViewAsType(source, R.id.bottom_tv_like_count, "field 'bottomTvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_ll_like_count, "field 'bottomLlLikeCount' and method 'onViewClicked'");
    target.bottomLlLikeCount = Utils.castView(view, R.id.bottom_ll_like_count, "field 'bottomLlLikeCount'", LinearLayout.class);
    bottomLlLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released; after this
    // line, a repeated unbind fails the null check and throws.
    FAQsGambitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not read any bound field.
    target.ivBack = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivLike = null;
    target.tvLikeCount = null;
    target.llLikeCount = null;
    target.tvContent = null;
    target.replayText = null;
    target.rvNewsRecommend = null;
    target.newsDetailSv = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.flCommentIcon = null;
    target.bottomIvLike = null;
    target.bottomTvLikeCount = null;
    target.bottomLlLikeCount = null;

    // Each listener object captures the activity through the final target parameter, so removing
    // the listeners leaves these views with no reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLikeCountView.setOnClickListener(null);
    llLikeCountView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    bottomLlLikeCountView.setOnClickListener(null);
    bottomLlLikeCountView = null;
  }
}
