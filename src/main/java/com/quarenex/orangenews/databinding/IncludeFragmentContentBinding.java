/*
 * Binds the include_fragment_content layout, which is inflated straight into a caller-supplied
 * parent: an operation image, a ColorTrackTabLayout and a ViewPager. Unlike bindings with their
 * own root, inflate here requires a parent, inflates into it and binds the parent itself. bind
 * looks up the three children by ID and throws naming the first one it cannot find.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quarenex.orangenews.R;

import me.weyye.library.colortrackview.ColorTrackTabLayout;

public final class IncludeFragmentContentBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root here is whatever parent the layout was inflated into,
   * not a view of a fixed type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ColorTrackTabLayout tabChannel;

  @NonNull
  public final ViewPager vpContent;

  private IncludeFragmentContentBinding(@NonNull View rootView, @NonNull ImageView ivOperation,
      @NonNull ColorTrackTabLayout tabChannel, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.ivOperation = ivOperation;
    this.tabChannel = tabChannel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a clear message, since both the inflate call and bind depend on a real
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // is needed.
    inflater.inflate(R.layout.include_fragment_content, parent);
    // The parent becomes the binding root, so getRoot returns the caller's own container and
    // lookups search its children.
    return bind(parent);
  }

  @NonNull
  public static IncludeFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_operation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tab_channel;
      ColorTrackTabLayout tabChannel = ViewBindings.findChildViewById(rootView, id);
      if (tabChannel == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // No cast is applied, so any View root is accepted.
      return new IncludeFragmentContentBinding(rootView, ivOperation, tabChannel, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
