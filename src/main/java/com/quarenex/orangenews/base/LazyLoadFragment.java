/*
 * Turns setUserVisibleHint calls and view creation into two callbacks: onFragmentFirstVisible
 * once, and onFragmentVisibleChange on each show or hide. rootView marks that a view exists, so
 * hints that arrive earlier are ignored and onViewCreated replays the current hint instead. All
 * flags stay set until onDestroy resets them.
 */
package com.quarenex.orangenews.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment  extends Fragment {

    private static final String TAG = "LazyLoadFragment";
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first view is created, the hint is only stored by super; onViewCreated reads
        // it back through getUserVisibleHint.
        if (rootView ==null) {
            return ;
        }
        if(isFirstEnter && isVisibleToUser && getView()!=null){
            onFragmentFirstVisible();
            isFirstEnter = false;
        }
        if(isVisibleToUser){
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
            return ;
        }
        // A hide is reported only when the fragment was marked visible, so repeated false hints
        // give one callback.
        if(isFragmentVisible){
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is captured; rootView survives onDestroyView, so a recreated view
        // does not replay the visibility callbacks.
        if(rootView == null){
            rootView = view;
            if(getUserVisibleHint()){
                if(isFirstEnter){
                    onFragmentFirstVisible();
                    isFirstEnter = false;
                }
                // Here the flag is set after the callback, so isFragmentVisible() still reads
                // false inside it, unlike the hint path.
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }


        }
         super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    /**
     * 页面执行切换时调用
     * @param isVisible  当前页面是否显示
     */
    public void onFragmentVisibleChange(boolean isVisible) {
    }

    private void resetVariavle(){
        isFirstEnter = true;
        isReuseView = true;
        isFragmentVisible = false;
        // isFragmentVisible is already false at this point, so this call sends no hide callback.
        setUserVisibleHint(false);
        rootView = null;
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
}
