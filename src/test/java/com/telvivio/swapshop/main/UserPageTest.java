package com.telvivio.swapshop.main;

import static org.junit.Assert.assertTrue;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.ui.main.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.StubServer;

/** Another user's page (route userInfo?uid=N): its header shows that user's nickname and id, its tab their blockchain goods. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void headerShowsTheOtherUserAndTheirBlockchainGoods() throws Exception {
        Host host = new Host();
        AppLogin.login(host, server, "13800000091", "Ann");
        int other = server.flows().addPhoneAccount("13800000092", "secret1", "Bobby");
        // the other user publishes blockchain goods for a fixed price (their app's publish request)
        server.flows().as(other, 3883, new SWUserOperateNewGoodsReq.Builder().operate_type(1)
                .goods_common_info(new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新")
                        .goods_images(Arrays.asList("a.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                        .goods_extend_property(new GoodsExtendProperty.Builder().price(1000).post_fee(0).no_need_quote(1)
                                .old_rate_desc("九成新").build()).build()).build());

        Router.build("swapshop://platformapi/userInfo?uid=" + other).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserInfoActivity.class) != null, 20000));
        UserInfoActivity page = host.last(UserInfoActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(page, "Bobby") && Views.shows(page, "活动码:" + other), 20000));
        assertTrue(host.runUntil(() -> Views.tabRow(page, "台灯") != null, 20000));
    }
}
