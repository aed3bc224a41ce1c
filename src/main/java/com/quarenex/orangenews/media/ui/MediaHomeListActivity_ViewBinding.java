/*
 * Binds MediaHomeListActivity's views from source: its scroll view, header, banner, five
 * RecyclerViews and three text views. It also attaches debouncing click listeners to ten views,
 * and all of them forward to the activity's onViewClick. Two of those ten are also stored on the
 * activity. The other eight are looked up only for their click and are referenced solely by this
 * binding. unbind uses the binding's stored references to detach every listener, since the
 * activity keeps none for those eight. Construction happens once on the UI thread, and unbind
 * throws on a second call.
 */
package com.quarenex.orangenews.media.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.media.view.CommonTitleHeader;
import com.stx.xhb.xbanner.XBanner;

public class MediaHomeListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind. A null value means unbind has already run and makes any later call
   * throw.
   */
  public MediaHomeListActivity target;

  /**
   * tvHotMoreView and tvFreeMoreView duplicate activity fields that unbind nulls before detaching
   * listeners. The eight fields after them are the only references to their views, because the
   * activity has no field for them.
   */
  public View tvHotMoreView;

  public View tvFreeMoreView;

  public View recentMoreView;

  public View bookMoreView;

  public View audioMoreView;

  public View menuThirdView;

  public View menuFourthView;

  public View menuFifthView;

  public View menuSecondView;

  public View menuFirstView;

  /**
   * Lookups throw IllegalStateException naming the quoted field or method if the id is missing
   * from source or the view has the wrong type. The layout must therefore hold all nineteen views,
   * and a failure partway leaves the earlier fields already set.
   */
  @UiThread
  public MediaHomeListActivity_ViewBinding(MediaHomeListActivity target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.findRequiredViewAsType(source, 2131297327, "field 'mContentView'", NestedScrollView.class);
    target.titleHeader = Utils.findRequiredViewAsType(source, 2131296656, "field 'titleHeader'", CommonTitleHeader.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, 2131298169, "field 'mXBanner'", XBanner.class);
    target.rvHot = Utils.findRequiredViewAsType(source, 2131297577, "field 'rvHot'", RecyclerView.class);
    target.rvRecent = Utils.findRequiredViewAsType(source, 2131297591, "field 'rvRecent'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131297912, "field 'tvHotMore' and method 'onClick'");
    target.tvHotMore = Utils.castView(view, 2131297912, "field 'tvHotMore'", TextView.class);
    tvHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, 2131297906, "field 'tvFreeMore' and method 'onClick'");
    target.tvFreeMore = Utils.castView(view, 2131297906, "field 'tvFreeMore'", TextView.class);
    tvFreeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rvFree = Utils.findRequiredViewAsType(source, 2131297574, "field 'rvFree'", RecyclerView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, 2131297566, "field 'rvBook'", RecyclerView.class);
    target.rvAudio = Utils.findRequiredViewAsType(source, 2131297564, "field 'rvAudio'", RecyclerView.class);
    // Bound with findRequiredView alone and no castView, because nothing but the listener needs
    // this view. Its error message names only the method.
    view = Utils.findRequiredView(source, 2131297962, "method 'onClick'");
    recentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten handlers call the same onViewClick, which must switch on the clicked view.
        // Debouncing lets rapid repeated taps through once.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297836, "method 'onClick'");
    bookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297828, "method 'onClick'");
    audioMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The five menu views are wired in the order third, fourth, fifth, second, first. The order
    // has no effect, because each listener is set on a different view and unbind removes them all.
    view = Utils.findRequiredView(source, 2131297125, "method 'onClick'");
    menuThirdView = view;
    // The debounce flag is static and shared with the other nine listeners. A tap on any of the
    // ten views followed by a tap on another before the main thread's next posted task reaches
    // onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297126, "method 'onClick'");
    menuFourthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297127, "method 'onClick'");
    menuFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297124, "method 'onClick'");
    menuSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297123, "method 'onClick'");
    menuFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clears this.target first, so a repeat call throws. It nulls all eleven activity fields, then
   * removes all ten listeners through the binding's fields. That is the only way to detach the
   * eight views the activity never held.
   */
  @Override
  @CallSuper
  public void unbind() {
    MediaHomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.titleHeader = null;
    target.mXBanner = null;
    target.rvHot = null;
    target.rvRecent = null;
    target.tvHotMore = null;
    target.text2 = null;
    target.tvFreeMore = null;
    target.rvFree = null;
    target.rvBook = null;
    target.rvAudio = null;

    tvHotMoreView.setOnClickListener(null);
    tvHotMoreView = null;
    tvFreeMoreView.setOnClickListener(null);
    tvFreeMoreView = null;
    recentMoreView.setOnClickListener(null);
    recentMoreView = null;
    bookMoreView.setOnClickListener(null);
    bookMoreView = null;
    audioMoreView.setOnClickListener(null);
    audioMoreView = null;
    menuThirdView.setOnClickListener(null);
    menuThirdView = null;
    menuFourthView.setOnClickListener(null);
    menuFourthView = null;
    menuFifthView.setOnClickListener(null);
    menuFifthView = null;
    menuSecondView.setOnClickListener(null);
    menuSecondView = null;
    menuFirstView.setOnClickListener(null);
    menuFirstView = null;
  }
}
