package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.CollectGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainOrderListActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainSendListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    private static final String FAVORITE = "com.telvivio.swapshop.operation.favorite.goods";
    private static final String FAVORITE_STATE = "com.telvivio.swapshop.check.favorite.goods.state";
    private StubServer server;
    private Host host;
    private Answers answers;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000005", "u13800000005");
        answers = Answers.listen();
    }

    @After
    public void tearDown() {
        server.stop();
    }



    @Test
    public void orderListsTitleByTypeAndShowTheirTabs() throws Exception {
        // "my" page: sold and bought orders by extra, the route by its parameter
        Activity bought = host.launch(new Intent(host.app, MyBlockchainOrderListActivity.class).putExtra("order_type", 2));
        assertTrue(Views.shows(bought, "我买到的"));
        ViewPager pages = (ViewPager) bought.findViewById(R.id.tt_fragment_pager);
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals("待发货", pages.getAdapter().getPageTitle(2).toString());

        Router.build("swapshop://platformapi/myBlockchainOrderList?orderType=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(MyBlockchainOrderListActivity.class) != bought, 10000));
        assertTrue(Views.shows(host.last(MyBlockchainOrderListActivity.class), "我卖出的"));

        Activity sends = host.launch(new Intent(host.app, MyBlockchainSendListActivity.class));
        ViewPager sendPages = (ViewPager) sends.findViewById(R.id.tt_fragment_pager);
        assertEquals(2, sendPages.getAdapter().getCount());
        assertEquals("在架宝贝", sendPages.getAdapter().getPageTitle(0).toString());
        assertEquals("下架宝贝", sendPages.getAdapter().getPageTitle(1).toString());
    }
}
