/*
 * Finds the registration screen's views inside the inflated layout, stores each one in a field of
 * the activity, and sends clicks from seven of them to the activity's single onViewClicked method.
 * The constructor does all the lookups at once, so the activity's view fields are usable only
 * after it returns. The clickable views are also kept in this object, because unbind clears the
 * activity's fields first and then detaches the listeners through these copies. A second call to
 * unbind throws instead of silently doing nothing.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EditTextClearView;

public class RegistActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It stays non-null while bindings are live, and unbind sets
     * it to null, which is how a repeated unbind is detected.
     */
    public RegistActivity target;

    /**
     * Each field below holds a view that was given a click listener. Unbind uses these to remove
     * the listeners after the matching activity fields have already been set to null.
     */
    public View ivBackView;
    public View registAccountAreaBtnView;
    public View registYzmBtnView;
    public View registAccountTypeView;
    public View registRule1View;
    public View registRule2View;
    public View registBtnView;

    /**
     * Here source is the root that every id is searched under. A required lookup throws
     * IllegalStateException if the id is missing or the view has the wrong type, and the message
     * names the field. A layout that lacks any of these views therefore fails here, not later with
     * a null field.
     */
    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target, View source) {
        this.target = target;

        View view;
        // Finding the view and casting it are separate steps so the uncast View can be saved for
        // the listener. The quoted text appears only in the error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks that arrive before the first one has been
        // handled. All seven listeners call the same method, so onViewClicked has to tell the
        // views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound only as a field with no listener, so it never reaches onViewClicked.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131297494, "field 'registAccountAreaBtn' and method 'onViewClicked'");
        target.registAccountAreaBtn = Utils.castView(view, 2131297494, "field 'registAccountAreaBtn'", TextView.class);
        registAccountAreaBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.registAccountPhone = Utils.findRequiredViewAsType(source, 2131297497, "field 'registAccountPhone'", EditTextClearView.class);
        target.registAccountPhoneLl = Utils.findRequiredViewAsType(source, 2131297498, "field 'registAccountPhoneLl'", LinearLayout.class);
        target.registAccountEmail = Utils.findRequiredViewAsType(source, 2131297495, "field 'registAccountEmail'", EditTextClearView.class);
        target.registAccountEmailLl = Utils.findRequiredViewAsType(source, 2131297496, "field 'registAccountEmailLl'", LinearLayout.class);
        target.registYzm = Utils.findRequiredViewAsType(source, 2131297508, "field 'registYzm'", EditTextClearView.class);
        view = Utils.findRequiredView(source, 2131297509, "field 'registYzmBtn' and method 'onViewClicked'");
        target.registYzmBtn = Utils.castView(view, 2131297509, "field 'registYzmBtn'", TextView.class);
        registYzmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.registPassword1 = Utils.findRequiredViewAsType(source, 2131297504, "field 'registPassword1'", EditTextClearView.class);
        target.registPassword2 = Utils.findRequiredViewAsType(source, 2131297505, "field 'registPassword2'", EditTextClearView.class);
        target.registName = Utils.findRequiredViewAsType(source, 2131297503, "field 'registName'", EditTextClearView.class);
        view = Utils.findRequiredView(source, 2131297499, "field 'registAccountType' and method 'onViewClicked'");
        target.registAccountType = Utils.castView(view, 2131297499, "field 'registAccountType'", TextView.class);
        registAccountTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297506, "field 'registRule1' and method 'onViewClicked'");
        target.registRule1 = Utils.castView(view, 2131297506, "field 'registRule1'", TextView.class);
        registRule1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297507, "field 'registRule2' and method 'onViewClicked'");
        target.registRule2 = Utils.castView(view, 2131297507, "field 'registRule2'", TextView.class);
        registRule2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Neither check box gets a listener, so their changes never pass through onViewClicked.
        target.registCb1 = Utils.findRequiredViewAsType(source, 2131297501, "field 'registCb1'", CheckBox.class);
        target.registCb2 = Utils.findRequiredViewAsType(source, 2131297502, "field 'registCb2'", CheckBox.class);
        view = Utils.findRequiredView(source, 2131297500, "field 'registBtn' and method 'onViewClicked'");
        target.registBtn = Utils.castView(view, 2131297500, "field 'registBtn'", TextView.class);
        registBtnView = view;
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
        RegistActivity target = this.target;
        // Calling unbind a second time lands here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before anything else means a failure further down still leaves the binding
        // marked as cleared.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.registAccountAreaBtn = null;
        target.registAccountPhone = null;
        target.registAccountPhoneLl = null;
        target.registAccountEmail = null;
        target.registAccountEmailLl = null;
        target.registYzm = null;
        target.registYzmBtn = null;
        target.registPassword1 = null;
        target.registPassword2 = null;
        target.registName = null;
        target.registAccountType = null;
        target.registRule1 = null;
        target.registRule2 = null;
        target.registCb1 = null;
        target.registCb2 = null;
        target.registBtn = null;

        // Listeners are removed so that these views, if they outlive the activity, no longer call
        // back into it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        registAccountAreaBtnView.setOnClickListener(null);
        registAccountAreaBtnView = null;
        registYzmBtnView.setOnClickListener(null);
        registYzmBtnView = null;
        registAccountTypeView.setOnClickListener(null);
        registAccountTypeView = null;
        registRule1View.setOnClickListener(null);
        registRule1View = null;
        registRule2View.setOnClickListener(null);
        registRule2View = null;
        registBtnView.setOnClickListener(null);
        registBtnView = null;
    }
}
