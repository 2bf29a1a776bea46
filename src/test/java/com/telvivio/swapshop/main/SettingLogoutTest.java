package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Settings: the exit button logs out on the server and in the app, and returns to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void exitLogsOutAndOpensTheMainScreen() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000021", "secret1", "Ann");
        Host host = new Host();
        AppLogin.logIn(host, "13800000021", "secret1", uid);
        assertTrue(server.flows().isOnline(uid));

        SettingActivity settings = AppLogin.launch(host, new Intent(host.app, SettingActivity.class));
        settings.findViewById(R.id.tt_about_exit).performClick();
        assertTrue(host.runUntil(() -> host.last(MainActivity.class) != null && settings.isFinishing(), 20000));
        assertEquals(0, UserCache.getInstant().getLoginUserId());
        assertFalse(server.flows().isOnline(uid));
    }
}
