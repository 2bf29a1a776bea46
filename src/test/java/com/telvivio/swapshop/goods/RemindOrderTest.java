/*
 * Plays a buyer and then a seller in one app. The seller and the goods are created on the stub
 * server, and the buyer logs in. An order is seeded with the post fee agreed and then marked paid,
 * and the buyer sends the reminder from the order detail. The test then logs in as the seller on
 * the same Host and opens the messages tab, the order notice list and the reminder row. It checks
 * the order detail that opens and that the server order reads status 2.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;
import com.telvivio.swapshop.ui.main.ServiceNoticeMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Reminding the other party: the buyer's 提醒对方发货 on the order detail reaches the seller, who was away, as an order
 * notice in their messages tab; it opens that order, which is unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindOrderTest {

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
    public void theBuyersReminderToShipReachesTheSellersOrderNotices() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000362", "secret1", "卖家");
        int goodsId = Seed.othersGoods(server, seller, "Desk lamp", 0);
        int buyer = AppLogin.login(host, server, "13800000361", "买家");
        // the buyer paid the post fee the seller agreed to: the order waits for shipping
        int orderId = Seed.postFeeOrder(server, seller, buyer, goodsId);
        // Marking the fee paid makes the detail offer 提醒对方发货, where an unpaid fee shows 支付邮费.
        server.flows().postFeePaid(orderId);

        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null
                && Views.shows(host.last(OrderDetailInfoActivity.class), "提醒对方发货"), 15000));
        // The same confirm button that pays the fee now sends the reminder; the 发送成功 toast shows
        // the send completed.
        host.last(OrderDetailInfoActivity.class).findViewById(R.id.tt_activity_goods_order_confirm).performClick();
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("发送成功"), 10000));

        // the seller logs in: the order notice class shows the reminder, and its notice opens the order
        AppLogin.logIn(host, "13800000362", "secret1", seller);
        MainActivity main = AppLogin.main(host);
        Views.touch(main.findViewById(R.id.tabbutton_thirdPage).findViewById(R.id.tab_btn_title));
        // Both the 订单通知 class row and the reminder text must be present before the class is
        // opened.
        assertTrue(host.runUntil(() -> Views.tabRow(main, "订单通知") != null
                && Views.tabRow(main, "买家提醒您发货") != null, 10000));
        Views.tabRow(main, "订单通知").findViewById(R.id.tt_item_recent_content_layout).performClick();
        assertTrue(host.runUntil(() -> host.last(ServiceNoticeMsgActivity.class) != null, 10000));
        RecyclerView notices = (RecyclerView) host.last(ServiceNoticeMsgActivity.class)
                .findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(notices, "买家提醒您发货") != null
                && Views.row(notices, "Desk lamp") != null, 10000));
        // The buyer's detail screen is still the last OrderDetailInfoActivity. Keeping a reference
        // lets the wait below require a new detail opened from the notice.
        OrderDetailInfoActivity buyersDetail = host.last(OrderDetailInfoActivity.class);
        Views.row(notices, "买家提醒您发货").performClick();
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != buyersDetail
                && Views.shows(host.last(OrderDetailInfoActivity.class), "确认发货"), 15000));
        assertEquals(2, (int) server.flows().goodsOrders().get(0).goods_order.status);
    }
}
