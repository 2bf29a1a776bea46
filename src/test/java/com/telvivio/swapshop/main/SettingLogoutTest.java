/*
 * Logs a seeded account in, checks that the server counts it online, opens settings from the my
 * page row and touches exit. Logout is judged on both sides: the app's cached login user id drops
 * to 0 and the server no longer counts the user online. A new main screen must also have replaced
 * the one the row was opened from.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

        // opened from the my page's settings row, as a user opens it
        MainActivity main = AppLogin.myPageRow(host, R.id.setting);
        // Exit is touched only once the settings screen's service helper holds a connected
        // service.
        assertTrue(host.runUntil(() -> host.last(SettingActivity.class) != null
                && host.last(SettingActivity.class).mServiceHelper.getService() != null
                && host.last(SettingActivity.class).mServiceHelper.getService().isConnectService, 20000));
        SettingActivity settings = host.last(SettingActivity.class);
        settings.findViewById(R.id.tt_about_exit).performClick();
        // The check against main needs a new MainActivity instance, not the old one.
        assertTrue(host.runUntil(() -> host.last(MainActivity.class) != main && settings.isFinishing(), 20000));
        assertEquals(0, UserCache.getInstant().getLoginUserId());
        assertFalse(server.flows().isOnline(uid));
    }
}
