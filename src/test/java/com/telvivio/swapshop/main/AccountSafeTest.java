package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.AccountAndSafeActivity;
import com.telvivio.swapshop.ui.main.ChangePassWordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Account and safety: a password account's "修改登录密码" opens the password screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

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
    public void passwordAccountOpensThePasswordScreen() throws Exception {
        Host host = new Host();
        AppLogin.login(host, server, "13800000081", "Ann");

        Router.build("swapshop://platformapi/accountAndSafe").go(host.app);
        assertTrue(host.runUntil(() -> host.last(AccountAndSafeActivity.class) != null, 20000));
        AccountAndSafeActivity safe = host.last(AccountAndSafeActivity.class);
        assertTrue(host.runUntil(() -> UserCache.getInstant().getUserBalanceAccountInfo() != null, 20000));

        safe.findViewById(R.id.tt_activity_account_safe_exchange_login_password).performClick();
        assertTrue(host.runUntil(() -> host.last(ChangePassWordActivity.class) != null, 20000));
    }
}
