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
public class GoodsListTest {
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
    public void listSearchesByKeywordAndFiltersOneAtATime() throws Exception {
        BlockchainGoodsListActivity list = openList();
        // no categories from the server: no tabs
        assertEquals(0, ((TabLayout) list.findViewById(R.id.goods_category_tab)).getTabCount());

        list.findViewById(R.id.goods_search_input).performClick();
        assertTrue(host.runUntil(() -> host.last(SearchActivity.class) != null, 10000));
        SearchActivity search = host.last(SearchActivity.class);
        EditText input = (EditText) search.findViewById(R.id.goods_search_input);
        input.setText("台灯");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        assertTrue(host.runUntil(() -> host.last(SearchGoodsResultActivity.class) != null, 10000));
        SearchGoodsResultActivity result = host.last(SearchGoodsResultActivity.class);
        View screen = result.findViewById(android.R.id.content);
        assertEquals("台灯", ((TextView) screen.findViewById(R.id.goods_search_input)).getText().toString());
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 1, 10000));
        SmartRefreshLayout refresh = ((WithEmptyViewRefreshRecyclerView) screen.findViewById(R.id.goods_list_refresh))
                .getSmartRefreshLayout();
        assertTrue(host.runUntil(() -> refresh.getState() == RefreshState.None, 10000));

        CheckBox newest = (CheckBox) screen.findViewById(R.id.filter_new);
        CheckBox price = (CheckBox) screen.findViewById(R.id.filter_price);
        // each filter reloads the list; they exclude each other
        newest.setChecked(true);
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 2 && refresh.getState() == RefreshState.None, 10000));
        price.setChecked(true);
        assertFalse(newest.isChecked());
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 3, 10000));
    }

}
