/*
 * Robolectric tests of PdfView and PdfFile against a two-page PDF in the test resources. setUp
 * puts a fresh view into an Activity and turns every listener callback into a line in events, so
 * each test can compare the exact sequence of callbacks and then check the view's page, size or
 * scroll state. show pumps the main looper in 16 ms steps and draws the screen each step, which is
 * what lets loads, page changes and scroll animations complete between a call and its assertions.
 */
package org.lanvalix.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanvalix.bedrm.DRMErrors;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewTest {
    private Activity activity;
    private PdfView view;
    /**
     * Callbacks are kept in order as short strings such as "loaded 2" or "page 1", so a whole run
     * can be compared with one List.of.
     */
    private final List<String> events = new ArrayList<>();
    private String pdf;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PdfView(activity);
        activity.setContentView(view);
        view.setEventListener(new PdfView.SimpleEventListener() {
            @Override
            public void onLoadFinished() {
                events.add("loaded " + view.numPages());
            }

            @Override
            public void onPageChanged(int page) {
                events.add("page " + page);
            }

            @Override
            public void onError(int errorCode, String errMsg) {
                events.add("error " + errorCode + " " + errMsg);
            }

            @Override
            public void onDrmError(DRMErrors.Error errCode, String errMsg) {
                events.add("drm " + errCode);
            }
        });
        // The resource sits next to this class's package, and load takes its file path.
        pdf = new File(getClass().getResource("two-pages.pdf").toURI()).getPath();
    }

    @Test
    public void opensTwoPagesAndTurnsToTheSecond() throws Exception {
        view.load(pdf);
        show(1000);
        view.nextPage();
        show(1000);

        // Pages count from 1: finishing the load reports page 1, and nextPage then reports page 2.
        assertEquals(List.of("loaded 2", "page 1", "page 2"), events);
        assertEquals(2, view.page());
    }

    @Test
    public void pageSizesComeFromEachPagesMediaBox() throws Exception {
        view.load(pdf);
        show(500);

        // page 1 inherits A4 portrait from its page tree, page 2 sets A4 landscape itself
        Bitmap first = view.getThumbnail(1, 200, 200);
        Bitmap second = view.getThumbnail(2, 200, 200);
        // An A4 page is 595 by 842 points; fitted into a 200 by 200 box the long side becomes 200
        // and the short side 200 × 595 / 842 ≈ 141.3, cut to 141.
        assertEquals(141, first.getWidth());
        assertEquals(200, first.getHeight());
        assertEquals(200, second.getWidth());
        assertEquals(141, second.getHeight());
    }

    @Test
    public void continuousViewAtBestFitIsNotZoomed() throws Exception {
        view.setViewMode(PdfView.ViewMode.kContinuous);
        view.load(pdf);
        show(500);

        // page 1 is portrait, narrower than the landscape page 2 that best fit sizes to the view
        assertEquals(1, view.page());
        assertFalse(view.isZoomed());
        assertFalse(view.isZoomedOut());
    }

    @Test
    public void cancelledDragSnapsBackToThePage() throws Exception {
        view.load(pdf);
        show(500);

        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 140, 200, 0));
        // The move from x 200 to x 140 scrolls the view by 200 − 140 = 60 pixels while the finger
        // is still down.
        assertEquals(60, view.getScrollX());
        view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_CANCEL, 140, 200, 0));
        // A cancel is not a completed swipe, so after a second of frames the scroll must be back
        // at 0 and the page unchanged.
        show(1000);

        assertEquals(0, view.getScrollX());
    }

    @Test
    public void missingFileReachesOnError() throws Exception {
        view.load(pdf + ".missing");
        show(300);

        assertEquals(1, events.size());
        // The first argument is JUnit's failure message, so a failing run prints the event that
        // was actually recorded.
        assertTrue(events.get(0), events.get(0).startsWith("error 2 ")
                && events.get(0).endsWith("No such file or directory"));
    }

    @Test
    public void closeBeforeTheLoadFinishesKeepsTheViewEmpty() throws Exception {
        view.load(pdf);
        // close comes before the looper has run at all, so any result of that load must be dropped
        // and no callback may follow.
        view.close();
        show(500);

        assertEquals(List.of(), events);
        assertEquals(0, view.numPages());
    }

    @Test
    public void reopeningAfterCloseStartsAtPageOne() throws Exception {
        view.load(pdf);
        show(1000);
        view.nextPage();
        show(1000);
        view.close();
        view.load(pdf);
        show(1000);

        // The earlier nextPage moved to page 2; reloading after close must not keep that page.
        assertEquals(1, view.page());
    }

    @Test
    public void pdfFileIgnoresALoadFinishingAfterReopen() throws Exception {
        // PdfFile is driven directly, without a view; its own listener adds to the same events
        // list.
        PdfFile file = new PdfFile();
        file.setEventListener(new PdfFile.SimpleEventListener() {
            @Override
            public void onLoadFinished(PdfFile doc) {
                events.add("loaded " + doc.numPages());
            }
        });
        file.load(pdf, null, false);
        file.close();
        file.load(pdf, null, false);
        show(500);

        // Only one load is reported although two were started, so the first load, closed before it
        // finished, must not report after the reopen.
        assertEquals(List.of("loaded 2"), events);
    }

    /**
     * Same frame loop as in the example, but the bitmap is dropped; drawing every step makes the
     * view render during the test.
     */
    private void show(long millis) throws InterruptedException {
        View screen = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
            Thread.sleep(2);
        }
    }
}
