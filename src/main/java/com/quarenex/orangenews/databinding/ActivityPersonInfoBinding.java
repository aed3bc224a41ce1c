/*
 * Wraps the activity_person_info layout in a typed holder. inflate builds the view tree, can add
 * its root to a parent, and then hands it to bind. bind looks up six child views by id and fails
 * fast if any one is missing, so a holder exists only when every field refers to a real view.
 * Callers read the public fields directly and use getRoot() as the screen's content view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, after bind cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personInfoAccount;

  @NonNull
  public final TextView personInfoBirthday;

  @NonNull
  public final TextView personInfoName;

  @NonNull
  public final CircleImageView personInfoPic;

  @NonNull
  public final TextView personInfoRealName;

  @NonNull
  public final TextView personInfoSex;

  /**
   * The constructor is private, so the only way to get an instance is through bind, and only after
   * all six lookups have succeeded.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personInfoAccount, @NonNull TextView personInfoBirthday,
      @NonNull TextView personInfoName, @NonNull CircleImageView personInfoPic,
      @NonNull TextView personInfoRealName, @NonNull TextView personInfoSex) {
    this.rootView = rootView;
    this.personInfoAccount = personInfoAccount;
    this.personInfoBirthday = personInfoBirthday;
    this.personInfoName = personInfoName;
    this.personInfoPic = personInfoPic;
    this.personInfoRealName = personInfoRealName;
    this.personInfoSex = personInfoSex;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's layout params can be built from it.
    // Attaching stays false here and is done by hand below. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave the block at the first null, so only the first missing
    // id is reported. For example, if account and birthday are found but name is not, id still
    // holds person_info_name when the block exits.
    missingId: {
      id = R.id.person_info_account;
      TextView personInfoAccount = ViewBindings.findChildViewById(rootView, id);
      if (personInfoAccount == null) {
        break missingId;
      }

      id = R.id.person_info_birthday;
      TextView personInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (personInfoBirthday == null) {
        break missingId;
      }

      id = R.id.person_info_name;
      TextView personInfoName = ViewBindings.findChildViewById(rootView, id);
      if (personInfoName == null) {
        break missingId;
      }

      id = R.id.person_info_pic;
      CircleImageView personInfoPic = ViewBindings.findChildViewById(rootView, id);
      if (personInfoPic == null) {
        break missingId;
      }

      id = R.id.person_info_real_name;
      TextView personInfoRealName = ViewBindings.findChildViewById(rootView, id);
      if (personInfoRealName == null) {
        break missingId;
      }

      id = R.id.person_info_sex;
      TextView personInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (personInfoSex == null) {
        break missingId;
      }

      // This line runs only when all six views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, personInfoAccount,
          personInfoBirthday, personInfoName, personInfoPic, personInfoRealName, personInfoSex);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
