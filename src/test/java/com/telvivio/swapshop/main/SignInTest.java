/*
 * Seeds seven daily sign-in point values, logs in and opens the sign-in screen, which signs the
 * day in without any tap. The dialog it shows is searched for two texts. The test then checks the
 * screen's run label, and finally the score on the score screen.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.ScoreActivity;
import com.telvivio.swapshop.ui.main.SignInActivity;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Sign-in: opening the screen signs today in; the run shows one day and the day's score is added to the user's. */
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
    public void signingInMarksTheDayAndAddsItsScore() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000051", "secret1", "Ann");
        // Day one earns the first value, 5, and the dialog promises the second, 10, for tomorrow.
        // The score screen later shows 5.
        server.flows().setSignInPoints(5, 10, 15, 20, 25, 30, 50);
        Host host = new Host();
        AppLogin.logIn(host, "13800000051", "secret1", uid);

        SignInActivity signIn = AppLogin.launch(host, new Intent(host.app, SignInActivity.class));
        // The dialog's texts are searched through its own window's decor view, not through the
        // activity's views.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
                "明天签到可领10积分") != null, 20000));
        assertTrue(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
                "您已连续签到1天") != null);
        assertTrue(host.runUntil(() -> Views.shows(signIn, "(已连续签到1天)"), 20000));

        ScoreActivity score = AppLogin.launch(host, new Intent(host.app, ScoreActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(score, "当前积分 : 5"), 20000));
    }
}
