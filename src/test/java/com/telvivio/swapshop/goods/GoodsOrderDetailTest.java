package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsOrderDetailTest {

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
    public void theObtainerSeesTheOrderToApplyForAndItsTimeLeft() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000033", "secret1", "seller");
        int goodsId = GoodsOrderListTest.othersGoods(server, seller, "Kettle");
        AppLogin.login(host, server, "13800000034", "buyer");
        SwapShopManager.getInstant().obtainGoods(1, goodsId, 0, 0, null);
        assertTrue(host.runUntil(() -> !server.flows().goodsOrders().isEmpty(), 10000));
        GoodsOrderInfo order = server.flows().goodsOrders().get(0);

        // As a row of the order list opens it.
        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + order.goods_order.goods_order_id)
                .go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(detail, "订单号:" + order.goods_order.trade_no), 15000));
        assertTrue(Views.shows(detail, "申请交易"));
        // The step's time left, counted from the order's end time, shows as the seconds tick.
        TextView timeLeft = (TextView) detail.findViewById(R.id.tt_view_goods_order_status_last_time);
        assertTrue(host.runUntil(() -> String.valueOf(timeLeft.getText()).startsWith("在23小时59分钟内没有操作"), 5000));
        assertFalse(detail.isFinishing());
    }
}
