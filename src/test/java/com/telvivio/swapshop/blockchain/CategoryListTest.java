/*
 * Drives the blockchain goods list screen through its route against a stub server, checking that
 * each operator category becomes a tab and that each tab's page loads and keeps its own goods.
 * Each test logs in before it runs. Screens are opened with Router and then read through the
 * helpers at the end. Those helpers walk from the ViewPager's adapter to a page fragment's goods
 * list and its goods names. They return null while a page has no view, so the waits keep polling
 * until the page is built.
 */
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
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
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
        // The assertions below depend on what Seller.catalogue puts on the server: categories 家居
        // and 数码 in that order, the first holding 书桌 and 台灯 and the second holding 耳机.
        Seller.catalogue(server);

        // the goods list's route, the jump url that banners, buttons and notices carry
        Router.build("swapshop://platformapi/blockchainGoodsList").go(host.app);
        // The test waits until the host has recorded a BlockchainGoodsListActivity before looking
        // up its views; reading host.last before that could give null.
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsListActivity.class) != null, 10000));
        BlockchainGoodsListActivity screen = host.last(BlockchainGoodsListActivity.class);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.goods_category_tab);
        ViewPager pages = (ViewPager) screen.findViewById(R.id.goods_info);

        // one tab a category, in the operators' order; the first page lists that category's goods, newest first
        assertTrue(host.runUntil(() -> Arrays.asList("家居", "数码").equals(titles(tabs))
                && Arrays.asList("书桌", "台灯").equals(names(pages, 0)), 10000));
        // its rows lie one under another, more than one in sight at once
        RecyclerView rows = list(pages, 0).getRecyclerView();
        // The second row's top being less than the list's height means that row starts inside the
        // visible area, so at least two rows are laid out on screen. A first row as tall as the
        // whole list would push the second one to the bottom edge and fail the check.
        assertTrue(host.runUntil(() -> rows.getChildCount() > 1 && rows.getChildAt(1).getTop() < rows.getHeight(), 10000));

        // Selecting the second tab must move the pager to page 1, whose fragment then loads only
        // the 数码 goods.
        tabs.getTabAt(1).select();
        assertTrue(host.runUntil(() -> pages.getCurrentItem() == 1
                && Arrays.asList("耳机").equals(names(pages, 1)), 10000));
        // Page 0 is read again after the switch to show that the pages hold separate lists; if the
        // second category's goods had replaced a shared list, this would hold 耳机 instead.
        assertEquals(Arrays.asList("书桌", "台灯"), names(pages, 0));
    }

    @Test
    public void goodsPublishedWithoutPicturesOpenFromTheirCategorysPage() throws Exception {
        // Only this one category exists in the test, so the page at position 0 is the one the
        // seller's goods belong to.
        GoodsCategoryInfo home = server.flows().addBlockchainCategory(new GoodsCategoryInfo.Builder()
                .category_title("家居").category_icon("").build());
        // another user's goods waiting for quotes, published without pictures
        int seller = server.flows().addPhoneAccount("13800000021", "secret1", "卖家0021");
        // The goods are tied to the category through goods_category_info and carry no picture
        // field; origin_price is 12000, price 0, no_need_quote 0 and quote_time_hours 24.
        server.flows().as(seller, 3883, new SWUserOperateNewGoodsReq.Builder().operate_type(1).goods_common_info(
                new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新").goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                        .goods_category_info(home).goods_extend_property(new GoodsExtendProperty.Builder().origin_price(12000)
                                .price(0).post_fee(0).no_need_quote(0).quote_time_hours(24).only_trade_by_cash(0)
                                .old_rate_desc("九成新").build()).build()).build());

        Router.build("swapshop://platformapi/blockchainGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsListActivity.class) != null, 10000));
        ViewPager pages = (ViewPager) host.last(BlockchainGoodsListActivity.class).findViewById(R.id.goods_info);
        // its row shows on the category's page, and a touch on it opens the goods
        assertTrue(host.runUntil(() -> pages.getAdapter().getCount() > 0 && list(pages, 0) != null && Views.settled(list(pages, 0))
                && Views.row(list(pages, 0).getRecyclerView(), "卖家0021") != null, 10000));
        Views.touch(Views.row(list(pages, 0).getRecyclerView(), "卖家0021"));
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
    }

    /**
     * Tab texts in tab order; String.valueOf turns a tab with no text into the string "null"
     * instead of throwing, so the comparison simply fails and the wait goes on.
     */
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
        // The cast requires the pager to use ViewPagerFragmentAdapter. The fragment exists before
        // its view does, so getView is checked before the list is searched for.
        Fragment page = ((ViewPagerFragmentAdapter) pages.getAdapter()).getItem(position);
        return page.getView() == null ? null
                : (WithEmptyViewRefreshRecyclerView) page.getView().findViewById(R.id.goods_list_refresh);
    }
}
