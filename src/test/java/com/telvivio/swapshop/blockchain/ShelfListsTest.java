package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.blockchain.QuoteGoodsActivity;
import com.telvivio.swapshop.ui.goods.BuyGoodsListActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.adapter.ViewPagerFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * The operators' links to the quote zone (quoteGoodsList) and to the goods to buy (buyGoodsList): the first tab (全部)
 * of each lists the kept blockchain goods of its trade kind, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfListsTest {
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
    public void quoteZoneListsTheEstimatesAndBuyListTheFixedPriceGoods() throws Exception {
        // the estimates 台灯 and 书桌, and 耳机 and then 音箱 for a fixed price
        Seller.catalogue(server);
        new Seller(server, "13800000022").fixedPrice("音箱", 8000, 0, false);

        Router.build("swapshop://platformapi/quoteGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(QuoteGoodsActivity.class) != null, 10000));
        ViewPager quotes = (ViewPager) host.last(QuoteGoodsActivity.class).findViewById(R.id.tt_fragment_pager);
        assertTrue(host.runUntil(() -> Arrays.asList("书桌", "台灯").equals(names(quotes)), 10000));

        Router.build("swapshop://platformapi/buyGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BuyGoodsListActivity.class) != null, 10000));
        ViewPager buys = (ViewPager) host.last(BuyGoodsListActivity.class).findViewById(R.id.viewpager);
        assertTrue(host.runUntil(() -> Arrays.asList("音箱", "耳机").equals(names(buys)), 10000));
        // with no banners of its own, the tabs and the list take the screen below the title: two rows in sight
        RecyclerView rows = list(buys);
        assertTrue(host.runUntil(() -> rows.getChildCount() > 1 && rows.getChildAt(1).getTop() < rows.getHeight(), 10000));
    }

    /** The names of the goods the first tab lists, in its order, or null while it has no view. */
    private static List<String> names(ViewPager pages) {
        RecyclerView list = list(pages);
        if (list == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (GoodsCommonInfo goods : ((ScrollNotDownloadImageRecycleViewAdapter<GoodsCommonInfo>) list.getAdapter()).adapterItems) {
            names.add(goods.goods_name);
        }
        return names;
    }

    /** The goods list of the first tab, or null while it has no view. */
    private static RecyclerView list(ViewPager pages) {
        Fragment page = ((ViewPagerFragmentAdapter) pages.getAdapter()).getItem(0);
        return page.getView() == null ? null
                : (RecyclerView) page.getView().findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }
}
