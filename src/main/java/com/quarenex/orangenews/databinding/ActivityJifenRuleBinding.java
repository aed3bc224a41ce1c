/*
 * Binds the activity_jifen_rule layout to six typed child views, including a ProgressBar, a
 * RecyclerView and a CircleImageView from the hdodenhof library. inflate creates the view tree
 * from the layout resource and hands the root to bind, which searches under it for each id in
 * declaration order. When every view is found it returns one object holding the root and the six
 * views; the first id that is absent ends the search and is thrown as a NullPointerException
 * carrying the id's resource name. getRoot returns the LinearLayout root for use as an activity's
 * content view.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityJifenRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jifenBtn;

  @NonNull
  public final TextView jifenCount;

  @NonNull
  public final CircleImageView jifenPic;

  @NonNull
  public final ProgressBar jifenProgressBar;

  @NonNull
  public final RecyclerView rvEarn;

  @NonNull
  public final TextView todayJifenCount;

  private ActivityJifenRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView jifenBtn,
      @NonNull TextView jifenCount, @NonNull CircleImageView jifenPic,
      @NonNull ProgressBar jifenProgressBar, @NonNull RecyclerView rvEarn,
      @NonNull TextView todayJifenCount) {
    this.rootView = rootView;
    this.jifenBtn = jifenBtn;
    this.jifenCount = jifenCount;
    this.jifenPic = jifenPic;
    this.jifenProgressBar = jifenProgressBar;
    this.rvEarn = rvEarn;
    this.todayJifenCount = todayJifenCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the usual form for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching,
    // when requested, happens separately so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_jifen_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is kept in a local until all six succeed; a break leaves id set to the
    // failing lookup, e.g. a missing today_jifen_count after five hits reports that id alone.
    missingId: {
      id = R.id.jifen_btn;
      TextView jifenBtn = ViewBindings.findChildViewById(rootView, id);
      if (jifenBtn == null) {
        break missingId;
      }

      id = R.id.jifen_count;
      TextView jifenCount = ViewBindings.findChildViewById(rootView, id);
      if (jifenCount == null) {
        break missingId;
      }

      id = R.id.jifen_pic;
      CircleImageView jifenPic = ViewBindings.findChildViewById(rootView, id);
      if (jifenPic == null) {
        break missingId;
      }

      id = R.id.jifen_progressBar;
      ProgressBar jifenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jifenProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_earn;
      RecyclerView rvEarn = ViewBindings.findChildViewById(rootView, id);
      if (rvEarn == null) {
        break missingId;
      }

      id = R.id.today_jifen_count;
      TextView todayJifenCount = ViewBindings.findChildViewById(rootView, id);
      if (todayJifenCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast fails with ClassCastException even
      // when all ids were found.
      return new ActivityJifenRuleBinding((LinearLayout) rootView, jifenBtn, jifenCount, jifenPic,
          jifenProgressBar, rvEarn, todayJifenCount);
    }
    // Only reached through a break, so id names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
