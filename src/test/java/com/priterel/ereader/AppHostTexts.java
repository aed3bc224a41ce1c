/*
 * Returns the non-empty texts of every visible TextView under a view, found depth first, joined
 * with " | ".
 */
package com.priterel.ereader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The visible texts under a view, joined by " | ". */
final class AppHostTexts {
    static String of(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so its children are not visited.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped so no empty segment appears; the separator is added only before
        // the second and later texts, e.g. "A", "" and "B" give "A | B".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
