/*
 * Each method hands its arguments unchanged to the matching method of
 * DialogFragmentEdgeToEdgeUtils, so a plain Dialog gets the same builder, window setup and insets
 * handling as a DialogFragment.
 */
package com.quarenex.orangenews.utils;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

/** Edge-to-edge for plain dialogs, with the same config as DialogFragmentEdgeToEdgeUtils. */
public class DialogEdgeToEdgeUtils {

    public static DialogFragmentEdgeToEdgeUtils.EdgeToEdgeConfigBuilder configBuilder() {
        return DialogFragmentEdgeToEdgeUtils.configBuilder();
    }

    public static void configureEdgeToEdge(@NonNull Dialog dialog,
                                           @NonNull DialogFragmentEdgeToEdgeUtils.EdgeToEdgeConfig config) {
        DialogFragmentEdgeToEdgeUtils.configureEdgeToEdge(dialog, config);
    }

    public static void applyWindowInsets(@NonNull View rootView) {
        DialogFragmentEdgeToEdgeUtils.applyWindowInsets(rootView);
    }
}
