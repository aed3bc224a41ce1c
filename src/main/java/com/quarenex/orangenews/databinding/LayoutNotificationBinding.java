/*
 * Gives callers typed references to the notification layout's play/pause, album, close, next and
 * title views, so they need no repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind, and bind can also be called directly with an already inflated view. bind
 * resolves every child by ID once, and the resulting fields are final and never change. The root
 * LinearLayout is exposed twice, through getRoot and through the notice field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notice;

  @NonNull
  public final ImageView playPauseIv;

  @NonNull
  public final ImageView widgetAlbum;

  @NonNull
  public final ImageView widgetClose;

  @NonNull
  public final ImageView widgetNext;

  @NonNull
  public final TextView widgetTitle;

  private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout notice,
      @NonNull ImageView playPauseIv, @NonNull ImageView widgetAlbum,
      @NonNull ImageView widgetClose, @NonNull ImageView widgetNext,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.notice = notice;
    this.playPauseIv = playPauseIv;
    this.widgetAlbum = widgetAlbum;
    this.widgetClose = widgetClose;
    this.widgetNext = widgetNext;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is done separately by addView, so attachToParent true with a null parent fails with a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the exception names the first
    // required view that was absent.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing children are reported.
      LinearLayout notice = (LinearLayout) rootView;

      id = R.id.play_pause_iv;
      ImageView playPauseIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIv == null) {
        break missingId;
      }

      id = R.id.widget_album;
      // Example: if widget_album is absent, id still equals R.id.widget_album when the break
      // fires, so the message names widget_album and widget_close, widget_next and widget_title
      // are never looked up.
      ImageView widgetAlbum = ViewBindings.findChildViewById(rootView, id);
      if (widgetAlbum == null) {
        break missingId;
      }

      id = R.id.widget_close;
      ImageView widgetClose = ViewBindings.findChildViewById(rootView, id);
      if (widgetClose == null) {
        break missingId;
      }

      id = R.id.widget_next;
      ImageView widgetNext = ViewBindings.findChildViewById(rootView, id);
      if (widgetNext == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      return new LayoutNotificationBinding((LinearLayout) rootView, notice, playPauseIv, widgetAlbum,
          widgetClose, widgetNext, widgetTitle);
    }
    // Reached only through a break; the resource entry name turns the int ID into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
