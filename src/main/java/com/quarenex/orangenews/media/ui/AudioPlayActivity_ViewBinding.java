/*
 * Wires AudioPlayActivity's layout into its fields and its click handling. The constructor looks
 * up each view in source by id and stores it on the activity. It also attaches a debouncing click
 * listener to six of those views, and each listener forwards to the activity's onViewClick. The
 * binding keeps its own reference to every clickable view, so unbind can detach those listeners
 * after it has already nulled the activity's fields. The constructor must run once on the UI
 * thread before the activity uses its views, and unbind may be called only once because a second
 * call throws.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayer.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the binding as already
   * released, which is how unbind detects a repeated call.
   */
  public AudioPlayActivity target;

  /**
   * Kept apart from target.ivSub15 because unbind nulls the activity's fields before it removes
   * listeners, so this is the reference left for detaching the click listener. The five View
   * fields below serve the same role for their views.
   */
  public View ivSub15View;

  public View ivPrevView;

  public View ivControlView;

  public View ivNextView;

  public View ivAdd15View;

  public View tvMoreView;

  /**
   * Each lookup goes through Utils, which throws IllegalStateException naming the quoted field
   * when the id is absent from source or the view has the wrong type. A layout missing any of
   * these sixteen views therefore fails here rather than later with a null field. Lookups run in a
   * fixed order, so a failure partway through leaves the earlier fields of target already
   * assigned.
   */
  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
    this.target = target;

    View view;
    target.nsvContent = Utils.findRequiredViewAsType(source, 2131297327, "field 'nsvContent'", NestedScrollView.class);
    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.circleView = Utils.findRequiredViewAsType(source, 2131296630, "field 'circleView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, 2131297992, "field 'tvStartTime'", TextView.class);
    target.audioSeekbar = Utils.findRequiredViewAsType(source, 2131296470, "field 'audioSeekbar'", SeekBar.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, 2131297899, "field 'tvEndTime'", TextView.class);
    // For clickable views the lookup is split in two. findRequiredView fetches the plain View that
    // gets the listener and the stored reference, then castView checks that it is an ImageView
    // before it is put in the activity's field.
    view = Utils.findRequiredView(source, 2131297029, "field 'ivSub15' and method 'onClick'");
    target.ivSub15 = Utils.castView(view, 2131297029, "field 'ivSub15'", ImageView.class);
    ivSub15View = view;
    // The listener captures the constructor parameter, not this.target, so it keeps the activity
    // reachable until unbind removes it. Because it debounces, rapid repeated taps reach onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons share one handler, so onViewClick must tell them apart by the view it
        // receives.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297022, "field 'ivPrev' and method 'onClick'");
    target.ivPrev = Utils.castView(view, 2131297022, "field 'ivPrev'", ImageView.class);
    ivPrevView = view;
    // The debounce flag in DebouncingOnClickListener is static and shared by every such listener.
    // After any accepted click, a click on another of these buttons before the main thread runs
    // its next posted task is dropped too. For example, tapping ivPrev and then ivNext within that
    // gap calls onViewClick only for ivPrev.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296969, "field 'ivControl' and method 'onClick'");
    target.ivControl = Utils.castView(view, 2131296969, "field 'ivControl'", ImageView.class);
    ivControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297012, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, 2131297012, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296946, "field 'ivAdd15' and method 'onClick'");
    target.ivAdd15 = Utils.castView(view, 2131296946, "field 'ivAdd15'", ImageView.class);
    ivAdd15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMediaNum = Utils.findRequiredViewAsType(source, 2131297931, "field 'tvMediaNum'", TextView.class);
    target.rvMedia = Utils.findRequiredViewAsType(source, 2131297586, "field 'rvMedia'", RecyclerView.class);
    target.wvMediaDetail = Utils.findRequiredViewAsType(source, 2131298166, "field 'wvMediaDetail'", WebView.class);
    view = Utils.findRequiredView(source, 2131297934, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, 2131297934, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Reads target into a local, then clears this.target before anything else, so a second call sees
   * null and throws instead of nulling the fields twice. It then nulls all sixteen view fields the
   * constructor set, and the activity must not use those fields after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AudioPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.commonHeader = null;
    target.circleView = null;
    target.tvTitle = null;
    target.tvStartTime = null;
    target.audioSeekbar = null;
    target.tvEndTime = null;
    target.ivSub15 = null;
    target.ivPrev = null;
    target.ivControl = null;
    target.ivNext = null;
    target.ivAdd15 = null;
    target.tvMediaNum = null;
    target.rvMedia = null;
    target.wvMediaDetail = null;
    target.tvMore = null;

    // Each pair detaches a listener and then drops the binding's own reference to that view, so
    // afterwards this object holds neither the views nor, through its listeners, the activity.
    ivSub15View.setOnClickListener(null);
    ivSub15View = null;
    ivPrevView.setOnClickListener(null);
    ivPrevView = null;
    ivControlView.setOnClickListener(null);
    ivControlView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivAdd15View.setOnClickListener(null);
    ivAdd15View = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
