/*
 * Wraps the buy layout, whose root is a ConstraintLayout, and exposes sixteen children as final
 * fields: a shared title header, a media card with cover and top images, two linear layouts and a
 * set of text views for titles, coin amounts and the buy and no-buy actions. inflate builds the
 * tree and hands it to bind, or a caller can pass an existing tree to bind directly. bind resolves
 * each child by id in a fixed order and builds the binding only when every child is present;
 * otherwise it throws, naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public final class ActivityBuyBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the supplied root to that type; a root of any
   * other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CommonTitleHeader is the app's own view class, so the header view in the layout must be of
   * that class for the typed lookup to succeed.
   */
  @NonNull
  public final CommonTitleHeader commonHeader;

  @NonNull
  public final CardView cvMedia;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvBuyDes;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinStr;

  @NonNull
  public final TextView tvCoinTotal;

  @NonNull
  public final TextView tvNoBuy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor: instances come only from bind, which guarantees that every argument is
   * non-null before this runs.
   */
  private ActivityBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleHeader commonHeader, @NonNull CardView cvMedia,
      @NonNull ImageView ivCover, @NonNull ImageView ivTop, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView tvBuy, @NonNull TextView tvBuyCoin,
      @NonNull TextView tvBuyDes, @NonNull TextView tvCoin, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCoinStr, @NonNull TextView tvCoinTotal, @NonNull TextView tvNoBuy,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.cvMedia = cvMedia;
    this.ivCover = ivCover;
    this.ivTop = ivTop;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.tvBuy = tvBuy;
    this.tvBuyCoin = tvBuyCoin;
    this.tvBuyDes = tvBuyDes;
    this.tvCoin = tvCoin;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinStr = tvCoinStr;
    this.tvCoinTotal = tvCoinTotal;
    this.tvNoBuy = tvNoBuy;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent to take layout params from and leaves it detached; the caller must
   * attach getRoot itself.
   */
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value, and bind depends on that;
    // parent, when given, is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order follows the alphabetical field order. If tv_coin_num and tv_title were both
    // missing, the break happens at tv_coin_num, whose id is then reported, and the later checks
    // never run.
    missingId: {
      id = R.id.common_header;
      // Only descendants of rootView are searched, so ids such as tv_coin or tv_title that other
      // layouts also use cannot be satisfied from outside this tree.
      CommonTitleHeader commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.cv_media;
      CardView cvMedia = ViewBindings.findChildViewById(rootView, id);
      if (cvMedia == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_coin;
      TextView tvBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCoin == null) {
        break missingId;
      }

      id = R.id.tv_buy_des;
      TextView tvBuyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDes == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_str;
      TextView tvCoinStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinStr == null) {
        break missingId;
      }

      id = R.id.tv_coin_total;
      TextView tvCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_no_buy;
      TextView tvNoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBuy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen checks pass; if rootView is not a ConstraintLayout, the cast
      // throws ClassCastException rather than the missing-view error.
      return new ActivityBuyBinding((ConstraintLayout) rootView, commonHeader, cvMedia, ivCover,
          ivTop, linearLayout3, linearLayout4, tvBuy, tvBuyCoin, tvBuyDes, tvCoin, tvCoinNum,
          tvCoinStr, tvCoinTotal, tvNoBuy, tvSubtitle, tvTitle);
    }
    // getResourceName gives the full resource name for id, which always holds the id that failed
    // because the break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
