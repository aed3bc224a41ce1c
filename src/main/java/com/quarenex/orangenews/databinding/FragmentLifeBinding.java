/*
 * Wraps an inflated fragment_life layout and holds typed references to nineteen required views,
 * among them five CardViews, two lists, a banner and several labels and icons. Unlike the other
 * layouts here, its root is a NestedScrollView, so getRoot and the cast in bind both use that
 * type. The inflate overloads produce the view tree and pass it to bind, which resolves every id
 * in one fixed sequence, from cv_act to xbanner. If all nineteen are found, it builds the binding
 * with final fields. Otherwise it stops at the first absent id and throws with that id's resource
 * name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.UnderlineTextView;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentLifeBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so callers get the scroll container directly from getRoot without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvAct;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvBook;

  @NonNull
  public final CardView cvBookmark;

  @NonNull
  public final CardView cvNowbook;

  @NonNull
  public final ImageView ivActR;

  @NonNull
  public final ImageView ivBookR;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivNowbook;

  @NonNull
  public final LinearLayout llBookContent;

  /**
   * A ConstraintLayout found by id somewhere under the scroll root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLife;

  @NonNull
  public final RecyclerView rvAct;

  /**
   * Declared with its specific list class, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final GravitySnapRecyclerView rvBook;

  @NonNull
  public final TextView tvActMore;

  @NonNull
  public final TextView tvBookMore;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final UnderlineTextView tvBookmark;

  /**
   * Kept as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final XBanner xbanner;

  private FragmentLifeBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvAct,
      @NonNull CardView cvBanner, @NonNull CardView cvBook, @NonNull CardView cvBookmark,
      @NonNull CardView cvNowbook, @NonNull ImageView ivActR, @NonNull ImageView ivBookR,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivNowbook,
      @NonNull LinearLayout llBookContent, @NonNull ConstraintLayout rootLife,
      @NonNull RecyclerView rvAct, @NonNull GravitySnapRecyclerView rvBook,
      @NonNull TextView tvActMore, @NonNull TextView tvBookMore, @NonNull TextView tvBookName,
      @NonNull UnderlineTextView tvBookmark, @NonNull View vLine, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.cvAct = cvAct;
    this.cvBanner = cvBanner;
    this.cvBook = cvBook;
    this.cvBookmark = cvBookmark;
    this.cvNowbook = cvNowbook;
    this.ivActR = ivActR;
    this.ivBookR = ivBookR;
    this.ivBookmark = ivBookmark;
    this.ivNowbook = ivNowbook;
    this.llBookContent = llBookContent;
    this.rootLife = rootLife;
    this.rvAct = rvAct;
    this.rvBook = rvBook;
    this.tvActMore = tvActMore;
    this.tvBookMore = tvBookMore;
    this.tvBookName = tvBookName;
    this.tvBookmark = tvBookmark;
    this.vLine = vLine;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows the ViewBinding return type to NestedScrollView; this is the same object that bind
    // received.
    return rootView;
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, so the caller decides where
    // the scroll view is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nineteen lookups follow in this order; a missing view ends the sequence, so the report
      // always names the earliest absent id and never any later one.
      id = R.id.cv_act;
      CardView cvAct = ViewBindings.findChildViewById(rootView, id);
      if (cvAct == null) {
        break missingId;
      }

      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.cv_book;
      CardView cvBook = ViewBindings.findChildViewById(rootView, id);
      if (cvBook == null) {
        break missingId;
      }

      id = R.id.cv_bookmark;
      CardView cvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cvBookmark == null) {
        break missingId;
      }

      id = R.id.cv_nowbook;
      CardView cvNowbook = ViewBindings.findChildViewById(rootView, id);
      if (cvNowbook == null) {
        break missingId;
      }

      id = R.id.iv_act_r;
      ImageView ivActR = ViewBindings.findChildViewById(rootView, id);
      if (ivActR == null) {
        break missingId;
      }

      id = R.id.iv_book_r;
      ImageView ivBookR = ViewBindings.findChildViewById(rootView, id);
      if (ivBookR == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_nowbook;
      ImageView ivNowbook = ViewBindings.findChildViewById(rootView, id);
      if (ivNowbook == null) {
        break missingId;
      }

      id = R.id.ll_book_content;
      LinearLayout llBookContent = ViewBindings.findChildViewById(rootView, id);
      if (llBookContent == null) {
        break missingId;
      }

      id = R.id.root_life;
      ConstraintLayout rootLife = ViewBindings.findChildViewById(rootView, id);
      if (rootLife == null) {
        break missingId;
      }

      id = R.id.rv_act;
      RecyclerView rvAct = ViewBindings.findChildViewById(rootView, id);
      if (rvAct == null) {
        break missingId;
      }

      id = R.id.rv_book;
      // The generic lookup casts to GravitySnapRecyclerView at this assignment; a plain
      // RecyclerView under rv_book would throw ClassCastException here instead of being reported
      // as missing.
      GravitySnapRecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.tv_act_more;
      TextView tvActMore = ViewBindings.findChildViewById(rootView, id);
      if (tvActMore == null) {
        break missingId;
      }

      id = R.id.tv_book_more;
      TextView tvBookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMore == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      UnderlineTextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Any view class satisfies this lookup, since only null ends the sequence here.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.xbanner;
      // Last lookup; once xbanner is found, every required view is present and construction
      // follows.
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters; the root cast
      // requires a NestedScrollView and throws ClassCastException for any other root.
      return new FragmentLifeBinding((NestedScrollView) rootView, cvAct, cvBanner, cvBook,
          cvBookmark, cvNowbook, ivActR, ivBookR, ivBookmark, ivNowbook, llBookContent, rootLife,
          rvAct, rvBook, tvActMore, tvBookMore, tvBookName, tvBookmark, vLine, xbanner);
    }
    // Only reachable through a break; with cv_bookmark absent, id equals R.id.cv_bookmark and the
    // message ends with its full name in the form package:id/cv_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
