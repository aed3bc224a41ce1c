/*
 * Finds the settings screen's views by id in a source view tree, stores them into
 * MineSettingActivity's fields, and gives the clickable ones listeners that all forward to the
 * activity's single onViewClicked method. The constructor does every lookup and wiring step in one
 * pass and keeps its own reference to each clickable view. unbind later uses those references to
 * detach the listeners, and clears both the activity's fields and its own. Construction must come
 * before unbind, and unbind may run only once per instance.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public MineSettingActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners after it has nulled the activity's fields.
   */
  public View viewIvBack;

  public View viewMineTuisong;

  public View viewMineZiSet;

  public View viewMineSyzz;

  public View viewMineClearCache;

  public View viewMineExit;

  /**
   * The five ...SettingRow views are bound for clicks only and have no matching field on the
   * activity, so these references are the only way unbind can detach their listeners.
   */
  public View firstSettingRow;

  public View secondSettingRow;

  public View thirdSettingRow;

  public View fourthSettingRow;

  public View fifthSettingRow;

  /**
   * Must run on the main thread. Each required lookup throws IllegalStateException if the id is
   * missing from source or the view has the wrong type, and uses the quoted description in the
   * message; an exception part way through leaves the earlier fields and listeners already set.
   */
  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // The found view is cast and stored on the activity, kept in viewIvBack, then given a
    // listener; the same three steps repeat for each clickable field below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked must tell the views
        // apart by that argument, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297238, "field 'mineTuisong' and method 'onViewClicked'");
    target.mineTuisong = Utils.castView(view, 2131297238, "field 'mineTuisong'", TextView.class);
    viewMineTuisong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297242, "field 'mineZiSet' and method 'onViewClicked'");
    target.mineZiSet = Utils.castView(view, 2131297242, "field 'mineZiSet'", TextView.class);
    viewMineZiSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297237, "field 'mine_syzz' and method 'onViewClicked'");
    target.mine_syzz = Utils.castView(view, 2131297237, "field 'mine_syzz'", TextView.class);
    viewMineSyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297216, "field 'mineClearCache' and method 'onViewClicked'");
    target.mineClearCache = Utils.castView(view, 2131297216, "field 'mineClearCache'", TextView.class);
    viewMineClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297221, "field 'mineExit' and method 'onViewClicked'");
    target.mineExit = Utils.castView(view, 2131297221, "field 'mineExit'", TextView.class);
    viewMineExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two switches and the two plain views below are only looked up and stored; no listener is
    // attached to them here.
    target.mSwReadNews = Utils.findRequiredViewAsType(source, 2131297719, "field 'mSwReadNews'", Switch.class);
    target.mSwThemeBlack = Utils.findRequiredViewAsType(source, 2131297720, "field 'mSwThemeBlack'", Switch.class);
    target.mRlRead = Utils.findRequiredView(source, 2131297543, "field 'mRlRead'");
    target.mHeadLine = Utils.findRequiredView(source, 2131298093, "field 'mHeadLine'");
    // Bound with a plain findRequiredView and no cast, since only the click is wanted; the view
    // must still exist or binding fails.
    view = Utils.findRequiredView(source, 2131297241, "method 'onViewClicked'");
    firstSettingRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297208, "method 'onViewClicked'");
    secondSettingRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297212, "method 'onViewClicked'");
    thirdSettingRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297207, "method 'onViewClicked'");
    fourthSettingRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297215, "method 'onViewClicked'");
    fifthSettingRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSettingActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated call fail fast with
    // this exception instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mineTuisong = null;
    target.mineZiSet = null;
    target.mine_syzz = null;
    target.mineClearCache = null;
    target.mineExit = null;
    target.mSwReadNews = null;
    target.mSwThemeBlack = null;
    target.mRlRead = null;
    target.mHeadLine = null;

    // Every listener captures target, so removing each one drops the link from the view back to
    // the activity; the stored reference is then cleared as well.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewMineTuisong.setOnClickListener(null);
    viewMineTuisong = null;
    viewMineZiSet.setOnClickListener(null);
    viewMineZiSet = null;
    viewMineSyzz.setOnClickListener(null);
    viewMineSyzz = null;
    viewMineClearCache.setOnClickListener(null);
    viewMineClearCache = null;
    viewMineExit.setOnClickListener(null);
    viewMineExit = null;
    firstSettingRow.setOnClickListener(null);
    firstSettingRow = null;
    secondSettingRow.setOnClickListener(null);
    secondSettingRow = null;
    thirdSettingRow.setOnClickListener(null);
    thirdSettingRow = null;
    fourthSettingRow.setOnClickListener(null);
    fourthSettingRow = null;
    fifthSettingRow.setOnClickListener(null);
    fifthSettingRow = null;
  }
}
