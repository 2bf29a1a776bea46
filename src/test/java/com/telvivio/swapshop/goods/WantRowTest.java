/*
 * Checks the want button in rows of the swapshop goods list, telling its state by the resource the
 * button's background was created from. A fresh stub server and Host are made before each test and
 * the server is stopped after it. The first test applies for another seller's goods from its row
 * and expects the cancel background and one order held by the buyer. The second applies for the
 * chair and then scrolls the list in small steps. It keeps scrolling until the very Button view
 * the chair used is rebound to one of the user's own goods. It taps that view and expects the
 * chair's order status never to reach 21 within three seconds. The helpers look only at rows
 * currently laid out.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.ui.goods.SwapshopGoodsListActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WantRowTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theWantButtonOnAnotherUsersRowAppliesAndTurnsToCancel() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000043", "secret1", "seller");
        Seed.othersGoods(server, seller, "Oak rocking chair", 0);
        int buyer = AppLogin.login(host, server, "13800000044", "buyer");

        Router.build("swapshop://platformapi/swapshopGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(SwapshopGoodsListActivity.class) != null, 10000));
        SwapshopGoodsListActivity page = host.last(SwapshopGoodsListActivity.class);
        RecyclerView list = ((WithEmptyViewRefreshRecyclerView) page
                .findViewById(R.id.tt_fragment_home_page_swapshop_refresh_layout)).getRecyclerView();
        // below the page's header, the user scrolls to the goods row
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() > 1, 20000));
        // scrollToPosition only lays the row out on a later pass, which is why the check after it
        // polls instead of looking once.
        list.scrollToPosition(1);
        // wantButton is called again on every poll because it returns null until the row is laid
        // out, and shows treats null as not shown.
        assertTrue("want button shown", host.runUntil(() -> shows(wantButton(list, "Oak rocking chair"),
                R.drawable.tt_obtain_swapshop_goods_bg), 10000));

        // The button is looked up afresh rather than reused from the poll, since the row view may
        // have been rebound meanwhile.
        wantButton(list, "Oak rocking chair").performClick();
        assertTrue("cancel state", host.runUntil(() -> shows(wantButton(list, "Oak rocking chair"),
                R.drawable.tt_cancel_swapshop_goods_bg), 10000));
        // the application is kept as one from the goods detail
        assertEquals(1, server.flows().goodsOrders().size());
        // obtain_info.uid ties the order to the buyer id returned by login.
        assertEquals(buyer, (int) server.flows().goodsOrders().get(0).obtain_info.uid);
    }

    @Test
    public void theButtonOnTheUsersOwnRowLeavesTheirApplicationForAnotherGoods() throws Exception {
        int seller = server.flows().addPhoneAccount("13800000045", "secret1", "seller");
        AppLogin.login(host, server, "13800000046", "buyer");
        // Header, six own goods and the chair make eight rows, which is what the item count above
        // seven waits for; the extra rows give the list views to recycle while scrolling.
        for (int i = 1; i <= 6; i++) {
            Seed.goods(host, server, "Desk lamp " + i, 0);
        }
        Seed.othersGoods(server, seller, "Oak rocking chair", 0);

        Router.build("swapshop://platformapi/swapshopGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(SwapshopGoodsListActivity.class) != null, 10000));
        RecyclerView list = ((WithEmptyViewRefreshRecyclerView) host.last(SwapshopGoodsListActivity.class)
                .findViewById(R.id.tt_fragment_home_page_swapshop_refresh_layout)).getRecyclerView();
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() > 7, 20000));
        list.scrollToPosition(1);
        assertTrue("want button shown", host.runUntil(() -> shows(wantButton(list, "Oak rocking chair"),
                R.drawable.tt_obtain_swapshop_goods_bg), 10000));
        wantButton(list, "Oak rocking chair").performClick();
        // Waiting for !isAnimating lets item animations finish before the chair's button view is
        // captured below.
        assertTrue("cancel state", host.runUntil(() -> !list.isAnimating() && shows(wantButton(list,
                "Oak rocking chair"), R.drawable.tt_cancel_swapshop_goods_bg), 10000));

        // the user scrolls down their own goods until one of them shows in the row the chair had, and taps its button
        Button chairs = wantButton(list, "Oak rocking chair");
        // The captured Button object is kept while the list scrolls 30 pixels per poll, until that
        // same view shows the obtained background, meaning it now belongs to another row.
        assertTrue("own goods in the chair's row", host.runUntil(() -> {
            list.scrollBy(0, 30);
            return shows(chairs, R.drawable.tt_obtained_swapshop_goods_bg);
        }, 10000));
        // The click lands on the recycled view that now shows the user's goods, not on the chair's
        // row.
        chairs.performClick();
        // the application for the chair stays open
        assertFalse("application cancelled", host.runUntil(() -> server.flows().goodsOrders().get(0)
                .goods_order.status != 21, 3000));
    }

    /** The want button of the laid-out goods row with this title, or null. */
    private static Button wantButton(RecyclerView list, String title) {
        // Only attached children are searched, so a row scrolled off screen yields null; a child
        // without a title view is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = (TextView) row.findViewById(R.id.tt_item_swapshop_goods_title);
            if (name != null && title.equals(String.valueOf(name.getText()))) {
                return (Button) row.findViewById(R.id.tt_item_swapshop_goods_operation);
            }
        }
        return null;
    }

    /**
     * True only for a non-null, visible button whose background drawable was inflated from the
     * given resource id, read through Robolectric's shadow.
     */
    private static boolean shows(Button button, int background) {
        return button != null && button.isShown() && button.getBackground() != null
                && shadowOf(button.getBackground()).getCreatedFromResId() == background;
    }
}
