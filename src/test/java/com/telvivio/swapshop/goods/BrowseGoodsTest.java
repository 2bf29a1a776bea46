/*
 * Checks that a category list shows goods published earlier. setUp logs in and seeds two goods.
 * The test then launches the list with the extras a category cell passes and waits for one goods'
 * name and its description text.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.GoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BrowseGoodsTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000003", "browser");
        // Both goods are seeded in setUp, so each test starts with them already published.
        Seed.goods(host, server, "Blue kettle", 0);
        Seed.goods(host, server, "Green bicycle", 0);
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the stub server never outlives a test.
        server.stop();
    }

    @Test
    public void categoryListShowsPublishedGoods() throws Exception {
        // As a home page category cell opens it: the kind the goods were published with (Seed, 2 鞋服).
        GoodsListActivity list = (GoodsListActivity) host.launch(new Intent(host.app, GoodsListActivity.class)
                .putExtra("request_goods_type", 2).putExtra("request_type", 10).putExtra("activity_title", "鞋服"));
        // Only Green bicycle is checked; its name and its description must both show.
        assertTrue(host.runUntil(() -> Views.shows(list, "Green bicycle") && Views.shows(list, "Green bicycle desc"), 10000));
    }
}
