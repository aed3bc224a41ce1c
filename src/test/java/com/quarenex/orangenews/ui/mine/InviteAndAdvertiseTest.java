/*
 * Checks the invite and advertising screens reached from the Mine tab against the NewsServer rule.
 * The invite test shares through the sheet opened by the invite button, waits for ShareSDK's
 * recorded shares and the server's points for user u1, then reads the invite details screen. The
 * advertising test submits the form once without an address and once with it, and reads the stored
 * application from the server's feedback list. ShareSDK's record and ApiConstant.SHARE_CODE are
 * static, so setUp and tearDown reset them around each test.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.AdvertisingSetActivity;
import com.quarenex.orangenews.ui.activity.InviteDetailActivity;
import com.quarenex.orangenews.ui.activity.InviteGiftActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;

/** Inviting friends (a shared invite earns points, listed in the invite details) and the advertising form. */
@RunWith(RobolectricTestRunner.class)
public class InviteAndAdvertiseTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // Shares recorded by earlier tests would otherwise satisfy the non-empty check below at
        // once.
        ShareSDK.clearShared();
    }

    @After
    public void tearDown() {
        // SHARE_CODE is static; putting it back to "SHARE" after each test keeps its value from
        // carrying into the next.
        ApiConstant.SHARE_CODE = "SHARE";
    }

    private int points() {
        // Reads the points from the server's user record, so the checks see what the server holds,
        // not what the screen shows.
        return server.news().users.get("u1").get("integralValue").getAsInt();
    }

    @Test
    public void aSharedInviteEarnsPointsThatTheInviteDetailsList() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE).tapText("邀請有禮");
        host.runUntil(() -> host.current() instanceof InviteGiftActivity && host.texts().contains("即送50積分"), 5000);

        host.click(R.id.invite_gift_btn).tapTextOnTop("facebook");
        // The reader starts at 500 points and the invite adds 50, so the wait ends only once the
        // share is recorded and the total is 550.
        host.runUntil(() -> !ShareSDK.getShared().isEmpty() && points() == 550, 5000);
        assertEquals(550, points());

        host.click(R.id.iv_detail).tapTextOnTop("推薦詳情");
        host.runUntil(() -> host.current() instanceof InviteDetailActivity && host.texts().contains("Invite a friend"), 5000);
        // The details show the same 50 both as an entry and in the running total.
        assertTrue(host.texts().contains("+50"));
        assertTrue(host.texts().contains("累計獲得積分：50分"));
    }

    @Test
    public void anAdvertisingApplicationReachesTheServerAndAnIncompleteOneIsRefused() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE).tapText("廣告合作");
        // Waits until the contact line, built from the advert_set_call resource with that number,
        // is on screen.
        host.runUntil(() -> host.current() instanceof AdvertisingSetActivity
                && host.texts().contains(host.current().getString(R.string.advert_set_call, "+852 2100 0000")), 5000);

        // Name, company and phone without an address are refused with the address hint as a toast.
        host.type(R.id.advert_set_name, "Mei Chan").type(R.id.advert_set_commpany, "Harbour Bakery")
                .type(R.id.advert_set_phone, "93456789").click(R.id.advert_set_btn);
        assertEquals(host.current().getString(R.string.advert_set_address_hint), ShadowToast.getTextOfLatestToast());
        // Applications are stored in the server's feedback list, which stays empty after the
        // refusal.
        assertEquals(0, server.news().feedback.size());

        host.type(R.id.advert_set_address, "1 Pier Road").click(R.id.advert_set_btn);
        // With the address typed, the same button sends the form, and the screen closes once the
        // server has stored it.
        host.runUntil(() -> !server.news().feedback.isEmpty() && !(host.current() instanceof AdvertisingSetActivity), 5000);
        JsonObject application = server.news().feedback.get(0);
        assertEquals("Harbour Bakery", application.get("company").getAsString());
        assertEquals("1 Pier Road", application.get("address").getAsString());
        assertTrue(!(host.current() instanceof AdvertisingSetActivity));
    }
}
