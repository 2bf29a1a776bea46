package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.core.local.manager.RantManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq;
import com.telvivio.swapshop.protobuf.RTUserOperateRantSkuCommentInfoV2Req;
import com.telvivio.swapshop.protobuf.RantCommentInfoV2;
import com.telvivio.swapshop.protobuf.RantOrderInfo;
import com.telvivio.swapshop.protobuf.RantSkuBaseInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.RantSkuPriceInfo;
import com.telvivio.swapshop.protobuf.RantSkuRecommandV2;
import com.telvivio.swapshop.protobuf.RantSpuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.rant.RantCommentActivity;
import com.telvivio.swapshop.ui.rant.RantCommentEditActivity;
import com.telvivio.swapshop.ui.rant.RantCommentSelectSkuActivity;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/**
 * Commenting a received rent order: its detail offers 晒单评价, the goods of the order are listed, the chosen one's
 * comment is refused when empty and sent with text and a photo, and the goods' detail shows its count and preview,
 * whose "more" lists it; a finger's drag leaves that list where it lifted, and dragged to its end its last comment
 * shows a cell for each of its pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class RantCommentTest {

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
    public void commentChosenGoodsOfOrderThenListShowsIt() throws Exception {
        int uid = AppLogin.login(host, server, "13900000630", "评论者");
        RantSpuInfo spu = server.flows().addRantSpu(0, new RantSpuInfo.Builder().rant_sku_infos(Collections.singletonList(
                new RantSkuInfo.Builder().rant_sku_state(1).rant_sku_base_info(new RantSkuBaseInfo.Builder()
                        .rant_sku_title("婴儿车").rant_sku_image_urls(Collections.singletonList("http://127.0.0.23/i/1.jpg"))
                        .build()).rant_sku_price_info(new RantSkuPriceInfo.Builder().rant_sku_deposite_fee(20000).build())
                        .build())).rant_spu_recommand(new RantSkuRecommandV2.Builder().recommand_url("").build()).build());
        RantSkuInfo sku = spu.rant_sku_infos.get(0);
        List<SkuPackageInfoV2> packages = Collections.singletonList(
                new SkuPackageInfoV2.Builder().rant_sku_info(sku).rant_sku_num(1).build());
        RantManager.getInstant().createRantOrder(new RantOrderInfo.Builder().rant_sku_package_infos(packages)
                .rant_order_post_fee(0).build(), "", 1, 0);
        assertTrue(host.runUntil(() -> server.flows().rantOrders().size() == 1, 10000));
        int orderId = server.flows().rantOrders().get(0).rant_order_id;
        // paid (the pay platform's notice), shipped by the operators, then received: the user's confirm
        server.flows().rantOrderPaid(orderId);
        server.flows().shipRantOrder(orderId, new LogisticsInfo.Builder().logistics_company("顺丰")
                .logistics_number("SF200").build());
        server.flows().as(uid, 4417, new RTUpdataRantOrderStatusReq.Builder().rant_order_id(orderId)
                .operation_type(RTUpdataRantOrderStatusReq.OperationType.CONFIRM).build());

        Router.build("swapshop://platformapi/rantOrderDetail?orderId=" + orderId).go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantOrderDetailActivity.class) != null
                && Views.find(host.last(RantOrderDetailActivity.class).getWindow().getDecorView(), Button.class, "晒单评价") != null, 10000));
        Views.find(host.last(RantOrderDetailActivity.class).getWindow().getDecorView(), Button.class, "晒单评价").performClick();
        assertTrue(host.runUntil(() -> host.last(RantCommentSelectSkuActivity.class) != null, 10000));
        RecyclerView goods = ((WithEmptyViewRefreshRecyclerView) host.last(RantCommentSelectSkuActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_layout)).getRecyclerView();
        Views.row(goods, "婴儿车").findViewById(R.id.tt_item_rant_sku_comment_operation).performClick();
        assertTrue(host.runUntil(() -> host.last(RantCommentEditActivity.class) != null, 10000));
        RantCommentEditActivity edit = host.last(RantCommentEditActivity.class);

        edit.findViewById(R.id.tt_activity_rant_comment_public_confirm).performClick();
        assertEquals("编辑些内容再发布吧", ShadowToast.getTextOfLatestToast());

        // the add tile opens the picker, which hands back an uploaded photo
        GridView icons = (GridView) edit.findViewById(R.id.tt_rant_comment_icon);
        icons.performItemClick(null, icons.getAdapter().getCount() - 1, 0);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectAndShowActivity.class.getName(), picker.getComponent().getClassName());
        BitmapUploadEntity photo = new BitmapUploadEntity();
        photo.uploadUrl = "http://127.0.0.23/p/c1.jpg";
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        photos.add(photo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos", photos);
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(bundle));
        assertEquals(2, icons.getAdapter().getCount());

        ((EditText) edit.findViewById(R.id.tt_rant_comment_content)).setText("车子很好用");
        edit.findViewById(R.id.tt_activity_rant_comment_public_confirm).performClick();
        assertTrue(host.runUntil(() -> "上传评论成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(edit.isFinishing());
        // kept for the goods the row names (its spu id) with the user and the photo
        RantCommentInfoV2 kept = server.flows().rantComments(spu.rant_spu_id).get(0);
        assertEquals("车子很好用", kept.comment_content);
        assertEquals(uid, (int) kept.comment_author_info.uid);
        assertEquals(Collections.singletonList("http://127.0.0.23/p/c1.jpg"), kept.comment_image_urls);

        // the goods' detail shows the count and the comment; its "more" lists the goods' comments
        Router.build("swapshop://platformapi/rantDetail?rantId=" + spu.rant_sku_id + "&rantType=1&activityId=-1")
                .go(host.app);
        assertTrue(host.runUntil(() -> host.last(RantDetailCardViewActivity.class) != null
                && Views.shows(host.last(RantDetailCardViewActivity.class), "晒单评价(1)"), 10000));
        RantDetailCardViewActivity detail = host.last(RantDetailCardViewActivity.class);
        assertTrue(Views.shows(detail, "车子很好用"));
        // eight more comments, each with two pictures; a finger works their list, so its window is in touch mode
        for (int i = 0; i < 8; i++) {
            server.flows().as(uid, 4435, new RTUserOperateRantSkuCommentInfoV2Req.Builder().sku_id(spu.rant_spu_id)
                    .rant_order_id(orderId).rant_comment_info(new RantCommentInfoV2.Builder().comment_content("好用" + i)
                    .comment_image_urls(Arrays.asList("http://127.0.0.23/p/c1.jpg", "http://127.0.0.23/p/c2.jpg"))
                    .build()).build());
        }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        detail.findViewById(R.id.tt_layout_rant_detail_info_comment_more).performClick();
        assertTrue(host.runUntil(() -> host.last(RantCommentActivity.class) != null, 10000));
        WithEmptyViewRefreshRecyclerView list = host.last(RantCommentActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_layout);
        RecyclerView comments = list.getRecyclerView();
        assertTrue(host.runUntil(() -> Views.row(comments, "车子很好用") != null, 10000));
        assertTrue(Views.find(Views.row(comments, "车子很好用"), TextView.class, "评论者") != null);
        // a short finger drag up the list leaves it where the finger lifted, past its first comment's words
        Views.drag(comments, 100);
        host.runUntil(() -> false, 500);
        assertEquals(100, comments.computeVerticalScrollOffset());
        // dragged to its end, the last comment's picture grid holds a cell for each of its pictures, no more
        for (int i = 0; i < 10 && comments.canScrollVertically(1); i++) {
            Views.drag(comments, 300);
            assertTrue(host.runUntil(() -> Views.settled(list) && !comments.isLayoutRequested(), 10000));
        }
        GridView pictures = (GridView) Views.row(comments, "车子很好用").findViewById(R.id.tt_view_rant_comment_image);
        assertEquals(kept.comment_image_urls.size(), pictures.getChildCount());
    }
}
