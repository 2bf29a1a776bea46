/*
 * Follows a draw on another seller's goods. One rival draw is placed on the server first, then the
 * logged-in drawer draws through the confirm dialog. The test checks the kept snatch, the score
 * taken, the result dialog and the refreshed detail. It then reopens the detail for its
 * participant count and lowers the drawer's score below the cost. A second draw must be refused
 * without changing server state, and the refusal dialog must lead to the point trade.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsReq;
import com.telvivio.swapshop.protobuf.SnatchInfo;
import com.telvivio.swapshop.ui.goods.GoodsDrawActivity;
import com.telvivio.swapshop.ui.main.PointTradeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DrawGoodsTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the stub server never outlives a test.
        server.stop();
    }

    @Test
    public void aDrawGivesALuckyPointAndTheDetailCountsTheDrawers() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000044", "secret1", "seller");
        int goodsId = Seed.othersGoods(server, seller, "Brass compass", 3);
        // Another user drew first.
        int other = server.flows().addPhoneAccount("13800000046", "secret1", "other");
        // 10 points, enough for one draw at the cost of 10 checked below.
        server.flows().setScore(other, 10);
        // This draw is made straight on the server, so the drawer's own draw is the second kept,
        // at index 1.
        server.flows().as(other, 3815, new SWOperationSnatchGoodsReq.Builder().goods_id(goodsId).build());
        int drawer = AppLogin.login(host, server, "13800000045", "drawer");
        // 25 points, so one draw at 10 leaves 15, as asserted below.
        server.flows().setScore(drawer, 25);

        Router.build("swapshop://goodsSnatchDetail?goodsId=" + goodsId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(GoodsDrawActivity.class) != null
                && Views.shows(host.last(GoodsDrawActivity.class), "夺宝进行中"), 10000));
        GoodsDrawActivity draw = host.last(GoodsDrawActivity.class);

        draw.findViewById(R.id.tt_activity_goods_draw_attend).performClick();
        // Read right after the click with no wait, so the click must show the confirm dialog at
        // once.
        Dialog ask = ShadowDialog.getLatestDialog();
        Views.find(ask.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Waits for the second kept snatch and for a new dialog, the result, to replace the
        // confirm dialog.
        assertTrue(host.runUntil(() -> server.flows().snatches(goodsId).size() == 2
                && ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing(), 10000));
        SnatchInfo kept = server.flows().snatches(goodsId).get(1);
        assertEquals(drawer, (int) kept.user_info.uid);
        // The draw took its cost (10, as the prompt asks) off the drawer's score.
        assertEquals(15, server.flows().score(drawer));
        // The point is taken from the server's record, so the dialog and the detail are matched
        // against the value the server kept.
        String point = String.valueOf(kept.snatch_point);
        // The result dialog shows the lucky point, and the refreshed detail shows the drawer with it.
        assertTrue(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, point) != null);
        assertTrue(host.runUntil(() -> Views.shows(draw, "drawer") && Views.shows(draw, point), 10000));
        // the drawer's point takes the place of the draw's status notice
        assertFalse(Views.shows(draw, "夺宝进行中"));
        // Opened again, the detail counts both drawers.
        Router.build("swapshop://goodsSnatchDetail?goodsId=" + goodsId).go(host.app);
        // Needs a new instance that shows 参与人数 2, counting the rival and the drawer.
        assertTrue(host.runUntil(() -> host.last(GoodsDrawActivity.class) != draw
                && Views.shows(host.last(GoodsDrawActivity.class), "参与人数 2"), 10000));

        // With less score than a draw costs, a draw is refused: 积分不足, nothing kept, the score as it was.
        server.flows().setScore(drawer, 5);
        // The newly opened detail is used from here on, not the first one.
        GoodsDrawActivity again = host.last(GoodsDrawActivity.class);
        Views.touch(again.findViewById(R.id.tt_activity_goods_draw_attend));
        assertTrue(host.runUntil(() -> Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                TextView.class, "确定") != null, 10000));
        Views.touch(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        // The latest dialog must be showing and carry 积分不足.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog().isShowing() && Views.find(ShadowDialog
                .getLatestDialog().getWindow().getDecorView(), TextView.class, "积分不足") != null, 10000));
        // Still 2 snatches and a score of 5: the refused draw kept nothing and took nothing.
        assertEquals(2, server.flows().snatches(goodsId).size());
        assertEquals(5, server.flows().score(drawer));
        // Its 求购积分 opens the point trade.
        Views.touch(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "求购积分"));
        assertTrue(host.runUntil(() -> host.last(PointTradeActivity.class) != null, 10000));
    }
}
