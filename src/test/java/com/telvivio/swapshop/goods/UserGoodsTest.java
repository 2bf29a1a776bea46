/*
 * Opens another user's goods list as a visitor who is not logged in. The seller logs in, publishes
 * one goods through the app, then logs out. The visitor then opens the router's userGoods page by
 * the seller's uid. The test waits for the first grid cell, taps it, and expects the goods' detail
 * page showing its name. Every step waits with host.runUntil because login, logout and server
 * answers finish asynchronously.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.UserGoodsActivity;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.core.local.manager.MessageInfoManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserGoodsTest {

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
    public void otherUsersGoodsListsTheirPublicGoods() throws Exception {
        // The returned uid is kept so the route can name the seller after the logout.
        int seller = AppLogin.login(host, server, "13800000005", "seller");
        Seed.goods(host, server, "Tea set", 0);
        // A visitor, not logged in, looks at the seller's goods (the seller leaves as the settings' exit does).
        MessageInfoManager.getInstant().logout();
        // Logout finishes asynchronously; a login user id of 0 means no one is logged in, so the
        // route below opens for a visitor.
        assertTrue(host.runUntil(() -> UserCache.getInstant().getLoginUserId() == 0, 20000));
        Router.build("swapshop://userGoods?uid=" + seller).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserGoodsActivity.class) != null, 10000));
        UserGoodsActivity theirs = host.last(UserGoodsActivity.class);
        View decor = theirs.getWindow().getDecorView();
        // The first grid cell appears only once the seller's goods have been answered.
        assertTrue(host.runUntil(() -> Views.shown(decor, R.id.tt_item_person_goods_first) != null, 10000));
        // The grid shows the goods' pictures; a tap opens the goods.
        Views.shown(decor, R.id.tt_item_person_goods_first).performClick();
        assertTrue(host.runUntil(() -> host.last(GoodsDetailInfoActivity.class) != null
                && Views.shows(host.last(GoodsDetailInfoActivity.class), "Tea set"), 10000));
    }
}
