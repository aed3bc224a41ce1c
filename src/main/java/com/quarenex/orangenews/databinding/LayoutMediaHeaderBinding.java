/*
 * Binds a media header layout that has a ConstraintLayout root and seven children: three image
 * views, a LinearLayout container, two text views and a plain View. A caller can inflate
 * layout_media_header through an inflate overload or bind a view it already has. Both paths reach
 * bind, which looks up the seven ids in a fixed order and builds the binding only when all of them
 * exist. A missing child aborts with a NullPointerException carrying the resource name, so no
 * field of a constructed binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class LayoutMediaHeaderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast. bind's cast requires the
   * layout's root element to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView rightTextTitle;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView textTitle;

  /**
   * Kept as a plain View, so any view class with id v_h_line is accepted. The typed fields fail
   * with a ClassCastException if their view has a different class.
   */
  @NonNull
  public final View vHLine;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutMediaHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView collectIv, @NonNull LinearLayout rightContainer,
      @NonNull TextView rightTextTitle, @NonNull ImageView shareIv, @NonNull TextView textTitle,
      @NonNull View vHLine) {
    this.rootView = rootView;
    this.back = back;
    this.collectIv = collectIv;
    this.rightContainer = rightContainer;
    this.rightTextTitle = rightTextTitle;
    this.shareIv = shareIv;
    this.textTitle = textTitle;
    this.vHLine = vHLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attachment is done below, so the returned
    // view stays the ConstraintLayout root that bind needs.
    View root = inflater.inflate(R.layout.layout_media_header, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting. With share_iv and text_title both missing, the
      // first four lookups pass, share_iv breaks out, and the message names share_iv alone.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.right_text_title;
      TextView rightTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTextTitle == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.v_h_line;
      View vHLine = ViewBindings.findChildViewById(rootView, id);
      if (vHLine == null) {
        break missingId;
      }

      return new LayoutMediaHeaderBinding((ConstraintLayout) rootView, back, collectIv,
          rightContainer, rightTextTitle, shareIv, textTitle, vHLine);
    }
    // id still holds the lookup that failed, so the name reported is always that of a view not
    // found beneath rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
