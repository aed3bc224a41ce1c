/*
 * Binds a VideoDetailActivity to a player view, title and meta texts, an expandable description
 * with its control, a tag layout, like/collect/share controls, empty and error states, a
 * recommendation list and a login area. Five views get debounced click listeners forwarding to
 * onViewClicked(View): back, videoDetailZan, videoDetailCollect, videoDetailShard and iv_replay.
 * unbind() nulls the twenty-four activity fields and then detaches those five listeners through
 * the view references this binding holds. Calling it twice throws.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  public VideoDetailActivity target;

  /**
   * Each view field below is kept only so unbind() can detach its listener after the matching
   * activity field is gone.
   */
  public View viewIvBack;

  public View viewVideoDetailZan;

  public View viewVideoDetailCollect;

  public View viewVideoDetailShard;

  /**
   * The activity has no field for the replay view, so this is the only reference through which
   * unbind() can reach it.
   */
  public View viewIvReplay;

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Bound before anything else, so if the player view is missing or of another type, the
    // constructor throws before any listener is attached.
    target.mOrangePlayerView = Utils.findRequiredViewAsType(source, 2131297348, "field 'mOrangePlayerView'", OrangePlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoDetailTitle = Utils.findRequiredViewAsType(source, 2131298116, "field 'videoDetailTitle'", TextView.class);
    target.videoDetailTime = Utils.findRequiredViewAsType(source, 2131298115, "field 'videoDetailTime'", TextView.class);
    target.videoDetailCheck = Utils.findRequiredViewAsType(source, 2131298107, "field 'videoDetailCheck'", TextView.class);
    target.videoDetailDes = Utils.findRequiredViewAsType(source, 2131298109, "field 'videoDetailDes'", ExpandableTextView.class);
    target.textExpandControl = Utils.findRequiredViewAsType(source, 2131297762, "field 'textExpandControl'", TextView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, 2131297318, "field 'tagFlowLayout'", TagFlowLayout.class);
    // Bound with findRequiredView and no cast, so the field stays a plain View; any view type at
    // this id is accepted.
    target.lLExpandControl = Utils.findRequiredView(source, 2131297112, "field 'lLExpandControl'");
    target.mIvArrow = Utils.findRequiredViewAsType(source, 2131296951, "field 'mIvArrow'", ImageView.class);
    target.videoDetailOrgin = Utils.findRequiredViewAsType(source, 2131298112, "field 'videoDetailOrgin'", TextView.class);
    target.videoDetailReply = Utils.findRequiredViewAsType(source, 2131298113, "field 'videoDetailReply'", TextView.class);
    // The like control is a LinearLayout, not a button, so clicks on its children bubble to this
    // container's listener unless a child handles them.
    view = Utils.findRequiredView(source, 2131298117, "field 'videoDetailZan' and method 'onViewClicked'");
    target.videoDetailZan = Utils.castView(view, 2131298117, "field 'videoDetailZan'", LinearLayout.class);
    viewVideoDetailZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoDetailZanIv = Utils.findRequiredViewAsType(source, 2131298119, "field 'videoDetailZanIv'", ImageView.class);
    target.videoDetailZanCount = Utils.findRequiredViewAsType(source, 2131298118, "field 'videoDetailZanCount'", TextView.class);
    // Collect and share are ImageViews with their own listeners, while the like icon and count
    // above are bound without listeners.
    view = Utils.findRequiredView(source, 2131298108, "field 'videoDetailCollect' and method 'onViewClicked'");
    target.videoDetailCollect = Utils.castView(view, 2131298108, "field 'videoDetailCollect'", ImageView.class);
    viewVideoDetailCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298114, "field 'videoDetailShard' and method 'onViewClicked'");
    target.videoDetailShard = Utils.castView(view, 2131298114, "field 'videoDetailShard'", ImageView.class);
    viewVideoDetailShard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoEmpty = Utils.findRequiredViewAsType(source, 2131298120, "field 'videoEmpty'", LinearLayout.class);
    // This id comes from a different R class than the others, but it is still looked up under the
    // same source.
    target.tvError = Utils.findRequiredViewAsType(source, com.light.uikit.R.id.tv_error, "field 'tvError'", TextView.class);
    target.videoDetailEmply = Utils.findRequiredViewAsType(source, 2131298110, "field 'videoDetailEmply'", RelativeLayout.class);
    target.rvNewsRecommend = Utils.findRequiredViewAsType(source, 2131297487, "field 'rvNewsRecommend'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, 2131296828, "field 'flContent'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, 2131297927, "field 'tvLogin'", TextView.class);
    // Like lLExpandControl, it is bound untyped as a plain View.
    target.rlVipLogin = Utils.findRequiredView(source, 2131297552, "field 'rlVipLogin'");
    // Only the method binding applies here: the view gets a listener but is not stored on the
    // activity.
    view = Utils.findRequiredView(source, com.aliyun.vodplayer.R.id.iv_replay, "method 'onViewClicked'");
    viewIvReplay = view;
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
    VideoDetailActivity target = this.target;
    // Prevents a second unbind() from dereferencing the view fields, which are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrangePlayerView = null;
    target.ivBack = null;
    target.videoDetailTitle = null;
    target.videoDetailTime = null;
    target.videoDetailCheck = null;
    target.videoDetailDes = null;
    target.textExpandControl = null;
    target.tagFlowLayout = null;
    target.lLExpandControl = null;
    target.mIvArrow = null;
    target.videoDetailOrgin = null;
    target.videoDetailReply = null;
    target.videoDetailZan = null;
    target.videoDetailZanIv = null;
    target.videoDetailZanCount = null;
    target.videoDetailCollect = null;
    target.videoDetailShard = null;
    target.videoEmpty = null;
    target.tvError = null;
    target.videoDetailEmply = null;
    target.rvNewsRecommend = null;
    target.flContent = null;
    target.tvLogin = null;
    target.rlVipLogin = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewVideoDetailZan.setOnClickListener(null);
    viewVideoDetailZan = null;
    viewVideoDetailCollect.setOnClickListener(null);
    viewVideoDetailCollect = null;
    viewVideoDetailShard.setOnClickListener(null);
    viewVideoDetailShard = null;
    // iv_replay is detached last; after this, none of the five listeners can call onViewClicked.
    viewIvReplay.setOnClickListener(null);
    viewIvReplay = null;
  }
}
