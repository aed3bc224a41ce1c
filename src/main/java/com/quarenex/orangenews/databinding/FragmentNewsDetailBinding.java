/*
 * Binds the views of the fragment_news_detail layout to typed fields, so a fragment can reach each
 * child without its own lookups. Callers either use inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a tree that is already inflated. bind looks up 37
 * children by resource ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID. Only when every lookup succeeds does it call the
 * private constructor. Every field is final, so an instance keeps pointing at the same view tree
 * for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EmojiImageView;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.light.uikit.TipView;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one reference per child view plus the root; an instance exists only after bind has checked
 * every child, so none of the public fields can be null.
 */
public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the matching R.id and is set once in
   * the constructor.
   */
  @NonNull
  public final EmojiImageView emoLaugh;

  @NonNull
  public final EmojiImageView emoLike;

  @NonNull
  public final EmojiImageView emoPray;

  @NonNull
  public final EmojiImageView emoSmile;

  @NonNull
  public final EmojiImageView emoZan;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivNewsCover;

  @NonNull
  public final LinearLayout llCommentLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView newDetailListBtn;

  @NonNull
  public final TextView newDetailListBtn2;

  @NonNull
  public final TextView newsDetailComment;

  @NonNull
  public final TextView newsDetailCommentBtn;

  @NonNull
  public final LinearLayout newsDetailCommentLl;

  @NonNull
  public final FrameLayout newsDetailEmpty;

  @NonNull
  public final TextView newsDetailRecommend;

  @NonNull
  public final ObservableScrollView newsDetailSv;

  @NonNull
  public final WebView newsDetailWeb;

  @NonNull
  public final TagFlowLayout newsTag;

  @NonNull
  public final OrangePlayerView orangePlayerView;

  @NonNull
  public final RecyclerView rvNewsRecommend;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView tvDetailEmpty;

  @NonNull
  public final TextView tvImageSrc;

  @NonNull
  public final TextView tvLaugh;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPray;

  @NonNull
  public final TextView tvShoot;

  @NonNull
  public final TextView tvSmile;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvZan;

  /**
   * Declared as plain View, so bind accepts any view type under v_news_loading, while the other
   * fields require the child to be of their declared type.
   */
  @NonNull
  public final View vNewsLoading;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed its null check.
   */
  private FragmentNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull EmojiImageView emoLaugh,
      @NonNull EmojiImageView emoLike, @NonNull EmojiImageView emoPray,
      @NonNull EmojiImageView emoSmile, @NonNull EmojiImageView emoZan,
      @NonNull FrameLayout flContent, @NonNull ImageView ivNewsCover,
      @NonNull LinearLayout llCommentLayout, @NonNull LinearLayout llContent,
      @NonNull TextView newDetailListBtn, @NonNull TextView newDetailListBtn2,
      @NonNull TextView newsDetailComment, @NonNull TextView newsDetailCommentBtn,
      @NonNull LinearLayout newsDetailCommentLl, @NonNull FrameLayout newsDetailEmpty,
      @NonNull TextView newsDetailRecommend, @NonNull ObservableScrollView newsDetailSv,
      @NonNull WebView newsDetailWeb, @NonNull TagFlowLayout newsTag,
      @NonNull OrangePlayerView orangePlayerView, @NonNull RecyclerView rvNewsRecommend,
      @NonNull TipView tipView, @NonNull TextView tvCheckUser, @NonNull TextView tvCommentTips,
      @NonNull TextView tvCut, @NonNull TextView tvDesign, @NonNull TextView tvDetailEmpty,
      @NonNull TextView tvImageSrc, @NonNull TextView tvLaugh, @NonNull TextView tvLike,
      @NonNull TextView tvPray, @NonNull TextView tvShoot, @NonNull TextView tvSmile,
      @NonNull TextView tvUser, @NonNull TextView tvZan, @NonNull View vNewsLoading,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.emoLaugh = emoLaugh;
    this.emoLike = emoLike;
    this.emoPray = emoPray;
    this.emoSmile = emoSmile;
    this.emoZan = emoZan;
    this.flContent = flContent;
    this.ivNewsCover = ivNewsCover;
    this.llCommentLayout = llCommentLayout;
    this.llContent = llContent;
    this.newDetailListBtn = newDetailListBtn;
    this.newDetailListBtn2 = newDetailListBtn2;
    this.newsDetailComment = newsDetailComment;
    this.newsDetailCommentBtn = newsDetailCommentBtn;
    this.newsDetailCommentLl = newsDetailCommentLl;
    this.newsDetailEmpty = newsDetailEmpty;
    this.newsDetailRecommend = newsDetailRecommend;
    this.newsDetailSv = newsDetailSv;
    this.newsDetailWeb = newsDetailWeb;
    this.newsTag = newsTag;
    this.orangePlayerView = orangePlayerView;
    this.rvNewsRecommend = rvNewsRecommend;
    this.tipView = tipView;
    this.tvCheckUser = tvCheckUser;
    this.tvCommentTips = tvCommentTips;
    this.tvCut = tvCut;
    this.tvDesign = tvDesign;
    this.tvDetailEmpty = tvDetailEmpty;
    this.tvImageSrc = tvImageSrc;
    this.tvLaugh = tvLaugh;
    this.tvLike = tvLike;
    this.tvPray = tvPray;
    this.tvShoot = tvShoot;
    this.tvSmile = tvSmile;
    this.tvUser = tvUser;
    this.tvZan = tvZan;
    this.vNewsLoading = vNewsLoading;
    this.xbanner = xbanner;
  }

  /**
   * Fulfils the ViewBinding contract and returns the exact view given to bind, typed as
   * LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout params of the layout's root element are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the layout root. Passing the parent still
    // lets the layout params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // Attaching is done by hand after inflation, so a caller who passes true must also pass a
    // non-null parent; with a null parent this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each lookup sets id before searching, and any null result breaks out of this block to the
    // error path. Finding all the children ends in the return inside the block.
    missingId: {
      id = R.id.emo_laugh;
      // findChildViewById is generic, so the cast to each local's declared type happens here. A
      // child of the wrong type fails with ClassCastException rather than the missing-view error.
      // Worked example: if emo_laugh is present but emo_like is absent, id becomes R.id.emo_like,
      // the lookup returns null, the break runs, and the message names emo_like.
      EmojiImageView emoLaugh = ViewBindings.findChildViewById(rootView, id);
      if (emoLaugh == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several children are missing;
      // only the first missing one in this order appears in the message.
      id = R.id.emo_like;
      EmojiImageView emoLike = ViewBindings.findChildViewById(rootView, id);
      if (emoLike == null) {
        break missingId;
      }

      id = R.id.emo_pray;
      EmojiImageView emoPray = ViewBindings.findChildViewById(rootView, id);
      if (emoPray == null) {
        break missingId;
      }

      id = R.id.emo_smile;
      EmojiImageView emoSmile = ViewBindings.findChildViewById(rootView, id);
      if (emoSmile == null) {
        break missingId;
      }

      id = R.id.emo_zan;
      EmojiImageView emoZan = ViewBindings.findChildViewById(rootView, id);
      if (emoZan == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_news_cover;
      ImageView ivNewsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCover == null) {
        break missingId;
      }

      id = R.id.ll_comment_layout;
      LinearLayout llCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.new_detail_list_btn;
      TextView newDetailListBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDetailListBtn == null) {
        break missingId;
      }

      id = R.id.new_detail_list_btn_2;
      TextView newDetailListBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (newDetailListBtn2 == null) {
        break missingId;
      }

      id = R.id.news_detail_comment;
      TextView newsDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailComment == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_btn;
      TextView newsDetailCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentBtn == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_ll;
      LinearLayout newsDetailCommentLl = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentLl == null) {
        break missingId;
      }

      id = R.id.news_detail_empty;
      FrameLayout newsDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailEmpty == null) {
        break missingId;
      }

      id = R.id.news_detail_recommend;
      TextView newsDetailRecommend = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailRecommend == null) {
        break missingId;
      }

      // Typed as ObservableScrollView, so the view under news_detail_sv must be that class or a
      // subclass of it.
      id = R.id.news_detail_sv;
      ObservableScrollView newsDetailSv = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailSv == null) {
        break missingId;
      }

      id = R.id.news_detail_web;
      WebView newsDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWeb == null) {
        break missingId;
      }

      id = R.id.news_tag;
      TagFlowLayout newsTag = ViewBindings.findChildViewById(rootView, id);
      if (newsTag == null) {
        break missingId;
      }

      // Like the other custom widgets here, the XML must declare exactly this class or a subclass
      // of it for the cast on assignment to succeed.
      id = R.id.orange_player_view;
      OrangePlayerView orangePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (orangePlayerView == null) {
        break missingId;
      }

      id = R.id.rv_news_recommend;
      RecyclerView rvNewsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsRecommend == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_check_user;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_comment_tips;
      TextView tvCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTips == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_design;
      TextView tvDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvDesign == null) {
        break missingId;
      }

      id = R.id.tv_detail_empty;
      TextView tvDetailEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEmpty == null) {
        break missingId;
      }

      id = R.id.tv_image_src;
      TextView tvImageSrc = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSrc == null) {
        break missingId;
      }

      id = R.id.tv_laugh;
      TextView tvLaugh = ViewBindings.findChildViewById(rootView, id);
      if (tvLaugh == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_pray;
      TextView tvPray = ViewBindings.findChildViewById(rootView, id);
      if (tvPray == null) {
        break missingId;
      }

      id = R.id.tv_shoot;
      TextView tvShoot = ViewBindings.findChildViewById(rootView, id);
      if (tvShoot == null) {
        break missingId;
      }

      id = R.id.tv_smile;
      TextView tvSmile = ViewBindings.findChildViewById(rootView, id);
      if (tvSmile == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup fails only when the ID is absent, never on
      // the type of the view.
      id = R.id.v_news_loading;
      View vNewsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vNewsLoading == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all 37 children are known to be non-null and
      // the constructor runs.
      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentNewsDetailBinding((LinearLayout) rootView, emoLaugh, emoLike, emoPray,
          emoSmile, emoZan, flContent, ivNewsCover, llCommentLayout, llContent, newDetailListBtn,
          newDetailListBtn2, newsDetailComment, newsDetailCommentBtn, newsDetailCommentLl,
          newsDetailEmpty, newsDetailRecommend, newsDetailSv, newsDetailWeb, newsTag,
          orangePlayerView, rvNewsRecommend, tipView, tvCheckUser, tvCommentTips, tvCut, tvDesign,
          tvDetailEmpty, tvImageSrc, tvLaugh, tvLike, tvPray, tvShoot, tvSmile, tvUser, tvZan,
          vNewsLoading, xbanner);
    }
    // Reached only by a break, so id is the first missing ID; getResourceName turns that int into
    // the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so that a missing required view fails at bind time rather
    // than later, when the code first uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
