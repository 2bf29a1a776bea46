package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.CommonGoodsInfoForBlockchainWithMe;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.blockchain.BuyGoodsConfirmActivity;
import com.telvivio.swapshop.ui.blockchain.PostFeeConfirmActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuyGoodsTest {
    private StubServer server;
    private Host host;

    /** Goods as the detail screen passes them on: price 10 yuan, post fee 5 yuan. */
    private final GoodsCommonInfo goods = new GoodsCommonInfo.Builder().goods_id(7).goods_name("台灯")
            .goods_images(Arrays.asList("a.jpg")).owner_info(new UserInfo.Builder().uid(99).nickname("卖家").build())
            .goods_extend_property(new GoodsExtendProperty.Builder().price(1000).post_fee(500).qt_price("20")
                    .only_trade_by_cash(1).build())
            .build();
    private final Intent addressResult = new Intent().putExtra("address_info",
            new AddressInfo.Builder().address_id(1).citycode("110000").address_desc("朝阳路1号").user_name("张三").phone("13800000004").build());

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000004", "u13800000004");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buyConfirmAddsThePostFeeAndNeedsAnAddress() throws Exception {
        BuyGoodsConfirmActivity buy = (BuyGoodsConfirmActivity) host.launch(new Intent(host.app, BuyGoodsConfirmActivity.class)
                .putExtra("goods_info", goods)
                .putExtra("blockchain_goods_info_with_me", new CommonGoodsInfoForBlockchainWithMe.Builder().build()));
        assertEquals("邮费￥5.00", text(buy, R.id.goods_logistics_fee));
        assertEquals("￥15.00", text(buy, R.id.goods_total_price));
        assertFalse(buy.findViewById(R.id.confirm).isEnabled());
        buy.findViewById(R.id.confirm).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        buy.findViewById(R.id.select_address).performClick();
        shadowOf(buy).receiveResult(new Intent(buy, PositionActivity.class), Activity.RESULT_OK, addressResult);
        assertTrue(buy.findViewById(R.id.confirm).isEnabled());
    }


    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
