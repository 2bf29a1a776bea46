/*
 * Sends a refused return back through the reason screen. RantReturnTest's helpers build a leased
 * order and the questionnaire. The test sends the return as the user's own request, and the stub
 * server refuses it with a reason. The screen gets the refused return as an extra, shows that
 * reason, and its confirm resubmits it, which the server's stored return then reflects.
 */
package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.protobuf.QuestionnaireInfo;
import com.telvivio.swapshop.protobuf.SWUserRequestCreateRefundOrderReq;
import com.telvivio.swapshop.ui.rant.RantReturnReasonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StubServer;

/** A return the operators refused: the reason screen shows why and resubmits it. */
@RunWith(RobolectricTestRunner.class)
public class RantReturnReasonTest {

    private StubServer server;
    private Host host;

    /**
     * A new stub server is started before each test and stopped after it, so each test sets up its
     * own order and return.
     */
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
    public void refusedReturnShowsTheReasonAndIsResubmitted() throws Exception {
        int uid = AppLogin.login(host, server, "13900000621", "退租人");
        int rantOrderId = RantReturnTest.leasedOrder(host, server, uid);
        QuestionnaireInfo questionnaire = RantReturnTest.questionnaire(server);
        // the return as the return form sends it, answered "完好"
        QuestionInfo question = questionnaire.question_infos.get(0);
        // Only the first option, 完好 (id 11), is selected; the questionnaire's 50 yuan deduction is
        // tied to option 12, so this answer takes nothing off the refund.
        QuestionnaireInfo answered = questionnaire.newBuilder().question_infos(Collections.singletonList(
                question.newBuilder().selected_item(question.optionse_items.get(0)).build())).build();
        server.flows().as(uid, 4307, new SWUserRequestCreateRefundOrderReq.Builder().lease_order_info(
                new LeaseOrderInfo.Builder().rant_order_id(rantOrderId).questionnaire_info(answered).build()).build());
        int leaseId = server.flows().leaseOrders().get(0).lease_order_id;
        // false refuses the return, and the text is the reason the screen is expected to display.
        server.flows().auditLeaseOrder(leaseId, false, "照片不清晰");

        // with the return as the return detail holds it
        Intent intent = new Intent(host.app, RantReturnReasonActivity.class);
        // The return is read again after the audit, so the extra carries the refusal and its
        // reason.
        intent.putExtra("rant_lease_order_info", server.flows().leaseOrders().get(0));
        RantReturnReasonActivity reason = (RantReturnReasonActivity) host.launch(intent);
        assertEquals("照片不清晰", ((TextView) reason.findViewById(R.id.tt_activity_lease_reason_content)).getText().toString());
        reason.findViewById(R.id.tt_activity_lease_reason_confirm).performClick();
        assertTrue(host.runUntil(reason::isFinishing, 10000));
        LeaseOrderInfo resubmitted = server.flows().leaseOrders().get(0);
        // The refund of 20000 is the stroller's 200 yuan deposit less nothing, since 完好 has no
        // deduction.
        assertEquals(1, (int) resubmitted.lease_order_state);
        assertEquals(20000, (int) resubmitted.lease_fee_info.refund_total_fee);
    }
}
