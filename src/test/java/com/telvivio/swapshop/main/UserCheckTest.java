/*
 * Logs a user in, marks them on the server as needing the check, and opens the my page tab, which
 * is expected to open the check screen with no further tap. The phone field gets a code from the
 * server and the ID fields are filled. 去认证 is touched first with a wrong code and then with the
 * right one. The server's check status for the user is read after each: 2 after the refusal and 3
 * after success.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.AuthUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The user check (认证): a user the operators set to be checked (phone and ID) gets the check screen on the my page,
 * gets a code for their phone, is refused a wrong code and is checked with the right one.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCheckTest {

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
    public void theMyPageOpensTheCheckAndTheRightCodeCompletesIt() throws Exception {
        String phone = "13800000171";
        Host host = new Host();
        int uid = AppLogin.login(host, server, phone, "Ann");
        server.flows().needUserCheck(uid, 1);

        MainActivity main = AppLogin.main(host);
        Views.touch(main.findViewById(R.id.tabbutton_myPage).findViewById(R.id.tab_btn_title));
        ViewPager pages = (ViewPager) main.findViewById(R.id.tt_main_activity_container);
        // The my page is the pager's fourth page, index 3.
        assertTrue("my page shown", host.runUntil(() -> pages.getCurrentItem() == 3, 10000));
        assertTrue("check screen opened", host.runUntil(() -> host.last(AuthUserActivity.class) != null
                && host.last(AuthUserActivity.class).mServiceHelper.getService() != null
                && host.last(AuthUserActivity.class).mServiceHelper.getService().isConnectService, 20000));
        AuthUserActivity check = host.last(AuthUserActivity.class);
        assertTrue(!check.isFinishing());

        ((EditText) check.findViewById(R.id.tt_activity_auth_user_phone_number)).setText(phone);
        Views.touch(check.findViewById(R.id.tt_activity_auth_user_phone_getauthcode));
        // The sending of the code is judged by two signs: the server holds a code for the phone,
        // and the button text has turned into a countdown ending in s后重试.
        assertTrue("code sent", host.runUntil(() -> server.flows().authCode(phone) != null
                && String.valueOf(((TextView) check.findViewById(R.id.tt_activity_auth_user_phone_getauthcode))
                .getText()).endsWith("s后重试"), 20000));
        ((EditText) check.findViewById(R.id.tt_activity_auth_user_id_name)).setText("张三");
        ((EditText) check.findViewById(R.id.tt_activity_auth_user_id_number)).setText("11010519491231002X");

        // The right code comes from the server. The wrong code is made to differ from it: 000000,
        // or 111111 when the right code is 000000.
        String right = server.flows().authCode(phone);
        ((EditText) check.findViewById(R.id.tt_activity_auth_user_phone_authcode)).setText(right.equals("000000")
                ? "111111" : "000000");
        Views.touch(Views.find(check.getWindow().getDecorView(), TextView.class, "去认证"));
        assertTrue("wrong code refused", host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()),
                20000));
        // A refusal leaves the screen open, and the second try relies on that.
        assertTrue(!check.isFinishing());
        assertEquals(2, server.flows().userCheckStatus(uid));

        ((EditText) check.findViewById(R.id.tt_activity_auth_user_phone_authcode)).setText(right);
        Views.touch(Views.find(check.getWindow().getDecorView(), TextView.class, "去认证"));
        // Success needs both the 验证成功 toast and the screen finishing.
        assertTrue("checked", host.runUntil(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast())
                && check.isFinishing(), 20000));
        assertEquals(3, server.flows().userCheckStatus(uid));
    }
}
