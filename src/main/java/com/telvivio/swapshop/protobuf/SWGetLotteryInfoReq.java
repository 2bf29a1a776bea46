/*
 * Holds a request whose only known field is an opaque byte payload under tag 32, and converts it
 * to and from protobuf bytes through ADAPTER. Any other tag read during decoding is kept as an
 * unknown field and written back after the payload on encode, so the message passes through
 * without losing data. Changes go through newBuilder() followed by build(), and equals and
 * hashCode cover both the payload and the unknown fields.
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

public final class SWGetLotteryInfoReq extends Message<SWGetLotteryInfoReq, SWGetLotteryInfoReq.Builder> {
    public static final ProtoAdapter<SWGetLotteryInfoReq> ADAPTER = new ProtoAdapter_SWGetLotteryInfoReq();

    /**
     * The constructors never apply this default; if attach_data is null, it is skipped by encode
     * and left out of toString.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * 透传数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;
    public SWGetLotteryInfoReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    /**
     * super stores the unknown fields, which equals, hashCode, encode and newBuilder all read
     * back.
     */
    public SWGetLotteryInfoReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetLotteryInfoReq)) return false;
        SWGetLotteryInfoReq o = (SWGetLotteryInfoReq)other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode cache, with 0 meaning not yet computed; the mix of unknown
        // fields and payload matches what equals compares.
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
        // With no payload the buffer stays empty, and replace(0, 2, ...) on an empty buffer still
        // yields "SWGetLotteryInfoReq{}".
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWGetLotteryInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetLotteryInfoReq extends ProtoAdapter<SWGetLotteryInfoReq> {
        ProtoAdapter_SWGetLotteryInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetLotteryInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetLotteryInfoReq value) {
            // Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit in one varint
            // byte, so a 3-byte payload costs 2 + 1 + 3 = 6 bytes. An empty ByteString still costs
            // 3 bytes, since only null is skipped.
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetLotteryInfoReq value) throws IOException {
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetLotteryInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    default: {
                        // Every tag other than 32 lands here: its value is read raw and kept on
                        // the builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetLotteryInfoReq redact(SWGetLotteryInfoReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the payload is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetLotteryInfoReq, Builder> {
        public ByteString attach_data;

        /**
         * There is no list field to set up, so the payload starts as null.
         */
        public Builder() {
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetLotteryInfoReq build() {
            // The payload and any unknown fields gathered on the builder form the new message.
            return new SWGetLotteryInfoReq(attach_data, buildUnknownFields());
        }
    }
}
