package com.telvivio.swapshop.core.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.library.utils.XXTEA;
import com.telvivio.swapshop.library.utils.ZlipHelper;
import com.telvivio.swapshop.util.Md5Helper;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.DeflaterOutputStream;

/**
 * XXTEA as the login uses it (authenticator encrypted with the password's MD5, session key decrypted with it) and
 * ZlipHelper as ProtoBufPacket uses it for flagged bodies.
 */
public class CipherTest {

    /** The authenticator as ActivityService.loginByProtoBuf lays it out: version, platform, uid, device id. */
    private static byte[] authenticator() {
        DataBuffer b = new DataBuffer();
        b.writeShort(1);
        b.writeShort(1);
        b.writeInt(0);
        b.writeString("0f3c9a5e-uuid");
        return b.array();
    }

    @Test
    public void xxteaMatchesTheStandardCipher() {
        // The published XXTEA test vector: the server side decrypts with the standard algorithm.
        byte[] plain = "Hello World! 你好，中国！".getBytes(StandardCharsets.UTF_8);
        byte[] key = "1234567890".getBytes(StandardCharsets.UTF_8);
        byte[] encrypted = XXTEA.encrypt(plain, key);
        assertEquals("QncB1C0rHQoZ1eRiPM4dsZtRi9pNrp7sqvX76cFXvrrIHXL6", Base64.getEncoder().encodeToString(encrypted));
        assertArrayEquals(plain, XXTEA.decrypt(encrypted, key));
    }

    @Test
    public void loginKeysRoundTripOnlyWithTheSamePassword() {
        byte[] auth = authenticator();
        assertEquals(1, auth.length % 4); // not a whole number of words: the padding must be cut off again
        byte[] authKey = Md5Helper.encodeBinary("secret1");
        byte[] encrypted = XXTEA.encrypt(auth, authKey);
        assertArrayEquals(auth, XXTEA.decrypt(encrypted, authKey));

        byte[] session = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        byte[] sessionFromServer = XXTEA.encrypt(session, authKey);
        assertArrayEquals(session, XXTEA.decrypt(sessionFromServer, authKey));
        assertFalse(Arrays.equals(session, XXTEA.decrypt(sessionFromServer, Md5Helper.encodeBinary("secret2"))));
    }

    @Test
    public void zlibBodiesRoundTripAndTruncatedOnesFail() throws Exception {
        byte[] body = new byte[5000]; // more than the helper's 1024-byte buffer
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i % 61);
        }
        assertArrayEquals(body, ZlipHelper.decompress(ZlipHelper.compress(body)));

        // A body compressed by a plain zlib stream (as a server writes it) inflates too.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream zip = new DeflaterOutputStream(out)) {
            zip.write(body);
        }
        assertArrayEquals(body, ZlipHelper.decompress(out.toByteArray()));
        // An answer with no field set encodes to no bytes; its compressed body inflates to none.
        assertArrayEquals(new byte[0], ZlipHelper.decompress(ZlipHelper.compress(new byte[0])));

        byte[] compressed = ZlipHelper.compress(body);
        try {
            ZlipHelper.decompress(Arrays.copyOf(compressed, compressed.length / 2));
            fail("a truncated body must not inflate");
        } catch (IOException expected) {
        }
    }
}
