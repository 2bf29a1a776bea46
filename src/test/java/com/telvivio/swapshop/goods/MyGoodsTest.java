/*
 * Exercises the screen that lists the logged-in user's own goods, against a stub server. The tests
 * check four things: seeded goods appear; while the list scrolls, a row shows the operation button
 * only if it is the goods marked done and republishable; the list still refreshes after the
 * activity is recreated; and a load-more that fails after the server stops ends in a timeout toast
 * with the list at rest. Goods are seeded through Seed after AppLogin, so they belong to the app's
 * logged-in user. setUp and tearDown give each test its own server.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.ui.goods.MyGoodsInfoActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyGoodsTest {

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
    public void myPublishedGoodsListsTheUsersGoods() throws Exception {
        AppLogin.login(host, server, "13800000004", "me");
        Seed.goods(host, server, "Desk lamp", 0);
        // Opens the list through the router. The screen and then its rows appear asynchronously,
        // hence the two separate waits.
        Router.build("swapshop://myGoodsList?type=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(MyGoodsInfoActivity.class) != null, 10000));
        MyGoodsInfoActivity mine = host.last(MyGoodsInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(mine, "Desk lamp"), 10000));
    }

    @Test
    public void onlyTheRepublishableGoodsOffersRepublishAsTheListScrolls() throws Exception {
        int uid = AppLogin.login(host, server, "13800000608", "me");
        // Six ordinary goods plus the sold one give the drags below rows to move through, so row
        // views can be rebound to different goods.
        for (int i = 1; i <= 6; i++) {
            Seed.goods(host, server, "Open goods " + i, 0);
        }
        int sold = Seed.goods(host, server, "Sold lamp", 0);
        // Finds the seeded id among the server's stored goods and sends that entry back, rebuilt,
        // as the user. Only the matching entry is changed.
        for (GoodsInfo stored : server.flows().goods()) {
            if (stored.goods_simple_info.id == sold) {
                // stored as a goods whose trade is done and that may be published again
                server.flows().as(uid, 3505, new SWOperateGoodsReq.Builder().operate_type(2)
                        .goods_info(stored.newBuilder().status(4).can_republic(1).build()).build());
            }
        }
        Router.build("swapshop://myGoodsList?type=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(MyGoodsInfoActivity.class) != null, 10000));
        MyGoodsInfoActivity mine = host.last(MyGoodsInfoActivity.class);
        // Waiting for 一键重发 proves the button is drawn somewhere before the scroll check starts.
        // Without this wait, the check below could pass with no button at all.
        assertTrue(host.runUntil(() -> Views.shows(mine, "Sold lamp") && Views.shows(mine, "一键重发"), 10000));
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        for (int i = 0; i < 6; i++) {
            // Each drag moves half the list's height. The 300 ms run with an always-false
            // condition only lets the scroll and any rebinding finish.
            Views.drag(list, list.getHeight() / 2f);
            host.runUntil(() -> false, 300);
            for (int r = 0; r < list.getChildCount(); r++) {
                View row = list.getChildAt(r);
                // Every visible row either hides the operation button or is the Sold lamp row. A
                // row view reused from the sold goods that kept its button would fail here.
                assertTrue(Views.shown(row, R.id.tt_item_goods_order_info_operation) == null
                        || Views.find(row, TextView.class, "Sold lamp") != null);
            }
        }
    }

    @Test
    public void myPublishedGoodsTakeInAGoodsPublishedAfterTheScreenIsTurned() throws Exception {
        AppLogin.login(host, server, "13800000609", "me");
        Seed.goods(host, server, "Desk lamp", 0);
        // Built with ActivityController rather than the router, so the test can call recreate().
        // recreate() destroys the activity and builds a new one from its saved state.
        ActivityController<MyGoodsInfoActivity> screen = Robolectric.buildActivity(MyGoodsInfoActivity.class,
                new Intent(host.app, MyGoodsInfoActivity.class)).setup();
        assertTrue(host.runUntil(() -> Views.shows(screen.get(), "Desk lamp"), 10000));

        // Turned, the screen is built anew from its saved state, and its list still reloads when the user publishes.
        screen.recreate();
        assertTrue(host.runUntil(() -> Views.shows(screen.get(), "Desk lamp"), 10000));
        // After recreate, screen.get() returns the new instance, and that instance must show a
        // goods published later without any manual refresh.
        Seed.goods(host, server, "Reading lamp", 0);
        assertTrue(host.runUntil(() -> Views.shows(screen.get(), "Reading lamp"), 10000));
    }

    @Test
    public void aPullForMoreThatFailsAfterTheListCameComesToRest() throws Exception {
        AppLogin.login(host, server, "13800000610", "me");
        Seed.goods(host, server, "Desk lamp", 0);
        // host.launch returns the started screen directly, so there is no wait for it to appear.
        MyGoodsInfoActivity mine = (MyGoodsInfoActivity) host.launch(new Intent(host.app, MyGoodsInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(mine, "Desk lamp"), 10000));
        WithEmptyViewRefreshRecyclerView list = (WithEmptyViewRefreshRecyclerView) mine
                .findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // The first load must settle before the server stops. Otherwise the failure could hit that
        // load instead of the pull for more.
        assertTrue(host.runUntil(() -> Views.settled(list), 10000));

        // the server is gone when a finger pulls up for more: once the request times out (60 s), the list says so and
        // stops loading
        server.stop();
        // Drags by 80% of the list's height. The 75 s limit leaves room past the 60 s request
        // timeout for the toast to appear and the list to settle.
        Views.drag(list, list.getHeight() * 0.8f);
        assertTrue(host.runUntil(() -> "获取列表超时".equals(ShadowToast.getTextOfLatestToast()) && Views.settled(list),
                75000));
    }
}
