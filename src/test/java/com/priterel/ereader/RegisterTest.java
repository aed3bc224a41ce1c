/*
 * Checks the registration form. fillForm opens it from the login screen and fills every field,
 * then each test submits. A new address registers and can then log in. Amy's address, already
 * registered, is refused by the server, leaving LoginActivity shown. Differing passwords are
 * refused by the app.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegisterTest {

    private static ReaderUser fillForm(String email, String password, String confirm) throws Exception {
        ReaderUser user = ReaderUser.start().pastSplash();
        user.tap(R.id.ll_register);
        return user.type(R.id.wet_reg_firstName, "Dora").type(R.id.wet_reg_lastName, "Ho")
                .type(R.id.wet_reg_email, email).type(R.id.wet_reg_phone, "0912000009")
                .type(R.id.wet_reg_password, password).type(R.id.wet_reg_confirmPassword, confirm);
    }

    @Test
    public void aNewMemberCanLogInAfterRegistering() throws Exception {
        ReaderUser user = fillForm("dora@example.com", "dora-secret", "dora-secret");
        // submit waits for either another screen or a toast. Here the toast confirms the
        // registration, and the login fields are filled next on the same screen.
        user.submit(R.id.btn_register);
        assertEquals("Registration complete. You can log in now.", ShadowToast.getTextOfLatestToast());

        user.type(R.id.wet_username, "dora@example.com").type(R.id.wet_password, "dora-secret");
        user.tap(R.id.btn_login).waitUntil(() -> user.screen() instanceof MainIndicator);
        assertEquals(MainIndicator.class, user.screen().getClass());
    }

    @Test
    public void anEmailAlreadyRegisteredIsRefusedByTheServer() throws Exception {
        ReaderUser user = fillForm(ReaderUser.AMY, "other-secret", "other-secret");
        user.submit(R.id.btn_register);
        assertEquals("Registration failed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, user.screen().getClass());
    }

    @Test
    public void passwordsThatDifferAreRefusedByTheApp() throws Exception {
        // The two passwords differ only in the case of the last letter, so the match check must be
        // case-sensitive.
        ReaderUser user = fillForm("eve@example.com", "eve-secret", "eve-secreT");
        // A plain tap is used rather than submit, because the mismatch is reported without a
        // server answer.
        user.tap(R.id.btn_register);
        assertEquals("The passwords do not match.", ShadowToast.getTextOfLatestToast());
    }
}
