package com.priterel.ereader;

import static org.junit.Assert.assertEquals;

import com.priterel.main.MainIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartTest {

    @Test
    public void aSavedLoginLogsInByItselfOnTheNextStart() throws Exception {
        ReaderUser user = ReaderUser.start().pastSplash();
        ((android.widget.CheckBox) user.screen().findViewById(R.id.cb_save)).setChecked(true);
        user.logIn(ReaderUser.AMY, ReaderUser.AMY_PASSWORD);
        assertEquals(MainIndicator.class, user.screen().getClass());

        ReaderUser again = ReaderUser.restart().pastSplash();
        assertEquals(MainIndicator.class, again.screen().getClass());
    }
}
