/*
 * Holds a request message with an optional unsigned rant_order_id at tag 1 and optional raw bytes
 * at tag 32, and converts it to and from protobuf wire bytes through its Wire adapter. Either
 * field may be null. encode skips null fields, decode leaves absent fields null, and Builder.build
 * has no required-field check. As a result, empty input decodes to a message with both fields
 * null. Unrecognized tags are kept as unknown fields and written back after the known ones.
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

public final class SWGetRantOrderShareKeyReq extends Message<SWGetRantOrderShareKeyReq, SWGetRantOrderShareKeyReq.Builder> {
    public static final ProtoAdapter<SWGetRantOrderShareKeyReq> ADAPTER = new ProtoAdapter_SWGetRantOrderShareKeyReq();
    /**
     * These are schema defaults only; decode and build leave absent fields null rather than using
     * these values.
     */
    public static final Integer DEFAULT_RANT_ORDER_ID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * UINT32 is read into a signed Integer, so a wire value of 4294967295 appears here as -1.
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

    public SWGetRantOrderShareKeyReq(Integer rant_order_id, ByteString attach_data) {
        this(rant_order_id, attach_data, ByteString.EMPTY);
    }

    /**
     * The unknown field bytes go to Message, which keeps them for re-encoding and for equals and
     * hashCode.
     */
    public SWGetRantOrderShareKeyReq(Integer rant_order_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_order_id = rant_order_id;
        this.attach_data = attach_data;
    }

    public SWGetRantOrderShareKeyReq.Builder newBuilder() {
        SWGetRantOrderShareKeyReq.Builder builder = new SWGetRantOrderShareKeyReq.Builder();
        builder.rant_order_id = this.rant_order_id;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWGetRantOrderShareKeyReq)) {
            return false;
        } else {
            SWGetRantOrderShareKeyReq o = (SWGetRantOrderShareKeyReq) other;
            // Unknown fields take part in equality, so requests that differ only in unrecognized
            // tags compare unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.rant_order_id, o.rant_order_id) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the field inherited from Message, and 0 means "not yet computed";
        // the final fields keep the cached value valid.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.rant_order_id != null ? this.rant_order_id.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.rant_order_id != null) {
            builder.append(", rant_order_id=").append(this.rant_order_id);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // With both fields null the buffer is empty. StringBuilder.replace clamps its end to the
        // length, so the result is "SWGetRantOrderShareKeyReq{}".
        return builder.replace(0, 2, "SWGetRantOrderShareKeyReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetRantOrderShareKeyReq extends ProtoAdapter<SWGetRantOrderShareKeyReq> {
        ProtoAdapter_SWGetRantOrderShareKeyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetRantOrderShareKeyReq.class);
        }

        public int encodedSize(SWGetRantOrderShareKeyReq value) {
            // This must match what encode writes. For example, rant_order_id 5 with attach_data
            // null gives 1 key byte (1 << 3 = 8) plus 1 varint byte, so 2 bytes, plus the unknown
            // field bytes.
            return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetRantOrderShareKeyReq value) throws IOException {
            if (value.rant_order_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // The preserved unknown fields are written last, so tags this code does not know
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetRantOrderShareKeyReq decode(ProtoReader reader) throws IOException {
            SWGetRantOrderShareKeyReq.Builder builder = new SWGetRantOrderShareKeyReq.Builder();
            // The token marks this message's bounds; nextTag returns -1 at their end, and
            // endMessage must receive the same token.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag repeats in the input, the builder keeps the last value read.
                switch (tag) {
                    case 1:
                        builder.rant_order_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is decoded with the raw adapter for its wire type
                        // and kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are removed; rant_order_id and attach_data are copied unchanged.
         */
        public SWGetRantOrderShareKeyReq redact(SWGetRantOrderShareKeyReq value) {
            SWGetRantOrderShareKeyReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder filled by decode or by callers, with nothing validated at any step.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetRantOrderShareKeyReq, SWGetRantOrderShareKeyReq.Builder> {
        public Integer rant_order_id;
        public ByteString attach_data;

        public Builder() {
        }

        public SWGetRantOrderShareKeyReq.Builder rant_order_id(Integer rant_order_id) {
            this.rant_order_id = rant_order_id;
            return this;
        }

        public SWGetRantOrderShareKeyReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetRantOrderShareKeyReq build() {
            // No field is required here, so any combination of values, including all null, builds
            // a message.
            return new SWGetRantOrderShareKeyReq(this.rant_order_id, this.attach_data, this.buildUnknownFields());
        }
    }
}
