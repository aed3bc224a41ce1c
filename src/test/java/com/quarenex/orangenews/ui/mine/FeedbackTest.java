/*
 * Drives the app's feedback screen under Robolectric against the NewsServer rule, then checks what
 * the server received. Each test logs in, opens the Mine tab and taps the feedback row through
 * openFeedback, fills the form with host.type and presses the send button. The picture tests first
 * register files with PictureProvider, click the grid's first cell to send a pick intent, and
 * answer it with either one URI or a ClipData of several. PictureProvider.FILES and the picture
 * library's last tap time are static, so setUp resets both before each test.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import com.luck.picture.lib.utils.DoubleUtils;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.PictureProvider;
import com.quarenex.orangenews.host.NewsServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.quarenex.orangenews.ui.activity.CoupleBackActivity;

/**
 * Feedback: sent to the server with the writer's name and phone, with a picture uploaded first;
 * at most six pictures are kept, and an empty one is refused by the app.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // FILES is static and outlives a test; clearing it makes FILES.get(0) in the upload test
        // that test's own picture.
        PictureProvider.FILES.clear();
        // Registers the provider under its authority so the content URIs returned by
        // PictureProvider.add resolve when the app opens the picked pictures.
        Robolectric.setupContentProvider(PictureProvider.class, PictureProvider.AUTHORITY);
        // Grants both the newer media permissions and the older storage one, so the check passes
        // whichever name the app asks for on the simulated SDK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The picture library's double-tap guard keeps the last tap time in a static field, while
        // the host's clock starts again with each test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    private AppHost openFeedback() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_fankui);
        // Waits up to 3000 ms of host time for the feedback screen, then asserts it, so a screen
        // that never opened fails here rather than at a missing view.
        host.runUntil(() -> host.current() instanceof CoupleBackActivity, 3000);
        assertTrue(host.current() instanceof CoupleBackActivity);
        return host;
    }

    /** A small PNG picture in the app's cache, as a phone's gallery would hold one. */
    private static File picture(String name) throws Exception {
        // Writes into the app's own cache directory, which needs no permission.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 pixel bitmap filled with one colour gives a small, real PNG whose bytes the
        // upload test compares.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(250, 140, 20));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality of 100; the file's bytes are what
            // the server must later receive.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void feedbackIsStoredOnTheServer() {
        AppHost host = openFeedback();
        host.type(R.id.couple_back_content, "The font is too small on the live page");
        host.type(R.id.couple_back_name, "Reader");
        host.type(R.id.couple_back_phone, "91234567");
        host.click(R.id.couple_back_btn);
        // Waits for both a stored entry and the feedback screen closing, so the checks run only
        // after the send has finished.
        host.runUntil(() -> !server.news().feedback.isEmpty() && !(host.current() instanceof CoupleBackActivity), 5000);
        // Exactly one entry, so one tap sends the feedback once.
        assertEquals(1, server.news().feedback.size());
        assertEquals("The font is too small on the live page", server.news().feedback.get(0).get("content").getAsString());
    }

    @Test
    public void feedbackWithAPictureUploadsThePictureAndStoresItsAddress() throws Exception {
        Uri picked = PictureProvider.add(picture("live-page.png"));
        AppHost host = openFeedback();
        RecyclerView grid = host.current().findViewById(R.id.rv_feedback);
        // While no picture is chosen, the grid's first child is the add cell; clicking it starts
        // the pick.
        grid.getChildAt(0).performClick();
        // Lets 300 ms pass so the pick intent has been sent before it is read back.
        host.run(300);
        assertEquals(Intent.ACTION_PICK, host.lastOutside().getAction());
        // Answers the pick with the provider URI, as a gallery returning one picture would.
        host.answer(Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(2, grid.getAdapter().getItemCount()); // the picture and the add cell

        host.type(R.id.couple_back_content, "The font is too small on the live page");
        host.type(R.id.couple_back_name, "Reader");
        host.type(R.id.couple_back_phone, "91234567");
        host.click(R.id.couple_back_btn);
        host.runUntil(() -> !server.news().feedback.isEmpty() && !(host.current() instanceof CoupleBackActivity), 5000);

        // One picture gives one upload; its key in uploads is the name the server gave it.
        assertEquals(1, server.news().uploads.size());
        String name = server.news().uploads.keySet().iterator().next();
        // The uploaded bytes must equal the file written by picture, so the app sends the picture
        // unchanged.
        assertArrayEquals(Files.readAllBytes(PictureProvider.FILES.get(0).toPath()), server.news().uploads.get(name));
        // The stored image field ends with the server's upload path for that name, so the upload
        // came before the feedback and its address was used.
        assertTrue(server.news().feedback.get(0).get("image").getAsString().endsWith("/upload/" + name));
    }

    @Test
    public void pickingMoreThanSixPicturesKeepsTheFirstSix() throws Exception {
        ClipData clip = null;
        // Eight pictures, two more than the grid keeps.
        for (int i = 0; i < 8; i++) {
            ClipData.Item item = new ClipData.Item(PictureProvider.add(picture("shot" + i + ".png")));
            // ClipData has no empty constructor, so the first item creates it with a label and
            // MIME type and the rest are appended.
            if (clip == null) {
                clip = new ClipData("pictures", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        AppHost host = openFeedback();
        RecyclerView grid = host.current().findViewById(R.id.rv_feedback);
        grid.getChildAt(0).performClick();
        host.run(300);
        Intent result = new Intent();
        // Several picked pictures come back as ClipData rather than as one data URI.
        result.setClipData(clip);
        host.answer(Activity.RESULT_OK, result);

        // One picture gave a count of two, picture plus add cell; at six the add cell is gone, so
        // eight picks give six rows, not nine.
        assertEquals(6, grid.getAdapter().getItemCount()); // six pictures, no add cell
        assertEquals("最多選擇 6 張圖片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefusedAndNothingIsSent() {
        AppHost host = openFeedback();
        // Sends with every field left empty.
        host.click(R.id.couple_back_btn);
        // A fixed 1000 ms wait, since the expected outcome is that nothing happens and there is no
        // state to wait for.
        host.run(1000);
        assertTrue(host.current() instanceof CoupleBackActivity);
        assertEquals("請描述您遇到的問題", ShadowToast.getTextOfLatestToast());
        // No feedback reached the server, so the app refuses before any request.
        assertEquals(0, server.news().feedback.size());
    }
}
