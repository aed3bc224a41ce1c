/*
 * Binds the pop_detail_comment_view layout: a TextView, an EditText and a plain View found by id,
 * held in final fields beside a LinearLayout root. Both inflate overloads pass the inflated root
 * to bind. bind checks comment_btn, then comment_content, then v_mask, and constructs the binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class PopDetailCommentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentBtn;

    @NonNull
    public final EditText commentContent;

    /**
     * Typed only as View, so bind accepts a view of any class under R.id.v_mask.
     */
    @NonNull
    public final View vMask;

    private PopDetailCommentViewBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView commentBtn,
                                        @NonNull EditText commentContent, @NonNull View vMask) {
        this.rootView = rootView;
        this.commentBtn = commentBtn;
        this.commentContent = commentContent;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDetailCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDetailCommentViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root comes back. Passing true for attachToParent
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.pop_detail_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDetailCommentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.comment_btn;
            TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
            if (commentBtn == null) {
                break missingId;
            }

            id = R.id.comment_content;
            EditText commentContent = ViewBindings.findChildViewById(rootView, id);
            if (commentContent == null) {
                break missingId;
            }

            // Checked last: with comment_btn and comment_content present but v_mask absent, id is
            // R.id.v_mask when the block breaks.
            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new PopDetailCommentViewBinding((LinearLayout) rootView, commentBtn,
                    commentContent, vMask);
        }
        // Turns the first missing id into its full resource name, in the form package:id/entry,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
