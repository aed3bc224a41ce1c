/*
 * Binds the eight child views of the pop_detail_replay_list_view layout into final fields around a
 * ConstraintLayout root; they include a Guideline, a RecyclerView and an ObservableScrollView.
 * Each inflate overload inflates the layout unattached and hands its root to bind. bind looks the
 * views up in a fixed order and stops at the first absent one, throwing a NullPointerException
 * with that view's resource name. A binding therefore exists only when every view was found.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.ObservableScrollView;

public final class PopDetailReplayListViewBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; the cast in bind is what guarantees this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is still a view under R.id.guideline, so bind requires it like any other child.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RecyclerView rvReplay;

    /**
     * If a view of another class is found under R.id.sv_replay, the typed assignment in bind
     * throws a ClassCastException.
     */
    @NonNull
    public final ObservableScrollView svReplay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    /**
     * Declared as View, so a view of any class under R.id.v_mask satisfies bind.
     */
    @NonNull
    public final View vMask;

    private PopDetailReplayListViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Guideline guideline, @NonNull ImageView ivAvatar,
                                           @NonNull RecyclerView rvReplay,
                                           @NonNull ObservableScrollView svReplay,
                                           @NonNull TextView tvContent, @NonNull TextView tvDate,
                                           @NonNull TextView tvName, @NonNull View vMask) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivAvatar = ivAvatar;
        this.rvReplay = rvReplay;
        this.svReplay = svReplay;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDetailReplayListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDetailReplayListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the layout root is returned. The parent only supplies
        // layout params, and it must be non-null when attachToParent is true, since addView is
        // then called on it.
        View root = inflater.inflate(R.layout.pop_detail_replay_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static PopDetailReplayListViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Example: if the layout lacks tv_date, the five lookups from guideline through tv_content
        // pass, id becomes R.id.tv_date, and the last two lookups never run.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rv_replay;
            RecyclerView rvReplay = ViewBindings.findChildViewById(rootView, id);
            if (rvReplay == null) {
                break missingId;
            }

            id = R.id.sv_replay;
            ObservableScrollView svReplay = ViewBindings.findChildViewById(rootView, id);
            if (svReplay == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
            return new PopDetailReplayListViewBinding((ConstraintLayout) rootView, guideline,
                    ivAvatar, rvReplay, svReplay, tvContent, tvDate, tvName, vMask);
        }
        // Resolves the failed id to a full name such as com.quarenex.orangenews:id/tv_date for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
