package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsListActivity;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000001", "u13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void operatorsCategoriesAreTabsAndEachPageListsItsOwnGoods() throws Exception {
        Seller.catalogue(server);

        // the goods list's route, the jump url that banners, buttons and notices carry
        Router.build("swapshop://platformapi/blockchainGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsListActivity.class) != null, 10000));
        BlockchainGoodsListActivity screen = host.last(BlockchainGoodsListActivity.class);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.goods_category_tab);
        ViewPager pages = (ViewPager) screen.findViewById(R.id.goods_info);

        // one tab a category, in the operators' order; the first page lists that category's goods, newest first
        assertTrue(host.runUntil(() -> Arrays.asList("家居", "数码").equals(titles(tabs))
                && Arrays.asList("书桌", "台灯").equals(names(pages, 0)), 10000));
        // its rows lie one under another, more than one in sight at once
        RecyclerView rows = list(pages, 0).getRecyclerView();
        assertTrue(host.runUntil(() -> rows.getChildCount() > 1 && rows.getChildAt(1).getTop() < rows.getHeight(), 10000));

        tabs.getTabAt(1).select();
        assertTrue(host.runUntil(() -> pages.getCurrentItem() == 1
                && Arrays.asList("耳机").equals(names(pages, 1)), 10000));
        assertEquals(Arrays.asList("书桌", "台灯"), names(pages, 0));
    }

    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The names of the goods the page at the position lists, in its order, or null while it has no view. */
    private static List<String> names(ViewPager pages, int position) {
        WithEmptyViewRefreshRecyclerView list = list(pages, position);
        return list == null ? null : GoodsListTest.names(list.getRecyclerView());
    }

    /** The goods list of the page at the position, or null while it has no view. */
    private static WithEmptyViewRefreshRecyclerView list(ViewPager pages, int position) {
        Fragment page = ((ViewPagerFragmentAdapter) pages.getAdapter()).getItem(position);
        return page.getView() == null ? null
                : (WithEmptyViewRefreshRecyclerView) page.getView().findViewById(R.id.goods_list_refresh);
    }
}
