/*
 * Inflates or wraps one layout and exposes seven of its views as final typed fields, with a
 * NestedScrollView at the root. Both inflate methods hand the new view tree to bind. bind looks up
 * six child views by ID in a fixed order and fails with a NullPointerException that names the
 * first one it cannot find. A built instance never changes: callers read the public fields and use
 * getRoot as the screen's content view.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

/**
 * Only bind can reach the private constructor, so every instance holds six non-null children found
 * under a single root.
 */
public final class ActivityCoupleBackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView coupleBackBtn;

  @NonNull
  public final EditText coupleBackContent;

  @NonNull
  public final TextView coupleBackFontCount;

  @NonNull
  public final EditTextClearView coupleBackName;

  @NonNull
  public final EditTextClearView coupleBackPhone;

  @NonNull
  public final RecyclerView rvFeedback;

  private ActivityCoupleBackBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView coupleBackBtn, @NonNull EditText coupleBackContent,
      @NonNull TextView coupleBackFontCount, @NonNull EditTextClearView coupleBackName,
      @NonNull EditTextClearView coupleBackPhone, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.coupleBackBtn = coupleBackBtn;
    this.coupleBackContent = coupleBackContent;
    this.coupleBackFontCount = coupleBackFontCount;
    this.coupleBackName = coupleBackName;
    this.coupleBackPhone = coupleBackPhone;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. No container is given, so layout params on the root element are
    // not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and the root is attached by hand below. Passing attachToParent as true
    // needs a non-null parent, because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.activity_couple_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupleBackBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still holds the ID that failed, which the
    // error path below turns into a name.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the constructor and
    // goes straight to the exception.
    missingId: {
      id = R.id.couple_back_btn;
      TextView coupleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackBtn == null) {
        break missingId;
      }

      id = R.id.couple_back_content;
      EditText coupleBackContent = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackContent == null) {
        break missingId;
      }

      id = R.id.couple_back_font_count;
      TextView coupleBackFontCount = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackFontCount == null) {
        break missingId;
      }

      id = R.id.couple_back_name;
      EditTextClearView coupleBackName = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackName == null) {
        break missingId;
      }

      id = R.id.couple_back_phone;
      EditTextClearView coupleBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (coupleBackPhone == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Binding a view of any other type
      // throws ClassCastException here, after all six lookups have passed.
      return new ActivityCoupleBackBinding((NestedScrollView) rootView, coupleBackBtn,
          coupleBackContent, coupleBackFontCount, coupleBackName, coupleBackPhone, rvFeedback);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
