package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.goods.Unpaid;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.BuyGoodsConfirmActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuyGoodsTest {
    private StubServer server;
    private Host host;

    private final Intent addressResult = new Intent().putExtra("address_info",
            new AddressInfo.Builder().address_id(1).citycode("110000").address_desc("朝阳路1号").user_name("张三").phone("13800000004").build());

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000004", "u13800000004");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buyingGoodsOnSaleForCashMakesATradeToPayOnline() throws Exception {
        // another user's goods for a fixed price of 10 yuan plus 5 yuan post fee, traded for cash only
        int id = new Seller(server, "13800000014").fixedPrice("台灯", 1000, 500, true);
        // the operators' rate: 2.5 QT for a yuan
        server.flows().setQtExchangeRate(2.5, 4);
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        View operation = host.last(BlockchainGoodsActivity.class).findViewById(R.id.goods_operation);
        // on sale: the detail offers to buy
        assertTrue(host.runUntil(() -> Views.clickable(operation, R.id.buy) != null, 10000));
        Views.clickable(operation, R.id.buy).performClick();
        assertTrue(host.runUntil(() -> host.last(BuyGoodsConfirmActivity.class) != null, 10000));
        BuyGoodsConfirmActivity buy = host.last(BuyGoodsConfirmActivity.class);
        assertFalse(buy.isFinishing());
        assertEquals("邮费￥5.00", text(buy, R.id.goods_logistics_fee));
        assertEquals("￥15.00", text(buy, R.id.goods_total_price));
        // 区块链支付 (a row the screen keeps hidden) shows the total in QT at the operators' rate
        assertTrue(host.runUntil(() -> buy.findViewById(R.id.blockchain_pay).performClick()
                && "37.5".equals(text(buy, R.id.goods_total_price)), 10000));
        assertEquals("QT购买力2.5", text(buy, R.id.qt_rate));
        buy.findViewById(R.id.online_pay).performClick();
        assertFalse(buy.findViewById(R.id.confirm).isEnabled());
        buy.findViewById(R.id.confirm).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        buy.findViewById(R.id.select_address).performClick();
        shadowOf(buy).receiveResult(new Intent(buy, PositionActivity.class), Activity.RESULT_OK, addressResult);
        assertTrue(buy.findViewById(R.id.confirm).isEnabled());
        buy.findViewById(R.id.confirm).performClick();
        // the trade is made and its price and post fee are to be paid online
        assertTrue(host.runUntil(() -> host.last(PayOrderActivity.class) != null, 10000));
        Intent pay = host.last(PayOrderActivity.class).getIntent();
        assertEquals(15.0f, pay.getFloatExtra("pay_order_fee", 0), 0.001f);
        assertTrue(pay.getStringExtra("pay_order_no").startsWith("QT"));
        assertTrue(pay.getIntExtra("pay_order_id", 0) > 0);
        // paying goes to the pay platform's stand-in, which answers unpaid
        Unpaid.pay(host, "￥15.00");
        // the unpaid outcome comes back to the confirmation, which stays open to pay again
        PayOrderActivity unpaid = host.last(PayOrderActivity.class);
        shadowOf(buy).receiveResult(unpaid.getIntent(), shadowOf(unpaid).getResultCode(), shadowOf(unpaid).getResultIntent());
        assertFalse(buy.isFinishing());

        // a goods not limited to cash for 123.45 yuan: its buy notice shows its price in QT at the rate (4 digits)
        int qt = new Seller(server, "13800000015").fixedPrice("相机", 12345, 500, false);
        BlockchainGoodsActivity first = host.last(BlockchainGoodsActivity.class);
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + qt).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != first, 10000));
        View buttons = host.last(BlockchainGoodsActivity.class).findViewById(R.id.goods_operation);
        assertTrue(host.runUntil(() -> Views.clickable(buttons, R.id.buy) != null, 10000));
        Views.clickable(buttons, R.id.buy).performClick();
        assertTrue(host.runUntil(() -> Views.popup() != null && Views.popup().isShowing()
                && Views.popup().getContentView().findViewById(R.id.price) != null, 10000));
        assertEquals("308.6", ((TextView) Views.popup().getContentView().findViewById(R.id.price)).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
