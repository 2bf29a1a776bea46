/*
 * Logs a phone account in, opens account and safety through the router URI, and walks two paths.
 * The password row opens ChangePassWordActivity. Deleting the account, with a chosen reason and a
 * confirmed alert, reaches DestroyResultActivity. Afterwards it checks the server and UserCache.
 * The old uid must be offline and the local login cleared. Password login must report 账号不存在, and
 * code login with the same phone must give a different uid.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.AccountAndSafeActivity;
import com.telvivio.swapshop.ui.main.ChangePassWordActivity;
import com.telvivio.swapshop.ui.main.DestroyResultActivity;
import com.telvivio.swapshop.ui.main.DestroyUserAccountActivity;
import com.telvivio.swapshop.ui.main.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Account and safety: a password account's "修改登录密码" opens the password screen; 注销账户 (a reason, then the
 * confirmation) deletes the account and ends its session: its password no longer logs in, and its phone's code
 * login makes a new account.
 */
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
    public void passwordScreenOpensAndDeletingTheAccountEndsIt() throws Exception {
        Host host = new Host();
        // Kept so the account that code login creates later can be compared against it.
        int uid = AppLogin.login(host, server, "13800000081", "Ann");

        Router.build("swapshop://platformapi/accountAndSafe").go(host.app);
        assertTrue(host.runUntil(() -> host.last(AccountAndSafeActivity.class) != null, 20000));
        AccountAndSafeActivity safe = host.last(AccountAndSafeActivity.class);
        // The password row is clicked only after UserCache holds balance account info.
        assertTrue(host.runUntil(() -> UserCache.getInstant().getUserBalanceAccountInfo() != null, 20000));

        safe.findViewById(R.id.tt_activity_account_safe_exchange_login_password).performClick();
        assertTrue(host.runUntil(() -> host.last(ChangePassWordActivity.class) != null, 20000));

        safe.findViewById(R.id.account_safe_destroy_user_account).performClick();
        assertTrue(host.runUntil(() -> host.last(DestroyUserAccountActivity.class) != null, 20000));
        DestroyUserAccountActivity destroy = host.last(DestroyUserAccountActivity.class);
        Views.row((RecyclerView) destroy.findViewById(R.id.reason), "这是多余的账户").performClick();
        destroy.findViewById(R.id.confirm).performClick();
        // Clicked at once without a wait, so the confirmation must already be the latest dialog
        // when confirm's click returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.tt_alert_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(DestroyResultActivity.class) != null, 20000));
        // Checked on the server: the deleted uid's session is no longer online.
        assertFalse(server.flows().isOnline(uid));
        // the result screen logs out and closes after its ten seconds
        DestroyResultActivity result = host.last(DestroyResultActivity.class);
        // Both must hold: the result screen finishing and UserCache's login uid back to 0.
        assertTrue(host.runUntil(() -> result.isFinishing() && UserCache.getInstant().getLoginUserId() == 0, 20000));

        LoginActivity login = AppLogin.open(host);
        AppLogin.submit(login, "13800000081", "secret1");
        assertTrue(host.runUntil(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // Switches the login type before asking for a code, as AloneRunCodeTest does for code
        // login.
        login.findViewById(R.id.tt_activity_login_login_type).performClick();
        login.findViewById(R.id.get_auth_code).performClick();
        assertTrue(host.runUntil(() -> server.flows().authCode("13800000081") != null, 20000));
        ((EditText) login.findViewById(R.id.login_auth)).setText(server.flows().authCode("13800000081"));
        login.findViewById(R.id.login_confirm).performClick();
        assertTrue(host.runUntil(() -> UserCache.getInstant().getLoginUserId() != 0, 20000));
        // A different uid shows the code login made a new account instead of reaching the deleted
        // one.
        assertNotEquals(uid, UserCache.getInstant().getLoginUserId());
    }
}
