package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.NewYearRedEnvelopesActivity;
import com.telvivio.swapshop.ui.main.RedEnvelopesListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Red envelopes: opening one of the operators' envelopes shows its money, and the user's envelope list has it. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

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
    public void openedEnvelopeIsListed() throws Exception {
        server.flows().addRedEnvelopes(188);
        Host host = new Host();
        AppLogin.login(host, server, "13800000101", "Ann");

        NewYearRedEnvelopesActivity envelope = AppLogin.launch(host,
                new Intent(host.app, NewYearRedEnvelopesActivity.class));
        envelope.findViewById(R.id.tt_activity_new_year_red_envelopes_open).performClick();
        assertTrue(host.runUntil(() -> Views.shows(envelope, "成功获得1.88元红包"), 20000));

        envelope.findViewById(R.id.tt_activity_new_year_red_envelopes_operation_detail).performClick();
        assertTrue(host.runUntil(() -> host.last(RedEnvelopesListActivity.class) != null
                && Views.shows(host.last(RedEnvelopesListActivity.class), "1.88元"), 20000));
    }
}
