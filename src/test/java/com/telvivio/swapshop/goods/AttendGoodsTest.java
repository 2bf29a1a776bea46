/*
 * Walks a bid on another seller's auction goods through the app. The detail first shows no bid
 * records, then a bid made through the bid popup is checked on the server. A rival's higher bid is
 * added on the server, and the reopened detail's participant count leads to the bid records. The
 * helper open waits for a newly added activity showing the given text, so each call returns a
 * freshly opened, loaded screen and not an earlier one.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.AuctionInfo;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsReq;
import com.telvivio.swapshop.ui.goods.AttendGoodsActivity;
import com.telvivio.swapshop.ui.goods.GoodsAuctionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * The activity count is taken before routing, so the wait needs a new activity; the text check
     * makes sure the screen has loaded the expected data before it is returned.
     */
    private GoodsAuctionActivity open(int goodsId, String shown) throws Exception {
        int before = host.activities.size();
        Router.build("swapshop://goodsAuctionDetail?goodsId=" + goodsId).go(host.app);
        assertTrue(host.runUntil(() -> host.activities.size() > before && host.last(GoodsAuctionActivity.class) != null
                && Views.shows(host.last(GoodsAuctionActivity.class), shown), 10000));
        return host.last(GoodsAuctionActivity.class);
    }

    @Test
    public void aBidOnANewAuctionIsKeptAndOpensAsBidRecords() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000008", "secret1", "auctioneer");
        // othersGoods returns the new goods' id, which both the route and the server queries below
        // use.
        int goodsId = Seed.othersGoods(server, seller, "Vintage typewriter", 4);
        int bidder = AppLogin.login(host, server, "13800000043", "bidder");

        GoodsAuctionActivity auction = open(goodsId, "参与人数 0");
        assertTrue(host.runUntil(() -> Views.shows(auction, "竞拍进行中"), 10000));
        // no bid yet: the bid records say so
        assertTrue(Views.shows(auction, "暂无记录，快去参加竞拍吧"));
        auction.findViewById(R.id.tt_activity_goods_draw_attend).performClick();
        PopupWindow bid = Views.popup();
        assertNotNull("bid popup", bid);
        assertTrue(bid.isShowing());
        // The bid is confirmed as the popup offers it; the kept bid below shows it carried 1000
        // points.
        bid.getContentView().findViewById(R.id.tt_alert_confirm).performClick();
        assertTrue(host.runUntil(() -> "竞价成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Index 0 is this user's bid, since the auction had no bid before it.
        AuctionInfo kept = server.flows().auctionBids(goodsId).get(0);
        assertEquals(bidder, (int) kept.user_info.uid);
        assertEquals(1000, (int) kept.auction_point);
        // The points must show before the notice's absence is checked, so the absence is not read
        // from a screen still loading.
        assertTrue(host.runUntil(() -> Views.shows(auction, "我的积分"), 10000));
        // the user's points take the place of the auction's status notice
        assertFalse(Views.shows(auction, "竞拍进行中"));

        // Another user outbids them; both count as participants, and the count opens the bid records with both bids
        // and the user's own.
        int rival = server.flows().addPhoneAccount("13800000044", "secret1", "rival");
        // The rival's 1500-point bid goes straight to the server; the detail is then routed to
        // again and waited on until it counts 2.
        server.flows().as(rival, 3817, new SWOperationAuctionGoodsReq.Builder().goods_id(goodsId).offer_point(1500)
                .build());
        GoodsAuctionActivity again = open(goodsId, "参与人数 2");
        Views.find(again.getWindow().getDecorView(), TextView.class, "参与人数 2").performClick();
        assertTrue(host.runUntil(() -> host.last(AttendGoodsActivity.class) != null, 10000));
        AttendGoodsActivity records = host.last(AttendGoodsActivity.class);
        assertTrue(Views.shows(records, "出价记录"));
        // Rows are matched by the bidders' names through GoodsOrderListTest.row.
        assertTrue(host.runUntil(() -> GoodsOrderListTest.row(records.getWindow().getDecorView(), "rival") != null
                && GoodsOrderListTest.row(records.getWindow().getDecorView(), "bidder") != null, 10000));
        ((View) Views.find(records.getWindow().getDecorView(), TextView.class, "我的出价").getParent()).performClick();
        // The dialog from the user's own bid entry must show their 1000 points, not the rival's
        // 1500.
        assertTrue(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class,
                "出价积分：1000") != null);
    }
}
