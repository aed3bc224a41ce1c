/*
 * Covers buying paid media with coins: an e-book bought from the media home through BuyActivity
 * and BuySuccessActivity to the purchases list and the reader, the not-enough-coins path to
 * recharge, prices with hundredths, and a column that becomes listenable once bought. Each test
 * logs a seeded user in on the NewsServer rule and reaches the screens through
 * MediaSteps.mediaHome or bookBuyScreen. It uses runUntil for screen changes and await for data
 * the server fills in. setUp points the app's media base URL at the server's files/ path through a
 * system property; tearDown clears it and also resets the PlayManager singleton's service and the
 * login.
 */
package com.quarenex.orangenews.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.host.ShadowOrderedBroadcast;
import com.quarenex.orangenews.media.PlayManager;
import com.quarenex.orangenews.media.ui.BookGuideActivity;
import com.quarenex.orangenews.media.ui.BookReaderActivity;
import com.quarenex.orangenews.pay.BuyActivity;
import com.quarenex.orangenews.pay.BuySuccessActivity;
import com.quarenex.orangenews.pay.PurchaseActivity;
import com.quarenex.orangenews.pay.RechargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Buying an e-book with coins from the media home, and reading it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowOrderedBroadcast.class)
public class BuyTest {
    /**
     * A new server per test, because JUnit builds a fresh instance for each test method.
     */
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // Read by the app through ApiConstant.MEDIA_URL_PROPERTY; the reader URL checked later
        // holds this base twice, once as the page address and once as baseUrl.
        System.setProperty(ApiConstant.MEDIA_URL_PROPERTY, server.baseUrl() + "files/");
    }

    @After
    public void tearDown() {
        // PlayManager is a singleton, so its service is cleared here rather than left for the next
        // test.
        PlayManager.getInstance().setMusicService(null);
        System.clearProperty(ApiConstant.MEDIA_URL_PROPERTY);
        LoginManager.logout();
    }

    /**
     * Opens the book's guide, waits for its publisher or author text as the sign that details
     * loaded, taps buy, and returns once the coin balance text is non-empty.
     */
    private static AppHost bookBuyScreen() {
        AppHost host = MediaSteps.mediaHome();
        host.tapText("A History of the Harbour");
        host.runUntil(() -> host.current() instanceof BookGuideActivity, 5000);
        host.await(() -> host.texts().contains("Harbour Press") || host.texts().contains("Sam Ho"), 8000);
        host.click(R.id.tv_buy);
        host.runUntil(() -> host.current() instanceof BuyActivity, 5000);
        // The balance arrives from the server after BuyActivity opens; checking prices or the buy
        // button while tv_coin_num is empty would be too early.
        return host.await(() -> host.current().findViewById(R.id.tv_coin_num) != null
                && ((android.widget.TextView) host.current().findViewById(R.id.tv_coin_num)).length() > 0, 8000);
    }

    @Test
    public void aBookBoughtWithEnoughCoinsLowersTheCoinsShowsInPurchasesAndOpensInTheReader() {
        // The "reader" account can afford the book; "walker" in
        // tooFewCoinsKeepBuyingOffAndSendTheUserToTopUp cannot.
        server.logIn("reader", "secret1");
        AppHost host = bookBuyScreen();
        // The buy screen lists the amounts 120 and 50, each followed directly by the coin unit
        // with no space.
        assertTrue(host.texts().contains("120" + host.current().getString(R.string.pay_coin)));
        assertTrue(host.texts().contains("50" + host.current().getString(R.string.pay_coin)));
        host.click(R.id.tv_buy);
        host.runUntil(() -> host.current() instanceof BuySuccessActivity, 8000);
        // The coins field on the server record of u1 after the purchase has gone through.
        assertEquals(7000, server.news().users.get("u1").get("coins").getAsInt());
        assertTrue(host.texts().contains(host.current().getString(R.string.buy_success_name, "A History of the Harbour")));

        host.click(R.id.tv_look);
        host.runUntil(() -> host.current() instanceof PurchaseActivity, 5000);
        host.await(() -> host.texts().contains("A History of the Harbour"), 8000);
        assertTrue(host.texts().contains("A History of the Harbour"));

        host.tapText("A History of the Harbour");
        host.runUntil(() -> host.current() instanceof BookGuideActivity, 5000);
        host.await(() -> host.texts().contains(host.current().getString(R.string.reader_book)), 8000);
        assertFalse(host.current().findViewById(R.id.tv_buy).isShown()); // bought: no second purchase offered
        host.click(R.id.tv_reader);
        host.runUntil(() -> host.current() instanceof BookReaderActivity, 5000);
        WebView reader = host.current().findViewById(R.id.wv_content);
        // The reader page gets the book id md2 and the media base from setUp, both inside the
        // loaded URL's fragment.
        assertEquals(server.baseUrl() + "files/reader/reader.html#/reader?mediaId=md2&console=false&baseUrl="
                + server.baseUrl() + "files/", shadowOf(reader).getLastLoadedUrl());
    }

    @Test
    public void tooFewCoinsKeepBuyingOffAndSendTheUserToTopUp() {
        server.logIn("walker", "walk2026");
        AppHost host = bookBuyScreen();
        View buy = host.current().findViewById(R.id.tv_buy);
        // With too few coins the buy button is disabled and the shortage text shows; the recharge
        // link leads to RechargeActivity and nothing is recorded as purchased.
        assertFalse(buy.isEnabled());
        assertTrue(host.texts().contains(host.current().getString(R.string.buy_not_enough)));
        host.tapText(host.current().getString(R.string.pay_recharge_button));
        host.runUntil(() -> host.current() instanceof RechargeActivity, 5000);
        assertTrue(host.current() instanceof RechargeActivity);
        assertTrue(server.news().purchases.isEmpty());
    }

    @Test
    public void aPriceWithHundredthsShowsThemOnTheListTheBuyBarAndTheBuyScreen() {
        server.logIn("reader", "secret1");
        // A sale price of 3050 is shown as 30.5, so the stored value is in hundredths of a coin:
        // 3050 / 100 = 30.5, with the trailing zero dropped.
        server.news().findSeed("media", "id", "md4").addProperty("salePrice", 3050);
        AppHost host = MediaSteps.mediaHome();
        String coin = host.current().getString(R.string.pay_coin);
        // The list puts a space before the unit, while the buy bar and the buy screen put none.
        assertTrue(host.texts().contains("30.5 " + coin));
        host.tapText("Harbour Stories");
        host.runUntil(() -> host.current() instanceof com.quarenex.orangenews.media.ui.MediaDetailActivity, 5000);
        host.await(() -> host.current().findViewById(R.id.tv_buy).isShown(), 8000);
        String bar = ((TextView) host.current().findViewById(R.id.tv_buy)).getText().toString();
        assertTrue(bar, bar.startsWith("30.5" + coin));
        host.click(R.id.tv_buy);
        host.runUntil(() -> host.current() instanceof BuyActivity, 5000);
        host.await(() -> host.texts().contains("30.5" + coin), 8000);
        assertTrue(host.texts().toString(), host.texts().contains("30.5" + coin));
    }

    @Test
    public void aColumnWithoutTrialOffersListeningOnceBought() {
        server.logIn("reader", "secret1");
        AppHost host = MediaSteps.mediaHome();
        host.tapText("Harbour Stories");
        host.runUntil(() -> host.current() instanceof com.quarenex.orangenews.media.ui.MediaDetailActivity, 5000);
        host.await(() -> host.current().findViewById(R.id.tv_buy).isShown(), 8000);
        assertFalse(host.current().findViewById(R.id.ll_reader).isShown()); // no trial: buying only
        host.click(R.id.tv_buy);
        host.runUntil(() -> host.current() instanceof BuyActivity, 5000);
        // The button enables only once the balance from the server shows there are enough coins.
        host.await(() -> host.current().findViewById(R.id.tv_buy).isEnabled(), 8000);
        host.click(R.id.tv_buy);
        host.runUntil(() -> host.current() instanceof BuySuccessActivity, 8000);
        // Back from the success screen, the detail page must refresh: the listen area replaces the
        // buy bar.
        host.current().onBackPressed();
        host.runUntil(() -> host.current() instanceof com.quarenex.orangenews.media.ui.MediaDetailActivity, 5000);
        host.await(() -> host.current().findViewById(R.id.ll_reader).isShown(), 8000);
        assertTrue(host.current().findViewById(R.id.ll_reader).isShown());
        assertFalse(host.current().findViewById(R.id.tv_buy).isShown());
    }
}
