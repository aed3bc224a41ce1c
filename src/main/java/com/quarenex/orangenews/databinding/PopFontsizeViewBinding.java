/*
 * Binds the pop_fontsize_view layout: a SeekBar, five TextViews and a plain View, all held in
 * final fields around a LinearLayout root. Either inflate overload inflates the layout and passes
 * its root to bind. bind finds the seven views in declaration order and builds the binding only if
 * every lookup succeeds. The first absent view ends binding with a NullPointerException carrying
 * its resource name.
 */
package com.quarenex.orangenews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarenex.orangenews.R;

public final class PopFontsizeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This class only stores the SeekBar; it sets no listener, range or progress on it.
     */
    @NonNull
    public final SeekBar fontSizeSeekbar;

    /**
     * The four numbered TextViews are separate fields, one for each id from font_size_text_1 to
     * font_size_text_4, and bind requires each of them.
     */
    @NonNull
    public final TextView fontSizeText1;

    @NonNull
    public final TextView fontSizeText2;

    @NonNull
    public final TextView fontSizeText3;

    @NonNull
    public final TextView fontSizeText4;

    @NonNull
    public final TextView popFontSize;

    /**
     * Typed as View, so a view of any class under R.id.v_mask passes bind.
     */
    @NonNull
    public final View vMask;

    private PopFontsizeViewBinding(@NonNull LinearLayout rootView,
                                   @NonNull SeekBar fontSizeSeekbar, @NonNull TextView fontSizeText1,
                                   @NonNull TextView fontSizeText2, @NonNull TextView fontSizeText3,
                                   @NonNull TextView fontSizeText4, @NonNull TextView popFontSize,
                                   @NonNull View vMask) {
        this.rootView = rootView;
        this.fontSizeSeekbar = fontSizeSeekbar;
        this.fontSizeText1 = fontSizeText1;
        this.fontSizeText2 = fontSizeText2;
        this.fontSizeText3 = fontSizeText3;
        this.fontSizeText4 = fontSizeText4;
        this.popFontSize = popFontSize;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFontsizeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFontsizeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned, with parent used only for layout
        // params. Passing true for attachToParent needs a non-null parent, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.pop_fontsize_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFontsizeViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // Example: if font_size_text_2 is absent, the SeekBar and font_size_text_1 lookups pass,
        // id is set to R.id.font_size_text_2, and the break skips the remaining four lookups.
        missingId: {
            id = R.id.font_size_seekbar;
            SeekBar fontSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeSeekbar == null) {
                break missingId;
            }

            id = R.id.font_size_text_1;
            TextView fontSizeText1 = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeText1 == null) {
                break missingId;
            }

            id = R.id.font_size_text_2;
            TextView fontSizeText2 = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeText2 == null) {
                break missingId;
            }

            id = R.id.font_size_text_3;
            TextView fontSizeText3 = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeText3 == null) {
                break missingId;
            }

            id = R.id.font_size_text_4;
            TextView fontSizeText4 = ViewBindings.findChildViewById(rootView, id);
            if (fontSizeText4 == null) {
                break missingId;
            }

            id = R.id.pop_font_size;
            TextView popFontSize = ViewBindings.findChildViewById(rootView, id);
            if (popFontSize == null) {
                break missingId;
            }

            id = R.id.v_mask;
            View vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            // The cast throws a ClassCastException unless the layout root is a LinearLayout.
            return new PopFontsizeViewBinding((LinearLayout) rootView, fontSizeSeekbar,
                    fontSizeText1, fontSizeText2, fontSizeText3, fontSizeText4, popFontSize, vMask);
        }
        // The message names the missing view, e.g. com.quarenex.orangenews:id/font_size_text_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
