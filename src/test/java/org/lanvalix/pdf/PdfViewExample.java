/*
 * Runnable example of PdfView that prints what happens instead of asserting it: it builds an
 * Activity with the view as its content, prints each listener callback, and pumps the main looper
 * through show after each step so that the load, the page turn and the failing load all reach the
 * listener. The frame drawn after turning the page is saved as a PNG; the view is closed before
 * the missing path is tried.
 */
package org.lanvalix.pdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Example of the PDF view library: opens a two-page PDF in a PdfView, turns to the next page
 * (the screen then is written to target/pdfview-example.png), then tries a file that does not
 * exist. Run: mvn -B -q test -Dtest=PdfViewExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewExample {

    @Test
    public void openAndTurnPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PdfView view = new PdfView(activity);
        activity.setContentView(view);
        view.setEventListener(new PdfView.SimpleEventListener() {
            @Override
            public void onLoadFinished() {
                System.out.println("onLoadFinished: " + view.numPages() + " pages");
            }

            @Override
            public void onPageChanged(int page) {
                System.out.println("onPageChanged: page " + page);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                System.out.println("onError: " + errorCode + " " + errMsg);
            }
        });

        // The resource is resolved next to this class's package, and its file path is passed on,
        // because load takes a path.
        String pdf = new File(getClass().getResource("two-pages.pdf").toURI()).getPath();
        System.out.println("load " + pdf);
        view.load(pdf);
        show(activity, 1000);
        System.out.println("next page");
        view.nextPage();
        Bitmap screen = show(activity, 1000);
        System.out.println("now on page " + view.page() + " of " + view.numPages());
        // The path is relative to the working directory, so the PNG lands in target only when the
        // test runs from the project root.
        try (FileOutputStream out = new FileOutputStream("target/pdfview-example.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Closing before the second load means the missing file is opened on an empty view, and
        // its failure reaches onError alone.
        view.close();
        System.out.println("load a missing file");
        view.load(pdf + ".missing");
        show(activity, 500);
    }

    /** Lets the main looper run for about {@code millis}, drawing the screen every frame. */
    private static Bitmap show(Activity activity, long millis) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
            // The short real sleep gives any other threads time to run between frames, because
            // idleFor moves only the looper's clock.
            Thread.sleep(2);
        }
        return frame;
    }
}
