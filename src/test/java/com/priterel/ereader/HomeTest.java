/*
 * Checks that after login the Home page's web view loads the api.php page action, with the
 * account's UniqID and Name=home.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.priterel.main.SuepApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTest {

    @Test
    public void theHomePageIsTheLinkTheServerNames() throws Exception {
        ReaderUser user = ReaderUser.start().logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        WebView wv = (WebView) user.page(0).findViewById(R.id.wv);
        // The page URL is set only after login completes, so the test waits until the web view has
        // one.
        user.waitUntil(() -> shadowOf(wv).getLastLoadedUrl() != null);
        String url = shadowOf(wv).getLastLoadedUrl();
        String uniqId = SuepApplication.loginResponseBean.getPrimaryAccount().getUniqId();
        assertTrue(url, url.contains("/api.php?Action=page&UniqID=" + uniqId + "&Name=home"));
    }
}
