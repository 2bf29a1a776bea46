package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.chenenyu.router.Router;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.essay.EssayPublicActivity;
import com.telvivio.swapshop.ui.essay.TopicDetailActivity;
import com.telvivio.swapshop.ui.essay.UserEssayActivity;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;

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
 * Publishing an essay from its topic: what the screen asks for first, then its page made from the server's template
 * and uploaded, and the essay in its topic, in the channel and in the user's essays.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayPublicTest {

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
    public void essayPublishedFromItsTopicShowsInTopicChannelAndUserEssays() throws Exception {
        server.flows().addTopic(new TopicInfo.Builder().topic_id(3).topic_title("晒书").topic_can_public_essay(1)
                .can_remove(0).build(), true);
        int uid = AppLogin.login(host, server, "13900000031", "书虫");

        // the publish button of the topic's detail opens the publish screen for that topic
        Router.build("swapshop://platformapi/topicInfo?topicId=3").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != null, 10000));
        TopicDetailActivity topic = host.last(TopicDetailActivity.class);
        assertTrue(host.runUntil(() -> Views.shows(topic, "晒书"), 10000));
        topic.findViewById(R.id.tt_activity_topic_detail_right).performClick();
        assertTrue(host.runUntil(() -> host.last(EssayPublicActivity.class) != null, 10000));
        EssayPublicActivity screen = host.last(EssayPublicActivity.class);

        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请选择您的图片", ShadowToast.getTextOfLatestToast());

        // the picker hands back an uploaded picture
        screen.findViewById(R.id.tt_activity_send_essay_add_image).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectAndShowActivity.class.getName(), picker.getComponent().getClassName());
        BitmapUploadEntity picture = new BitmapUploadEntity();
        picture.uploadUrl = "http://127.0.0.1:9/p/1.jpg";
        picture.width = 400;
        picture.height = 300;
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        photos.add(picture);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos", photos);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(bundle));

        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.flows().essays().isEmpty());

        // the page template has come with the login; the page is made from it, uploaded, and the essay sent
        assertTrue(host.runUntil(() -> !TextUtils.isEmpty(UserCache.getInstant().essayModelHead), 10000));
        ((EditText) screen.findViewById(R.id.tt_send_essay_name)).setText("我的书架");
        ((EditText) screen.findViewById(R.id.tt_essay_content)).setText("新买的书");
        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertTrue(host.runUntil(() -> "上传晒晒成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        EssayInfo kept = server.flows().essays().get(0);
        // the page went to the upload storage, which names it by its etag
        assertTrue(kept.essay_weburl.startsWith("http://" + StubServer.host() + "/"));
        assertEquals(Collections.singletonList(3), kept.essay_topic_ids);

        // it shows in its topic, in the channel and in the user's essays
        Router.build("swapshop://platformapi/topicInfo?topicId=3").go(host.app);
        assertTrue(host.runUntil(() -> host.last(TopicDetailActivity.class) != topic, 10000));
        RecyclerView topicRows = (RecyclerView) host.last(TopicDetailActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(topicRows, "新买的书") != null, 10000));

        MainActivity main = (MainActivity) host.launch(new Intent(host.app, MainActivity.class));
        main.findViewById(R.id.tabbutton_secendPage).findViewById(R.id.tab_btn_container).performClick();
        assertTrue(host.runUntil(() -> Views.tabRow(main, "新买的书") != null, 10000));

        Router.build("swapshop://platformapi/userEssay?uid=" + uid).go(host.app);
        assertTrue(host.runUntil(() -> host.last(UserEssayActivity.class) != null, 10000));
        RecyclerView mine = (RecyclerView) host.last(UserEssayActivity.class)
                .findViewById(R.id.tt_fragment_refresh_refresh_layout)
                .findViewById(R.id.tt_layout_with_empty_view_recycler_view);
        assertTrue(host.runUntil(() -> Views.row(mine, "新买的书") != null, 10000));
    }
}
