/*
 * Binds NewsDetailActivity's views. Eighteen activity fields are filled from a source view tree,
 * including an ObservableScrollView, a WebView, a RecyclerView, a SmartRefreshLayout and a
 * TipView. Seven of those views get click listeners that forward to the single onViewClicked
 * method. The binding keeps references to the clickable views, so unbind can detach their
 * listeners after clearing the activity's fields. unbind runs once, and a second call throws.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;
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

public class NewsDetailActivity_ViewBinding implements Unbinder {
  public NewsDetailActivity target;

  /**
   * Kept for unbind, which needs this view after the activity's ivBack is nulled; the six view
   * fields below serve the same purpose.
   */
  public View viewIvBack;

  public View viewIvDetail;

  public View viewNewsDetailCommentBtn;

  public View viewTvComment;

  public View viewFlCommentIcon;

  public View viewIvCollect;

  public View viewIvShard;

  /**
   * Main thread only. Lookups happen in the order written, and a missing id or wrong type throws
   * IllegalStateException from the failing call, leaving earlier bindings and listeners in place.
   */
  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener swallows a click that arrives before the previous click's reset
    // runs on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners pass the clicked view to the same method, which must tell them apart
        // by that view.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296973, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, 2131296973, "field 'ivDetail'", ImageView.class);
    viewIvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // newsDtailSv must be an ObservableScrollView and newsDetailWeb a WebView; a view of another
    // type under these ids fails the cast and aborts binding.
    target.newsDtailSv = Utils.findRequiredViewAsType(source, 2131297308, "field 'newsDtailSv'", ObservableScrollView.class);
    target.newsDetailWeb = Utils.findRequiredViewAsType(source, 2131297309, "field 'newsDetailWeb'", WebView.class);
    target.newsDetailComment = Utils.findRequiredViewAsType(source, 2131297302, "field 'newsDetailComment'", TextView.class);
    // newsDetailCommentLl is bound as a field only; of the comment views here, only
    // newsDetailCommentBtn takes clicks.
    target.newsDetailCommentLl = Utils.findRequiredViewAsType(source, 2131297304, "field 'newsDetailCommentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131297303, "field 'newsDetailCommentBtn' and method 'onViewClicked'");
    target.newsDetailCommentBtn = Utils.castView(view, 2131297303, "field 'newsDetailCommentBtn'", TextView.class);
    viewNewsDetailCommentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newsDetailRecommend = Utils.findRequiredViewAsType(source, 2131297307, "field 'newsDetailRecommend'", TextView.class);
    target.rvNewsRecommend = Utils.findRequiredViewAsType(source, 2131297589, "field 'rvNewsRecommend'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, 2131297865, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, 2131297865, "field 'tvComment'", TextView.class);
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvCommentCount'", TextView.class);
    // A FrameLayout can take clicks as well: flCommentIcon is cast to FrameLayout and wired like
    // the image and text views.
    view = Utils.findRequiredView(source, 2131296827, "field 'flCommentIcon' and method 'onViewClicked'");
    target.flCommentIcon = Utils.castView(view, 2131296827, "field 'flCommentIcon'", FrameLayout.class);
    viewFlCommentIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296967, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, 2131296967, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297026, "field 'ivShard' and method 'onViewClicked'");
    target.ivShard = Utils.castView(view, 2131297026, "field 'ivShard'", ImageView.class);
    viewIvShard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups come after all the listeners are attached, so a failure here leaves
    // every listener in place on a partly filled activity.
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // The first call nulls target, so any repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first so it holds no views after unbind; the listeners,
    // which capture the activity, are removed afterwards.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.newsDtailSv = null;
    target.newsDetailWeb = null;
    target.newsDetailComment = null;
    target.newsDetailCommentLl = null;
    target.newsDetailCommentBtn = null;
    target.newsDetailRecommend = null;
    target.rvNewsRecommend = null;
    target.smartRefreshLayout = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.flCommentIcon = null;
    target.ivCollect = null;
    target.ivShard = null;
    target.mTipView = null;
    target.mFlContent = null;

    // Removing each listener before dropping the stored view breaks the link from that view back
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewNewsDetailCommentBtn.setOnClickListener(null);
    viewNewsDetailCommentBtn = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewFlCommentIcon.setOnClickListener(null);
    viewFlCommentIcon = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewIvShard.setOnClickListener(null);
    viewIvShard = null;
  }
}
