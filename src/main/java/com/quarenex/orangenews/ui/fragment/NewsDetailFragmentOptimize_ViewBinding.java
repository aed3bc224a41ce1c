/*
 * Binds NewsDetailFragmentOptimize's fields to views found in a source view hierarchy and sends
 * clicks from eight of them to target.onViewClicked(View). The constructor finds each view by id,
 * taking the back button's and title's ids from library R classes and the rest from numeric ids,
 * and casts it to the field's type. For clickable views it also keeps a reference in a view field
 * and attaches a debouncing listener. unbind() must follow once: it nulls all nineteen fields,
 * removes the eight listeners and drops the kept views, and it throws if called again.
 */
package com.quarenex.orangenews.ui.fragment;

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
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the target until unbind(), plus one view field per clickable view so each listener can be
 * removed later.
 */
public class NewsDetailFragmentOptimize_ViewBinding implements Unbinder {
  public NewsDetailFragmentOptimize target;

  /**
   * Named after its field rather than an id because its id comes from R.id.iv_back; it plays the
   * same role as the numbered view fields.
   */
  public View viewIvBack;

  public View view2131296973;

  public View view2131297299;

  public View view2131297865;

  public View view2131296827;

  public View view2131296967;

  public View view2131297026;

  public View view2131296981;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
   * class throws IllegalStateException and leaves the binding incomplete.
   */
  @UiThread
  public NewsDetailFragmentOptimize_ViewBinding(final NewsDetailFragmentOptimize target,
      View source) {
    this.target = target;

    View view;
    // The id comes from the imported library R class, so the layout must hold a view with that
    // library's iv_back id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler with itself, so onViewClicked must branch
        // on the clicked view.
        target.onViewClicked(v);
      }
    });
    // A fully qualified R is used because a different library's R class is imported above; only
    // the title uses this one.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131296973, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, 2131296973, "field 'ivDetail'", ImageView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view, list, refresh layout and comment count are bound for display only and get
    // no listener.
    target.newsDtailSv = Utils.findRequiredViewAsType(source, 2131297308, "field 'newsDtailSv'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, 2131297299, "field 'newDetailListBtn2' and method 'onViewClicked'");
    target.newDetailListBtn2 = Utils.castView(view, 2131297299, "field 'newDetailListBtn2'", TextView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvNewsRecommend = Utils.findRequiredViewAsType(source, 2131297589, "field 'rvNewsRecommend'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, 2131297865, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, 2131297865, "field 'tvComment'", TextView.class);
    view2131297865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131296827, "field 'flCommentIcon' and method 'onViewClicked'");
    target.flCommentIcon = Utils.castView(view, 2131296827, "field 'flCommentIcon'", FrameLayout.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296967, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, 2131296967, "field 'ivCollect'", ImageView.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297026, "field 'ivShard' and method 'onViewClicked'");
    target.ivShard = Utils.castView(view, 2131297026, "field 'ivShard'", ImageView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296981, "field 'ivFontSize' and method 'onViewClicked'");
    target.ivFontSize = Utils.castView(view, 2131296981, "field 'ivFontSize'", ImageView.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    // findRequiredView returns a View with no cast, so these five fields are bound only as plain
    // Views.
    target.newsDetailEmpty = Utils.findRequiredView(source, 2131297305, "field 'newsDetailEmpty'");
    target.tvDetailEmpty = Utils.findRequiredView(source, 2131297886, "field 'tvDetailEmpty'");
    target.loadingDetailEmpty = Utils.findRequiredView(source, 2131298100, "field 'loadingDetailEmpty'");
    target.mFlContent = Utils.findRequiredView(source, 2131296828, "field 'mFlContent'");
    target.mLlContent = Utils.findRequiredView(source, 2131297101, "field 'mLlContent'");
  }

  /**
   * Call once; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is nulled to mark the binding
    // as released.
    NewsDetailFragmentOptimize target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field releases the fragment's references to the views it was bound to.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.newsDtailSv = null;
    target.newDetailListBtn2 = null;
    target.rvNewsRecommend = null;
    target.smartRefreshLayout = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.flCommentIcon = null;
    target.ivCollect = null;
    target.ivShard = null;
    target.ivFontSize = null;
    target.mTipView = null;
    target.newsDetailEmpty = null;
    target.tvDetailEmpty = null;
    target.loadingDetailEmpty = null;
    target.mFlContent = null;
    target.mLlContent = null;

    // Each listener is removed before its view field is nulled; the listeners capture target, so
    // this ends each view's reference to the fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131297865.setOnClickListener(null);
    view2131297865 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
