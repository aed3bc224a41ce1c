/*
 * Binds BindRestActivity's views into its fields and routes clicks on five of them to
 * onViewClicked through debouncing listeners. The constructor looks up each id under source, casts
 * it and assigns it to the activity. Clickable views are also kept here so that unbind, called
 * once afterwards, can remove their listeners and null every field.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class BindRestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are gone, and any further unbind call
   * throws.
   */
  public BindRestActivity target;

  public View viewIvBack;

  public View viewBindAccountAreaBtn;

  public View viewBindYzmBtn;

  public View viewBinddBtn;

  public View viewTaTake;

  @UiThread
  public BindRestActivity_ViewBinding(final BindRestActivity target, View source) {
    this.target = target;

    View view;
    // Ids come from the imported player library R class, from a fully qualified vodplayer R class
    // and from literal integers. The vodplayer class is written in full because Java allows only
    // one imported class named R.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The listener captures target and hands it the clicked view, so every clickable view shares
    // the single onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvTitle, ivDetail, the area row and the two text fields have no listeners, so no view field
    // is kept for them here.
    target.ivDetail = Utils.findRequiredViewAsType(source, 2131296973, "field 'ivDetail'", ImageView.class);
    target.bindAccountAreaLl = Utils.findRequiredViewAsType(source, 2131296500, "field 'bindAccountAreaLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296499, "field 'bindAccountAreaBtn' and method 'onViewClicked'");
    target.bindAccountAreaBtn = Utils.castView(view, 2131296499, "field 'bindAccountAreaBtn'", TextView.class);
    viewBindAccountAreaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bindAccountPhone = Utils.findRequiredViewAsType(source, 2131296501, "field 'bindAccountPhone'", EditTextClearView.class);
    target.bindYzm = Utils.findRequiredViewAsType(source, 2131296503, "field 'bindYzm'", EditTextClearView.class);
    view = Utils.findRequiredView(source, 2131296504, "field 'bindYzmBtn' and method 'onViewClicked'");
    target.bindYzmBtn = Utils.castView(view, 2131296504, "field 'bindYzmBtn'", TextView.class);
    viewBindYzmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296502, "field 'binddBtn' and method 'onViewClicked'");
    target.binddBtn = Utils.castView(view, 2131296502, "field 'binddBtn'", TextView.class);
    viewBinddBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298004, "field 'taTake' and method 'onViewClicked'");
    target.taTake = Utils.castView(view, 2131298004, "field 'taTake'", TextView.class);
    viewTaTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting this.target to null before clearing anything marks the bindings as spent, so a
    // repeated call throws rather than nulling the fields again.
    BindRestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivDetail = null;
    target.bindAccountAreaLl = null;
    target.bindAccountAreaBtn = null;
    target.bindAccountPhone = null;
    target.bindYzm = null;
    target.bindYzmBtn = null;
    target.binddBtn = null;
    target.taTake = null;

    // Detaching the listeners breaks the reference each clickable view holds to the activity
    // through the captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBindAccountAreaBtn.setOnClickListener(null);
    viewBindAccountAreaBtn = null;
    viewBindYzmBtn.setOnClickListener(null);
    viewBindYzmBtn = null;
    viewBinddBtn.setOnClickListener(null);
    viewBinddBtn = null;
    viewTaTake.setOnClickListener(null);
    viewTaTake = null;
  }
}
