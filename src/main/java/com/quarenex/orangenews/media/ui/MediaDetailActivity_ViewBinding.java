/*
 * Binds MediaDetailActivity's views from source into the activity's fields: a scroll container, a
 * buy bar, the Aliyun player view, images, texts, a list and a WebView. Clicks on ivPlay and
 * tvMore go through debouncing listeners to onViewClick. The binding keeps those two clickable
 * views itself, so unbind can detach their listeners after clearing the activity's fields. It is
 * built once on the UI thread, and unbind releases everything and throws if called again.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.vodplayer.R;
import com.quarenex.orangenews.pay.view.BuyBar;

public class MediaDetailActivity_ViewBinding implements Unbinder {
  public MediaDetailActivity target;

  /**
   * Held here because unbind nulls target.ivPlay before it detaches listeners. tvMoreView below
   * serves the same purpose for tvMore.
   */
  public View ivPlayView;

  public View tvMoreView;

  /**
   * Every lookup throws IllegalStateException naming the quoted field if its id is missing from
   * source or the view is the wrong type. The layout must therefore provide all nineteen views,
   * and they are assigned in this order up to the first failure.
   */
  @UiThread
  public MediaDetailActivity_ViewBinding(MediaDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.findRequiredViewAsType(source, 2131297327, "field 'mContentView'", NestedScrollView.class);
    target.buyBar = Utils.findRequiredViewAsType(source, 2131296589, "field 'buyBar'", BuyBar.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, 2131298127, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.ivMediaBg = Utils.findRequiredViewAsType(source, 2131297004, "field 'ivMediaBg'", ImageView.class);
    target.ivMedia = Utils.findRequiredViewAsType(source, 2131297003, "field 'ivMedia'", ImageView.class);
    target.mediaHeader = Utils.findRequiredViewAsType(source, 2131297201, "field 'mediaHeader'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, 2131298001, "field 'tvSubTitle'", TextView.class);
    target.tvMediaNum = Utils.findRequiredViewAsType(source, 2131297931, "field 'tvMediaNum'", TextView.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, 2131297758, "field 'tvCatalog'", TextView.class);
    // view2 is kept as a plain View, so only its presence is checked, not its type.
    target.view2 = Utils.findRequiredView(source, 2131298129, "field 'view2'");
    target.rvMedia = Utils.findRequiredViewAsType(source, 2131297586, "field 'rvMedia'", RecyclerView.class);
    target.wvMediaDetail = Utils.findRequiredViewAsType(source, 2131298166, "field 'wvMediaDetail'", WebView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, 2131297002, "field 'ivMask'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297019, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, 2131297019, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // Captures the constructor parameter, which keeps the activity reachable until unbind removes
    // the listener. Repeated quick taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ivPlay and tvMore share this handler, so onViewClick must branch on the view passed in.
        target.onViewClick(p0);
      }
    });
    target.flVideo = Utils.findRequiredViewAsType(source, 2131296838, "field 'flVideo'", FrameLayout.class);
    target.flImage = Utils.findRequiredViewAsType(source, 2131296830, "field 'flImage'", FrameLayout.class);
    view = Utils.findRequiredView(source, 2131297934, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, 2131297934, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // tvMore shares the static debounce flag with ivPlay. If one is tapped and then the other
    // before the main thread's next posted task, onViewClick is called only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears this.target first, so a second call throws. It then nulls all nineteen fields and
   * removes both listeners through the binding's own references. Nulling mAliyunVodPlayerView and
   * wvMediaDetail only clears the activity's references, and no method is called on either view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MediaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.buyBar = null;
    target.mAliyunVodPlayerView = null;
    target.ivMediaBg = null;
    target.ivMedia = null;
    target.mediaHeader = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvMediaNum = null;
    target.tvCatalog = null;
    target.view2 = null;
    target.rvMedia = null;
    target.wvMediaDetail = null;
    target.ivVideoCover = null;
    target.ivMask = null;
    target.ivPlay = null;
    target.flVideo = null;
    target.flImage = null;
    target.tvMore = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
