/*
 * Drives a report of another user's goods from start to finish under Robolectric. A seller's goods
 * exists only on the stub server. The app logs in as the reporter and opens the goods' detail
 * through the router. It then picks the report row from the title bar's popup menu, chooses the
 * first reason and submits. Every step waits with host.runUntil because screens and server answers
 * arrive asynchronously. Finally the single report the server kept is checked against the
 * reporter, the goods and the reason text the screen showed.
 */
package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.main.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Flows;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReportGoodsTest {

    /**
     * A stub server is made anew for each test. Its flows() holds the accounts, goods and reports
     * the app's requests produce, and the assertions read them back.
     */
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the server is stopped either way.
        server.stop();
    }

    @Test
    public void aReportFromTheGoodsMenuIsKept() throws Exception {
        // The seller exists only on the server, and the app never logs in as them.
        int seller = server.flows().addPhoneAccount("13800000050", "secret1", "seller");
        // Seed.othersGoods returns the id of the last goods the server stored, which is this one.
        int goodsId = Seed.othersGoods(server, seller, "Vintage typewriter", 0);
        // Login comes after seeding, so the app's user is the reporter, and the returned uid is
        // the one the kept report must carry.
        int reporter = AppLogin.login(host, server, "13800000051", "reporter");

        Router.build("swapshop://goodsNormalDetail?goodsId=" + goodsId).go(host.app);
        // The detail activity showing the goods' name means its data has loaded, not just that the
        // screen opened.
        assertTrue(host.runUntil(() -> host.last(GoodsDetailInfoActivity.class) != null
                && Views.shows(host.last(GoodsDetailInfoActivity.class), "Vintage typewriter"), 10000));
        GoodsDetailInfoActivity detail = host.last(GoodsDetailInfoActivity.class);
        Views.clickable(detail.getWindow().getDecorView(), R.id.tab_right).performClick();
        PopupWindow menu = Views.popup();
        ListView items = (ListView) menu.getContentView().findViewById(R.id.tt_recent_contact_operation_list);
        // The menu's rows fill in after the popup shows, so the test waits for them before looking
        // up one by its text.
        assertTrue(host.runUntil(() -> items.getChildCount() > 0, 5000));
        // The menu's row (its text's parent) takes the click.
        ((View) Views.find(items, TextView.class, "举报").getParent()).performClick();
        assertTrue(host.runUntil(() -> host.last(ReportActivity.class) != null, 10000));
        ReportActivity report = host.last(ReportActivity.class);

        ListView reasons = (ListView) report.findViewById(R.id.tt_report_ground_list);
        // The reasons come from a request, so the test waits for at least one row.
        assertTrue(host.runUntil(() -> reasons.getChildCount() > 0, 5000));
        View first = reasons.getChildAt(0);
        // The reason text is read before the click so the kept explanation can be compared with
        // exactly what row 0 showed.
        String reason = String.valueOf(((TextView) first.findViewById(R.id.tt_report_reason_tv)).getText());
        reasons.performItemClick(first, 0, 0);
        // The report screen's own tab_right is the submit.
        Views.clickable(report.getWindow().getDecorView(), R.id.tab_right).performClick();
        // The toast means the app has the server's answer, so the report is stored before the
        // checks below run.
        assertTrue(host.runUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The count must be exactly one, so a second, duplicate report would fail here.
        assertEquals(1, server.flows().reports().size());
        Flows.Report kept = server.flows().reports().get(0);
        assertEquals(reporter, kept.uid);
        assertEquals(3, kept.type);
        assertEquals(goodsId, kept.object);
        assertEquals(reason, kept.explanation);
    }
}
