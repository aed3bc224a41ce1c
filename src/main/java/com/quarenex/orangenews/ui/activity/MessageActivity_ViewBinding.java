/*
 * Binds a MessageActivity's back button, title, detail image and three LinearLayout groups, each
 * paired with a count label and a text label. The back button and the three containers get
 * debouncing listeners that all call the activity's onViewClicked(View). Those four views are kept
 * here so unbind() can take the listeners off again. Construction happens once on the main thread,
 * and unbind() may then be called once.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * 消息
 */
public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity target;

  /**
   * Kept for unbind(), which needs the untyped view to clear its listener after the activity field
   * is nulled. The three container fields below follow the same pattern.
   */
  public View ivBackView;

  public View msgGonggaoLlView;

  public View msgAnswerLlView;

  public View msgZanLlView;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // If the back button is missing or is not an ImageView, construction throws
    // IllegalStateException quoting this description, so the layout must contain it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, 2131296973, "field 'ivDetail'", ImageView.class);
    // The count labels get no listener of their own. Clicks are handled through the LinearLayout
    // containers bound next.
    target.msgGonggaoCount = Utils.findRequiredViewAsType(source, 2131297262, "field 'msgGonggaoCount'", TextView.class);
    // Each container is cast to LinearLayout after lookup. If the layout used another type,
    // construction would fail here rather than when the container is clicked.
    view = Utils.findRequiredView(source, 2131297263, "field 'msgGonggaoLl' and method 'onViewClicked'");
    target.msgGonggaoLl = Utils.castView(view, 2131297263, "field 'msgGonggaoLl'", LinearLayout.class);
    msgGonggaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msgAnswerCount = Utils.findRequiredViewAsType(source, 2131297259, "field 'msgAnswerCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297260, "field 'msgAnswerLl' and method 'onViewClicked'");
    target.msgAnswerLl = Utils.castView(view, 2131297260, "field 'msgAnswerLl'", LinearLayout.class);
    msgAnswerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msgZanCount = Utils.findRequiredViewAsType(source, 2131297267, "field 'msgZanCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297268, "field 'msgZanLl' and method 'onViewClicked'");
    target.msgZanLl = Utils.castView(view, 2131297268, "field 'msgZanLl'", LinearLayout.class);
    msgZanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.msgGonggaoText = Utils.findRequiredViewAsType(source, 2131297264, "field 'msgGonggaoText'", TextView.class);
    target.msgAnswerText = Utils.findRequiredViewAsType(source, 2131297261, "field 'msgAnswerText'", TextView.class);
    target.msgZanText = Utils.findRequiredViewAsType(source, 2131297269, "field 'msgZanText'", TextView.class);
  }

  /**
   * Clears this.target first so a repeat call fails at the guard. It then nulls all twelve
   * activity fields and strips the four listeners, which would otherwise keep the activity
   * reachable through the captured constructor parameter.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.msgGonggaoCount = null;
    target.msgGonggaoLl = null;
    target.msgAnswerCount = null;
    target.msgAnswerLl = null;
    target.msgZanCount = null;
    target.msgZanLl = null;
    target.msgGonggaoText = null;
    target.msgAnswerText = null;
    target.msgZanText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    msgGonggaoLlView.setOnClickListener(null);
    msgGonggaoLlView = null;
    msgAnswerLlView.setOnClickListener(null);
    msgAnswerLlView = null;
    msgZanLlView.setOnClickListener(null);
    msgZanLlView = null;
  }
}
