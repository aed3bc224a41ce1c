/*
 * Declares resume, pause and destroy callbacks for objects tied to a player page's lifecycle.
 */
package com.quarenex.orangenews.vod;

public interface IPlayerPageLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
