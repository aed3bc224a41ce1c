/*
 * Binds the views of a form screen into fields of the activity: a multiline edit text, a count
 * label, two EditTextClearView inputs and a button label. The back image and coupleBackBtn both
 * get click listeners that call the same onViewClicked, so that method must tell the two apart by
 * the view it receives. unbind nulls the fields and then detaches both listeners.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class CoupleBackActivity_ViewBinding implements Unbinder {
  public CoupleBackActivity target;

  public View ivBackView;

  public View coupleBackBtnView;

  @UiThread
  public CoupleBackActivity_ViewBinding(final CoupleBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The local view is reassigned here. The back view is already saved in ivBackView, so
    // overwriting the local loses nothing.
    view = Utils.findRequiredView(source, 2131296672, "field 'coupleBackBtn' and method 'onViewClicked'");
    target.coupleBackBtn = Utils.castView(view, 2131296672, "field 'coupleBackBtn'", TextView.class);
    coupleBackBtnView = view;
    // This uses the same debounced handler as the back image. Both listeners capture target, which
    // is why unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coupleBackContent = Utils.findRequiredViewAsType(source, 2131296673, "field 'coupleBackContent'", EditText.class);
    target.coupleBackFontCount = Utils.findRequiredViewAsType(source, 2131296674, "field 'coupleBackFontCount'", TextView.class);
    target.coupleBackName = Utils.findRequiredViewAsType(source, 2131296675, "field 'coupleBackName'", EditTextClearView.class);
    target.coupleBackPhone = Utils.findRequiredViewAsType(source, 2131296676, "field 'coupleBackPhone'", EditTextClearView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupleBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so a repeated unbind throws on the check above instead of
    // running twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.coupleBackBtn = null;
    target.coupleBackContent = null;
    target.coupleBackFontCount = null;
    target.coupleBackName = null;
    target.coupleBackPhone = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Without this the view would keep a listener that holds the activity after its fields are
    // nulled.
    coupleBackBtnView.setOnClickListener(null);
    coupleBackBtnView = null;
  }
}
