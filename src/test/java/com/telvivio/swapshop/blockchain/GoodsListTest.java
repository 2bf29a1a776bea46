/*
 * Exercises the blockchain goods list from several places: the home page and its banner, the
 * publish form's category picker, the search and its result filters, and the select goods screen.
 * Each test starts against a stub server filled with its own data. Filter requests are counted
 * through Answers under FILTER, and the waits pair that count with the list's refresh being over,
 * so each assertion reads the list only after the matching answer has been shown. The helpers at
 * the end find the home page's list among MainActivity's fragments and read goods names from an
 * adapter's items. names is also used by CategoryListTest.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.BannerInfoV2;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsFilterInfo;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.CreateGoodsInfoActivity;
import com.telvivio.swapshop.ui.main.fragment.NewHomePageFragment;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendActivity;
import com.telvivio.swapshop.ui.blockchain.SearchActivity;
import com.telvivio.swapshop.ui.blockchain.SearchGoodsResultActivity;
import com.telvivio.swapshop.ui.blockchain.SelectGoodsActivity;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {
    /**
     * Action under which Answers records each goods filter request; the counts 1, 2 and 3 below
     * mark the first load and each reload after a keyword, filter or pull.
     */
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

    @Test
    public void homePageWithItsBannerCategoriesAndSearchServeThePublishedGoods() throws Exception {
        Seller.catalogue(server);
        // These keywords are the ones the search screen must show before anything is typed.
        server.flows().setSearchKeywords("九成新", "台灯");
        // A single banner whose content is the publish form's route, so a click on its image must
        // follow that link.
        server.flows().setBanners(1, new BannerInfoV2.Builder().banner_icon("")
                .banner_content("swapshop://platformapi/publicBlockchainGoods").build());

        // the home page (the first tab) lists the goods waiting for quotes, newest first
        MainActivity main = (MainActivity) host.launch(new Intent(host.app, MainActivity.class));
        // The bound is twice the one used elsewhere, giving the main screen's fragments more time
        // to build. home(main) is checked first so that names is never given null.
        assertTrue(host.runUntil(() -> home(main) != null
                && Arrays.asList("书桌", "台灯").equals(names(home(main))), 20000));
        // under the operators' home banner, whose tap opens its link: the publish form
        View banner = ((WithHeaderViewRecyclerViewAdapter<?>) home(main).getAdapter()).mHeaderViews.get(0)
                .findViewById(R.id.home_page_banner);
        // The banner is usable only once an ImageView exists inside it, so the test waits for one
        // before measuring and clicking.
        assertTrue(host.runUntil(() -> Views.find(banner, ImageView.class, null) != null, 10000));
        // the banner has a height of its own: measured by itself (no height given from outside), it is taller than its
        // row of dots with their margins
        banner.measure(MeasureSpec.makeMeasureSpec(banner.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The LinearLayout that Views.find returns from the banner is taken as its row of dots;
        // its measured height is fresh from the measure call just made.
        LinearLayout dots = Views.find(banner, LinearLayout.class, null);
        ViewGroup.MarginLayoutParams around = (ViewGroup.MarginLayoutParams) dots.getLayoutParams();
        // For example, dots measured at 20 with margins of 10 and 10 need a banner taller than 40;
        // a banner that got its height only from outside would measure no taller than its dots.
        assertTrue(banner.getMeasuredHeight() > dots.getMeasuredHeight() + around.topMargin + around.bottomMargin);
        // The manual measure used specs chosen by the test; requestLayout makes the next layout
        // pass measure the banner again with its parent's specs.
        banner.requestLayout();
        Views.find(banner, ImageView.class, null).performClick();
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsSendActivity.class) != null, 10000));

        // the category a publisher picks is one of the operators'
        CreateGoodsInfoActivity info = (CreateGoodsInfoActivity) host.launch(new Intent(host.app, CreateGoodsInfoActivity.class));
        // The publish form's category list must offer both operator categories from
        // Seller.catalogue.
        RecyclerView categories = (RecyclerView) info.findViewById(R.id.goods_type);
        assertTrue(host.runUntil(() -> Views.row(categories, "家居") != null && Views.row(categories, "数码") != null, 10000));

        // the search of the blockchain goods list
        SearchActivity search = (SearchActivity) host.launch(new Intent(host.app, SearchActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(search, "九成新") && Views.shows(search, "台灯"), 10000));
        EditText input = (EditText) search.findViewById(R.id.goods_search_input);
        input.setText("九成新");
        // onEditorAction with the search action stands for the keyboard's search key. The search
        // screen must finish at once, as the next line checks without waiting.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        assertTrue(host.runUntil(() -> host.last(SearchGoodsResultActivity.class) != null, 10000));
        SearchGoodsResultActivity result = host.last(SearchGoodsResultActivity.class);
        View screen = result.findViewById(android.R.id.content);
        assertEquals("九成新", ((TextView) screen.findViewById(R.id.goods_search_input)).getText().toString());
        WithEmptyViewRefreshRecyclerView found = (WithEmptyViewRefreshRecyclerView) screen.findViewById(R.id.goods_list_refresh);
        SmartRefreshLayout refresh = found.getSmartRefreshLayout();
        // every goods whose description has the keyword, newest first
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 1 && refresh.getState() == RefreshState.None, 10000));
        assertEquals(Arrays.asList("书桌", "耳机", "台灯"), names(found.getRecyclerView()));

        CheckBox newest = (CheckBox) screen.findViewById(R.id.filter_new);
        CheckBox price = (CheckBox) screen.findViewById(R.id.filter_price);
        // Checking the newest filter sends a second request. The order stays as it was, since the
        // first answer already ran newest first.
        newest.setChecked(true);
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 2 && refresh.getState() == RefreshState.None, 10000));
        assertEquals(Arrays.asList("书桌", "耳机", "台灯"), names(found.getRecyclerView()));
        // by price, lowest first (an estimate by its original price); the filters exclude each other
        price.setChecked(true);
        assertFalse(newest.isChecked());
        // Unlike the steps before, the new order is part of the wait condition, so the test keeps
        // polling until the reordered goods are shown.
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 3 && refresh.getState() == RefreshState.None
                && Arrays.asList("耳机", "台灯", "书桌").equals(names(found.getRecyclerView())), 10000));
    }

    @Test
    public void homePageShowsGoodsPublishedWithoutPicturesAndOpensThem() throws Exception {
        // another user's goods waiting for quotes, published without pictures
        int seller = server.flows().addPhoneAccount("13800000021", "secret1", "卖家0021");
        server.flows().as(seller, 3883, new SWUserOperateNewGoodsReq.Builder().operate_type(1).goods_common_info(
                new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新").goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                        .goods_extend_property(new GoodsExtendProperty.Builder().origin_price(12000).price(0).post_fee(0)
                                .no_need_quote(0).quote_time_hours(24).only_trade_by_cash(0).old_rate_desc("九成新").build())
                        .build()).build());

        // the home page lists it with the default picture, and a touch on its row opens it
        MainActivity main = (MainActivity) host.launch(new Intent(host.app, MainActivity.class));
        // The row is found by goods name on the home list and touched once found; the bound
        // matches the first test's main screen wait.
        assertTrue(host.runUntil(() -> home(main) != null && Views.row(home(main), "台灯") != null, 20000));
        Views.touch(Views.row(home(main), "台灯"));
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
    }

    @Test
    public void selectGoodsScreenListsTheGoodsAndItsSearchAndPullLoadThemAgain() throws Exception {
        Seller.catalogue(server);

        // as GoodsCategoryAdapter opens it for a category
        ArrayList<GoodsFilterInfo> category = new ArrayList<>(Arrays.asList(new GoodsFilterInfo.Builder().filter_desc("1")
                .filter_type(7).build()));
        // The extra is an ArrayList because putExtra needs a Serializable here, and a plain List
        // does not qualify.
        SelectGoodsActivity select = (SelectGoodsActivity) host.launch(new Intent(host.app, SelectGoodsActivity.class)
                .putExtra("filter_info", category));
        // The list is found by type under the content view rather than by id.
        WithEmptyViewRefreshRecyclerView found = Views.find(select.findViewById(android.R.id.content),
                WithEmptyViewRefreshRecyclerView.class, null);
        // The first load only has to include 台灯 among other goods, so contains is used; after the
        // search the list must be exactly 台灯.
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 1 && Views.settled(found)
                && names(found.getRecyclerView()).contains("台灯"), 10000));
        EditText input = (EditText) select.findViewById(R.id.goods_search_input);
        input.setText("台灯");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 2 && Views.settled(found)
                && Arrays.asList("台灯").equals(names(found.getRecyclerView())), 10000));
        // a pull down loads the search again and ends
        Views.pull(found.getRecyclerView());
        // The third answer must leave the same single goods, so a pull repeats the keyword search
        // rather than falling back to the unfiltered list.
        assertTrue(host.runUntil(() -> answers.count(FILTER) == 3 && Views.settled(found)
                && Arrays.asList("台灯").equals(names(found.getRecyclerView())), 10000));
    }

    /** The home page's goods list once it is built, or null. */
    private static RecyclerView home(MainActivity main) {
        // Fragments are searched on every call rather than kept, since the home fragment's view
        // appears only after the main screen builds it; null keeps the callers' waits polling.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewHomePageFragment && page.getView() != null) {
                return ((WithEmptyViewRefreshRecyclerView) page.getView().findViewById(R.id.tt_fragment_refresh_refresh_layout))
                        .getRecyclerView();
            }
        }
        return null;
    }

    /** The names of the goods a list shows, in its order. */
    static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items, not from its child views. They therefore cover
        // every goods in list order, including rows not laid out, and leave out header views such
        // as the banner. The cast is unchecked: the adapter must hold GoodsCommonInfo items.
        for (GoodsCommonInfo goods : ((WithHeaderViewRecyclerViewAdapter<GoodsCommonInfo>) rows.getAdapter()).adapterItems) {
            names.add(goods.goods_name);
        }
        return names;
    }
}
