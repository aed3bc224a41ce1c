/*
 * Binds the activity_media_detail layout, resolving twenty required children into public final
 * fields, among them a BuyBar from the app's pay package, the videoView player widget, a WebView,
 * a RecyclerView and a NestedScrollView. Callers get an instance only through inflate or bind.
 * bind checks every child in the order the fields are declared and throws on the first one absent,
 * so partly bound instances never exist. getRoot returns the LinearLayout root of the tree, typed
 * so that callers need no cast.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.pay.view.BuyBar;

public final class ActivityMediaDetailBinding implements ViewBinding {
  /**
   * Private and readable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuyBar buyBar;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final ImageView ivMediaBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final FrameLayout mediaHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvMediaNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * view2 and view3 are typed as plain View, so the lookup succeeds for whatever class the layout
   * uses under those IDs.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView wvMediaDetail;

  private ActivityMediaDetailBinding(@NonNull LinearLayout rootView, @NonNull BuyBar buyBar,
      @NonNull FrameLayout flImage, @NonNull FrameLayout flVideo, @NonNull ImageView ivMask,
      @NonNull ImageView ivMedia, @NonNull ImageView ivMediaBg, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideoCover, @NonNull FrameLayout mediaHeader,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvMedia,
      @NonNull TextView textView2, @NonNull TextView tvMediaNum, @NonNull TextView tvMore,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull AliyunVodPlayerView videoView, @NonNull View view2, @NonNull View view3,
      @NonNull WebView wvMediaDetail) {
    this.rootView = rootView;
    this.buyBar = buyBar;
    this.flImage = flImage;
    this.flVideo = flVideo;
    this.ivMask = ivMask;
    this.ivMedia = ivMedia;
    this.ivMediaBg = ivMediaBg;
    this.ivPlay = ivPlay;
    this.ivVideoCover = ivVideoCover;
    this.mediaHeader = mediaHeader;
    this.nsvContent = nsvContent;
    this.rvMedia = rvMedia;
    this.textView2 = textView2;
    this.tvMediaNum = tvMediaNum;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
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
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's layout_ attributes are not resolved
    // against a container, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // and bind would then search from the parent rather than this layout's root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so passing attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A layout that lacks several of these IDs reports only the earliest in this order, since a
    // break skips every later lookup.
    missingId: {
      id = R.id.buy_bar;
      // BuyBar is an app class; the assignment casts the generic result to it, so a different view
      // class under buy_bar throws ClassCastException instead of reaching the missing-view
      // message.
      BuyBar buyBar = ViewBindings.findChildViewById(rootView, id);
      if (buyBar == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.iv_media_bg;
      ImageView ivMediaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.media_header;
      FrameLayout mediaHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeader == null) {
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

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The same cast rule applies: the view under video_view must be of the videoView field's
      // class or a subclass.
      AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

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
      // This is the lookup of the last child; if it passes, all twenty were found and the return
      // below is reached.
      WebView wvMediaDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvMediaDetail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's return type; any other
      // root throws ClassCastException even with all children present.
      return new ActivityMediaDetailBinding((LinearLayout) rootView, buyBar, flImage, flVideo,
          ivMask, ivMedia, ivMediaBg, ivPlay, ivVideoCover, mediaHeader, nsvContent, rvMedia,
          textView2, tvMediaNum, tvMore, tvSubTitle, tvTitle, videoView, view2, view3, wvMediaDetail);
    }
    // Turns the failed integer ID into a name such as "com.quarenex.orangenews:id/fl_video" for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull return contract, so callers
    // never check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
