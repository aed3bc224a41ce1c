// Stand-in for the Aliyun player demo module (expand): the panel shown when a preview (trailer) ends.
package com.aliyun.player.alivcplayerexpand.view.trailers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TrailersView extends LinearLayout {
    private final Button loginButton;
    private OnTrailerViewClickListener listener;

    public interface OnTrailerViewClickListener {
        void onOpenVipClick();

        void onTrailerPlayAgainClick();
    }

    public TrailersView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        setClickable(true);
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setText("The preview has ended. Log in to watch the whole video.");
        addView(text);
        loginButton = new Button(context);
        loginButton.setText("Log in");
        loginButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpenVipClick();
            }
        });
        addView(loginButton);
        Button again = new Button(context);
        again.setText("Play again");
        again.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTrailerPlayAgainClick();
            }
        });
        addView(again);
        setVisibility(GONE);
    }

    public void setOnTrailerViewClickListener(OnTrailerViewClickListener listener) {
        this.listener = listener;
    }

    /** Removes the log-in button; the panel then offers only "Play again". */
    public void hideLogin() {
        loginButton.setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }
}
