// Stand-in for the Aliyun player demo module (expand): the player's title bar and control bar.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class ControlView extends FrameLayout {
    public final ImageView mTitlebarBackBtn;
    private final LinearLayout titleBar;
    private final TextView titleView;
    private final ImageView moreButton;
    private final LinearLayout controlBar;
    private final ImageView playButton;
    private final TextView timeView;
    private final SeekBar seekBar;
    private final ImageView muteButton;
    private final ImageView screenButton;
    private boolean liveRoomMode;
    private boolean seeking;
    private Listener listener;

    /** What the player view does on the controls. */
    public interface Listener {
        void onBackClick();

        void onMoreClick();

        void onPlayClick();

        void onMuteClick();

        void onScreenClick();

        void onSeekStart(int position);

        void onSeekEnd(int position);
    }

    public ControlView(Context context) {
        super(context);
        titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0x66000000);
        mTitlebarBackBtn = button(context, android.R.drawable.ic_menu_revert, "Back");
        mTitlebarBackBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        titleBar.addView(mTitlebarBackBtn);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        moreButton = button(context, android.R.drawable.ic_menu_more, "More");
        moreButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick();
            }
        });
        titleBar.addView(moreButton);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        controlBar = new LinearLayout(context);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        controlBar.setBackgroundColor(0x66000000);
        playButton = button(context, android.R.drawable.ic_media_play, "Play");
        playButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlayClick();
            }
        });
        controlBar.addView(playButton);
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        controlBar.addView(timeView);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
                if (listener != null) {
                    listener.onSeekStart(bar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                if (listener != null) {
                    listener.onSeekEnd(bar.getProgress());
                }
            }
        });
        controlBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        muteButton = button(context, android.R.drawable.ic_lock_silent_mode_off, "Mute");
        muteButton.setVisibility(GONE);
        muteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMuteClick();
            }
        });
        controlBar.addView(muteButton);
        screenButton = button(context, android.R.drawable.ic_menu_crop, "Full screen");
        screenButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onScreenClick();
            }
        });
        controlBar.addView(screenButton);
        addView(controlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static ImageView button(Context context, int icon, String description) {
        ImageView v = new ImageView(context);
        v.setImageResource(icon);
        v.setContentDescription(description);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Shows the mute button (list and ad players). */
    public void showVolumeMode(boolean show) {
        muteButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideMoreButton() {
        moreButton.setVisibility(GONE);
    }

    /** The stand-in has no bullet comments, so there is no input for them to show or hide. */
    public void updateInputDanmakuView(boolean show) {
    }

    /** A live room has no position to seek: the seek bar and time hide. */
    public void setLiveRoomMode(boolean liveRoomMode) {
        this.liveRoomMode = liveRoomMode;
        seekBar.setVisibility(liveRoomMode ? GONE : VISIBLE);
        timeView.setVisibility(liveRoomMode ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleBarVisible(boolean visible) {
        titleBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setControlBarVisible(boolean visible) {
        controlBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isControlBarVisible() {
        return controlBar.getVisibility() == VISIBLE;
    }

    public void setPlaying(boolean playing) {
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setContentDescription(playing ? "Pause" : "Play");
    }

    public void setMute(boolean mute) {
        muteButton.setImageResource(mute ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
        muteButton.setContentDescription(mute ? "Unmute" : "Mute");
    }

    public void setFullScreen(boolean full) {
        screenButton.setContentDescription(full ? "Exit full screen" : "Full screen");
    }

    /** Shows position and duration (ms) unless the user is dragging the seek bar. */
    public void setProgress(int position, int buffered, int duration) {
        if (seeking || liveRoomMode) {
            return;
        }
        seekBar.setMax(Math.max(duration, 0));
        seekBar.setProgress(position);
        seekBar.setSecondaryProgress(buffered);
        timeView.setText(time(position) + " / " + time(duration));
    }

    private static String time(int ms) {
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
