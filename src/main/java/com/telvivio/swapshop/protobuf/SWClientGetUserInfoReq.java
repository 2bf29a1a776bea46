/*
 * Represents a request that carries a user id and an opaque block of attachment bytes, and
 * converts it to and from the protobuf wire format with the Wire library. Instances are immutable:
 * the Builder collects field values, and `build()` freezes them along with any unknown fields.
 * ADAPTER does all the binary work. Its `decode` fills a fresh Builder tag by tag and then builds,
 * while `encodedSize` and `encode` walk the same fields in the same order, so the computed size
 * matches the bytes written. Tags the class does not know are kept as unknown fields and written
 * back out on encode.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SWClientGetUserInfoReq extends Message<SWClientGetUserInfoReq, SWClientGetUserInfoReq.Builder> {
    /**
     * One shared adapter instance is passed to every message through the base constructor, and
     * other messages that embed this type use it as well.
     */
    public static final ProtoAdapter<SWClientGetUserInfoReq> ADAPTER = new ProtoAdapter_SWClientGetUserInfoReq();

    /**
     * Nothing in this class applies these defaults. A field missing from the input stays null
     * rather than becoming 0 or empty bytes.
     */
    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * 用户id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer uid;

    /**
     * 附加数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Neither constructor validates its arguments, so either field may be null, which means the
     * field is absent and is skipped on encode.
     */
    public SWClientGetUserInfoReq(Integer uid, ByteString attach_data) {
        this(uid, attach_data, ByteString.EMPTY);
    }

    public SWClientGetUserInfoReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientGetUserInfoReq)) return false;
        SWClientGetUserInfoReq o = (SWClientGetUserInfoReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited `hashCode` field, with 0 meaning "not yet computed".
        // Fields are final, so the cache cannot go stale. A message whose real hash happens to be
        // 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every present field appends a leading ", ", and `replace(0, 2, ...)` swaps the first one
        // for the class name. With uid=5 this gives "SWClientGetUserInfoReq{uid=5}". With no
        // fields the buffer is empty, `replace` clamps its end to length 0, and the result is
        // "SWClientGetUserInfoReq{}".
        return builder.replace(0, 2, "SWClientGetUserInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWClientGetUserInfoReq, Builder> {
        public Integer uid;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 用户id
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientGetUserInfoReq build() {
            return new SWClientGetUserInfoReq(uid, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWClientGetUserInfoReq extends ProtoAdapter<SWClientGetUserInfoReq> {
        ProtoAdapter_SWClientGetUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientGetUserInfoReq.class);
        }

        @Override
        public int encodedSize(SWClientGetUserInfoReq value) {
            // Example: uid=5 costs a one-byte key plus a one-byte varint, 2 bytes. Tag 32 needs a
            // two-byte key, so 3 attachment bytes cost 2+1+3=6. With no unknown fields the total
            // is 8.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientGetUserInfoReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientGetUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // `nextTag` returns -1 at the end of this message's bytes. A repeated tag overwrites
            // the earlier value through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from `beginMessage` must be handed back here so the reader returns to the
            // enclosing message's limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWClientGetUserInfoReq redact(SWClientGetUserInfoReq value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
