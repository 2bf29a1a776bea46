/*
 * Checks that the rent order detail's 联系客服 button opens a chat with the server's customer-service
 * account and that a sent text arrives there. The service account is registered on the server
 * before the user logs in. A rent order is then created through RantManager, and the detail screen
 * is opened by router link with the order id the server assigned. The chat's intent is checked
 * first. Then the test waits for its service connection, types a message and reads the first
 * message the server recorded.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.MsgInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StubServer;

/**
 * Customer service: 联系客服 on a rent order's detail opens the chat (contact_type 3) with the operators'
 * customer-service account, and a text typed there reaches that account.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomServiceTest {

    /**
     * Each test gets a new server and host, set up in setUp.
     */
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
    public void contactServiceOnARentOrderChatsWithTheServiceAccount() throws Exception {
        // The service account must exist and be set as customer service before the order detail
        // looks it up.
        int service = server.flows().addPhoneAccount("13900000351", "secret1", "客服小美");
        server.flows().setCustomService(service);
        // Logs in a second, ordinary account and returns its uid, which is the expected sender
        // below.
        int uid = AppLogin.login(host, server, "13900000352", "租客");
        // a rent order waiting for payment, made as the confirm-order screen makes it
        RantSkuInfo sku = new RantSkuInfo.Builder().rant_sku_id(501).rant_spu_id(50).rant_sku_state(1)
                .rant_sku_base_info(new RantSkuBaseInfo.Builder().rant_sku_title("婴儿车")
                        .rant_sku_image_urls(Collections.singletonList("http://127.0.0.11/i/1.jpg")).build())
                .rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build()).build();
        RantManager.getInstant().createRantOrder(new RantOrderInfo.Builder().rant_sku_package_infos(Collections
                .singletonList(new SkuPackageInfoV2.Builder().rant_sku_info(sku).rant_sku_num(1).build()))
                .distribution_time((int) (System.currentTimeMillis() / 1000)).rant_order_post_fee(0).build(), "", 1, 0);
        // The order is sent asynchronously, so the test waits until the server holds exactly one
        // rent order.
        assertTrue(host.runUntil(() -> server.flows().rantOrders().size() == 1, 10000));

        // The id in the link comes from the server's stored order, not from the builder, which
        // sets none.
        Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + server.flows().rantOrders().get(0).rant_order_id)
                .go(host.app);
        // Waits for both the activity and its button, since the button may not be in the view tree
        // as soon as the screen opens.
        assertTrue(host.runUntil(() -> host.last(RantOrderDetailActivity.class) != null && Views.find(host
                .last(RantOrderDetailActivity.class).getWindow().getDecorView(), Button.class, "联系客服") != null, 10000));
        Views.find(host.last(RantOrderDetailActivity.class).getWindow().getDecorView(), Button.class, "联系客服")
                .performClick();
        assertTrue(host.runUntil(() -> host.last(MessageActivity.class) != null, 10000));
        MessageActivity chat = host.last(MessageActivity.class);
        // The chat must target the service account's uid, with contact_type 3, as set by the
        // detail screen.
        assertEquals(service, chat.getIntent().getIntExtra("uid", 0));
        assertEquals(3, chat.getIntent().getIntExtra("contact_type", 0));
        // Sending is attempted only once the chat's service is bound and reports a connection.
        assertTrue(host.runUntil(() -> chat.mServiceHelper.getService() != null
                && chat.mServiceHelper.getService().isConnectService, 20000));

        ((EditText) chat.findViewById(R.id.message_text)).setText("押金什么时候退");
        chat.findViewById(R.id.send_message_btn).performClick();
        // The message goes out asynchronously, so the test waits for the server to record one.
        assertTrue(host.runUntil(() -> !server.flows().messages().isEmpty(), 20000));
        MsgInfo sent = server.flows().messages().get(0);
        // The recorded message must be from the logged-in user to the service account, with the
        // typed text.
        assertEquals(uid, (int) sent.from_user_info.uid);
        assertEquals(service, (int) sent.to_user_info.uid);
        assertEquals("押金什么时候退", sent.msg_content.msg_text);
    }
}
