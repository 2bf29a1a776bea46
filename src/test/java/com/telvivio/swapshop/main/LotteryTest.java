package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.ui.main.LotteryActivity;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Lottery: the screen asks core for the prize wheel and closes with a notice when the answer has no prizes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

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
    public void answerWithoutPrizesClosesTheScreen() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000061", "secret1", "Ann");
        Host host = new Host();
        AppLogin.logIn(host, "13800000061", "secret1", uid);

        LotteryActivity lottery = AppLogin.launch(host, new Intent(host.app, LotteryActivity.class));
        assertTrue(host.runUntil(() -> "没有获取到抽奖信息".equals(ShadowToast.getTextOfLatestToast())
                && lottery.isFinishing(), 20000));
    }
}
