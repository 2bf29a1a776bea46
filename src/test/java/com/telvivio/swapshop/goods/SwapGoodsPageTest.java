package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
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
import com.telvivio.swapshop.ui.goods.SwapshopGoodsListActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        server.flows().setScrollInfos(new RollShowInfo.Builder().content("本周上新").build());
        server.flows().setFloatingEntry(new CommonEntryInfo.Builder().entry_id(1).image_url("")
                .jump_url("swapshop://platformapi/goodsActivityList?title=特卖").build());
        server.flows().setSpecialGoods(kettle);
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

        // the goods rows wrap their content: with the first goods at the top, the second starts inside the list
        RecyclerView rows = ((WithEmptyViewRefreshRecyclerView) screen.findViewById(
                R.id.tt_fragment_home_page_swapshop_refresh_layout)).getRecyclerView();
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
        tap(screen, screen.findViewById(R.id.tt_fragment_home_page_swapshop_new));
        assertTrue(host.runUntil(() -> host.last(GoodsActivityListActivity.class) != null, 10000));
        GoodsActivityListActivity special = host.last(GoodsActivityListActivity.class);
        RecyclerView list = (RecyclerView) special.findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        assertTrue(host.runUntil(() -> Views.shows(special, "特卖") && Views.row(list, "Blue kettle") != null, 10000));
        assertNull(Views.row(list, "Green bicycle"));
    }

    /** Touches the screen at the middle of the view, as a finger does. */
    private static void tap(View screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
