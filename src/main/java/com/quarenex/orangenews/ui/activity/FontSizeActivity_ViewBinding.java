/*
 * Wires the font size screen's views into FontSizeActivity's fields in the constructor, where a
 * missing or wrongly typed view throws IllegalStateException. unbind reverses the binding and
 * throws if it is called a second time.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

/**
 * Binds the FontSizeActivity layout: four labels, a SeekBar and three sample texts. Only iv_back
 * takes a click, and it calls onViewClicked with the clicked view. SeekBar changes are not wired here.
 */
public class FontSizeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to reject repeated calls.
   */
  public FontSizeActivity target;

  /**
   * Kept so unbind can detach the back button's listener after target.ivBack is nulled.
   */
  public View ivBackView;

  @UiThread
  public FontSizeActivity_ViewBinding(final FontSizeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onViewClicked because this view supplies both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_title resolves through com.aliyun.vodplayer.R, while the other ids use the imported R
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fontSizeText1 = Utils.findRequiredViewAsType(source, R.id.font_size_text1, "field 'fontSizeText1'", TextView.class);
    target.fontSizeText2 = Utils.findRequiredViewAsType(source, R.id.font_size_text2, "field 'fontSizeText2'", TextView.class);
    target.fontSizeText3 = Utils.findRequiredViewAsType(source, R.id.font_size_text3, "field 'fontSizeText3'", TextView.class);
    target.fontSizeText4 = Utils.findRequiredViewAsType(source, R.id.font_size_text4, "field 'fontSizeText4'", TextView.class);
    // Stored as a SeekBar, so castView rejects any other widget type under this id.
    target.fontSizeSeekbar = Utils.findRequiredViewAsType(source, R.id.font_size_seekbar, "field 'fontSizeSeekbar'", SeekBar.class);
    // iv_detail is bound without a listener, unlike iv_back.
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.fontSizeContent1 = Utils.findRequiredViewAsType(source, R.id.font_size_content1, "field 'fontSizeContent1'", TextView.class);
    target.fontSizeContent2 = Utils.findRequiredViewAsType(source, R.id.font_size_content2, "field 'fontSizeContent2'", TextView.class);
    target.fontSizeContent3 = Utils.findRequiredViewAsType(source, R.id.font_size_content3, "field 'fontSizeContent3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeActivity target = this.target;
    // Reading target into a local and then clearing the field makes any repeated unbind call fail
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not read any of the eleven bound fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.fontSizeText1 = null;
    target.fontSizeText2 = null;
    target.fontSizeText3 = null;
    target.fontSizeText4 = null;
    target.fontSizeSeekbar = null;
    target.ivDetail = null;
    target.fontSizeContent1 = null;
    target.fontSizeContent2 = null;
    target.fontSizeContent3 = null;

    // Removing the listener drops the anonymous object that captured the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
