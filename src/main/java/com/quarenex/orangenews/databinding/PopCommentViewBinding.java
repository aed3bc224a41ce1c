/*
 * Binds the pop_comment_view layout's TextView under R.id.comment_btn and EditText under
 * R.id.comment_content to final fields, held beside a LinearLayout root. Both inflate overloads
 * end in bind, which looks up the two views in order and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class PopCommentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentBtn;

    @NonNull
    public final EditText commentContent;

    private PopCommentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBtn,
                                  @NonNull EditText commentContent) {
        this.rootView = rootView;
        this.commentBtn = commentBtn;
        this.commentContent = commentContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root is what comes back. A given parent only
        // supplies layout params, and attachToParent set to true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.pop_comment_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCommentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Example: if comment_btn is found but comment_content is not, id ends as
        // R.id.comment_content and that name is reported.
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

            // Throws a ClassCastException if the layout root is not a LinearLayout.
            return new PopCommentViewBinding((LinearLayout) rootView, commentBtn, commentContent);
        }
        // Reports the missing view by full name, e.g. com.quarenex.orangenews:id/comment_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
