/*
 * Checks the order detail as the buyer sees it right after asking for a goods. It shows the trade
 * number, the 申请交易 action and a countdown. Applying for postal delivery, with a picked address and
 * a 1.05 post fee, stores 105 on the server order. The request goes through the app's own manager
 * while the buyer is logged in, and the test waits for the server to hold the order before routing
 * to it. The address picker is never run: the detail is handed its result through the Robolectric
 * shadow.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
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
        // GoodsOrderListTest.othersGoods publishes the goods for the seller on the server and
        // returns the new goods' id.
        int goodsId = GoodsOrderListTest.othersGoods(server, seller, "Kettle");
        AppLogin.login(host, server, "13800000034", "buyer");
        // The test does not assume the request reached the server at once; it waits below until
        // the server holds an order.
        SwapShopManager.getInstant().obtainGoods(1, goodsId, 0, 0, null);
        assertTrue(host.runUntil(() -> !server.flows().goodsOrders().isEmpty(), 10000));
        // The first server order is the only one this test creates.
        GoodsOrderInfo order = server.flows().goodsOrders().get(0);

        // As a row of the order list opens it.
        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + order.goods_order.goods_order_id)
                .go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        // The trade number shows only once the detail has loaded, so later checks run on a loaded
        // order.
        assertTrue(host.runUntil(() -> Views.shows(detail, "订单号:" + order.goods_order.trade_no), 15000));
        assertTrue(Views.shows(detail, "申请交易"));
        // The step's time left, counted from the order's end time, shows as the seconds tick.
        TextView timeLeft = (TextView) detail.findViewById(R.id.tt_view_goods_order_status_last_time);
        // The prefix 23小时59分钟 holds only while the end time lies between 23 h 59 min and 24 h
        // ahead, so the seconds spent so far must stay under one minute.
        assertTrue(host.runUntil(() -> String.valueOf(timeLeft.getText()).startsWith("在23小时59分钟内没有操作"), 5000));
        assertFalse(detail.isFinishing());

        // Applying to have it posted, to a picked address, with a 1.05 yuan post fee sends the fee to the cent.
        detail.findViewById(R.id.tt_view_goods_order_select_logistic_mode_select).performClick();
        // The popup opened by the mode selector, read before its rows are used.
        PopupWindow modes = Views.popup();
        Views.row((RecyclerView) modes.getContentView().findViewById(R.id.tt_layout_order_logistic_mode_recycler_view),
                "双方通过快递方式交易").performClick();
        // A picked row takes effect only when the popup's button is pressed.
        modes.getContentView().findViewById(R.id.tt_layout_order_logistic_mode_button).performClick();
        detail.findViewById(R.id.tt_activity_order_info_obtain_address).performClick();
        // The address picker started by the click is answered with RESULT_OK and an AddressInfo
        // extra, as if the picker had returned address 1.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("address_info", new AddressInfo.Builder().address_id(1).citycode("110100")
                        .address_desc("Side St 2").build()));
        ((EditText) detail.findViewById(R.id.tt_view_goods_order_select_logistic_mode_fee_content)).setText("1.05");
        // With a mode, an address and a fee set, touching 申请交易 sends the application.
        Views.touch(Views.find(detail.getWindow().getDecorView(), TextView.class, "申请交易"));
        // 1.05 yuan must arrive as 105 cents. Integer.valueOf(105).equals also copes with post_fee
        // still being null before the application lands.
        assertTrue(host.runUntil(() -> Integer.valueOf(105).equals(server.flows().goodsOrders().get(0).goods_order
                .post_fee), 10000));
    }
}
