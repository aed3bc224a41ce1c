/*
 * Binds the activity_font_size layout under a LinearLayout root. It holds a FrameLayout, a SeekBar
 * and seven TextViews: three named fontSizeContent and four named fontSizeText. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all nine views by id
 * and stops at the first one absent. The resulting object is a fixed set of references and sets no
 * text, progress or listeners.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView fontSizeContent1;

  @NonNull
  public final TextView fontSizeContent2;

  @NonNull
  public final TextView fontSizeContent3;

  @NonNull
  public final SeekBar fontSizeSeekbar;

  @NonNull
  public final TextView fontSizeText1;

  @NonNull
  public final TextView fontSizeText2;

  @NonNull
  public final TextView fontSizeText3;

  @NonNull
  public final TextView fontSizeText4;

  /**
   * Only bind calls this, after confirming each argument is non-null. The seven TextView
   * parameters share a type, so the argument order in that call must match this list.
   */
  private ActivityFontSizeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView fontSizeContent1, @NonNull TextView fontSizeContent2,
      @NonNull TextView fontSizeContent3, @NonNull SeekBar fontSizeSeekbar,
      @NonNull TextView fontSizeText1, @NonNull TextView fontSizeText2,
      @NonNull TextView fontSizeText3, @NonNull TextView fontSizeText4) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.fontSizeContent1 = fontSizeContent1;
    this.fontSizeContent2 = fontSizeContent2;
    this.fontSizeContent3 = fontSizeContent3;
    this.fontSizeSeekbar = fontSizeSeekbar;
    this.fontSizeText1 = fontSizeText1;
    this.fontSizeText2 = fontSizeText2;
    this.fontSizeText3 = fontSizeText3;
    this.fontSizeText4 = fontSizeText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // always the layout's own root. With true the inflater would return the parent instead, and
    // bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.font_size_content_1;
      TextView fontSizeContent1 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeContent1 == null) {
        break missingId;
      }

      id = R.id.font_size_content_2;
      TextView fontSizeContent2 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeContent2 == null) {
        break missingId;
      }

      id = R.id.font_size_content_3;
      TextView fontSizeContent3 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeContent3 == null) {
        break missingId;
      }

      // For example, a layout that lacks only the SeekBar passes the four checks above and exits
      // here, so font_size_text_1 to font_size_text_4 are never looked up.
      id = R.id.font_size_seekbar;
      SeekBar fontSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekbar == null) {
        break missingId;
      }

      id = R.id.font_size_text_1;
      TextView fontSizeText1 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeText1 == null) {
        break missingId;
      }

      id = R.id.font_size_text_2;
      TextView fontSizeText2 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeText2 == null) {
        break missingId;
      }

      id = R.id.font_size_text_3;
      TextView fontSizeText3 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeText3 == null) {
        break missingId;
      }

      id = R.id.font_size_text_4;
      TextView fontSizeText4 = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeText4 == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another ViewGroup type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityFontSizeBinding((LinearLayout) rootView, flContent, fontSizeContent1,
          fontSizeContent2, fontSizeContent3, fontSizeSeekbar, fontSizeText1, fontSizeText2,
          fontSizeText3, fontSizeText4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by full name, for example
    // "com.quarenex.orangenews:id/font_size_text_4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
