package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.AttendGoodsActivity;
import com.telvivio.swapshop.ui.goods.GoodsAuctionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AttendGoodsTest {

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
    public void auctionParticipantsOpenAsBidRecords() throws Exception {
        AppLogin.login(host, server, "13800000008", "auctioneer");
        int goodsId = Seed.goods(host, server, "Old clock", 4);
        Router.build("swapshop://goodsAuctionDetail?goodsId=" + goodsId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(GoodsAuctionActivity.class) != null
                && Views.shows(host.last(GoodsAuctionActivity.class), "参与人数 0"), 10000));
        Views.find(host.last(GoodsAuctionActivity.class).getWindow().getDecorView(), TextView.class, "参与人数 0")
                .performClick();
        assertTrue(host.runUntil(() -> host.last(AttendGoodsActivity.class) != null, 10000));
        assertTrue(Views.shows(host.last(AttendGoodsActivity.class), "出价记录"));
    }
}
