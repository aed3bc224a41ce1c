/*
 * Binds the pop_replay_list_view layout's ImageView, RecyclerView and three TextViews into final
 * fields around a LinearLayout root. Both inflate overloads inflate the layout unattached and pass
 * the root to bind. bind finds the five views in order and constructs the binding only when all of
 * them exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class PopReplayListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * RecyclerView under R.id.rv_replay. The binding sets no adapter on it, so it shows no items
     * until a caller supplies one.
     */
    @NonNull
    public final RecyclerView rvReplay;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    private PopReplayListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
                                     @NonNull RecyclerView rvReplay, @NonNull TextView tvContent,
                                     @NonNull TextView tvDate, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rvReplay = rvReplay;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopReplayListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopReplayListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root comes back, with parent supplying only layout
        // params. Passing true for attachToParent requires a non-null parent for the addView
        // below.
        View root = inflater.inflate(R.layout.pop_replay_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws with the root already attached.
        return bind(root);
    }

    @NonNull
    public static PopReplayListViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Example: if rv_replay is absent, only iv_avatar is found, id becomes R.id.rv_replay, and
        // the three TextView lookups are skipped.
        missingId: {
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

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new PopReplayListViewBinding((LinearLayout) rootView, ivAvatar, rvReplay,
                    tvContent, tvDate, tvName);
        }
        // getResourceName returns the form package:id/entry, for example
        // com.quarenex.orangenews:id/rv_replay, which the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
