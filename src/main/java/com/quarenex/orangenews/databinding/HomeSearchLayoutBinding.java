/*
 * Binds the home_search_layout layout: a LinearLayout root with two image views, a search
 * container and a NoticeView. inflate creates the tree and hands it to bind. bind looks up the
 * four children in order, and after the first failed lookup it throws naming that ID instead of
 * returning. A returned binding therefore has every field non-null, and its root is a
 * LinearLayout.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.NoticeView;

public final class HomeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llSearchContainer;

  /**
   * Declared and looked up as an ImageView, so only ImageView methods are available on it without
   * a cast.
   */
  @NonNull
  public final ImageView tvHomeAddress;

  /**
   * Typed as the app's NoticeView widget; the view under tv_search must be of that type.
   */
  @NonNull
  public final NoticeView tvSearch;

  private HomeSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llSearchContainer, @NonNull ImageView tvHomeAddress,
      @NonNull NoticeView tvSearch) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llSearchContainer = llSearchContainer;
    this.tvHomeAddress = tvHomeAddress;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout parameters; it is added only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and lands on the throw with id naming the lookup that failed;
    // for example, a layout lacking iv_logo fails at the first step and none of the later three
    // IDs are searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      ImageView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_search;
      NoticeView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new HomeSearchLayoutBinding((LinearLayout) rootView, ivLogo, llSearchContainer,
          tvHomeAddress, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
