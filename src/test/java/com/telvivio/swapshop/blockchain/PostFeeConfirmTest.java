/*
 * Follows a buyer who picks payment in QT for another seller's fixed price goods. The path runs
 * from the detail's buy button through the QT notice popup to the post fee confirmation, whose
 * address step enables its confirm, and ends with the online payment of the post fee alone.
 * Results between screens are handed over through Robolectric's shadow: first the address from the
 * position screen, then the payment screen's outcome.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.goods.Unpaid;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.PostFeeConfirmActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PostFeeConfirmTest {
    private StubServer server;
    private Host host;

    /**
     * The result the position screen would hand back, one address, fed to receiveResult below; a
     * new one is built for each test instance.
     */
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
    public void buyingForQtConfirmsTheTradesPostFeeAndPaysItOnline() throws Exception {
        // another user's goods for a fixed price of 10 yuan plus 8 yuan post fee, not only for cash
        int id = new Seller(server, "13800000014").fixedPrice("台灯", 1000, 800, false);
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        View operation = host.last(BlockchainGoodsActivity.class).findViewById(R.id.goods_operation);
        // The buy button is looked up inside a wait, since it becomes clickable only once the
        // detail has loaded.
        assertTrue(host.runUntil(() -> Views.clickable(operation, R.id.buy) != null, 10000));
        Views.clickable(operation, R.id.buy).performClick();
        // the notice about paying in QT, then its confirm asks for the trade
        PopupWindow notice = Views.popup();
        assertTrue(notice.isShowing());
        Views.clickable(notice.getContentView(), R.id.confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(PostFeeConfirmActivity.class) != null, 10000));
        PostFeeConfirmActivity fee = host.last(PostFeeConfirmActivity.class);
        assertFalse(fee.isFinishing());
        // With QT paying for the goods, the confirmation's total is the post fee alone: 800 cents
        // gives ￥8.00, not the ￥18.00 of price plus fee.
        assertEquals("￥8.00", text(fee, R.id.goods_total_price));
        assertEquals("￥8.00", text(fee, R.id.post_fee_amount));
        // Confirm stays disabled until an address has been chosen.
        assertFalse(fee.findViewById(R.id.confirm).isEnabled());
        fee.findViewById(R.id.select_address).performClick();
        // The position screen's OK result with addressResult is handed straight to the
        // confirmation, as if the screen opened by the select click had returned it.
        shadowOf(fee).receiveResult(new Intent(fee, PositionActivity.class), Activity.RESULT_OK, addressResult);
        assertTrue(fee.findViewById(R.id.confirm).isEnabled());
        fee.findViewById(R.id.confirm).performClick();
        // the trade is made; its post fee is what is paid online
        assertTrue(host.runUntil(() -> host.last(PayOrderActivity.class) != null, 10000));
        // The fee travels as a float extra, checked against 8.0 within 0.001; the 0 default makes
        // a missing extra fail.
        assertEquals(8.0f, host.last(PayOrderActivity.class).getIntent().getFloatExtra("pay_order_fee", 0), 0.001f);
        // paying goes to the pay platform's stand-in, which answers unpaid: the confirmation stays open to pay again
        Unpaid.pay(host, "￥8.00");
        PayOrderActivity unpaid = host.last(PayOrderActivity.class);
        // The payment screen's result code and intent go back to the confirmation as its returned
        // result; an unpaid outcome must not finish it.
        shadowOf(fee).receiveResult(unpaid.getIntent(), shadowOf(unpaid).getResultCode(), shadowOf(unpaid).getResultIntent());
        assertFalse(fee.isFinishing());
    }

    /**
     * Text of the TextView with the given id on the activity; the cast requires that view to be a
     * TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
