/*
 * Implements every video-state callback as an empty method. A listener can extend this class,
 * override only the events it cares about, and have all the other calls ignored.
 */
package com.quarenex.orangenews.listener;

public class VideoStateListenerAdapter implements VideoStateListener{

    @Override
    public void onStart() {

    }

    @Override
    public void onPreparing() {

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStateNormal() {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onTouch() {

    }

    @Override
    public void onStartClick() {

    }

    @Override
    public void onStartDismissControlViewTimer() {

    }
}
