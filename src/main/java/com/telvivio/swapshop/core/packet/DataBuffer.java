package com.telvivio.swapshop.core.packet;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

import java.nio.charset.Charset;

/**
 * Big-endian byte buffer for packets, over a netty ChannelBuffer. Reads start at the front and
 * move forward; writes append at the end.
 */
public class DataBuffer {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private ChannelBuffer buffer;

    /**
     * An empty buffer that grows as it is written.
     */
    public DataBuffer() {
        buffer = ChannelBuffers.dynamicBuffer();
    }

    /**
     * A buffer of exactly this many bytes; writing past the end throws.
     */
    public DataBuffer(int length) {
        buffer = ChannelBuffers.buffer(length);
    }

    /**
     * Wraps a received frame without copying it.
     */
    public DataBuffer(ChannelBuffer buffer) {
        this.buffer = buffer;
    }

    public ChannelBuffer getOrignalBuffer() {
        return buffer;
    }

    /**
     * Every byte written so far, from the start of the buffer whatever has been read already.
     */
    public byte[] array() {
        byte[] bytes = new byte[buffer.writerIndex()];
        buffer.getBytes(0, bytes);
        return bytes;
    }

    public int readableBytes() {
        return buffer.readableBytes();
    }

    public void writeByte(int value) {
        buffer.writeByte(value);
    }

    public byte readByte() {
        return buffer.readByte();
    }

    public void writeShort(int value) {
        buffer.writeShort(value);
    }

    public short readShort() {
        return buffer.readShort();
    }

    public void writeInt(int value) {
        buffer.writeInt(value);
    }

    public int readInt() {
        return buffer.readInt();
    }

    public void writeBytes(byte[] bytes) {
        buffer.writeBytes(bytes);
    }

    /**
     * Throws when fewer than length bytes are left.
     */
    public byte[] readBytes(int length) {
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return bytes;
    }

    /**
     * The string goes out as its UTF-8 length (int) followed by the UTF-8 bytes; null is written
     * as length 0.
     */
    public void writeString(String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(UTF_8);
        buffer.writeInt(bytes.length);
        buffer.writeBytes(bytes);
    }

    /**
     * Appends the bytes still unread in the other buffer and consumes them there.
     */
    public void writeDataBuffer(DataBuffer other) {
        if (other == null || other.buffer == null) {
            return;
        }
        buffer.writeBytes(other.buffer);
    }
}
