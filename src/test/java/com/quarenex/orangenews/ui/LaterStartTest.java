/*
 * Robolectric tests of a launch after the rules were agreed, showing the splash ad the server
 * seeds. The ad has to be downloaded by one launch before a second launch can show it, so each
 * test starts the app twice. Seed changes are made before those starts so both see them. The tests
 * check the countdown into the main screen, a tap that opens the ad's link and is reported, and a
 * GIF stored under a PNG name.
 */
package com.quarenex.orangenews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.SplashActivity;
import com.quarenex.orangenews.ui.activity.WebViewH5Activity;
import com.quarenex.orangenews.utils.GlideUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import stubserver.news.NewsStore;

/** Starts after the rules were agreed: the server's splash ad, its countdown and its link. */
@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {
    @Rule
    public final NewsServer server = new NewsServer();

    /**
     * Returns the live seed object, so properties added to it change what the server serves.
     */
    private JsonObject splashAd() {
        return server.news().seed.getAsJsonObject("ads").getAsJsonObject("splash");
    }

    /** The first later start only downloads the ad; the next one shows it from the download. */
    private AppHost startTwice() {
        String image = NewsStore.s(splashAd(), "image_url");
        AppHost first = AppHost.launch("ui.activity.SplashActivity");
        // First waits until Glide has the image locally, then lets the start finish into the main
        // screen.
        first.await(() -> GlideUtils.getLocalImage(RuntimeEnvironment.getApplication(), image) != null, 10000)
                .runUntil(() -> first.current() instanceof MainActivity, 5000);
        assertTrue(first.current() instanceof MainActivity);
        // Finishing the main screen lets the second launch start fresh, not return to it.
        first.current().finish();
        first.run(200);
        AppHost second = AppHost.launch("ui.activity.SplashActivity");
        // The skip label becoming visible marks the ad as shown; the extra 100 ms lets the screen
        // settle.
        return second.await(() -> second.current().findViewById(R.id.tv_into_main).getVisibility() == View.VISIBLE, 10000)
                .run(100);
    }

    @Test
    public void laterStartShowsTheServersAdAndCountsDownIntoTheMainScreen() {
        AppHost host = startTwice();

        assertTrue(host.current() instanceof SplashActivity);
        ImageView ad = host.current().findViewById(R.id.iv_bg);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The countdown label holds a "|" and ends in "s"; on failure the message lists every text
        // on screen.
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.endsWith("s") && t.contains("|")));

        // 3500 ms bounds how long the countdown may run before the main screen.
        host.runUntil(() -> host.current() instanceof MainActivity, 3500);
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void tappingTheAdOpensItsPageAndReportsTheClick() {
        // Set before startTwice so both starts receive the link.
        splashAd().addProperty("image_link", "https://www.example.org/promo/winter");
        AppHost host = startTwice();

        // Clicks are counted per ad id; waits until the server has recorded one for ad1.
        host.click(R.id.iv_bg).await(() -> server.news().adClicks.containsKey("ad1"), 10000);

        assertTrue(host.current() instanceof WebViewH5Activity);
        // Exactly one click report, not one per start or a repeated one.
        assertEquals(Integer.valueOf(1), server.news().adClicks.get("ad1"));
    }

    @Test
    public void aGifAdSavedUnderAPngNameShowsAndCountsDownIntoTheMainScreen() throws Exception {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        // A blank 32x18 image written as GIF bytes.
        ImageIO.write(new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB), "gif", gif);
        // GIF bytes stored under a .png name, so the file name and content disagree.
        server.news().uploads.put("splash-ad.png", gif.toByteArray());
        // Points the ad's URL from the /img/ path to /upload/, where the bytes stored above are
        // expected to be served.
        splashAd().addProperty("image_url", NewsStore.s(splashAd(), "image_url").replace("/img/", "/upload/"));
        AppHost host = startTwice();

        assertTrue(host.current() instanceof SplashActivity);
        host.runUntil(() -> host.current() instanceof MainActivity, 3500);
        assertTrue(host.current() instanceof MainActivity);
    }
}
