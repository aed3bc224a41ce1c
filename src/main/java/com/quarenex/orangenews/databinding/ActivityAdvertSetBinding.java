/*
 * Binds the inflated activity_advert_set layout to typed fields, so callers reach its six child
 * views without repeated lookups. Callers get an instance from an inflate overload, which inflates
 * the layout and hands the root to bind, or they call bind directly on a view already inflated
 * from that layout. bind resolves each child id and stops at the first one it cannot find, naming
 * it in the exception. The private constructor only stores what bind found, so every public field
 * is non-null once an instance exists.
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
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public final class ActivityAdvertSetBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot; bind casts the given
   * root to LinearLayout, so the layout's root element must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextClearView advertSetAddress;

  @NonNull
  public final TextView advertSetBtn;

  @NonNull
  public final TextView advertSetCallPhone;

  @NonNull
  public final EditTextClearView advertSetCommpany;

  @NonNull
  public final EditTextClearView advertSetName;

  @NonNull
  public final EditTextClearView advertSetPhone;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these arguments is null.
   */
  private ActivityAdvertSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextClearView advertSetAddress, @NonNull TextView advertSetBtn,
      @NonNull TextView advertSetCallPhone, @NonNull EditTextClearView advertSetCommpany,
      @NonNull EditTextClearView advertSetName, @NonNull EditTextClearView advertSetPhone) {
    this.rootView = rootView;
    this.advertSetAddress = advertSetAddress;
    this.advertSetBtn = advertSetBtn;
    this.advertSetCallPhone = advertSetCallPhone;
    this.advertSetCommpany = advertSetCommpany;
    this.advertSetName = advertSetName;
    this.advertSetPhone = advertSetPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; a non-null parent still lets the
    // inflater build layout params for the root. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_advert_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that came
      // back null. For example, if advert_set_btn is absent, the address lookup succeeds, the
      // second lookup fails, and the exception names advert_set_btn.
      id = R.id.advert_set_address;
      EditTextClearView advertSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (advertSetAddress == null) {
        break missingId;
      }

      id = R.id.advert_set_btn;
      TextView advertSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (advertSetBtn == null) {
        break missingId;
      }

      id = R.id.advert_set_call_phone;
      TextView advertSetCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (advertSetCallPhone == null) {
        break missingId;
      }

      id = R.id.advert_set_commpany;
      EditTextClearView advertSetCommpany = ViewBindings.findChildViewById(rootView, id);
      if (advertSetCommpany == null) {
        break missingId;
      }

      id = R.id.advert_set_name;
      EditTextClearView advertSetName = ViewBindings.findChildViewById(rootView, id);
      if (advertSetName == null) {
        break missingId;
      }

      id = R.id.advert_set_phone;
      EditTextClearView advertSetPhone = ViewBindings.findChildViewById(rootView, id);
      if (advertSetPhone == null) {
        break missingId;
      }

      return new ActivityAdvertSetBinding((LinearLayout) rootView, advertSetAddress, advertSetBtn,
          advertSetCallPhone, advertSetCommpany, advertSetName, advertSetPhone);
    }
    // Converts the failing numeric id into its full resource name, of the form package:id/entry,
    // so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
