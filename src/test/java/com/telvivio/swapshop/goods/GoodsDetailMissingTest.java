/*
 * Checks that the normal, auction and draw goods detail screens, each routed to an id the server
 * lacks, show the server's 商品不存在 toast. It also checks that the auction and draw screens' menu
 * still opens a report for the id that was asked for. setUp logs an owner in before each test.
 * route opens a screen by URI and waits for it. report opens the title bar's menu, taps 举报, and
 * checks the new report screen's report_id extra.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.GoodsAuctionActivity;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.GoodsDrawActivity;
import com.telvivio.swapshop.ui.main.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailMissingTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000002", "owner");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Router.go returns nothing, so this waits up to 10 s for an instance of the screen and
     * returns the latest one.
     */
    private <T extends Activity> T route(String uri, Class<T> screen) throws Exception {
        Router.build(uri).go(host.app);
        assertTrue(host.runUntil(() -> host.last(screen) != null, 10000));
        return host.last(screen);
    }

    @Test
    public void missingGoodsShowsServerMessage() throws Exception {
        route("swapshop://goodsNormalDetail?goodsId=999", GoodsDetailInfoActivity.class);
        assertTrue(host.runUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The next screen shows the same toast text, so it is reset; otherwise the next wait could
        // pass on the earlier screen's toast.
        ShadowToast.reset();
        GoodsAuctionActivity auction = route("swapshop://goodsAuctionDetail?goodsId=998", GoodsAuctionActivity.class);
        assertTrue(host.runUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The condition is never true, so this only runs the main loop for 1000 ms; its false
        // result is ignored.
        host.runUntil(() -> false, 1000);
        // the menu's 举报 needs no loaded goods: it opens the report of the goods asked for
        report(auction, 998);
        ShadowToast.reset();
        GoodsDrawActivity draw = route("swapshop://goodsSnatchDetail?goodsId=997", GoodsDrawActivity.class);
        assertTrue(host.runUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        report(draw, 997);
    }

    private void report(Activity screen, int goodsId) throws Exception {
        // Remembers the report screen already shown, possibly null, so the wait below passes only
        // on a newly opened one.
        ReportActivity before = host.last(ReportActivity.class);
        Views.clickable(screen.getWindow().getDecorView(), R.id.tab_right).performClick();
        // The menu opens as a popup window, and its options are in this ListView.
        ListView items = (ListView) Views.popup().getContentView().findViewById(R.id.tt_recent_contact_operation_list);
        // The menu's rows may not be laid out yet when the popup shows, so this waits until the
        // list has children.
        assertTrue(host.runUntil(() -> items.getChildCount() > 0, 5000));
        // The touch goes to the row holding the 举报 text, its parent, rather than to the text view
        // itself.
        Views.touch((View) Views.find(items, TextView.class, "举报").getParent());
        assertTrue(host.runUntil(() -> host.last(ReportActivity.class) != before, 10000));
        // The default 0 makes a missing extra fail against 998 or 997.
        assertEquals(goodsId, host.last(ReportActivity.class).getIntent().getIntExtra("report_id", 0));
    }
}
