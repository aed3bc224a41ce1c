// Stand-in for StateView: a layer over a content view that shows a loading, empty or retry layout, or steps aside for the content.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public class StateView extends FrameLayout {
    private int mLoadingResource;
    private int mEmptyResource;
    private int mRetryResource;
    private OnRetryClickListener mRetryClickListener;

    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
        setClickable(true);
    }

    public static StateView inject(View view) {
        StateView stateView = new StateView(view.getContext());
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if ((view instanceof FrameLayout || view instanceof RelativeLayout) && !isScrollView(view)) {
            ((ViewGroup) view).addView(stateView, fill);
            return stateView;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            LinearLayout inner = new LinearLayout(view.getContext());
            if (group instanceof LinearLayout) {
                inner.setOrientation(((LinearLayout) group).getOrientation());
            }
            while (group.getChildCount() > 0) {
                View child = group.getChildAt(0);
                ViewGroup.LayoutParams childParams = child.getLayoutParams();
                group.removeViewAt(0);
                inner.addView(child, childParams instanceof LinearLayout.LayoutParams
                        ? childParams : new LinearLayout.LayoutParams(childParams));
            }
            FrameLayout wrapper = new FrameLayout(view.getContext());
            wrapper.addView(inner, fill);
            wrapper.addView(stateView, fill);
            group.addView(wrapper, fill);
            return stateView;
        }
        if (parent == null) {
            throw new IllegalStateException("StateView needs a view that has a parent");
        }
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeView(view);
        FrameLayout wrapper = new FrameLayout(view.getContext());
        wrapper.setId(View.generateViewId());
        wrapper.addView(view, fill);
        wrapper.addView(stateView, fill);
        parent.addView(wrapper, index, params);
        return stateView;
    }

    private static boolean isScrollView(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView;
    }

    public void setLoadingResource(int loadingResource) {
        mLoadingResource = loadingResource;
    }

    public void setEmptyResource(int emptyResource) {
        mEmptyResource = emptyResource;
    }

    public void setRetryResource(int retryResource) {
        mRetryResource = retryResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mRetryClickListener = listener;
    }

    public void showContent() {
        removeAllViews();
        setVisibility(GONE);
    }

    public View showLoading() {
        View view = mLoadingResource != 0 ? inflate(mLoadingResource) : new ProgressBar(getContext());
        return show(view);
    }

    public View showEmpty() {
        // With no empty or retry resource set, this stub shows a blank view, while the library
        // falls back to layouts it ships itself.
        return show(mEmptyResource != 0 ? inflate(mEmptyResource) : new View(getContext()));
    }

    public View showRetry() {
        View view = mRetryResource != 0 ? inflate(mRetryResource) : new View(getContext());
        view.setOnClickListener(v -> {
            if (mRetryClickListener != null) {
                mRetryClickListener.onRetryClick();
            }
        });
        return show(view);
    }

    private View inflate(int layout) {
        return LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    private View show(View view) {
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(VISIBLE);
        bringToFront();
        return view;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
