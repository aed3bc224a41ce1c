/*
 * Binds the fragment_news_detail_optimize layout. inflate builds the tree, and bind finds 10
 * required descendants by id, failing on the first one absent, then passes them with the root to
 * the private constructor. The root must be a LinearLayout. Every field is final and non-null
 * after construction, and the instance keeps no other state.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsDetailOptimizeBinding implements ViewBinding {
    /**
     * The root given to bind; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView newDetailListBtn2;

    @NonNull
    public final FrameLayout newsDetailEmpty;

    @NonNull
    public final ObservableScrollView newsDetailSv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvNewsRecommend;

    @NonNull
    public final TipView tipView;

    @NonNull
    public final TextView tvDetailEmpty;

    /**
     * Declared as plain View, so any view class carrying v_news_loading satisfies the lookup;
     * callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View vNewsLoading;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private FragmentNewsDetailOptimizeBinding(@NonNull LinearLayout rootView,
                                              @NonNull FrameLayout flContent, @NonNull LinearLayout llContent,
                                              @NonNull TextView newDetailListBtn2, @NonNull FrameLayout newsDetailEmpty,
                                              @NonNull ObservableScrollView newsDetailSv, @NonNull SmartRefreshLayout refreshLayout,
                                              @NonNull RecyclerView rvNewsRecommend, @NonNull TipView tipView,
                                              @NonNull TextView tvDetailEmpty, @NonNull View vNewsLoading) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llContent = llContent;
        this.newDetailListBtn2 = newDetailListBtn2;
        this.newsDetailEmpty = newsDetailEmpty;
        this.newsDetailSv = newsDetailSv;
        this.refreshLayout = refreshLayout;
        this.rvNewsRecommend = rvNewsRecommend;
        this.tipView = tipView;
        this.tvDetailEmpty = tvDetailEmpty;
        this.vNewsLoading = vNewsLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsDetailOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout_* attributes are not turned
        // into LayoutParams, because there is no parent type to build them for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailOptimizeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout's own root, not parent; parent still decides
        // the LayoutParams type.
        View root = inflater.inflate(R.layout.fragment_news_detail_optimize, parent, false);
        // Attaching is done by hand; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailOptimizeBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in a fixed order, and the first null leaves the block with id naming
        // that view. For example, a missing refresh_layout stops after fl_content through
        // news_detail_sv (5 found) and reports refresh_layout.
        missingId: {
            id = R.id.fl_content;
            // The search covers only what lies beneath rootView: the root itself is never matched,
            // and a root that is not a ViewGroup fails here.
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.new_detail_list_btn_2;
            TextView newDetailListBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (newDetailListBtn2 == null) {
                break missingId;
            }

            id = R.id.news_detail_empty;
            FrameLayout newsDetailEmpty = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailEmpty == null) {
                break missingId;
            }

            id = R.id.news_detail_sv;
            ObservableScrollView newsDetailSv = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailSv == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_news_recommend;
            RecyclerView rvNewsRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvNewsRecommend == null) {
                break missingId;
            }

            id = R.id.tip_view;
            TipView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.tv_detail_empty;
            TextView tvDetailEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailEmpty == null) {
                break missingId;
            }

            id = R.id.v_news_loading;
            View vNewsLoading = ViewBindings.findChildViewById(rootView, id);
            if (vNewsLoading == null) {
                break missingId;
            }

            // Reached only after all ten views were found; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentNewsDetailOptimizeBinding((LinearLayout) rootView, flContent, llContent,
                    newDetailListBtn2, newsDetailEmpty, newsDetailSv, refreshLayout, rvNewsRecommend,
                    tipView, tvDetailEmpty, vNewsLoading);
        }
        // Turns the numeric id into its package:id/name form so the message says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
