package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.ui.goods.VoteForGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VoteGoodsTest {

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
    public void voteWithNothingWaitingSaysSoAndCloses() throws Exception {
        AppLogin.login(host, server, "13800000009", "reviewer");
        Router.build("swapshop://checkGoods").go(host.app);
        assertTrue(host.runUntil(() -> host.last(VoteForGoodsActivity.class) != null, 10000));
        assertTrue(host.runUntil(() -> host.last(VoteForGoodsActivity.class).isFinishing(), 10000));
        assertEquals("没有更多待审核物品了", ShadowToast.getTextOfLatestToast());
    }
}
