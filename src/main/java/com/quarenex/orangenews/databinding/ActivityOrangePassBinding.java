/*
 * Binds the activity_orange_pass layout's views to typed final fields under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up eighteen child views in a fixed order, from
 * fl_content through tv_jifen. bind builds the object through the private constructor only when
 * every lookup returns a view. Otherwise it throws a NullPointerException naming the first ID that
 * was absent, so every public field on a returned instance is non-null.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.MyGridView;
import com.light.uikit.TipView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout orangePassBook;

  @NonNull
  public final TextView orangePassBookCount;

  @NonNull
  public final LinearLayout orangePassCoupon;

  @NonNull
  public final TextView orangePassCouponCount;

  @NonNull
  public final LinearLayout orangePassJifen;

  @NonNull
  public final TextView orangePassJifenCount;

  @NonNull
  public final TextView orangePassName;

  @NonNull
  public final CircleImageView orangePassPic;

  @NonNull
  public final LinearLayout passHotLl;

  @NonNull
  public final TextView passMall;

  @NonNull
  public final MyGridView passTypeGrid;

  @NonNull
  public final RecyclerView rvLates;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final TextView tvJifen;

  private ActivityOrangePassBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llTop,
      @NonNull LinearLayout orangePassBook, @NonNull TextView orangePassBookCount,
      @NonNull LinearLayout orangePassCoupon, @NonNull TextView orangePassCouponCount,
      @NonNull LinearLayout orangePassJifen, @NonNull TextView orangePassJifenCount,
      @NonNull TextView orangePassName, @NonNull CircleImageView orangePassPic,
      @NonNull LinearLayout passHotLl, @NonNull TextView passMall,
      @NonNull MyGridView passTypeGrid, @NonNull RecyclerView rvLates, @NonNull TipView tipView,
      @NonNull TextView tvJifen) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.llCount = llCount;
    this.llTop = llTop;
    this.orangePassBook = orangePassBook;
    this.orangePassBookCount = orangePassBookCount;
    this.orangePassCoupon = orangePassCoupon;
    this.orangePassCouponCount = orangePassCouponCount;
    this.orangePassJifen = orangePassJifen;
    this.orangePassJifenCount = orangePassJifenCount;
    this.orangePassName = orangePassName;
    this.orangePassPic = orangePassPic;
    this.passHotLl = passHotLl;
    this.passMall = passMall;
    this.passTypeGrid = passTypeGrid;
    this.rvLates = rvLates;
    this.tipView = tipView;
    this.tvJifen = tvJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrangePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The returned root is
    // detached, and its layout params are not built against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the inflater returns the layout
    // root rather than the parent. The parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_orange_pass, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Inflating and binding share one path, so both inflate overloads get the same missing-view
    // checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityOrangePassBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so the code after it can read which lookup broke out.
    // Each step writes id before searching, and the first miss ends the sequence.
    missingId: {
      id = R.id.fl_content;
      // The generic lookup is assigned to a typed local, so a view of the wrong type under this ID
      // throws ClassCastException rather than reaching the missing-ID message.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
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

      id = R.id.orange_pass_book;
      LinearLayout orangePassBook = ViewBindings.findChildViewById(rootView, id);
      if (orangePassBook == null) {
        break missingId;
      }

      id = R.id.orange_pass_book_count;
      TextView orangePassBookCount = ViewBindings.findChildViewById(rootView, id);
      if (orangePassBookCount == null) {
        break missingId;
      }

      id = R.id.orange_pass_coupon;
      LinearLayout orangePassCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orangePassCoupon == null) {
        break missingId;
      }

      id = R.id.orange_pass_coupon_count;
      TextView orangePassCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (orangePassCouponCount == null) {
        break missingId;
      }

      id = R.id.orange_pass_jifen;
      LinearLayout orangePassJifen = ViewBindings.findChildViewById(rootView, id);
      if (orangePassJifen == null) {
        break missingId;
      }

      id = R.id.orange_pass_jifen_count;
      TextView orangePassJifenCount = ViewBindings.findChildViewById(rootView, id);
      if (orangePassJifenCount == null) {
        break missingId;
      }

      id = R.id.orange_pass_name;
      TextView orangePassName = ViewBindings.findChildViewById(rootView, id);
      if (orangePassName == null) {
        break missingId;
      }

      id = R.id.orange_pass_pic;
      // Worked case: if orange_pass_pic is absent, the eleven lookups before it succeed and id
      // becomes R.id.orange_pass_pic. The break then skips the last six lookups, from pass_hot_ll
      // through tv_jifen.
      CircleImageView orangePassPic = ViewBindings.findChildViewById(rootView, id);
      if (orangePassPic == null) {
        break missingId;
      }

      id = R.id.pass_hot_ll;
      LinearLayout passHotLl = ViewBindings.findChildViewById(rootView, id);
      if (passHotLl == null) {
        break missingId;
      }

      id = R.id.pass_mall;
      TextView passMall = ViewBindings.findChildViewById(rootView, id);
      if (passMall == null) {
        break missingId;
      }

      id = R.id.pass_type_grid;
      MyGridView passTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (passTypeGrid == null) {
        break missingId;
      }

      id = R.id.rv_lates;
      RecyclerView rvLates = ViewBindings.findChildViewById(rootView, id);
      if (rvLates == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeeded. The LinearLayout cast fails
      // with ClassCastException if the top element of the layout is of another type.
      return new ActivityOrangePassBinding((LinearLayout) rootView, flContent,
          horizontalScrollView1, llCount, llTop, orangePassBook, orangePassBookCount,
          orangePassCoupon, orangePassCouponCount, orangePassJifen, orangePassJifenCount,
          orangePassName, orangePassPic, passHotLl, passMall, passTypeGrid, rvLates, tipView,
          tvJifen);
    }
    // getResourceName yields the "package:id/name" form, so the message identifies the missing
    // view by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
