/*
 * Covers two cases on the order detail screen. A route whose orderId is not a number leaves the
 * screen finishing as soon as it appears. When another account asks by post for the user's own
 * goods, editing the post fee to 4.2 and agreeing stores 420 on the server order. The buyer's side
 * is played directly on the stub server through flows().as, so only the owner's screens are
 * driven. Each test starts its own server and Host and stops the server afterwards.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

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
    public void unreadableOrderIdClosesTheDetailAndTheOwnersPostFeeIsAgreedToTheFen() throws Exception {
        AppLogin.login(host, server, "13800000012", "buyer");
        Router.build("swapshop://goodsOrderDetail?orderId=abc").go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null, 10000));
        assertTrue(host.last(OrderDetailInfoActivity.class).isFinishing());

        // the user's goods, which a buyer asked for by post with an 8 yuan post fee; the owner makes it 4.2 and agrees
        int goodsId = Seed.goods(host, server, "Oak stool", 0);
        int buyer = server.flows().addPhoneAccount("13800000014", "secret1", "buyer");
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(goodsId).operate_type(1).build());
        // Reads the id of the order the request created, which is the only stored order at this
        // point.
        int orderId = server.flows().goodsOrders().get(0).goods_order.goods_order_id;
        // logistics_fee is in fen: 800 is the 8 yuan the buyer proposes, together with the address
        // to post to.
        server.flows().as(buyer, 4203, new SWObtainerConfirmGoodsOrderReq.Builder().goods_order_id(orderId)
                .logistics_mode(2).logistics_fee(800).address_info(new AddressInfo.Builder().address_id(1)
                        .citycode("110100").address_desc("Side St 2").build()).build());

        Router.build("swapshop://platformapi/goodsOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(OrderDetailInfoActivity.class) != null
                && Views.shows(host.last(OrderDetailInfoActivity.class), "同意交易"), 15000));
        OrderDetailInfoActivity detail = host.last(OrderDetailInfoActivity.class);
        // The fee edit button opens a popup with a text field and a send button, which the test
        // then finds through Views.popup.
        detail.findViewById(R.id.tt_activity_order_info_fee_edits).performClick();
        PopupWindow fee = Views.popup();
        ((EditText) fee.getContentView().findViewById(R.id.tt_tweet_stub_comment_input_text)).setText("4.2");
        fee.getContentView().findViewById(R.id.tt_tweet_stub_comment_input_btn).performClick();
        // The typed 4.2 is shown with two decimals, ￥4.20, before the owner agrees.
        assertTrue(host.runUntil(() -> Views.shows(detail, "￥4.20"), 5000));
        detail.findViewById(R.id.tt_activity_goods_order_confirm).performClick();
        // Waits until the order's status changes from 22, so the stored fee is read only after the
        // server has handled the agreement.
        assertTrue(host.runUntil(() -> server.flows().goodsOrders().get(0).goods_order.status != 22, 10000));
        // 4.2 yuan is stored as 420 fen, the same unit as the 800 the buyer proposed.
        assertEquals(420, (int) server.flows().goodsOrders().get(0).goods_order.post_fee);
    }
}
