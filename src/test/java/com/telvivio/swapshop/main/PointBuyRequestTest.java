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
import com.telvivio.swapshop.goods.Unpaid;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.protobuf.SWGetPrePayInfoForPointTradeAns;
import com.telvivio.swapshop.protobuf.SWGetPrePayInfoForPointTradeReq;
import com.telvivio.swapshop.ui.main.BalanceAccountInfoActivity;
import com.telvivio.swapshop.ui.main.PayOrderActivity;
import com.telvivio.swapshop.ui.main.PointTradeActivity;
import com.telvivio.swapshop.ui.main.fragment.PointTradeBuyerFragment;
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
 * The point market's 求购 page: a buy request goes to payment and is listed once paid; its buyer withdraws it; another
 * user's request is sold into and shows among the recent trades.
 */
@RunWith(RobolectricTestRunner.class)
public class PointBuyRequestTest {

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
    public void buyRequestIsPaidListedWithdrawnAndSoldInto() throws Exception {
        int uid = server.flows().addPhoneAccount("13800000123", "secret1", "Ann");
        server.flows().setScore(uid, 300);
        int other = server.flows().addPhoneAccount("13800000124", "secret1", "Ben");
        SWGetPrePayInfoForPointTradeAns asked = (SWGetPrePayInfoForPointTradeAns) server.flows().as(other, 3685,
                new SWGetPrePayInfoForPointTradeReq.Builder().pre_point_trade(new PointTrade.Builder().point(200)
                        .cash(500).build()).build());
        server.flows().pointTradePaid(asked.pre_pay_order_id);
        Host host = new Host();
        AppLogin.logIn(host, "13800000123", "secret1", uid);

        PointTradeActivity trade = AppLogin.launch(host, new Intent(host.app, PointTradeActivity.class));
        assertTrue(host.runUntil(() -> buyTab(trade) != null && buyTab(trade).getView() != null, 20000));
        View page = buyTab(trade).getView();
        WithEmptyViewRefreshRecyclerView rows = page.findViewById(R.id.tt_fragment_recyclerview);
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "求购积分:200") != null, 20000));

        // Ann asks for 100 score at 1 yuan: the request goes to payment and ends unpaid
        page.findViewById(R.id.tt_fragment_recyclerview_operation).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) dialog.findViewById(R.id.tt_item_public_point_trade_user_serve_cb)).setChecked(true);
        dialog.findViewById(R.id.tt_item_public_point_trade_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(PayOrderActivity.class) != null, 15000));
        int payOrderId = host.last(PayOrderActivity.class).getIntent().getIntExtra("pay_order_id", 0);
        Unpaid.pay(host, "￥1.00");

        // once the pay platform has paid it, it is listed (Ann pulls the list down and scrolls to its end); she
        // withdraws it
        server.flows().pointTradePaid(payOrderId);
        rows.getSmartRefreshLayout().autoRefresh();
        assertTrue(host.runUntil(() -> {
            rows.getRecyclerView().scrollToPosition(rows.getRecyclerView().getAdapter().getItemCount() - 1);
            return Views.find(rows.getRecyclerView(), TextView.class, "求购积分:100") != null;
        }, 20000));
        PointTradeTest.confirmRow(host, rows, "求购积分:100");
        assertTrue(host.runUntil(() -> "撤回交易成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(host.runUntil(() -> Views.find(rows.getRecyclerView(), TextView.class, "求购积分:100") == null,
                20000));

        // Ann sells her score into Ben's request: it leaves the list and shows as a recent trade
        PointTradeTest.confirmRow(host, rows, "求购积分:200");
        assertTrue(host.runUntil(() -> "交易成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertTrue(host.runUntil(() -> Views.row(rows.getRecyclerView(), "Ben成功购买了200积分") != null
                && Views.find(rows.getRecyclerView(), TextView.class, "求购积分:200") == null, 20000));

        // her score went to Ben; the withdrawn request's 1 yuan and the 5 yuan less the 10% fee are in her balance
        BalanceAccountInfoActivity wallet = AppLogin.launch(host, new Intent(host.app, BalanceAccountInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wallet, "100积分") && Views.shows(wallet, "5.50元"), 20000));
    }

    private static PointTradeBuyerFragment buyTab(PointTradeActivity trade) {
        for (Fragment tab : trade.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PointTradeBuyerFragment) {
                return (PointTradeBuyerFragment) tab;
            }
        }
        return null;
    }
}
