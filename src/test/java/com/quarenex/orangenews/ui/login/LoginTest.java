/*
 * Drives the login gate reached from the Mine tab and shares its steps with the other login tests.
 * openLoginGate starts the app and opens the gate, askCodeFor goes on to the phone code screen and
 * waits for the server's code, and loginByPhoneCode types that code and waits for LoginManager to
 * report a login. The tests check the server's user shown on Mine, that logout clears both stored
 * tokens, and refusals for a wrong code and an empty phone. They also check an email with a dot,
 * and that the older LoginActivity picks its panel from LOGIN_MODE given at start or by a new
 * intent.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.LoginActivity;
import com.quarenex.orangenews.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the app's login gate: phone or email code, account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final NewsServer server = new NewsServer();

    /** Starts the app, waits for the main screen and taps the Mine tab's login row. */
    static AppHost openLoginGate() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        // runUntil gives the splash screen up to 8000 to hand over to the main screen before the
        // Mine tab is tapped.
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        openMineTab(host).click(R.id.mine_name);
        assertTrue(host.current() instanceof LoginStartActivity);
        return host;
    }

    /** Taps the Mine tab of the main screen and lets it load. */
    static AppHost openMineTab(AppHost host) {
        ViewGroup bar = host.current().findViewById(R.id.bottom_bar);
        // The Mine tab is taken to be the fifth child of the bottom bar, so a change in the bar's
        // order breaks every caller.
        bar.getChildAt(4).performClick();
        return host.run(300);
    }

    /** The Mine tab's name row once it shows {@code name}. */
    static String awaitMineName(AppHost host, String name) {
        TextView row = host.current().findViewById(R.id.mine_name);
        // Returning the row's text rather than the name lets the caller's assertEquals show what
        // the row actually holds.
        host.await(() -> name.contentEquals(row.getText()), 5000);
        return row.getText().toString();
    }

    /** Logs in with {@code phone} and the code the server sent; ends back on the main screen. */
    static AppHost loginByPhoneCode(NewsServer server, String phone) {
        AppHost host = askCodeFor(server, phone);
        host.type(R.id.icv_code, server.news().sentCodes.get(phone)).click(R.id.btn_next);
        host.await(LoginManager::isLogin, 5000).run(300);
        return host;
    }

    /** Opens the phone code screen for {@code phone} and asks the server for a code. */
    static AppHost askCodeFor(NewsServer server, String phone) {
        // Opens a fresh app and gate; the other overload is for when the gate is already shown in
        // a host.
        return askCodeFor(server, openLoginGate(), phone);
    }

    /** From the login gate shown in {@code host}, opens the phone code screen and asks for a code. */
    static AppHost askCodeFor(NewsServer server, AppHost host, String phone) {
        host.click(R.id.ll_btn_phone);
        assertTrue(host.current() instanceof LoginPhoneActivity);
        // The phone screen's field uses the bind_account_phone id, and next must open the code
        // screen before any code is asked for.
        host.type(R.id.bind_account_phone, phone).click(R.id.btn_next);
        assertTrue(host.current() instanceof LoginVerifyCodeActivity);
        host.click(R.id.tv_send_code);
        // The code is not read here; callers take it from sentCodes once this wait has seen it.
        host.await(() -> server.news().sentCodes.containsKey(phone), 5000);
        return host;
    }

    @Test
    public void afterACodeLoginFromTheMineTabItShowsTheServersUser() {
        // This number belongs to the server's user u2, who is expected on Mine with the given name
        // and 80 points.
        AppHost host = loginByPhoneCode(server, "92345678");

        assertTrue(host.current() instanceof MainActivity);
        assertEquals("Harbour Walker", awaitMineName(host, "Harbour Walker"));
        assertEquals("80", ((TextView) host.current().findViewById(R.id.mine_jifen_count)).getText().toString());
        assertEquals("u2", LoginManager.getUserId());
        // The server's tokens map, keyed by token, must point the app's stored token at that same
        // user.
        assertEquals("u2", server.news().tokens.get(LoginManager.getUserToken()));
    }

    @Test
    public void loggingOutInTheSettingsClearsTheTokenAndTheMineTab() {
        AppHost host = openMineTab(loginByPhoneCode(server, "92345678"));
        awaitMineName(host, "Harbour Walker");
        host.click(R.id.mine_setting).click(R.id.mine_exit).tapText("確定");

        assertFalse(LoginManager.isLogin());
        assertEquals("", LoginManager.getUserToken());
        // Both LoginManager's token and the copy in BaseApp must be cleared.
        assertEquals("", BaseApp.token);
        assertTrue(host.current() instanceof LoginStartActivity);
        // Two back presses from the gate lead back to the main screen, whose name row shows the
        // guest label again.
        host.click(R.id.iv_back).click(R.id.iv_back);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("登入或註冊", awaitMineName(host, "登入或註冊"));
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        AppHost host = askCodeFor(server, "61234567");
        // Picks a code that cannot match: 111111 if the server sent 000000, otherwise 000000.
        String wrong = "000000".equals(server.news().sentCodes.get("61234567")) ? "111111" : "000000";
        host.type(R.id.icv_code, wrong).click(R.id.btn_next);
        // getLatestToast is checked for null first, since no toast may exist yet when polling
        // starts.
        host.await(() -> ShadowToast.getLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("code"), 5000);

        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLogin());
        assertTrue(host.current() instanceof LoginVerifyCodeActivity);
    }

    @Test
    public void anEmptyPhoneFieldIsRefusedByTheApp() {
        AppHost host = openLoginGate().click(R.id.ll_btn_phone).click(R.id.btn_next);

        assertEquals(host.current().getString(R.string.login_text_15), ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginPhoneActivity);
        // Checks the whole map, so no code at all was requested, not only none for this phone.
        assertTrue(server.news().sentCodes.isEmpty());
    }

    @Test
    public void anEmailWithADotBeforeTheAtSignOpensTheCodeScreen() {
        AppHost host = openLoginGate().click(R.id.ll_btn_email);
        assertTrue(host.current() instanceof LoginEmailActivity);
        // A dot before the at sign must still count as a valid email and open the code screen.
        host.type(R.id.login_email, "harbour.walker@example.com").click(R.id.btn_next);

        assertTrue(host.current() instanceof LoginVerifyCodeActivity);
    }

    @Test
    public void theOldLoginScreenOpensOnTheRequestedMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginManager.LOGIN_MODE, 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_account).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_phone).getVisibility());
    }

    @Test
    public void theOldLoginScreenTakesTheModeOfANewIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Mode 1, given only by the new intent, must switch the screen to the email panel.
        screen.newIntent(new Intent(intent).putExtra(LoginManager.LOGIN_MODE, 1));

        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.ll_email).getVisibility());
        assertEquals(View.GONE, screen.get().findViewById(R.id.ll_phone).getVisibility());
    }
}
