/*
 * Binds a MessageReplyListActivity's header, tip view, recycler view, content frame and refresh
 * layout as required views. A debouncing back-button listener forwards clicks to
 * onViewClicked(View). The back-button view is kept in ivBackView for unbind(), which releases all
 * six activity fields and then that listener.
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

/**
 * 回复列表
 */
public class MessageReplyListActivity_ViewBinding implements Unbinder {
  public MessageReplyListActivity target;

  public View ivBackView;

  /**
   * Expects a main-thread call whose source contains every id below. A failed lookup stops
   * construction with IllegalStateException and leaves the later fields unset.
   */
  @UiThread
  public MessageReplyListActivity_ViewBinding(final MessageReplyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A click is ignored if it comes before the main thread runs the re-enable step queued by the
    // previous debounced click. Accepted clicks reach the activity through the captured
    // constructor parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, 2131297587, "field 'rvMsg'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Throws IllegalStateException if already called. The listener must also be removed, because the
   * activity captured by it would stay reachable from the back button.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageReplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.rvMsg = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
