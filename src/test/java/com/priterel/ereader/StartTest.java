/*
 * Checks the first screens. The splash shows only its logo, with R.id.iv_bg hidden and no text,
 * then hands over to LoginActivity. With the save box checked, a login is kept, so the next start
 * goes straight to MainIndicator.
 */
package com.priterel.ereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartTest {

    @Test
    public void theSplashShowsItsLogoThenTheLoginForm() throws Exception {
        ReaderUser user = ReaderUser.start();
        View root = user.screen().getWindow().getDecorView();
        ImageView logo = (ImageView) user.screen().findViewById(R.id.iv);
        assertTrue(logo.isShown() && logo.getDrawable() != null);
        assertFalse(user.screen().findViewById(R.id.iv_bg).isShown());
        assertEquals("", AppHostTexts.of(root));

        user.pastSplash();
        assertEquals(LoginActivity.class, user.screen().getClass());
    }

    @Test
    public void aSavedLoginLogsInByItselfOnTheNextStart() throws Exception {
        ReaderUser user = ReaderUser.start().pastSplash();
        ((android.widget.CheckBox) user.screen().findViewById(R.id.cb_save)).setChecked(true);
        user.logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        assertEquals(MainIndicator.class, user.screen().getClass());

        // restart keeps saved data, so the stored login is used and the form is skipped.
        ReaderUser again = ReaderUser.restart().pastSplash();
        assertEquals(MainIndicator.class, again.screen().getClass());
    }
}
