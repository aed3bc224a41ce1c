/*
 * Binds the activity_audio_play layout, a LinearLayout root holding nineteen required child views,
 * to public non-null fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks each id up in the same order the fields are declared, and either builds the binding
 * from all nineteen views or throws at the first id it cannot find. Nothing is cached or shared
 * between instances; each inflate or bind call produces a new object tied to one view tree.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Root of the inflated tree returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final ImageView ivAdd15;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivSub15;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget carrying the view2 id satisfies bind; typed fields such as
   * SeekBar instead need a matching widget, because the generic lookup result is cast on
   * assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView wvMediaDetail;

  /**
   * Called only from bind once all nineteen lookups are non-null; the argument order must match
   * the field order, or views would be stored under the wrong fields.
   */
  private ActivityAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull SeekBar audioSeekbar,
      @NonNull ImageView circleView, @NonNull CommonTitleHeader commonHeader,
      @NonNull ImageView ivAdd15, @NonNull ImageView ivControl, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull ImageView ivSub15, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvMedia, @NonNull TextView textView2, @NonNull TextView tvEndTime,
      @NonNull TextView tvMediaNum, @NonNull TextView tvMore, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull View view2, @NonNull View view3,
      @NonNull WebView wvMediaDetail) {
    this.rootView = rootView;
    this.audioSeekbar = audioSeekbar;
    this.circleView = circleView;
    this.commonHeader = commonHeader;
    this.ivAdd15 = ivAdd15;
    this.ivControl = ivControl;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivSub15 = ivSub15;
    this.nsvContent = nsvContent;
    this.rvMedia = rvMedia;
    this.textView2 = textView2;
    this.tvEndTime = tvEndTime;
    this.tvMediaNum = tvMediaNum;
    this.tvMore = tvMore;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.view3 = view3;
    this.wvMediaDetail = wvMediaDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the method returns the layout's own root; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup jumps past the return to the code that reports id, and
    // reaching the return means every view was found.
    missingId: {
      // Lookups run in a fixed order (audio_seekbar, circle_view, … wv_media_detail), and id
      // always holds the one just tried. If both iv_next and tv_title were missing, only iv_next
      // would be reported, because the block exits at the first null.
      id = R.id.audio_seekbar;
      SeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.circle_view;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.common_header;
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.iv_add_15;
      ImageView ivAdd15 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd15 == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_sub_15;
      ImageView ivSub15 = ViewBindings.findChildViewById(rootView, id);
      if (ivSub15 == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_media_num;
      TextView tvMediaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNum == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view2 and view3 are bound like the others even though they are plain Views, so removing
      // either id from the layout makes bind throw.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.wv_media_detail;
      WebView wvMediaDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvMediaDetail == null) {
        break missingId;
      }

      // The casts and field wiring happen only here; a partially bound object is never created.
      return new ActivityAudioPlayBinding((LinearLayout) rootView, audioSeekbar, circleView,
          commonHeader, ivAdd15, ivControl, ivNext, ivPrev, ivSub15, nsvContent, rvMedia,
          textView2, tvEndTime, tvMediaNum, tvMore, tvStartTime, tvTitle, view2, view3, wvMediaDetail);
    }
    // getResourceName turns the failing id into package:id/entry text; the unchecked
    // NullPointerException surfaces as soon as the binding is created, not later when a field is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
