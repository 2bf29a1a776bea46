package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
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
 * of each lists the kept blockchain goods of its trade kind, newest first; a row's pictures stand side by side, and a
 * tab page the pager dropped shows its rows again when the user comes back to it.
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

    @Test
    public void buyListRowShowsItsPicturesSideBySide() throws Exception {
        // 花瓶 for a fixed price, with two pictures
        Seller seller = new Seller(server, "13800000022");
        server.flows().as(seller.uid, 3883, new SWUserOperateNewGoodsReq.Builder().operate_type(1)
                .goods_common_info(new GoodsCommonInfo.Builder().goods_name("花瓶").goods_desc("花瓶，九成新")
                        .goods_images(Arrays.asList("a.jpg", "b.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                        .goods_extend_property(new GoodsExtendProperty.Builder().origin_price(0).price(8000)
                                .post_fee(0).no_need_quote(1).quote_time_hours(24).only_trade_by_cash(0)
                                .old_rate_desc("九成新").build()).build()).build());

        Router.build("swapshop://platformapi/buyGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BuyGoodsListActivity.class) != null, 10000));
        ViewPager buys = (ViewPager) host.last(BuyGoodsListActivity.class).findViewById(R.id.viewpager);
        assertTrue(host.runUntil(() -> list(buys) != null && list(buys).getChildCount() > 0, 10000));
        RecyclerView pictures = (RecyclerView) list(buys).getChildAt(0).findViewById(R.id.goods_image);
        assertTrue("the second picture beside the first", host.runUntil(() -> pictures.getChildCount() > 1
                && pictures.getChildAt(1).getLeft() > pictures.getChildAt(0).getLeft(), 10000));
    }

    @Test
    public void buyListShowsItsRowsAgainWhenTheUserComesBackToAll() throws Exception {
        Seller.catalogue(server);
        new Seller(server, "13800000022").fixedPrice("音箱", 8000, 0, false);

        Router.build("swapshop://platformapi/buyGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BuyGoodsListActivity.class) != null, 10000));
        BuyGoodsListActivity screen = host.last(BuyGoodsListActivity.class);
        ViewPager buys = (ViewPager) screen.findViewById(R.id.viewpager);
        assertTrue(host.runUntil(() -> list(buys) != null && list(buys).getChildCount() > 1, 10000));
        // the beauty tab is far from 全部, so the pager drops 全部's page; then back to 全部
        tab(screen, screen.getString(R.string.goods_type_beauty)).performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        assertTrue("全部's page dropped", host.runUntil(() -> frame(screen, canvas) && list(buys) == null, 10000));
        tab(screen, "全部").performClick();
        assertTrue("全部's rows again", host.runUntil(() -> frame(screen, canvas) && list(buys) != null
                && list(buys).getChildCount() > 1
                && Arrays.asList("音箱", "耳机").equals(names(buys)), 10000));
    }

    /** Draws the screen as the device does each frame (the pager scrolls to a tapped tab as it is drawn). */
    private static boolean frame(Activity screen, Canvas canvas) {
        screen.getWindow().getDecorView().draw(canvas);
        return true;
    }

    /** The screen's tab with this title. */
    private static View tab(BuyGoodsListActivity screen, String title) {
        return (View) Views.find(screen.findViewById(R.id.tt_fragment_indicator), TextView.class, title).getParent();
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
