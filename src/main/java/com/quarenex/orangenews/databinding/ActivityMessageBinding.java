/*
 * Wraps the activity_message layout, which holds three groups of views, each made of a count
 * TextView, a LinearLayout container and a text TextView. The inflate methods inflate the layout
 * without attaching it during inflation, add it to the parent when asked, and then pass the root
 * to bind. bind checks all nine ids in a fixed order. It builds the holder only if every one is
 * present, and otherwise throws an exception that names the first missing id.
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

/**
 * The root is returned by getRoot as a LinearLayout. Each public field refers to a view found
 * under its matching id, and none can be null in a built instance.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in three groups of three: count, container and text. Each is bound from the id
   * of the same snake_case name, for example msgAnswerCount from R.id.msg_answer_count.
   */
  @NonNull
  public final TextView msgAnswerCount;

  @NonNull
  public final LinearLayout msgAnswerLl;

  @NonNull
  public final TextView msgAnswerText;

  @NonNull
  public final TextView msgGonggaoCount;

  @NonNull
  public final LinearLayout msgGonggaoLl;

  @NonNull
  public final TextView msgGonggaoText;

  @NonNull
  public final TextView msgZanCount;

  @NonNull
  public final LinearLayout msgZanLl;

  @NonNull
  public final TextView msgZanText;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate. This keeps the
   * non-null guarantee on every field.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgAnswerCount, @NonNull LinearLayout msgAnswerLl,
      @NonNull TextView msgAnswerText, @NonNull TextView msgGonggaoCount,
      @NonNull LinearLayout msgGonggaoLl, @NonNull TextView msgGonggaoText,
      @NonNull TextView msgZanCount, @NonNull LinearLayout msgZanLl, @NonNull TextView msgZanText) {
    this.rootView = rootView;
    this.msgAnswerCount = msgAnswerCount;
    this.msgAnswerLl = msgAnswerLl;
    this.msgAnswerText = msgAnswerText;
    this.msgGonggaoCount = msgGonggaoCount;
    this.msgGonggaoLl = msgGonggaoLl;
    this.msgGonggaoText = msgGonggaoText;
    this.msgZanCount = msgZanCount;
    this.msgZanLl = msgZanLl;
    this.msgZanText = msgZanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same end result as
    // attaching during inflation. It also keeps the returned root equal to the inflated layout, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in group order (answer, then gonggao, then zan) and, within each group, count,
    // container, text. The first null result breaks out of the block and skips all later lookups.
    missingId: {
      id = R.id.msg_answer_count;
      TextView msgAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (msgAnswerCount == null) {
        break missingId;
      }

      id = R.id.msg_answer_ll;
      LinearLayout msgAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (msgAnswerLl == null) {
        break missingId;
      }

      id = R.id.msg_answer_text;
      TextView msgAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (msgAnswerText == null) {
        break missingId;
      }

      id = R.id.msg_gonggao_count;
      TextView msgGonggaoCount = ViewBindings.findChildViewById(rootView, id);
      if (msgGonggaoCount == null) {
        break missingId;
      }

      id = R.id.msg_gonggao_ll;
      LinearLayout msgGonggaoLl = ViewBindings.findChildViewById(rootView, id);
      if (msgGonggaoLl == null) {
        break missingId;
      }

      id = R.id.msg_gonggao_text;
      TextView msgGonggaoText = ViewBindings.findChildViewById(rootView, id);
      if (msgGonggaoText == null) {
        break missingId;
      }

      id = R.id.msg_zan_count;
      TextView msgZanCount = ViewBindings.findChildViewById(rootView, id);
      if (msgZanCount == null) {
        break missingId;
      }

      id = R.id.msg_zan_ll;
      LinearLayout msgZanLl = ViewBindings.findChildViewById(rootView, id);
      if (msgZanLl == null) {
        break missingId;
      }

      // msg_zan_text is the ninth and final lookup. Reaching the return below means all nine ids
      // were found.
      id = R.id.msg_zan_text;
      TextView msgZanText = ViewBindings.findChildViewById(rootView, id);
      if (msgZanText == null) {
        break missingId;
      }

      // Several parameters share the TextView type, so swapping two in this call would compile and
      // still bind the wrong views. The order must mirror the constructor.
      return new ActivityMessageBinding((LinearLayout) rootView, msgAnswerCount, msgAnswerLl,
          msgAnswerText, msgGonggaoCount, msgGonggaoLl, msgGonggaoText, msgZanCount, msgZanLl,
          msgZanText);
    }
    // Example: if only msg_gonggao_ll is absent, the first three lookups succeed, the break
    // happens with id set to R.id.msg_gonggao_ll, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
