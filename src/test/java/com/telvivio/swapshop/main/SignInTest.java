package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.ui.main.SignInActivity;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Sign-in: the screen asks core for the week's sign-in days and refuses to draw an answer without seven days. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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
    public void answerWithoutSevenDaysIsReported() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000051", "secret1", "Ann");
        Host host = new Host();
        AppLogin.logIn(host, "13800000051", "secret1", uid);

        AppLogin.launch(host, new Intent(host.app, SignInActivity.class));
        assertTrue(host.runUntil(() -> "错误的签到信息".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }
}
