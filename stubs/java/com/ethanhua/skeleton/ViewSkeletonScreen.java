// Stand-in for Skeleton: puts a placeholder layout in a view's place, and the view back on hide.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * show puts the inflated placeholder at the view's index in its parent, with the view's layout
 * params; hide stops the pulse and puts the view back. show skips a view with no parent and a
 * second call, and hide skips when nothing is shown.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final Builder mBuilder;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mBuilder = builder;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        int index = parent.indexOfChild(mActualView);
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mBuilder.mLayout, parent, false);
        SkeletonPulse.apply(mSkeletonView, mBuilder.mShimmer, mBuilder.mDuration, mBuilder.mColor);
        parent.removeView(mActualView);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        mSkeletonView.clearAnimation();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index, mActualView.getLayoutParams());
        }
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayout;
        private boolean mShimmer = true;
        private int mDuration = 1000;
        private int mColor;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int layoutRes) {
            mLayout = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            mDuration = duration;
            return this;
        }

        public Builder color(int colorRes) {
            mColor = colorRes;
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
