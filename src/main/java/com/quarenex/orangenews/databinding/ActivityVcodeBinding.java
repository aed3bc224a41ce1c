/*
 * Holds a typed reference to the single WebView of the activity_vcode layout under its
 * LinearLayout root. inflate produces the root, and bind finds the WebView or throws.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class ActivityVcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvVcode;

  /**
   * Used only by bind, after wvVcode was found.
   */
  private ActivityVcodeBinding(@NonNull LinearLayout rootView, @NonNull WebView wvVcode) {
    this.rootView = rootView;
    this.wvVcode = wvVcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached by addView after
   * inflating with attach false.
   */
  @NonNull
  public static ActivityVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup the labeled block has a single exit: a missing wv_vcode breaks out to the
   * exception, and otherwise the binding is returned.
   */
  @NonNull
  public static ActivityVcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wv_vcode;
      WebView wvVcode = ViewBindings.findChildViewById(rootView, id);
      if (wvVcode == null) {
        break missingId;
      }

      return new ActivityVcodeBinding((LinearLayout) rootView, wvVcode);
    }
    // getResourceName turns the numeric id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
