package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.google.gson.JsonObject;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.NewsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Facebook and Google sign-in: the login screen reaches the SDK's screen and handles a cancel; a
 * bound Google account is unbound from the account security screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    @Rule
    public final NewsServer server = new NewsServer();

    private void cancelAt(int button, String sdkScreen) {
        AppHost host = LoginTest.openLoginGate().outside("com.facebook.", "com.google.android.gms.");
        host.click(button);
        assertEquals(sdkScreen, host.lastOutside().getComponent().getClassName());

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
        walker.addProperty("third_GOOGLE", "walker@gmail.example");
        AppHost host = AccountSecurityTest.openAccountSafe(server, "92345678");
        Switch google = host.current().findViewById(R.id.sw_google);
        assertTrue(google.isChecked());

        host.click(R.id.sw_google).tapText("確定");
        host.await(() -> !google.isChecked(), 5000);

        assertEquals("解綁GOOGLE成功", ShadowToast.getTextOfLatestToast());
        assertFalse(walker.has("third_GOOGLE"));
    }
}
