/*
 * Renames the logged-in user from the profile screen's nickname dialog. It then checks that the
 * screen shows the new name and that the server returns it to another user. The profile is opened
 * by router link, and the test waits for its service helper before reading it. The dialog's edit
 * field and 确定 button are found in the latest dialog's view tree.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.SWClientGetUserInfoAns;
import com.telvivio.swapshop.protobuf.SWClientGetUserInfoReq;
import com.telvivio.swapshop.ui.main.PersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** My profile: changing the nickname through its dialog shows the new name, and other users get it from the server. */
@RunWith(RobolectricTestRunner.class)
public class NicknameTest {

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
    public void changedNicknameIsShownAndKept() throws Exception {
        Host host = new Host();
        int uid = AppLogin.login(host, server, "13800000071", "Mina");
        int other = server.flows().addPhoneAccount("13800000072", "secret1", "Bob");

        Router.build("swapshop://platformapi/personInfo").go(host.app);
        // The profile reads its data through the service helper, so the test waits for that
        // service before checking the name.
        assertTrue(host.runUntil(() -> host.last(PersonInfoActivity.class) != null
                && host.last(PersonInfoActivity.class).mServiceHelper.getService() != null, 20000));
        PersonInfoActivity profile = host.last(PersonInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(profile, "Mina"), 20000));

        profile.findViewById(com.telvivio.swapshop.R.id.tt_person_info_user_nickname).performClick();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A null text finds the dialog's first EditText, which holds the new nickname.
        Views.find(dialog, EditText.class, null).setText("MinaRenamed");
        Views.find(dialog, TextView.class, "确定").performClick();
        // Done means the new name is shown and the dialog has closed.
        assertTrue(host.runUntil(() -> Views.shows(profile, "MinaRenamed")
                && !ShadowDialog.getLatestDialog().isShowing(), 20000));

        // Asks the server for the renamed user's info as the other account, so the check does not
        // rest on the app's own cache.
        SWClientGetUserInfoAns seen = (SWClientGetUserInfoAns) server.flows().as(other, 3521,
                new SWClientGetUserInfoReq.Builder().uid(uid).build());
        assertEquals("MinaRenamed", seen.user_info.nickname);
    }
}
