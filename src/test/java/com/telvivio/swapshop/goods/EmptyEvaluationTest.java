/*
 * Checks that the evaluation screen refuses to send when no text has been typed: tapping send
 * shows a toast that asks for an evaluation, and the screen stays open. No account is logged in
 * here, and the screen is opened directly with a goods id instead of from an order.
 */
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
public class EmptyEvaluationTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        // Started before each test and stopped in tearDown, so each test works against its own
        // server run.
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As an order row's "评价" button opens it. */
    private EvaluationActivity open() throws Exception {
        // The intent carries only the goods id under "operation_goods_id". Id 42 is not seeded
        // anywhere in this test.
        return (EvaluationActivity) host.launch(new Intent(host.app, EvaluationActivity.class)
                .putExtra("operation_goods_id", 42));
    }



    @Test
    public void emptyEvaluationIsRefusedBeforeSending() throws Exception {
        EvaluationActivity evaluation = open();
        evaluation.findViewById(R.id.tt_activity_send_evaluation).performClick();
        // The toast text has to match exactly, so a changed string resource makes this fail.
        assertEquals("请填写评价！", ShadowToast.getTextOfLatestToast());
        // False means the screen did not close itself, unlike after a successful send, where
        // EvaluationTest waits for isFinishing.
        assertFalse(evaluation.isFinishing());
    }
}
