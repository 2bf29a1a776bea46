package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.ui.main.ChangePassWordActivity;
import com.telvivio.swapshop.ui.main.LoginActivity;
import com.telvivio.swapshop.ui.main.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The login screen's SMS-code mode (type 5): a new number asks for a code and logs in with it as a new user, then
 * sets its password at its first exit. (The app keeps its user state in singletons across the tests of one class,
 * so each class here logs in once.)
 */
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
    public void anSmsCodeAccountThatSetsItsPasswordLogsOutAfterLoggingInAgain() throws Exception {
        String phone = "13900000004";
        Host host = new Host();
        LoginActivity login = logInByCode(host, phone);
        assertTrue(host.runUntil(() -> server.flows().account(phone) != null
                && UserCache.getInstant().getLoginUserId() == server.flows().account(phone).uid, 20000));
        assertTrue(host.runUntil(login::isFinishing, 10000));
        assertEquals(phone, UserCache.getInstant().getLoginUserInfo().nickname);
        int uid = server.flows().account(phone).uid;

        // the first exit asks for a login password, which the user sets
        exit(host);
        assertTrue(host.runUntil(() -> host.last(ChangePassWordActivity.class) != null, 10000));
        ChangePassWordActivity set = host.last(ChangePassWordActivity.class);
        ((EditText) set.findViewById(R.id.tt_activity_exchange_login_password_new_password_first)).setText("secret9");
        ((EditText) set.findViewById(R.id.tt_activity_exchange_login_password_new_password_second)).setText("secret9");
        Views.touch(set.findViewById(R.id.tt_activity_exchange_login_password_commit));
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("修改密码成功") && set.isFinishing(), 10000));

        // logged in again with it, the exit logs out
        AppLogin.logIn(host, phone, "secret9", uid);
        exit(host);
        assertTrue(host.runUntil(() -> UserCache.getInstant().getLoginUserId() == 0, 20000));
        assertTrue(host.last(ChangePassWordActivity.class) == set);
    }

    /** Logs in on the login screen by a verification code that the stand-in sends to the phone. */
    private LoginActivity logInByCode(Host host, String phone) throws Exception {
        LoginActivity login = AppLogin.open(host);
        login.findViewById(R.id.tt_activity_login_login_type).performClick();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        login.findViewById(R.id.get_auth_code).performClick();
        assertTrue(host.runUntil(() -> server.flows().authCode(phone) != null, 20000));
        ((EditText) login.findViewById(R.id.login_auth)).setText(server.flows().authCode(phone));
        login.findViewById(R.id.login_confirm).performClick();
        return login;
    }

    /** Opens the settings from the my page and touches its exit button. */
    private static void exit(Host host) throws Exception {
        SettingActivity before = host.last(SettingActivity.class);
        AppLogin.myPageRow(host, R.id.setting);
        assertTrue(host.runUntil(() -> host.last(SettingActivity.class) != before
                && host.last(SettingActivity.class).mServiceHelper.getService() != null
                && host.last(SettingActivity.class).mServiceHelper.getService().isConnectService, 20000));
        Views.touch(host.last(SettingActivity.class).findViewById(R.id.tt_about_exit));
    }
}
