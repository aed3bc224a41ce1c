/*
 * A single static MediaPlayer is built on the first playSound and reused. Each call resets it,
 * loads the path, prepares synchronously and starts; release frees it so the next call builds a
 * new one.
 */
package com.quarenex.orangenews.ui.widget.audiorecorder.util;

import android.media.MediaPlayer;

import java.io.IOException;

/** Plays one recorded sound at a time; a new sound stops the one playing. */
public final class MediaManager {
    private static MediaPlayer player;

    private MediaManager() {
    }

    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletion) {
        if (player == null) {
            player = new MediaPlayer();
            // Reset puts the player back to idle so the next call can set a source; returning
            // false lets the completion listener run too.
            player.setOnErrorListener((mp, what, extra) -> {
                mp.reset();
                return false;
            });
        } else {
            player.reset();
        }
        try {
            player.setOnCompletionListener(onCompletion);
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | IllegalStateException e) {
            // A failed load leaves the player reset without telling the caller.
            player.reset();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
