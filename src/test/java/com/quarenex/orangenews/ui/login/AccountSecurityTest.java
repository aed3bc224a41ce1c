/*
 * Covers the account security screens reached through Mine and Settings: changing the password
 * with a phone code, replacing the bound phone, and binding then changing an email. It also covers
 * refusals for a short password, wrong or empty codes, and an email another account already uses.
 * Every flow starts from openAccountSafe, which logs in by phone code through LoginTest and waits
 * for the bindings to load; DeleteAccountTest reuses it too. Codes are never guessed: each test
 * waits until the server's sentCodes map has an entry for the phone or email and types that value.
 * Results are checked both in the server's users map and in LoginManager's local copy.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.BindPhoneActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MineAccountSafeActivity;
import com.quarenex.orangenews.ui.activity.UpdateAccount2Activity;
import com.quarenex.orangenews.ui.activity.UpdateAccountActivity;
import com.quarenex.orangenews.ui.activity.UpdatePwd2Activity;
import com.quarenex.orangenews.ui.activity.UpdatePwdActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account security: the password, the bound phone and email, each changed with a code. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * The phone that logs in and owns the account in every test here; DeleteAccountTest uses the
     * same number.
     */
    private static final String PHONE = "61234567";

    @Rule
    public final NewsServer server = new NewsServer();

    /** Logged in by phone, taps Mine, Settings and the account security row; waits for the user's bindings. */
    static AppHost openAccountSafe(NewsServer server, String phone) {
        AppHost host = LoginTest.openMineTab(LoginTest.loginByPhoneCode(server, phone));
        host.click(R.id.mine_setting).click(R.id.mine_account_safe);
        assertTrue(host.current() instanceof MineAccountSafeActivity);
        TextView phoneRow = host.current().findViewById(R.id.person_info_phone);
        // Later reads of the rows, such as the email row check in
        // anEmailWithItsCodeIsBoundAndThenChanged, assume the bindings are already shown.
        host.await(() -> phoneRow.length() > 0, 5000);
        return host;
    }

    /** The text of the view {@code id} on the current screen, or "" while another screen shows. */
    private static String row(AppHost host, int id) {
        TextView v = host.current().findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** Opens the password change for the phone from the account security screen. */
    private AppHost openPasswordChange() {
        AppHost host = openAccountSafe(server, PHONE);
        host.click(R.id.person_info_pwd);
        assertTrue(host.current() instanceof UpdatePwdActivity);
        host.click(R.id.update_pwd_phone);
        assertTrue(host.current() instanceof UpdatePwd2Activity);
        // Only the phone option is tapped; the code request for the bound phone is expected to
        // follow from opening the next screen, so the test waits for it before typing.
        host.await(() -> server.news().sentCodes.containsKey(PHONE), 5000);
        return host;
    }

    @Test
    public void aChangedPasswordLogsOutAndThenLogsIn() {
        AppHost host = openPasswordChange();
        // Kept to show that the later login gets a fresh token rather than the old one.
        String oldToken = LoginManager.getUserToken();
        host.type(R.id.update_pwd_yzm, server.news().sentCodes.get(PHONE))
                .type(R.id.update_pwd_password, "orange42").click(R.id.update_pwd_btn);
        // A successful change ends the session, so logout is the sign of success; afterwards the
        // app is on the main screen.
        host.await(() -> !LoginManager.isLogin(), 5000).run(300);

        assertEquals("", LoginManager.getUserToken());
        assertTrue(host.current() instanceof MainActivity);

        // Logging in through the account screen with the new password shows the change reached the
        // server.
        host = LoginTest.openLoginGate().click(R.id.ll_btn_account);
        host.type(R.id.login_account, PHONE).type(R.id.login_password, "orange42").click(R.id.btn_next);
        host.await(LoginManager::isLogin, 5000);
        assertTrue(LoginManager.isLogin());
        assertFalse(oldToken.equals(LoginManager.getUserToken()));
    }

    @Test
    public void aShortNewPasswordIsRefusedBeforeAnyRequest() {
        AppHost host = openPasswordChange();
        host.type(R.id.update_pwd_yzm, server.news().sentCodes.get(PHONE))
                .type(R.id.update_pwd_password, "abc").click(R.id.update_pwd_btn);

        // Checked straight after the click with no waiting: the three-letter password is refused
        // by the app itself, and the session stays.
        assertEquals("密碼長度最少6位", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginManager.isLogin());
        assertTrue(server.news().sentCodes.containsKey(PHONE));
    }

    /** Opens the change of the bound phone and asks for a code for {@code newPhone}. */
    private AppHost openPhoneChange(String newPhone) {
        AppHost host = openAccountSafe(server, PHONE).click(R.id.person_info_phone);
        assertTrue(host.current() instanceof UpdateAccountActivity);
        host.type(R.id.update_account_phone_new, newPhone).click(R.id.update_account_btn);
        assertTrue(host.current() instanceof UpdateAccount2Activity);
        // The second screen opens at once, but the toast that answers the code request is awaited
        // before the code is read.
        host.await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(server.news().sentCodes.containsKey(newPhone));
        return host;
    }

    @Test
    public void aNewPhoneNumberWithItsCodeReplacesTheBoundOne() {
        AppHost host = openPhoneChange("65550000");
        host.type(R.id.update_account_yzm, server.news().sentCodes.get("65550000")).click(R.id.update_account_btn);
        // After a code is accepted the app returns to the first change screen; going back from
        // there reaches account security, where the new number shows up locally.
        host.await(() -> host.current() instanceof UpdateAccountActivity, 5000);
        host.click(R.id.iv_back).await(() -> "65550000".equals(LoginManager.getBindMobile()), 5000);

        assertEquals("綁定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("65550000", server.news().users.get(LoginManager.getUserId()).get("mobile").getAsString());
        // The server record, looked up by the new number, must also hold this area code.
        assertEquals("+852", server.news().findUserByAccount("65550000").get("areaCode").getAsString());
        assertEquals("65550000", LoginManager.getBindMobile());
        assertTrue(host.current() instanceof MineAccountSafeActivity);
    }

    @Test
    public void aWrongCodeKeepsTheBoundPhoneAndAnEmptyOneSendsNothing() {
        AppHost host = openPhoneChange("65550000");
        host.click(R.id.update_account_btn);
        // With the code field left empty, the app shows its code hint as a toast and stays on the
        // code screen.
        assertEquals(host.current().getString(R.string.update_pwd_code_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof UpdateAccount2Activity);

        // Picks a code that cannot match: if the server sent 000000 the test types 111111,
        // otherwise it types 000000.
        String wrong = "000000".equals(server.news().sentCodes.get("65550000")) ? "111111" : "000000";
        host.type(R.id.update_account_yzm, wrong).click(R.id.update_account_btn);
        // A refused code also returns to the first change screen, so the screen alone does not
        // tell success from failure; the toast and the two bound numbers do.
        host.await(() -> host.current() instanceof UpdateAccountActivity, 5000);

        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, server.news().users.get(LoginManager.getUserId()).get("mobile").getAsString());
        assertEquals(PHONE, LoginManager.getBindMobile());
    }

    @Test
    public void anEmailWithItsCodeIsBoundAndThenChanged() {
        AppHost host = openAccountSafe(server, PHONE);
        // Before binding, the email row shows the unbound label, and the first tap opens
        // BindPhoneActivity, which takes the email here.
        assertEquals("未綁定", row(host, R.id.person_info_email));
        host.click(R.id.person_info_email);
        assertTrue(host.current() instanceof BindPhoneActivity);
        host.type(R.id.bind_account_phone, "kite@example.org").click(R.id.bind_yzm_btn);
        host.await(() -> server.news().sentCodes.containsKey("kite@example.org"), 5000);
        host.type(R.id.bind_yzm, server.news().sentCodes.get("kite@example.org")).click(R.id.bind_btn);
        host.await(() -> "已綁定".equals(row(host, R.id.person_info_email)), 5000);
        assertEquals("kite@example.org", server.news().findUserByAccount(PHONE).get("email").getAsString());

        // With an email bound, the same row opens the change screen instead, and the change
        // follows the same code and back-press steps as the phone.
        host.click(R.id.person_info_email);
        assertTrue(host.current() instanceof UpdateAccountActivity);
        host.type(R.id.update_account_email_new, "kite2@example.org").click(R.id.update_account_btn);
        host.await(() -> server.news().sentCodes.containsKey("kite2@example.org"), 5000);
        host.type(R.id.update_account_yzm, server.news().sentCodes.get("kite2@example.org")).click(R.id.update_account_btn);
        host.await(() -> host.current() instanceof UpdateAccountActivity, 5000);
        host.click(R.id.iv_back).await(() -> "kite2@example.org".equals(LoginManager.getBindEmail()), 5000);

        assertEquals("kite2@example.org", server.news().findUserByAccount(PHONE).get("email").getAsString());
        assertEquals("kite2@example.org", LoginManager.getBindEmail());
    }

    @Test
    public void anEmailOfAnotherUserGetsNoCode() {
        AppHost host = openAccountSafe(server, PHONE).click(R.id.person_info_email);
        host.type(R.id.bind_account_phone, "reader@example.com").click(R.id.bind_yzm_btn);
        // The expected text is whatever the num_exist resource holds, read from the current
        // screen.
        String registered = host.current().getString(R.string.num_exist);
        host.await(() -> registered.equals(AppHost.lastToast()), 5000);

        assertEquals(registered, AppHost.lastToast());
        // No code is stored for an email another account already uses, and the bind screen stays
        // open.
        assertFalse(server.news().sentCodes.containsKey("reader@example.com"));
        assertTrue(host.current() instanceof BindPhoneActivity);
    }
}
