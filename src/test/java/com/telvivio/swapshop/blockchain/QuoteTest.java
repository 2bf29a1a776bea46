package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsListActivity;
import com.telvivio.swapshop.ui.blockchain.SearchActivity;
import com.telvivio.swapshop.ui.blockchain.SearchGoodsResultActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuoteTest {
    private static final String FILTER = "com.telvivio.swapshop.get.filter.goods.info";
    private StubServer server;
    private Host host;
    private Answers answers;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000001", "u13800000001");
        answers = Answers.listen();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BlockchainGoodsListActivity openList() throws Exception {
        Router.build("swapshop://platformapi/blockchainGoodsList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsListActivity.class) != null, 10000));
        BlockchainGoodsListActivity list = host.last(BlockchainGoodsListActivity.class);
        assertTrue(host.runUntil(() -> answers.last("com.telvivio.swapshop.get.goods.category") != null, 10000));
        return list;
    }



    @Test
    public void quoteFromTheListRefusesZeroAndTooHighQuotesAndSendsAFairOne() throws Exception {
        BlockchainGoodsListActivity list = openList();
        GoodsCommonInfo goods = new GoodsCommonInfo.Builder().goods_id(41).goods_name("台灯").goods_state(1)
                .goods_images(Arrays.asList("a.jpg"))
                .goods_extend_property(new GoodsExtendProperty.Builder().origin_price(12000).build()).build();
        // a category page's quote button hands its goods to the screen's handler
        Field field = BaseActivity.class.getDeclaredField("uiHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(list);
        handler.obtainMessage(8112, goods).sendToTarget();
        assertTrue(host.runUntil(() -> Views.popup() != null && Views.popup().isShowing(), 10000));
        PopupWindow popup = Views.popup();
        assertEquals("台灯", ((TextView) popup.getContentView().findViewById(R.id.goods_title)).getText().toString());
        assertEquals("￥120.00", ((TextView) popup.getContentView().findViewById(R.id.goods_price)).getText().toString());

        EditText quotation = (EditText) popup.getContentView().findViewById(R.id.quotation_input);
        Button confirm = (Button) popup.getContentView().findViewById(R.id.quotation_confirm);
        quotation.setText("0");
        confirm.performClick();
        assertEquals("您的报价不符合实际哦", ShadowToast.getTextOfLatestToast());
        quotation.setText("1000000");
        confirm.performClick();
        assertEquals("您的报价超出了原价太多了", ShadowToast.getTextOfLatestToast());

        quotation.setText("95");
        confirm.performClick();
        assertTrue(host.runUntil(() -> answers.last("com.telvivio.swapshop.action.quote.for.goods") != null, 10000));
        assertEquals(41, answers.last("com.telvivio.swapshop.action.quote.for.goods").getIntExtra("operation_id", 0));
        assertEquals(0, answers.last("com.telvivio.swapshop.action.quote.for.goods").getIntExtra("result_code", -1));
    }
}
