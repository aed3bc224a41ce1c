/*
 * Shows a local HTML page in a WebView with JavaScript enabled, and lets the page close this
 * screen by calling clickOnAndroid on the object exposed as "demo", which pops the back stack.
 */
package com.priterel.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.priterel.main.Constants;
import com.priterel.main.R;

public class NewVersionFragment extends Fragment {

    private WebView wv;

    public NewVersionFragment() {
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        wv = (WebView) View.inflate(getActivity(),
                R.layout.fragment_new_version, null);
        wv.getSettings().setJavaScriptEnabled(true);
        // Page scripts see this object under the name "demo"; only methods annotated with
        // @JavascriptInterface can be called from the page.
        wv.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void clickOnAndroid() {
                // post back to the UI thread before touching the fragment manager
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run() {
                        getFragmentManager().popBackStack();
                    }
                });
            }
        }, "demo");
        // The page is read from the file system path in Constants, prefixed with the file scheme.
        wv.loadUrl("file://"+Constants.newVersionHtmlPath);
        return wv;
    }
}
