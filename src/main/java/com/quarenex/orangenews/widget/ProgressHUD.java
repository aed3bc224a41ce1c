/*
 * Builds a dark, rounded box holding a spinner and an optional message and shows it as a dialog
 * with no title and a transparent window, so only the box appears. Callers get it through show,
 * which applies the message and cancel settings before displaying it and returns the dialog so the
 * caller can dismiss it later.
 */
package com.quarenex.orangenews.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and a message, shown over the screen while a request runs.
 */
public class ProgressHUD extends Dialog {
    private final TextView messageView;

    /**
     * Private, so each instance comes from show with its message and cancel settings already
     * applied.
     */
    private ProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, e.g. density 2 gives 32px, used as padding and, halved, as the corner
        // radius of 16px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque, so the screen behind shows faintly.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        box.addView(messageView);
        setContentView(box);
        // A transparent window background leaves only the rounded box visible instead of the
        // default dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // A null or empty message hides the label, so the box shrinks to the spinner alone.
        messageView.setVisibility(message == null || message.length() == 0 ? TextView.GONE : TextView.VISIBLE);
    }

    public static ProgressHUD show(Context context, CharSequence message) {
        // Defaults: the back key cannot cancel and there is no cancel listener.
        return show(context, message, true, false, null);
    }

    public static ProgressHUD show(Context context, CharSequence message, boolean indeterminate,
                                   boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // Outside touches never cancel; only the back key can, and only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
