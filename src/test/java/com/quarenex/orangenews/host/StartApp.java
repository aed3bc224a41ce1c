/*
 * Runs the app as a single Robolectric test. It starts StubServer, points the news, e-reader and
 * media addresses at it, and launches the chosen splash activity. After the given time it prints
 * the resumed activity and every text on screen, then writes a screenshot. The server is stopped
 * in the finally block even if launching fails.
 */
package com.quarenex.orangenews.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The start command (README): starts the stand-in server, launches the news app's launcher (or with
 * -Dapp=ereader the e-reader's) through the manifest, runs it for -Dmillis ms and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // A port of 0, the default, lets the server pick a free one.
        StubServer server = StubServer.start(Integer.getInteger("port", 0));
        System.setProperty("orangenews.api.url", server.baseUrl());
        System.setProperty("ereader.api.url", server.baseUrl() + "api.php");
        System.setProperty("orangenews.media.url", server.baseUrl() + "files/");
        boolean ereader = "ereader".equals(System.getProperty("app"));
        try {
            AppHost host = AppHost.launch(ereader ? "ereader.SplashActivity" : "ui.activity.SplashActivity");
            // The e-reader gets 6000 ms by default and the news app 3000 ms.
            host.run(Long.getLong("millis", ereader ? 6000L : 3000L));
            Activity shown = host.current();
            System.out.println("== resumed activity: " + (shown == null ? "none" : shown.getClass().getName()));
            System.out.println("== texts on screen:");
            for (String t : host.texts()) {
                System.out.println("   " + t);
            }
            // The default file name follows the app, for example target/screenshot-news.png.
            File png = new File(System.getProperty("screenshot", "target/screenshot-" + (ereader ? "ereader" : "news") + ".png"));
            host.screenshot(png);
            System.out.println("== screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
