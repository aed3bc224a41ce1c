/*
 * Gives typed access to the thirteen required children of a LinearLayout-rooted list item: three
 * images, three LinearLayout groups, a CardView, four labels and two plain Views. inflate builds
 * the tree and delegates to bind, which walks the IDs in field order and stops at the first absent
 * one. Only when all thirteen are found does bind call the private constructor, so every field of
 * a returned binding is set. The fields are public and final, so callers read them directly and
 * cannot reassign them.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ItemLiveNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView liveStatusIcon;

  @NonNull
  public final LinearLayout llBottomText;

  @NonNull
  public final LinearLayout llLiveStatus;

  @NonNull
  public final LinearLayout llReplay;

  /**
   * Named rl_left but typed CardView; the lookup in bind assigns to this type, so the layout's
   * view under rl_left must be a CardView.
   */
  @NonNull
  public final CardView rlLeft;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine and viewLine come from two distinct IDs, v_line and view_line, so the layout must
   * contain both even though each is a plain View.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLine;

  private ItemLiveNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLiveStatus, @NonNull ImageView liveStatusIcon,
      @NonNull LinearLayout llBottomText, @NonNull LinearLayout llLiveStatus,
      @NonNull LinearLayout llReplay, @NonNull CardView rlLeft, @NonNull TextView tvAuthor,
      @NonNull TextView tvDate, @NonNull TextView tvLiveStatus, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLiveStatus = ivLiveStatus;
    this.liveStatusIcon = liveStatusIcon;
    this.llBottomText = llBottomText;
    this.llLiveStatus = llLiveStatus;
    this.llReplay = llReplay;
    this.rlLeft = rlLeft;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvLiveStatus = tvLiveStatus;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until a caller adds the view with parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.live_status_icon;
      ImageView liveStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_text;
      LinearLayout llBottomText = ViewBindings.findChildViewById(rootView, id);
      if (llBottomText == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout llLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStatus == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.rl_left;
      // A view of another class under rl_left raises ClassCastException at this assignment. An
      // absent view, by contrast, takes the break path and ends in a NullPointerException.
      CardView rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemLiveNormalBinding((LinearLayout) rootView, ivImg, ivLiveStatus, liveStatusIcon,
          llBottomText, llLiveStatus, llReplay, rlLeft, tvAuthor, tvDate, tvLiveStatus, tvTitle,
          vLine, viewLine);
    }
    // Example: a layout lacking both ll_replay and v_line reports only ll_replay. Binding leaves
    // the block at the sixth lookup, so id never advances to the later entries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
