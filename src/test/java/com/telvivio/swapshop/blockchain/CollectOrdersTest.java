/*
 * Checks that collecting goods from its detail screen sends the favorite operation, that the
 * detail asks for the favorite state before and after, and that the collected goods screen then
 * lists the goods. Requests are observed through Answers, counted and read by the two action
 * strings. The goods belong to another seller on the stub server.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.CollectGoodsActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CollectOrdersTest {
    /**
     * Action names under which Answers records intents: FAVORITE for the collect operation,
     * FAVORITE_STATE for each state check.
     */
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
    public void goodsCollectedFromTheDetailIsKeptAndListed() throws Exception {
        // The returned goods id goes into the detail route's goodsId parameter.
        int id = new Seller(server, "13800000015").estimate("台灯", 12000, null);
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        BlockchainGoodsActivity detail = host.last(BlockchainGoodsActivity.class);
        // Opening the detail must trigger exactly one state check. The -1 default tells a missing
        // extra apart from state 0, not yet collected.
        assertTrue(host.runUntil(() -> answers.count(FAVORITE_STATE) == 1, 10000));
        assertEquals(0, answers.last(FAVORITE_STATE).getIntExtra("favorite_goods_state", -1));

        detail.findViewById(R.id.goods_collection).performClick();
        assertTrue(host.runUntil(() -> answers.last(FAVORITE) != null, 10000));
        // With 0 as the default, a missing operation_type fails the check as well, since only 1
        // passes.
        assertEquals(1, answers.last(FAVORITE).getIntExtra("operation_type", 0));
        // the detail checks again: now collected
        assertTrue(host.runUntil(() -> answers.count(FAVORITE_STATE) == 2, 10000));
        assertEquals(1, answers.last(FAVORITE_STATE).getIntExtra("favorite_goods_state", -1));

        // The collected goods screen is launched directly, not from the detail, so the row below
        // is checked on a new screen.
        CollectGoodsActivity collected = (CollectGoodsActivity) host.launch(new Intent(host.app, CollectGoodsActivity.class));
        RecyclerView rows = ((WithEmptyViewRefreshRecyclerView) collected.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        // The row is looked up by goods name inside a wait, since the list may still be empty when
        // launch returns.
        assertTrue(host.runUntil(() -> Views.row(rows, "台灯") != null, 10000));
    }
}
