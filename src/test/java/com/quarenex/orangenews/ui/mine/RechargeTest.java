package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.pay.RechargeActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Buying coins: the server order is made, the billing client answers unpaid, no coins are added. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiConstant.API_URL_PROPERTY, server.baseUrl());
        PreUtils.putInt("isFirst", 2);
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiConstant.API_URL_PROPERTY);
        BaseApp.token = "";
        server.stop();
    }

    @Test
    public void coinPurchaseEndsUnpaid() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_coin);
        host.runUntil(() -> host.current() instanceof RechargeActivity, 5000);
        RecyclerView list = host.current().findViewById(R.id.rv_list);
        host.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        System.out.println("TEXTS " + host.texts());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(300);
        host.click(R.id.tv_recharge);
        host.runUntil(() -> !server.news().orders.isEmpty() && ShadowToast.getTextOfLatestToast() != null, 5000);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " ORDERS " + server.news().orders);
        assertEquals(1, server.news().orders.size());
        assertEquals(0, server.news().orders.get(0).get("status").getAsInt());
        assertEquals(120, server.news().users.get("u1").get("coins").getAsInt());
    }
}
