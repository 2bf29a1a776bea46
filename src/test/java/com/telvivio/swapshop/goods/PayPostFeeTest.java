/*
 * Follows a buyer paying an agreed post fee from the order detail. Seed.postFeeOrder sets up an
 * order whose seller accepted an 8 yuan fee, and the detail then offers 支付邮费. The payment step
 * driven by Unpaid.pay ends unpaid, so the screen reports 订单未支付 and the server order reads status
 * 1. setUp starts a fresh server and Host, and tearDown stops the server.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PayPostFeeTest {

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
    public void theAgreedPostFeeGoesToPaymentAndStaysUnpaid() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000046", "secret1", "seller");
        int goodsId = Seed.othersGoods(server, seller, "Walnut bookshelf", 0);
        int buyer = AppLogin.login(host, server, "13800000047", "buyer");
        // The buyer asked for the goods by post with an 8 yuan post fee, and the seller agreed to it.
        int orderId = Seed.postFeeOrder(server, seller, buyer, goodsId);

        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        // The shared confirm button is pressed only once it reads 支付邮费, so the press starts
        // payment rather than another order action.
        assertTrue(host.runUntil(() -> Views.shows(detail, "支付邮费"), 15000));
        detail.findViewById(R.id.tt_activity_goods_order_confirm).performClick();

        // The ￥8.00 passed here matches the 8 yuan fee the seller agreed to.
        Unpaid.pay(host, "￥8.00");
        // The order detail asks the server for the pay result and shows that it is not paid.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("订单未支付"), 10000));
        // A success toast at any point would contradict the unpaid result, so it must never have
        // been shown.
        assertFalse(ShadowToast.showedToast("支付成功"));
        // After the unpaid attempt, the server order must read status 1.
        assertEquals(1, (int) server.flows().goodsOrders().get(0).goods_order.status);
    }
}
