package com.quarenex.orangenews.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.ApiConstant;
import com.quarenex.orangenews.app.base.BaseApp;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import android.widget.Switch;

import com.quarenex.orangenews.ui.activity.MineSettingActivity;

/** Settings: the reading-record switch is saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
        BaseApp.token = "";
        server.stop();
    }

    @Test
    public void turningTheReadingRecordSwitchOnSavesItOnTheServer() {
        MineSteps.logIn("reader", "secret1");
        AppHost host = MineSteps.openTab(MineSteps.TAB_MINE);
        host.click(R.id.mine_setting);
        host.runUntil(() -> host.current() instanceof MineSettingActivity, 3000);
        Switch sw = host.current().findViewById(R.id.sw_read);
        boolean was = sw.isChecked();
        sw.performClick();
        host.runUntil(() -> server.news().findUserByAccount("reader").has("readRecordSwitch"), 5000);
        assertEquals(was ? "0" : "1", server.news().findUserByAccount("reader").get("readRecordSwitch").getAsString());
    }
}
