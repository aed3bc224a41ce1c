/*
 * Holds typed references to the 30 named child views of the fragment_mine layout, whose root is a
 * LinearLayout. inflate builds the layout from an inflater, optionally adds it to a parent and
 * then passes the root to bind, and bind can also be called on a root built elsewhere. bind
 * searches the root for each ID in turn and tracks the current ID, so the first one not found can
 * be named in the exception. It constructs the object only when every ID is present, and the
 * fields never change after that.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The object holds nothing but final view references. Two bind calls on the same root give two
 * distinct objects that point at the same views.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires. Its type comes from
   * the cast in bind, so a root that is not a LinearLayout fails there after all children have
   * been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFlowMenu;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView mineActivity;

  @NonNull
  public final TextView mineAdSet;

  /**
   * Containers and their counters are separate fields with separate IDs. mineBook, mineCoupon and
   * mineJifen are LinearLayouts, and their *Count partners are TextViews. If the layout changes
   * the view type behind one of these IDs, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout mineBook;

  @NonNull
  public final TextView mineBookCount;

  @NonNull
  public final TextView mineCoin;

  @NonNull
  public final LinearLayout mineCoupon;

  @NonNull
  public final TextView mineCouponCount;

  @NonNull
  public final TextView mineDangan;

  @NonNull
  public final TextView mineFankui;

  @NonNull
  public final TextView mineInfo;

  @NonNull
  public final LinearLayout mineJifen;

  @NonNull
  public final TextView mineJifenCount;

  @NonNull
  public final TextView mineLiwu;

  @NonNull
  public final RelativeLayout mineMsg;

  @NonNull
  public final TextView mineMsgCount;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineNowVersion;

  /**
   * This field is declared with the library's own view class, so the layout must use that class or
   * a subclass for mine_pic. Otherwise the assignment in bind throws.
   */
  @NonNull
  public final CircleImageView minePic;

  @NonNull
  public final TextView minePurchase;

  @NonNull
  public final TextView mineReadNews;

  @NonNull
  public final TextView mineSetting;

  @NonNull
  public final TextView mineShoucang;

  @NonNull
  public final TextView mineWenda;

  @NonNull
  public final TextView mineWendaCount;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvActivity;

  /**
   * Reached only from bind, after all 30 lookups have succeeded. With 31 positional parameters,
   * most of them TextViews, a reordered call would still compile but would bind views to the wrong
   * fields.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvFlowMenu,
      @NonNull ImageView ivBg, @NonNull LinearLayout llCount, @NonNull LinearLayout llTop,
      @NonNull TextView mineActivity, @NonNull TextView mineAdSet, @NonNull LinearLayout mineBook,
      @NonNull TextView mineBookCount, @NonNull TextView mineCoin, @NonNull LinearLayout mineCoupon,
      @NonNull TextView mineCouponCount, @NonNull TextView mineDangan, @NonNull TextView mineFankui,
      @NonNull TextView mineInfo, @NonNull LinearLayout mineJifen, @NonNull TextView mineJifenCount,
      @NonNull TextView mineLiwu, @NonNull RelativeLayout mineMsg, @NonNull TextView mineMsgCount,
      @NonNull TextView mineName, @NonNull TextView mineNowVersion, @NonNull CircleImageView minePic,
      @NonNull TextView minePurchase, @NonNull TextView mineReadNews,
      @NonNull TextView mineSetting, @NonNull TextView mineShoucang, @NonNull TextView mineWenda,
      @NonNull TextView mineWendaCount, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvActivity) {
    this.rootView = rootView;
    this.cvFlowMenu = cvFlowMenu;
    this.ivBg = ivBg;
    this.llCount = llCount;
    this.llTop = llTop;
    this.mineActivity = mineActivity;
    this.mineAdSet = mineAdSet;
    this.mineBook = mineBook;
    this.mineBookCount = mineBookCount;
    this.mineCoin = mineCoin;
    this.mineCoupon = mineCoupon;
    this.mineCouponCount = mineCouponCount;
    this.mineDangan = mineDangan;
    this.mineFankui = mineFankui;
    this.mineInfo = mineInfo;
    this.mineJifen = mineJifen;
    this.mineJifenCount = mineJifenCount;
    this.mineLiwu = mineLiwu;
    this.mineMsg = mineMsg;
    this.mineMsgCount = mineMsgCount;
    this.mineName = mineName;
    this.mineNowVersion = mineNowVersion;
    this.minePic = minePic;
    this.minePurchase = minePurchase;
    this.mineReadNews = mineReadNews;
    this.mineSetting = mineSetting;
    this.mineShoucang = mineShoucang;
    this.mineWenda = mineWenda;
    this.mineWendaCount = mineWendaCount;
    this.rlTop = rlTop;
    this.rvActivity = rvActivity;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout rather than as a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not turned into LayoutParams. The view
   * keeps no size settings from the XML until some container adds it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root rather than parent
    // while still using parent to build the root's LayoutParams. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // If attachToParent is true, parent must not be null, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional addView. A missing-ID exception therefore leaves the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID in id.
    int id;
    // Every failed check jumps out of this block to the shared throw. The successful path returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cv_flow_menu;
      // The result type is inferred from the declared variable. A view with this ID that is not a
      // CardView causes ClassCastException here rather than the missing-ID message.
      CardView cvFlowMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvFlowMenu == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mine_activity;
      TextView mineActivity = ViewBindings.findChildViewById(rootView, id);
      if (mineActivity == null) {
        break missingId;
      }

      id = R.id.mine_ad_set;
      TextView mineAdSet = ViewBindings.findChildViewById(rootView, id);
      if (mineAdSet == null) {
        break missingId;
      }

      id = R.id.mine_book;
      LinearLayout mineBook = ViewBindings.findChildViewById(rootView, id);
      if (mineBook == null) {
        break missingId;
      }

      id = R.id.mine_book_count;
      TextView mineBookCount = ViewBindings.findChildViewById(rootView, id);
      if (mineBookCount == null) {
        break missingId;
      }

      id = R.id.mine_coin;
      TextView mineCoin = ViewBindings.findChildViewById(rootView, id);
      if (mineCoin == null) {
        break missingId;
      }

      id = R.id.mine_coupon;
      LinearLayout mineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mineCoupon == null) {
        break missingId;
      }

      id = R.id.mine_coupon_count;
      TextView mineCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponCount == null) {
        break missingId;
      }

      id = R.id.mine_dangan;
      TextView mineDangan = ViewBindings.findChildViewById(rootView, id);
      if (mineDangan == null) {
        break missingId;
      }

      id = R.id.mine_fankui;
      TextView mineFankui = ViewBindings.findChildViewById(rootView, id);
      if (mineFankui == null) {
        break missingId;
      }

      id = R.id.mine_info;
      TextView mineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.mine_jifen;
      LinearLayout mineJifen = ViewBindings.findChildViewById(rootView, id);
      if (mineJifen == null) {
        break missingId;
      }

      id = R.id.mine_jifen_count;
      TextView mineJifenCount = ViewBindings.findChildViewById(rootView, id);
      if (mineJifenCount == null) {
        break missingId;
      }

      id = R.id.mine_liwu;
      TextView mineLiwu = ViewBindings.findChildViewById(rootView, id);
      if (mineLiwu == null) {
        break missingId;
      }

      id = R.id.mine_msg;
      // mine_msg must resolve to a RelativeLayout, unlike its neighbours, which are TextViews or
      // LinearLayouts. Its counter, mine_msg_count, is checked next as a separate TextView.
      RelativeLayout mineMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineMsg == null) {
        break missingId;
      }

      id = R.id.mine_msg_count;
      TextView mineMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgCount == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_now_version;
      TextView mineNowVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineNowVersion == null) {
        break missingId;
      }

      id = R.id.mine_pic;
      CircleImageView minePic = ViewBindings.findChildViewById(rootView, id);
      if (minePic == null) {
        break missingId;
      }

      id = R.id.mine_purchase;
      TextView minePurchase = ViewBindings.findChildViewById(rootView, id);
      if (minePurchase == null) {
        break missingId;
      }

      id = R.id.mine_read_news;
      TextView mineReadNews = ViewBindings.findChildViewById(rootView, id);
      if (mineReadNews == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      TextView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_shoucang;
      TextView mineShoucang = ViewBindings.findChildViewById(rootView, id);
      if (mineShoucang == null) {
        break missingId;
      }

      id = R.id.mine_wenda;
      TextView mineWenda = ViewBindings.findChildViewById(rootView, id);
      if (mineWenda == null) {
        break missingId;
      }

      id = R.id.mine_wenda_count;
      TextView mineWendaCount = ViewBindings.findChildViewById(rootView, id);
      if (mineWendaCount == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // This is the final lookup. Checks run in field-declaration order, so when several IDs are
      // absent only the earliest is reported. For example, if both mine_name and rv_activity are
      // missing, the exception names mine_name.
      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // The cast comes last, so a wrongly typed root is detected only after every child ID has
      // been found.
      return new FragmentMineBinding((LinearLayout) rootView, cvFlowMenu, ivBg, llCount, llTop,
          mineActivity, mineAdSet, mineBook, mineBookCount, mineCoin, mineCoupon, mineCouponCount,
          mineDangan, mineFankui, mineInfo, mineJifen, mineJifenCount, mineLiwu, mineMsg,
          mineMsgCount, mineName, mineNowVersion, minePic, minePurchase, mineReadNews, mineSetting,
          mineShoucang, mineWenda, mineWendaCount, rlTop, rvActivity);
    }
    // Turns the numeric ID into the "package:type/entry" name, for example
    // "com.quarenex.orangenews:id/rv_activity". That name is readable in a crash log where the
    // integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, callers never see a partly filled binding. Either all 30 fields
    // are set or no object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
