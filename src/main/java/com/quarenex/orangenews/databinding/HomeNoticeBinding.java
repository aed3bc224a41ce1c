/*
 * Binds the home_notice layout: a LinearLayout root holding an UpRollView and a text view. inflate
 * creates the tree and calls bind, which looks up the two children by ID and takes the root itself
 * as newsHeaderNoticeLl. When a lookup fails, bind throws with the name of that ID instead of
 * returning a partial binding.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.UpRollView;

public final class HomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's UpRollView widget, so the child found under news_header_notice must be of
   * that type for the assignment to succeed.
   */
  @NonNull
  public final UpRollView newsHeaderNotice;

  @NonNull
  public final LinearLayout newsHeaderNoticeLl;

  @NonNull
  public final TextView newsHeaderNoticeText;

  private HomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull UpRollView newsHeaderNotice,
      @NonNull LinearLayout newsHeaderNoticeLl, @NonNull TextView newsHeaderNoticeText) {
    this.rootView = rootView;
    this.newsHeaderNotice = newsHeaderNotice;
    this.newsHeaderNoticeLl = newsHeaderNoticeLl;
    this.newsHeaderNoticeText = newsHeaderNoticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; it is otherwise used only to size the
    // inflated root.
    View root = inflater.inflate(R.layout.home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_header_notice;
      UpRollView newsHeaderNotice = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderNotice == null) {
        break missingId;
      }

      // The root is used directly here with no lookup, so this step never triggers the break and
      // id still names news_header_notice.
      LinearLayout newsHeaderNoticeLl = (LinearLayout) rootView;

      id = R.id.news_header_notice_text;
      TextView newsHeaderNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (newsHeaderNoticeText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as newsHeaderNoticeLl, so getRoot()
      // and that field refer to the same view.
      return new HomeNoticeBinding((LinearLayout) rootView, newsHeaderNotice, newsHeaderNoticeLl,
          newsHeaderNoticeText);
    }
    // If news_header_notice is missing, news_header_notice_text is never searched and the message
    // names news_header_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
