package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.MyGoodsInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyGoodsTest {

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
    public void myPublishedGoodsListsTheUsersGoods() throws Exception {
        AppLogin.login(host, server, "13800000004", "me");
        Seed.goods(host, server, "Desk lamp", 0);
        Router.build("swapshop://myGoodsList?type=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(MyGoodsInfoActivity.class) != null, 10000));
        MyGoodsInfoActivity mine = host.last(MyGoodsInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(mine, "Desk lamp"), 10000));
    }
}
