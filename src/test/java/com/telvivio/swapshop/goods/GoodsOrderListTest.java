package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.ui.goods.GoodsOrderFilterActivity;
import com.telvivio.swapshop.ui.goods.MyGoodsOrderInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsOrderListTest {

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

    /** Publishes a goods for another user, as their app's publish screen sends it; returns its id. */
    static int othersGoods(StubServer server, int owner, String name) throws Exception {
        GoodsInfo info = new GoodsInfo.Builder().citycode("110100").goods_simple_info(new GoodsSimpleInfo.Builder()
                .images(Collections.singletonList("img/1.jpg")).name(name).desc(name + " desc").type(2)
                .logistics_mode(2).category(1).build()).build();
        server.flows().as(owner, 3505, new SWOperateGoodsReq.Builder().goods_info(info).operate_type(1).build());
        return server.flows().goods().get(server.flows().goods().size() - 1).goods_simple_info.id;
    }

    /** The row of any list shown on the screen that shows the text, or null. */
    static View row(View root, String text) {
        if (root instanceof RecyclerView && root.isShown()) {
            View row = Views.row((RecyclerView) root, text);
            if (row != null) {
                return row;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = row(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static boolean frame(Activity screen, Canvas canvas) {
        screen.getWindow().getDecorView().draw(canvas);
        return true;
    }

    @Test
    public void anObtainedGoodsShowsInMyOrdersAndTheFilterPicksOrdersByState() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000031", "secret1", "seller");
        int goodsId = othersGoods(server, seller, "Teapot");
        int buyer = AppLogin.login(host, server, "13800000032", "buyer");
        // As the goods detail's "want" button asks for it.
        SwapShopManager.getInstant().obtainGoods(1, goodsId, 0, 0, null);
        assertTrue(host.runUntil(() -> !server.flows().goodsOrders().isEmpty(), 10000));
        assertEquals(buyer, (int) server.flows().goodsOrders().get(0).obtain_info.uid);
        // A second goods the buyer asked for and withdrew: its order is cancelled.
        int vaseId = othersGoods(server, seller, "Vase");
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(vaseId).operate_type(1).build());
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(vaseId).operate_type(2).build());

        MyGoodsOrderInfoActivity orders = AppLogin.launch(host,
                new Intent(host.app, MyGoodsOrderInfoActivity.class));
        assertTrue(host.runUntil(() -> row(orders.getWindow().getDecorView(), "Teapot") != null, 15000));

        // The filter button opens the filter drawer; Back closes it first, then leaves the list. Each frame is drawn
        // as a device's screen would, which moves the drawer on.
        DrawerLayout drawer = orders.findViewById(R.id.tt_activity_goods_order_drawer);
        View filter = orders.findViewById(R.id.tt_activity_goods_order_filter_layout);
        Canvas screen = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        RecyclerView options = orders.findViewById(R.id.tt_activity_goods_order_filter);
        orders.findViewById(R.id.top_right_container).performClick();
        assertTrue(host.runUntil(() -> frame(orders, screen) && drawer.isDrawerOpen(filter), 5000));
        assertTrue(host.runUntil(() -> Views.row(options, "订单状态") != null, 5000));
        orders.onBackPressed();
        assertTrue(host.runUntil(() -> frame(orders, screen) && !drawer.isDrawerOpen(filter), 5000));
        assertFalse(orders.isFinishing());

        // In the drawer again, the state 待确认 is picked and confirmed: the results show the order waiting to be
        // confirmed and leave out the cancelled one.
        orders.findViewById(R.id.top_right_container).performClick();
        assertTrue(host.runUntil(() -> frame(orders, screen) && drawer.isDrawerOpen(filter), 5000));
        View state = Views.row(options, "订单状态");
        ((View) Views.find(state, View.class, "待确认").getParent()).performClick();
        orders.findViewById(R.id.tt_activity_goods_order_filter_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(GoodsOrderFilterActivity.class) != null, 10000));
        GoodsOrderFilterActivity result = host.last(GoodsOrderFilterActivity.class);
        assertTrue(host.runUntil(() -> row(result.getWindow().getDecorView(), "Teapot") != null, 15000));
        assertNull(row(result.getWindow().getDecorView(), "Vase"));

        assertTrue(host.runUntil(() -> frame(orders, screen) && !drawer.isDrawerOpen(filter), 5000));
        orders.onBackPressed();
        assertTrue(orders.isFinishing());
    }

    /** The order tab that the screen shows: the page that each pager marks as the one the user sees, or null. */
    private static View shownTab(FragmentActivity screen) {
        for (Fragment type : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment tab : type.isAdded() && type.getUserVisibleHint()
                    ? type.getChildFragmentManager().getFragments() : Collections.<Fragment>emptyList()) {
                if (tab.isAdded() && tab.getUserVisibleHint() && tab.getView() != null) {
                    return tab.getView();
                }
            }
        }
        return null;
    }

    @Test
    public void theTabPickedKeepsItsOwnOrdersWhenTheScreenIsTurned() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000033", "secret1", "seller");
        int goodsId = othersGoods(server, seller, "Teapot");
        int buyer = AppLogin.login(host, server, "13800000034", "buyer");
        server.flows().as(buyer, 3507, new SWObtainGoodsReq.Builder().goods_id(goodsId).operate_type(1).build());

        ActivityController<MyGoodsOrderInfoActivity> screen = Robolectric.buildActivity(MyGoodsOrderInfoActivity.class,
                new Intent(host.app, MyGoodsOrderInfoActivity.class)).setup();
        View decor = screen.get().getWindow().getDecorView();
        assertTrue(host.runUntil(() -> row(decor, "Teapot") != null, 15000));
        // The order waits to be confirmed, not paid: the tab 待付款 shows that it has none.
        String none = "哦噢~您还没有相关订单哦";
        Canvas frames = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        Views.touch(Views.find(screen.get().findViewById(R.id.tt_fragment_indicator), TextView.class, "待付款"));
        assertTrue(host.runUntil(() -> frame(screen.get(), frames) && shownTab(screen.get()) != null
                && Views.find(shownTab(screen.get()), TextView.class, none) != null, 15000));

        // Turned, the screen is built anew from its saved state, and the tab 待付款 still shows that it has none.
        screen.recreate();
        assertTrue(host.runUntil(() -> frame(screen.get(), frames) && shownTab(screen.get()) != null
                && (Views.find(shownTab(screen.get()), TextView.class, none) != null
                || row(shownTab(screen.get()), "Teapot") != null), 15000));
        assertNull(row(shownTab(screen.get()), "Teapot"));
    }
}
