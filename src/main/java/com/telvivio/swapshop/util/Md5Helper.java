package com.telvivio.swapshop.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of strings, byte arrays and files, as 16 raw bytes or 32 lowercase hex characters.
 */
public class Md5Helper {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * MD5 of the UTF-8 bytes of content as lowercase hex; null gives "".
     */
    public static String encode(String content) {
        if (content == null) {
            return "";
        }
        return encode(content.getBytes(UTF_8));
    }

    public static String encode(byte[] content) {
        if (content == null) {
            return "";
        }
        return toHex(encodeBinary(content));
    }

    /**
     * The 16 raw digest bytes of the UTF-8 bytes of content, used as a key.
     */
    public static byte[] encodeBinary(String content) {
        return encodeBinary(content == null ? new byte[0] : content.getBytes(UTF_8));
    }

    public static byte[] encodeBinary(byte[] content) {
        return newDigest().digest(content);
    }

    /**
     * MD5 of the file's bytes as lowercase hex, or "" when it cannot be read.
     */
    public static String getFileMD5String(File file) {
        if (file == null || !file.isFile()) {
            return "";
        }
        MessageDigest digest = newDigest();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return toHex(digest.digest());
        } catch (IOException e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // every Java platform provides MD5
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
