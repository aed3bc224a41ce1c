package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.ui.activity.MainActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Logging in from the app's login gate: phone or email code, account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    /** Starts the app, waits for the main screen and opens the login gate there. */
    static AppHost openLoginGate() {
        AppHost host = AppHost.launch("ui.activity.SplashActivity");
        host.runUntil(() -> host.current() instanceof MainActivity, 8000);
        LoginManager.openLoginActivity(host.current());
        host.run(200);
        assertTrue(host.current() instanceof LoginStartActivity);
        return host;
    }

    /** Logs in with {@code phone} and the code the server sent; ends back on the main screen. */
    static AppHost loginByPhoneCode(StubServer server, String phone) {
        AppHost host = askCodeFor(server, phone);
        host.type(R.id.icv_code, server.news().sentCodes.get(phone)).click(R.id.btn_next);
        host.await(LoginManager::isLogin, 5000).run(300);
        return host;
    }

    /** Opens the phone code screen for {@code phone} and asks the server for a code. */
    static AppHost askCodeFor(StubServer server, String phone) {
        AppHost host = openLoginGate().click(R.id.ll_btn_phone);
        assertTrue(host.current() instanceof LoginPhoneActivity);
        host.type(R.id.bind_account_phone, phone).click(R.id.btn_next);
        assertTrue(host.current() instanceof LoginVerifyCodeActivity);
        host.click(R.id.tv_send_code);
        host.await(() -> server.news().sentCodes.containsKey(phone), 5000);
        return host;
    }

    @Test
    public void aNewPhoneNumberLogsInWithTheCodeTheServerSent() {
        AppHost host = loginByPhoneCode(server, "61234567");

        assertTrue(host.current() instanceof MainActivity);
        JsonObject user = server.news().findUserByAccount("61234567");
        assertNotNull(user);
        assertEquals(user.get("userId").getAsString(), LoginManager.getUserId());
        assertEquals(user.get("userId").getAsString(), server.news().tokens.get(LoginManager.getUserToken()));
        assertEquals("61234567", LoginManager.getBindMobile());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        AppHost host = askCodeFor(server, "61234567");
        String wrong = "000000".equals(server.news().sentCodes.get("61234567")) ? "111111" : "000000";
        host.type(R.id.icv_code, wrong).click(R.id.btn_next);
        host.await(() -> ShadowToast.getLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("code"), 5000);

        assertEquals("The verification code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLogin());
        assertTrue(host.current() instanceof LoginVerifyCodeActivity);
    }

    @Test
    public void anEmptyPhoneFieldIsRefusedByTheApp() {
        AppHost host = openLoginGate().click(R.id.ll_btn_phone).click(R.id.btn_next);

        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginPhoneActivity);
        assertTrue(server.news().sentCodes.isEmpty());
    }
}
