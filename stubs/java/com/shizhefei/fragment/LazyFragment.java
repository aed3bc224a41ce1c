// Stand-in for shizhefei's LazyFragment: builds a page's content only once the page is shown.
package com.shizhefei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends Fragment {
    private FrameLayout root;
    private View content;
    private Bundle savedState;
    private boolean created;
    private boolean started;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(getActivity());
        savedState = savedInstanceState;
        if (getUserVisibleHint()) {
            createLazy();
        }
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && root != null) {
            createLazy();
            if (isResumed() && !started) {
                started = true;
                onFragmentStartLazy();
            }
        }
    }

    private void createLazy() {
        if (!created) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (created && getUserVisibleHint() && !started) {
            started = true;
            onFragmentStartLazy();
        }
    }

    /**
     * Only the started flag is reset here, whereas the library's LazyFragment also calls
     * onFragmentStopLazy at this point and onPauseLazy on pause, hooks this stub does not have.
     */
    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (created) {
            onResumeLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            onDestroyViewLazy();
        }
        created = false;
        started = false;
        content = null;
        root = null;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    public void setContentView(int layoutId) {
        root.removeAllViews();
        content = LayoutInflater.from(getActivity()).inflate(layoutId, root, false);
        root.addView(content);
    }

    public View findViewById(int id) {
        return content == null ? null : content.findViewById(id);
    }

    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }
}
