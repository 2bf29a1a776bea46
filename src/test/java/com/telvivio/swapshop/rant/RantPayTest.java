package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.goods.Unpaid;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;
import com.telvivio.swapshop.ui.rant.RantOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;

import server.StubServer;

/**
 * Paying a rent order from its detail: 立即支付, the contract accepted, then the payment screen with the order's
 * prepay record and total.
 */
@RunWith(RobolectricTestRunner.class)
public class RantPayTest {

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
    public void payFromTheDetailReachesThePaymentScreenWithTheOrdersTotal() throws Exception {
        AppLogin.login(host, server, "13900000640", "付款人");
        server.flows().setRantContract("甲方将租赁物交付乙方使用。");
        // a 200 yuan deposit, waiting for payment
        int orderId = RantReturnTest.rantOrder(host, server);

        // from the order list (as the my page opens it), 立即支付 opens the contract; left by back, no payment follows
        RantOrderListActivity list = AppLogin.launch(host, new Intent(host.app, RantOrderListActivity.class));
        assertTrue(host.runUntil(() -> Views.tabRow(list, "立即支付") != null, 10000));
        Views.touch(Views.find(Views.tabRow(list, "立即支付"), Button.class, "立即支付"));
        assertTrue(host.runUntil(() -> host.last(ContractWebViewActivity.class) != null, 10000));
        ContractWebViewActivity unsigned = host.last(ContractWebViewActivity.class);
        for (int i = 0; i < 5 && !unsigned.isFinishing(); i++) {
            unsigned.onBackPressed();
        }
        // (the list in front again, as on a device, where the result reaches it as it resumes)
        host.runUntil(() -> false, 300);
        shadowOf(list).receiveResult(unsigned.getIntent(), shadowOf(unsigned).getResultCode(),
                shadowOf(unsigned).getResultIntent());
        host.runUntil(() -> host.last(PayOrderActivity.class) != null, 3000);
        assertNull(host.last(PayOrderActivity.class));

        Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantOrderDetailActivity.class) != null
                && Views.find(host.last(RantOrderDetailActivity.class).getWindow().getDecorView(), Button.class, "立即支付") != null, 10000));
        RantOrderDetailActivity detail = host.last(RantOrderDetailActivity.class);
        Views.find(detail.getWindow().getDecorView(), Button.class, "立即支付").performClick();
        assertTrue(host.runUntil(() -> host.last(ContractWebViewActivity.class) != unsigned, 10000));
        ContractWebViewActivity contract = host.last(ContractWebViewActivity.class);
        // the page loads the order's contract: the operators' text with the order's goods and deposit
        WebView page = (WebView) contract.findViewById(R.id.tt_activity_webview);
        assertTrue(host.runUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 10000));
        String html = new Scanner(new URL(shadowOf(page).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A")
                .next();
        assertTrue(html, html.contains("甲方将租赁物交付乙方使用。") && html.contains("婴儿车")
                && html.contains("\uffe5200.00"));
        ((CheckBox) contract.findViewById(R.id.tt_activity_contact_operation_cb)).setChecked(true);
        contract.findViewById(R.id.tt_activity_contact_operation_confirm).performClick();
        assertTrue(contract.isFinishing());
        // the contract's answer goes back to the detail, which asks for the order's prepay record
        shadowOf(detail).receiveResult(contract.getIntent(), shadowOf(contract).getResultCode(),
                shadowOf(contract).getResultIntent());

        assertTrue(host.runUntil(() -> host.last(PayOrderActivity.class) != null, 10000));
        Intent pay = host.last(PayOrderActivity.class).getIntent();
        assertTrue(pay.getIntExtra("pay_order_id", 0) > 0);
        assertTrue(pay.getStringExtra("pay_order_no").length() > 0);
        assertEquals(200f, pay.getFloatExtra("pay_order_fee", 0f), 0.001f);

        Unpaid.pay(host, "\uffe5200.00");
        assertEquals(1, (int) server.flows().rantOrders().get(0).rant_order_status);
    }
}
