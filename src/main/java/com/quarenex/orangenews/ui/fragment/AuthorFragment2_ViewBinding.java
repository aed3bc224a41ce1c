/*
 * Binds the author fragment's views. The constructor resolves nine required views from the source
 * view into the fragment's fields, and unbind nulls those same nine fields. No listeners are
 * attached, so the binding only sets and clears fields. unbind must come after construction and
 * runs once, since a second call throws.
 */
package com.quarenex.orangenews.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.NoticeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AuthorFragment2_ViewBinding implements Unbinder {
    public AuthorFragment2 fragment;

    @UiThread
    public AuthorFragment2_ViewBinding(AuthorFragment2 target, View source) {
        // Storing the target also marks the binding as live, and unbind tests this field to tell
        // whether it has already been cleared.
        this.fragment = target;
        // The search field is bound as a NoticeView, so the type check fails at bind time if the
        // view at this id in the layout is of another class.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", NoticeView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_author, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mLlAuthorTab = Utils.findRequiredViewAsType(source, R.id.ll_author_tab, "field 'mLlAuthorTab'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // llContent and mAuthorMore use findRequiredView without a type, so only their presence is
        // checked and they are bound as plain View.
        target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.mRvAuthor = Utils.findRequiredViewAsType(source, R.id.rv_author, "field 'mRvAuthor'", RecyclerView.class);
        target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
        target.mAuthorMore = Utils.findRequiredView(source, R.id.author_more, "field 'mAuthorMore'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorFragment2 target = this.fragment;
        // A null fragment means unbind already ran, so the repeat call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // After these assignments any fragment code that reads these fields sees null, so it must
        // not touch them once unbind has run.
        target.tvSearch = null;
        target.mMagicIndicator = null;
        target.mLlAuthorTab = null;
        target.smartRefreshLayout = null;
        target.scrollView = null;
        target.llContent = null;
        target.mRvAuthor = null;
        target.mRvNews = null;
        target.mAuthorMore = null;
    }
}
