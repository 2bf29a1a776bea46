/*
 * Checks shipping a postal order from the seller's side. The seller is logged into the app and
 * owns the goods; the buyer exists only on the server. Seed.postFeeOrder and postFeePaid bring the
 * order to where the detail offers 确认发货. The test types a tracking number, accepts the picker's
 * first company and confirms, then checks the server order's status and logistics. It opens 查看物流
 * before and after the buyer confirms receipt. Last, it opens the tracking screen for a number
 * that has no events.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsOrder;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderReq;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;
import com.telvivio.swapshop.ui.main.ExpressInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsOrderSendTest {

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
    public void theOwnerShipsAPostalOrderWithItsLogistics() throws Exception {
        // The seller is the logged-in user, so the order detail is seen from the owner's side.
        int seller = AppLogin.login(host, server, "13800000035", "seller");
        int goodsId = Seed.goods(host, server, "Lamp", 1);
        int buyer = server.flows().addPhoneAccount("13800000036", "secret1", "buyer");
        // The buyer asks for the goods and applies to have it posted; the seller agrees to the post fee, and the
        // buyer pays it.
        int orderId = Seed.postFeeOrder(server, seller, buyer, goodsId);
        // The post fee is marked paid on the server directly, with no payment screen.
        server.flows().postFeePaid(orderId);

        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        // 确认发货 shows only once the paid order has loaded.
        assertTrue(host.runUntil(() -> Views.shows(detail, "确认发货"), 15000));

        ((EditText) detail.findViewById(R.id.tt_activity_order_info_logistic_code)).setText("SF1234567");
        detail.findViewById(R.id.tt_activity_order_info_logistic_company).performClick();
        // The dialog opened by the company click. Confirming it untouched keeps the first entry,
        // which the assertion below compares with index 0 of logistic_company_code.
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tt_one_select_confirm).performClick();
        detail.findViewById(R.id.tt_activity_goods_order_confirm).performClick();

        assertTrue(host.runUntil(() -> "确认发货成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        GoodsOrder sent = server.flows().goodsOrders().get(0).goods_order;
        // The server order is expected to hold status 3 after the shipping confirm.
        assertEquals(3, (int) sent.status);
        assertEquals("SF1234567", sent.logistics_info.logistics_number);
        // The stored company is the code from the resource array, not a display name.
        assertEquals(detail.getResources().getStringArray(R.array.logistic_company_code)[0],
                sent.logistics_info.logistics_company);
        // The shipped order now offers its logistics: the tracking service's events of the parcel, and its receipt
        // once the buyer confirms it.
        assertTrue(host.runUntil(() -> Views.shows(detail, "查看物流"), 5000));
        // The line the tracking screen is expected to show, built from the stored company code and
        // the typed number.
        String shipped = "已发货，快递公司：" + sent.logistics_info.logistics_company + "，运单号：SF1234567";
        Views.find(detail.getWindow().getDecorView(), TextView.class, "查看物流").performClick();
        assertTrue(host.runUntil(() -> host.last(ExpressInfoActivity.class) != null
                && Views.shows(host.last(ExpressInfoActivity.class), shipped), 15000));
        // Kept so the second 查看物流 wait passes only on a newly opened tracking screen.
        ExpressInfoActivity tracking = host.last(ExpressInfoActivity.class);
        // The buyer confirms receipt on the server. The next 查看物流 must then show 已签收 together with
        // the shipping line.
        server.flows().as(buyer, 4205, new SWUserOperateOrderReq.Builder().order_id(orderId).operate_type(2).build());
        Views.find(detail.getWindow().getDecorView(), TextView.class, "查看物流").performClick();
        assertTrue(host.runUntil(() -> host.last(ExpressInfoActivity.class) != tracking
                && Views.shows(host.last(ExpressInfoActivity.class), "已签收")
                && Views.shows(host.last(ExpressInfoActivity.class), shipped), 15000));
        // A number the service has not seen shipped: its message.
        host.launch(new Intent(host.app, ExpressInfoActivity.class).putExtra("operation_type", 1)
                .putExtra("logistic_info", new LogisticsInfo.Builder().logistics_company(sent.logistics_info
                        .logistics_company).logistics_number("SF0000000").build()));
        // showedToast matches any toast shown so far, not only the latest, so a later toast does
        // not hide this message.
        assertTrue(host.runUntil(() -> ShadowToast.showedToast("没有查到运单号SF0000000的物流信息"), 15000));
    }
}
