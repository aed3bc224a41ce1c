/*
 * Extends MediaPlayer to remember the path last passed to setDataSource and to set a flag once
 * release has run.
 */
package com.quarenex.orangenews.media;

import android.media.MediaPlayer;

import java.io.IOException;

public class CustomMediaPlayer extends MediaPlayer{
    String dataSource;
    boolean isRelease = false;

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(path);
        // Stored only after super returns, so a call that throws keeps the previous path.
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void release() {
        super.release();
        isRelease = true;
    }

}
