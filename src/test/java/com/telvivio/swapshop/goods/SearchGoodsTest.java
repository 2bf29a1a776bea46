/*
 * Checks the goods search screen against a stub server that setUp seeds with two goods the
 * logged-in user published. Their names share no search word. Each test launches
 * SearchGoodsActivity, types a query and presses the top-right button. It then waits with
 * host.runUntil for the results to show or leave out goods by name. The cases cover a pull to
 * refresh that keeps the matches, and a new query after a load-more drag that must replace the
 * results rather than add to them. A third case checks that a goods published without pictures is
 * still found.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.ui.goods.SearchGoodsActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        // Login comes first because Seed.goods publishes through the app's own manager as the
        // logged-in user. It then waits until the server's goods count grows.
        AppLogin.login(host, server, "13800000003", "browser");
        // The two names share no word: "bicycle" matches only the second goods and "kettle" only
        // the first, so each test can tell a match from a non-match.
        Seed.goods(host, server, "Blue kettle", 0);
        Seed.goods(host, server, "Green bicycle", 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchShowsOnlyMatchingGoods() throws Exception {
        SearchGoodsActivity search = (SearchGoodsActivity) host.launch(new Intent(host.app, SearchGoodsActivity.class));
        ((EditText) search.findViewById(R.id.tt_activity_goods_search_search_content)).setText("bicycle");
        // top_right_container is the search button here. performClick calls its listener directly,
        // while the second test sends a touch instead.
        search.findViewById(R.id.top_right_container).performClick();
        assertTrue(host.runUntil(() -> Views.shows(search, "Green bicycle"), 10000));
        // This is checked only after the match shows, so the kettle's absence is not just a list
        // that has not loaded yet.
        assertFalse(Views.shows(search, "Blue kettle"));
        // a pull down the results asks for them anew, and they stay
        WithEmptyViewRefreshRecyclerView list = (WithEmptyViewRefreshRecyclerView) search
                .findViewById(R.id.tt_activity_goods_search_goods_list_view);
        // Waiting for the first load to settle keeps the pull from overlapping it.
        assertTrue(host.runUntil(() -> Views.settled(list), 10000));
        Views.pull(list);
        assertTrue(host.runUntil(() -> Views.settled(list), 10000));
        assertTrue(Views.shows(search, "Green bicycle"));
    }

    @Test
    public void aNewSearchAfterLoadingMoreShowsOnlyTheNewMatches() throws Exception {
        SearchGoodsActivity search = (SearchGoodsActivity) host.launch(new Intent(host.app, SearchGoodsActivity.class));
        EditText box = (EditText) search.findViewById(R.id.tt_activity_goods_search_search_content);
        box.setText("bicycle");
        Views.touch(search.findViewById(R.id.top_right_container));
        assertTrue(host.runUntil(() -> Views.shows(search, "Green bicycle"), 10000));
        WithEmptyViewRefreshRecyclerView list = (WithEmptyViewRefreshRecyclerView) search
                .findViewById(R.id.tt_activity_goods_search_goods_list_view);
        // a finger pulls up for more, and nothing more matches
        Views.drag(list, list.getHeight() * 0.8f);
        // The load-more must settle before the new query, so the old query's paging answer is in
        // before the new search starts.
        assertTrue(host.runUntil(() -> Views.settled(list), 10000));
        box.setText("kettle");
        Views.touch(search.findViewById(R.id.top_right_container));
        // Both conditions are checked in one wait: the new match shows and the old one is gone,
        // which means the list was replaced, not appended to.
        assertTrue(host.runUntil(() -> Views.shows(search, "Blue kettle") && !Views.shows(search, "Green bicycle"),
                10000));
    }

    @Test
    public void aGoodsWithoutPicturesIsFound() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000047", "secret1", "seller");
        // The seller publishes straight to the server with an empty image list, because both Seed
        // helpers always attach pictures.
        server.flows().as(seller, 3505, new SWOperateGoodsReq.Builder().operate_type(1).goods_info(new GoodsInfo.Builder()
                .goods_simple_info(new GoodsSimpleInfo.Builder().images(Collections.<String>emptyList()).name("Old radio")
                        .desc("Old radio desc").type(2).build()).build()).build());
        SearchGoodsActivity search = (SearchGoodsActivity) host.launch(new Intent(host.app, SearchGoodsActivity.class));
        ((EditText) search.findViewById(R.id.tt_activity_goods_search_search_content)).setText("radio");
        search.findViewById(R.id.top_right_container).performClick();
        // A row for a goods with no picture still shows its name.
        assertTrue(host.runUntil(() -> Views.shows(search, "Old radio"), 10000));
    }
}
