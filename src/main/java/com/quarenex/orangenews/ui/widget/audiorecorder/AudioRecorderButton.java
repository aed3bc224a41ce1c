/*
 * Recording runs from a long press to the next up or cancel touch event. The long-click listener
 * calls start, which sets up a MediaRecorder and turns the recording flag on, and onTouchEvent
 * only acts while that flag is set. finish stops and releases the recorder, then either deletes
 * the file or passes the length in seconds and the path to the listener. The recorder, file, start
 * time and both flags are shared between these steps, and the flag makes sure finish only runs
 * after a successful start.
 */
package com.quarenex.orangenews.ui.widget.audiorecorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.ui.widget.audiorecorder.listener.AudioListener;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record: a long press starts recording to a new file in the app's cache, lifting the
 * finger ends it and hands the length and the file to the AudioListener. Sliding up out of the
 * button before lifting cancels, and a recording shorter than a second is dropped.
 */
public class AudioRecorderButton extends AppCompatButton {
    /**
     * Takes of this many elapsed milliseconds or longer reach the listener; shorter ones get a
     * toast in finish and their file is deleted.
     */
    private static final long MIN_MILLIS = 1000;

    private AudioListener audioListener;
    private MediaRecorder mediaRecorder;
    private File file;
    private long startTime;
    private boolean recording;
    private boolean wantCancel;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.audio_record_hold);
        // Returning true consumes the long click, so the same press is not also reported as a
        // normal click.
        setOnLongClickListener(v -> {
            start();
            return true;
        });
    }

    public void setAudioListener(AudioListener audioListener) {
        this.audioListener = audioListener;
    }

    private void start() {
        File dir = new File(getContext().getCacheDir(), "audio");
        dir.mkdirs();
        // The name is the wall-clock time in milliseconds, giving a name such as
        // 1234567890123.m4a.
        file = new File(dir, System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        // The calls must come in this order: source, output format, encoder and file, then prepare
        // and start. MediaRecorder throws IllegalStateException otherwise, and the catch below
        // takes that.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // On failure the recorder is released and dropped and recording stays false, so
            // onTouchEvent ignores the rest of the gesture and finish is never reached.
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(getContext(), R.string.audio_record_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // State is set only after start succeeded; wantCancel is reset so a cancel from an earlier
        // gesture does not carry over.
        recording = true;
        wantCancel = false;
        // elapsedRealtime counts on steadily, so changes to the wall clock do not change the
        // measured length.
        startTime = SystemClock.elapsedRealtime();
        setText(R.string.audio_record_release);
        if (audioListener != null) {
            audioListener.wellPrepared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Either way the event still goes on to the button's normal handling below.
        if (recording) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Y is measured from the button's top, so a negative value means the finger is
                    // above it; moving back down turns cancel off again.
                    wantCancel = event.getY() < 0;
                    setText(wantCancel ? R.string.audio_record_cancel : R.string.audio_record_release);
                    break;
                case MotionEvent.ACTION_UP:
                    finish(wantCancel);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A gesture the system cancels, such as when a parent takes over the touch,
                    // always discards the take.
                    finish(true);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void finish(boolean cancel) {
        // The flag is cleared first, so later events of the same gesture are ignored.
        recording = false;
        setText(R.string.audio_record_hold);
        long millis = SystemClock.elapsedRealtime() - startTime;
        try {
            // stop throws a RuntimeException when no valid data was recorded; the take is then
            // handled as cancelled and its file removed.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        // Example: lifting after 800 ms gives 800 < 1000, so the too-short toast shows and the
        // file is deleted; after 2500 ms the listener gets 2.5 seconds.
        if (!cancel && millis < MIN_MILLIS) {
            Toast.makeText(getContext(), R.string.audio_record_too_short, Toast.LENGTH_SHORT).show();
            cancel = true;
        }
        if (cancel) {
            file.delete();
        } else if (audioListener != null) {
            audioListener.onFinish(millis / 1000f, file.getAbsolutePath());
        }
    }
}
