/*
 * Walks phone verification into real-name authentication. A wrong SMS code is refused, the code
 * the server issued opens the real-name screen, and there an ID number with the wrong final
 * character is refused while the corrected one lets the screen finish. The user logs in with the
 * same phone number that is verified, on a fresh server per test.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.blockchain.AuthPhoneActivity;
import com.telvivio.swapshop.ui.blockchain.OpenBlockchainWalletActivity;
import com.telvivio.swapshop.ui.blockchain.RealNameAuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    private static final String PHONE = "13800000003";
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, PHONE, "u" + PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }



    @Test
    public void phoneCodeLeadsToRealNameWhichChecksTheIdNumber() throws Exception {
        AuthPhoneActivity auth = (AuthPhoneActivity) host.launch(new Intent(host.app, AuthPhoneActivity.class));
        ((EditText) auth.findViewById(R.id.input_phone)).setText(PHONE);
        auth.findViewById(R.id.get_auth_code).performClick();
        // The code is read back from the server's records, so this waits until the code request
        // has reached it.
        assertTrue(host.runUntil(() -> server.flows().authCode(PHONE) != null, 10000));

        ((EditText) auth.findViewById(R.id.input_code)).setText("000000".equals(server.flows().authCode(PHONE)) ? "111111" : "000000");
        auth.findViewById(R.id.confirm).performClick();
        assertTrue(host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));

        ((EditText) auth.findViewById(R.id.input_code)).setText(server.flows().authCode(PHONE));
        auth.findViewById(R.id.confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(RealNameAuthenticationActivity.class) != null, 10000));

        RealNameAuthenticationActivity realName = host.last(RealNameAuthenticationActivity.class);
        ((EditText) realName.findViewById(R.id.name)).setText("张三");
        ((EditText) realName.findViewById(R.id.id_number)).setText("110105194912310021");
        realName.findViewById(R.id.confirm).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open; only an accepted number finishes it.
        assertTrue(!realName.isFinishing());

        ((EditText) realName.findViewById(R.id.id_number)).setText("11010519491231002X");
        realName.findViewById(R.id.confirm).performClick();
        assertTrue(host.runUntil(() -> realName.isFinishing(), 10000));
    }
}
