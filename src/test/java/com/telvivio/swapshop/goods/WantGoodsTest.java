/*
 * Opens the goods detail screen by router URL against a stub server and checks that its operation
 * button applies for another seller's goods. A fresh StubServer and Host are made before each test
 * and the server is stopped after it, so accounts and orders start empty each time. The test seeds
 * the seller's goods, logs in the buyer, waits for the apply label, then clicks it. It then
 * expects exactly one order held by that buyer, and after a refresh it expects the cancel label on
 * the same button.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WantGoodsTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so the stub server is stopped after every
        // test.
        server.stop();
    }

    @Test
    public void theWantButtonOfANewGoodsAppliesForIt() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000041", "secret1", "seller");
        // The returned goods id is what the router URL below carries as goodsId.
        int goodsId = Seed.othersGoods(server, seller, "Walnut bookshelf", 0);
        int buyer = AppLogin.login(host, server, "13800000042", "buyer");

        Router.build("swapshop://goodsNormalDetail?goodsId=" + goodsId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(GoodsDetailInfoActivity.class) != null, 10000));
        GoodsDetailInfoActivity detail = host.last(GoodsDetailInfoActivity.class);
        Button want = (Button) detail.findViewById(R.id.tt_goods_detail_user_operation);
        String apply = detail.getString(R.string.goods_order_apply);
        // Both checks must hold in the same poll, so the label is read only once the loaded goods
        // title is on screen.
        assertTrue(host.runUntil(() -> Views.shows(detail, "Walnut bookshelf") && apply.equals(String.valueOf(want.getText())),
                10000));

        want.performClick();
        assertTrue(host.runUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, server.flows().goodsOrders().size());
        // The order's obtain_info.uid must equal the id that AppLogin.login returned for the
        // buyer.
        assertEquals(buyer, (int) server.flows().goodsOrders().get(0).obtain_info.uid);
        // A fresh detail shows the buyer's application.
        detail.onRefresh(null);
        // Labels come from string resources, so the check follows whatever text the app itself
        // uses.
        String cancel = detail.getString(R.string.goods_cancel_apply);
        assertTrue(host.runUntil(() -> cancel.equals(String.valueOf(want.getText())), 10000));
    }
}
