/*
 * Checks third-party sign-in with Facebook, Google and WeChat against the NewsServer rule, both
 * from the login screen and from the account security screen. Each test tells AppHost through
 * outside(...) which package prefixes belong to the SDKs; lastOutside() then gives the intent the
 * app launched there, and answer(...) returns a result to the app. Google answers come from
 * googleAnswer as activity results, while WeChat answers go through wechatAnswers over the SDK's
 * message channel. Server users are JsonObjects from server.news(), so tests seed bindings by
 * adding third_* properties and read them back after the app's calls.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

/**
 * Facebook, Google and WeChat sign-in: the login screen reaches the SDK's screen and handles a
 * cancel, and a Google or WeChat answer logs in; Google and WeChat are bound and unbound from the
 * account security screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    /**
     * A new server per test, because JUnit builds a fresh instance for each test method.
     */
    @Rule
    public final NewsServer server = new NewsServer();

    /**
     * Shared by the Facebook and Google cancel tests: marks both SDK prefixes as outside, taps the
     * given button and checks that the SDK activity named by sdkScreen was the one launched.
     */
    private void cancelAt(int button, String sdkScreen) {
        AppHost host = LoginTest.openLoginGate().outside("com.facebook.", "com.google.android.gms.");
        host.click(button);
        assertEquals(sdkScreen, host.lastOutside().getComponent().getClassName());

        // A cancel with no data must leave the app on LoginStartActivity and logged out.
        host.answer(Activity.RESULT_CANCELED, null);

        assertTrue(host.current() instanceof LoginStartActivity);
        assertFalse(LoginManager.isLogin());
    }

    @Test
    public void facebookLoginReachesTheSdkAndACancelKeepsTheLoginScreen() {
        cancelAt(R.id.rl_fb, "com.facebook.FacebookActivity");
    }

    @Test
    public void googleLoginReachesTheSdkAndACancelKeepsTheLoginScreen() {
        cancelAt(R.id.rl_google, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
    }

    @Test
    public void aBoundGoogleAccountIsUnboundAfterConfirming() {
        JsonObject walker = server.news().findUserByAccount("92345678");
        // Seeds a Google binding straight on the server record before the screen opens, so the
        // switch starts checked.
        walker.addProperty("third_GOOGLE", "walker@gmail.example");
        AppHost host = AccountSecurityTest.openAccountSafe(server, "92345678");
        Switch google = host.current().findViewById(R.id.sw_google);
        assertTrue(google.isChecked());

        // Turning the switch off asks for confirmation, and the unbind request is sent only after
        // "確定" is tapped.
        host.click(R.id.sw_google).tapText("確定");
        host.await(() -> !google.isChecked(), 5000);

        // The success toast and the missing third_GOOGLE property together show that the server
        // dropped the binding.
        assertEquals("解綁GOOGLE成功", ShadowToast.getTextOfLatestToast());
        assertFalse(walker.has("third_GOOGLE"));
    }

    /** Google sign-in's answer: an account with a name and an email but no photo. */
    private static Intent googleAnswer() {
        // Built with the Play services factory zaa; the id "1170042" given here is what the tests
        // later find stored as third_GOOGLE.
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("1170042", null,
                "kite@gmail.example", "Kite Flyer", null, null, null, 0L, "1170042", new HashSet<>()));
    }

    /** WeChat answers with an authorization code, sent to the app's WXEntryActivity through the SDK's channel. */
    private static void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targets the app's own package so the SDK channel delivers the response to this app's
        // WXEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        // Serializes the response into the bundle in the form the SDK reads back on the receiving
        // side.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Delivered as a message, not an activity result, so callers wait on login or server state
        // rather than calling answer().
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
    }

    @Test
    public void aGoogleAccountWithoutAPhotoLogsIn() {
        AppHost host = LoginTest.openLoginGate().outside("com.google.android.gms.");
        // The answer comes back as the result of the activity that the Google button launched.
        host.click(R.id.rl_google).answer(Activity.RESULT_OK, googleAnswer());
        host.await(LoginManager::isLogin, 5000);

        // The new account is found by the logged-in user id; its nickname is taken from the Google
        // display name.
        JsonObject user = server.news().users.get(LoginManager.getUserId());
        assertEquals("1170042", user.get("third_GOOGLE").getAsString());
        assertEquals("Kite Flyer", user.get("nickName").getAsString());
    }

    @Test
    public void aWechatAnswerLogsIn() {
        AppHost host = LoginTest.openLoginGate().outside("com.tencent.mm.").click(R.id.rl_wx);
        wechatAnswers("wx-code-7");
        host.await(LoginManager::isLogin, 5000);

        // The authorization code itself ends up as the third_WEIXIN value on the new user.
        assertEquals("wx-code-7", server.news().users.get(LoginManager.getUserId()).get("third_WEIXIN").getAsString());
    }

    @Test
    public void googleIsBoundFromTheAccountSecurityScreen() {
        JsonObject walker = server.news().findUserByAccount("92345678");
        AppHost host = AccountSecurityTest.openAccountSafe(server, "92345678").outside("com.google.android.gms.");
        host.click(R.id.sw_google).answer(Activity.RESULT_OK, googleAnswer());
        // Waits on the bind toast, which appears only after the server has answered.
        host.await(() -> "綁定GOOGLE成功".equals(ShadowToast.getTextOfLatestToast()), 5000);

        assertEquals("1170042", walker.get("third_GOOGLE").getAsString());
    }

    @Test
    public void aBoundWechatShowsBoundAndIsUnbound() {
        JsonObject walker = server.news().findUserByAccount("92345678");
        AppHost host = AccountSecurityTest.openAccountSafe(server, "92345678").outside("com.tencent.mm.");
        host.click(R.id.sw_wx);
        wechatAnswers("wx-walker");
        // Binding starts at the switch, the code arrives over the SDK channel, and the wait is on
        // the server record changing.
        host.await(() -> walker.has("third_WEIXIN"), 5000);
        // Leaves and reopens the security screen so the switch shows the state loaded again from
        // the server.
        host.click(R.id.iv_back).click(R.id.mine_account_safe);
        Switch wechat = host.current().findViewById(R.id.sw_wx);
        host.await(wechat::isChecked, 5000);
        assertTrue(wechat.isChecked());

        // Unbinding asks for confirmation just like Google, and the property is then removed from
        // the server record.
        host.click(R.id.sw_wx).tapText("確定");
        host.await(() -> !wechat.isChecked(), 5000);
        assertEquals("解綁微信成功", ShadowToast.getTextOfLatestToast());
        assertFalse(walker.has("third_WEIXIN"));
    }
}
