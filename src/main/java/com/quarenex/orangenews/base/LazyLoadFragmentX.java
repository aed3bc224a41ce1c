/*
 * Lazy-load base driven by the view lifecycle instead of user-visible hints: ON_RESUME counts as
 * shown and ON_PAUSE as hidden. When the fragment is nested, onCreate caps it at RESUMED through
 * the parent's child manager. onCreateView inflates provideContentViewId once and returns the same
 * rootView on later calls. onDestroy clears rootView and the flags, so a new create starts over.
 */
package com.quarenex.orangenews.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 描述:  兼容babyviewPaper的fragment懒加载实现
 */
public abstract class LazyLoadFragmentX extends Fragment {

    private static final String TAG = "LazyLoadFragmentX";
    private boolean isFirstEnter = true;
    private boolean isReuseView = true;
    private View rootView;
    private boolean isFragmentVisible;

    /**
     * 获取根布局
     * @return
     */
    public abstract int provideContentViewId();

    /**
     * 页面首次可见时调用
     */
    public void onFragmentFirstVisible() {}

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * 设置是否使用view的复用，默认开启
     * view 的复用是指，ViewPager在销毁和重建Fragment时会不断调用onCreateView -> onDestoryView
     * 当isReuse = true时，ViewPager只会调用一次onCreateView和onDestoryView
     * 然后每次重新显示该Fragment时加载之前保存的view，不会在执行onCreateView
     * @param isReuse
     */
    public void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * 页面执行切换时调用
     */
    public void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Unlike LazyLoadFragment, this reset does not touch the user-visible hint.
     */
    private void resetVariavle() {
        isFirstEnter = true;
        isReuseView = true;
        isFragmentVisible = false;
        rootView = null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A top-level fragment gets no max-lifecycle transaction; for a nested one, the cap is
        // committed asynchronously on the parent's child FragmentManager.
        if (getParentFragment() != null) {
            FragmentManager fragmentManager = getParentFragment().getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setMaxLifecycle(this, Lifecycle.State.RESUMED);
            transaction.commit();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so when the view is destroyed and recreated, the
        // earlier inflated View is returned again instead of a new inflation.
        if (rootView == null) {
            rootView = inflater.inflate(provideContentViewId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        resetVariavle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is normally already set by onCreateView; this fills it only when a subclass
        // overrides onCreateView.
        if(rootView == null) {
            rootView = view;
        }
        // The observer is tied to this view's lifecycle, so a recreated view registers a fresh one
        // and the old view's events end with that view.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // isFirstEnter is reset only in onDestroy, so onFragmentFirstVisible fires on
                    // the first resume of each fragment instance. Example: resume, pause, resume
                    // gives first-visible and true, then false, then true.
                    if(isFirstEnter) {
                        onFragmentFirstVisible();
                        isFirstEnter = false;
                    }
                    // The flag is set before the callback, so isFragmentVisible() already reads
                    // true inside onFragmentVisibleChange.
                    isFragmentVisible = true;
                    onFragmentVisibleChange(true);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    isFragmentVisible = false;
                    onFragmentVisibleChange(false);
                }
            }
        });
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }
}
