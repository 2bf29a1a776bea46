package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.ui.goods.GoodsAuctionActivity;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailMissingTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000002", "owner");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private <T extends Activity> T route(String uri, Class<T> screen) throws Exception {
        Router.build(uri).go(host.app);
        assertTrue(host.runUntil(() -> host.last(screen) != null, 10000));
        return host.last(screen);
    }

    @Test
    public void missingGoodsShowsServerMessage() throws Exception {
        route("swapshop://goodsNormalDetail?goodsId=999", GoodsDetailInfoActivity.class);
        assertTrue(host.runUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        ShadowToast.reset();
        route("swapshop://goodsAuctionDetail?goodsId=998", GoodsAuctionActivity.class);
        assertTrue(host.runUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        host.runUntil(() -> false, 1000);
    }
}
