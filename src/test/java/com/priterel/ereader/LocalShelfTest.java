/*
 * Checks reading and deleting books on the local shelf after downloading them. Cloud row 0 is the
 * EPUB and row 1 the PDF. downloaded() waits until the storage size text is filled in, then
 * switches to the local tab. read() picks Read on the first local row and waits until the current
 * activity is the given reader class.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.priterel.epub.EpubActivity;
import com.priterel.main.Constants;
import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalShelfTest {

    /** Logs Amy in, downloads the cloud book at row, and opens My books once the book is checked. */
    private static ReaderUser downloaded(int row) throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        user.tap(R.id.tab_clouds);
        user.choose(user.loaded(user.list(1, android.R.id.list)), row, "Download");
        TextView storage = (TextView) user.screen().findViewById(R.id.tv_bookSize);
        user.waitUntil(() -> storage.getText().length() > 0);
        return user.tap(R.id.tab_local);
    }

    private static ReaderUser read(ReaderUser user, Class<?> reader) {
        user.choose(user.list(3, R.id.lv_local), 0, "Read");
        return user.waitUntil(() -> reader.isInstance(user.screen()));
    }

    @Test
    public void anEpubOpensAtItsFirstDecryptedPageForTheMemberItWasIssuedToOnly() throws Exception {
        ReaderUser user = read(downloaded(0), EpubActivity.class);
        assertEquals(EpubActivity.class, user.screen().getClass());

        ViewPager vp = (ViewPager) user.screen().findViewById(R.id.vp);
        // The pager adds its page views during measure and layout, so it is given a 1080×1920 size
        // before its first WebView is read.
        vp.measure(1080, 1920);
        vp.layout(0, 0, 1080, 1920);
        String url = shadowOf((WebView) vp.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://") && url.endsWith("/OEBPS/chapter1.xhtml"));
        String page = new String(Files.readAllBytes(new File(url.substring(7)).toPath()), StandardCharsets.UTF_8);
        assertTrue(page, page.startsWith("<?xml") && page.contains("the little lighthouse kept its lamp burning"));

        // Another member logs in on the same device: Amy's copy is refused to her.
        user.screen().onBackPressed();
        user.waitFor(300);
        // restart keeps the downloaded files, so Cara sees Amy's book on her local shelf.
        ReaderUser cara = ReaderUser.restart().logIn("cara@example.com", "cara-secret").tap(R.id.tab_local);
        cara.choose(cara.list(3, R.id.lv_local), 0, "Read");
        // The refusal shows as the "parse epub failure" toast, and the app stays on MainIndicator
        // instead of opening EpubActivity.
        cara.waitUntil(() -> "parse epub failure".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainIndicator.class, cara.screen().getClass());
    }

    @Test
    public void anEpubWhosePackageFileIsMissingIsRefusedWithoutOpeningTheReader() throws Exception {
        ReaderUser user = downloaded(0);
        // content.opf is deleted from both the unzipped and the decrypted copy, so neither copy
        // can be parsed.
        for (String unzipped : new String[]{Constants.epub_unzip_path, Constants.epub_decrypt_path}) {
            assertTrue(new File(unzipped, "The Little Lighthouse/OEBPS/content.opf").delete());
        }
        user.choose(user.list(3, R.id.lv_local), 0, "Read");
        user.waitUntil(() -> "parse epub failure".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainIndicator.class, user.screen().getClass());
    }

    @Test
    public void aPdfOpensDecryptedInTheViewer() throws Exception {
        ReaderUser user = read(downloaded(1), MuPDFActivity.class);
        assertEquals(MuPDFActivity.class, user.screen().getClass());
        // The viewer's intent data points at a file whose first bytes are the PDF header, so it
        // was decrypted before being handed over.
        File pdf = new File(user.screen().getIntent().getData().getPath());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
    }

    @Test
    public void deletingABookFreesItsStorage() throws Exception {
        ReaderUser user = downloaded(0);
        // The storage line counts the one 1.85 kB EPUB. After the delete and a tab switch, it
        // reads 0 B.
        assertTrue(user.host.texts().toString(), user.host.texts().contains("Books: 1.85 kB"));

        ListView local = user.list(3, R.id.lv_local);
        user.choose(local, 0, "Delete").waitFor(300);
        assertFalse(new File(Constants.EBOOKS_PATH, "The Little Lighthouse.epub").exists());
        assertEquals("", ReaderUser.rows(local));
        user.tap(R.id.tab_home).tap(R.id.tab_local);
        assertTrue(user.host.texts().toString(), user.host.texts().contains("Books: 0 B"));
    }
}
