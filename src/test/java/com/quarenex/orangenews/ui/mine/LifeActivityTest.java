/*
 * Exercises the Life tab's activities, books and reading platform against the NewsServer rule,
 * logged in or out as each test needs. The sign-up tests walk from the tab through an activity's
 * detail to its sign-up form, shared through toSignUpForm, and check the server's signUps list;
 * refusal returns the toast shown when the server declines. The reading platform tests open
 * LifeH5Activity from the banner or a card and read the WebView's last loaded address and its
 * JavaScript bridge through platformUrl. The server's seed can be edited mid-test, and the refusal
 * test does so between two sign-ups.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.media.ui.BaseJavaScriptInterface;
import com.quarenex.orangenews.ui.activity.ActivityDetailActivity;
import com.quarenex.orangenews.ui.activity.ActivitySignActivity;
import com.quarenex.orangenews.ui.activity.LifeBookActivity;
import com.quarenex.orangenews.ui.activity.LifeH5Activity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MyActivityActivity;
import com.quarenex.orangenews.ui.login.LoginStartActivity;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Life tab: signing up for an activity and finding it under My activities, a book, the reading platform. */
@RunWith(RobolectricTestRunner.class)
public class LifeActivityTest {
    /**
     * The walk is the seed's first activity; the refusal test edits its first session.
     */
    private static final String WALK = "Harbour photo walk";

    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void aSignUpIsRecordedAndShowsInMyActivities() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        // The tab loads its list from the server, so the title is awaited before it is tapped.
        host.runUntil(() -> host.texts().contains(WALK), 5000);
        host.tapText(WALK);
        host.runUntil(() -> host.current() instanceof ActivityDetailActivity && host.texts().contains("Saturday morning"), 5000);

        host.click(R.id.btn_sign);
        host.runUntil(() -> host.current() instanceof ActivitySignActivity && host.texts().contains("Saturday morning"), 5000);
        // Asks for two people, the most the server allows per sign-up, as the refusal test shows.
        host.type(R.id.ed_step, "2").click(R.id.btn_sign);
        // After signing, the app returns to the detail, which now shows the act_status_4 string.
        host.runUntil(() -> host.current() instanceof ActivityDetailActivity && host.texts().contains(host.current().getString(R.string.act_status_4)), 5000);
        assertTrue(host.texts().contains(host.current().getString(R.string.act_status_4)));
        // The session text appears once, so returning to the detail does not list it twice.
        assertEquals(1, Collections.frequency(host.texts(), "Saturday morning"));
        assertEquals(1, server.news().signUps.size());
        // The server records the chosen session id al1 and the count of 2 typed into ed_step.
        assertEquals("al1", server.news().signUps.get(0).get("activityListId").getAsString());
        assertEquals(2, server.news().signUps.get(0).get("num").getAsInt());

        // Back from the detail lands on MainActivity at once, with no wait.
        host.click(R.id.iv_back);
        assertTrue(host.current() instanceof MainActivity);
        ((android.view.ViewGroup) host.current().findViewById(R.id.bottom_bar)).getChildAt(MineSteps.TAB_MINE).performClick();
        // Taps the Mine tab through the bottom bar as openTab does, since the app is already
        // running, then after 300 ms the my_activity row.
        host.run(300).tapText(host.current().getString(R.string.my_activity));
        host.runUntil(() -> host.current() instanceof MyActivityActivity && host.texts().contains(WALK), 5000);
        assertTrue(host.texts().contains(WALK));
    }

    @Test
    public void aLoggedOutTapOnAnActivityOpensTheLoginScreenInsteadOfItsDetail() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains(WALK), 5000);

        // The tap is not awaited: logged out, the login screen is already current when the next
        // line runs.
        host.tapText(WALK);

        // The message names the current screen if the check fails.
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginStartActivity);
        assertEquals(0, server.news().signUps.size());
    }

    /** From the Life tab to the sign-up form of the walk's sessions. */
    private AppHost toSignUpForm() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains(WALK), 5000);
        host.tapText(WALK);
        host.runUntil(() -> host.current() instanceof ActivityDetailActivity && host.texts().contains("Saturday morning"), 5000);
        host.click(R.id.btn_sign);
        host.runUntil(() -> host.current() instanceof ActivitySignActivity && host.texts().contains("Saturday morning"), 5000);
        return host;
    }

    private String refusal(AppHost host) {
        // Clearing the last toast makes the wait below end only on a toast raised by this click.
        ShadowToast.reset();
        host.click(R.id.btn_sign);
        host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpsForMorePeopleThanASessionAllowsOrForAFullSessionAreRefusedWithTheServersMessage() {
        server.logIn("walker", "walk2026");
        AppHost host = toSignUpForm();
        // Three is one more than the two allowed, giving the first refusal.
        host.type(R.id.ed_step, "3");

        assertEquals("You can sign up at most 2 people", refusal(host));

        host.type(R.id.ed_step, "2");
        // The server answers from its seed, so raising the first session's num to 29 makes the
        // same two-person sign-up refused as full.
        server.news().seed.getAsJsonArray("activities").get(0).getAsJsonObject().getAsJsonArray("activityList")
                .get(0).getAsJsonObject().addProperty("num", 29);
        assertEquals("This session is full", refusal(host));
        // Neither refusal stored a sign-up, and the form stays open.
        assertEquals(0, server.news().signUps.size());
        assertTrue(host.current() instanceof ActivitySignActivity);
    }

    @Test
    public void aBookOpensItsPageWithTheServersBookDetails() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains("Winter reading club"), 5000);
        ViewGroup books = host.current().findViewById(R.id.rv_book);
        assertTrue(books.getChildAt(0).getWidth() < books.getWidth() / 2); // the row holds three books abreast

        host.tapText("Winter reading club");
        // Joining with "|" keeps texts apart, so the label and the author match only when one view
        // shows them together.
        host.runUntil(() -> host.current() instanceof LifeBookActivity
                && String.join("|", host.texts()).contains(host.current().getString(R.string.book_info_1) + "A. Writer"), 5000);

        assertTrue(host.current() instanceof LifeBookActivity);
        // The publisher from the server's book details appears in the subtitle view.
        assertTrue(((TextView) host.current().findViewById(R.id.tv_subTitle)).getText().toString()
                .contains("Harbour Press"));
    }

    /** The address the reading platform's page opened, once it is open. */
    private static String platformUrl(AppHost host) {
        // Waits for the platform page, then asserts it with the current screen named in the
        // message.
        host.runUntil(() -> host.current() instanceof LifeH5Activity, 5000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof LifeH5Activity);
        // The address last handed to the WebView, read through its Robolectric shadow.
        return shadowOf((WebView) host.current().findViewById(R.id.wv_content)).getLastLoadedUrl();
    }

    @Test
    public void theReadingPlatformOpensWithATemporaryTokenTheServerIssuedAtTheBannersTitle() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains(WALK), 5000);
        // Token count before the tap, so the next check sees exactly one new token.
        int tokens = server.news().tokens.size();

        View life = host.current().findViewById(R.id.root_life);
        // The banner's first child is a view group of its pages; its first child is the first
        // banner page.
        ViewGroup banner = (ViewGroup) ((ViewGroup) life.findViewById(R.id.xbanner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        // A 200 ms run lets the click's work start before platformUrl waits.
        String url = platformUrl(host.run(200));

        assertEquals(tokens + 1, server.news().tokens.size());
        // The banner page opens the platform's detail for id md1.
        assertTrue(url, url.contains("#/detail?id=md1&"));
        // 16 is the length of "thirdPartyToken=", so the substring runs from just after it to
        // "&dev="; for "...thirdPartyToken=t9&dev=1" it gives "t9".
        String token = url.substring(url.indexOf("thirdPartyToken=") + 16, url.indexOf("&dev="));
        // The server issued the token for u1, the logged-in reader.
        assertEquals("u1", server.news().tokens.get(token));
        // The token differs from the app's own session token in BaseApp.token.
        assertNotEquals(BaseApp.token, token);

        // Back on the tab, the cv_nowbook card opens the platform's home page instead of a detail.
        host.click(R.id.iv_back).click(R.id.cv_nowbook);
        assertTrue(platformUrl(host).contains("#/home?"));
    }

    @Test
    public void theReadingPlatformsPageIsNotGivenTheAppSessionThatTheAppsOwnPagesGet() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_LIFE);
        host.runUntil(() -> host.texts().contains(WALK), 5000);
        host.click(R.id.cv_nowbook);
        platformUrl(host);
        WebView web = host.current().findViewById(R.id.wv_content);
        // The bridge is the object registered on the WebView under the name "native".
        BaseJavaScriptInterface bridge = (BaseJavaScriptInterface) shadowOf(web).getJavascriptInterface("native");

        // The platform page gets no app_session entry.
        assertNull(bridge.getStorage("app_session"));
        // Loading the app's own reader page from the media address in the same WebView does put
        // the session, holding the user token, into the bridge's storage.
        web.loadUrl(ApiConstant.getMediaUrl() + "reader/reader.html");
        assertTrue(bridge.getStorage("app_session").contains(LoginManager.getUserToken()));
    }

    @Test
    public void afterASignUpTheDetailNoLongerOffersTheSignButton() {
        server.logIn("reader", "secret1");
        AppHost host = toSignUpForm();
        host.type(R.id.ed_step, "2").click(R.id.btn_sign);
        host.runUntil(() -> host.current() instanceof ActivityDetailActivity && host.texts().contains(host.current().getString(R.string.act_status_4)), 5000);

        // After the sign-up, btn_sign stays on the detail but is disabled.
        assertEquals(false, host.current().findViewById(R.id.btn_sign).isEnabled());
    }
}
