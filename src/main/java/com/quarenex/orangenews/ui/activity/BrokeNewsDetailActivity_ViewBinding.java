/*
 * Binds BrokeNewsDetailActivity's views, including a RecyclerView and an AliyunVodPlayerView, into
 * the activity's fields and wires clicks on ivBack and brokeNewsDetailAudio to onViewClicked.
 * Construction fills every field or throws on the first missing or mistyped id. unbind then nulls
 * the fields and removes the two listeners, and may be called only once.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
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
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public class BrokeNewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Its null value marks the bindings as already cleared.
   */
  public BrokeNewsDetailActivity target;

  /**
   * Only the two clickable views are stored here, since they are the only ones with listeners to
   * remove.
   */
  public View viewIvBack;

  public View viewBrokeNewsDetailAudio;

  @UiThread
  public BrokeNewsDetailActivity_ViewBinding(final BrokeNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener captures target and forwards the clicked view, so both clickable views share
    // onViewClicked, and the same debouncing applies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, 2131297884, "field 'tvDetail'", TextView.class);
    // rlStatus is fetched without a type, so the field only needs to be a View and no cast can
    // fail for it.
    target.rlStatus = Utils.findRequiredView(source, 2131297547, "field 'rlStatus'");
    target.videoPlaying = Utils.findRequiredViewAsType(source, 2131298125, "field 'videoPlaying'", LinearLayout.class);
    target.brokeNewsDetailTitle = Utils.findRequiredViewAsType(source, 2131296547, "field 'brokeNewsDetailTitle'", TextView.class);
    target.brokeNewsDetailDesc = Utils.findRequiredViewAsType(source, 2131296542, "field 'brokeNewsDetailDesc'", TextView.class);
    target.brokeNewsDetailStatus = Utils.findRequiredViewAsType(source, 2131296546, "field 'brokeNewsDetailStatus'", TextView.class);
    target.brokeNewsDetailDate = Utils.findRequiredViewAsType(source, 2131296541, "field 'brokeNewsDetailDate'", TextView.class);
    target.brokeNewsDetailPerson = Utils.findRequiredViewAsType(source, 2131296543, "field 'brokeNewsDetailPerson'", TextView.class);
    target.brokeNewsDetailPhone = Utils.findRequiredViewAsType(source, 2131296544, "field 'brokeNewsDetailPhone'", TextView.class);
    target.brokeNewsDetailAddress = Utils.findRequiredViewAsType(source, 2131296537, "field 'brokeNewsDetailAddress'", TextView.class);
    target.brokeNewsDetailPic = Utils.findRequiredViewAsType(source, 2131296545, "field 'brokeNewsDetailPic'", RecyclerView.class);
    // The player view is only assigned here; this class does not start, stop or release it.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, 2131296548, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.brokeNewsDetailAudioImg = Utils.findRequiredViewAsType(source, 2131296539, "field 'brokeNewsDetailAudioImg'", ImageView.class);
    target.brokeNewsDetailAudioTime = Utils.findRequiredViewAsType(source, 2131296540, "field 'brokeNewsDetailAudioTime'", TextView.class);
    // Clicks register on this LinearLayout; the audio image and time views bound just above have
    // no listener of their own.
    view = Utils.findRequiredView(source, 2131296538, "field 'brokeNewsDetailAudio' and method 'onViewClicked'");
    target.brokeNewsDetailAudio = Utils.castView(view, 2131296538, "field 'brokeNewsDetailAudio'", LinearLayout.class);
    viewBrokeNewsDetailAudio = view;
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
    // A second call finds target null and throws IllegalStateException, so unbind is valid once
    // per binding.
    BrokeNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.rlStatus = null;
    target.videoPlaying = null;
    target.brokeNewsDetailTitle = null;
    target.brokeNewsDetailDesc = null;
    target.brokeNewsDetailStatus = null;
    target.brokeNewsDetailDate = null;
    target.brokeNewsDetailPerson = null;
    target.brokeNewsDetailPhone = null;
    target.brokeNewsDetailAddress = null;
    target.brokeNewsDetailPic = null;
    target.mAliyunVodPlayerView = null;
    target.brokeNewsDetailAudioImg = null;
    target.brokeNewsDetailAudioTime = null;
    target.brokeNewsDetailAudio = null;

    // Both view fields are set by any completed constructor, so they are dereferenced without
    // checks. Removing the listeners drops the views' references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBrokeNewsDetailAudio.setOnClickListener(null);
    viewBrokeNewsDetailAudio = null;
  }
}
