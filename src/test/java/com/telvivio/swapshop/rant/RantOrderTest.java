package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SWExchangeCouponReq;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.ContractWebViewActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.NewRantGoodsOrderListActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;
import com.telvivio.swapshop.ui.rant.RantPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import server.StubServer;

/**
 * Rent orders: the confirm-order screen's checks, a delivery day picked in one of the operators' rent periods, two
 * deposit coupons chosen on the coupon list, the order sent with them at the period's deposit less the coupons and
 * with a coupon for the rent at return, which the next order's list then shows used, and the order list and the order
 * detail as core answers them.
 * (The app keeps its user state in singletons across the tests of one class, so the class logs in once.)
 */
@RunWith(RobolectricTestRunner.class)
public class RantOrderTest {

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

    @Test
    public void confirmChecksThenAPeriodIsPickedAndTheOrderShowsInListAndDetail() throws Exception {
        int uid = AppLogin.login(host, server, "13900000031", "租客");
        // the user's coupons: two deposit coupons that may be used together, and one for the rent at return
        int end = (int) (System.currentTimeMillis() / 1000) + 30 * 24 * 3600;
        String[][] coupons = {{"RENT30", "押金减30", "3000", "1"}, {"RENT20", "押金减20", "2000", "1"}, {"LEASE10", "租金减10", "1000", "5"}};
        for (String[] c : coupons) {
            server.flows().addCoupon(c[0], new Coupon.Builder().coupon_title(c[1]).coupon_prize(Integer.parseInt(c[2]))
                    .coupon_type(Integer.parseInt(c[3])).coupon_can_accumulated_use(1).coupon_end_time(end).build());
            server.flows().as(uid, 4117, new SWExchangeCouponReq.Builder().user_id(uid).exchange_code(c[0]).build());
        }
        RantSpuInfo spu = server.flows().addRantSpu(0, new RantSpuInfo.Builder().rant_sku_infos(Collections.singletonList(
                new RantSkuInfo.Builder().rant_sku_state(1).rant_sku_base_info(new RantSkuBaseInfo.Builder()
                        .rant_sku_title("婴儿车").rant_sku_image_urls(Collections.singletonList("http://127.0.0.15/i/1.jpg"))
                        .build()).rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build())
                        .build())).build());
        // the operators' periods for the goods (its catalogue entry): the default one, delivered in two to five days
        // for a 150 yuan deposit, and a later one
        int start = (int) (System.currentTimeMillis() / 1000) + 2 * 24 * 3600;
        server.flows().setRantPeriods(spu.rant_spu_id, Arrays.asList(
                new RantDepositDiscountInfoV2.Builder().start_time(start).end_time(start + 3 * 24 * 3600)
                        .distribution_time_desc("两天后发货").deposite_fee(15000).is_default(1).build(),
                new RantDepositDiscountInfoV2.Builder().start_time(start + 7 * 24 * 3600).end_time(start + 9 * 24 * 3600)
                        .distribution_time_desc("下周发货").deposite_fee(18000).is_default(0).build()));

        // the confirm-order screen, opened as RantSpecificationHelper opens it
        Intent intent = new Intent(host.app, RantPackageActivity.class);
        ArrayList<SkuPackageInfoV2> packages = new ArrayList<>();
        packages.add(new SkuPackageInfoV2.Builder().rant_sku_info(spu.rant_sku_infos.get(0)).rant_sku_num(1).build());
        intent.putExtra("rant_sku_package_infos", packages);
        intent.putExtra("rant_buy_type", 1);
        intent.putExtra("rant_sku_info", spu);
        intent.putExtra("rant_activity_id", 0);
        RantPackageActivity confirm = (RantPackageActivity) host.launch(intent);
        host.runUntil(() -> false, 500);
        confirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_operation).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // an address picked on PositionActivity
        confirm.findViewById(R.id.tt_activity_rant_order_goods_info_position).performClick();
        Intent position = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(PositionActivity.class.getName(), position.getComponent().getClassName());
        Intent picked = new Intent().putExtra("address_info", new AddressInfo.Builder().user_name("租客")
                .address_desc("幸福路1号").build());
        shadowOf(confirm).receiveResult(position, Activity.RESULT_OK, picked);
        confirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_operation).performClick();
        assertEquals("请选择收货时间", ShadowToast.getTextOfLatestToast());
        assertTrue(server.flows().rantOrders().isEmpty());

        // the time row offers the periods, the default one chosen; its first day is taken on the date picker
        assertTrue(host.runUntil(() -> {
            confirm.findViewById(R.id.tt_activity_rant_goods_packet_time).performClick();
            return Views.popup() != null;
        }, 10000));
        View periods = Views.popup().getContentView();
        RecyclerView rows = (RecyclerView) periods.findViewById(R.id.tt_rant_deposit_discount_recycler_view);
        assertTrue(Views.row(rows, "两天后发货") != null && Views.row(rows, "下周发货") != null);
        periods.findViewById(R.id.tt_view_rant_pop_header_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tt_view_rant_pop_header_confirm).performClick();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(start * 1000L));
        assertEquals(day + "发货", ((TextView) confirm.findViewById(R.id.tt_activity_rant_goods_packet_time_content))
                .getText().toString());
        // the deposit coupons, chosen on the coupon list, take 50 yuan off the period's deposit
        TextView couponRow = (TextView) confirm.findViewById(R.id.tt_activity_rant_goods_packet_coupon_prize);
        assertEquals("2张可用", couponRow.getText().toString());
        confirm.findViewById(R.id.tt_activity_rant_goods_packet_coupon).performClick();
        Intent choose = shadowOf(confirm).getNextStartedActivityForResult().intent;
        CouponListActivity coupon = (CouponListActivity) host.launch(choose);
        RecyclerView couponRows = ((WithEmptyViewRefreshRecyclerView) coupon.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        assertTrue(host.runUntil(() -> Views.row(couponRows, "押金减20") != null, 10000));
        for (String title : new String[]{"押金减30", "押金减20"}) {
            Views.row(couponRows, title).performClick();
            Dialog pricing = ShadowDialog.getLatestDialog();
            assertTrue(host.runUntil(() -> !pricing.isShowing(), 10000));
        }
        coupon.findViewById(R.id.tt_fragment_refresh_refresh_operation).performClick();
        shadowOf(confirm).receiveResult(choose, Activity.RESULT_OK, shadowOf(coupon).getResultIntent());
        assertEquals("保证金优惠\uffe550.00", couponRow.getText().toString());
        assertEquals("实付款:\uffe5100.00", ((TextView) confirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_cnt))
                .getText().toString());
        // the coupon for the rent at return, chosen on its own list
        confirm.findViewById(R.id.tt_activity_rant_goods_packet_lease_coupon).performClick();
        Intent chooseLease = shadowOf(confirm).getNextStartedActivityForResult().intent;
        CouponListActivity lease = (CouponListActivity) host.launch(chooseLease);
        RecyclerView leaseRows = ((WithEmptyViewRefreshRecyclerView) lease.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        assertTrue(host.runUntil(() -> Views.row(leaseRows, "租金减10") != null, 10000));
        Views.row(leaseRows, "租金减10").performClick();
        lease.findViewById(R.id.tt_fragment_refresh_refresh_operation).performClick();
        shadowOf(confirm).receiveResult(chooseLease, Activity.RESULT_OK, shadowOf(lease).getResultIntent());
        ((EditText) confirm.findViewById(R.id.tt_activity_rant_order_package_remark)).setText("下午送");
        confirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_operation).performClick();
        // the order is made for that day at the period's deposit less the coupons; its contract comes next
        assertTrue(host.runUntil(() -> host.last(ContractWebViewActivity.class) != null, 10000));
        RantOrderInfo order = server.flows().rantOrders().get(0);
        assertEquals(start, (int) order.distribution_time);
        assertEquals(10000, (int) order.rant_order_total_fee);
        // the next order's list for the rent at return shows that coupon used: it is not offered to choose
        RantPackageActivity next = (RantPackageActivity) host.launch(intent);
        next.findViewById(R.id.tt_activity_rant_goods_packet_lease_coupon).performClick();
        CouponListActivity nextLease = (CouponListActivity) host.launch(shadowOf(next).getNextStartedActivityForResult().intent);
        RecyclerView nextRows = ((WithEmptyViewRefreshRecyclerView) nextLease.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        assertTrue(host.runUntil(() -> Views.row(nextRows, "租金减10") != null, 10000));
        assertNull(Views.shown(Views.row(nextRows, "租金减10"), R.id.tt_item_coupon_select));

        Router.build("swapshop://platformapi/rantOrderList").go(host.app);
        assertTrue(host.runUntil(() -> host.last(NewRantGoodsOrderListActivity.class) != null, 10000));
        NewRantGoodsOrderListActivity list = host.last(NewRantGoodsOrderListActivity.class);
        assertTrue(host.runUntil(() -> Views.tabRow(list, "待付款") != null, 10000));

        Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + order.rant_order_id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantOrderDetailActivity.class) != null, 10000));
        RantOrderDetailActivity detail = host.last(RantOrderDetailActivity.class);
        TextView number = (TextView) detail.findViewById(R.id.tt_activity_rant_order_order_num);
        assertTrue(host.runUntil(() -> ("订单号:" + order.rant_trade_no).equals(number.getText().toString()), 10000));
        assertEquals("下午送", ((TextView) detail.findViewById(R.id.tt_activity_rant_goods_order_remark_content))
                .getText().toString());
        assertEquals(day + "发货", ((TextView) detail.findViewById(R.id.tt_activity_rant_order_send_time_content))
                .getText().toString());
        // the detail asks for the rent rules by key, again on every answer without the key: the answer holds it
        // (no operators' text set), and the app keeps it
        assertTrue(host.runUntil(() -> UserCache.getInstant().getKeyValueInfo("rant_goods_mechanics") != null, 10000));
        assertNull(UserCache.getInstant().getKeyValueInfo("rant_goods_mechanics").value);

        // a period of a single day is taken without the date picker, at that period's deposit
        server.flows().setRantPeriods(spu.rant_spu_id, Collections.singletonList(new RantDepositDiscountInfoV2.Builder()
                .start_time(start + 12 * 24 * 3600).end_time(start + 12 * 24 * 3600).distribution_time_desc("指定日发货")
                .deposite_fee(16000).is_default(1).build()));
        RantPackageActivity single = (RantPackageActivity) host.launch(intent);
        PopupWindow shown = Views.popup();
        assertTrue(host.runUntil(() -> {
            Views.touch(single.findViewById(R.id.tt_activity_rant_goods_packet_time));
            return Views.popup() != shown;
        }, 10000));
        Views.popup().getContentView().findViewById(R.id.tt_view_rant_pop_header_confirm).performClick();
        assertEquals("指定日发货", ((TextView) single.findViewById(R.id.tt_activity_rant_goods_packet_time_content))
                .getText().toString());
        assertEquals("实付款:\uffe5160.00", ((TextView) single.findViewById(R.id.tt_activity_rant_goods_detail_pay_cnt))
                .getText().toString());

        // goods with no picture are ordered as the others, their row on the default picture
        RantSkuInfo bare = spu.rant_sku_infos.get(0).newBuilder().rant_sku_base_info(spu.rant_sku_infos.get(0)
                .rant_sku_base_info.newBuilder().rant_sku_image_urls(Collections.<String>emptyList()).build()).build();
        ArrayList<SkuPackageInfoV2> barePackages = new ArrayList<>();
        barePackages.add(new SkuPackageInfoV2.Builder().rant_sku_info(bare).rant_sku_num(1).build());
        RantPackageActivity bareConfirm = (RantPackageActivity) host.launch(new Intent(intent)
                .putExtra("rant_sku_package_infos", barePackages));
        host.runUntil(() -> false, 500);
        assertEquals("确认订单", ((TextView) bareConfirm.findViewById(R.id.tt_activity_rant_goods_detail_pay_operation))
                .getText().toString());
    }
}
