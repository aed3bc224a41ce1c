/*
 * Binds the activity_mine_setting layout to an object holding its root LinearLayout and the same
 * fourteen child ids that ActivityMineSetting2Binding uses; the two classes differ only in the
 * layout resource they inflate. Both inflate overloads inflate that resource and hand the result
 * to bind. bind finds each child, builds the binding only when all are present, and otherwise
 * throws, naming the first id it could not find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Root view that getRoot returns; bind stores it only after the cast to LinearLayout succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields, assigned once by the constructor; each holds a view found by bind under
   * the matching id and can never be null.
   */
  @NonNull
  public final TextView mineAboutUs;

  @NonNull
  public final TextView mineAccountSafe;

  @NonNull
  public final TextView mineBaoliao;

  @NonNull
  public final TextView mineBqsm;

  @NonNull
  public final TextView mineClearCache;

  @NonNull
  public final TextView mineExit;

  @NonNull
  public final TextView mineSyzz;

  @NonNull
  public final TextView mineTuisong;

  @NonNull
  public final TextView mineZctk;

  @NonNull
  public final TextView mineZiSet;

  /**
   * rlRead is a RelativeLayout, so it is typed as one and callers can use it as a container
   * without casting.
   */
  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final Switch swRead;

  @NonNull
  public final Switch swThemeBlack;

  @NonNull
  public final TextView tvReadHistory;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the constructor adds no
   * checks of its own.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView mineAboutUs,
      @NonNull TextView mineAccountSafe, @NonNull TextView mineBaoliao, @NonNull TextView mineBqsm,
      @NonNull TextView mineClearCache, @NonNull TextView mineExit, @NonNull TextView mineSyzz,
      @NonNull TextView mineTuisong, @NonNull TextView mineZctk, @NonNull TextView mineZiSet,
      @NonNull RelativeLayout rlRead, @NonNull Switch swRead, @NonNull Switch swThemeBlack,
      @NonNull TextView tvReadHistory) {
    this.rootView = rootView;
    this.mineAboutUs = mineAboutUs;
    this.mineAccountSafe = mineAccountSafe;
    this.mineBaoliao = mineBaoliao;
    this.mineBqsm = mineBqsm;
    this.mineClearCache = mineClearCache;
    this.mineExit = mineExit;
    this.mineSyzz = mineSyzz;
    this.mineTuisong = mineTuisong;
    this.mineZctk = mineZctk;
    this.mineZiSet = mineZiSet;
    this.rlRead = rlRead;
    this.swRead = swRead;
    this.swThemeBlack = swThemeBlack;
    this.tvReadHistory = tvReadHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, which leaves the root's layout_* attributes
   * unapplied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets the inflater create fitting
    // LayoutParams, and attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    // A true flag with a null parent makes addView throw. Because the root is added before bind, a
    // failed bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from a layout with these ids. The root must be a LinearLayout,
   * and all fourteen ids must exist under it.
   */
  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every null lookup leaves the block through the same break, with id set to the view that was
    // not found. The remaining lookups are skipped, so at most one id is reported.
    missingId: {
      id = R.id.mine_about_us;
      TextView mineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUs == null) {
        break missingId;
      }

      id = R.id.mine_account_safe;
      TextView mineAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (mineAccountSafe == null) {
        break missingId;
      }

      id = R.id.mine_baoliao;
      TextView mineBaoliao = ViewBindings.findChildViewById(rootView, id);
      if (mineBaoliao == null) {
        break missingId;
      }

      id = R.id.mine_bqsm;
      TextView mineBqsm = ViewBindings.findChildViewById(rootView, id);
      if (mineBqsm == null) {
        break missingId;
      }

      id = R.id.mine_clear_cache;
      TextView mineClearCache = ViewBindings.findChildViewById(rootView, id);
      if (mineClearCache == null) {
        break missingId;
      }

      id = R.id.mine_exit;
      TextView mineExit = ViewBindings.findChildViewById(rootView, id);
      if (mineExit == null) {
        break missingId;
      }

      id = R.id.mine_syzz;
      TextView mineSyzz = ViewBindings.findChildViewById(rootView, id);
      if (mineSyzz == null) {
        break missingId;
      }

      id = R.id.mine_tuisong;
      TextView mineTuisong = ViewBindings.findChildViewById(rootView, id);
      if (mineTuisong == null) {
        break missingId;
      }

      id = R.id.mine_zctk;
      TextView mineZctk = ViewBindings.findChildViewById(rootView, id);
      if (mineZctk == null) {
        break missingId;
      }

      id = R.id.mine_zi_set;
      TextView mineZiSet = ViewBindings.findChildViewById(rootView, id);
      if (mineZiSet == null) {
        break missingId;
      }

      id = R.id.rl_read;
      RelativeLayout rlRead = ViewBindings.findChildViewById(rootView, id);
      if (rlRead == null) {
        break missingId;
      }

      id = R.id.sw_read;
      Switch swRead = ViewBindings.findChildViewById(rootView, id);
      if (swRead == null) {
        break missingId;
      }

      id = R.id.sw_theme_black;
      Switch swThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (swThemeBlack == null) {
        break missingId;
      }

      id = R.id.tv_read_history;
      TextView tvReadHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvReadHistory == null) {
        break missingId;
      }

      // Only reached when no lookup came back null. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityMineSettingBinding((LinearLayout) rootView, mineAboutUs, mineAccountSafe,
          mineBaoliao, mineBqsm, mineClearCache, mineExit, mineSyzz, mineTuisong, mineZctk,
          mineZiSet, rlRead, swRead, swThemeBlack, tvReadHistory);
    }
    // The id is turned into its full resource name for the message. For example, a tree missing
    // sw_read but holding the eleven views before it reports id/sw_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
