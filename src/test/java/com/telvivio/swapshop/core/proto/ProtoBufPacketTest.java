/*
 * Checks that ProtoBufPacket's frames decode back to their header fields and message. A packet
 * built for command 3513 round-trips through getHeader and getProtoBufInputByte. A hand-framed
 * reply with the compression flag set is inflated even with SwapshopApplication.isEmulator on. A
 * flagged but plain body, or a frame cut short, gives null. loginRequest is public and static
 * because ConnectionTest builds its login packets from it.
 */
package com.telvivio.swapshop.core.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.DefaultHeader;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.library.utils.XXTEA;
import com.telvivio.swapshop.library.utils.ZlipHelper;
import com.telvivio.swapshop.protobuf.SWLoginAns;
import com.telvivio.swapshop.protobuf.SWLoginReq;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.util.Md5Helper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import okio.ByteString;

/**
 * A packet the app builds (ProtoBufPacket and its Header) decodes back to its command and message, with the body
 * plain or zlib-compressed as the header's flag says.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtoBufPacketTest {

    /**
     * Saved on construction so tearDown can restore the static flag that one test sets; otherwise
     * the setting would carry into later tests in the same JVM.
     */
    private final boolean emulator = SwapshopApplication.isEmulator;

    @After
    public void tearDown() {
        SwapshopApplication.isEmulator = emulator;
    }

    /** The login request as ActivityService.loginByProtoBuf builds it. */
    public static SWLoginReq loginRequest() {
        // All fields are fixed values, so two calls build equal requests and the decode
        // comparisons can use equals.
        UserPlatformInfo info = new UserPlatformInfo.Builder().login_type(0).login_id("13800000001")
                .login_passwd_token(Md5Helper.encode("secret1")).build();
        // A hand-built authenticator of 15 bytes, not a whole number of 4-byte words, encrypted
        // with the password's binary MD5.
        byte[] auth = XXTEA.encrypt(new byte[]{0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 3, 'a', 'b', 'c'},
                Md5Helper.encodeBinary("secret1"));
        return new SWLoginReq.Builder().encrypted_authenticator(ByteString.of(auth)).login_info(info)
                .distribution_channel_id("official").device_uuid("device-1").build();
    }

    /** A frame with the app's Header: the flag set and the body compressed when compress is true. */
    private static byte[] frame(Header header, byte[] body, boolean compress) {
        // Only the body is compressed; the 20-byte header stays plain so the flag can be read
        // first.
        byte[] payload = compress ? ZlipHelper.compress(body) : body;
        header.setEncrypt((byte) (compress ? 1 : 0));
        // The length counts the whole frame, header included, which is why getLength equals
        // bytes.length for built packets.
        header.setLength(payload.length + 20);
        byte[] head = header.encode().array();
        byte[] all = Arrays.copyOf(head, head.length + payload.length);
        System.arraycopy(payload, 0, all, head.length, payload.length);
        return all;
    }

    @Test
    public void loginPacketDecodesToItsCommandAndMessage() throws Exception {
        SWLoginReq req = loginRequest();
        byte[] bytes = new ProtoBufPacket(3513, 0, req).getBytes();

        // A ProtoBufPacket created with no arguments is used here only to parse headers.
        Header header = new ProtoBufPacket().getHeader(bytes);
        assertEquals(3513, header.getCommandId());
        // The service id is 3 even though the constructor was given only the command id and 0.
        assertEquals(3, header.getServiceId());
        assertEquals(bytes.length, header.getLength());
        // The app sends its own packets uncompressed.
        assertEquals(0, header.getEncrypt());
        assertEquals(req, SWLoginReq.ADAPTER.decode(ProtoBufPacket.getProtoBufInputByte(bytes)));
        // Two packets take different sequence numbers, which is what tells their replies apart.
        Header second = new ProtoBufPacket().getHeader(new ProtoBufPacket(3513, 0, req).getBytes());
        // Each new packet takes a fresh sequence number.
        assertNotEquals(header.getReserved(), second.getReserved());
    }

    @Test
    public void compressedBodyIsInflatedAlsoWithTheEmulatorBit() throws Exception {
        // Restored in tearDown.
        SwapshopApplication.isEmulator = true;
        SWLoginAns ans = new SWLoginAns.Builder().result_code(0).server_time(1700000000)
                .user_info(new UserInfo.Builder().uid(42).nickname("nick").build()).build();
        // 3514 is the login's command id plus one, as replies use; uid 42 goes into the header's
        // user id.
        byte[] bytes = frame(new DefaultHeader(3, 3514, 42), ans.encode(), true);

        Header header = new ProtoBufPacket().getHeader(bytes);
        assertEquals(1, header.getEncrypt());
        assertEquals(3514, header.getCommandId());
        assertEquals(42, header.getUserid());
        assertEquals(ans, SWLoginAns.ADAPTER.decode(ProtoBufPacket.getProtoBufInputByte(bytes)));
        // The same body sent plain is returned as it is.
        assertArrayEquals(ans.encode(),
                ProtoBufPacket.getProtoBufInputByte(frame(new DefaultHeader(3, 3514, 42), ans.encode(), false)));
    }

    @Test
    public void badCompressedBodyOrShortFrameGivesNull() {
        byte[] body = new SWLoginAns.Builder().result_code(0).build().encode();
        Header header = new DefaultHeader(3, 3514, 0);
        header.setEncrypt((byte) 1);
        header.setLength(body.length + 20);
        DataBuffer wrong = header.encode();
        byte[] bytes = Arrays.copyOf(wrong.array(), 20 + body.length);
        // The header promises a compressed body, so getProtoBufInputByte tries to inflate plain
        // bytes, fails, and returns null instead of throwing.
        System.arraycopy(body, 0, bytes, 20, body.length); // flagged as compressed, but plain
        assertNull(ProtoBufPacket.getProtoBufInputByte(bytes));

        byte[] full = frame(new DefaultHeader(3, 3514, 0), body, false);
        // One byte shorter than the length in its header, this frame also gives null.
        assertNull(ProtoBufPacket.getProtoBufInputByte(Arrays.copyOf(full, full.length - 1)));
    }
}
