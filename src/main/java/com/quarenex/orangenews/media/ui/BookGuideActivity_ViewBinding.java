/*
 * Binds BookGuideActivity's views from source by id into the activity's fields, and routes clicks
 * on three text views through debouncing listeners to the activity's onViewClick. The binding
 * holds its own reference to each clickable view. That lets unbind, which nulls the activity's
 * fields first, still detach their listeners. Construction happens once on the UI thread, and a
 * second unbind throws.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayer.R;
import com.quarenex.orangenews.media.view.CommonTitleHeader;

public class BookGuideActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value means the binding is already unbound.
   */
  public BookGuideActivity target;

  public View tvDetailView;

  public View tvReaderView;

  public View tvBuyView;

  @UiThread
  public BookGuideActivity_ViewBinding(BookGuideActivity target, View source) {
    this.target = target;

    View view;
    target.commonHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'commonHeader'", CommonTitleHeader.class);
    target.ivMedia = Utils.findRequiredViewAsType(source, 2131297003, "field 'ivMedia'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, 2131297829, "field 'tvAuthor'", TextView.class);
    // The field named tvSubTitle is bound to the id tv_content, so the layout must hold a TextView
    // under that id or the lookup throws naming tvSubTitle.
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvSubTitle'", TextView.class);
    // Fetched as a plain View first, so the same object gets the listener and is stored in
    // tvDetailView. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, 2131297884, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, 2131297884, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    // Rapid repeated taps reach onViewClick once. All three buttons share target.onViewClick, which must
    // branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // cvBook is bound only as a field, and no click handling is attached to it here.
    target.cvBook = Utils.findRequiredViewAsType(source, 2131296691, "field 'cvBook'", CardView.class);
    view = Utils.findRequiredView(source, 2131297961, "field 'tvReader' and method 'onClick'");
    target.tvReader = Utils.castView(view, 2131297961, "field 'tvReader'", TextView.class);
    tvReaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297843, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, 2131297843, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears this.target before releasing anything, so a repeated call throws IllegalStateException.
   * It then nulls all nine view fields and detaches the three listeners through the binding's own
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeader = null;
    target.ivMedia = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvSubTitle = null;
    target.tvDetail = null;
    target.cvBook = null;
    target.tvReader = null;
    target.tvBuy = null;

    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvReaderView.setOnClickListener(null);
    tvReaderView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
