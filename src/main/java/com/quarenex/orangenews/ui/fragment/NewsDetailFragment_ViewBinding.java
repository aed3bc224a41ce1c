/*
 * Looks up the news-detail fragment's views inside the layout rooted at source and stores each one
 * in a field of the fragment. Ten of those views are also wired so that a click reaches the
 * fragment's single onViewClicked handler. The constructor does every lookup in one pass and fails
 * fast: a missing id or a wrong view type throws before the fragment can use a screen that is only
 * partly bound. Each clickable view is also kept in a field of this object. unbind clears the
 * fragment's references first and then needs these saved handles to detach the listeners. unbind
 * succeeds once; a second call throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.R;
import com.quarenex.orangenews.ui.widget.EmojiImageView;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.quarenex.orangenews.ui.widget.OrangePlayerView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the fragment plus one extra handle per clickable view. The ten handles are declared in a
 * different order from the one the constructor assigns them in, which makes no difference.
 */
public class NewsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null at the start of unbind. That null is the only marker
     * unbind checks to know it has already run.
     */
    public NewsDetailFragment fragment;
    /**
     * Each field ending in View keeps a clickable view for unbind, so that unbind can remove its
     * click listener after the matching fragment field has been nulled. Nothing else in this class
     * reads these handles.
     */
    public View ivBackView;
    public View ivDetailView;
    public View newDetailListBtn2View;
    public View newDetailListBtnView;
    public View newsDetailCommentBtnView;
    public View tvCommentView;
    public View flCommentIconView;
    public View ivCollectView;
    public View ivShardView;
    public View ivFontSizeView;

    /**
     * Must run on the main thread, because it reads views and attaches listeners to them. Every
     * required lookup throws IllegalStateException when the id is absent under source or the view
     * has another type. The quoted field and method text is used only to build that exception's
     * message.
     */
    @UiThread
    public NewsDetailFragment_ViewBinding(final NewsDetailFragment fragment, View source) {
        this.fragment = fragment;
        // A clickable view is first found as a plain View and only then cast. This gives the same
        // instance twice: an untyped handle saved for listener removal, and a typed reference for
        // the fragment field.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        fragment.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores a second click that arrives, on this view or on any
        // other debounced view, before the main thread's next pass. A fast double tap therefore
        // makes only one call. All ten listeners forward to the same onViewClicked, so what each
        // button does has to be chosen from the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Views with no listener use findRequiredViewAsType, which does the lookup and the type
        // check in one call. No extra handle is kept for them.
        fragment.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.vodplayer.R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, 2131296973, "field 'ivDetail' and method 'onViewClicked'");
        fragment.ivDetail = Utils.castView(view2, 2131296973, "field 'ivDetail'", ImageView.class);
        ivDetailView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.newsDtailSv = Utils.findRequiredViewAsType(source, 2131297308, "field 'newsDtailSv'", ObservableScrollView.class);
        fragment.newsDetailWeb = Utils.findRequiredViewAsType(source, 2131297309, "field 'newsDetailWeb'", WebView.class);
        // The two list buttons are bound the same way but under separate ids. This lets the shared
        // handler tell them apart through the view it receives.
        View view3 = Utils.findRequiredView(source, 2131297298, "field 'newDetailListBtn' and method 'onViewClicked'");
        fragment.newDetailListBtn = Utils.castView(view3, 2131297298, "field 'newDetailListBtn'", TextView.class);
        newDetailListBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, 2131297299, "field 'newDetailListBtn2' and method 'onViewClicked'");
        fragment.newDetailListBtn2 = Utils.castView(view4, 2131297299, "field 'newDetailListBtn2'", TextView.class);
        newDetailListBtn2View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.newsDetailComment = Utils.findRequiredViewAsType(source, 2131297302, "field 'newsDetailComment'", TextView.class);
        fragment.newsDetailCommentLl = Utils.findRequiredViewAsType(source, 2131297304, "field 'newsDetailCommentLl'", LinearLayout.class);
        View view5 = Utils.findRequiredView(source, 2131297303, "field 'newsDetailCommentBtn' and method 'onViewClicked'");
        fragment.newsDetailCommentBtn = Utils.castView(view5, 2131297303, "field 'newsDetailCommentBtn'", TextView.class);
        newsDetailCommentBtnView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.newsDetailRecommend = Utils.findRequiredViewAsType(source, 2131297307, "field 'newsDetailRecommend'", TextView.class);
        fragment.rvNewsRecommend = Utils.findRequiredViewAsType(source, 2131297589, "field 'rvNewsRecommend'", RecyclerView.class);
        fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, 2131297493, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // tvComment and flCommentIcon each get their own debounced listener. A click on either is
        // delivered separately to the same handler.
        View view6 = Utils.findRequiredView(source, 2131297865, "field 'tvComment' and method 'onViewClicked'");
        fragment.tvComment = Utils.castView(view6, 2131297865, "field 'tvComment'", TextView.class);
        tvCommentView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.tvCommentCount = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvCommentCount'", TextView.class);
        View view7 = Utils.findRequiredView(source, 2131296827, "field 'flCommentIcon' and method 'onViewClicked'");
        fragment.flCommentIcon = Utils.castView(view7, 2131296827, "field 'flCommentIcon'", FrameLayout.class);
        flCommentIconView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, 2131296967, "field 'ivCollect' and method 'onViewClicked'");
        fragment.ivCollect = Utils.castView(view8, 2131296967, "field 'ivCollect'", ImageView.class);
        ivCollectView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, 2131297026, "field 'ivShard' and method 'onViewClicked'");
        fragment.ivShard = Utils.castView(view9, 2131297026, "field 'ivShard'", ImageView.class);
        ivShardView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, 2131296981, "field 'ivFontSize' and method 'onViewClicked'");
        fragment.ivFontSize = Utils.castView(view10, 2131296981, "field 'ivFontSize'", ImageView.class);
        ivFontSizeView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // From here to the end, the lookups attach no listeners. Unbinding these fields therefore
        // only means setting them to null.
        fragment.mTipView = Utils.findRequiredViewAsType(source, 2131297776, "field 'mTipView'", TipView.class);
        // These five lookups pass no type. Only the view's presence is checked, and the fragment
        // receives each as a plain View.
        fragment.newsDetailEmpty = Utils.findRequiredView(source, 2131297305, "field 'newsDetailEmpty'");
        fragment.tvDetailEmpty = Utils.findRequiredView(source, 2131297886, "field 'tvDetailEmpty'");
        fragment.loadingDetailEmpty = Utils.findRequiredView(source, 2131298100, "field 'loadingDetailEmpty'");
        fragment.mFlContent = Utils.findRequiredView(source, 2131296828, "field 'mFlContent'");
        fragment.mLlContent = Utils.findRequiredView(source, 2131297101, "field 'mLlContent'");
        fragment.tagFlowLayout = Utils.findRequiredViewAsType(source, 2131297318, "field 'tagFlowLayout'", TagFlowLayout.class);
        fragment.mTvCheckUser = Utils.findRequiredViewAsType(source, 2131297853, "field 'mTvCheckUser'", TextView.class);
        fragment.mTvUser = Utils.findRequiredViewAsType(source, 2131298030, "field 'mTvUser'", TextView.class);
        fragment.mTvOrigin = Utils.findRequiredViewAsType(source, 2131297913, "field 'mTvOrigin'", TextView.class);
        fragment.mTvShoot = Utils.findRequiredViewAsType(source, 2131297984, "field 'mTvShoot'", TextView.class);
        fragment.mTvCut = Utils.findRequiredViewAsType(source, 2131297874, "field 'mTvCut'", TextView.class);
        fragment.mTvDesign = Utils.findRequiredViewAsType(source, 2131297883, "field 'mTvDesign'", TextView.class);
        // The banner, player view and cover image are bound like the rest. Each must exist under
        // source even when the fragment leaves it unused for a given item.
        fragment.mXBanner = Utils.findRequiredViewAsType(source, 2131298169, "field 'mXBanner'", XBanner.class);
        fragment.mOrangePlayerView = Utils.findRequiredViewAsType(source, 2131297348, "field 'mOrangePlayerView'", OrangePlayerView.class);
        fragment.ivNewsCover = Utils.findRequiredViewAsType(source, 2131297011, "field 'ivNewsCover'", ImageView.class);
        fragment.mLlCommentLayout = Utils.findRequiredView(source, 2131297100, "field 'mLlCommentLayout'");
        fragment.mCommentTipsView = Utils.findRequiredViewAsType(source, 2131297867, "field 'mCommentTipsView'", TextView.class);
        // Lookups run strictly top to bottom. If any lookup above throws, these fields stay
        // unassigned while the listeners already attached remain in place.
        fragment.eivWink = Utils.findRequiredViewAsType(source, 2131296749, "field 'eivWink'", EmojiImageView.class);
        fragment.eivHeart = Utils.findRequiredViewAsType(source, 2131296747, "field 'eivHeart'", EmojiImageView.class);
        fragment.eivNeutral = Utils.findRequiredViewAsType(source, 2131296748, "field 'eivNeutral'", EmojiImageView.class);
        fragment.eivSmile = Utils.findRequiredViewAsType(source, 2131296746, "field 'eivSmile'", EmojiImageView.class);
        fragment.tvWink = Utils.findRequiredViewAsType(source, 2131298041, "field 'tvWink'", TextView.class);
        fragment.tvHeart = Utils.findRequiredViewAsType(source, 2131297920, "field 'tvHeart'", TextView.class);
        fragment.tvNeutral = Utils.findRequiredViewAsType(source, 2131297986, "field 'tvNeutral'", TextView.class);
        fragment.tvSmile = Utils.findRequiredViewAsType(source, 2131297919, "field 'tvSmile'", TextView.class);
    }

    /**
     * Sets the fragment reference to null first, then every fragment field the constructor
     * assigned, then detaches and forgets each click listener. A null fragment means unbind
     * already ran, and that case throws instead of repeating. CallSuper requires any override to
     * call this method.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsDetailFragment newsDetailFragment = this.fragment;
        if (newsDetailFragment != null) {
            this.fragment = null;
            // After this block, any fragment code that reads these fields gets null. View access
            // therefore has to stop once unbind has been called.
            newsDetailFragment.ivBack = null;
            newsDetailFragment.tvTitle = null;
            newsDetailFragment.ivDetail = null;
            newsDetailFragment.newsDtailSv = null;
            newsDetailFragment.newsDetailWeb = null;
            newsDetailFragment.newDetailListBtn = null;
            newsDetailFragment.newDetailListBtn2 = null;
            newsDetailFragment.newsDetailComment = null;
            newsDetailFragment.newsDetailCommentLl = null;
            newsDetailFragment.newsDetailCommentBtn = null;
            newsDetailFragment.newsDetailRecommend = null;
            newsDetailFragment.rvNewsRecommend = null;
            newsDetailFragment.smartRefreshLayout = null;
            newsDetailFragment.tvComment = null;
            newsDetailFragment.tvCommentCount = null;
            newsDetailFragment.flCommentIcon = null;
            newsDetailFragment.ivCollect = null;
            newsDetailFragment.ivShard = null;
            newsDetailFragment.ivFontSize = null;
            newsDetailFragment.mTipView = null;
            newsDetailFragment.newsDetailEmpty = null;
            newsDetailFragment.tvDetailEmpty = null;
            newsDetailFragment.loadingDetailEmpty = null;
            newsDetailFragment.mFlContent = null;
            newsDetailFragment.mLlContent = null;
            newsDetailFragment.tagFlowLayout = null;
            newsDetailFragment.mTvCheckUser = null;
            newsDetailFragment.mTvUser = null;
            newsDetailFragment.mTvOrigin = null;
            newsDetailFragment.mTvShoot = null;
            newsDetailFragment.mTvCut = null;
            newsDetailFragment.mTvDesign = null;
            newsDetailFragment.mXBanner = null;
            newsDetailFragment.mOrangePlayerView = null;
            newsDetailFragment.ivNewsCover = null;
            newsDetailFragment.mLlCommentLayout = null;
            newsDetailFragment.mCommentTipsView = null;
            newsDetailFragment.eivWink = null;
            newsDetailFragment.eivHeart = null;
            newsDetailFragment.eivNeutral = null;
            newsDetailFragment.eivSmile = null;
            newsDetailFragment.tvWink = null;
            newsDetailFragment.tvHeart = null;
            newsDetailFragment.tvNeutral = null;
            newsDetailFragment.tvSmile = null;
            // Listeners are removed through the saved handles because the fragment fields that
            // point to the same views were nulled above. Without this step the views would keep
            // listeners that still hold the fragment.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivDetailView.setOnClickListener(null);
            this.ivDetailView = null;
            this.newDetailListBtnView.setOnClickListener(null);
            this.newDetailListBtnView = null;
            this.newDetailListBtn2View.setOnClickListener(null);
            this.newDetailListBtn2View = null;
            this.newsDetailCommentBtnView.setOnClickListener(null);
            this.newsDetailCommentBtnView = null;
            this.tvCommentView.setOnClickListener(null);
            this.tvCommentView = null;
            this.flCommentIconView.setOnClickListener(null);
            this.flCommentIconView = null;
            this.ivCollectView.setOnClickListener(null);
            this.ivCollectView = null;
            this.ivShardView.setOnClickListener(null);
            this.ivShardView = null;
            this.ivFontSizeView.setOnClickListener(null);
            this.ivFontSizeView = null;
            return;
        }
        // Reached only when fragment is already null, which means on a repeated unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
