package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unreadableOrderIdClosesTheDetail() throws Exception {
        AppLogin.login(host, server, "13800000012", "buyer");
        Router.build("swapshop://goodsOrderDetail?orderId=abc").go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        assertTrue(host.last(OrderDetailInfoActivity.class).isFinishing());
    }
}
