package com.telvivio.swapshop.essay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.EssayPublicActivity;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.StubServer;

/** Publishing an essay: what the screen asks for before it sends anything. */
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
    public void publishAsksForPicturesThenTitleAndSendsNothingMeanwhile() throws Exception {
        // as TopicDetailActivity opens it for its topic
        Intent intent = new Intent(host.app, EssayPublicActivity.class);
        intent.putExtra("essay_topic_info", new TopicInfo.Builder().topic_id(3).topic_title("晒书").build());
        EssayPublicActivity screen = (EssayPublicActivity) host.launch(intent);
        host.runUntil(() -> false, 500);

        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请选择您的图片", ShadowToast.getTextOfLatestToast());

        // the picker hands back an uploaded picture
        screen.findViewById(R.id.tt_activity_send_essay_add_image).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectAndShowActivity.class.getName(), picker.getComponent().getClassName());
        BitmapUploadEntity picture = new BitmapUploadEntity();
        picture.uploadUrl = "http://127.0.0.15/p/1.jpg";
        ArrayList<BitmapUploadEntity> photos = new ArrayList<>();
        photos.add(picture);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos", photos);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtras(bundle));

        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.flows().essays().isEmpty());

        ((EditText) screen.findViewById(R.id.tt_send_essay_name)).setText("我的书架");
        ((EditText) screen.findViewById(R.id.tt_essay_content)).setText("新买的书");
        screen.findViewById(R.id.tt_send_goods_confirm).performClick();
        // the page template comes from core first (the stand-in answers it empty, so publishing stops here)
        assertEquals("生成晒晒失败", ShadowToast.getTextOfLatestToast());
    }
}
