/*
 * Logs in with account and password through the login screen. It then checks that the screen
 * closes, that the cached user is the server's one and that the server marks that uid online.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Log in from the login screen with account and password: the server's user is the logged-in one. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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
    public void passwordLoginLogsInAndClosesTheScreen() throws Exception {
        // The account is created on the server first so the login has something to match.
        int uid = server.flows().addPhoneAccount("13800000001", "secret1", "Ann");
        Host host = new Host();
        LoginActivity login = AppLogin.logIn(host, "13800000001", "secret1", uid);

        // The screen finishing is the sign that the login succeeded.
        assertTrue(host.runUntil(login::isFinishing, 10000));
        assertEquals("Ann", UserCache.getInstant().getLoginUserInfo().nickname);
        // The login also registers the user as online on the server side, not just in the app
        // cache.
        assertTrue(server.flows().isOnline(uid));
    }
}
