package com.telvivio.swapshop.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.UserSubscribeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import server.StubServer;

/**
 * Another user's page (route userInfo?uid=N): its header shows that user's nickname and id, its tab their blockchain
 * goods (their number in the header, 闲置N). Following them (+关注 on their essay) is kept: their page shows 已关注 and
 * one fan, who is in their fan list; the follower's own page counts one follow, listed in their follow list (their own
 * page has no follow button); unfollowing on the page is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void headerShowsTheOtherUserTheirBlockchainGoodsAndKeptFollows() throws Exception {
        host = new Host();
        int ann = AppLogin.login(host, server, "13800000091", "Ann");
        int other = server.flows().addPhoneAccount("13800000092", "secret1", "Bobby");
        // the other user publishes blockchain goods for a fixed price (their app's publish request)
        server.flows().as(other, 3883, new SWUserOperateNewGoodsReq.Builder().operate_type(1)
                .goods_common_info(new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新")
                        .goods_images(Arrays.asList("a.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                        .goods_extend_property(new GoodsExtendProperty.Builder().price(1000).post_fee(0).no_need_quote(1)
                                .old_rate_desc("九成新").build()).build()).build());
        server.flows().as(other, 3633, new SWUserOperationEssayInfoReq.Builder().operation_type(1)
                .essay_info(new EssayInfo.Builder().essay_title("晒书").essay_text("我的旧书架")
                        .essay_topic_ids(Collections.singletonList(3)).essay_type(3).build()).build());

        Router.build("swapshop://platformapi/essayDetail?essayId=" + server.flows().essays().get(0).essay_id)
                .go(host.app);
        assertTrue(host.runUntil(() -> host.last(EssayDetailActivity.class) != null
                && Views.find(host.last(EssayDetailActivity.class).getWindow().getDecorView(), Button.class, "+关注")
                != null, 20000));
        EssayDetailActivity essay = host.last(EssayDetailActivity.class);
        Views.find(essay.getWindow().getDecorView(), Button.class, "+关注").performClick();
        assertTrue(host.runUntil(() -> Views.shows(essay, "已关注"), 20000));

        UserInfoActivity page = open(other);
        assertTrue(host.runUntil(() -> Views.shows(page, "Bobby") && Views.shows(page, "活动码:" + other)
                && Views.shows(page, "粉丝1") && Views.shows(page, "已关注"), 20000));
        assertTrue(host.runUntil(() -> Views.tabRow(page, "台灯") != null && Views.shows(page, "闲置1"), 20000));
        page.findViewById(R.id.funs_count).performClick();
        assertTrue(host.runUntil(() -> list() != null && Views.row(list(), "Ann") != null, 20000));

        UserInfoActivity mine = open(ann);
        assertTrue(host.runUntil(() -> Views.shows(mine, "关注1"), 20000));
        assertNull(Views.shown(mine.getWindow().getDecorView(), R.id.user_subscribe));
        mine.findViewById(R.id.subscribe_count).performClick();
        assertTrue(host.runUntil(() -> list() != null && Views.row(list(), "Bobby") != null, 20000));

        page.findViewById(R.id.user_subscribe).performClick();
        assertTrue(host.runUntil(() -> Views.shows(page, "关注"), 20000));
        UserInfoActivity again = open(other);
        assertTrue(host.runUntil(() -> Views.shows(again, "粉丝0") && Views.shows(again, "关注"), 20000));
    }

    @Test
    public void goodsWithoutTheirExtendedPropertyStillShowOnTheUsersPage() throws Exception {
        host = new Host();
        AppLogin.login(host, server, "13800000093", "Ann");
        int other = server.flows().addPhoneAccount("13800000094", "secret1", "Bobby");
        // the other user's blockchain goods carry no extended property (no used rate, no prices): it waits for quotes
        server.flows().as(other, 3883, new SWUserOperateNewGoodsReq.Builder().operate_type(1)
                .goods_common_info(new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新")
                        .goods_images(Arrays.asList("a.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN).build())
                .build());
        UserInfoActivity page = open(other);
        assertTrue(host.runUntil(() -> Views.tabRow(page, "台灯") != null, 20000));
        assertNotNull(Views.find(Views.tabRow(page, "台灯"), TextView.class, "报价中"));
    }

    /** Opens a user's page, as a tap on a user does, and returns it. */
    private UserInfoActivity open(int uid) throws Exception {
        Activity before = host.last(UserInfoActivity.class);
        Router.build("swapshop://platformapi/userInfo?uid=" + uid).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserInfoActivity.class) != before, 20000));
        return host.last(UserInfoActivity.class);
    }

    /** The list of the follow or fan screen opened last, once it is there. */
    private RecyclerView list() {
        UserSubscribeActivity screen = host.last(UserSubscribeActivity.class);
        return screen == null ? null : (RecyclerView) screen.findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }
}
