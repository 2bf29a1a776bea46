/*
 * Drives one goods order from request through evaluation to deletion, across the stub server and
 * the app. The order is first built on the server by sending requests as seller and buyer through
 * flows().as. The app is then routed to the order detail, where the buyer opens the evaluation
 * screen and sends text. The detail is handed the evaluation screen's result, so it reloads and
 * shows the evaluation. The seller's evaluation list is checked for the same text. Last, the buyer
 * deletes the order from the detail, after which the order list is empty and routing to the order
 * gives a not-found toast.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeReq;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderReq;
import com.telvivio.swapshop.ui.goods.EvaluationActivity;
import com.telvivio.swapshop.ui.goods.MyGoodsOrderInfoActivity;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.UserEvaluationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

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
    public void anEvaluationShowsOnTheOrderAndTheSellersEvaluationsAndTheBuyerDeletesTheOrder() throws Exception {
        // The seller exists only on the server and is never logged into the app, so every seller
        // step is sent directly as that account.
        int seller = server.flows().addPhoneAccount("13800000011", "secret1", "seller");
        int goodsId = Seed.othersGoods(server, seller, "Kettle", 1);
        // Logging the buyer in makes every app screen in this test act as the buyer.
        int buyer = AppLogin.login(host, server, "13800000010", "buyer");
        // The buyer asks for the goods in person, the seller agrees and hands it over, and the buyer receives it.
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(goodsId).operate_type(1).build());
        // Reading the first server order works because this is the only order created so far in
        // this test.
        int orderId = server.flows().goodsOrders().get(0).goods_order.goods_order_id;
        server.flows().as(buyer, 4203, new SWObtainerConfirmGoodsOrderReq.Builder().goods_order_id(orderId)
                .logistics_mode(1).build());
        server.flows().as(seller, 4207, new SWOwnerModifyLogisticsFeeReq.Builder().goods_order_id(orderId)
                .logistics_fee(0).build());
        server.flows().as(seller, 4205, new SWUserOperateOrderReq.Builder().order_id(orderId).operate_type(1).build());
        server.flows().as(buyer, 4205, new SWUserOperateOrderReq.Builder().order_id(orderId).operate_type(2).build());

        // Router.go returns no activity, so the test waits with runUntil and then takes host.last.
        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        // The confirm button is clicked only after 评价 shows, so the click acts on a loaded order;
        // the 15 s allows the detail's server round trip.
        assertTrue(host.runUntil(() -> Views.shows(detail, "评价"), 15000));
        detail.findViewById(R.id.tt_activity_goods_order_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(EvaluationActivity.class) != null, 10000));
        EvaluationActivity evaluation = host.last(EvaluationActivity.class);
        ((EditText) evaluation.findViewById(R.id.tt_activity_evaluation_text)).setText("Fast and friendly");
        evaluation.findViewById(R.id.tt_activity_send_evaluation).performClick();
        // The evaluation screen closes itself after a successful send; the toast is checked only
        // after that.
        assertTrue(host.runUntil(evaluation::isFinishing, 10000));
        assertEquals("发表评价成功", ShadowToast.getTextOfLatestToast());

        // The detail reloads as the evaluation screen asks, and shows the buyer's evaluation.
        shadowOf(detail).receiveResult(evaluation.getIntent(), shadowOf(evaluation).getResultCode(),
                shadowOf(evaluation).getResultIntent());
        // Both the evaluation text and the 获得者评价 heading must show before the wait passes.
        assertTrue(host.runUntil(() -> Views.shows(detail, "Fast and friendly") && Views.shows(detail, "获得者评价"),
                10000));

        // The seller's evaluations (全部评价) list it too.
        Router.build("swapshop://userEvaluation?uid=" + seller).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserEvaluationActivity.class) != null, 10000));
        UserEvaluationActivity evaluations = host.last(UserEvaluationActivity.class);
        // GoodsOrderListTest.row searches every shown RecyclerView under the window, so the list
        // is not looked up by id.
        assertTrue(host.runUntil(() -> GoodsOrderListTest.row(evaluations.getWindow().getDecorView(),
                "Fast and friendly") != null, 15000));

        // The buyer deletes the finished order from its detail: it leaves their order list and detail.
        Views.find(detail.getWindow().getDecorView(), TextView.class, "删除订单").performClick();
        // The latest dialog is the confirmation opened by 删除订单, and its 删除 button confirms the
        // delete.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "删除").performClick();
        assertTrue(host.runUntil(detail::isFinishing, 10000));
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        // AppLogin.launch opens the order list as the logged-in buyer.
        MyGoodsOrderInfoActivity orders = AppLogin.launch(host, new Intent(host.app, MyGoodsOrderInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(orders, "哦噢~您还没有相关订单哦"), 15000));
        // tabRow gives null when no row of the shown tab holds Kettle.
        assertEquals(null, Views.tabRow(orders, "Kettle"));
        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        // After deletion, the same detail URI yields the 订单不存在 toast in place of an order.
        assertTrue(host.runUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
