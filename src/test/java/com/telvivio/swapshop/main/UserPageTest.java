package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.main.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Another user's page (route userInfo?uid=N): its header shows that user's nickname and id. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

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
    public void headerShowsTheOtherUser() throws Exception {
        Host host = new Host();
        AppLogin.login(host, server, "13800000091", "Ann");
        int other = server.flows().addPhoneAccount("13800000092", "secret1", "Bobby");

        Router.build("swapshop://platformapi/userInfo?uid=" + other).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserInfoActivity.class) != null, 20000));
        UserInfoActivity page = host.last(UserInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(page, "Bobby") && Views.shows(page, "活动码:" + other), 20000));
    }
}
