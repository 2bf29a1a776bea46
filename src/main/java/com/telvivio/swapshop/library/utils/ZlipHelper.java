package com.telvivio.swapshop.library.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib compression of packet bodies. A body whose header carries the compression flag 1 is
 * decompressed with {@link #decompress(byte[])}.
 */
public class ZlipHelper {

    private static final int BUFFER_SIZE = 1024;

    private ZlipHelper() {
    }

    /**
     * Compresses data into the zlib format (with the zlib header and checksum).
     */
    public static byte[] compress(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(data.length, 16));
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                out.write(buffer, 0, count);
            }
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    /**
     * Decompresses zlib data. Throws IOException when the data is not valid zlib data or ends
     * before the stream is complete.
     */
    public static byte[] decompress(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(data.length * 2, 16));
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                if (count == 0 && !inflater.finished()
                        && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("incomplete zlib data");
                }
                out.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            throw new IOException("bad zlib data: " + e.getMessage());
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
