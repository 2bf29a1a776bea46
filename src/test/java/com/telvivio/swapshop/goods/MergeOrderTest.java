/*
 * Drives the order-merge flow against a stub server. A seller's two goods are both requested by
 * one buyer. The buyer opens the first order's detail, picks a delivery address, accepts the merge
 * offer and selects the other order, after which the server holds one order carrying both goods.
 * setUp gives each test a fresh StubServer and Host, and tearDown stops the server. server.flows()
 * is used both to seed data and to read back what the app changed.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.ui.goods.GoodsOrderCanMergeActivity;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MergeOrderTest {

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
    public void twoOrdersOfOneSellerMergeFromTheOrderDetail() throws Exception {
        // The seller exists only as a server account. Only the buyer logs into the app, so every
        // screen below acts as the buyer.
        int seller = server.flows().addPhoneAccount("13800000048", "secret1", "seller");
        int teapot = Seed.othersGoods(server, seller, "Teapot", 0);
        int mug = Seed.othersGoods(server, seller, "Mug", 0);
        int buyer = AppLogin.login(host, server, "13800000011", "buyer");
        // The buyer wanted both goods of the seller.
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(teapot).operate_type(1).build());
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(mug).operate_type(1).build());
        // The first stored order is the one whose detail is opened. After the merge, its id must
        // be the id of the single remaining order.
        int orderId = server.flows().goodsOrders().get(0).goods_order.goods_order_id;

        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        // Waits up to 15 s for the loaded order to show its 申请交易 action before anything is
        // clicked.
        assertTrue(host.runUntil(() -> Views.shows(detail, "申请交易"), 15000));

        // Picking the address to post to offers the seller's other order for merging.
        detail.findViewById(R.id.tt_activity_order_info_obtain_address).performClick();
        // The address row starts a picker for a result. Rather than driving that picker, the test
        // answers the pending request directly with an AddressInfo under "address_info".
        Intent request = shadowOf(detail).getNextStartedActivityForResult().intent;
        Bundle extras = new Bundle();
        extras.putSerializable("address_info", new AddressInfo.Builder().address_id(1).citycode("110100")
                .address_desc("Side St 2").build());
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, new Intent().putExtras(extras));
        // The chosen address leads to a dialog offering the merge. The test waits until its 确定
        // button exists before pressing it.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != null && Views.find(ShadowDialog
                .getLatestDialog().getWindow().getDecorView(), TextView.class, "确定") != null, 10000));
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();

        assertTrue(host.runUntil(() -> host.last(GoodsOrderCanMergeActivity.class) != null, 10000));
        GoodsOrderCanMergeActivity merge = host.last(GoodsOrderCanMergeActivity.class);
        ListView list = (ListView) merge.findViewById(R.id.tt_list_view);
        // Two rows are expected. The click on the view built for position 1 selects the second row
        // before confirming.
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).performClick();
        merge.findViewById(R.id.tt_activity_can_merge_goods_order_confirm).performClick();
        // Confirming must finish the merge screen with RESULT_OK rather than a cancel.
        assertTrue(host.runUntil(merge::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(merge).getResultCode());

        // On the server the orders have become one that keeps the original id and lists two goods,
        // with the Mug at index 1.
        List<GoodsOrderInfo> orders = server.flows().goodsOrders();
        assertEquals(1, orders.size());
        assertEquals(orderId, (int) orders.get(0).goods_order.goods_order_id);
        List<GoodsSimpleInfo> goods = orders.get(0).goods_simple_info;
        assertEquals(2, goods.size());
        assertEquals("Mug", goods.get(1).name);
    }
}
