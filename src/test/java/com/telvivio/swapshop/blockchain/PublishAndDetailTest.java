/*
 * Drives blockchain goods through the app under Robolectric against a StubServer: the price
 * screen's form checks, publishing, then the detail screen with its comment list and buy notice.
 * Each test starts a fresh server, logs in as 13800000002 and stops the server afterwards. The
 * first test publishes as that user through the screens, while the second publishes through
 * server.flows() as another account. Checks that wait on server round trips go through
 * host.runUntil with a timeout in milliseconds. Checks made right after a local click read the
 * latest toast at once.
 */
package com.telvivio.swapshop.blockchain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.protobuf.GoodsCategoryInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentReq;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendInfoActivity;
import com.telvivio.swapshop.ui.blockchain.GoodsCommentDetailActivity;
import com.telvivio.swapshop.ui.goods.CreateGoodsInfoActivity;
import com.telvivio.swapshop.ui.main.adapter.WithHeaderViewRecyclerViewAdapter;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PublishAndDetailTest {
    private StubServer server;
    private Host host;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so goods and comments from one test never reach the next.
        server = StubServer.start();
        host = new Host();
        AppLogin.login(host, server, "13800000002", "u13800000002");
    }

    @After
    public void tearDown() {
        server.stop();
    }



    @Test
    public void priceScreenSendsGoodsWhichDetailShowsWithACommentsReplies() throws Exception {
        // the goods as the send form assembles it for the price screen
        GoodsCommonInfo form = new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新")
                .goods_images(Arrays.asList("a.jpg", "b.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                .goods_extend_property(new GoodsExtendProperty.Builder().city_code("110000").old_rate_desc("九成新").build())
                .build();
        // The price screen is launched directly with a prepared form in the blockchain_goods_info
        // extra, skipping the screen that would normally build it.
        BlockchainGoodsSendInfoActivity info = (BlockchainGoodsSendInfoActivity) host.launch(
                new Intent(host.app, BlockchainGoodsSendInfoActivity.class).putExtra("blockchain_goods_info", form));
        // With no original price set yet, confirming is refused before anything is sent.
        info.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请描述宝贝原价", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.create_goods_original_price).performClick();
        PopupWindow price = Views.popup();
        Views.find(price.getContentView(), EditText.class, null).setText("120");
        Views.find(price.getContentView(), TextView.class, "确定").performClick();
        assertEquals("￥120.00", ((TextView) info.findViewById(R.id.create_goods_original_price_content)).getText().toString());
        info.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请描述宝贝信息", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.create_goods_original_info).performClick();
        // Feeds the screen the result CreateGoodsInfoActivity would return, a category and a
        // weight, without opening that screen.
        shadowOf(info).receiveResult(new Intent(info, CreateGoodsInfoActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("goods_type", new GoodsCategoryInfo.Builder().category_id(3).category_title("家居").build())
                        .putExtra("goods_weight", 2));
        info.findViewById(R.id.tt_send_goods_confirm).performClick();
        // The screen finishes only once the publish succeeds, so this waits for the server round
        // trip.
        assertTrue(host.runUntil(() -> info.isFinishing(), 10000));

        List<GoodsInfo> goods = server.flows().goods();
        // Exactly one goods item is expected, so the publish must not be sent twice.
        assertEquals(1, goods.size());
        assertEquals("台灯", goods.get(0).goods_simple_info.name);
        assertEquals(Integer.valueOf(12000), goods.get(0).goods_simple_info.goods_extend_property.origin_price);
        // The form set no quote time, yet 24 hours is expected on the kept goods.
        assertEquals(Integer.valueOf(24), goods.get(0).goods_simple_info.goods_extend_property.quote_time_hours);

        int id = goods.get(0).goods_simple_info.id;
        // another user asks about it, and the seller answers four times
        int asker = server.flows().addPhoneAccount("13800000012", "secret1", "小明");
        // Passing 0 as the answered id makes this a top-level comment. Its returned id is then
        // passed as the answered id for each of the four replies.
        int asked = comment(asker, id, 0, "还在吗");
        for (String reply : Arrays.asList("在的", "九成新", "可以小刀", "包邮")) {
            comment(server.flows().account("13800000002").uid, id, asked, reply);
        }
        // a finger works the detail, so its window is in touch mode, as on a device
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // The detail is opened through the same deep link other screens use, carrying the new
        // goods id.
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        BlockchainGoodsActivity detail = host.last(BlockchainGoodsActivity.class);
        // the goods view heads the comment list
        RecyclerView comments = ((WithEmptyViewRefreshRecyclerView) detail.findViewById(R.id.refresh_recycler_view))
                .getRecyclerView();
        // The goods view is the list adapter's first header view, not a row, so its fields are
        // read from there.
        View header = ((WithHeaderViewRecyclerViewAdapter<?>) comments.getAdapter()).mHeaderViews.get(0);
        TextView title = (TextView) header.findViewById(R.id.goods_title);
        assertTrue(host.runUntil(() -> title.getText().toString().endsWith("台灯"), 10000));
        // The title is expected to lead with the wear description 九成新 and end with the name.
        assertTrue(title.getText().toString().startsWith("九成新"));
        // an estimate waits for quotes: the detail offers to quote (and no buying)
        View operation = detail.findViewById(R.id.goods_operation);
        assertTrue(host.runUntil(() -> operation.getVisibility() == View.VISIBLE
                && Views.clickable(operation, R.id.input_quotation) != null, 10000));
        assertEquals(null, Views.clickable(operation, R.id.buy));

        // the list carries a comment's first replies; its detail serves them all
        assertTrue(host.runUntil(() -> Views.row(comments, "还在吗") != null, 10000));
        // a finger drags the detail up past the comment box, and the list stays there once it stops
        Views.drag(comments, comments.getHeight() * 0.8f);
        // The condition is never true, so this just runs the app for 500 ms to let the drag
        // settle; its result is ignored.
        host.runUntil(() -> false, 500);
        assertTrue(comments.computeVerticalScrollOffset() > header.findViewById(R.id.goods_comment_input).getBottom());
        // The fourth reply, 包邮, is not among the rows the list shows for the comment.
        assertEquals(null, Views.row(comments, "包邮"));
        // The more-replies link on the comment's row opens GoodsCommentDetailActivity, which must
        // list both the first reply and the last.
        Views.find(Views.row(comments, "还在吗"), TextView.class, "查看更多回复").performClick();
        assertTrue(host.runUntil(() -> host.last(GoodsCommentDetailActivity.class) != null, 10000));
        RecyclerView replies = (RecyclerView) host.last(GoodsCommentDetailActivity.class)
                .findViewById(R.id.goods_comment_reply_list);
        assertTrue(host.runUntil(() -> Views.row(replies, "包邮") != null && Views.row(replies, "在的") != null, 10000));
    }

    @Test
    public void detailAndBuyNoticeShowThePostFeeDescriptionOfGoodsWithoutAPostFeeAmount() throws Exception {
        // another user's goods for a fixed price, not only for cash, whose post fee is described rather than priced
        int seller = server.flows().addPhoneAccount("13800000014", "secret1", "卖家0014");
        // Fixed price 1000 with no_need_quote 1, so the detail offers buying. There is no post_fee
        // amount, only the description 到付.
        int id = ((SWUserOperateNewGoodsAns) server.flows().as(seller, 3883, new SWUserOperateNewGoodsReq.Builder()
                .operate_type(1).goods_common_info(new GoodsCommonInfo.Builder().goods_name("台灯").goods_desc("九成新")
                        .goods_images(Arrays.asList("a.jpg")).goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                        .goods_extend_property(new GoodsExtendProperty.Builder().origin_price(0).price(1000)
                                .post_fee_desc("到付").no_need_quote(1).quote_time_hours(24).only_trade_by_cash(0)
                                .old_rate_desc("九成新").build()).build()).build())).goods_id;
        Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId=" + id).go(host.app);
        assertTrue(host.runUntil(() -> host.last(BlockchainGoodsActivity.class) != null, 10000));
        BlockchainGoodsActivity detail = host.last(BlockchainGoodsActivity.class);
        View operation = detail.findViewById(R.id.goods_operation);
        assertTrue(host.runUntil(() -> Views.clickable(operation, R.id.buy) != null, 10000));
        assertEquals("邮费到付", ((TextView) detail.findViewById(R.id.goods_post_fee)).getText().toString());
        // the notice that buying it shows tells the same
        Views.touch(Views.clickable(operation, R.id.buy));
        assertTrue(host.runUntil(() -> Views.popup() != null && Views.popup().isShowing(), 10000));
        assertEquals("到付", ((TextView) Views.popup().getContentView().findViewById(R.id.post_fee)).getText().toString());
    }

    /**
     * Posts a comment as the given user with operate_type 1 and returns the server's new comment
     * id; answered is 0 for a top-level comment or the id of the comment being replied to.
     */
    private int comment(int uid, int goodsId, int answered, String text) throws Exception {
        return ((SWOperateGoodsCommentAns) server.flows().as(uid, 3511, new SWOperateGoodsCommentReq.Builder()
                .operate_type(1).goods_id(goodsId).operated_comment_id(answered).comment_content(text).build())).comment_id;
    }
}
