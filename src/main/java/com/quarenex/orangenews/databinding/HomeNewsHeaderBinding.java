/*
 * Binds the home_news_header layout, a LinearLayout root holding a banner card, an image cycle
 * view, a marquee text, two recycler views, several containers and two embedded ad items. inflate
 * creates the tree and calls bind, which searches the root's children for each ID in the fixed
 * order of the body below. The two ad items are found as plain views and then handed to
 * ItemAdNewsBinding.bind, so their inner views are reached through nested bindings rather than
 * through fields of this class. Any missing ID stops the search and throws; nothing is partly
 * bound.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ImageCycleView;
import com.quarenex.orangenews.ui.widget.MarqueeTextView;

public final class HomeNewsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final ImageCycleView newsHeaderBanner;

  @NonNull
  public final LinearLayout newsHeaderGzz;

  @NonNull
  public final MarqueeTextView nvTop;

  @NonNull
  public final RecyclerView rvChildChannel;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Nested binding for the first ad item; its own views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final ItemAdNewsBinding topAdBanner1;

  @NonNull
  public final ItemAdNewsBinding topAdBanner2;

  private HomeNewsHeaderBinding(@NonNull LinearLayout rootView, @NonNull CardView cvBanner,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopic,
      @NonNull ImageCycleView newsHeaderBanner, @NonNull LinearLayout newsHeaderGzz,
      @NonNull MarqueeTextView nvTop, @NonNull RecyclerView rvChildChannel,
      @NonNull RecyclerView rvTopic, @NonNull ItemAdNewsBinding topAdBanner1,
      @NonNull ItemAdNewsBinding topAdBanner2) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.llTop = llTop;
    this.llTopic = llTopic;
    this.newsHeaderBanner = newsHeaderBanner;
    this.newsHeaderGzz = newsHeaderGzz;
    this.nvTop = nvTop;
    this.rvChildChannel = rvChildChannel;
    this.rvTopic = rvTopic;
    this.topAdBanner1 = topAdBanner1;
    this.topAdBanner2 = topAdBanner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_news_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so the thrown message
    // always names the view that was not found; with ten lookups in this block, a layout missing
    // both rv_topic and top_ad_banner2 reports only rv_topic, since it is searched first.
    missingId: {
      id = R.id.cv_banner;
      CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.news_header_banner;
      ImageCycleView newsHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderBanner == null) {
        break missingId;
      }

      id = R.id.news_header_gzz;
      LinearLayout newsHeaderGzz = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderGzz == null) {
        break missingId;
      }

      id = R.id.nv_top;
      MarqueeTextView nvTop = ViewBindings.findChildViewById(rootView, id);
      if (nvTop == null) {
        break missingId;
      }

      id = R.id.rv_child_channel;
      RecyclerView rvChildChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChildChannel == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.top_ad_banner1;
      // Looked up as a plain View because its only use is as the root passed to
      // ItemAdNewsBinding.bind on the next step.
      View topAdBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (topAdBanner1 == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind always receives a found view.
      ItemAdNewsBinding binding_topAdBanner1 = ItemAdNewsBinding.bind(topAdBanner1);

      id = R.id.top_ad_banner2;
      View topAdBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (topAdBanner2 == null) {
        break missingId;
      }
      ItemAdNewsBinding binding_topAdBanner2 = ItemAdNewsBinding.bind(topAdBanner2);

      // The root cast needs the layout root to be a LinearLayout; the remaining arguments are the
      // non-null lookups from this block, in constructor order.
      return new HomeNewsHeaderBinding((LinearLayout) rootView, cvBanner, llTop, llTopic,
          newsHeaderBanner, newsHeaderGzz, nvTop, rvChildChannel, rvTopic, binding_topAdBanner1,
          binding_topAdBanner2);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
