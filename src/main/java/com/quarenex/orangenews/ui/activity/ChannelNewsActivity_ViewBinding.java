/*
 * Binds the views of a channel news screen from a root view into fields of the activity, and sends
 * back-image clicks to the activity's onViewClicked. The constructor fills the fields in one pass
 * on the UI thread. unbind nulls the same fields and removes the listener, so the activity must
 * not read these fields after unbind.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.light.uikit.TipView;

import mobile.yy.com.nestedtouch.StickyNestedLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChannelNewsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null first, so a second unbind
   * finds null and throws.
   */
  public ChannelNewsActivity target;

  public View ivBackView;

  @UiThread
  public ChannelNewsActivity_ViewBinding(final ChannelNewsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw with this description in its message, so a layout
    // lacking the id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive before an earlier click has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, 2131297852, "field 'tvChannelName'", TextView.class);
    target.ivChannelIcon = Utils.findRequiredViewAsType(source, 2131296965, "field 'ivChannelIcon'", ImageView.class);
    target.tvChannelDec = Utils.findRequiredViewAsType(source, 2131297851, "field 'tvChannelDec'", TextView.class);
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, 2131297706, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mHeadView = Utils.findRequiredView(source, 2131297705, "field 'mHeadView'");
    target.stickyNestedLayout = Utils.findRequiredViewAsType(source, 2131297658, "field 'stickyNestedLayout'", StickyNestedLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, 2131298148, "field 'vpContent'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvChannelName = null;
    target.ivChannelIcon = null;
    target.tvChannelDec = null;
    target.mTipView = null;
    target.mMagicIndicator = null;
    target.mHeadView = null;
    target.stickyNestedLayout = null;
    target.vpContent = null;

    // Removing the listener drops the reference it holds to the activity. ivBackView is kept only
    // for this step.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
