// Stand-in for Skeleton: swaps a RecyclerView's adapter for rows of a placeholder layout, and back on hide.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * show puts a Placeholders adapter on the list, giving count rows of the loaded layout, and
 * freezes layout when frozen is set. hide restores the builder's adapter only while the
 * placeholder adapter is still the one set, so a second hide, or a hide after the app has set its
 * own adapter, does nothing.
 */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter mSkeletonAdapter;
    private final boolean mFrozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mFrozen = builder.mFrozen;
        mSkeletonAdapter = new Placeholders(builder);
    }

    @Override
    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
        if (!mRecyclerView.isComputingLayout() && mFrozen) {
            mRecyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        if (mRecyclerView.getAdapter() != mSkeletonAdapter) {
            return;
        }
        mRecyclerView.setLayoutFrozen(false);
        mRecyclerView.setAdapter(mActualAdapter);
    }

    private static final class Placeholders extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mLayout;
        private final int mCount;
        private final boolean mShimmer;
        private final int mDuration;
        private final int mColor;

        Placeholders(Builder builder) {
            mLayout = builder.mLayout;
            mCount = builder.mCount;
            mShimmer = builder.mShimmer;
            mDuration = builder.mDuration;
            mColor = builder.mColor;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
            SkeletonPulse.apply(view, mShimmer, mDuration, mColor);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private boolean mShimmer = true;
        private int mCount = 10;
        private int mLayout;
        private int mDuration = 1000;
        private int mColor;
        private boolean mFrozen = true;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder count(int count) {
            mCount = count;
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

        /**
         * Ignored here; the Skeleton library tilts its shimmer by this angle.
         */
        public Builder angle(int angle) {
            return this;
        }

        public Builder load(int layoutRes) {
            mLayout = layoutRes;
            return this;
        }

        public Builder frozen(boolean frozen) {
            mFrozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
