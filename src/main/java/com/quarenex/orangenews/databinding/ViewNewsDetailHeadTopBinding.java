/*
 * Binds the view_news_detail_head_top layout, gathering 26 child views by id into final fields.
 * These include emoji image views, text views, a WebView, a TagFlowLayout, an OrangePlayerView and
 * an XBanner. Control runs from either inflate overload into bind, which checks each id in a fixed
 * order and only then calls the private constructor, so a binding exists only when the whole set
 * was found. A failed lookup ends bind with a NullPointerException carrying the resource name of
 * the first absent id. Views found before that point are discarded and no binding is returned.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EmojiImageView;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Gives callers direct references in place of repeated id searches; every public field is final
 * and set once in the constructor.
 */
public final class ViewNewsDetailHeadTopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type depends on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EmojiImageView fields and the tvLaugh, tvLike, tvSmile and tvZan text views are each
   * separate lookups; bind pairs none of them, so any link between an image and a text is the
   * caller's job.
   */
  @NonNull
  public final EmojiImageView emoLaugh;

  @NonNull
  public final EmojiImageView emoLike;

  @NonNull
  public final EmojiImageView emoSmile;

  @NonNull
  public final EmojiImageView emoZan;

  @NonNull
  public final ImageView ivNewsCover;

  @NonNull
  public final LinearLayout llCommentLayout;

  @NonNull
  public final TextView newDetailListBtn;

  @NonNull
  public final TextView newsDetailComment;

  @NonNull
  public final TextView newsDetailCommentBtn;

  @NonNull
  public final LinearLayout newsDetailCommentLl;

  @NonNull
  public final TextView newsDetailRecommend;

  /**
   * Held as found in the layout; no WebView settings or content are applied here, so configuring
   * and loading it is left to the code that uses the binding.
   */
  @NonNull
  public final WebView newsDetailWeb;

  @NonNull
  public final TagFlowLayout newsTag;

  /**
   * Typed as the project's own player widget; the binding only stores the reference and starts or
   * stops nothing.
   */
  @NonNull
  public final OrangePlayerView orangePlayerView;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvCommentTips;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDesign;

  @NonNull
  public final TextView tvImageSrc;

  @NonNull
  public final TextView tvLaugh;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShoot;

  @NonNull
  public final TextView tvSmile;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvZan;

  /**
   * The banner widget from the XBanner library, stored as inflated; data and adapters must be
   * supplied by the caller.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees all 27
   * arguments are non-null before this runs.
   */
  private ViewNewsDetailHeadTopBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiImageView emoLaugh, @NonNull EmojiImageView emoLike,
      @NonNull EmojiImageView emoSmile, @NonNull EmojiImageView emoZan,
      @NonNull ImageView ivNewsCover, @NonNull LinearLayout llCommentLayout,
      @NonNull TextView newDetailListBtn, @NonNull TextView newsDetailComment,
      @NonNull TextView newsDetailCommentBtn, @NonNull LinearLayout newsDetailCommentLl,
      @NonNull TextView newsDetailRecommend, @NonNull WebView newsDetailWeb,
      @NonNull TagFlowLayout newsTag, @NonNull OrangePlayerView orangePlayerView,
      @NonNull TextView tvCheckUser, @NonNull TextView tvCommentTips, @NonNull TextView tvCut,
      @NonNull TextView tvDesign, @NonNull TextView tvImageSrc, @NonNull TextView tvLaugh,
      @NonNull TextView tvLike, @NonNull TextView tvShoot, @NonNull TextView tvSmile,
      @NonNull TextView tvUser, @NonNull TextView tvZan, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.emoLaugh = emoLaugh;
    this.emoLike = emoLike;
    this.emoSmile = emoSmile;
    this.emoZan = emoZan;
    this.ivNewsCover = ivNewsCover;
    this.llCommentLayout = llCommentLayout;
    this.newDetailListBtn = newDetailListBtn;
    this.newsDetailComment = newsDetailComment;
    this.newsDetailCommentBtn = newsDetailCommentBtn;
    this.newsDetailCommentLl = newsDetailCommentLl;
    this.newsDetailRecommend = newsDetailRecommend;
    this.newsDetailWeb = newsDetailWeb;
    this.newsTag = newsTag;
    this.orangePlayerView = orangePlayerView;
    this.tvCheckUser = tvCheckUser;
    this.tvCommentTips = tvCommentTips;
    this.tvCut = tvCut;
    this.tvDesign = tvDesign;
    this.tvImageSrc = tvImageSrc;
    this.tvLaugh = tvLaugh;
    this.tvLike = tvLike;
    this.tvShoot = tvShoot;
    this.tvSmile = tvSmile;
    this.tvUser = tvUser;
    this.tvZan = tvZan;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailHeadTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailHeadTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attachToRoot stays false. Attaching
    // is handled below so the view passed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.view_news_detail_head_top, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailHeadTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the error path can name it. The lookup order
      // follows the field order, from emo_laugh through xbanner.
      id = R.id.emo_laugh;
      EmojiImageView emoLaugh = ViewBindings.findChildViewById(rootView, id);
      if (emoLaugh == null) {
        break missingId;
      }

      id = R.id.emo_like;
      EmojiImageView emoLike = ViewBindings.findChildViewById(rootView, id);
      if (emoLike == null) {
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

      id = R.id.new_detail_list_btn;
      TextView newDetailListBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDetailListBtn == null) {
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

      id = R.id.news_detail_recommend;
      TextView newsDetailRecommend = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailRecommend == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // non-WebView under this id would throw ClassCastException instead of taking the
      // missing-view path.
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

      id = R.id.orange_player_view;
      OrangePlayerView orangePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (orangePlayerView == null) {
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

      // Checked last, so a missing xbanner is reported only when all 25 earlier views were found.
      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ViewNewsDetailHeadTopBinding((LinearLayout) rootView, emoLaugh, emoLike, emoSmile,
          emoZan, ivNewsCover, llCommentLayout, newDetailListBtn, newsDetailComment,
          newsDetailCommentBtn, newsDetailCommentLl, newsDetailRecommend, newsDetailWeb, newsTag,
          orangePlayerView, tvCheckUser, tvCommentTips, tvCut, tvDesign, tvImageSrc, tvLaugh,
          tvLike, tvShoot, tvSmile, tvUser, tvZan, xbanner);
    }
    // Resolves the id left by the break into its resource name for the message, so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
