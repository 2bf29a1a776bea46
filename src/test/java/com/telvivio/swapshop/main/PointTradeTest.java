/*
 * Tests the point market's sell page. Ben offers 200 score for 200 and Cat offers 300 for 250,
 * both sent through the server as those users. Ann, with 300 score, logs in, posts an offer
 * through the page's dialog and sees it listed and its score held back. She then withdraws it and
 * taps Ben's offer, which goes to an unpaid payment screen. The confirmRow helper, also used by
 * other point trade tests, taps a row and confirms its dialog once the list has stopped
 * refreshing.
 */
package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.goods.Unpaid;
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoReq;
import com.telvivio.swapshop.ui.main.PointTradeActivity;
import com.telvivio.swapshop.ui.main.ScoreActivity;
import com.telvivio.swapshop.ui.main.fragment.PointTradeSellFragment;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Point trade: the user offers score for sale; the offer is listed and its score is held back from theirs; withdrawn,
 * it leaves the list. Buying another user's offer goes to the payment screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PointTradeTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sellOfferIsListedAndHoldsTheScore() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000121", "secret1", "Ann");
        // Ann starts with 300 score, so holding back a 100 score offer leaves 200.
        server.flows().setScore(uid, 300);
        int other = server.flows().addPhoneAccount("13800000122", "secret1", "Ben");
        server.flows().setScore(other, 200);
        // Sent as Ben, so his offer is on the server before Ann opens the market.
        server.flows().as(other, 3689, new SWUserPublicPointSellInfoReq.Builder().point_for_sell(200)
                .point_total_price(200).build());
        int third = server.flows().addPhoneAccount("13800000123", "secret1", "Cat");
        server.flows().setScore(third, 300);
        server.flows().as(third, 3689, new SWUserPublicPointSellInfoReq.Builder().point_for_sell(300)
                .point_total_price(250).build());
        Host host = new Host();
        AppLogin.logIn(host, "13800000121", "secret1", uid);

        PointTradeActivity trade = AppLogin.launch(host, new Intent(host.app, PointTradeActivity.class));
        // The sell fragment and its view are created after the activity starts, so both are polled
        // for.
        assertTrue(host.runUntil(() -> sellTab(trade) != null && sellTab(trade).getView() != null, 20000));
        PointTradeSellFragment sell = sellTab(trade);
        // The operation button opens the offer dialog; the serve box is ticked before confirming.
        sell.getView().findViewById(R.id.tt_fragment_recyclerview_operation).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) dialog.findViewById(R.id.tt_item_public_point_trade_user_serve_cb)).setChecked(true);
        dialog.findViewById(R.id.tt_item_public_point_trade_confirm).performClick();

        WithEmptyViewRefreshRecyclerView rows = sell.getView().findViewById(R.id.tt_fragment_recyclerview);
        // Ann's new offer is found by its 出售100积分 row.
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "出售100积分") != null, 20000));
        // an offer's price in fen shows with its fen
        assertTrue(Views.row(rows.getRecyclerView(), "￥2.50") != null);
        ScoreActivity score = AppLogin.launch(host, new Intent(host.app, ScoreActivity.class));
        // 300 minus the 100 held by the offer gives the 200 now shown.
        assertTrue(host.runUntil(() -> Views.shows(score, "当前积分 : 200"), 20000));

        // the seller withdraws it: its row goes from the sell page
        confirmRow(host, rows, "出售100积分");
        // Withdrawing must show its toast and then remove the row.
        assertTrue(host.runUntil(() -> "撤回交易成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(host.runUntil(() -> Views.find(rows.getRecyclerView(), TextView.class, "出售100积分") == null,
                20000));

        // buying another user's offer goes to the payment screen at its cash, and ends unpaid
        confirmRow(host, rows, "出售200积分");
        // Ben's total price of 200 in fen shows as ￥2.00 on the payment screen, which Unpaid.pay
        // leaves unpaid.
        Unpaid.pay(host, "￥2.00");
    }

    /** Once the list has settled (no refresh going on), taps its row showing the text and confirms the dialog. */
    static void confirmRow(Host host, WithEmptyViewRefreshRecyclerView rows, String text) throws Exception {
        // Waits for no refresh to be going on, so the tap lands on a row of the settled list.
        assertTrue(host.runUntil(() -> rows.getSmartRefreshLayout().getState() == RefreshState.None, 10000));
        // The dialog shown before the tap is kept so the wait below can tell a new dialog has
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        View row = Views.find(rows.getRecyclerView(), TextView.class, text);
        // The matched TextView may not be clickable itself, so this climbs parents to the first
        // view with a click listener, the row's clickable container.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Waits until the latest dialog differs from the one seen before the tap.
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog() != before, 10000));
        // Confirms by tapping the dialog's 确定 text.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
    }

    /**
     * Returns the first attached fragment of the sell type, or null while it is not yet added,
     * which is why callers poll it.
     */
    private static PointTradeSellFragment sellTab(PointTradeActivity trade) {
        for (Fragment tab : trade.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PointTradeSellFragment) {
                return (PointTradeSellFragment) tab;
            }
        }
        return null;
    }
}
