package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.ui.activity.MineAccountSafeActivity;
import com.quarenex.orangenews.ui.activity.UpdatePwd2Activity;
import com.quarenex.orangenews.ui.activity.UpdatePwdActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Account security: changing the password with a code, which logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    private static final String PHONE = "61234567";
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
        server.stop();
    }

    /** Logged in by phone, opens the account security screen and its password change for the phone. */
    private AppHost openPasswordChange() {
        AppHost host = LoginTest.loginByPhoneCode(server, PHONE);
        LoginManager.openAccountSafeActivity(host.current());
        host.run(200).await(() -> PreUtils.getBoolean("userBindPhone", false), 5000);
        assertTrue(host.current() instanceof MineAccountSafeActivity);
        host.click(R.id.person_info_pwd);
        assertTrue(host.current() instanceof UpdatePwdActivity);
        host.click(R.id.update_pwd_phone);
        assertTrue(host.current() instanceof UpdatePwd2Activity);
        host.await(() -> server.news().sentCodes.containsKey(PHONE), 5000);
        return host;
    }

    @Test
    public void aChangedPasswordLogsOutAndThenLogsIn() {
        AppHost host = openPasswordChange();
        String oldToken = LoginManager.getUserToken();
        host.type(R.id.update_pwd_yzm, server.news().sentCodes.get(PHONE))
                .type(R.id.update_pwd_password, "orange42").click(R.id.update_pwd_btn);
        host.await(() -> !LoginManager.isLogin(), 5000).run(300);

        assertEquals("", LoginManager.getUserToken());
        assertTrue(host.current() instanceof MainActivity);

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

        assertEquals("密碼長度最少6位", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginManager.isLogin());
        assertTrue(server.news().sentCodes.containsKey(PHONE));
    }
}
