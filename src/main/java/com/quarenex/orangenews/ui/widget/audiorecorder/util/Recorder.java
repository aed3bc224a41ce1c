package com.quarenex.orangenews.ui.widget.audiorecorder.util;

/** One finished recording: its length in seconds and the file it was written to. */
public class Recorder {
    private final float time;
    private final String filePath;

    public Recorder(float time, String filePath) {
        this.time = time;
        this.filePath = filePath;
    }

    public float getTime() {
        return time;
    }

    public String getFilePath() {
        return filePath;
    }
}
