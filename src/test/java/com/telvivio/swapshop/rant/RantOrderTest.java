package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.rant.NewRantGoodsOrderListActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;
import com.telvivio.swapshop.ui.rant.RantPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import server.StubServer;

/**
 * Rent orders: the confirm-order screen's checks, then the order list and the order detail as core answers them.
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

    private static SkuPackageInfoV2 skuPackage() {
        RantSkuInfo sku = new RantSkuInfo.Builder().rant_sku_id(501).rant_spu_id(50).rant_sku_state(1)
                .rant_sku_base_info(new RantSkuBaseInfo.Builder().rant_sku_title("婴儿车")
                        .rant_sku_image_urls(Collections.singletonList("http://127.0.0.15/i/1.jpg")).build())
                .rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build()).build();
        return new SkuPackageInfoV2.Builder().rant_sku_info(sku).rant_sku_num(1).build();
    }

    @Test
    public void confirmChecksThenListAndDetailShowTheOrder() throws Exception {
        AppLogin.login(host, server, "13900000031", "租客");

        // the confirm-order screen, opened as RantSpecificationHelper opens it
        Intent intent = new Intent(host.app, RantPackageActivity.class);
        ArrayList<SkuPackageInfoV2> packages = new ArrayList<>();
        packages.add(skuPackage());
        intent.putExtra("rant_sku_package_infos", packages);
        intent.putExtra("rant_buy_type", 1);
        intent.putExtra("rant_sku_info", new RantSpuInfo.Builder().rant_spu_id(50).rant_sku_id(501).build());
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

        // an order made through the app's own request, as the screen sends it
        RantManager.getInstant().createRantOrder(new RantOrderInfo.Builder().rant_sku_package_infos(packages)
                .rant_remark("下午送").rant_order_post_fee(0).build(), "", 1, 0);
        assertTrue(host.runUntil(() -> server.flows().rantOrders().size() == 1, 10000));
        RantOrderInfo order = server.flows().rantOrders().get(0);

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
    }
}
