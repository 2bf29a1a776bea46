package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.goods.EvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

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

    /** As an order row's "评价" button opens it. */
    private EvaluationActivity open() throws Exception {
        return (EvaluationActivity) host.launch(new Intent(host.app, EvaluationActivity.class)
                .putExtra("operation_goods_id", 42));
    }

    @Test
    public void evaluationIsSentAndTheOrderListIsToldToReload() throws Exception {
        AppLogin.login(host, server, "13800000010", "buyer");
        EvaluationActivity evaluation = open();
        ((EditText) evaluation.findViewById(R.id.tt_activity_evaluation_text)).setText("Fast and friendly");
        evaluation.findViewById(R.id.tt_activity_send_evaluation).performClick();
        assertTrue(host.runUntil(evaluation::isFinishing, 10000));
        assertEquals("发表评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(evaluation).getResultCode());
        assertTrue(shadowOf(evaluation).getResultIntent().getBooleanExtra("need_update", false));
    }

}
