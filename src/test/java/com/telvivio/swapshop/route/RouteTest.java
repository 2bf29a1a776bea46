/*
 * Robolectric tests of how the app turns a route into a screen, each against a StubServer that is
 * started before and stopped after every test. One test clicks the order-info button on
 * SendResultActivity and reads the opened GoodsDetailInfoActivity's private goodsId by reflection.
 * Another launches RouterActivity with a short-form link. A third launches it with an unknown
 * route and checks the failure path. Host launches each activity and polls with runUntil for the
 * screen a route leads to.
 */
package com.telvivio.swapshop.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.JumpToGoodsActivity;
import com.telvivio.swapshop.ui.goods.SendResultActivity;
import com.telvivio.swapshop.ui.main.RouterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    /**
     * A new server per test, so state from one test never carries into the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The posted-goods screen's "order info" button routes goodsNormalDetail?goodsId=42 to the detail screen. */
    @Test
    public void orderInfoRouteOpensGoodsDetailWithGoodsIdInjected() throws Exception {
        Host host = new Host();
        Intent intent = new Intent(host.app, SendResultActivity.class);
        // Put as the int 42, but expected later as the String "42", so the route hands the id on
        // as text.
        intent.putExtra("operation_goods_id", 42);
        intent.putExtra("request_goods_type", 0);
        SendResultActivity result = (SendResultActivity) host.launch(intent);

        result.findViewById(R.id.tt_activity_pay_result_order_info).performClick();

        // The screen may open later than the click, so this polls for up to 10000 ms rather than
        // checking once.
        assertTrue(host.runUntil(() -> host.last(GoodsDetailInfoActivity.class) != null, 10000));
        GoodsDetailInfoActivity detail = host.last(GoodsDetailInfoActivity.class);
        // goodsId is a private field, readable only through reflection with setAccessible.
        Field goodsId = GoodsDetailInfoActivity.class.getDeclaredField("goodsId");
        goodsId.setAccessible(true);
        assertEquals("42", goodsId.get(detail));
        // The result screen finishes itself once it has routed.
        assertTrue(result.isFinishing());
    }

    /** A link in the short form (swapshop://name, without platformapi) opens its screen: swapshopGoods the goods jump. */
    @Test
    public void shortFormGoodsLinkOpensGoodsJump() throws Exception {
        Host host = new Host();
        Intent intent = new Intent(host.app, RouterActivity.class);
        // No platformapi path segment; the host part alone names the screen.
        intent.setData(Uri.parse("swapshop://swapshopGoods?goodsId=42"));
        host.launch(intent);

        assertTrue(host.runUntil(() -> host.last(JumpToGoodsActivity.class) != null, 10000));
    }

    /** A link to a screen this version lacks reaches RouterActivity's callback as a failure: upgrade toast. */
    @Test
    public void unknownRouteReachesCallbackAsFailure() throws Exception {
        Host host = new Host();
        Intent intent = new Intent(host.app, RouterActivity.class);
        intent.setData(Uri.parse("swapshop://platformapi/noSuchScreen?goodsId=42"));
        RouterActivity router = (RouterActivity) host.launch(intent);

        // The toast, the finishing router and no further started activity together show the
        // unknown route ended in the failure callback.
        assertEquals("该版本不支持，请升级版本", ShadowToast.getTextOfLatestToast());
        assertTrue(router.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(host.app).getNextStartedActivity());
    }
}
