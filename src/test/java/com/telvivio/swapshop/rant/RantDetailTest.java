/*
 * Drives the rent goods detail end to end against a stub server that is started before the test
 * and stopped after it, with a Host that runs the app's screens and lets the test poll their
 * state. Data is seeded through the server's flows: a coupon exchanged for the logged-in user, a
 * goods of three colour skus, and then a seckill and a rent period for that goods. Screens are
 * opened by router URLs whose rantType and activityId choose a plain detail or a seckill detail.
 * The test then clicks through popups, the confirm-order screen and the coupon list. Fees are kept
 * in hundredths, so 15900 shows as 159.00, and the final order's total is read back from the
 * server.
 */
package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.CommonSpecItem;
import com.telvivio.swapshop.protobuf.CommonSpecType;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.RantSkuRecommandV2;
import com.telvivio.swapshop.protobuf.RantSkuStockInfo;
import com.telvivio.swapshop.protobuf.RantSpuSecKillInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SWExchangeCouponReq;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.view.FlowTagLayout;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.RantPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/**
 * The rent goods detail: it shows the goods' sku, its specification popup offers the specifications of the skus, and
 * choosing one and confirming opens the confirm-order screen with that sku; in a seckill of the goods, 立即抢租's popup
 * and the confirm-order screen show the seckill's price, which stays when a delivery day is picked in the goods' rent
 * period; a deposit coupon chosen then takes its value off the seckill's price, and the order is made at that.
 * (Ordering needs a logged-in user.)
 */
@RunWith(RobolectricTestRunner.class)
public class RantDetailTest {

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
     * Builds a specification of the colour type, id 1, holding a single item with the given id and
     * name, so each sku carries only its own colour.
     */
    private static CommonSpecInfo color(int id, String name) {
        return new CommonSpecInfo.Builder()
                .spec_type(new CommonSpecType.Builder().spec_type_id(1).spec_type_desc("颜色").build())
                .spec_items(Collections.singletonList(new CommonSpecItem.Builder().spec_item_id(id).spec_item_desc(name)
                        .build())).build();
    }

    /**
     * Builds an on-sale sku (state 1) with the given title and colour and a deposit fee of 20000,
     * which shows as 200.00.
     */
    private static RantSkuInfo sku(String title, CommonSpecInfo spec) {
        return new RantSkuInfo.Builder().rant_sku_state(1).common_spec_infos(Collections.singletonList(spec))
                .rant_sku_base_info(new RantSkuBaseInfo.Builder().rant_sku_title(title)
                        .rant_sku_image_urls(Collections.singletonList("http://127.0.0.21/i/1.jpg")).build())
                .rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build()).build();
    }

    @Test
    public void detailShowsTheGoodsAndTheChosenSpecificationGoesToTheOrder() throws Exception {
        // Login returns the user's id, and the server calls below act as that user.
        int uid = AppLogin.login(host, server, "13900000061", "租客");
        // the user's deposit coupon of 35 yuan
        server.flows().addCoupon("RENT35", new Coupon.Builder().coupon_title("押金减35").coupon_prize(3500).coupon_type(1)
                .coupon_end_time((int) (System.currentTimeMillis() / 1000) + 30 * 24 * 3600).build());
        // Exchanges the seeded code as this user, so the coupon belongs to them when the coupon
        // list loads later.
        server.flows().as(uid, 4117, new SWExchangeCouponReq.Builder().user_id(uid).exchange_code("RENT35").build());
        CommonSpecInfo red = color(11, "红色");
        CommonSpecInfo blue = color(12, "蓝色");
        CommonSpecInfo black = color(13, "黑色");
        // The goods' own specification list merges the three colours into one colour
        // specification, so the popup's colour row offers a tag for each colour.
        List<CommonSpecItem> colors = new ArrayList<>(red.spec_items);
        colors.addAll(blue.spec_items);
        colors.addAll(black.spec_items);
        // The third sku is rebuilt with state 2 and an off-sale text, so its colour is listed but
        // cannot be ordered.
        RantSpuInfo spu = server.flows().addRantSpu(0, new RantSpuInfo.Builder()
                .rant_sku_infos(Arrays.asList(sku("婴儿车 红色", red), sku("婴儿车 蓝色", blue),
                        sku("婴儿车 黑色", black).newBuilder().rant_sku_state(2).rant_sku_state_desc("已下架").build()))
                .common_spec_infos_list(Collections.singletonList(red.newBuilder().spec_items(colors).build()))
                .rant_spu_recommand(new RantSkuRecommandV2.Builder().recommand_url("").build())
                .rant_refund_tips("押金随时可退").build());
        // Index 1 is the blue sku, by the order in which the skus were passed in.
        int blueSku = spu.rant_sku_infos.get(1).rant_sku_id;

        // as HomeRantAdapter opens it: a common goods (type 1) by the sku it shows
        Router.build("swapshop://platformapi/rantDetail?rantId=" + spu.rant_sku_id + "&rantType=1&activityId=-1")
                .go(host.app);
        // Screens open asynchronously, so each step polls for up to 10000 ms before asserting.
        assertTrue(host.runUntil(() -> host.last(RantDetailCardViewActivity.class) != null, 10000));
        RantDetailCardViewActivity detail = host.last(RantDetailCardViewActivity.class);
        TextView title = (TextView) detail.findViewById(R.id.tt_layout_rant_detail_info_des);
        assertTrue(host.runUntil(() -> "婴儿车 红色".equals(title.getText().toString()), 10000));
        // the goods' refund tips and the service fee show below the rent prices
        TextView notice = (TextView) detail.findViewById(R.id.tt_layout_rant_repurchase_info_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The goods' refund tips come first, and the fee line follows after a line break, with a
        // zero fee.
        assertEquals("押金随时可退\n手续费:\uffe50.00", notice.getText().toString());

        // The second operation button opens the specification popup, which is read through
        // Views.popup.
        detail.findViewById(R.id.tt_fragment_rant_detail_operation_second).performClick();
        RecyclerView specs = (RecyclerView) Views.popup().getContentView()
                .findViewById(R.id.tt_popup_rant_goods_specification_content);
        // an off-sale colour hides the first button; the colour on sale picked next brings it back
        View first = detail.findViewById(R.id.tt_fragment_rant_detail_operation_first);
        // Picking black, whose sku is off sale, hides the first operation button.
        tag(Views.row(specs, "颜色"), "黑色").performClick();
        assertEquals(View.GONE, first.getVisibility());
        tag(Views.row(specs, "颜色"), "蓝色").performClick();
        assertEquals("婴儿车 蓝色", title.getText().toString());
        assertEquals(View.VISIBLE, first.getVisibility());
        // Confirming with blue picked leads to the confirm-order screen.
        Views.popup().getContentView().findViewById(R.id.tt_popup_rant_goods_specification_confirm).performClick();

        assertTrue(host.runUntil(() -> host.last(RantPackageActivity.class) != null, 10000));
        @SuppressWarnings("unchecked")
        List<SkuPackageInfoV2> packages = (List<SkuPackageInfoV2>) host.last(RantPackageActivity.class).getIntent()
                .getSerializableExtra("rant_sku_package_infos");
        // The package list handed over in the intent names the blue sku, not the red one the
        // detail opened with.
        assertEquals(blueSku, (int) packages.get(0).rant_sku_info.rant_sku_id);

        // the goods in a running seckill at 159 yuan, as RantRecommendSeckillInfoAdapter opens it
        int now = (int) (System.currentTimeMillis() / 1000);
        // A start 60 s ago and an end an hour away make the seckill running now. A stock of 10
        // with none sold leaves it open to grab, and its fee of 15900 is below the sku's 20000.
        RantSpuSecKillInfo seckill = server.flows().addRantSeckill(spu.rant_spu_id, new RantSpuSecKillInfo.Builder()
                .sec_kill_start_time(now - 60).sec_kill_end_time(now + 3600)
                .sec_kill_stock_info(new RantSkuStockInfo.Builder().rant_sku_total_num(10).rant_sku_sell_count(0).build())
                .sec_kill_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(15900).build()).build());
        // the goods' own rent period asks 380 yuan
        server.flows().setRantPeriods(spu.rant_spu_id, Collections.singletonList(new RantDepositDiscountInfoV2.Builder()
                .start_time(now + 86400).end_time(now + 3 * 86400).distribution_time_desc("明天发货").deposite_fee(38000)
                .is_default(1).build()));
        // rantType 2 with the seckill's id opens the seckill detail; the first detail stays in the
        // back stack, so the wait looks for a different instance.
        Router.build("swapshop://platformapi/rantDetail?rantId=" + spu.rant_sku_id + "&rantType=2&activityId="
                + seckill.sec_kill_id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantDetailCardViewActivity.class) != detail, 10000));
        RantDetailCardViewActivity seckillDetail = host.last(RantDetailCardViewActivity.class);
        TextView grab = (TextView) seckillDetail.findViewById(R.id.tt_fragment_rant_detail_operation_second_content);
        assertTrue(host.runUntil(() -> "立即抢租".equals(grab.getText().toString()), 10000));
        // the detail screens ask for the goods' own periods on every detail answer: let them have their answers
        host.runUntil(() -> false, 1000);
        seckillDetail.findViewById(R.id.tt_fragment_rant_detail_operation_second).performClick();
        View popup = Views.popup().getContentView();
        // The popup shows 159.00, the seckill fee, rather than the sku's 200.00 or the period's
        // 380.00.
        assertEquals("\uffe5159.00", ((TextView) popup.findViewById(R.id.tt_rant_goods_specification_price)).getText()
                .toString());
        tag(Views.row((RecyclerView) popup.findViewById(R.id.tt_popup_rant_goods_specification_content), "颜色"), "红色")
                .performClick();
        // The earlier confirm-order screen is kept so that the wait can tell the new one from it.
        RantPackageActivity order = host.last(RantPackageActivity.class);
        popup.findViewById(R.id.tt_popup_rant_goods_specification_confirm).performClick();
        assertTrue(host.runUntil(() -> host.last(RantPackageActivity.class) != order, 10000));
        RantPackageActivity confirm = host.last(RantPackageActivity.class);
        TextView price = (TextView) confirm.findViewById(R.id.tt_activity_rant_goods_packet_price);
        assertEquals("\uffe5159.00", price.getText().toString());

        // a delivery day picked in the period keeps the seckill's price, and the order is made at it
        confirm.findViewById(R.id.tt_activity_rant_order_goods_info_position).performClick();
        // The address pick starts a screen for a result; its answer is faked with an address so
        // the confirm screen can go on.
        Intent position = shadowOf(confirm).getNextStartedActivityForResult().intent;
        shadowOf(confirm).receiveResult(position, Activity.RESULT_OK, new Intent().putExtra("address_info",
                new AddressInfo.Builder().user_name("租客").address_desc("幸福路1号").build()));
        // (its answer to the screen's ask, by the buy type, may come after the detail's)
        assertTrue(host.runUntil(() -> {
            confirm.findViewById(R.id.tt_activity_rant_goods_packet_time).performClick();
            View periods = Views.popup().getContentView();
            boolean atSeckillPrice = periods != popup && Views.row((RecyclerView) periods
                    .findViewById(R.id.tt_rant_deposit_discount_recycler_view), "\uffe5159.00") != null;
            if (periods != popup && !atSeckillPrice) {
                Views.popup().dismiss();
            }
            return atSeckillPrice;
        }, 10000));
        // The period popup's confirm brings up a dialog with its own confirm, and both are pressed
        // to take the chosen day.
        Views.popup().getContentView().findViewById(R.id.tt_view_rant_pop_header_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tt_view_rant_pop_header_confirm).performClick();
        // Once the day is taken, the price stays at the seckill's 159.00, not the period's 380.00.
        assertEquals("\uffe5159.00", price.getText().toString());
        // the deposit coupon, chosen on the coupon list, takes 35 yuan off the seckill's price, as the order is made
        confirm.findViewById(R.id.tt_activity_rant_goods_packet_coupon).performClick();
        Intent choose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The started intent is only recorded, so the host launches the coupon list from it.
        CouponListActivity coupon = (CouponListActivity) host.launch(choose);
        RecyclerView couponRows = ((WithEmptyViewRefreshRecyclerView) coupon.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        assertTrue(host.runUntil(() -> Views.row(couponRows, "押金减35") != null, 10000));
        Views.row(couponRows, "押金减35").performClick();
        // Picking the row shows a dialog, and the wait lasts until it closes; the list's confirm
        // then sets the chosen coupon as its result.
        Dialog pricing = ShadowDialog.getLatestDialog();
        assertTrue(host.runUntil(() -> !pricing.isShowing(), 10000));
        coupon.findViewById(R.id.tt_fragment_refresh_refresh_operation).performClick();
        // The coupon list's result intent is handed to the confirm screen as the answer to its
        // request.
        shadowOf(confirm).receiveResult(choose, Activity.RESULT_OK, shadowOf(coupon).getResultIntent());
        assertEquals("保证金优惠\uffe535.00", ((TextView) confirm.findViewById(R.id.tt_activity_rant_goods_packet_coupon_prize))
                .getText().toString());
        // 15900 less the coupon's 3500 is 12400, which shows as 124.00 both as the price and as
        // the amount to pay.
        assertEquals("\uffe5124.00", price.getText().toString());
        assertEquals("实付款:\uffe5124.00", ((TextView) confirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_cnt))
                .getText().toString());
        confirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_operation).performClick();
        assertTrue(host.runUntil(() -> host.last(ContractWebViewActivity.class) != null, 10000));
        // This is the only order the test makes, so it comes first in the server's list, and its
        // total is the discounted 12400.
        assertEquals(12400, (int) server.flows().rantOrders().get(0).rant_order_total_fee);
    }

    /** The tag of a specification row that shows the text. */
    private static View tag(View row, String text) {
        // Finds the tag layout in the row, then returns the first child that holds a TextView
        // showing the text.
        FlowTagLayout tags = Views.find(row, FlowTagLayout.class, null);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (Views.find(tags.getChildAt(i), TextView.class, text) != null) {
                return tags.getChildAt(i);
            }
        }
        // If no tag shows the text, the test fails with that text named.
        throw new AssertionError("no tag " + text);
    }
}
