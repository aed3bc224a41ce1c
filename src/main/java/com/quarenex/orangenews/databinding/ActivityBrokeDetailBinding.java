/*
 * Wraps the broke-detail layout, whose root is a LinearLayout, and exposes each named child as a
 * final field: text fields, an audio row with its image and time, a picture list, a video player
 * view and a video container. Callers either call inflate, which builds the view tree and passes
 * it to bind, or hand an existing tree straight to bind. bind finds every child by id before the
 * private constructor runs, so an instance exists only when all thirteen children were found.
 * getRoot returns that same root on every call.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;

public final class ActivityBrokeDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that type, and getRoot
   * exposes it without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already
   * null-checked, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView brokeNewsDetailAddress;

  @NonNull
  public final LinearLayout brokeNewsDetailAudio;

  @NonNull
  public final ImageView brokeNewsDetailAudioImg;

  @NonNull
  public final TextView brokeNewsDetailAudioTime;

  @NonNull
  public final TextView brokeNewsDetailDate;

  @NonNull
  public final TextView brokeNewsDetailDesc;

  @NonNull
  public final TextView brokeNewsDetailPerson;

  @NonNull
  public final TextView brokeNewsDetailPhone;

  @NonNull
  public final RecyclerView brokeNewsDetailPic;

  @NonNull
  public final TextView brokeNewsDetailStatus;

  @NonNull
  public final TextView brokeNewsDetailTitle;

  @NonNull
  public final AliyunVodPlayerView brokeNewsDetailVideo;

  @NonNull
  public final LinearLayout videoPlaying;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments as given and
   * checks nothing itself.
   */
  private ActivityBrokeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brokeNewsDetailAddress, @NonNull LinearLayout brokeNewsDetailAudio,
      @NonNull ImageView brokeNewsDetailAudioImg, @NonNull TextView brokeNewsDetailAudioTime,
      @NonNull TextView brokeNewsDetailDate, @NonNull TextView brokeNewsDetailDesc,
      @NonNull TextView brokeNewsDetailPerson, @NonNull TextView brokeNewsDetailPhone,
      @NonNull RecyclerView brokeNewsDetailPic, @NonNull TextView brokeNewsDetailStatus,
      @NonNull TextView brokeNewsDetailTitle, @NonNull AliyunVodPlayerView brokeNewsDetailVideo,
      @NonNull LinearLayout videoPlaying) {
    this.rootView = rootView;
    this.brokeNewsDetailAddress = brokeNewsDetailAddress;
    this.brokeNewsDetailAudio = brokeNewsDetailAudio;
    this.brokeNewsDetailAudioImg = brokeNewsDetailAudioImg;
    this.brokeNewsDetailAudioTime = brokeNewsDetailAudioTime;
    this.brokeNewsDetailDate = brokeNewsDetailDate;
    this.brokeNewsDetailDesc = brokeNewsDetailDesc;
    this.brokeNewsDetailPerson = brokeNewsDetailPerson;
    this.brokeNewsDetailPhone = brokeNewsDetailPhone;
    this.brokeNewsDetailPic = brokeNewsDetailPic;
    this.brokeNewsDetailStatus = brokeNewsDetailStatus;
    this.brokeNewsDetailTitle = brokeNewsDetailTitle;
    this.brokeNewsDetailVideo = brokeNewsDetailVideo;
    this.videoPlaying = videoPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container and is attached nowhere,
   * so the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityBrokeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent, which bind needs for its cast; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_broke_detail, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true and a child is missing, bind throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBrokeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, which is alphabetical by name. For example, if only the audio
    // row and the title were absent, the audio check breaks first with id still set to
    // R.id.broke_news_detail_audio, and the title is never looked up.
    missingId: {
      id = R.id.broke_news_detail_address;
      // The search is limited to views under rootView, so a view with the same id elsewhere in the
      // window does not satisfy the check.
      TextView brokeNewsDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailAddress == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_audio;
      LinearLayout brokeNewsDetailAudio = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailAudio == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_audio_img;
      ImageView brokeNewsDetailAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailAudioImg == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_audio_time;
      TextView brokeNewsDetailAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailAudioTime == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_date;
      TextView brokeNewsDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailDate == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_desc;
      TextView brokeNewsDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailDesc == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_person;
      TextView brokeNewsDetailPerson = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailPerson == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_phone;
      TextView brokeNewsDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailPhone == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_pic;
      RecyclerView brokeNewsDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailPic == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_status;
      TextView brokeNewsDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailStatus == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_title;
      TextView brokeNewsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailTitle == null) {
        break missingId;
      }

      id = R.id.broke_news_detail_video;
      AliyunVodPlayerView brokeNewsDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (brokeNewsDetailVideo == null) {
        break missingId;
      }

      id = R.id.video_playing;
      LinearLayout videoPlaying = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaying == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout, and nothing checks that earlier.
      return new ActivityBrokeDetailBinding((LinearLayout) rootView, brokeNewsDetailAddress,
          brokeNewsDetailAudio, brokeNewsDetailAudioImg, brokeNewsDetailAudioTime,
          brokeNewsDetailDate, brokeNewsDetailDesc, brokeNewsDetailPerson, brokeNewsDetailPhone,
          brokeNewsDetailPic, brokeNewsDetailStatus, brokeNewsDetailTitle, brokeNewsDetailVideo,
          videoPlaying);
    }
    // Turns the numeric id into its package:type/entry resource name for the message; this local
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
