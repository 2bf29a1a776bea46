package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.ui.rant.ApplyRantReturnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Applying for a return: the form is built from the questionnaire core answers. */
@RunWith(RobolectricTestRunner.class)
public class RantReturnTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void applyWithoutQuestionnaireTellsAndCloses() throws Exception {
        AppLogin.login(host, server, "13900000051", "退租人");
        // as RantOrderOperationView's 申请退租 opens it
        Intent intent = new Intent(host.app, ApplyRantReturnActivity.class);
        intent.putExtra("operation_id", 7);
        intent.putExtra("operation_type", 1);
        ApplyRantReturnActivity apply = (ApplyRantReturnActivity) host.launch(intent);
        // the stand-in answers the questionnaire request with none
        assertTrue(host.runUntil(() -> "没有获取到问题".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(apply.isFinishing());
    }
}
