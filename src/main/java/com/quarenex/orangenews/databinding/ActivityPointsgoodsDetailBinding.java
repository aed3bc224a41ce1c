/*
 * Wraps the activity_pointsgoods_detail layout in a typed holder: a frame, a button-like TextView,
 * a WebView for content, and the count, image and title views. inflate creates the tree and passes
 * its root to bind, which resolves the six ids in order. bind throws on the first id it cannot
 * find, so a returned holder has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityPointsgoodsDetailBinding implements ViewBinding {
  /**
   * This is the root passed to bind, held as a LinearLayout so getRoot can return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView goodsBtn;

  @NonNull
  public final WebView goodsContent;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsTitle;

  /**
   * The constructor is private and is called only from bind, after every lookup has returned a
   * view.
   */
  private ActivityPointsgoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView goodsBtn, @NonNull WebView goodsContent,
      @NonNull TextView goodsCount, @NonNull ImageView goodsImg, @NonNull TextView goodsTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.goodsBtn = goodsBtn;
    this.goodsContent = goodsContent;
    this.goodsCount = goodsCount;
    this.goodsImg = goodsImg;
    this.goodsTitle = goodsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsgoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsgoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done by hand
    // below. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_pointsgoods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsgoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters: the block exits at the first null, so when several views are missing, the
    // exception names the earliest one in this sequence.
    missingId: {
      // The id is fl_Content with a capital C. R field names are case-sensitive in Java, so this
      // is a different id from fl_content.
      id = R.id.fl_Content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.goods_btn;
      TextView goodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsBtn == null) {
        break missingId;
      }

      id = R.id.goods_content;
      WebView goodsContent = ViewBindings.findChildViewById(rootView, id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast throws if the bound root
      // is not a LinearLayout.
      return new ActivityPointsgoodsDetailBinding((LinearLayout) rootView, flContent, goodsBtn,
          goodsContent, goodsCount, goodsImg, goodsTitle);
    }
    // id holds the lookup that failed, and getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
