/*
 * Attaches a PersonInfoActivity to its layout. The constructor stores the title on the activity
 * for display only. It also stores back, personInfoPic, personInfoName, personAccountNum,
 * personInfoBirthday and personInfoSex, and gives each a listener that calls onViewClicked with
 * the tapped view. personRealName is stored without a listener. The binding keeps the six
 * clickable views in its own fields, so unbind can remove their listeners after it nulls the
 * activity's fields. unbind may run only once for each binding.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * This is the bound activity. It is null once unbind has run, and a later unbind call then
     * throws.
     */
    public PersonInfoActivity target;

    /**
     * These six fields are separate references to the clickable views, used only by unbind to
     * remove the listeners.
     */
    public View ivBackView;

    public View personInfoPicView;

    public View personInfoNameView;

    public View personAccountNumView;

    public View personInfoBirthdayView;

    public View personInfoSexView;

    @UiThread
    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Lookups happen in this order. If a required view is missing, the lookup throws at that
        // point and every field after it stays unset on the activity.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_info_pic, "field 'personInfoPic' and method 'onViewClicked'");
        // The layout must supply a CircleImageView for this id, or castView throws and the message
        // names 'personInfoPic'.
        target.personInfoPic = Utils.castView(view, R.id.person_info_pic, "field 'personInfoPic'", CircleImageView.class);
        personInfoPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_info_name, "field 'personInfoName' and method 'onViewClicked'");
        target.personInfoName = Utils.castView(view, R.id.person_info_name, "field 'personInfoName'", TextView.class);
        personInfoNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // personRealName only shows data, unlike personInfoName above it, which forwards taps.
        target.personRealName = Utils.findRequiredViewAsType(source, R.id.person_real_name, "field 'personRealName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_account_num, "field 'personAccountNum' and method 'onViewClicked'");
        target.personAccountNum = Utils.castView(view, R.id.person_account_num, "field 'personAccountNum'", TextView.class);
        personAccountNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_info_birthday, "field 'personInfoBirthday' and method 'onViewClicked'");
        target.personInfoBirthday = Utils.castView(view, R.id.person_info_birthday, "field 'personInfoBirthday'", TextView.class);
        personInfoBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is found by a numeric id and not an R.id name. castView gets the same number,
        // so both steps refer to the same view.
        view = Utils.findRequiredView(source, 2131297377, "field 'personInfoSex' and method 'onViewClicked'");
        target.personInfoSex = Utils.castView(view, 2131297377, "field 'personInfoSex'", TextView.class);
        personInfoSexView = view;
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
        // target is copied into a local variable so the activity's fields can still be cleared
        // after this.target is set to null.
        PersonInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.personInfoPic = null;
        target.personInfoName = null;
        target.personRealName = null;
        target.personAccountNum = null;
        target.personInfoBirthday = null;
        target.personInfoSex = null;

        // The listeners are detached through the binding's own references because the activity's
        // fields are null by now. Each field is then dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        personInfoPicView.setOnClickListener(null);
        personInfoPicView = null;
        personInfoNameView.setOnClickListener(null);
        personInfoNameView = null;
        personAccountNumView.setOnClickListener(null);
        personAccountNumView = null;
        personInfoBirthdayView.setOnClickListener(null);
        personInfoBirthdayView = null;
        personInfoSexView.setOnClickListener(null);
        personInfoSexView = null;
    }
}
