/*
 * Binds the fragment_news_list layout, whose root is a FrameLayout. inflate builds the view tree,
 * bind looks up 11 required descendants in a fixed order and throws on the first one absent, and
 * the private constructor stores them in final fields. Callers get either a fully populated
 * instance or an exception, never a partial one. Several ids here (fl_content, refresh_layout,
 * tip_view) also appear in the detail layout's binding, but each lookup searches only this root's
 * own tree.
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
import com.quarenex.orangenews.ui.widget.NoScrollViewPager;
import com.light.uikit.TipView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewsListBinding implements ViewBinding {
    /**
     * The root given to bind; unlike the two detail bindings it is a FrameLayout, and getRoot
     * returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llHomeMsg;

    @NonNull
    public final LinearLayout llSkeletonContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvNews;

    @NonNull
    public final RecyclerView rvSkeleton;

    /**
     * Declared as plain View, so any view class with id skeleton_banner passes the lookup.
     */
    @NonNull
    public final View skeletonBanner;

    @NonNull
    public final TipView tipView;

    @NonNull
    public final TextView tvMsgTitle;

    @NonNull
    public final NoScrollViewPager vpContent;

    /**
     * Only bind builds instances, and only after every argument was found non-null.
     */
    private FragmentNewsListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
                                    @NonNull LinearLayout llHomeMsg, @NonNull LinearLayout llSkeletonContent,
                                    @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull RecyclerView rvNews, @NonNull RecyclerView rvSkeleton,
                                    @NonNull View skeletonBanner, @NonNull TipView tipView, @NonNull TextView tvMsgTitle,
                                    @NonNull NoScrollViewPager vpContent) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.llHomeMsg = llHomeMsg;
        this.llSkeletonContent = llSkeletonContent;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.rvNews = rvNews;
        this.rvSkeleton = rvSkeleton;
        this.skeletonBanner = skeletonBanner;
        this.tipView = tipView;
        this.tvMsgTitle = tvMsgTitle;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is this layout's root, not parent; parent only shapes
        // the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentNewsListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a failure leaves it naming the missing view. For example,
        // if rv_skeleton is missing, fl_content through rv_news (6 views) are found, the 7th
        // lookup breaks out, and the message names rv_skeleton; later ids are not checked.
        missingId: {
            id = R.id.fl_content;
            // The found view is cast to FrameLayout at assignment, so a view with this id but
            // another class throws ClassCastException, not the missing-view error.
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.ll_home_msg;
            LinearLayout llHomeMsg = ViewBindings.findChildViewById(rootView, id);
            if (llHomeMsg == null) {
                break missingId;
            }

            id = R.id.ll_skeleton_content;
            LinearLayout llSkeletonContent = ViewBindings.findChildViewById(rootView, id);
            if (llSkeletonContent == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_news;
            RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
            if (rvNews == null) {
                break missingId;
            }

            id = R.id.rv_skeleton;
            RecyclerView rvSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (rvSkeleton == null) {
                break missingId;
            }

            id = R.id.skeleton_banner;
            View skeletonBanner = ViewBindings.findChildViewById(rootView, id);
            if (skeletonBanner == null) {
                break missingId;
            }

            id = R.id.tip_view;
            TipView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.tv_msg_title;
            TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgTitle == null) {
                break missingId;
            }

            id = R.id.vp_content;
            NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only after all 11 lookups succeed; the cast throws ClassCastException if
            // rootView is not a FrameLayout.
            return new FragmentNewsListBinding((FrameLayout) rootView, flContent, llHomeMsg,
                    llSkeletonContent, magicIndicator, refreshLayout, rvNews, rvSkeleton, skeletonBanner,
                    tipView, tvMsgTitle, vpContent);
        }
        // Resolves the failed id to its package:id/name form so the thrown message names the
        // missing layout view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
