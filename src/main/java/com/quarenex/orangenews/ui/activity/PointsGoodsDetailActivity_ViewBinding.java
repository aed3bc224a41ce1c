/*
 * Attaches a PointsGoodsDetailActivity to its layout. The constructor stores the back and detail
 * icons, title, content frame, goods image, title, WebView content, count and button on the
 * activity. Taps on back, detail and the goods button go to the activity's onViewClicked. The
 * binding keeps those three clickable views in its own fields so unbind can detach their listeners
 * after it clears the activity's fields. Call unbind once. A second call throws.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;

public class PointsGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * This is the bound activity. unbind sets it to null, which makes any repeated unbind fail.
     */
    public PointsGoodsDetailActivity target;

    /**
     * These fields, together with the two below, hold the three clickable views for unbind to
     * remove their listeners.
     */
    public View ivBackView;

    public View ivDetailView;

    public View goodsBtnView;

    @UiThread
    public PointsGoodsDetailActivity_ViewBinding(final PointsGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not present under source. castView then makes sure
        // the view is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // mFlContent is looked up by a numeric id and not an R.id name. A failure still reports
        // 'mFlContent' from the description.
        target.mFlContent = Utils.findRequiredViewAsType(source, 2131296823, "field 'mFlContent'", FrameLayout.class);
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", ImageView.class);
        target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
        // Only the WebView reference is stored. This class does not configure the WebView or load
        // anything into it.
        target.goodsContent = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goodsContent'", WebView.class);
        target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_btn, "field 'goodsBtn' and method 'onViewClicked'");
        target.goodsBtn = Utils.castView(view, R.id.goods_btn, "field 'goodsBtn'", TextView.class);
        goodsBtnView = view;
        // The goods button shares onViewClicked with the two icons, so the activity has to tell
        // the three apart by the view it receives.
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
        PointsGoodsDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws at the check above and does not repeat
        // the cleanup.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivDetail = null;
        target.mFlContent = null;
        target.goodsImg = null;
        target.goodsTitle = null;
        target.goodsContent = null;
        target.goodsCount = null;
        target.goodsBtn = null;

        // The binding's own references are used here because the activity's fields were just set
        // to null. Removing each listener drops a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
        goodsBtnView.setOnClickListener(null);
        goodsBtnView = null;
    }
}
