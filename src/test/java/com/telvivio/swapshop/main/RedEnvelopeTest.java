/*
 * Drives the festival task screen, the envelope screen and the envelope list against a StubServer
 * that is started before the test and stopped after it. The server is seeded first with two
 * envelope amounts and three activity statuses, and then the user logs in. Each UI step is
 * followed by host.runUntil, which polls for up to the given milliseconds until the screen shows
 * the server's answer. No view is clicked before that wait has passed.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.ActivityStatus;
import com.telvivio.swapshop.ui.main.NewYearRedEnvelopesActivity;
import com.telvivio.swapshop.ui.main.NewYearTaskActivity;
import com.telvivio.swapshop.ui.main.RedEnvelopesListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The festival task screen: its skin tile claims the skin once (the tile then shows as claimed); its envelope tile
 * leads to the envelope; opening one of the operators' envelopes shows its money, and the user's envelope list has it.
 */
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
    public void skinIsClaimedOnceAndOpenedEnvelopeIsListed() throws Exception {
        // Two envelopes are seeded, 188 and 200, and amounts are shown divided by 100, so 188
        // appears below as 1.88元. Only the first envelope is opened, which is why 2.0元 must be
        // absent from the list.
        server.flows().addRedEnvelopes(188, 200);
        // Type 1 is seeded twice, with status 2 and then with status 3. The test expects 已领取 on
        // the tile only after the claim. Type 3 is the envelope tile.
        server.flows().setActivityStatuses(new ActivityStatus.Builder().activity_type(1).activity_status(2)
                        .activity_name("盖楼拿装扮").status_name("领取装扮").build(),
                new ActivityStatus.Builder().activity_type(3).activity_status(3)
                        .activity_name("发帖抢红包").status_name("去抢红包").build(),
                new ActivityStatus.Builder().activity_type(1).activity_status(3)
                        .activity_name("盖楼拿装扮").status_name("已领取").build());
        Host host = new Host();
        AppLogin.login(host, server, "13800000101", "Ann");

        NewYearTaskActivity tasks = AppLogin.launch(host, new Intent(host.app, NewYearTaskActivity.class));
        // Once the envelope tile's text is showing, the rows have been filled from the statuses,
        // so the children can be looked up.
        assertTrue(host.runUntil(() -> Views.shows(tasks, "发帖抢红包"), 20000));
        ViewGroup firstLine = (ViewGroup) tasks.findViewById(R.id.tt_activity_spring_festival_first_line_layout);
        firstLine.getChildAt(0).performClick();
        assertTrue(host.runUntil(() -> "领取装扮成功".equals(ShadowToast.getTextOfLatestToast())
                && Views.shows(tasks, "已领取"), 20000));
        // a claimed tile claims no more (no 正在领取装扮 dialog)
        int dialogs = ShadowDialog.getShownDialogs().size();
        firstLine.getChildAt(0).performClick();
        // An unchanged dialog count shows that the second click on a claimed tile started no
        // claim.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // the third tile of the first row is activity type 3, the envelopes
        firstLine.getChildAt(2).performClick();
        // The open tap is held back until the envelope screen's service helper holds a connected
        // service.
        assertTrue(host.runUntil(() -> host.last(NewYearRedEnvelopesActivity.class) != null
                && host.last(NewYearRedEnvelopesActivity.class).mServiceHelper.getService() != null
                && host.last(NewYearRedEnvelopesActivity.class).mServiceHelper.getService().isConnectService, 20000));
        NewYearRedEnvelopesActivity envelope = host.last(NewYearRedEnvelopesActivity.class);
        envelope.findViewById(R.id.tt_activity_new_year_red_envelopes_open).performClick();
        // a second tap while it spins opens no second envelope
        envelope.findViewById(R.id.tt_activity_new_year_red_envelopes_open).performClick();
        // Both taps are made before this wait, and the expected text names only the first amount.
        assertTrue(host.runUntil(() -> Views.shows(envelope, "成功获得1.88元红包"), 20000));

        envelope.findViewById(R.id.tt_activity_new_year_red_envelopes_operation_detail).performClick();
        assertTrue(host.runUntil(() -> host.last(RedEnvelopesListActivity.class) != null
                && Views.shows(host.last(RedEnvelopesListActivity.class), "1.88元"), 20000));
        assertFalse(Views.shows(host.last(RedEnvelopesListActivity.class), "2.0元"));
    }
}
