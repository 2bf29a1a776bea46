package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The login screen's SMS-code mode (type 5): a new number asks for a code and logs in with it as a new user. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeLoginTest {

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
    public void smsCodeLogsInANewNumber() throws Exception {
        String phone = "13900000004";
        Host host = new Host();
        LoginActivity login = AppLogin.open(host);
        login.findViewById(R.id.tt_activity_login_login_type).performClick();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        login.findViewById(R.id.get_auth_code).performClick();
        assertTrue(host.runUntil(() -> server.flows().authCode(phone) != null, 20000));

        ((EditText) login.findViewById(R.id.login_auth)).setText(server.flows().authCode(phone));
        login.findViewById(R.id.login_confirm).performClick();
        assertTrue(host.runUntil(() -> server.flows().account(phone) != null
                && UserCache.getInstant().getLoginUserId() == server.flows().account(phone).uid, 20000));
        assertTrue(host.runUntil(login::isFinishing, 10000));
        assertEquals(phone, UserCache.getInstant().getLoginUserInfo().nickname);
    }
}
