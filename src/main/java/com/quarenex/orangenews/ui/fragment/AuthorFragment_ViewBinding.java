/*
 * Assigns AuthorFragment's five view fields from views found under a root view, with no click
 * handling, and nulls them again on unbind.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.NoticeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthorFragment_ViewBinding implements Unbinder {
    public AuthorFragment target;

    @UiThread
    public AuthorFragment_ViewBinding(AuthorFragment target, View source) {
        this.target = target;

        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", NoticeView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'mRvTopic'", RecyclerView.class);
        target.mRvAuthor = Utils.findRequiredViewAsType(source, R.id.rv_article_list, "field 'mRvAuthor'", RecyclerView.class);
        // Taken as a plain View, so no class check is made for this one.
        target.mLlTopic = Utils.findRequiredView(source, R.id.ll_topic, "field 'mLlTopic'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorFragment target = this.target;
        // Throws on a second call, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.smartRefreshLayout = null;
        target.mRvTopic = null;
        target.mRvAuthor = null;
        target.mLlTopic = null;
    }
}
