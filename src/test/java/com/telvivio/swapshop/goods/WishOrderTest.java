package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishReq;
import com.telvivio.swapshop.ui.goods.WishOderDetailActivity;
import com.telvivio.swapshop.ui.goods.WishOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WishOrderTest {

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
    public void buyersRequestShowsInWishOrdersAndDetail() throws Exception {
        // The seller's goods and wish, made as the seller's app would.
        int seller = server.flows().addPhoneAccount("13800000031", "secret1", "seller");
        server.flows().as(seller, 3505, new SWOperateGoodsReq.Builder().operate_type(1)
                .goods_info(new GoodsInfo.Builder().goods_simple_info(new GoodsSimpleInfo.Builder()
                        .images(Arrays.asList("img/1.jpg")).name("Vinyl player").desc("Vinyl player desc").type(2)
                        .build()).build()).build());
        int goodsId = server.flows().goods().get(0).goods_simple_info.id;
        server.flows().as(seller, 3705, new SWSwitchGoodsToWishReq.Builder().goods_id(goodsId).wish_cash(800)
                .wish_point(0).wish_goods_type_id(0).wish_note("").build());
        int wishId = server.flows().wishes().get(0).wish_goods_id;

        AppLogin.login(host, server, "13800000032", "buyer");
        // The request as the wish list's confirm dialog sends it.
        SwapShopManager.getInstant().buyerRequestWish(wishId);
        assertTrue(host.runUntil(() -> server.flows().wishOrders().size() == 1, 10000));

        WishOrderActivity orders = (WishOrderActivity) host.launch(new Intent(host.app, WishOrderActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(orders, "Vinyl player"), 10000));

        RecyclerView list = Views.find(orders.getWindow().getDecorView(), RecyclerView.class, null);
        View row = Views.row(list, "Vinyl player");
        assertNotNull(row);
        row.performClick();
        assertTrue(host.runUntil(() -> host.last(WishOderDetailActivity.class) != null
                && Views.shows(host.last(WishOderDetailActivity.class), "等待卖家修改或确认发货"), 10000));
    }
}
