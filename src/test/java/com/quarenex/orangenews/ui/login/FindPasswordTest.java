/*
 * Resets the reader's password through the forgotten-password screen reached from account login,
 * using the code the server sent to the reader's phone. It then checks that account login refuses
 * the old password and accepts the new one. When the two new-password fields differ, the app
 * refuses the change and the server's stored password stays as it was.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.FindPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account and password login, and finding a forgotten password with a code. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {
    /**
     * The phone bound to the reader account, whose id is u1.
     */
    private static final String PHONE = "91234567";

    @Rule
    public final NewsServer server = new NewsServer();

    private AppHost openFindPassword() {
        AppHost host = LoginTest.openLoginGate().click(R.id.ll_btn_account).click(R.id.tv_forget_pwd);
        assertTrue(host.current() instanceof FindPasswordActivity);
        host.type(R.id.findpwd_account_phone, PHONE).click(R.id.findpwd_yzm_btn);
        host.await(() -> server.news().sentCodes.containsKey(PHONE), 5000);
        return host;
    }

    @Test
    public void aFoundPasswordReplacesTheOldOneForAccountLogin() {
        AppHost host = openFindPassword();
        host.type(R.id.findpwd_yzm, server.news().sentCodes.get(PHONE))
                .type(R.id.findpwd_password_1, "harbour9").type(R.id.findpwd_password_2, "harbour9")
                .click(R.id.findpwd_btn);
        // Leaving this screen marks success; the login fields typed next belong to the account
        // login screen it returns to.
        host.await(() -> !(host.current() instanceof FindPasswordActivity), 5000);

        host.type(R.id.login_account, "reader").type(R.id.login_password, "secret1").click(R.id.btn_next);
        host.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("wrong"), 5000);
        assertEquals("The account or password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLogin());

        // Only the password is retyped; the account field still holds reader from the failed
        // attempt.
        host.type(R.id.login_password, "harbour9").click(R.id.btn_next);
        host.await(LoginManager::isLogin, 5000);
        assertEquals("u1", LoginManager.getUserId());
    }

    @Test
    public void twoDifferentNewPasswordsAreRefusedBeforeAnyRequest() {
        AppHost host = openFindPassword();
        host.type(R.id.findpwd_yzm, server.news().sentCodes.get(PHONE))
                .type(R.id.findpwd_password_1, "harbour9").type(R.id.findpwd_password_2, "harbour8")
                .click(R.id.findpwd_btn);

        // Checked with no waiting after the click, and the server's stored password is still the
        // first one.
        assertEquals("兩次密碼輸入不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof FindPasswordActivity);
        assertEquals("secret1", server.news().findUserByAccount(PHONE).get("password").getAsString());
    }
}
