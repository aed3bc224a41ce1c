/*
 * Binds a UserGzzListActivity to a back icon, a title, a TipView, a RecyclerView, a FrameLayout,
 * an ImageView and a SmartRefreshLayout. Only the back icon is clickable; it forwards debounced
 * clicks to onViewClicked(View). unbind() nulls the seven fields and detaches that one listener,
 * and a second call throws.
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

public class UserGzzListActivity_ViewBinding implements Unbinder {
  public UserGzzListActivity target;

  /**
   * The only view this binding keeps for itself, because it is the only one with a listener to
   * remove in unbind().
   */
  public View viewIvBack;

  @UiThread
  public UserGzzListActivity_ViewBinding(final UserGzzListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The views from here to the end of the constructor are bound without listeners. Any of them
    // missing under source, or of another type, makes the constructor throw.
    target.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
    target.rvGzz = Utils.findRequiredViewAsType(source, 2131297576, "field 'rvGzz'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'mFlContent'", FrameLayout.class);
    target.ivGzzImg = Utils.findRequiredViewAsType(source, 2131296986, "field 'ivGzzImg'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGzzListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mTipView = null;
    target.rvGzz = null;
    target.mFlContent = null;
    target.ivGzzImg = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops the back icon from calling into the activity after unbind().
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
