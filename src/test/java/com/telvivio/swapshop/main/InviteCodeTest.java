package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.SendInviteCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The invite screen (settings' 邀请): an unknown 活动码 and the user's own are refused with their reason; another
 * user's is kept as the inviter (the thank-you panel); a second entry, from an app that has not saved the first, is
 * refused as already entered.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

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
    public void inviterIsKeptOnceAndBadCodesAreRefused() throws Exception {
        Host host = new Host();
        int ann = AppLogin.login(host, server, "13800000131", "Ann");
        int bob = server.flows().addPhoneAccount("13800000132", "secret1", "Bob");
        int carl = server.flows().addPhoneAccount("13800000133", "secret1", "Carl");

        SendInviteCodeActivity invite = AppLogin.launch(host, new Intent(host.app, SendInviteCodeActivity.class));
        enter(invite, "1");
        assertTrue(host.runUntil(() -> "活动码不存在".equals(ShadowToast.getTextOfLatestToast()), 20000));
        enter(invite, String.valueOf(ann));
        assertTrue(host.runUntil(() -> "不能填写自己的活动码".equals(ShadowToast.getTextOfLatestToast()), 20000));
        enter(invite, String.valueOf(bob));
        assertTrue(host.runUntil(() -> Views.shows(invite, "知道了"), 20000));

        // the app on another phone has not saved the entry
        host.app.getSharedPreferences(ann + "sp_data_file", Context.MODE_PRIVATE).edit().clear().commit();
        SendInviteCodeActivity again = AppLogin.launch(host, new Intent(host.app, SendInviteCodeActivity.class));
        enter(again, String.valueOf(carl));
        assertTrue(host.runUntil(() -> "您已填写过活动码".equals(ShadowToast.getTextOfLatestToast())
                && Views.shows(again, "知道了"), 20000));
    }

    private static void enter(SendInviteCodeActivity invite, String code) {
        ((EditText) invite.findViewById(R.id.tt_activity_invite_input)).setText(code);
        invite.findViewById(R.id.tt_activity_invite_commit).performClick();
    }
}
