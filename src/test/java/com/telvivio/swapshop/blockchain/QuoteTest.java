/*
 * Quotes on another user's estimate from its detail screen. The popup shows the goods and its
 * original price, turns down a zero quote and one far above the original, and accepts a reasonable
 * one. After that the quote shows in place of the quote button, and the header counts one quoting
 * user. Results of the quote call are read from intents that Answers collects under the QUOTE
 * action.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest {
    /**
     * Intent action whose latest recorded intent carries the quote call's result_code.
     */
    private static final String QUOTE = "com.telvivio.swapshop.action.quote.for.goods";
    private StubServer server;
    private Host host;
    private Answers answers;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        // The viewer is 13800000001 while the goods belong to 13800000011, so the detail offers
        // quoting.
        AppLogin.login(host, server, "13800000001", "u13800000001");
        answers = Answers.listen();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void quoteFromTheDetailIsKeptAndShownBack() throws Exception {
        Seller seller = new Seller(server, "13800000011");
        // Original price 12000 with no category; the popup shows it as ￥120.00, which is 12000 /
        // 100.
        int id = seller.estimate("台灯", 12000, null);

        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        BlockchainGoodsActivity detail = host.last(BlockchainGoodsActivity.class);
        View operation = detail.findViewById(R.id.goods_operation);
        assertTrue(host.runUntil(() -> Views.clickable(operation, R.id.input_quotation) != null, 10000));
        Views.clickable(operation, R.id.input_quotation).performClick();
        assertTrue(host.runUntil(() -> Views.popup() != null && Views.popup().isShowing(), 10000));
        PopupWindow popup = Views.popup();
        assertEquals("台灯", ((TextView) popup.getContentView().findViewById(R.id.goods_title)).getText().toString());
        assertEquals("￥120.00", ((TextView) popup.getContentView().findViewById(R.id.goods_price)).getText().toString());

        EditText quotation = (EditText) popup.getContentView().findViewById(R.id.quotation_input);
        Button confirm = (Button) popup.getContentView().findViewById(R.id.quotation_confirm);
        quotation.setText("0");
        confirm.performClick();
        // 0 is refused as unrealistic without sending anything, and the popup stays open for the
        // next attempt.
        assertEquals("您的报价不符合实际哦", ShadowToast.getTextOfLatestToast());
        quotation.setText("1000000");
        confirm.performClick();
        // 1000000 is refused as too far above the 120 original price.
        assertEquals("您的报价超出了原价太多了", ShadowToast.getTextOfLatestToast());

        quotation.setText("95");
        confirm.performClick();
        assertTrue(host.runUntil(() -> answers.last(QUOTE) != null, 10000));
        // -1 is the default when the extra is absent, so a missing result_code fails this check
        // instead of passing as 0.
        assertEquals(0, answers.last(QUOTE).getIntExtra("result_code", -1));
        // the detail reloads and shows the user's quote in place of the quote button
        assertTrue(host.runUntil(() -> !popup.isShowing() && Views.shown(operation, R.id.show_quotation) != null
                && "￥95.00".equals(((TextView) operation.findViewById(R.id.show_quotation)).getText().toString())
                && Views.clickable(operation, R.id.input_quotation) == null, 10000));

        // the goods, as its owner sees it too, counts one quoting user
        RecyclerView comments = ((WithEmptyViewRefreshRecyclerView) detail.findViewById(R.id.refresh_recycler_view))
                .getRecyclerView();
        View header = ((WithHeaderViewRecyclerViewAdapter<?>) comments.getAdapter()).mHeaderViews.get(0);
        TextView attend = (TextView) header.findViewById(R.id.goods_attend);
        // The header's count text reads that 1 person has joined the quoting.
        assertTrue(host.runUntil(() -> "已有1人参与报价".equals(attend.getText().toString()), 10000));
    }
}
