/*
 * Runs the reset screen from start to finish: the phone is entered and a code requested, and the
 * test waits until the server has recorded a code for that phone. It then types that code and a
 * new password and confirms. Success is judged by the 修改成功 toast together with the screen
 * finishing, and by the server now holding an account for the phone.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.main.ForgetPasswordActivity;

import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * A phone number gets a password account the way the app's screens make one: the reset screen asks for a code
 * (1001), then sends code and new password (1003); the login screen then logs in with that password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterByCodeTest {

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
    public void codeAndNewPasswordMakeAnAccountThatLogsIn() throws Exception {
        String phone = "13900000003";
        Host host = new Host();
        ForgetPasswordActivity reset = AppLogin.launch(host, new Intent(host.app, ForgetPasswordActivity.class));
        ((EditText) reset.findViewById(R.id.input_phone)).setText(phone);
        reset.findViewById(R.id.get_auth_code).performClick();
        // The code is read from the server, not from the UI, so it must exist before it can be
        // typed.
        assertTrue(host.runUntil(() -> server.flows().authCode(phone) != null, 20000));

        ((EditText) reset.findViewById(R.id.input_auth)).setText(server.flows().authCode(phone));
        ((EditText) reset.findViewById(R.id.input_password)).setText("newpass1");
        reset.findViewById(R.id.forget_password_confirm).performClick();
        assertTrue(host.runUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && reset.isFinishing(),
                20000));
        assertNotNull(server.flows().account(phone));

        // The final login passes the uid the server gave the new account.
        AppLogin.logIn(host, phone, "newpass1", server.flows().account(phone).uid);
    }
}
