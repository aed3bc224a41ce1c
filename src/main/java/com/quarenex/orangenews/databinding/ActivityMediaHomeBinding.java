/*
 * Wraps the activity_media_home layout in a typed holder that exposes every required child view as
 * a final field, so callers avoid repeated id lookups. Callers either inflate the layout through
 * one of the inflate methods or hand an existing root to bind, and both paths end in bind. bind
 * looks up 28 ids in a fixed order and stops at the first one that is absent. It then either
 * builds the holder through the private constructor or throws an exception naming that id. Once
 * built, the object has no mutable state and only hands out the views it was given.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.stx.xhb.xbanner.XBanner;

/**
 * Instances exist only after bind has found every listed view, so a maintainer can rely on each
 * public field being non-null without checking.
 */
public final class ActivityMediaHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class, so a layout whose root is another class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the id of the same snake_case
   * name, for example commonHeader from R.id.common_header.
   */
  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final LinearLayout llMediaAudio;

  @NonNull
  public final LinearLayout llMediaCourse;

  @NonNull
  public final LinearLayout llMediaEbook;

  @NonNull
  public final LinearLayout llMediaTalk;

  @NonNull
  public final LinearLayout llMediaVideo;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The five RecyclerViews are only located here; adapters and layout managers must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvFree;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvAudioMore;

  @NonNull
  public final TextView tvBookMore;

  @NonNull
  public final TextView tvFreeMore;

  @NonNull
  public final TextView tvHotMore;

  @NonNull
  public final TextView tvRecentMore;

  /**
   * The vLine fields are typed as plain View, so callers get no widget-specific methods on them
   * without casting.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final XBanner xbanner;

  /**
   * Only bind calls this constructor, after it has confirmed that every argument is non-null, so
   * the constructor stores each one without checks.
   */
  private ActivityMediaHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull LinearLayout llMediaAudio,
      @NonNull LinearLayout llMediaCourse, @NonNull LinearLayout llMediaEbook,
      @NonNull LinearLayout llMediaTalk, @NonNull LinearLayout llMediaVideo,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvAudio,
      @NonNull RecyclerView rvBook, @NonNull RecyclerView rvFree, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvRecent, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView tvAudioMore, @NonNull TextView tvBookMore, @NonNull TextView tvFreeMore,
      @NonNull TextView tvHotMore, @NonNull TextView tvRecentMore, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.llMediaAudio = llMediaAudio;
    this.llMediaCourse = llMediaCourse;
    this.llMediaEbook = llMediaEbook;
    this.llMediaTalk = llMediaTalk;
    this.llMediaVideo = llMediaVideo;
    this.nsvContent = nsvContent;
    this.rvAudio = rvAudio;
    this.rvBook = rvBook;
    this.rvFree = rvFree;
    this.rvHot = rvHot;
    this.rvRecent = rvRecent;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvAudioMore = tvAudioMore;
    this.tvBookMore = tvBookMore;
    this.tvFreeMore = tvFreeMore;
    this.tvHotMore = tvHotMore;
    this.tvRecentMore = tvRecentMore;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attachToParent is always false here so that
    // the add happens below under this method's own control.
    View root = inflater.inflate(R.layout.activity_media_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any required id fails the same way
    // whichever entry point is used.
    return bind(root);
  }

  @NonNull
  public static ActivityMediaHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. At a break it still names the view that was not
    // found, and the code after the block uses it to build the error message.
    int id;
    // A labeled block replaces 28 nested ifs. Any failed lookup breaks out to the error code after
    // the block, and the return at the end is reached only when all lookups succeed.
    missingId: {
      id = R.id.common_header;
      // findChildViewById searches the children of rootView for the id. The result is assigned to
      // the declared type, so a view of another class under this id would fail with a
      // ClassCastException.
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.ll_media_audio;
      LinearLayout llMediaAudio = ViewBindings.findChildViewById(rootView, id);
      if (llMediaAudio == null) {
        break missingId;
      }

      id = R.id.ll_media_course;
      LinearLayout llMediaCourse = ViewBindings.findChildViewById(rootView, id);
      if (llMediaCourse == null) {
        break missingId;
      }

      id = R.id.ll_media_ebook;
      LinearLayout llMediaEbook = ViewBindings.findChildViewById(rootView, id);
      if (llMediaEbook == null) {
        break missingId;
      }

      id = R.id.ll_media_talk;
      LinearLayout llMediaTalk = ViewBindings.findChildViewById(rootView, id);
      if (llMediaTalk == null) {
        break missingId;
      }

      id = R.id.ll_media_video;
      LinearLayout llMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (llMediaVideo == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_free;
      RecyclerView rvFree = ViewBindings.findChildViewById(rootView, id);
      if (rvFree == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_audio_more;
      TextView tvAudioMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioMore == null) {
        break missingId;
      }

      id = R.id.tv_book_more;
      TextView tvBookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMore == null) {
        break missingId;
      }

      id = R.id.tv_free_more;
      TextView tvFreeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_more;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      id = R.id.tv_recent_more;
      TextView tvRecentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMore == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // The XBanner is the last lookup, so it is reached only after all 27 earlier ids were found.
      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, for example the five TextViews text1 to text5, so a swap here would compile
      // and silently bind the wrong view.
      return new ActivityMediaHomeBinding((LinearLayout) rootView, commonHeader, llMediaAudio,
          llMediaCourse, llMediaEbook, llMediaTalk, llMediaVideo, nsvContent, rvAudio, rvBook,
          rvFree, rvHot, rvRecent, text1, text2, text3, text4, text5, tvAudioMore, tvBookMore,
          tvFreeMore, tvHotMore, tvRecentMore, vLine1, vLine2, vLine3, vLine4, vLine5, xbanner);
    }
    // Example: if common_header is present but ll_media_audio is not, id still equals
    // R.id.ll_media_audio, so the message names that entry and the ids after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resolved resource name, so the first absent id can
    // be read straight from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
