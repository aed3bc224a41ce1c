/*
 * Walks the coin top-up flow and the top-up history against the test server. The purchase test
 * picks the first coin package and presses the recharge button. It checks that the server got
 * exactly one new order and that the billing step ends in a toast. It also checks that the order
 * stays unpaid and the reader's coin balance is unchanged. textOf reads that toast whether it
 * carries a custom view or plain text.
 */
package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.pay.RechargeActivity;
import com.quarenex.orangenews.pay.RechargeHistoryListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying coins: the server order is made, the billing client answers unpaid, no coins are added. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Rule
    public final NewsServer server = new NewsServer();

    @Test
    public void coinPurchaseEndsUnpaid() {
        server.logIn("reader", "secret1");
        int before = server.news().orders.size(); // the seed holds one past top-up
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_coin);
        host.runUntil(() -> host.current() instanceof RechargeActivity, 5000);
        RecyclerView list = host.current().findViewById(R.id.rv_list);
        // The package list fills from the server only after the screen opens.
        host.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        // Robolectric does not lay views out on its own; without measuring and laying out the
        // RecyclerView it has no child views, and findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(300);
        host.tapText(host.current().getString(R.string.pay_recharge_button));
        // Waits for the order the app creates on the server before the billing step.
        host.runUntil(() -> server.news().orders.size() > before, 5000);
        host.await(() -> ShadowToast.getLatestToast() != null, 8000);
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view keeps its text inside that view tree, so it is read from
        // there; otherwise the plain toast text is used.
        String message = toast.getView() != null ? textOf(toast.getView()) : ShadowToast.getTextOfLatestToast();
        assertTrue(message, message.contains("GooglePlay"));
        assertEquals(before + 1, server.news().orders.size());
        // The new order sits at index before, after the seeded orders, and must still have status
        // 0.
        assertEquals(0, server.news().orders.get(before).get("status").getAsInt());
        // 12000 is u1's seeded coin balance, which must be left as it was.
        assertEquals(12000, server.news().users.get("u1").get("coins").getAsInt());
    }

    @Test
    public void theHistoryListsThePaidTopUps() {
        server.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_coin);
        host.runUntil(() -> host.current() instanceof RechargeActivity, 5000);
        host.tapText(host.current().getString(R.string.pay_recharge_history));
        host.runUntil(() -> host.current() instanceof RechargeHistoryListActivity, 5000);
        // The history row title is the formatted string filled with the seeded top-up's amount,
        // 60.
        String topUp = host.current().getString(R.string.pay_recharge_history_title, "60");
        host.await(() -> host.texts().contains(topUp), 8000);
        assertTrue(host.texts().toString(), host.texts().contains(topUp));
        assertTrue(host.texts().contains("2026-11-02 09:15:12"));
    }

    private static String textOf(View v) {
        // Depth-first: a TextView gives its text, a ViewGroup gives the concatenation of its
        // children's texts, and any other view gives "".
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(textOf(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
