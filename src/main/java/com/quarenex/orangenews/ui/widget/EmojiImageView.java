/*
 * Registers itself as its own click handler and uses canAnim as a one-shot gate: a tap while it is
 * set clears it, grows the view to 1.25 times its size over 300 ms, then calls onComplete; a tap
 * while it is clear calls onNotAnim. The gate starts false, so taps report onNotAnim until
 * setCanAnim(true).
 */
package com.quarenex.orangenews.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A reaction emoji. A tap on one that can animate grows it and reports onComplete; a tap on one
 * that can't reports onNotAnim. setScaleEnd draws it in the chosen state without animating.
 */
public class EmojiImageView extends AppCompatImageView implements View.OnClickListener {

    private static final float SCALE_END = 1.25f;
    private static final long ANIM_MS = 300;

    private boolean canAnim;
    private OnAnimComplete onAnimComplete;

    public interface OnAnimComplete {
        void onComplete(EmojiImageView emojiImageView);

        void onNotAnim(EmojiImageView emojiImageView);
    }

    public EmojiImageView(Context context) {
        this(context, null);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A later setOnClickListener on this view replaces this handler and stops both callbacks.
        setOnClickListener(this);
    }

    public void setCanAnim(boolean canAnim) {
        this.canAnim = canAnim;
    }

    public void setOnAnimComplete(OnAnimComplete onAnimComplete) {
        this.onAnimComplete = onAnimComplete;
    }

    public void setScaleEnd() {
        setScaleX(SCALE_END);
        setScaleY(SCALE_END);
    }

    @Override
    public void onClick(View v) {
        if (!canAnim) {
            if (onAnimComplete != null) {
                onAnimComplete.onNotAnim(this);
            }
            return;
        }
        // Cleared before the animation starts, so a second tap during or after it reports
        // onNotAnim.
        canAnim = false;
        animate().scaleX(SCALE_END).scaleY(SCALE_END).setDuration(ANIM_MS).withEndAction(() -> {
            if (onAnimComplete != null) {
                onAnimComplete.onComplete(this);
            }
        }).start();
    }
}
