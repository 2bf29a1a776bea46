/*
 * Checks wish orders from the buyer's side against a stub server, with each test on a fresh server
 * and Host. The seller's part is done by sending protobuf requests straight to the server with
 * flows().as(uid, command, request), and the app's screens are then checked against the stored
 * state. One test sends the buyer's request through SwapShopManager and follows the order into the
 * list and its detail. Another pays a points-only order through the agreement dialog, the points
 * confirm and the pay screen, and checks the score. The last shows cash and red packet amounts,
 * kept in hundredths, to two decimals. wishOf publishes a goods and turns it into a wish, reading
 * ids back with get(0), which holds because each test seeds one goods on an empty server.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWBuyerRequestWishReq;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishReq;
import com.telvivio.swapshop.ui.goods.WishOderDetailActivity;
import com.telvivio.swapshop.ui.goods.WishOrderActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.ScoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WishOrderTest {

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
    public void buyersRequestShowsInWishOrdersAndDetail() throws Exception {
        // The seller's goods and wish, made as the seller's app would.
        int seller = server.flows().addPhoneAccount("13800000031", "secret1", "seller");
        // A wish of 800 cash and no points; wishOf returns the wish_goods_id that buyerRequestWish
        // takes.
        int wishId = wishOf(seller, "Vinyl player", 2, 800, 0);

        AppLogin.login(host, server, "13800000032", "buyer");
        // The request as the wish list's confirm dialog sends it.
        SwapShopManager.getInstant().buyerRequestWish(wishId);
        // Polling until the server holds one wish order keeps the list from being opened before
        // the request is stored.
        assertTrue(host.runUntil(() -> server.flows().wishOrders().size() == 1, 10000));

        WishOrderActivity orders = (WishOrderActivity) host.launch(new Intent(host.app, WishOrderActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(orders, "Vinyl player"), 10000));

        RecyclerView list = Views.find(orders.getWindow().getDecorView(), RecyclerView.class, null);
        View row = Views.row(list, "Vinyl player");
        // Views.row gives null when no row carries the title, so this fails plainly instead of at
        // the click.
        assertNotNull(row);
        row.performClick();
        // The detail must both open and show the status text that waits on the seller, which is
        // the state of a freshly requested order.
        assertTrue(host.runUntil(() -> host.last(WishOderDetailActivity.class) != null
                && Views.shows(host.last(WishOderDetailActivity.class), "等待卖家修改或确认发货"), 10000));
    }

    @Test
    public void aPointsOnlyWishOrderIsPaidOnThePayScreen() throws Exception {
        // the seller's wish of 50 points and no cash, a buyer's order for it, confirmed in person by the seller
        int seller = server.flows().addPhoneAccount("13800000033", "secret1", "seller");
        // No cash and 50 points, stored as wish_cash 0 and wish_point 50.
        int wishId = wishOf(seller, "Tea set", 3, 0, 50);
        int buyer = AppLogin.login(host, server, "13800000034", "buyer");
        // A score of 80 covers the 50 points, and the end of the test expects 80 - 50 = 30.
        server.flows().setScore(buyer, 80);
        server.flows().as(buyer, 3711, new SWBuyerRequestWishReq.Builder().buyer_uid(buyer).wish_goods_id(wishId).build());
        // The stored order is read back so the seller's confirm can quote its id and start from
        // its fields.
        com.telvivio.swapshop.protobuf.WishOrder order = server.flows().wishOrders().get(0);
        // newBuilder keeps the stored order's other fields and overrides only cash 0, points 50
        // and logistics mode 1 in the MODIFY_CONFIRM request.
        server.flows().as(seller, 3723, new SWChangeWishOrderStatusReq.Builder().uid(seller)
                .wish_order_id(order.wish_order_id).changeType(SWChangeWishOrderStatusReq.ChangeType.MODIFY_CONFIRM)
                .wish_order(order.newBuilder().wish_order_cash(0).wish_order_point(50).wish_order_logistics_mode(1)
                        .build()).build());

        // the buyer pays it from the wish order list: the agreement, the points confirm, then the pay screen
        WishOrderActivity orders = (WishOrderActivity) host.launch(new Intent(host.app, WishOrderActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(orders, "支付订单"), 10000));
        Views.touch(Views.find(orders.getWindow().getDecorView(), TextView.class, "支付订单"));
        // The first dialog is recognised by its agreement checkbox, which is ticked before its
        // confirm is touched.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog()
                .findViewById(R.id.tt_item_public_point_trade_user_serve_cb) != null, 10000));
        View agreement = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.touch(agreement.findViewById(R.id.tt_item_public_point_trade_user_serve_cb));
        Views.touch(agreement.findViewById(R.id.tt_alert_confirm));
        // The next dialog must name the 50 points to be taken, matching wish_order_point.
        assertTrue(host.runUntil(() -> Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                TextView.class, "系统将会扣除50积分") != null, 10000));
        Views.touch(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        // With no cash the pay screen opens with a zero total of ￥0.00.
        assertTrue("pay screen", host.runUntil(() -> host.last(PayOrderActivity.class) != null
                && Views.shows(host.last(PayOrderActivity.class), "￥0.00"), 15000));
        PayOrderActivity pay = host.last(PayOrderActivity.class);
        Views.touch(pay.findViewById(R.id.tt_activity_pay_order));
        // The success toast and the pay screen finishing must hold in the same poll.
        assertTrue("paid", host.runUntil(() -> ShadowToast.showedToast("支付成功！") && pay.isFinishing(), 15000));
        // paid, the order goes on in person, and its 50 points are off the buyer's score
        assertEquals(5, (int) server.flows().wishOrders().get(0).wish_order_status);
        ScoreActivity score = AppLogin.launch(host, new Intent(host.app, ScoreActivity.class));
        // The score is read from the app's own screen, so it checks what the client shows after
        // the 50 points: 80 - 50 = 30.
        assertTrue("score", host.runUntil(() -> Views.shows(score, "当前积分 : 30"), 10000));
    }

    @Test
    public void aWishOrderOfGoodsWithoutImagesShowsItsTermsToTheFen() throws Exception {
        // the seller's goods without images, made into a wish of 12.50 yuan with a 3.50 yuan red packet
        int seller = server.flows().addPhoneAccount("13800000035", "secret1", "seller");
        // Operate type 1 with an empty image list, so the detail and list below must render goods
        // without pictures.
        server.flows().as(seller, 3505, new SWOperateGoodsReq.Builder().operate_type(1).goods_info(new GoodsInfo.Builder()
                .goods_simple_info(new GoodsSimpleInfo.Builder().images(Arrays.<String>asList()).name("Old radio")
                        .desc("Old radio desc").type(2).build()).build()).build());
        // 1250 and 350 are hundredths: they show below as ￥12.50 and a red packet of ￥3.50; the
        // goods id is the only goods on the server.
        server.flows().as(seller, 3705, new SWSwitchGoodsToWishReq.Builder().goods_id(server.flows().goods().get(0)
                .goods_simple_info.id).wish_cash(1250).wish_point(0).wish_goods_type_id(0).wish_note("").wish_needpay(350)
                .build());
        int buyer = AppLogin.login(host, server, "13800000036", "buyer");
        // The wish id is read back from the server, where the seller's switch created it.
        server.flows().as(buyer, 3711, new SWBuyerRequestWishReq.Builder().buyer_uid(buyer)
                .wish_goods_id(server.flows().wishes().get(0).wish_goods_id).build());

        // The detail is opened directly, given the order id as its operation_id extra.
        WishOderDetailActivity detail = (WishOderDetailActivity) host.launch(new Intent(host.app,
                WishOderDetailActivity.class).putExtra("operation_id", server.flows().wishOrders().get(0).wish_order_id));
        assertTrue(host.runUntil(() -> Views.shows(detail, "等待卖家修改或确认发货"), 10000));
        // 1250 must come out as ￥12.50, with both decimals kept.
        assertTrue(Views.shows(detail, "￥12.50"));
        // 350 must come out as a red packet of ￥3.50.
        assertTrue(Views.shows(detail, "心愿红包:￥3.50"));
        // and the buyer's wish order list shows its row
        WishOrderActivity orders = (WishOrderActivity) host.launch(new Intent(host.app, WishOrderActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(orders, "Old radio") && Views.shows(orders, "等待卖家修改或确认发货"), 10000));
    }

    /** The seller's goods, published and made into a wish for this cash and these points, as the seller's app does. */
    private int wishOf(int seller, String name, int type, int cash, int point) throws Exception {
        // Operate type 1 with one image publishes the goods as the seller.
        server.flows().as(seller, 3505, new SWOperateGoodsReq.Builder().operate_type(1)
                .goods_info(new GoodsInfo.Builder().goods_simple_info(new GoodsSimpleInfo.Builder()
                        .images(Arrays.asList("img/1.jpg")).name(name).desc(name + " desc").type(type)
                        .build()).build()).build());
        // get(0) is this goods, since the server holds no other in these tests.
        int goodsId = server.flows().goods().get(0).goods_simple_info.id;
        server.flows().as(seller, 3705, new SWSwitchGoodsToWishReq.Builder().goods_id(goodsId).wish_cash(cash)
                .wish_point(point).wish_goods_type_id(0).wish_note("").build());
        // The wish id to return is likewise the only wish on the server.
        return server.flows().wishes().get(0).wish_goods_id;
    }
}
