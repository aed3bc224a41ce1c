/*
 * Logs in with an email and its code, then binds a phone from the screen that an article's comment
 * prompt opens. It also checks which panels the bind screen shows for a mode given at start or by
 * a new intent. loginByEmailAndOpenBind is shared by the first two tests. The last two build
 * BindPhoneAndEmailActivity directly with Robolectric, without logging in, and expect LOGIN_MODE 1
 * to show only the email panel.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.BindPhoneAndEmailActivity;
import com.quarenex.orangenews.ui.ArticleTest;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.NewsDetailSwipActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Email code login, then binding a phone number to the account. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
    private static final String EMAIL = "kite@example.org";

    @Rule
    public final NewsServer server = new NewsServer();

    /** Logs in with a new email and its code, then opens the bind screen an article's comment box asks for. */
    private AppHost loginByEmailAndOpenBind() {
        AppHost host = LoginTest.openLoginGate().click(R.id.ll_btn_email);
        // The email screen's next button leads to the code screen, where tv_send_code asks the
        // server for a code.
        host.type(R.id.login_email, EMAIL).click(R.id.btn_next).click(R.id.tv_send_code);
        host.await(() -> server.news().sentCodes.containsKey(EMAIL), 5000);
        host.type(R.id.icv_code, server.news().sentCodes.get(EMAIL)).click(R.id.btn_next);
        host.await(LoginManager::isLogin, 5000).run(300);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals(EMAIL, LoginManager.getBindEmail());

        // The account has only an email bound, and tapping the comment prompt under this story is
        // expected to open the bind screen.
        ArticleTest.openStory(host, "New tram line opens to passengers on Monday").tapText("寫評論…");
        assertTrue(host.current() instanceof BindPhoneAndEmailActivity);
        return host;
    }

    @Test
    public void aPhoneWithItsCodeIsBoundToTheEmailAccount() {
        AppHost host = loginByEmailAndOpenBind();
        host.type(R.id.bind_account_phone, "65554321").click(R.id.bind_yzm_phone_btn);
        host.await(() -> server.news().sentCodes.containsKey("65554321"), 5000);
        host.type(R.id.bind_yzm_phone, server.news().sentCodes.get("65554321")).click(R.id.login_btb_1);
        // isBind turning true is the sign the phone was accepted; afterwards the app is back on
        // the article.
        host.await(LoginManager::isBind, 5000).run(300);

        JsonObject user = server.news().findUserByAccount(EMAIL);
        assertEquals("65554321", user.get("mobile").getAsString());
        assertEquals("65554321", LoginManager.getBindMobile());
        assertTrue(host.current() instanceof NewsDetailSwipActivity);
    }

    @Test
    public void aPhoneOfAnotherUserGetsNoCode() {
        AppHost host = loginByEmailAndOpenBind();
        host.type(R.id.bind_account_phone, "91234567").click(R.id.bind_yzm_phone_btn);
        // This wait is expected to run out after 2000: the number is the reader's phone in
        // FindPasswordTest, so it belongs to another user and no code should be stored.
        host.await(() -> server.news().sentCodes.containsKey("91234567"), 2000);

        assertFalse(server.news().sentCodes.containsKey("91234567"));
        assertTrue(host.current() instanceof BindPhoneAndEmailActivity);
        assertFalse(LoginManager.isBind());
    }

    @Test
    public void theEmailModeShowsTheEmailPanelOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneAndEmailActivity.class)
                .putExtra(LoginManager.LOGIN_MODE, 1);
        BindPhoneAndEmailActivity bind = Robolectric.buildActivity(BindPhoneAndEmailActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_email).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.ll_phone).getVisibility());
    }

    @Test
    public void aNewIntentSwitchesToItsMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneAndEmailActivity.class);
        ActivityController<BindPhoneAndEmailActivity> bind = Robolectric.buildActivity(BindPhoneAndEmailActivity.class, intent).setup();
        // The activity first starts with no mode; mode 1 arrives only through the new intent,
        // which must switch the panels.
        bind.newIntent(new Intent(intent).putExtra(LoginManager.LOGIN_MODE, 1));

        assertEquals(View.VISIBLE, bind.get().findViewById(R.id.ll_email).getVisibility());
        assertEquals(View.GONE, bind.get().findViewById(R.id.ll_phone).getVisibility());
    }
}
