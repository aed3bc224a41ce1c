/*
 * Attaches an OrangePassActivity to its layout. The constructor looks up each required view in the
 * source view, checks its class and stores it on the activity. It also gives eight views a
 * listener that forwards taps to the activity's single onViewClicked: back, detail, picture, the
 * jifen, book and coupon tiles, the mall text and the jifen text. Each of those eight views is
 * also held in a field of this binding. unbind nulls the activity's fields first and then uses the
 * binding's own fields to detach the listeners. Lookups run in order, so a missing view throws at
 * that point and leaves every later field unset.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.light.uikit.TipView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrangePassActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public OrangePassActivity target;

    /**
     * These View fields hold the clickable views directly, so unbind can remove their listeners
     * after the activity's fields have been nulled.
     */
    public View ivBackView;

    public View ivDetailView;

    public View orangePassPicView;

    public View orangePassJifenView;

    public View orangePassBookView;

    public View orangePassCouponView;

    public View passMallView;

    public View tvJifenView;

    @UiThread
    public OrangePassActivity_ViewBinding(final OrangePassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // names the field in that error. castView then checks that the view is an ImageView before
        // it is assigned.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same onViewClicked with the tapped view, so the
                // activity must tell the sources apart from that argument.
                target.onViewClicked(v);
            }
        });
        // tvTitle gets no listener, so it is found and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
        target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        ivDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.orange_pass_pic, "field 'orangePassPic' and method 'onViewClicked'");
        // The layout must hold a CircleImageView here. Any other class makes the cast check throw,
        // and the message names 'orangePassPic'.
        target.orangePassPic = Utils.castView(view, R.id.orange_pass_pic, "field 'orangePassPic'", CircleImageView.class);
        orangePassPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The name and count text views only show data. Taps are handled on the orangePassJifen,
        // orangePassBook and orangePassCoupon views instead.
        target.orangePassName = Utils.findRequiredViewAsType(source, R.id.orange_pass_name, "field 'orangePassName'", TextView.class);
        target.orangePassJifenCount = Utils.findRequiredViewAsType(source, R.id.orange_pass_jifen_count, "field 'orangePassJifenCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orange_pass_jifen, "field 'orangePassJifen' and method 'onViewClicked'");
        target.orangePassJifen = Utils.castView(view, R.id.orange_pass_jifen, "field 'orangePassJifen'", LinearLayout.class);
        orangePassJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orangePassBookCount = Utils.findRequiredViewAsType(source, R.id.orange_pass_book_count, "field 'orangePassBookCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orange_pass_book, "field 'orangePassBook' and method 'onViewClicked'");
        target.orangePassBook = Utils.castView(view, R.id.orange_pass_book, "field 'orangePassBook'", LinearLayout.class);
        orangePassBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.orangePassCouponCount = Utils.findRequiredViewAsType(source, R.id.orange_pass_coupon_count, "field 'orangePassCouponCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orange_pass_coupon, "field 'orangePassCoupon' and method 'onViewClicked'");
        target.orangePassCoupon = Utils.castView(view, R.id.orange_pass_coupon, "field 'orangePassCoupon'", LinearLayout.class);
        orangePassCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.passHotLl = Utils.findRequiredViewAsType(source, R.id.pass_hot_ll, "field 'passHotLl'", LinearLayout.class);
        // passHotLl and passTypeGird have no click binding. Any handling for items in the grid is
        // not set up by this class.
        target.passTypeGird = Utils.findRequiredViewAsType(source, R.id.pass_type_gird, "field 'passTypeGird'", GridView.class);
        view = Utils.findRequiredView(source, R.id.pass_mall, "field 'passMall' and method 'onViewClicked'");
        target.passMall = Utils.castView(view, R.id.pass_mall, "field 'passMall'", TextView.class);
        passMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This lookup uses a numeric id and not an R.id name. A failed lookup still reports
        // 'passLatesRv' from the description string.
        target.passLatesRv = Utils.findRequiredViewAsType(source, 2131297580, "field 'passLatesRv'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onViewClicked'");
        target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        tvJifenView = view;
        // tvJifen sends taps to the same onViewClicked that orangePassJifen uses, so both views
        // reach one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTipView is bound last. If any earlier required view is missing, this field stays unset.
        target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrangePassActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the activity's fields means a second unbind reaches the
        // IllegalStateException above and does not run again.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivDetail = null;
        target.orangePassPic = null;
        target.orangePassName = null;
        target.orangePassJifenCount = null;
        target.orangePassJifen = null;
        target.orangePassBookCount = null;
        target.orangePassBook = null;
        target.orangePassCouponCount = null;
        target.orangePassCoupon = null;
        target.passHotLl = null;
        target.passTypeGird = null;
        target.passMall = null;
        target.passLatesRv = null;
        target.mFlContent = null;
        target.tvJifen = null;
        target.mTipView = null;

        // The listeners are removed through the binding's own references because the activity's
        // fields are already null by this point. Each removal drops an anonymous listener that
        // holds the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
        orangePassPicView.setOnClickListener(null);
        orangePassPicView = null;
        orangePassJifenView.setOnClickListener(null);
        orangePassJifenView = null;
        orangePassBookView.setOnClickListener(null);
        orangePassBookView = null;
        orangePassCouponView.setOnClickListener(null);
        orangePassCouponView = null;
        passMallView.setOnClickListener(null);
        passMallView = null;
        tvJifenView.setOnClickListener(null);
        tvJifenView = null;
    }
}
