/*
 * Covers the order lists for blockchain goods: the user's published list and its two pages, and
 * the sold and bought order screens reached by extra and by route. It also covers a seller's post
 * fee change and the bought list after its screen is recreated. The logged in user's id from setUp
 * decides the user's side: seller in the first test, buyer in the second. The other side's
 * requests go straight to the stub server through flows().as.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsOrderInfoAns;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsOrderInfoReq;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderV2;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainOrderListActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainSendListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    private StubServer server;
    private Host host;
    /**
     * The logged in user's id, used to publish goods as this user or to buy as this user.
     */
    private int uid;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
        uid = AppLogin.login(host, server, "13800000005", "u13800000005");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSellersListsShowTheGoodsOnTheShelfAndItsTradeToPayWhosePostFeeTheSellerChanges() throws Exception {
        // The user publishes 台灯 at 1000 with a post fee of 500; going by the amounts shown below,
        // these are in cents, so ￥10.00 and ￥5.00.
        int id = new Seller(server, uid).fixedPrice("台灯", 1000, 500, true);
        // the user's published goods are on the shelf
        Activity sends = host.launch(new Intent(host.app, MyBlockchainSendListActivity.class));
        ViewPager sendPages = (ViewPager) sends.findViewById(R.id.tt_fragment_pager);
        assertEquals(2, sendPages.getAdapter().getCount());
        assertEquals("在架宝贝", sendPages.getAdapter().getPageTitle(0).toString());
        assertEquals("下架宝贝", sendPages.getAdapter().getPageTitle(1).toString());
        // The cast is needed because host.launch returns a plain Activity.
        assertTrue(host.runUntil(() -> Views.tabRow((MyBlockchainSendListActivity) sends, "台灯") != null, 10000));

        // another user buys it (their app confirms the buy with an address)
        int buyer = server.flows().addPhoneAccount("13800000025", "secret1", "买家");
        // The buyer's request names only the goods id and an address, with order_pay_type 1.
        GetQuoteGoodsOrderInfoAns bought = (GetQuoteGoodsOrderInfoAns) server.flows().as(buyer, 5053,
                new GetQuoteGoodsOrderInfoReq.Builder().goods_order_info(new GoodsOrderInfoV2.Builder()
                        .goods_common_infos(Collections.singletonList(new GoodsCommonInfo.Builder().goods_id(id).build()))
                        .goods_order(new GoodsOrderV2.Builder().order_pay_type(1).address_info(new AddressInfo.Builder()
                                .address_id(1).citycode("110000").address_desc("朝阳路1号").user_name("张三")
                                .phone("13800000025").build()).build()).build()).build());
        // result_code is compared as an Integer object, so a missing code fails the assertion
        // instead of throwing.
        assertEquals(Integer.valueOf(0), bought.result_code);

        // "my" page: sold and bought orders by extra, the route by its parameter
        MyBlockchainOrderListActivity mine = (MyBlockchainOrderListActivity) host.launch(
                new Intent(host.app, MyBlockchainOrderListActivity.class).putExtra("order_type", 2));
        // No wait is needed: the title comes from the order_type extra as soon as the screen is
        // launched.
        assertTrue(Views.shows(mine, "我买到的"));
        ViewPager pages = (ViewPager) mine.findViewById(R.id.tt_fragment_pager);
        // The bought screen has five pages, the second titled 待付款, where a trade still to be paid
        // appears.
        assertEquals(5, pages.getAdapter().getCount());
        assertEquals("待付款", pages.getAdapter().getPageTitle(1).toString());

        Router.build("swapshop://platformapi/myBlockchainOrderList?orderType=1").go(host.app);
        // Waiting for an instance other than mine shows that the route opened a new screen instead
        // of reusing the bought one.
        assertTrue(host.runUntil(() -> host.last(MyBlockchainOrderListActivity.class) != mine, 10000));
        MyBlockchainOrderListActivity sold = host.last(MyBlockchainOrderListActivity.class);
        assertTrue(Views.shows(sold, "我卖出的"));
        // the trade is the seller's, not the user's as a buyer
        assertTrue(host.runUntil(() -> Views.tabRow(sold, "台灯") != null, 10000));
        // The bought list of the same user must not show the trade it sold.
        assertEquals(null, Views.tabRow(mine, "台灯"));

        // 修改邮费 of the trade to pay: it keeps the new post fee, and the buyer's total (price and post fee) follows
        assertTrue(Views.tabRow(sold, "邮费 ￥5.00") != null && Views.tabRow(sold, "￥15.00") != null);
        Views.find(Views.tabRow(sold, "台灯"), TextView.class, "修改邮费").performClick();
        PopupWindow fee = Views.popup();
        // The fee is typed as 8 yuan; after the confirm, the post fee must read ￥8.00 and the
        // total 1000 + 800 cents, ￥18.00.
        Views.find(fee.getContentView(), EditText.class, null).setText("8");
        Views.find(fee.getContentView(), TextView.class, "确定").performClick();
        assertTrue(host.runUntil(() -> Views.tabRow(sold, "邮费 ￥8.00") != null && Views.tabRow(sold, "￥18.00") != null,
                10000));
    }

    @Test
    public void theBoughtListKeepsTheTradeWhenTheScreenIsTurned() throws Exception {
        int id = new Seller(server, "13800000026").fixedPrice("台灯", 1000, 500, true);
        // the user buys it (their app confirms the buy with an address)
        GetQuoteGoodsOrderInfoAns bought = (GetQuoteGoodsOrderInfoAns) server.flows().as(uid, 5053,
                new GetQuoteGoodsOrderInfoReq.Builder().goods_order_info(new GoodsOrderInfoV2.Builder()
                        .goods_common_infos(Collections.singletonList(new GoodsCommonInfo.Builder().goods_id(id).build()))
                        .goods_order(new GoodsOrderV2.Builder().order_pay_type(1).address_info(new AddressInfo.Builder()
                                .address_id(1).citycode("110000").address_desc("朝阳路1号").user_name("张三")
                                .phone("13800000005").build()).build()).build()).build());
        assertEquals(Integer.valueOf(0), bought.result_code);
        // Robolectric's controller is used instead of host.launch so the same screen can be
        // recreated; setup() takes it from creation through to resumed.
        ActivityController<MyBlockchainOrderListActivity> mine = Robolectric.buildActivity(
                MyBlockchainOrderListActivity.class,
                new Intent(host.app, MyBlockchainOrderListActivity.class).putExtra("order_type", 2)).setup();
        assertTrue(host.runUntil(() -> Views.tabRow(mine.get(), "台灯") != null, 10000));

        // Turned, the screen is built anew from its saved state, and its tabs still show the trades the user bought.
        mine.recreate();
        // mine.get() is read again after recreate, because recreate replaces the activity instance
        // that the controller returns.
        assertTrue(Views.shows(mine.get(), "我买到的"));
        assertTrue(host.runUntil(() -> Views.tabRow(mine.get(), "台灯") != null, 10000));
    }
}
