/*
 * Holds a request made of an optional rant_order_id and opaque attach_data bytes, and turns it
 * into protobuf wire bytes and back through the Wire library. Builder collects the fields, and
 * build creates the immutable message with no required-field check. The ADAPTER writes each
 * non-null field in tag order 1 then 32, followed by unknown fields kept from decoding, and
 * decodes by filling a Builder. hashCode caches its result in the inherited field on first use.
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

public final class RTGetRantOrderShareKeyV2Req extends Message<RTGetRantOrderShareKeyV2Req, RTGetRantOrderShareKeyV2Req.Builder> {
    public static final ProtoAdapter<RTGetRantOrderShareKeyV2Req> ADAPTER = new ProtoAdapter_RTGetRantOrderShareKeyV2Req();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class applies this default: an absent rant_order_id decodes and builds as
     * null, not 0.
     */
    public static final Integer DEFAULT_RANT_ORDER_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Optional uint32; nothing here checks that it is set.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_order_id;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields, while messages from decode go through Builder and keep any
     * extra tags.
     */
    public RTGetRantOrderShareKeyV2Req(Integer rant_order_id, ByteString attach_data) {
        this(rant_order_id, attach_data, ByteString.EMPTY);
    }

    public RTGetRantOrderShareKeyV2Req(Integer rant_order_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_order_id = rant_order_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rant_order_id = rant_order_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantOrderShareKeyV2Req)) return false;
        RTGetRantOrderShareKeyV2Req o = (RTGetRantOrderShareKeyV2Req) other;
        // Preserved unknown fields count toward equality, just as the known fields do.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(rant_order_id, o.rant_order_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Starts from the unknown-fields hash, then folds in each field by multiplying by 37 and
        // adding its hash, or 0 when the field is null; 0 in the cache means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // If both fields are null the buffer is empty; StringBuilder.replace clamps the end index
        // to the length, so the result is RTGetRantOrderShareKeyV2Req{}.
        if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "RTGetRantOrderShareKeyV2Req{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RTGetRantOrderShareKeyV2Req, Builder> {
        public Integer rant_order_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder rant_order_id(Integer rant_order_id) {
            this.rant_order_id = rant_order_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTGetRantOrderShareKeyV2Req build() {
            // Never throws, since every field may be null, so decoding empty input gives a message
            // with both fields null.
            return new RTGetRantOrderShareKeyV2Req(rant_order_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetRantOrderShareKeyV2Req extends ProtoAdapter<RTGetRantOrderShareKeyV2Req> {
        ProtoAdapter_RTGetRantOrderShareKeyV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderShareKeyV2Req.class);
        }

        @Override
        public int encodedSize(RTGetRantOrderShareKeyV2Req value) {
            // For example, rant_order_id 5 alone is 2 bytes: one key byte, (1 << 3) | 0 = 8, and
            // one value byte. An attach_data of 5 bytes adds 2 key bytes, 1 length byte and 5
            // payload bytes, for 10 in all.
            return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetRantOrderShareKeyV2Req value) throws IOException {
            // Null fields are skipped entirely, matching encodedSize, so a reader sees them as
            // absent.
            if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetRantOrderShareKeyV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes bracketed by beginMessage run out; a repeated tag
            // overwrites the builder field, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is decoded raw for its wire type and kept as an unknown field,
                    // which encode writes after the known ones.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTGetRantOrderShareKeyV2Req redact(RTGetRantOrderShareKeyV2Req value) {
            // No field here is singled out for redaction, so redact keeps both values and only
            // drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
