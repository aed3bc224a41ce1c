/*
 * Walks the account deletion flow from account security: an intro step, a terms step with a
 * checkbox, a choice of verification, then a code sent to the bound phone. openVerify drives these
 * steps and returns early on the deletion screen when the terms are left unticked. A successful
 * deletion must end the session both locally and on the server. After that, a new phone-code login
 * for the same number must be refused.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.AccountSecurityActivity;
import com.quarenex.orangenews.ui.activity.AccountSecurityVerifyActivity;
import com.quarenex.orangenews.ui.activity.DeleteAccountActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Deleting the account: the steps, the terms, a code to the bound phone, then the session ends. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    private static final String PHONE = "61234567";

    @Rule
    public final NewsServer server = new NewsServer();

    /** From the account security screen through both steps; {@code accept} ticks the terms. */
    private AppHost openVerify(boolean accept) {
        AppHost host = AccountSecurityTest.openAccountSafe(server, PHONE).click(R.id.ll_delete_account);
        assertTrue(host.current() instanceof DeleteAccountActivity);
        // The intro step shows the bound phone in full.
        assertTrue(host.texts().contains(PHONE));
        host.click(R.id.confirm);
        ((CheckBox) host.current().findViewById(R.id.cb_rule)).setChecked(accept);
        // The first confirm moves past the intro; the second submits the terms step with the box
        // set as asked.
        host.click(R.id.confirm);
        if (!accept) {
            return host;
        }
        assertTrue(host.current() instanceof AccountSecurityActivity);
        host.click(R.id.ll_phone);
        assertTrue(host.current() instanceof AccountSecurityVerifyActivity);
        // The verify screen masks the bound phone, keeping its first two and last two digits.
        assertEquals("61***67", ((android.widget.TextView) host.current().findViewById(R.id.tv_bind)).getText().toString());
        return host;
    }

    @Test
    public void theCodeSentToTheBoundPhoneDeletesTheAccount() {
        AppHost host = openVerify(true).click(R.id.tv_code);
        host.await(() -> server.news().sentCodes.containsKey(PHONE), 5000);
        // Kept to check afterwards that the server's tokens map has dropped this token.
        String token = LoginManager.getUserToken();
        host.type(R.id.et_code, server.news().sentCodes.get(PHONE)).click(R.id.confirm);
        host.await(() -> !LoginManager.isLogin(), 5000).run(300);

        assertEquals("賬號刪除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("", LoginManager.getUserToken());
        assertFalse(server.news().tokens.containsKey(token));

        // Uses the askCodeFor overload that takes a host, because the gate is opened here from the
        // Mine tab of the existing host.
        LoginTest.askCodeFor(server, LoginTest.openMineTab(host).click(R.id.mine_name), PHONE);
        host.type(R.id.icv_code, server.news().sentCodes.get(PHONE)).click(R.id.btn_next);
        host.await(() -> "This account is being deleted".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("This account is being deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLogin());
    }

    @Test
    public void untickedTermsOrAnEmptyCodeStopTheDeletion() {
        AppHost host = openVerify(false);
        // With the box unticked, the second confirm shows this message and stays on the deletion
        // screen.
        assertEquals(host.current().getString(R.string.person_del_text15), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof DeleteAccountActivity);

        ((CheckBox) host.current().findViewById(R.id.cb_rule)).setChecked(true);
        // The last confirm is pressed before any code is typed, so the verify screen refuses an
        // empty code and the session stays.
        host.click(R.id.confirm).click(R.id.ll_phone).click(R.id.confirm);
        assertEquals(host.current().getString(R.string.person_del_text18), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof AccountSecurityVerifyActivity);
        assertTrue(LoginManager.isLogin());
    }
}
