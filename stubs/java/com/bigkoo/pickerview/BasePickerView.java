// Stand-in for Android-PickerView: shows a picker at the bottom of the activity's screen, or in a dialog.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a picker's content at the bottom, either in a dialog or in a dimmed overlay over the
 * activity's content view, where a tap outside dismisses it. The views are built in code, and the
 * picker appears and goes away at once, without the library's slide-in and slide-out animation.
 */
abstract class BasePickerView {

    protected final Context context;
    private final boolean dialogMode;
    private View content;
    private FrameLayout overlay;
    private Dialog dialog;

    BasePickerView(Context context, boolean dialogMode) {
        this.context = context;
        this.dialogMode = dialogMode || !(context instanceof Activity);
    }

    void setContent(View content) {
        this.content = content;
        content.setClickable(true);
        content.setBackgroundColor(Color.WHITE);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        detach();
        if (dialogMode) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return;
        }
        ViewGroup screen = ((Activity) context).findViewById(android.R.id.content);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> dismiss());
        overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        screen.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        detach();
    }

    public boolean isShowing() {
        return (dialog != null && dialog.isShowing()) || (overlay != null && overlay.getParent() != null);
    }

    private void detach() {
        if (content.getParent() != null) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
    }

    /** The default picker: a bar with cancel, title and submit above a row of wheels. */
    static LinearLayout defaultLayout(Context context, TextView cancel, TextView title, TextView submit,
                                      LinearLayout wheels, int barColor) {
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(barColor);
        for (TextView button : new TextView[]{cancel, submit}) {
            button.setPadding(pad, pad, pad, pad);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
