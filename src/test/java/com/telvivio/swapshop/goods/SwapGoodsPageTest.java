package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.protobuf.CommonEntryInfo;
import com.telvivio.swapshop.protobuf.RollShowInfo;
import com.telvivio.swapshop.ui.goods.GoodsActivityListActivity;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.GoodsListActivity;
import com.telvivio.swapshop.ui.goods.SwapshopGoodsListActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SwapGoodsPageTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000005", "swapper");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void operatorsLinkOpensThePageWithItsGoodsTextsEntryBannerAndSpecialSection() throws Exception {
        int kettle = Seed.goods(host, server, "Blue kettle", 0);
        int bicycle = Seed.goods(host, server, "Green bicycle", 0);
        // another user's goods of two kinds (the user's own are 鞋服, as Seed publishes them)
        int seller = server.flows().addPhoneAccount("13800000046", "secret1", "seller");
        Seed.othersGoods(server, seller, "Baby stroller", 0, 1);
        int chair = Seed.othersGoods(server, seller, "Rattan chair", 0, 3);
        server.flows().setScrollInfos(new RollShowInfo.Builder().content("本周上新").build());
        server.flows().setFloatingEntry(new CommonEntryInfo.Builder().entry_id(1).image_url("")
                .jump_url("swapshop://platformapi/goodsActivityList?title=特卖").build());
        server.flows().setSpecialGoods(kettle);
        // an activity entry with its picture (a file the image loader reads as it reads a downloaded one)
        File picture = new File(host.app.getCacheDir(), "spring.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String spring = "http://" + StubServer.host() + "/activity/spring";
        server.flows().setActivityEntries(new CommonEntryInfo.Builder().entry_id(2)
                .image_url(picture.getAbsolutePath()).jump_url(spring).build());
        server.flows().setBanners(2, new BannerInfoV2.Builder().banner_icon("")
                .banner_content("swapshop://platformapi/swapshopGoods?goodsId=" + bicycle).build());

        Router.build("swapshop://platformapi/swapshopGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(SwapshopGoodsListActivity.class) != null, 10000));
        SwapshopGoodsListActivity page = host.last(SwapshopGoodsListActivity.class);
        View screen = page.getWindow().getDecorView();
        // the recommended goods, the scroll text and the floating entry
        assertTrue(host.runUntil(() -> Views.shown(screen, R.id.tt_layout_home_page_swapshop_recommend) != null
                && Views.find(Views.shown(screen, R.id.tt_layout_home_page_swapshop_recommend), TextView.class,
                "Blue kettle") != null && Views.shows(page, "本周上新")
                && Views.shown(screen, R.id.tt_fragment_home_page_swapshop_new) != null, 20000));
        assertNotNull(Views.find(Views.shown(screen, R.id.tt_layout_home_page_swapshop_recommend), TextView.class,
                "Green bicycle"));

        // the recommended card lies inside the header: a touch on its want button applies for its goods (the newest),
        // once the pager rests on its page (drawn as the display draws its frames, which moves a smooth scroll on) and
        // the page's refresh has ended (a goods list answered later sets the list anew, which takes the header and a
        // touch on it off the screen)
        WithEmptyViewRefreshRecyclerView refresh = (WithEmptyViewRefreshRecyclerView) screen.findViewById(
                R.id.tt_fragment_home_page_swapshop_refresh_layout);
        assertTrue(host.runUntil(() -> frame(screen) && Views.settled(refresh)
                && shownCard(screen) != null && Views.find(shownCard(screen), Button.class, null) != null, 10000));
        Views.touch(Views.find(shownCard(screen), Button.class, null));
        assertTrue("applied from the card", host.runUntil(() -> server.flows().goodsOrders().size() == 1, 10000));
        assertEquals(chair, (int) server.flows().goodsOrders().get(0).goods_simple_info.get(0).id);

        // a pull to refresh (a finger drag down the list) sets the recommended cards anew: the pager holds one a page
        ViewPager pager = (ViewPager) screen.findViewById(R.id.tt_layout_swapshop_recommend_viewPager);
        View oldCard = pager.getChildAt(0);
        Views.pull(refresh);
        assertTrue("one card a page", host.runUntil(() -> pager.indexOfChild(oldCard) < 0 && pager.getChildCount() > 0
                && pager.getChildCount() <= pager.getAdapter().getCount(), 10000));

        // a category cell, touched at its middle, opens that kind's list with its goods only
        RecyclerView categories = (RecyclerView) screen.findViewById(R.id.tt_layout_home_page_swapshop_category);
        Views.touch(categories.getLayoutManager().findViewByPosition(0));
        GoodsListActivity baby = kindList(null, "母婴");
        assertTrue("only 母婴 goods", host.runUntil(() -> Views.row(rowsOf(baby), "Baby stroller") != null
                && Views.row(rowsOf(baby), "Rattan chair") == null && Views.row(rowsOf(baby), "Blue kettle") == null,
                10000));

        // the goods rows wrap their content: with the first goods at the top, the second starts inside the list
        RecyclerView rows = refresh.getRecyclerView();
        assertTrue(host.runUntil(() -> rows.getAdapter().getItemCount() > 2, 10000));
        ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        assertTrue(host.runUntil(() -> rows.getLayoutManager().findViewByPosition(2) != null
                && rows.getLayoutManager().findViewByPosition(2).getTop() < rows.getHeight(), 10000));
        rows.scrollToPosition(0);

        // the operators' banner, whose tap opens the goods it links to
        assertTrue(host.runUntil(() -> Views.shown(screen, R.id.tt_layout_home_page_swapshop_banner_layout) != null, 10000));
        Views.find(screen.findViewById(R.id.tt_layout_home_page_swapshop_banner), ImageView.class, null).performClick();
        assertTrue(host.runUntil(() -> host.last(GoodsDetailInfoActivity.class) != null
                && Views.shows(host.last(GoodsDetailInfoActivity.class), "Green bicycle desc"), 10000));

        // the floating entry, tapped where it shows while its picture is not loaded, opens the special section
        // with the operators' goods
        Views.touch(screen.findViewById(R.id.tt_fragment_home_page_swapshop_new));
        assertTrue(host.runUntil(() -> host.last(GoodsActivityListActivity.class) != null, 10000));
        GoodsActivityListActivity special = host.last(GoodsActivityListActivity.class);
        RecyclerView list = (RecyclerView) special.findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        assertTrue(host.runUntil(() -> Views.shows(special, "特卖") && Views.row(list, "Blue kettle") != null, 10000));
        assertNull(Views.row(list, "Green bicycle"));

        // a goods row's 推荐至 link opens its kind's list
        ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        assertTrue("kind link shown", host.runUntil(() -> rows.getLayoutManager().findViewByPosition(1) != null
                && Views.find(rows.getLayoutManager().findViewByPosition(1), TextView.class, "推荐至生活") != null, 10000));
        Views.touch(Views.find(rows.getLayoutManager().findViewByPosition(1), TextView.class, "推荐至生活"));
        GoodsListActivity life = kindList(baby, "生活");
        assertTrue("only 生活 goods", host.runUntil(() -> Views.row(rowsOf(life), "Rattan chair") != null
                && Views.row(rowsOf(life), "Baby stroller") == null, 10000));

        // a kind with no goods (箱包) shows the list's empty view
        rows.scrollToPosition(0);
        categories.scrollToPosition(3);
        assertTrue(host.runUntil(() -> categories.getLayoutManager().findViewByPosition(3) != null
                && categories.getLayoutManager().findViewByPosition(3).getLeft() >= 0 && categories.isShown(), 10000));
        Views.touch(categories.getLayoutManager().findViewByPosition(3));
        GoodsListActivity bags = kindList(life, "箱包");
        assertTrue("empty view", host.runUntil(() -> Views.shows(bags, "正在努力筹备中~敬请期待"), 10000));

        // the operators' activity entry shows its picture in the header's activity row, and a touch on it opens its link
        ViewGroup activities = (ViewGroup) screen.findViewById(R.id.tt_layout_home_page_swapshop_activity);
        assertTrue("activity entry shown", host.runUntil(() -> activities.isShown() && activities.getChildCount() == 1
                && activities.getChildAt(0).getHeight() > 0, 10000));
        Views.touch(activities.getChildAt(0));
        assertTrue("link opened", host.runUntil(() -> host.last(WebViewActivity.class) != null, 10000));
        assertEquals(spring, host.last(WebViewActivity.class).getIntent().getStringExtra("web_url"));
    }

    /** Draws the screen once, as the display draws a frame (a pager's smooth scroll moves on as it is drawn). */
    private static boolean frame(View screen) {
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /**
     * The recommended card the header's pager rests on, or null while it is not at rest on its current page (a touch
     * while it settles is a catch, not a click): the card at its scroll position, with as many cards left of it as
     * the current page's number (it keeps three pages each side of page 1, so their places follow their numbers).
     */
    private static View shownCard(View screen) {
        ViewPager pager = (ViewPager) Views.shown(screen, R.id.tt_layout_swapshop_recommend_viewPager);
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                int before = 0;
                for (int j = 0; j < pager.getChildCount(); j++) {
                    before += pager.getChildAt(j).getLeft() < pager.getScrollX() ? 1 : 0;
                }
                return before == pager.getCurrentItem() ? pager.getChildAt(i) : null;
            }
        }
        return null;
    }

    /**
     * The GoodsListActivity opened after the one given, titled with the kind's name. A list applies every category
     * list's answer (GoodsListFragment), so one opened just before may still answer into it; its own answers come last.
     */
    private GoodsListActivity kindList(GoodsListActivity before, String title) throws Exception {
        assertTrue(title + " list opened", host.runUntil(() -> host.last(GoodsListActivity.class) != before
                && Views.shows(host.last(GoodsListActivity.class), title), 10000));
        return host.last(GoodsListActivity.class);
    }

    private static RecyclerView rowsOf(GoodsListActivity list) {
        return (RecyclerView) list.findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }
}
