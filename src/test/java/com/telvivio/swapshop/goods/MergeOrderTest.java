package com.telvivio.swapshop.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.GoodsOrder;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.goods.GoodsOrderCanMergeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MergeOrderTest {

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

    private static GoodsOrderInfo order(int orderId, int goodsId, String name) {
        GoodsSimpleInfo goods = new GoodsSimpleInfo.Builder().id(goodsId).name(name).desc(name + " desc")
                .images(Collections.singletonList("img/" + goodsId + ".jpg")).build();
        return new GoodsOrderInfo.Builder().goods_order(new GoodsOrder.Builder().goods_order_id(orderId).build())
                .goods_simple_info(Collections.singletonList(goods))
                .owner_info(new UserInfo.Builder().uid(10005).nickname("seller").build()).build();
    }

    @Test
    public void mergingAnotherOrderReturnsItsGoods() throws Exception {
        AppLogin.login(host, server, "13800000011", "buyer");
        // As the order detail screen opens it when the server offers orders to merge.
        ArrayList<GoodsOrderInfo> others = new ArrayList<>(Collections.singletonList(order(102, 12, "Mug")));
        GoodsOrderCanMergeActivity merge = (GoodsOrderCanMergeActivity) host.launch(
                new Intent(host.app, GoodsOrderCanMergeActivity.class).putExtra("goods_info", others)
                        .putExtra("operation_goods_id", order(101, 11, "Teapot")).putExtra("max_merge_count", 2)
                        .putExtra("express_prize", 8.0f).putExtra("address_id", 3));
        ListView list = (ListView) merge.findViewById(R.id.tt_list_view);
        list.getAdapter().getView(1, null, list).performClick();
        merge.findViewById(R.id.tt_activity_can_merge_goods_order_confirm).performClick();
        assertTrue(host.runUntil(merge::isFinishing, 10000));
        assertEquals(Activity.RESULT_OK, shadowOf(merge).getResultCode());
        @SuppressWarnings("unchecked")
        List<GoodsSimpleInfo> merged = (List<GoodsSimpleInfo>) shadowOf(merge).getResultIntent()
                .getSerializableExtra("goods_info");
        assertEquals(1, merged.size());
        assertEquals("Mug", merged.get(0).name);
    }
}
