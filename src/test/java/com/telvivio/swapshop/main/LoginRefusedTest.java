/*
 * Checks both ways the login screen refuses a bad password. A password shorter than the screen
 * accepts is rejected at once with a toast. A wrong but long enough password is sent to the
 * server, and its error toast is shown. After both attempts the app has no logged-in user and the
 * screen stays open.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.LoginActivity;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The login screen refuses a short password before sending, and shows the server's error for a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class LoginRefusedTest {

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
    public void shortPasswordIsRefusedAndWrongPasswordShowsTheError() throws Exception {
        server.flows().addPhoneAccount("13800000002", "secret2", "Bob");
        Host host = new Host();
        LoginActivity login = AppLogin.open(host);

        AppLogin.submit(login, "13800000002", "abc");
        // Checked without waiting: the length toast appears during the submit call, before any
        // request.
        assertEquals("您输入的密码长度不够", ShadowToast.getTextOfLatestToast());

        AppLogin.submit(login, "13800000002", "wrong-pw");
        // The wrong password needs a server round trip, so the toast is polled for.
        assertTrue(host.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // A failed login leaves the cached login user id at 0.
        assertEquals(0, UserCache.getInstant().getLoginUserId());
        assertFalse(login.isFinishing());
    }
}
