package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.Views;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.protobuf.MsgContent;
import com.telvivio.swapshop.protobuf.MsgInfo;
import com.telvivio.swapshop.protobuf.MultiMediaMsg;
import com.telvivio.swapshop.protobuf.ReplaceMsg;
import com.telvivio.swapshop.protobuf.ReplaceMsgItem;
import com.telvivio.swapshop.protobuf.SWClientSendMsgToServerReq;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;
import com.telvivio.swapshop.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

import server.StubServer;

/**
 * Chat: a text typed on the chat screen with another user and sent by a touch on 发送 reaches the server addressed to
 * that user, and the chat list shows it in its row; a picture that user sends meanwhile shows in the open chat too,
 * and a voice clip of theirs that cannot be fetched shows the failed mark.
 * A message that comes while the user is away is notified, its placeholders filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {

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
    public void typedTextIsSentAndThePictureOfTheOtherUserShown() throws Exception {
        int ann = server.flows().addPhoneAccount("13800000011", "secret1", "Ann");
        int bob = server.flows().addPhoneAccount("13800000012", "secret2", "Bob");
        Host host = new Host();
        AppLogin.logIn(host, "13800000011", "secret1", ann);

        Intent intent = new Intent(host.app, MessageActivity.class).putExtra("uid", bob).putExtra("contact_type", 0);
        MessageActivity chat = AppLogin.launch(host, intent);
        // typed text swaps the photo button for 发送, which the user touches; the box keeps its room beside it
        EditText box = (EditText) chat.findViewById(R.id.message_text);
        box.setText("hello bob");
        View send = chat.findViewById(R.id.send_message_btn);
        assertTrue(host.runUntil(() -> send.isShown() && !send.isLayoutRequested(), 10000));
        assertTrue("message_text is " + box.getWidth() + " wide", box.getWidth() > 0);
        assertEquals("发送", ((TextView) send).getText().toString());
        Views.touch(send);
        assertTrue(host.runUntil(() -> !server.flows().messages().isEmpty(), 20000));

        MsgInfo sent = server.flows().messages().get(0);
        assertEquals(ann, (int) sent.from_user_info.uid);
        assertEquals(bob, (int) sent.to_user_info.uid);
        assertEquals("hello bob", sent.msg_content.msg_text);
        assertEquals("", ((EditText) chat.findViewById(R.id.message_text)).getText().toString());

        // the chat list's rows, as its adapter makes them: the text's row (and its time row) show no loading line
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.message_list)).getRefreshableView();
        assertTrue(host.runUntil(() -> rows(list, "hello bob") == 1, 10000));
        assertTrue(list.getAdapter().getCount() > 1);
        assertEquals(0, rows(list, "加载中..."));

        // Bob's app sends a picture message (its upload's path) while Ann's chat with him is open
        MsgContent picture = new MsgContent.Builder().msg_content_type(2).msg_text("").media_msg(
                new MultiMediaMsg.Builder().file_name("Fp9VLGlHkrKtcaBbAK-8913c-y_k").file_size(422).build()).build();
        server.flows().as(bob, 3141, new SWClientSendMsgToServerReq.Builder().random_number(7).msg_info(
                new MsgInfo.Builder().to_user_info(new UserInfo.Builder().uid(ann).build()).msg_type(1)
                        .is_group_msg(0).msg_content(picture).build()).build());
        assertTrue(host.runUntil(() -> pictureRows(list, "Fp9VLGlHkrKtcaBbAK-8913c-y_k") == 1, 10000));

        // Bob's app sends a voice clip, which cannot be fetched here: its row shows the failed mark
        MsgContent voice = new MsgContent.Builder().msg_content_type(3).msg_text("").media_msg(
                new MultiMediaMsg.Builder().file_name("Vq2KpLmNcXrTbgA-4410d-z_v").file_size(2048).build()).build();
        server.flows().as(bob, 3141, new SWClientSendMsgToServerReq.Builder().random_number(9).msg_info(
                new MsgInfo.Builder().to_user_info(new UserInfo.Builder().uid(ann).build()).msg_type(1)
                        .is_group_msg(0).msg_content(voice).build()).build());
        assertTrue(host.runUntil(() -> failedClipRows(list) == 1, 10000));

        // 拍照 with the camera allowed starts the capture into the app's provider; the photo it hands back is sent
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        Views.touch(chat.findViewById(R.id.take_camera_btn));
        assertTrue(host.runUntil(() -> shadowOf(chat).peekNextStartedActivityForResult() != null, 10000));
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.telvivio.swapshop.fileProvider", output.getScheme() + "://" + output.getAuthority());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(new File(FileUtil.getCachePath(host.app), output.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertTrue(host.runUntil(() -> server.flows().messages().stream().anyMatch(m -> Integer.valueOf(ann)
                .equals(m.from_user_info.uid) && Integer.valueOf(2).equals(m.msg_content.msg_content_type)), 20000));

        // Ann goes to the home screen; meanwhile Bob's app sends a message whose items fill its {} placeholders
        ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
        home.topActivity = home.baseActivity = new ComponentName("com.android.launcher3", "com.android.launcher3.Launcher");
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(home));
        MsgContent replace = new MsgContent.Builder().msg_content_type(5).msg_text("").replace_msg(
                new ReplaceMsg.Builder().spile_text("{}").msg_text("我想用{}换你的{}").replace_msg_items(Arrays.asList(
                        new ReplaceMsgItem.Builder().show_content("耳机").value_type(0).value("耳机").link_type(0).build(),
                        new ReplaceMsgItem.Builder().show_content("台灯").value_type(0).value("台灯").link_type(0).build()))
                        .build()).build();
        server.flows().as(bob, 3141, new SWClientSendMsgToServerReq.Builder().random_number(8).msg_info(
                new MsgInfo.Builder().to_user_info(new UserInfo.Builder().uid(ann).build()).msg_type(1)
                        .is_group_msg(0).msg_content(replace).build()).build());

        NotificationManager notices = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(host.runUntil(() -> shadowOf(notices).getAllNotifications().stream()
                .anyMatch(n -> "Bob:我想用耳机换你的台灯".equals(String.valueOf(n.tickerText))), 10000));
    }

    /** How many of the list's rows show a picture bound to this file. */
    private static int pictureRows(ListView list, String file) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View image = list.getAdapter().getView(i, null, list).findViewById(R.id.message_image);
            if (image != null && file.equals(image.getTag(R.id.imageloader_uri))) {
                count++;
            }
        }
        return count;
    }

    /** How many of the list's rows are voice clips that show the failed mark. */
    private static int failedClipRows(ListView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Messages && ((Messages) item).getDisplayType() == Messages.DISPLAYTYPE_VOICE
                    && list.getAdapter().getView(i, null, list).findViewById(R.id.message_state_failed)
                    .getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }

    /** How many of the list's rows show a TextView with exactly this text. */
    private static int rows(ListView list, String text) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Views.find(list.getAdapter().getView(i, null, list), TextView.class, text) != null) {
                count++;
            }
        }
        return count;
    }
}
