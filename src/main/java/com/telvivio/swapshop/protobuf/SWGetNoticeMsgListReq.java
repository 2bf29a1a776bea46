/*
 * Holds a request as an immutable protobuf message whose only known field is an opaque byte
 * payload under tag 32. The nested adapter encodes, decodes and redacts it. Tags other than 32 are
 * kept as unknown fields and written back on encode. The Builder has no required field to check.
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

public final class SWGetNoticeMsgListReq extends Message<SWGetNoticeMsgListReq, SWGetNoticeMsgListReq.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<SWGetNoticeMsgListReq> ADAPTER = new ProtoAdapter_SWGetNoticeMsgListReq();

    /**
     * Protobuf default for attach_data; nothing in this class substitutes it for a null field.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Tag 32 gives a two-byte key: (32 << 3) | 2 = 258 exceeds 127, the largest one-byte varint.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetNoticeMsgListReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this type does not define; encode re-emits them.
     */
    public SWGetNoticeMsgListReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetNoticeMsgListReq)) return false;
        SWGetNoticeMsgListReq o = (SWGetNoticeMsgListReq) other;
        // Unknown field bytes count toward equality as well as attach_data.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash; zero stands for not yet computed, so a real hash of zero is recomputed
        // on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With attach_data null the builder is empty and replace still works, giving
        // "SWGetNoticeMsgListReq{}".
        return builder.replace(0, 2, "SWGetNoticeMsgListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetNoticeMsgListReq extends ProtoAdapter<SWGetNoticeMsgListReq> {
        ProtoAdapter_SWGetNoticeMsgListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetNoticeMsgListReq.class);
        }

        @Override
        public int encodedSize(SWGetNoticeMsgListReq value) {
            // With attach_data null and no unknown fields the size is 0, and encode then writes
            // nothing, matching it.
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetNoticeMsgListReq value) throws IOException {
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetNoticeMsgListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag 32 overwrites the earlier payload, so
            // the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage with its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetNoticeMsgListReq redact(SWGetNoticeMsgListReq value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; attach_data is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetNoticeMsgListReq, Builder> {
        public ByteString attach_data;

        public Builder() {
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetNoticeMsgListReq build() {
            // No field is required, so a null attach_data builds without error.
            return new SWGetNoticeMsgListReq(attach_data, buildUnknownFields());
        }
    }
}
