/*
 * Checks that comments on the user's essay and goods, and operator service notices, reach the
 * user. Essay comments and notices are put on the stub server before login, and a goods comment is
 * sent while the app is running. Each must show up in the messages tab and then in the screens
 * opened from its rows. Other accounts act only through server.flows(), while the owner acts
 * through login, SwapShopManager and views. The order of steps matters: the goods must exist
 * before the reader can comment on it, and the messages tab is opened before that live comment is
 * sent.
 */
package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.NoticeMsg;
import com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.main.AboutMeCommentActivity;
import com.telvivio.swapshop.ui.main.ServiceNoticeMsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.StubServer;

/**
 * Notices: another user's comments on the user's essay and goods reach the messages tab (at login when made while the
 * user was away) and the comment notices, and the operators' service notices the messages tab and their class's list.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the stub server never outlives a test.
        server.stop();
    }

    @Test
    public void commentOnTheUsersEssayAndServiceNoticesReachTheUser() throws Exception {
        // addPhoneAccount returns the new account's uid, which flows().as(...) later uses to act
        // as that account without the app.
        int owner = server.flows().addPhoneAccount("13900000041", "secret1", "猫主人");
        server.flows().as(owner, 3633, new SWUserOperationEssayInfoReq.Builder().operation_type(1)
                .essay_info(new EssayInfo.Builder().essay_title("我的猫").essay_text("猫的照片")
                        .essay_topic_ids(Collections.singletonList(3)).essay_type(3).build()).build());
        // Index 0 is this essay only because nothing else has been published on this freshly
        // started server.
        int essayId = server.flows().essays().get(0).essay_id;
        // another user comments on the essay twice while its owner is away
        int reader = server.flows().addPhoneAccount("13900000042", "secret1", "读者");
        // Two comments, so the tab row can be checked for the newer one and the comment screen for
        // both.
        for (String text : new String[]{"真可爱", "想要一只"}) {
            // The author info is taken from the server's own account record for the reader.
            server.flows().as(reader, 3635, new SWOperateEssayCommentReq.Builder().operate_type(1).essay_id(essayId)
                    .comment_info(new CommentInfo.Builder().comment_id(0).comment_content(text)
                            .comment_author_info(server.flows().account(reader).info).build()).build());
        }
        // the operators send service notices, one of a type this app does not know
        server.flows().addServiceNotice(new NotifyClassMsgListInfo.Builder().msg_class_id(7).msg_class_title("系统通知").build(),
                new NotifyMsgInfo.Builder().msg_content_type(3).notice_msg(new NoticeMsg.Builder().notice_title("维护")
                        .notice_des("今晚维护").build()).build());
        // This notice carries no notice_msg at all; the checks below still require the two other
        // class-7 notices to show, so this entry must not stop the list from loading.
        server.flows().addServiceNotice(new NotifyClassMsgListInfo.Builder().msg_class_id(7).msg_class_title("系统通知").build(),
                new NotifyMsgInfo.Builder().msg_content_type(9).build());
        // Added last of the three; the tab check below looks for this title rather than 维护.
        server.flows().addServiceNotice(new NotifyClassMsgListInfo.Builder().msg_class_id(7).msg_class_title("系统通知").build(),
                new NotifyMsgInfo.Builder().msg_content_type(3).notice_msg(new NoticeMsg.Builder().notice_title("版本更新")
                        .notice_des("新版本上线了").build()).build());
        // Logs in as the already existing owner account only after the comments and notices are on
        // the server.
        AppLogin.logIn(host, "13900000041", "secret1", owner);
        // Goods are published through the app as the logged-in owner, so the reader's later goods
        // comment lands on the owner's goods.
        SwapShopManager.getInstant().operationSwapGoodsInfo(new GoodsInfo.Builder().citycode("110100")
                .goods_simple_info(new GoodsSimpleInfo.Builder().name("旧相机").desc("旧相机").type(2).logistics_mode(1)
                        .category(1).images(Collections.singletonList("img/1.jpg")).build()).build(), 1, 0, 2);
        // The publish is not awaited by the call, so the test waits until the server holds exactly
        // one goods before reading its id at index 0.
        assertTrue(host.runUntil(() -> server.flows().goods().size() == 1, 10000));
        int goodsId = server.flows().goods().get(0).goods_simple_info.id;

        // the comments made while away reach the messages tab at login (the row shows the newer), one on the goods
        // at once
        MainActivity main = AppLogin.main(host);
        // Touching the third tab's title opens the messages tab whose rows are checked next.
        Views.touch(main.findViewById(R.id.tabbutton_thirdPage).findViewById(R.id.tab_btn_title));
        // All four rows must be present together: the comments row 评论 with its newest text, and
        // the service class title with a notice from it.
        assertTrue(host.runUntil(() -> Views.tabRow(main, "评论") != null && Views.tabRow(main, "想要一只") != null
                && Views.tabRow(main, "系统通知") != null && Views.tabRow(main, "版本更新") != null, 10000));
        // Sent after the tab is showing, so this comment must reach the open tab without another
        // login.
        server.flows().as(reader, 3511, new SWOperateGoodsCommentReq.Builder().operate_type(1).goods_id(goodsId)
                .operated_comment_id(0).comment_content("还在吗").build());
        assertTrue(host.runUntil(() -> Views.tabRow(main, "还在吗") != null, 10000));

        // The comment notices must list both essay comments, the essay's title and the goods
        // comment, each with the prefix of where it came from.
        Views.tabRow(main, "评论").findViewById(R.id.tt_item_recent_content_layout).performClick();
        assertTrue(host.runUntil(() -> host.last(AboutMeCommentActivity.class) != null, 10000));
        RecyclerView comments = rows(host.last(AboutMeCommentActivity.class).findViewById(R.id.tt_fragment_refresh_refresh_layout));
        // Only the first row is waited for; the others are then checked without waiting.
        assertTrue(host.runUntil(() -> Views.row(comments, "来自晒晒 回复了你 : 真可爱") != null, 10000));
        assertTrue(Views.row(comments, "来自晒晒 回复了你 : 想要一只") != null);
        assertTrue(Views.row(comments, "我的猫") != null);
        assertTrue(Views.row(comments, "来自物品 回复了你 : 还在吗") != null);

        // The service class row opens that class's notices; both notices with content type 3 must
        // be listed.
        Views.tabRow(main, "系统通知").findViewById(R.id.tt_item_recent_content_layout).performClick();
        assertTrue(host.runUntil(() -> host.last(ServiceNoticeMsgActivity.class) != null, 10000));
        RecyclerView notices = rows(host.last(ServiceNoticeMsgActivity.class).findViewById(R.id.tt_fragment_refresh_refresh_layout));
        assertTrue(host.runUntil(() -> Views.row(notices, "新版本上线了") != null, 10000));
        assertTrue(Views.row(notices, "今晚维护") != null);
    }

    /**
     * Both notice screens nest their list inside the same refresh layout, so one inner id finds
     * it; the cast fails if that id holds another view type.
     */
    private static RecyclerView rows(View refreshLayout) {
        return (RecyclerView) refreshLayout.findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }
}
