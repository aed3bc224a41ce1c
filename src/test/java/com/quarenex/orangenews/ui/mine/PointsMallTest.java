/*
 * Covers the Mine tab logged out, its book rows, and the points mall reached through the
 * mine_row_pass row, against the NewsServer rule whose users carry integralValue points.
 * toExchangeForm walks from the tab through the pass screen and the mall to an item's detail,
 * checks its description page by opening its address, and opens the exchange form; the exchange
 * tests then tick or skip the terms checkbox and compare the server's points and coupons. The
 * load-more test adds goods to the seed and sets a failure for the mall's list request, then
 * clears it. The reader, user u1, holds 500 points until an exchange, and the walker, user u2,
 * holds 80.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.pay.PurchaseActivity;
import com.quarenex.orangenews.ui.activity.CashDiscountActivity;
import com.quarenex.orangenews.ui.activity.CouponDetailActivity;
import com.quarenex.orangenews.ui.activity.JifenRuleActivity;
import com.quarenex.orangenews.ui.activity.MineJifenActivity;
import com.quarenex.orangenews.ui.activity.MineCouponActivity;
import com.quarenex.orangenews.ui.activity.PointsGoodsDetailActivity;
import com.quarenex.orangenews.ui.activity.PointsMallActivity;
import com.quarenex.orangenews.ui.activity.PointsMallActivity_ViewBinding;
import com.quarenex.orangenews.ui.login.LoginStartActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import stubserver.ApiError;

/** The Mine tab logged out, Orange Pass's goods tags, and exchanging points for a coupon in the points mall, then opening it. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    @Rule
    public final NewsServer server = new NewsServer();

    private int points(String userId) {
        // Reads the points from the server's user record, not from the screen.
        return server.news().users.get(userId).get("integralValue").getAsInt();
    }

    /** From the Mine tab through Orange Pass and the mall to the exchange form of one item. */
    private AppHost toExchangeForm(String goods) {
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.tapText(host.current().getString(R.string.mine_row_pass));
        // The mall row's text shows the pass screen has loaded.
        host.runUntil(() -> host.texts().contains(host.current().getString(R.string.mine_points_mall)), 5000);
        host.click(R.id.pass_mall);
        host.runUntil(() -> host.current() instanceof PointsMallActivity && host.texts().contains(goods), 5000);
        host.tapText(goods);
        host.runUntil(() -> host.current() instanceof PointsGoodsDetailActivity && host.texts().contains(goods), 5000);
        // the description is the page at the address the detail gives
        String page = shadowOf((WebView) host.current().findViewById(R.id.goods_content)).getLastLoadedUrl();
        // Opens the address with a plain URL stream, outside the app, and reads the whole body as
        // UTF-8.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<p>Valid for 30 days.</p>"));
        } catch (java.io.IOException e) {
            // A page that cannot be read fails the test with the address as its message.
            throw new AssertionError(page, e);
        }
        // goods_btn opens the exchange form at once, so no wait is needed.
        host.click(R.id.goods_btn);
        assertTrue(host.current() instanceof CashDiscountActivity);
        return host;
    }

    @Test
    public void orangePassShowsEveryGoodsTagInsideItsGridAndATagOpensTheMallOnIt() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.tapText(host.current().getString(R.string.mine_row_pass));
        host.runUntil(() -> host.texts().contains("Gifts"), 5000);
        GridView grid = host.current().findViewById(R.id.pass_type_grid);
        // The server's two goods tags give two grid children.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A tag whose right edge passes the grid width would be cut off; the message gives
            // both numbers.
            assertTrue("tag " + i + " ends at " + grid.getChildAt(i).getRight() + " in a grid " + grid.getWidth() + " wide",
                    grid.getChildAt(i).getRight() <= grid.getWidth());
        }

        host.tapText("Gifts");
        host.runUntil(() -> host.current() instanceof PointsMallActivity && host.texts().contains("Orange News tote bag"), 5000);
        // The tapped tag reaches the mall as goodsTagId gt2, and goods of the other tag are not
        // listed.
        assertEquals("gt2", host.current().getIntent().getStringExtra("goodsTagId"));
        assertFalse(host.texts().contains("Coffee voucher"));
    }

    @Test
    public void theMallsViewBindingFindsTheScreensViews() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.tapText(host.current().getString(R.string.mine_row_pass));
        host.runUntil(() -> host.texts().contains("Gifts"), 5000);
        host.tapText("Gifts");
        host.runUntil(() -> host.current() instanceof PointsMallActivity && host.texts().contains("Orange News tote bag"), 5000);
        PointsMallActivity mall = (PointsMallActivity) host.current();
        // Building the binding over the window's decor view looks up the screen's views; target is
        // the activity it was built for.
        assertTrue(new PointsMallActivity_ViewBinding(mall, mall.getWindow().getDecorView()).target == mall);
    }

    @Test
    public void aLoadMoreAfterAFailedOneInTheMallListsTheSecondPage() {
        // Ten copies of the third seeded good join the Gifts tag, which then holds eleven goods.
        JsonArray goods = server.news().seed.getAsJsonArray("goods");
        for (int i = 1; i <= 10; i++) {
            JsonObject gift = goods.get(2).getAsJsonObject().deepCopy();
            // Each copy needs its own id and name to be a separate row.
            gift.addProperty("integralGoodsId", "gift" + i);
            gift.addProperty("goodsName", "Gift " + i);
            goods.add(gift);
        }
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.tapText(host.current().getString(R.string.mine_row_pass));
        host.runUntil(() -> host.texts().contains("Gifts"), 5000);
        host.tapText("Gifts");
        host.runUntil(() -> host.current() instanceof PointsMallActivity && host.texts().contains("Orange News tote bag"), 5000);
        RecyclerView mall = host.current().findViewById(R.id.rv_mall);
        SmartRefreshLayout refresh = host.current().findViewById(R.id.refresh_layout);
        // The first page stops at ten of the eleven.
        assertEquals(10, mall.getAdapter().getItemCount());

        // Every request to the mall's page list now fails with code 500 and the message "Busy".
        server.news().failures.put("bus/integralGoods/common/pageList", new ApiError(500, "Busy"));
        refresh.autoLoadMore();
        // After the error toast, 1000 ms more lets the layout leave its loading state before it is
        // checked.
        host.runUntil(() -> "Busy".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000).run(1000);
        // State None after the failure means a new load-more can start.
        assertEquals(RefreshState.None, refresh.getState());
        server.news().failures.clear();
        refresh.autoLoadMore();
        // With the failure cleared, the second page adds the one remaining good: 10 + 1 = 11.
        host.runUntil(() -> mall.getAdapter().getItemCount() == 11, 5000);
        assertEquals(11, mall.getAdapter().getItemCount());
    }

    @Test
    public void loggedOutTheMineTabShowsNoCountsAndItsRowsAskForALogin() {
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);

        // Logged out, the name view shows the login text and the coupon count shows 0.
        assertEquals("登入或註冊", ((TextView) host.current().findViewById(R.id.mine_name)).getText().toString());
        assertEquals("0", ((TextView) host.current().findViewById(R.id.mine_coupon_count)).getText().toString());
        host.click(R.id.mine_coupon);
        // The coupon row opens the login screen instead of the coupons.
        assertTrue(String.valueOf(host.current()), host.current() instanceof LoginStartActivity);
    }

    @Test
    public void loggedInTheBookRowsOfMineAndOrangePassOpenThePurchases() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_book);
        host.runUntil(() -> host.current() instanceof PurchaseActivity, 5000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof PurchaseActivity);

        // Back from the purchases to the Mine tab before taking the pass row.
        host.current().onBackPressed();
        host.run(300).tapText(host.current().getString(R.string.mine_row_pass));
        host.runUntil(() -> host.texts().contains(host.current().getString(R.string.mine_points_mall)), 5000);
        host.click(R.id.orange_pass_book);
        host.runUntil(() -> host.current() instanceof PurchaseActivity, 5000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof PurchaseActivity);
    }

    @Test
    public void exchangingGoodsLowersThePointsAndTheCouponIsListed() {
        server.logIn("reader", "secret1");
        AppHost host = toExchangeForm("Coffee voucher");

        ((CheckBox) host.current().findViewById(R.id.cash_discount_cb)).setChecked(true);
        // With the terms checkbox ticked, the exchange is sent.
        host.click(R.id.cash_discount_btn);
        // 500 points less the voucher's 100 gives 400; the wait also needs the success dialog's
        // see-coupons text.
        host.runUntil(() -> points("u1") == 400 && host.texts().contains(host.current().getString(R.string.mine_exchange_see_coupons)), 5000);
        assertEquals(400, points("u1"));

        // The dialog's second button opens the coupon list.
        host.clickInDialog(R.id.exchange_succeed_btn_2);
        // After the exchange two rows carry the voucher's name.
        host.runUntil(() -> host.current() instanceof MineCouponActivity
                && Collections.frequency(host.texts(), "Coffee voucher") == 2, 5000);
        assertEquals(2, Collections.frequency(host.texts(), "Coffee voucher"));

        // The newest coupon is the last in the server's list; its goodsNo is the number to find on
        // the detail.
        String number = server.news().coupons.get(server.news().coupons.size() - 1).get("goodsNo").getAsString();
        host.tapText("Coffee voucher");
        host.runUntil(() -> host.current() instanceof CouponDetailActivity && host.texts().contains(number), 5000);
        assertTrue(host.texts().contains(number));
        // The counters read 1 and 2, in line with the two voucher rows in the list.
        assertEquals("1", ((TextView) host.current().findViewById(R.id.tv_count)).getText().toString());
        assertEquals("2", ((TextView) host.current().findViewById(R.id.tv_size)).getText().toString());
        // The card is the parent of the view showing that number.
        View card = (View) AppHost.findText(host.current().getWindow().getDecorView(), number).getParent();
        Drawable code = ((ImageView) card.findViewById(R.id.coupon_pic)).getDrawable();
        // coupon_pic must hold a drawable with a real width, so a code picture was drawn for the
        // coupon.
        assertTrue(code != null && code.getIntrinsicWidth() > 0);
    }

    @Test
    public void theRulesOfferTheUnfinishedTasksAndThePointsLogShowsASpendWithOneMinus() {
        server.logIn("reader", "secret1");
        // Logs a spend of 300 points, of type "4" with that text, so the points log has a negative
        // entry to show.
        server.news().addPoints(server.news().users.get("u1"), -300, "4", "Exchanged for a lamp");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.tapText(host.current().getString(R.string.mine_row_pass));
        host.runUntil(() -> host.texts().contains(host.current().getString(R.string.mine_points_mall)), 5000);
        host.click(R.id.tv_jifen);
        host.runUntil(() -> host.current() instanceof JifenRuleActivity && host.texts().contains("Share a story"), 5000);
        // no task is done today: each offers its to-do button
        assertTrue(host.texts().contains("去完成"));
        // No task shows the done label.
        assertFalse(host.texts().contains("已完成"));

        host.click(R.id.iv_back).click(R.id.orange_pass_jifen);
        host.runUntil(() -> host.current() instanceof MineJifenActivity && host.texts().contains("Exchanged for a lamp"), 5000);
        // The spend shows as "-300", with one minus sign before the amount.
        assertTrue(host.texts().contains("-300"));
    }

    @Test
    public void anExchangeWithoutAgreeingToTheTermsIsRefusedByTheApp() {
        server.logIn("reader", "secret1");
        AppHost host = toExchangeForm("Coffee voucher");
        int coupons = server.news().coupons.size();

        // The form is submitted with the terms checkbox left unticked.
        host.click(R.id.cash_discount_btn).run(500);

        assertEquals("請同意隱私政策及細則", ShadowToast.getTextOfLatestToast());
        // Neither a coupon nor a points change reached the server: u1 still holds 500.
        assertEquals(coupons, server.news().coupons.size());
        assertEquals(500, points("u1"));
    }

    @Test
    public void anExchangeWithTooFewPointsIsRefusedByTheServerWithItsMessage() {
        // The walker's 80 points are fewer than the voucher's 100.
        server.logIn("walker", "walk2026");
        AppHost host = toExchangeForm("Coffee voucher");

        ((CheckBox) host.current().findViewById(R.id.cash_discount_cb)).setChecked(true);
        host.click(R.id.cash_discount_btn);
        host.runUntil(() -> "You do not have enough points".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 5000);

        assertEquals("You do not have enough points", ShadowToast.getTextOfLatestToast());
        // The server leaves the walker's points at 80, and the form stays open.
        assertEquals(80, points("u2"));
        assertTrue(host.current() instanceof CashDiscountActivity);
    }
}
