package com.telvivio.swapshop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telvivio.swapshop.AppLogin;
import com.telvivio.swapshop.Host;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.MsgInfo;
import com.telvivio.swapshop.ui.main.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Chat: a text typed on the chat screen with another user reaches the server addressed to that user. */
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
    public void typedTextIsSentToTheOtherUser() throws Exception {
        int ann = server.flows().addPhoneAccount("13800000011", "secret1", "Ann");
        int bob = server.flows().addPhoneAccount("13800000012", "secret2", "Bob");
        Host host = new Host();
        AppLogin.logIn(host, "13800000011", "secret1", ann);

        Intent intent = new Intent(host.app, MessageActivity.class).putExtra("uid", bob).putExtra("contact_type", 0);
        MessageActivity chat = AppLogin.launch(host, intent);
        ((EditText) chat.findViewById(R.id.message_text)).setText("hello bob");
        chat.findViewById(R.id.send_message_btn).performClick();
        assertTrue(host.runUntil(() -> !server.flows().messages().isEmpty(), 20000));

        MsgInfo sent = server.flows().messages().get(0);
        assertEquals(ann, (int) sent.from_user_info.uid);
        assertEquals(bob, (int) sent.to_user_info.uid);
        assertEquals("hello bob", sent.msg_content.msg_text);
        assertEquals("", ((EditText) chat.findViewById(R.id.message_text)).getText().toString());
    }
}
