/*
 * Runs two Robolectric tests against a stub server that is started before each test and stopped
 * after it. The first publishes an essay from its topic's publish screen. It checks the screen's
 * toasts while the picture and the title are still missing, hands back a picked picture that a
 * loopback HttpServer serves, and sends the essay. It then finds the essay in its topic, in the
 * channel (after a pull-down and again in its top strip), in the user's essays, and through a
 * received goods order in the show-off topic. The second test only checks that a picked cover
 * picture replaces the article screen's add-image mark.
 */
package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.sun.net.httpserver.HttpServer;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeReq;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.essay.EssayArticlePublicActivity;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;
import com.telvivio.swapshop.ui.essay.EssayGoodsConnectActivity;
import com.telvivio.swapshop.ui.essay.EssayPublicActivity;
import com.telvivio.swapshop.ui.essay.TopicDetailActivity;
import com.telvivio.swapshop.ui.essay.UserEssayActivity;
import com.telvivio.swapshop.ui.essay.fragment.TopicRecommendFragment;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.main.view.WithEmptyViewRefreshRecyclerView;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;

import server.StubServer;

/**
 * Publishing an essay from its topic: what the screen asks for first, then its page made from the server's template
 * and uploaded, and the essay in its topic, in the channel (a pull at its top, its top strip) and in the user's
 * essays; the show-off topic (1) offers the goods the user received, and the 晒单's row opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayPublicTest {

    private StubServer server;
    private Host host;
    /**
     * Only the first test creates this server; it stays null in the second, which is why tearDown
     * checks it before stopping.
     */
    private HttpServer pictures;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        host = new Host();
    }

    @After
    public void tearDown() {
        server.stop();
        if (pictures != null) {
            pictures.stop(0);
        }
    }

    @Test
    public void essayPublishedFromItsTopicShowsInTopicChannelAndUserEssaysAndShowOffOffersReceivedGoods()
            throws Exception {
        // The publish button of this topic's detail is expected to open the publish screen for it,
        // so the topic must exist before the screen loads.
        server.flows().addTopic(new TopicInfo.Builder().topic_id(3).topic_title("晒书").topic_can_public_essay(1)
                .can_remove(0).build(), true);
        // The returned uid is used later to open this user's essays and to send server requests on
        // this user's behalf.
        int uid = AppLogin.login(host, server, "13900000031", "书虫");

        // the publish button of the topic's detail opens the publish screen for that topic
        Router.build("swapshop://platformapi/topicInfo?topicId=3").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != null, 10000));
        TopicDetailActivity topic = host.last(TopicDetailActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(topic, "晒书"), 10000));
        topic.findViewById(R.id.tt_activity_topic_detail_right).performClick();
        assertTrue(host.runUntil(() -> host.last(EssayPublicActivity.class) != null, 10000));
        EssayPublicActivity screen = host.last(EssayPublicActivity.class);

        // Pressed with nothing filled in: the picture check comes before the title check, and the
        // toast is read right after the click.
        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请选择您的图片", ShadowToast.getTextOfLatestToast());

        // the picker hands back an uploaded picture (a JPEG served on the loopback, as the upload storage serves it)
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 400 by 300 JPEG, matching the width and height set on the upload entity below; the
        // bytes are built once and served for every request.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort() when the picture URL is built; binding to StubServer.host() keeps
        // the URL's host the same as the stub server's.
        pictures = HttpServer.create(new InetSocketAddress(InetAddress.getByName(StubServer.host()), 0), 0);
        // Every path under "/" gets the same JPEG with status 200 and its exact length, so any
        // picture URL on this port loads.
        pictures.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, jpeg.size());
            exchange.getResponseBody().write(jpeg.toByteArray());
            exchange.close();
        });
        pictures.start();
        screen.findViewById(R.id.tt_activity_send_essay_add_image).performClick();
        // getNextStartedActivityForResult takes the recorded picker intent off the queue, and
        // receiveResult needs that same intent to route the result back to the screen.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectAndShowActivity.class.getName(), picker.getComponent().getClassName());
        BitmapUploadEntity picture = new BitmapUploadEntity();
        picture.uploadUrl = "http://" + StubServer.host() + ":" + pictures.getAddress().getPort() + "/p/1.jpg";
        picture.width = 400;
        picture.height = 300;
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        photos.add(picture);
        Bundle bundle = new Bundle();
        // The screen reads the picked pictures from the "photos" extra as a serializable list;
        // this bundle is reused later for the show-off essay.
        bundle.putSerializable("photos", photos);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(bundle));

        // With a picture but no title, the title toast appears and nothing reaches the server yet.
        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.flows().essays().isEmpty());

        // the page template has come with the login; the page is made from it, uploaded, and the essay sent
        assertTrue(host.runUntil(() -> !TextUtils.isEmpty(UserCache.getInstant().essayModelHead), 10000));
        ((EditText) screen.findViewById(R.id.tt_send_essay_name)).setText("我的书架");
        ((EditText) screen.findViewById(R.id.tt_essay_content)).setText("新买的书");
        Views.touch(screen.findViewById(R.id.tt_send_goods_confirm));
        assertTrue(host.runUntil(() -> "上传晒晒成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Index 0 is this essay, because the server held no essays before this send.
        EssayInfo kept = server.flows().essays().get(0);
        // the page went to the upload storage, which names it by its etag
        assertTrue(kept.essay_weburl.startsWith("http://" + StubServer.host() + "/"));
        assertEquals(Collections.singletonList(3), kept.essay_topic_ids);

        // it shows in its topic, in the channel and in the user's essays
        Router.build("swapshop://platformapi/topicInfo?topicId=3").go(host.app);
        // host.last still returns the earlier topic screen until the new one starts, so the wait
        // compares against that instance.
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != topic, 10000));
        RecyclerView topicRows = (RecyclerView) host.last(TopicDetailActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(topicRows, "新买的书") != null, 10000));

        MainActivity main = AppLogin.main(host);
        Views.touch(main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_title));
        assertTrue(host.runUntil(() -> Views.tabRow(main, "新买的书") != null, 10000));
        // its card in the channel shows its picture (sent without a cover, it has its first picture as list picture)
        assertTrue("the card's picture", host.runUntil(() -> Views.tabRow(main, "新买的书").getParent()
                instanceof RecyclerView && ((ImageView) Views.tabRow(main, "新买的书")
                .findViewById(R.id.tt_item_staggered_essay_image_info)).getDrawable() != null, 10000));
        // with no essays chosen (an empty header), a finger pull down at the channel's top, once it is at rest,
        // refreshes it: an essay another user sent to its topic since it loaded shows
        int reader = server.flows().addPhoneAccount("13900000034", "secret1", "书友");
        // This essay goes to the server as another user, not through the app, so the channel can
        // show it only after a refresh.
        server.flows().as(reader, 3633, new SWUserOperationEssayInfoReq.Builder().operation_type(1)
                .essay_info(new EssayInfo.Builder().essay_title("换书").essay_text("旧书换新书")
                        .essay_topic_ids(Collections.singletonList(3)).essay_type(3).build()).build());
        // get() throws if no TopicRecommendFragment is attached, so the second tab must already be
        // showing.
        WithEmptyViewRefreshRecyclerView pulled = (WithEmptyViewRefreshRecyclerView) main.getSupportFragmentManager()
                .getFragments().stream().filter(TopicRecommendFragment.class::isInstance).findFirst().get().getView()
                .findViewById(R.id.tt_fragment_refresh_refresh_layout);
        // The pull is made only once the list is at rest, since a pull while it is still loading
        // would not start a new refresh.
        assertTrue(host.runUntil(() -> Views.settled(pulled), 10000));
        Views.pull(pulled);
        assertTrue("a pull down at the channel's top refreshes it", host.runUntil(() -> Views.tabRow(main, "旧书换新书")
                != null, 10000));
        // the operators put it at the top: once the channel is at rest, a touch on the tab again refreshes it, its top
        // strip shows the essay, and a touch on it there opens its detail
        server.flows().setTopEssays(kept.essay_id);
        View channel = main.getSupportFragmentManager().getFragments().stream()
                .filter(TopicRecommendFragment.class::isInstance).findFirst().get().getView();
        RecyclerView top = (RecyclerView) channel.findViewById(R.id.tt_layout_essay_top_top);
        assertTrue(host.runUntil(() -> Views.settled(channel.findViewById(R.id.tt_fragment_refresh_refresh_layout)),
                10000));
        Views.touch(main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_title));
        // One child matches the single top essay; the wait also requires the list to settle, so
        // the touch below lands on a stable view.
        assertTrue("the top strip", host.runUntil(() -> top.isShown() && top.getChildCount() == 1
                && Views.settled(channel.findViewById(R.id.tt_fragment_refresh_refresh_layout)), 10000));
        Views.touch(top.getChildAt(0));
        // The detail screen carries the essay id as a string extra, so the kept id is compared in
        // its string form.
        assertTrue(host.runUntil(() -> host.last(EssayDetailActivity.class) != null && String.valueOf(kept.essay_id)
                .equals(host.last(EssayDetailActivity.class).getIntent().getStringExtra("essayId")), 10000));

        RecyclerView mine = userEssays(uid);
        assertTrue(host.runUntil(() -> Views.row(mine, "新买的书") != null, 10000));

        // the user receives another user's goods in person; publishing in the show-off topic offers it
        server.flows().addTopic(new TopicInfo.Builder().topic_id(1).topic_title("晒单").topic_can_public_essay(1)
                .can_remove(0).build(), false);
        int seller = server.flows().addPhoneAccount("13900000032", "secret1", "卖家");
        server.flows().as(seller, 3505, new SWOperateGoodsReq.Builder().operate_type(1).goods_info(new GoodsInfo.Builder()
                .citycode("110100").goods_simple_info(new GoodsSimpleInfo.Builder().name("旧书架").desc("木头的").type(2)
                        .logistics_mode(1).category(1).images(Collections.singletonList("img/1.jpg")).build()).build())
                .build());
        // The seller's goods is the only one the server holds, so index 0 gives its id.
        int goodsId = server.flows().goods().get(0).goods_simple_info.id;
        // The requests that follow go to the server as the user given first, under the numeric
        // command given second, and run in order: the user asks for the goods, confirms the order
        // with logistics mode 1, the seller sets the logistics fee to 0, and then the seller and
        // the user each operate the order, with types 1 and 2.
        server.flows().as(uid, 3507, new SWObtainGoodsReq.Builder().goods_id(goodsId).operate_type(1).build());
        // The request just sent made the only order, so index 0 holds its id.
        int orderId = server.flows().goodsOrders().get(0).goods_order.goods_order_id;
        server.flows().as(uid, 4203, new SWObtainerConfirmGoodsOrderReq.Builder().goods_order_id(orderId)
                .logistics_mode(1).build());
        server.flows().as(seller, 4207, new SWOwnerModifyLogisticsFeeReq.Builder().goods_order_id(orderId)
                .logistics_fee(0).build());
        server.flows().as(seller, 4205, new SWUserOperateOrderReq.Builder().order_id(orderId).operate_type(1).build());
        server.flows().as(uid, 4205, new SWUserOperateOrderReq.Builder().order_id(orderId).operate_type(2).build());

        // Kept so the wait below can tell a newly opened topic-1 screen from the one already open.
        TopicDetailActivity before = host.last(TopicDetailActivity.class);
        Router.build("swapshop://platformapi/topicInfo?topicId=1").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != before
                && Views.shows(host.last(TopicDetailActivity.class), "晒单"), 10000));
        host.last(TopicDetailActivity.class).findViewById(R.id.tt_activity_topic_detail_right).performClick();
        assertTrue(host.runUntil(() -> host.last(EssayGoodsConnectActivity.class) != null, 10000));
        ListView goods = (ListView) host.last(EssayGoodsConnectActivity.class).findViewById(R.id.tt_fragment_list);
        assertTrue(host.runUntil(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0, 10000));
        // getView with a null convert view builds a fresh row for each position; every row showing
        // the goods name gets an item click with its own position and id.
        for (int i = 0; i < goods.getAdapter().getCount(); i++) {
            View row = goods.getAdapter().getView(i, null, goods);
            if (row != null && Views.find(row, TextView.class, "旧书架") != null) {
                goods.performItemClick(row, i, goods.getAdapter().getItemId(i));
            }
        }
        // Choosing the goods opens a new publish screen, so the wait checks it is a different
        // instance from the first and that it shows the goods name.
        assertTrue(host.runUntil(() -> host.last(EssayPublicActivity.class) != screen
                && Views.shows(host.last(EssayPublicActivity.class), "旧书架"), 10000));

        // the 晒单 is published with the goods; in the user's essays a touch on the goods' name opens that goods
        EssayPublicActivity showOff = host.last(EssayPublicActivity.class);
        showOff.findViewById(R.id.tt_activity_send_essay_add_image).performClick();
        // The result reuses the bundle from the first essay; its picture URL still points at the
        // loopback server, which is still running.
        shadowOf(showOff).receiveResult(shadowOf(showOff).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtras(bundle));
        ((EditText) showOff.findViewById(R.id.tt_send_essay_name)).setText("书架到了");
        ((EditText) showOff.findViewById(R.id.tt_essay_content)).setText("很结实");
        // The count is taken before sending, so the wait expects exactly one more kept essay.
        int sent = server.flows().essays().size();
        Views.touch(showOff.findViewById(R.id.tt_send_goods_confirm));
        assertTrue(host.runUntil(() -> server.flows().essays().size() == sent + 1, 10000));
        RecyclerView mineNow = userEssays(uid);
        assertTrue(host.runUntil(() -> Views.row(mineNow, "很结实") != null, 10000));
        // The touch goes to the connected-goods name inside the row, not to the row itself.
        Views.touch(Views.row(mineNow, "很结实").findViewById(R.id.tt_item_essay_connect_goods_name));
        // The goods detail screen gets the id as a string extra, so the id is compared in its
        // string form.
        assertTrue(host.runUntil(() -> host.last(GoodsDetailInfoActivity.class) != null && String.valueOf(goodsId)
                .equals(host.last(GoodsDetailInfoActivity.class).getIntent().getStringExtra("goodsId")), 10000));
    }

    /** The user's essays (我的晒晒), opened anew: their list. */
    private RecyclerView userEssays(int uid) throws Exception {
        // Kept so the wait can tell the newly routed screen from an earlier one of the same class.
        UserEssayActivity before = host.last(UserEssayActivity.class);
        Router.build("swapshop://platformapi/userEssay?uid=" + uid).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserEssayActivity.class) != before, 10000));
        // The list sits inside the refresh layout, so it is looked up through that container's id.
        return (RecyclerView) host.last(UserEssayActivity.class).findViewById(R.id.tt_fragment_refresh_refresh_layout)
                .findViewById(R.id.tt_layout_with_empty_view_recycler_view);
    }

    @Test
    public void articleCoverIsAddedByATouchAndShowsThePickedPicture() throws Exception {
        AppLogin.login(host, server, "13900000033", "写手");
        // The permission is granted before the screen opens, so the picker can be started.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Router.build("swapshop://platformapi/publicEssayArticle").go(host.app);
        assertTrue(host.runUntil(() -> host.last(EssayArticlePublicActivity.class) != null, 10000));
        EssayArticlePublicActivity screen = host.last(EssayArticlePublicActivity.class);

        // the cover's add-image mark opens the picker for one picture
        Views.touch(Views.shown(screen.getWindow().getDecorView(), R.id.tt_layout_essay_article_cover_add_image));
        // peekNextStartedActivityForResult leaves the intent on the queue until it appears; it is
        // taken off only afterwards.
        assertTrue(host.runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 10000));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectAndShowActivity.class.getName(), picker.getComponent().getClassName());
        BitmapUploadEntity picture = new BitmapUploadEntity();
        // The checks that follow look only at layout, the cover view's height and the mark's
        // visibility, not at any picture pixels.
        picture.uploadUrl = "http://127.0.0.1:9/p/2.jpg";
        picture.locationPath = "/nonexistent/cover.jpg";
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        photos.add(picture);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos", photos);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(bundle));

        // the cover picture takes the mark's place
        View cover = screen.findViewById(R.id.tt_layout_essay_article_cover_image);
        // A height above zero shows that the cover view has been made visible and laid out.
        assertTrue(host.runUntil(() -> cover.getHeight() > 0, 10000));
        // The add-image mark is hidden once a cover has been picked.
        assertEquals(View.GONE, screen.findViewById(R.id.tt_layout_essay_article_cover_add_image).getVisibility());
    }
}
