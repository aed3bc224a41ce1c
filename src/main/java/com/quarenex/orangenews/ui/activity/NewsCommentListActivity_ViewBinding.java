/*
 * Binds NewsCommentListActivity's views from a source tree. Sixteen fields are assigned on the
 * activity, and six of them (ivBack, ivDetail, tvComment, tvContent, ivCollect and ivShard) also
 * get click listeners that all forward to onViewClicked. The binding keeps its own reference to
 * each clickable view, so unbind can still detach the six listeners after it has nulled the
 * activity's fields. unbind works once and throws on a second call.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsCommentListActivity_ViewBinding implements Unbinder {
  public NewsCommentListActivity target;

  /**
   * One field per clickable view; these exist only so unbind can reach the views whose listeners
   * it must clear.
   */
  public View viewIvBack;

  public View viewIvDetail;

  public View viewTvComment;

  public View viewTvContent;

  public View viewIvCollect;

  public View viewIvShard;

  /**
   * Must run on the main thread. Views are resolved in the order written. If any required id is
   * missing or a cast fails, IllegalStateException stops binding, with the earlier fields and
   * listeners already in place.
   */
  @UiThread
  public NewsCommentListActivity_ViewBinding(final NewsCommentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Each DebouncingOnClickListener ignores a click that comes before the prior click's reset has
    // run on the main thread, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Views that take no clicks are found and type-checked in one call, and no listener is
    // attached to them.
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, 2131297939, "field 'tvNewsTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, 2131298003, "field 'tvTag'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, 2131297875, "field 'tvDate'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvCommentCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, 2131297570, "field 'rvComment'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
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
    // tvContent is a TextView that also takes clicks, like tvComment above, so it gets both a
    // field and a stored view reference.
    view = Utils.findRequiredView(source, com.aliyun.vodplayer.R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
    target.tvContent = Utils.castView(view, com.aliyun.vodplayer.R.id.tv_content, "field 'tvContent'", TextView.class);
    viewTvContent = view;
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
    // This is the last lookup, so a failure here happens after every listener above is already
    // attached.
    target.mCommentTipsView = Utils.findRequiredViewAsType(source, 2131297867, "field 'mCommentTipsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentListActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.mTipView = null;
    target.tvNewsTitle = null;
    target.tvTag = null;
    target.tvDate = null;
    target.tvCommentCount = null;
    target.rvComment = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;
    target.tvComment = null;
    target.tvContent = null;
    target.ivCollect = null;
    target.ivShard = null;
    target.mCommentTipsView = null;

    // The listeners capture the activity, so each one is removed before the stored view is
    // dropped, leaving no path from those views back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDetail.setOnClickListener(null);
    viewIvDetail = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewTvContent.setOnClickListener(null);
    viewTvContent = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewIvShard.setOnClickListener(null);
    viewIvShard = null;
  }
}
