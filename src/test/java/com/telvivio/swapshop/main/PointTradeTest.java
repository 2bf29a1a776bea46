package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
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
 * it leaves the list.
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
        server.flows().setScore(uid, 300);
        Host host = new Host();
        AppLogin.logIn(host, "13800000121", "secret1", uid);

        PointTradeActivity trade = AppLogin.launch(host, new Intent(host.app, PointTradeActivity.class));
        assertTrue(host.runUntil(() -> sellTab(trade) != null && sellTab(trade).getView() != null, 20000));
        PointTradeSellFragment sell = sellTab(trade);
        sell.getView().findViewById(R.id.tt_fragment_recyclerview_operation).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) dialog.findViewById(R.id.tt_item_public_point_trade_user_serve_cb)).setChecked(true);
        dialog.findViewById(R.id.tt_item_public_point_trade_confirm).performClick();

        WithEmptyViewRefreshRecyclerView rows = sell.getView().findViewById(R.id.tt_fragment_recyclerview);
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "出售100积分") != null, 20000));
        ScoreActivity score = AppLogin.launch(host, new Intent(host.app, ScoreActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(score, "当前积分 : 200"), 20000));

        // the seller withdraws it: its row goes from the sell page
        View offer = Views.find(rows.getRecyclerView(), TextView.class, "出售100积分");
        while (!offer.hasOnClickListeners()) {
            offer = (View) offer.getParent();
        }
        offer.performClick();
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != dialog, 10000));
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertTrue(host.runUntil(() -> "撤回交易成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(host.runUntil(() -> Views.find(rows.getRecyclerView(), TextView.class, "出售100积分") == null,
                20000));
    }

    private static PointTradeSellFragment sellTab(PointTradeActivity trade) {
        for (Fragment tab : trade.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PointTradeSellFragment) {
                return (PointTradeSellFragment) tab;
            }
        }
        return null;
    }
}
