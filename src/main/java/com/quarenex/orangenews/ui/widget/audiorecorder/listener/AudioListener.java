package com.quarenex.orangenews.ui.widget.audiorecorder.listener;

/** What AudioRecorderButton reports: recording has started, and a finished recording. */
public interface AudioListener {
    void wellPrepared();

    void onFinish(float seconds, String filePath);
}
