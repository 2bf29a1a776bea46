package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.Coupon;
import com.telvivio.swapshop.protobuf.LeaseImageItem;
import com.telvivio.swapshop.protobuf.LeaseOrderInfo;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.QuestionInfo;
import com.telvivio.swapshop.protobuf.QuestionOptionseItem;
import com.telvivio.swapshop.protobuf.QuestionnaireInfo;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.SWExchangeCouponReq;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.ui.main.BalanceAccountInfoActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.rant.ApplyRantReturnActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;
import com.telvivio.swapshop.ui.rant.RantReturnDetailActivity;
import com.telvivio.swapshop.ui.rant.RantReturnListActivity;
import com.telvivio.swapshop.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

import server.StubServer;

/**
 * Returning a rent order: the return form (questionnaire, refund by the answers), then the return list and detail as
 * the app opens them, and a step on the return after the operators' audit, which shows the operators' return address
 * and takes a return coupon into the refund (its coupon row, label included, shows only then), then, the goods sent back
 * and received by the operators, the refund taken into the wallet; the form asks for a photo
 * of each of the operators' sample photos before it sends a return, and a photo the camera takes for a slot (into the
 * app's file provider) is uploaded and sent with it.
 */
@RunWith(RobolectricTestRunner.class)
public class RantReturnTest {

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
     * A rent order of one stroller with a 200 yuan deposit, delivered today, made through the app's own request; it
     * waits for payment.
     */
    static int rantOrder(Host host, StubServer server) throws Exception {
        RantSkuInfo sku = new RantSkuInfo.Builder().rant_sku_id(501).rant_spu_id(50).rant_sku_state(1)
                .rant_sku_base_info(new RantSkuBaseInfo.Builder().rant_sku_title("婴儿车")
                        .rant_sku_image_urls(Collections.singletonList("http://127.0.0.22/i/1.jpg")).build())
                .rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build()).build();
        RantManager.getInstant().createRantOrder(new RantOrderInfo.Builder().rant_sku_package_infos(Collections
                .singletonList(new SkuPackageInfoV2.Builder().rant_sku_info(sku).rant_sku_num(1).build()))
                .distribution_time((int) (System.currentTimeMillis() / 1000)).rant_order_post_fee(0).build(), "", 1, 0);
        assertTrue(host.runUntil(() -> server.flows().rantOrders().size() == 1, 10000));
        return server.flows().rantOrders().get(0).rant_order_id;
    }

    /** That order paid (the pay platform's notice) and shipped by the operators: it waits for the user's receipt. */
    static int shippedOrder(Host host, StubServer server) throws Exception {
        int rantOrderId = rantOrder(host, server);
        server.flows().rantOrderPaid(rantOrderId);
        server.flows().shipRantOrder(rantOrderId, new LogisticsInfo.Builder().logistics_company("顺丰")
                .logistics_number("SF100").build());
        return rantOrderId;
    }

    /** That order received by the user (their confirm, as the order screens send it): it is in lease. */
    static int leasedOrder(Host host, StubServer server, int uid) throws Exception {
        int rantOrderId = shippedOrder(host, server);
        server.flows().as(uid, 4417, new RTUpdataRantOrderStatusReq.Builder().rant_order_id(rantOrderId)
                .operation_type(RTUpdataRantOrderStatusReq.OperationType.CONFIRM).build());
        return rantOrderId;
    }

    /** The operators' questionnaire: one question whose "有划痕" answer takes 50 yuan off the refund. */
    static QuestionnaireInfo questionnaire(StubServer server) {
        QuestionnaireInfo questionnaire = new QuestionnaireInfo.Builder().questionnaire_id(1).questionnaire_title("退租问卷")
                .question_infos(Collections.singletonList(new QuestionInfo.Builder().question_id(1).question_title("外观")
                        .optionse_items(Arrays.asList(
                                new QuestionOptionseItem.Builder().options_id(11).options_title("完好").build(),
                                new QuestionOptionseItem.Builder().options_id(12).options_title("有划痕").build()))
                        .build())).build();
        server.flows().setLeaseRules(questionnaire, Collections.singletonMap(12, 5000),
                Collections.<LeaseImageItem>emptyList());
        return questionnaire;
    }

    @Test
    public void theOperatorsSamplePhotoIsAskedForThenTakenWithTheCameraAndTheReturnIsSent() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        int uid = AppLogin.login(host, server, "13900000622", "退租人");
        int rantOrderId = leasedOrder(host, server, uid);
        server.flows().setLeaseRules(questionnaire(server), Collections.<Integer, Integer>emptyMap(), Collections.singletonList(
                new LeaseImageItem.Builder().image_index(1).image_title("正面").image_url("http://127.0.0.22/i/front.jpg").build()));
        ApplyRantReturnActivity apply = (ApplyRantReturnActivity) host.launch(new Intent(host.app, ApplyRantReturnActivity.class)
                .putExtra("operation_type", 1).putExtra("operation_id", rantOrderId));
        // 提交 touched before the questions have come does nothing
        Views.touch(apply.findViewById(R.id.tt_layout_apply_rant_return_question_confirm));
        RecyclerView questions = (RecyclerView) apply.findViewById(R.id.tt_layout_apply_rant_return_question_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(questions, "外观") != null, 10000));
        RecyclerView options = (RecyclerView) Views.row(questions, "外观").findViewById(R.id.tt_item_rant_return_question_content);
        Views.touch(Views.row(options, "完好"));
        Views.touch(apply.findViewById(R.id.tt_layout_apply_rant_return_question_confirm));
        // the photo step shows the sample in its grid and asks for the user's photo of it
        assertTrue(host.runUntil(() -> Views.shows(apply, "正面"), 10000));
        Views.touch(apply.findViewById(R.id.tt_layout_apply_rant_return_image_confirm));
        assertTrue(host.runUntil(() -> "请上传正面图片".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(server.flows().leaseOrders().isEmpty());

        // the user's slot for the sample 正面 starts the camera, which writes its photo through the app's provider
        View slots = apply.findViewById(R.id.tt_layout_apply_rant_return_image_image_content);
        assertTrue(host.runUntil(() -> Views.find(slots, TextView.class, "正面") != null, 10000));
        Views.touch(Views.find(slots, TextView.class, "正面"));
        assertTrue(host.runUntil(() -> shadowOf(apply).peekNextStartedActivityForResult() != null, 10000));
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.telvivio.swapshop.fileProvider", output.getAuthority());
        // the camera writes its photo to the file behind that Uri (in the app's cache folder; written directly, as a
        // provider descriptor cannot be closed on this JVM), which the provider finds, and closes
        File file = new File(FileUtil.getCachePath(host.app), output.getLastPathSegment());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (Cursor opened = host.app.getContentResolver().query(output, null, null, null, null)) {
            assertTrue(opened.moveToFirst());
            assertEquals(file.length(), opened.getLong(opened.getColumnIndex(OpenableColumns.SIZE)));
        }
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertTrue(host.runUntil(() -> "上传图片成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Views.touch(apply.findViewById(R.id.tt_layout_apply_rant_return_image_confirm));
        assertTrue(host.runUntil(() -> server.flows().leaseOrders().size() == 1, 10000));
        LeaseOrderInfo lease = server.flows().leaseOrders().get(0);
        assertEquals(rantOrderId, (int) lease.rant_order_id);
        // the return holds the uploaded photo for the slot
        assertEquals(1, lease.real_lease_image_items.size());
        assertEquals("正面", lease.real_lease_image_items.get(0).image_title);
        assertTrue(lease.real_lease_image_items.get(0).image_url.startsWith("http://"));
        assertFalse(lease.real_lease_image_items.get(0).image_url.equals("http://127.0.0.22/i/front.jpg"));
    }

    @Test
    public void aReturnNotFoundShowsSoAndItsGoodsRowOpensNothing() throws Exception {
        AppLogin.login(host, server, "13900000623", "退租人");
        RantReturnDetailActivity detail = AppLogin.launch(host, new Intent(host.app, RantReturnDetailActivity.class)
                .putExtra("operation_id", 987654));
        assertTrue(host.runUntil(() -> "退租订单不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        Views.touch(detail.findViewById(R.id.tt_activity_lease_rant_detail_info_goods_info));
        host.runUntil(() -> false, 500);
        assertNull(host.last(RantOrderDetailActivity.class));
    }

    @Test
    public void applyThenListAndDetailShowTheReturnAndItMovesOn() throws Exception {
        int uid = AppLogin.login(host, server, "13900000620", "退租人");
        server.flows().addBalanceChange(uid, new UserBalanceExchangeInfo.Builder().type(1).fee(3.18f).exchange_desc("红包").build());
        server.flows().addCoupon("BACK20", new Coupon.Builder().coupon_title("退租返20").coupon_prize(2000).coupon_type(2)
                .coupon_end_time((int) (System.currentTimeMillis() / 1000) + 86400).build());
        server.flows().as(uid, 4117, new SWExchangeCouponReq.Builder().user_id(uid).exchange_code("BACK20").build());
        // the operators' rent period holding today asks a 280 yuan deposit: the order is made for it
        int today = (int) (System.currentTimeMillis() / 1000);
        server.flows().setRantPeriods(501, Collections.singletonList(new RantDepositDiscountInfoV2.Builder()
                .start_time(today - 3600).end_time(today).deposite_fee(28000).build()));
        int rantOrderId = shippedOrder(host, server);
        // the user confirms receipt on the order's detail; the order is then in lease and may be returned
        Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + rantOrderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantOrderDetailActivity.class) != null
                && Views.find(host.last(RantOrderDetailActivity.class).getWindow().getDecorView(), Button.class, "确认收货") != null, 10000));
        RantOrderDetailActivity order = host.last(RantOrderDetailActivity.class);
        Views.find(order.getWindow().getDecorView(), Button.class, "确认收货").performClick();
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertTrue(host.runUntil(() -> Views.find(order.getWindow().getDecorView(), Button.class, "申请退租") != null, 10000));
        assertEquals("租赁中", ((TextView) order.findViewById(R.id.tt_activity_rant_goods_order_detail_status)).getText().toString());

        // no questionnaire set up yet: the form cannot be filled and closes
        Views.find(order.getWindow().getDecorView(), Button.class, "申请退租").performClick();
        assertTrue(host.runUntil(() -> host.last(ApplyRantReturnActivity.class) != null, 10000));
        ApplyRantReturnActivity closed = host.last(ApplyRantReturnActivity.class);
        assertTrue(host.runUntil(() -> "没有获取到问题".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(closed.isFinishing());

        questionnaire(server);
        server.flows().setShowInfo("rant_lease_notice", "请将商品及配件一并寄回");
        server.flows().setReturnAddress(new AddressInfo.Builder().user_name("示例回收中心").phone("4000000000")
                .address_desc("仓库路8号").build());
        Views.find(order.getWindow().getDecorView(), Button.class, "申请退租").performClick();
        assertTrue(host.runUntil(() -> host.last(ApplyRantReturnActivity.class) != closed, 10000));
        ApplyRantReturnActivity apply = host.last(ApplyRantReturnActivity.class);
        // the operators' return notice, asked by its key
        TextView notice = (TextView) apply.findViewById(R.id.t_activity_apply_rant_return_notice);
        assertTrue(host.runUntil(() -> "请将商品及配件一并寄回".equals(notice.getText().toString()), 10000));
        RecyclerView questions = (RecyclerView) apply.findViewById(R.id.tt_layout_apply_rant_return_question_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(questions, "外观") != null, 10000));
        apply.findViewById(R.id.tt_layout_apply_rant_return_question_confirm).performClick();
        assertEquals("请回答:外观", ShadowToast.getTextOfLatestToast());
        RecyclerView options = (RecyclerView) Views.row(questions, "外观").findViewById(R.id.tt_item_rant_return_question_content);
        Views.row(options, "有划痕").performClick();
        apply.findViewById(R.id.tt_layout_apply_rant_return_question_confirm).performClick();
        // the 280 yuan deposit of the order less 50 for the scratch
        TextView refund = (TextView) apply.findViewById(R.id.tt_view_return_money_return_count);
        assertTrue(host.runUntil(() -> "\uffe5230.00".equals(refund.getText().toString()), 10000));
        apply.findViewById(R.id.tt_layout_apply_rant_return_image_confirm).performClick();

        // the form opens the return list once the server has the return
        assertTrue(host.runUntil(() -> host.last(RantReturnListActivity.class) != null, 10000));
        assertEquals(1, server.flows().leaseOrders().size());
        LeaseOrderInfo lease = server.flows().leaseOrders().get(0);
        assertEquals(rantOrderId, (int) lease.rant_order_id);
        RantReturnListActivity list = host.last(RantReturnListActivity.class);
        assertTrue(host.runUntil(() -> Views.tabRow(list, "申请退租") != null, 10000));

        Views.tabRow(list, "申请退租").performClick();
        assertTrue(host.runUntil(() -> host.last(RantReturnDetailActivity.class) != null, 10000));
        RantReturnDetailActivity detail = host.last(RantReturnDetailActivity.class);
        TextView status = (TextView) detail.findViewById(R.id.tt_view_lease_rant_detail_header_view_status_content);
        assertTrue(host.runUntil(() -> "退租申请已提交，等待审核".equals(status.getText().toString()), 10000));
        assertEquals("\uffe5230.00", ((TextView) detail.findViewById(R.id.tt_view_return_money_return_count)).getText().toString());
        // no coupon to choose while the return waits for its audit: the coupon row is hidden, its label with it
        assertNull(Views.shown(detail.getWindow().getDecorView(), R.id.tt_activity_lease_rant_detail_info_select_coupon_select));

        // the operators refuse it; the user sends the goods back anyway
        server.flows().auditLeaseOrder(lease.lease_order_id, false, "照片不清晰");
        detail.onRefresh(null);
        TextView send = (TextView) detail.findViewById(R.id.tt_activity_lease_rant_detail_info_operation);
        assertTrue(host.runUntil(() -> send.getVisibility() == View.VISIBLE && "我要发货".equals(send.getText().toString()), 10000));
        send.performClick();
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertTrue(host.runUntil(() -> "请寄回商品".equals(status.getText().toString()), 10000));
        assertEquals(4, (int) server.flows().leaseOrders().get(0).lease_order_state);
        // where to send it: the operators' return address
        assertTrue(host.runUntil(() -> Views.shows(detail, "示例回收中心") && Views.shows(detail, "仓库路8号"), 10000));
        // the return coupon, chosen on the coupon list, adds 20 yuan to the refund
        detail.findViewById(R.id.tt_activity_lease_rant_detail_info_select_coupon).performClick();
        Intent choose = shadowOf(detail).getNextStartedActivityForResult().intent;
        CouponListActivity coupons = (CouponListActivity) host.launch(choose);
        RecyclerView rows = ((WithEmptyViewRefreshRecyclerView) coupons.findViewById(R.id.tt_fragment_refresh_refresh_layout))
                .getRecyclerView();
        assertTrue(host.runUntil(() -> Views.row(rows, "退租返20") != null, 10000));
        Views.row(rows, "退租返20").performClick();
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(host.runUntil(() -> !checking.isShowing(), 10000));
        coupons.findViewById(R.id.tt_fragment_refresh_refresh_operation).performClick();
        shadowOf(detail).receiveResult(choose, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("优惠\uffe520.00", ((TextView) detail.findViewById(R.id.tt_activity_lease_rant_detail_info_select_coupon_select))
                .getText().toString());
        assertEquals("\uffe5250.00", ((TextView) detail.findViewById(R.id.tt_view_return_money_return_count)).getText().toString());

        // the goods sent back with their logistics wait for the operators' receipt
        ((EditText) detail.findViewById(R.id.tt_view_logistic_input_view_logistic_code)).setText("SF200");
        Views.touch(detail.findViewById(R.id.tt_view_logistic_input_view_logistic_company));
        assertTrue(host.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tt_one_select_confirm) != null, 10000));
        Views.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tt_one_select_confirm));
        TextView confirm = (TextView) detail.findViewById(R.id.tt_activity_lease_rant_detail_info_confirm);
        Views.touch(confirm);
        assertTrue(host.runUntil(() -> "等待官方收货".equals(status.getText().toString()), 10000));
        // received by the operators, the return offers its refund; taken, it is done and its 250 yuan is in the wallet
        server.flows().receiveLeaseOrder(lease.lease_order_id);
        detail.onRefresh(null);
        assertTrue(host.runUntil(() -> "领取退款".equals(confirm.getText().toString()), 10000));
        assertEquals("\uffe5250.00", ((TextView) detail.findViewById(R.id.tt_view_return_money_return_count)).getText().toString());
        Views.touch(confirm);
        assertTrue(host.runUntil(() -> Views.tabRow(list, "已完成") != null, 10000));
        BalanceAccountInfoActivity wallet = AppLogin.launch(host, new Intent(host.app, BalanceAccountInfoActivity.class));
        assertTrue(host.runUntil(() -> Views.shows(wallet, "253.18元"), 10000));
    }
}
