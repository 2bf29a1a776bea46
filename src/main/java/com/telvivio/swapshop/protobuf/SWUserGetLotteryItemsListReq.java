/*
 * Defines an immutable Wire protobuf message with a uint32 field at tag 1 and a bytes field at tag
 * 32, its Builder, and the adapter that encodes and decodes it. Values set on a Builder reach the
 * constructor through build(), along with any unknown fields the Builder collected. The adapter's
 * decode reads tags into a fresh Builder and keeps unrecognised ones as unknown fields, and encode
 * writes the two fields in tag order, then the unknown bytes.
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

public final class SWUserGetLotteryItemsListReq extends Message<SWUserGetLotteryItemsListReq, SWUserGetLotteryItemsListReq.Builder> {
    /**
     * The constructor passes this to the Message superclass, so serialization of this type always
     * goes through this adapter.
     */
    public static final ProtoAdapter<SWUserGetLotteryItemsListReq> ADAPTER = new ProtoAdapter_SWUserGetLotteryItemsListReq();

    /**
     * Neither default is applied by the constructor or by decode. An unset field stays null and
     * encode skips it.
     */
    public static final Integer DEFAULT_BATCH_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer batch_type;

    /**
     * Tag 32 has a two-byte key (32 << 3 | 2 = 258 is more than 127), so even an empty value costs
     * 3 bytes: the key plus a zero length.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWUserGetLotteryItemsListReq(Integer batch_type, ByteString attach_data) {
        // Starts with no unknown fields.
        this(batch_type,attach_data, ByteString.EMPTY);
    }

    public SWUserGetLotteryItemsListReq(Integer batch_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.batch_type = batch_type;
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.batch_type = batch_type;
        builder.attach_data = attach_data;
        // Carries this message's unknown fields over, so a message rebuilt from this Builder keeps
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetLotteryItemsListReq)) return false;
        SWUserGetLotteryItemsListReq o = (SWUserGetLotteryItemsListReq) other;
        // Unknown fields are compared too, so equal batch_type and attach_data are not enough for
        // equality.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(batch_type, o.batch_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed. A hash that is
        // genuinely 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (batch_type != null ? batch_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (batch_type != null) builder.append(", batch_type=").append(batch_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part begins with ", ", and replacing the first two characters inserts the class
        // name. With no field set the builder is empty, and the result is
        // "SWUserGetLotteryItemsListReq{}".
        return builder.replace(0, 2, "SWUserGetLotteryItemsListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetLotteryItemsListReq, Builder> {
        public Integer batch_type;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder batch_type(Integer batch_type) {
            this.batch_type = batch_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetLotteryItemsListReq build() {
            // Builds without checking anything, so null fields are allowed and are left out when
            // encoding.
            return new SWUserGetLotteryItemsListReq(batch_type,attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetLotteryItemsListReq extends ProtoAdapter<SWUserGetLotteryItemsListReq> {
        ProtoAdapter_SWUserGetLotteryItemsListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLotteryItemsListReq.class);
        }

        @Override
        public int encodedSize(SWUserGetLotteryItemsListReq value) {
            // Must agree byte for byte with encode. For example, batch_type 1 and attach_data of 4
            // bytes give 2 + (2 + 1 + 4) = 9 bytes, plus the size of any unknown fields.
            return (value.batch_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.batch_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetLotteryItemsListReq value) throws IOException {
            if (value.batch_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.batch_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Appends the preserved unknown bytes after the known fields, so a round trip through
            // this class keeps fields it does not know about.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetLotteryItemsListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. If a tag appears twice,
            // the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.batch_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads an unrecognised field as raw data by its wire type, so the reader
                        // moves past it and the value is kept.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token returned by beginMessage to close this message's span.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWUserGetLotteryItemsListReq redact(SWUserGetLotteryItemsListReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped. batch_type and attach_data are kept because neither
            // is treated as redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
