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
public class CollectOrdersTest {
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
    public void collectingFromTheDetailRechecksTheStateAndTheCollectListLoads() throws Exception {
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=77").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        BlockchainGoodsActivity detail = host.last(BlockchainGoodsActivity.class);
        // the server has no goods 77
        assertTrue(host.runUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(host.runUntil(() -> answers.count(FAVORITE_STATE) == 1, 10000));

        detail.findViewById(R.id.goods_collection).performClick();
        assertTrue(host.runUntil(() -> answers.last(FAVORITE) != null, 10000));
        assertEquals(1, answers.last(FAVORITE).getIntExtra("operation_type", 0));
        assertTrue(host.runUntil(() -> answers.count(FAVORITE_STATE) == 2, 10000));

        host.launch(new Intent(host.app, CollectGoodsActivity.class));
        assertTrue(host.runUntil(() -> answers.count(FAVORITE) == 2, 10000));
        assertEquals(0, answers.last(FAVORITE).getIntExtra("operation_type", -1));
    }

}
