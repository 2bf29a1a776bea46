/*
 * Logs in by phone, opens the bindings screen and follows the phone row through unbinding and
 * rebinding. First the masked login number shows. A confirmed unbind hides it. Binding a second
 * phone in BindPhoneActivity, with the code the server issued, shows that number masked. Most
 * steps wait through host.runUntil, because their results depend on the StubServer's answers.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.ThirdPlatformActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * 账号绑定: the phone a user logs in with shows bound; unbound, another phone bound by its code shows bound in its
 * place.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindTest {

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
    public void aPhoneBoundOnTheBindingScreenShowsBound() throws Exception {
        Host host = new Host();
        AppLogin.login(host, server, "13800000082", "Bo");
        ThirdPlatformActivity bindings = AppLogin.launch(host, new Intent(host.app, ThirdPlatformActivity.class));
        TextView number = (TextView) bindings.findViewById(R.id.tt_third_login_phone_number);
        // Masked form keeps the first three and last four digits, so 13800000082 is expected as
        // 138****0082.
        assertTrue("login phone bound", host.runUntil(() -> number.isShown()
                && "138****0082".contentEquals(number.getText()), 10000));

        Views.touch(bindings.findViewById(R.id.tt_third_login_phone_btn));
        // Waits for a 确定 button to appear in the latest dialog before touching it; the touch on
        // the next line searches the same dialog again.
        assertTrue(host.runUntil(() -> Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                TextView.class, "确定") != null, 10000));
        Views.touch(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        assertTrue("unbound", host.runUntil(() -> !number.isShown(), 10000));

        Views.touch(bindings.findViewById(R.id.tt_third_login_phone_btn));
        // With the phone unbound, the same button is expected to open BindPhoneActivity instead of
        // the unbind prompt.
        assertTrue(host.runUntil(() -> host.last(BindPhoneActivity.class) != null, 10000));
        BindPhoneActivity bind = host.last(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.register_et_phone)).setText("13900000083");
        Views.touch(bind.findViewById(R.id.tt_register_getauthcode));
        // The code is read from the server's record for the new number, so it is requested and
        // awaited before being typed in.
        assertTrue(host.runUntil(() -> server.flows().authCode("13900000083") != null, 10000));
        ((EditText) bind.findViewById(R.id.register_et_authcode)).setText(server.flows().authCode("13900000083"));
        ((EditText) bind.findViewById(R.id.register_et_password)).setText("secret2");
        Views.touch(bind.findViewById(R.id.tt_register_btn_next));
        // Success needs both the toast and the bind screen finishing; only then is the row checked
        // for 139****0083.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("绑定手机号码成功") && bind.isFinishing(), 10000));
        assertTrue("new phone bound", host.runUntil(() -> number.isShown()
                && "139****0083".contentEquals(number.getText()), 10000));
    }
}
