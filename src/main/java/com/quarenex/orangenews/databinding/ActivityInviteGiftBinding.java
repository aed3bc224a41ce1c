/*
 * Binds the four required views of the activity_invite_gift layout, under a LinearLayout root, to
 * final fields. inflate builds the tree and hands it to bind. bind finds fl_content,
 * invite_gift_btn, invite_gift_jifen and tv_username in that order and returns an instance only
 * when all four exist. If one is missing, it throws a NullPointerException naming that id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityInviteGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView inviteGiftBtn;

  @NonNull
  public final TextView inviteGiftJifen;

  @NonNull
  public final TextView tvUsername;

  private ActivityInviteGiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView inviteGiftBtn, @NonNull TextView inviteGiftJifen,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.inviteGiftBtn = inviteGiftBtn;
    this.inviteGiftJifen = inviteGiftJifen;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused in this call, so the root is added by the check below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_invite_gift, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteGiftBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks to the throw with id holding the failed view.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.invite_gift_btn;
      TextView inviteGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteGiftBtn == null) {
        break missingId;
      }

      id = R.id.invite_gift_jifen;
      TextView inviteGiftJifen = ViewBindings.findChildViewById(rootView, id);
      if (inviteGiftJifen == null) {
        break missingId;
      }

      // Example: if tv_username is missing, the first three views are found, id is
      // R.id.tv_username at the break, and the message names tv_username.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityInviteGiftBinding((LinearLayout) rootView, flContent, inviteGiftBtn,
          inviteGiftJifen, tvUsername);
    }
    // The resource name is looked up only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
