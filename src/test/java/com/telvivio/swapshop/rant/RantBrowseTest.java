/*
 * Seeds the stub server's flows with rent categories, goods, seckills and group buys. It then
 * opens the rent screens either through Router URIs, as the app's own views open them, or with an
 * explicit intent, and polls the Host until the expected rows or texts appear. Each test gets a
 * new server and host from setUp, and the server is stopped after it. The spu helper builds the
 * one-sku goods that most of the data uses. Views.row finds rows by their text, so a title that
 * must be absent is checked with assertNull.
 */
package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.RantCategoryV2;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.RantSkuStockInfo;
import com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.ui.rant.RantCategoryActivity;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.RantDiscountActivity;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import server.Flows;
import server.StubServer;

/**
 * The rent catalogue: the category screen shows the operator's categories, a category opens its goods list, and the
 * seckill list shows the goods in a seckill activity and opens them. A goods without skus, scrolled into a reused row, shows and opens
 * no other goods. The countdown of a seckill list of several goods ticks once a second.
 */
@RunWith(RobolectricTestRunner.class)
public class RantBrowseTest {

    /**
     * Started before each test and stopped after it; its flows are where each test puts its data.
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
        server.stop();
    }

    /**
     * Builds a goods with one sku in state 1, carrying the given title, one picture URL, a deposit
     * fee and a rent price description. No ids are set here; the tests take them from what
     * addRantSpu returns.
     */
    static RantSpuInfo spu(String title) {
        RantSkuInfo sku = new RantSkuInfo.Builder().rant_sku_state(1)
                .rant_sku_base_info(new RantSkuBaseInfo.Builder().rant_sku_title(title)
                        .rant_sku_image_urls(Collections.singletonList("http://127.0.0.21/i/1.jpg")).build())
                .rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000)
                        .rant_sku_rent_price_min_des("5/天").build()).build();
        return new RantSpuInfo.Builder().rant_sku_infos(Collections.singletonList(sku)).build();
    }

    @Test
    public void categoryOpensItsGoodsAndSeckillListShowsItsGoods() throws Exception {
        Flows flows = server.flows();
        // The category tree: one level-2 parent and two level-1 children that name it through
        // rant_pre_category_id.
        RantCategoryV2 baby = flows.addRantCategory(new RantCategoryV2.Builder().rant_category_level(2)
                .rant_category_title("母婴").build());
        RantCategoryV2 strollers = flows.addRantCategory(new RantCategoryV2.Builder().rant_category_level(1)
                .rant_pre_category_id(baby.rant_category_id).rant_category_title("童车").rant_jump_type(0).build());
        RantCategoryV2 seats = flows.addRantCategory(new RantCategoryV2.Builder().rant_category_level(1)
                .rant_pre_category_id(baby.rant_category_id).rant_category_title("安全座椅").rant_jump_type(0).build());
        RantSpuInfo stroller = flows.addRantSpu(strollers.rant_category_id, spu("好孩子婴儿车"));
        // goods with no picture, listed on the default one
        flows.addRantSpu(strollers.rant_category_id, new RantSpuInfo.Builder().rant_sku_infos(Collections.singletonList(
                new RantSkuInfo.Builder().rant_sku_state(1).rant_sku_base_info(new RantSkuBaseInfo.Builder()
                        .rant_sku_title("无图推车").build()).rant_sku_price_info(new RantSkuPriceInfo.Builder()
                        .rant_sku_deposite_fee(20000).rant_sku_rent_price_min_des("4/天").build()).build())).build());
        RantSpuInfo seat = flows.addRantSpu(seats.rant_category_id, spu("宝得适座椅"));
        // Seconds since the epoch from the wall clock. Each activity below starts 60 seconds
        // before now and ends 3600 seconds after it, so all of them are running when the screens
        // ask.
        int now = (int) (System.currentTimeMillis() / 1000);
        // a seckill set up without a stock limit
        flows.addRantSeckill(stroller.rant_spu_id, new RantSpuSecKillInfo.Builder().sec_kill_start_time(now - 60)
                .sec_kill_end_time(now + 3600).sec_kill_price_info(new RantSkuPriceInfo.Builder()
                        .rant_sku_rent_price_min_des("2/天").build()).build());
        // The seat's seckill carries a stock of 10 with 3 sold, while the stroller's has no stock
        // info at all.
        flows.addRantSeckill(seat.rant_spu_id, new RantSpuSecKillInfo.Builder().sec_kill_start_time(now - 60)
                .sec_kill_end_time(now + 3600).sec_kill_price_info(new RantSkuPriceInfo.Builder()
                        .rant_sku_rent_price_min_des("1/天").build())
                .sec_kill_stock_info(new RantSkuStockInfo.Builder().rant_sku_total_num(10).rant_sku_sell_count(3).build())
                .build());

        // as RantCategoryAdapter opens it: the first parent is chosen and its sub-categories shown
        Router.build("swapshop://platformapi/rantCategoryList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantCategoryActivity.class) != null, 10000));
        RantCategoryActivity categories = host.last(RantCategoryActivity.class);
        RecyclerView items = (RecyclerView) categories.findViewById(R.id.tt_activity_rant_category_item);
        // Waiting for the second child means both sub-categories of the chosen parent are listed
        // before one is opened.
        assertTrue(host.runUntil(() -> Views.row(items, "安全座椅") != null, 10000));
        Views.row(items, "童车").performClick();

        assertTrue(host.runUntil(() -> host.last(RantGoodsListActivity.class) != null, 10000));
        RecyclerView goods = (RecyclerView) host.last(RantGoodsListActivity.class).findViewById(R.id.tt_fragment_recyclerview);
        // The goods list holds only the goods added under 童车, including the one without a picture;
        // the seat, filed under another category, is absent.
        assertTrue(host.runUntil(() -> Views.row(goods, "好孩子婴儿车") != null, 10000));
        assertTrue(Views.row(goods, "无图推车") != null);
        assertNull(Views.row(goods, "宝得适座椅"));

        // as RantPromotionView opens the seckill list
        Router.build("swapshop://platformapi/rantDiscountList?discountType=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantDiscountActivity.class) != null, 10000));
        RantDiscountActivity seckillList = host.last(RantDiscountActivity.class);
        RecyclerView seckills = (RecyclerView) seckillList.findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        // Waiting for the seat shows the seckill list has loaded before the stroller's row is
        // looked up.
        assertTrue(host.runUntil(() -> Views.row(seckills, "宝得适座椅") != null, 10000));
        // the one without a stock limit opens its goods as well
        Views.row(seckills, "好孩子婴儿车").performClick();
        assertTrue(host.runUntil(() -> host.last(RantDetailCardViewActivity.class) != null, 10000));
        // The detail screen receives the goods' rant_sku_id as a string under rantId.
        assertEquals("" + stroller.rant_sku_id, host.last(RantDetailCardViewActivity.class).getIntent()
                .getStringExtra("rantId"));

        // the group buy list counts down to the end of its running group buy
        flows.addRantGroupBuy(seat.rant_spu_id, new RantSpuGroupBuyInfoV2.Builder().group_buy_start_time(now - 60)
                .group_buy_end_time(now + 3600).group_buy_price_info(new RantSkuPriceInfo.Builder()
                        .rant_sku_deposite_fee(15000).build()).build());
        Router.build("swapshop://platformapi/rantDiscountList?discountType=2").go(host.app);
        // The group buy list is a new RantDiscountActivity, told apart from the seckill list by
        // identity.
        assertTrue(host.runUntil(() -> host.last(RantDiscountActivity.class) != seckillList, 10000));
        TextView countdown = (TextView) host.last(RantDiscountActivity.class)
                .findViewById(R.id.tt_activity_rant_discount_last_time_content_title);
        // The title text shows that the countdown runs to the end of a running group buy.
        assertTrue(host.runUntil(() -> "距离结束还剩:".equals(countdown.getText().toString()), 10000));
    }

    @Test
    public void goodsWithoutSkuScrolledIntoAReusedRowShowsAndOpensNoOtherGoods() throws Exception {
        Flows flows = server.flows();
        // A single level-1 category with no parent, opened directly instead of through the
        // category screen.
        RantCategoryV2 strollers = flows.addRantCategory(new RantCategoryV2.Builder().rant_category_level(1)
                .rant_category_title("童车").rant_jump_type(0).build());
        // Twelve ordinary goods make the list long enough that rows are recycled by the time the
        // last one is bound.
        for (int i = 1; i <= 12; i++) {
            flows.addRantSpu(strollers.rant_category_id, spu("推车" + i));
        }
        // a goods the operator put up before its skus
        flows.addRantSpu(strollers.rant_category_id, new RantSpuInfo.Builder().build());

        // as RantCategoryItemAdapter opens it
        Intent open = new Intent(host.app, RantGoodsListActivity.class).putExtra("rant_category_id",
                strollers.rant_category_id).putExtra("activity_title", "童车");
        RantGoodsListActivity list = (RantGoodsListActivity) host.launch(open);
        RecyclerView goods = (RecyclerView) list.findViewById(R.id.tt_fragment_recyclerview);
        assertTrue(host.runUntil(() -> Views.row(goods, "推车1") != null, 10000));
        // the user scrolls down to the end of the list
        assertTrue(host.runUntil(() -> {
            // Each pass drags by 300 and then checks whether the holder for the last adapter
            // position exists and is attached to the list. Dragging repeats until it is, or until
            // the 10000 limit runs out.
            Views.drag(goods, 300);
            RecyclerView.ViewHolder last = goods.findViewHolderForAdapterPosition(goods.getAdapter().getItemCount() - 1);
            return last != null && last.itemView.getParent() == goods;
        }, 10000));
        // The last row holds the goods without skus, bound into a holder that earlier showed
        // another goods, so its title must be empty rather than left over from that goods.
        View row = goods.findViewHolderForAdapterPosition(goods.getAdapter().getItemCount() - 1).itemView;
        assertEquals("", ((TextView) row.findViewById(R.id.tt_item_home_page_rant_goods_title)).getText().toString());
        Views.touch(row);
        // The condition never holds, so the host runs up to 500, which gives a wrongly started
        // detail screen time to appear.
        host.runUntil(() -> false, 500);
        assertNull(host.last(RantDetailCardViewActivity.class));
    }

    @Test
    public void seckillListOfTwoGoodsCountsItsTimeDownOnceASecond() throws Exception {
        Flows flows = server.flows();
        // Both seckills run from a minute ago to an hour ahead, and the screen has one countdown
        // view for them.
        int now = (int) (System.currentTimeMillis() / 1000);
        for (String title : new String[]{"宝得适座椅", "好孩子婴儿车"}) {
            flows.addRantSeckill(flows.addRantSpu(0, spu(title)).rant_spu_id, new RantSpuSecKillInfo.Builder()
                    .sec_kill_start_time(now - 60).sec_kill_end_time(now + 3600).sec_kill_price_info(
                            new RantSkuPriceInfo.Builder().rant_sku_rent_price_min_des("1/天").build()).build());
        }

        Router.build("swapshop://platformapi/rantDiscountList?discountType=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantDiscountActivity.class) != null, 10000));
        RantDiscountActivity seckillList = host.last(RantDiscountActivity.class);
        RecyclerView seckills = (RecyclerView) seckillList.findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(seckills, "好孩子婴儿车") != null, 10000));
        // in three seconds the countdown's seconds are written once a second, not once a second for each goods
        TextView second = (TextView) seckillList.findViewById(R.id.tt_activity_rant_discount_last_time_content)
                .findViewById(R.id.tt_layout_last_time_second);
        // A one-element array, because the anonymous watcher can capture only an effectively final
        // variable and still has to count.
        int[] ticks = {0};
        second.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change on the seconds view counts as one tick.
                ticks[0]++;
            }
        });
        // Advances the main looper's clock by three seconds and runs every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // A timer for each goods would write the seconds twice a second with two goods, up to six
        // times in three seconds. One to three writes means a single countdown.
        assertTrue(ticks[0] > 0 && ticks[0] <= 3);
    }
}
