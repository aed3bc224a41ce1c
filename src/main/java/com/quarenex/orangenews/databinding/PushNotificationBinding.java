/*
 * Ties the push_notification layout to typed references for the views the app fills in. A caller
 * gets an instance in one of two ways: it inflates the layout through one of the two inflate
 * methods, or it hands an already inflated tree to bind. Both routes end in bind, which looks up
 * each required child by id in a fixed order and stops at the first absent one with an exception
 * naming it. Only when every lookup succeeds does the private constructor run, so a returned
 * binding never holds a null view.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

/**
 * Holds the root layout and seventeen public view fields; pushRootView and the private root refer
 * to the same object.
 */
public final class PushNotificationBinding implements ViewBinding {
  /**
   * Reached only through getRoot, as the ViewBinding contract requires; bind casts the root to
   * RelativeLayout, so a layout with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pushNotificationBigIcon;

  @NonNull
  public final TextView pushNotificationContent;

  @NonNull
  public final TextView pushNotificationContentOneLine;

  @NonNull
  public final TextView pushNotificationDate;

  @NonNull
  public final TextView pushNotificationDot;

  @NonNull
  public final LinearLayout pushNotificationLayoutLefttop;

  @NonNull
  public final ImageView pushNotificationSmallIcon;

  @NonNull
  public final RelativeLayout pushNotificationStyle1;

  @NonNull
  public final ImageView pushNotificationStyle1BigIcon;

  @NonNull
  public final TextView pushNotificationStyle1Content;

  @NonNull
  public final TextView pushNotificationStyle1Date;

  @NonNull
  public final TextView pushNotificationStyle1Title;

  @NonNull
  public final RelativeLayout pushNotificationStyleDefault;

  @NonNull
  public final TextView pushNotificationSubTitle;

  @NonNull
  public final TextView pushNotificationTitle;

  /**
   * Same object as the root: bind casts the root itself instead of searching for a child, so this
   * field and getRoot return the identical layout.
   */
  @NonNull
  public final RelativeLayout pushRootView;

  @NonNull
  public final FrameLayout v;

  /**
   * Only bind calls this, after every lookup has succeeded; the references are stored as given,
   * with no further checks.
   */
  private PushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pushNotificationBigIcon, @NonNull TextView pushNotificationContent,
      @NonNull TextView pushNotificationContentOneLine, @NonNull TextView pushNotificationDate,
      @NonNull TextView pushNotificationDot, @NonNull LinearLayout pushNotificationLayoutLefttop,
      @NonNull ImageView pushNotificationSmallIcon, @NonNull RelativeLayout pushNotificationStyle1,
      @NonNull ImageView pushNotificationStyle1BigIcon,
      @NonNull TextView pushNotificationStyle1Content,
      @NonNull TextView pushNotificationStyle1Date,
      @NonNull TextView pushNotificationStyle1Title,
      @NonNull RelativeLayout pushNotificationStyleDefault,
      @NonNull TextView pushNotificationSubTitle, @NonNull TextView pushNotificationTitle,
      @NonNull RelativeLayout pushRootView, @NonNull FrameLayout v) {
    this.rootView = rootView;
    this.pushNotificationBigIcon = pushNotificationBigIcon;
    this.pushNotificationContent = pushNotificationContent;
    this.pushNotificationContentOneLine = pushNotificationContentOneLine;
    this.pushNotificationDate = pushNotificationDate;
    this.pushNotificationDot = pushNotificationDot;
    this.pushNotificationLayoutLefttop = pushNotificationLayoutLefttop;
    this.pushNotificationSmallIcon = pushNotificationSmallIcon;
    this.pushNotificationStyle1 = pushNotificationStyle1;
    this.pushNotificationStyle1BigIcon = pushNotificationStyle1BigIcon;
    this.pushNotificationStyle1Content = pushNotificationStyle1Content;
    this.pushNotificationStyle1Date = pushNotificationStyle1Date;
    this.pushNotificationStyle1Title = pushNotificationStyle1Title;
    this.pushNotificationStyleDefault = pushNotificationStyleDefault;
    this.pushNotificationSubTitle = pushNotificationSubTitle;
    this.pushNotificationTitle = pushNotificationTitle;
    this.pushRootView = pushRootView;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout params for the root even though
   * attaching is deferred; attachToParent set to true requires a non-null parent, because parent
   * is then dereferenced.
   */
  @NonNull
  public static PushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent instead of
    // the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere; a root that lacks
   * one of the ids throws instead of returning a partly filled binding.
   */
  @NonNull
  public static PushNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id in the shared variable before searching, so a break leaves id
    // naming the view that was not found. The checks run in a fixed order, so if both content and
    // date are missing, content is reported because it is checked first.
    missingId: {
      id = R.id.push_notification_big_icon;
      ImageView pushNotificationBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationBigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_content;
      TextView pushNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationContent == null) {
        break missingId;
      }

      id = R.id.push_notification_content_one_line;
      TextView pushNotificationContentOneLine = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationContentOneLine == null) {
        break missingId;
      }

      id = R.id.push_notification_date;
      TextView pushNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDate == null) {
        break missingId;
      }

      id = R.id.push_notification_dot;
      TextView pushNotificationDot = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDot == null) {
        break missingId;
      }

      id = R.id.push_notification_layout_lefttop;
      LinearLayout pushNotificationLayoutLefttop = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayoutLefttop == null) {
        break missingId;
      }

      id = R.id.push_notification_small_icon;
      ImageView pushNotificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1;
      RelativeLayout pushNotificationStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_big_icon;
      ImageView pushNotificationStyle1BigIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1BigIcon == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_content;
      TextView pushNotificationStyle1Content = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_date;
      TextView pushNotificationStyle1Date = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1Date == null) {
        break missingId;
      }

      id = R.id.push_notification_style_1_title;
      TextView pushNotificationStyle1Title = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.push_notification_style_default;
      RelativeLayout pushNotificationStyleDefault = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationStyleDefault == null) {
        break missingId;
      }

      id = R.id.push_notification_sub_title;
      TextView pushNotificationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSubTitle == null) {
        break missingId;
      }

      id = R.id.push_notification_title;
      TextView pushNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationTitle == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by id, so it needs no missingId check;
      // this cast runs before the v lookup, so a non-RelativeLayout root fails here first.
      RelativeLayout pushRootView = (RelativeLayout) rootView;

      id = R.id.v;
      FrameLayout v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups have returned non-null views.
      return new PushNotificationBinding((RelativeLayout) rootView, pushNotificationBigIcon,
          pushNotificationContent, pushNotificationContentOneLine, pushNotificationDate,
          pushNotificationDot, pushNotificationLayoutLefttop, pushNotificationSmallIcon,
          pushNotificationStyle1, pushNotificationStyle1BigIcon, pushNotificationStyle1Content,
          pushNotificationStyle1Date, pushNotificationStyle1Title, pushNotificationStyleDefault,
          pushNotificationSubTitle, pushNotificationTitle, pushRootView, v);
    }
    // Turns the saved numeric id back into its full resource name, such as
    // com.quarenex.orangenews:id/push_notification_date when the date view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whichever inflate or bind caller
    // started the work.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
