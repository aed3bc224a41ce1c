/*
 * Binds the search screen's views to fields of its activity and sends clicks on two of them, the
 * back control and the history-empty control, to onViewClicked. The constructor does every lookup
 * and throws if any required id is missing from the layout. Unbind reverses this: it clears the
 * activity's fields, then removes both listeners through the views kept in this object, and it
 * throws if called twice.
 */
package com.quarenex.orangenews.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    /**
     * Copies of the two clickable views, kept so unbind can still reach them after the activity's
     * own fields are null.
     */
    public View tvBackView;
    public View searchHisEmptyView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        View view;
        // The search text field gets no listener here, so typing and submitting are handled
        // elsewhere by the activity.
        target.tvSearch = Utils.findRequiredViewAsType(source, 2131297978, "field 'tvSearch'", EditText.class);
        view = Utils.findRequiredView(source, 2131297831, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, 2131297831, "field 'tvBack'", TextView.class);
        tvBackView = view;
        // Both listeners forward to the same method, so the activity has to branch on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchHotFlowlayout = Utils.findRequiredViewAsType(source, 2131297622, "field 'searchHotFlowlayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, 2131297619, "field 'searchHisEmpty' and method 'onViewClicked'");
        target.searchHisEmpty = Utils.castView(view, 2131297619, "field 'searchHisEmpty'", TextView.class);
        searchHisEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchHisLl = Utils.findRequiredViewAsType(source, 2131297620, "field 'searchHisLl'", LinearLayout.class);
        target.searchHistoryRecy = Utils.findRequiredViewAsType(source, 2131297621, "field 'searchHistoryRecy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Throws on a repeated unbind because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.tvBack = null;
        target.searchHotFlowlayout = null;
        target.searchHisEmpty = null;
        target.searchHisLl = null;
        target.searchHistoryRecy = null;

        // Listeners are detached only after the field clearing above, using the saved views rather
        // than the activity's fields.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        searchHisEmptyView.setOnClickListener(null);
        searchHisEmptyView = null;
    }
}
