/*
 * Gives typed, final access to the six child views of the activity_search layout, plus its
 * LinearLayout root. inflate turns the layout into a view tree and passes it to bind. bind
 * resolves each id below that root in a fixed order and either returns a complete holder or
 * throws, naming the first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchHisEmpty;

  @NonNull
  public final LinearLayout searchHisLl;

  @NonNull
  public final RecyclerView searchHisRecy;

  @NonNull
  public final TagFlowLayout searchHotFlowlayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final EditText tvSearch;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView searchHisEmpty,
      @NonNull LinearLayout searchHisLl, @NonNull RecyclerView searchHisRecy,
      @NonNull TagFlowLayout searchHotFlowlayout, @NonNull TextView tvBack,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.searchHisEmpty = searchHisEmpty;
    this.searchHisLl = searchHisLl;
    this.searchHisRecy = searchHisRecy;
    this.searchHotFlowlayout = searchHotFlowlayout;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so that bind receives the inflated root rather than the
    // parent. That makes a non-null parent a requirement when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view, and no later view is searched for. If
    // search_his_recy and tv_back are both absent, only search_his_recy is reported.
    missingId: {
      id = R.id.search_his_empty;
      TextView searchHisEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchHisEmpty == null) {
        break missingId;
      }

      id = R.id.search_his_ll;
      LinearLayout searchHisLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHisLl == null) {
        break missingId;
      }

      id = R.id.search_his_recy;
      RecyclerView searchHisRecy = ViewBindings.findChildViewById(rootView, id);
      if (searchHisRecy == null) {
        break missingId;
      }

      id = R.id.search_hot_flowlayout;
      TagFlowLayout searchHotFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This line is reached only when all six views were found. The cast still fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, searchHisEmpty, searchHisLl,
          searchHisRecy, searchHotFlowlayout, tvBack, tvSearch);
    }
    // id is the first missing view, and getResourceName turns it into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
