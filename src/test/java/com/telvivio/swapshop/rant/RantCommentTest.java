package com.telvivio.swapshop.rant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.rant.RantCommentEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.StubServer;

/** Editing a rent comment with photos: refused when empty, sent with text and a photo. */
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
    public void commentNeedsContentAndIsSentWithPhoto() throws Exception {
        AppLogin.login(host, server, "13900000041", "评论者");
        // as RantCommentSkuAdapter opens it for one goods of an order
        Intent intent = new Intent(host.app, RantCommentEditActivity.class);
        intent.putExtra("rant_sku_order_id", 7);
        intent.putExtra("operation_id", 50);
        RantCommentEditActivity edit = (RantCommentEditActivity) host.launch(intent);
        host.runUntil(() -> false, 500);

        edit.findViewById(R.id.tt_activity_rant_comment_public_confirm).performClick();
        assertEquals("编辑些内容再发布吧", ShadowToast.getTextOfLatestToast());

        // the add tile opens the picker, which hands back an uploaded photo
        GridView icons = (GridView) edit.findViewById(R.id.tt_rant_comment_icon);
        icons.performItemClick(null, icons.getAdapter().getCount() - 1, 0);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(PhotoSelectAndShowActivity.class.getName(), picker.getComponent().getClassName());
        BitmapUploadEntity photo = new BitmapUploadEntity();
        photo.uploadUrl = "http://127.0.0.15/p/c1.jpg";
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
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }
}
