/*
 * Binds MineFragment's fields to views found in a source view hierarchy and sends clicks from
 * nineteen views to one method, target.onViewClicked(View), which has to tell them apart by the
 * View it receives. The constructor looks up each view by its numeric id, casts it when the
 * fragment field has a specific type, and keeps each clickable view in a field named after that
 * id. unbind() must run once afterwards: it nulls the fragment's fields, detaches every listener
 * and drops the kept views, and a second call throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder, so the owner can release every binding with one unbind() call after
 * construction.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a repeated call.
   */
  public MineFragment target;

  /**
   * Each viewNNN field keeps a clickable view so unbind() can remove its listener, even for views
   * the fragment holds no field for, such as view2131297223 onward.
   */
  public View view2131297227;

  public View view2131297231;

  public View view2131297229;

  public View view2131297239;

  public View view2131297230;

  public View view2131297217;

  public View view2131297232;

  public View view2131297234;

  public View view2131297223;

  public View view2131297224;

  public View view2131297213;

  public View view2131297218;

  public View view2131297236;

  public View view2131297226;

  public View view2131297209;

  public View view2131297220;

  public View view2131297235;

  public View view2131297210;

  public View view2131297222;

  /**
   * Must run on the UI thread with a source tree that holds every id below. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException naming the field or method when a view is
   * missing, and castView throws when the view is not of the requested class, so one layout
   * mismatch stops the whole binding.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored first so unbind() can reach the fragment later.
    this.target = target;

    // Reused for each clickable view: the view is fetched into it, stored in the fragment if it
    // has a field, saved in its view field, and then given its listener.
    View view;
    // Display-only view: findRequiredViewAsType finds and casts in one step and registers no
    // listener.
    target.mineMsgCount = Utils.findRequiredViewAsType(source, 2131297228, "field 'mineMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297227, "field 'mineMsg' and method 'onViewClicked'");
    // The lookup and the cast are separate steps because the same view also gets a click listener
    // below.
    target.mineMsg = Utils.castView(view, 2131297227, "field 'mineMsg'", RelativeLayout.class);
    view2131297227 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler, so the fragment's onViewClicked gets the
        // clicked View and must branch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297231, "field 'minePic' and method 'onViewClicked'");
    target.minePic = Utils.castView(view, 2131297231, "field 'minePic'", CircleImageView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297229, "field 'mineName' and method 'onViewClicked'");
    target.mineName = Utils.castView(view, 2131297229, "field 'mineName'", TextView.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three counters are display-only, so they get no view field and no listener.
    target.mineJifenCount = Utils.findRequiredViewAsType(source, 2131297225, "field 'mineJifenCount'", TextView.class);
    target.mineBookCount = Utils.findRequiredViewAsType(source, 2131297214, "field 'mineBookCount'", TextView.class);
    target.mineCouponCount = Utils.findRequiredViewAsType(source, 2131297219, "field 'mineCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297239, "field 'mineWenda' and method 'onViewClicked'");
    target.mineWenda = Utils.castView(view, 2131297239, "field 'mineWenda'", TextView.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineWendaCount = Utils.findRequiredViewAsType(source, 2131297240, "field 'mineWendaCount'", TextView.class);
    view = Utils.findRequiredView(source, 2131297230, "field 'mineNowVersion' and method 'onViewClicked'");
    target.mineNowVersion = Utils.castView(view, 2131297230, "field 'mineNowVersion'", TextView.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297217, "field 'mineCoinView' and method 'onViewClicked'");
    // No cast here: the field takes a plain View, so findRequiredView's result is assigned
    // directly.
    target.mineCoinView = view;
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297232, "field 'minePurchaseView' and method 'onViewClicked'");
    target.minePurchaseView = view;
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297234, "field 'mineReadNews' and method 'onViewClicked'");
    target.mineReadNews = view;
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for display only; no click listener is attached to the list view itself.
    target.mRvActivity = Utils.findRequiredViewAsType(source, 2131297562, "field 'mRvActivity'", RecyclerView.class);
    // From here on, views are looked up only for their clicks. The description names just the
    // method and the fragment gets no field, so the view field is the only reference unbind() can
    // use.
    view = Utils.findRequiredView(source, 2131297223, "method 'onViewClicked'");
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297224, "method 'onViewClicked'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297213, "method 'onViewClicked'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297218, "method 'onViewClicked'");
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297236, "method 'onViewClicked'");
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297226, "method 'onViewClicked'");
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297209, "method 'onViewClicked'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297220, "method 'onViewClicked'");
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297235, "method 'onViewClicked'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297210, "method 'onViewClicked'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297222, "method 'onViewClicked'");
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call at most once after construction; a second call throws IllegalStateException with
   * "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment's fields can still be
    // nulled below.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call fails the null check above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree.
    target.mineMsgCount = null;
    target.mineMsg = null;
    target.minePic = null;
    target.mineName = null;
    target.mineJifenCount = null;
    target.mineBookCount = null;
    target.mineCouponCount = null;
    target.mineWenda = null;
    target.mineWendaCount = null;
    target.mineNowVersion = null;
    target.mineCoinView = null;
    target.minePurchaseView = null;
    target.mineReadNews = null;
    target.mRvActivity = null;

    // Each listener is removed before its view field is nulled. The listeners capture target, so
    // this ends each view's reference to the fragment.
    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
