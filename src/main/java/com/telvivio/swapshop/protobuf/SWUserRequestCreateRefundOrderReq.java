/*
 * Holds a refund-order request made of an optional LeaseOrderInfo (tag 1) and an opaque byte
 * payload (tag 32), and converts it to and from protobuf bytes with the Wire runtime. Instances
 * are immutable. Changes go through newBuilder(), which copies every field plus the unknown fields
 * into a mutable Builder whose build() makes a fresh message. The nested adapter, published as
 * ADAPTER, sizes, writes, reads and redacts messages. Its decode fills a Builder tag by tag,
 * keeping unrecognised tags as unknown fields that encode writes back after the known ones.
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

public final class SWUserRequestCreateRefundOrderReq extends Message<SWUserRequestCreateRefundOrderReq, SWUserRequestCreateRefundOrderReq.Builder> {
    /**
     * Shared codec for this type, assigned in the static block; every instance hands it to the
     * Message superclass in the constructor.
     */
    public static final ProtoAdapter<SWUserRequestCreateRefundOrderReq> ADAPTER;

    /**
     * Decoding leaves an absent attach_data as null, and the adapter never fills this constant in.
     */
    public static final ByteString DEFAULT_ATTACH_DATA;

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.telvivio.swapshop.protobuf.LeaseOrderInfo#ADAPTER",
            tag = 1)
    public final LeaseOrderInfo lease_order_info;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32)
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields, so encoding writes only the two known fields.
     */
    public SWUserRequestCreateRefundOrderReq(LeaseOrderInfo lease_order_info, ByteString attach_data) {
        this(lease_order_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Unknown fields are the raw bytes of tags this class does not recognise, kept so that
     * re-encoding does not drop them.
     */
    public SWUserRequestCreateRefundOrderReq(LeaseOrderInfo lease_order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lease_order_info = lease_order_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lease_order_info = lease_order_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SWUserRequestCreateRefundOrderReq))
            return false;
        SWUserRequestCreateRefundOrderReq o = (SWUserRequestCreateRefundOrderReq) other;
        return true && Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(lease_order_info, o.lease_order_info) && Internal.equals(
                attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on each call. Each step multiplies by 37
        // and adds the next field's hash, or 0 for null. With unknown-fields hash u, lease hash l
        // and attach hash a, the result is (u*37+l)*37+a.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lease_order_info != null ? lease_order_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lease_order_info != null) builder.append(", lease_order_info=").append(lease_order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is prefixed with ", " and replace swaps the first two characters for
        // the class name and a brace. With nothing set the buffer is empty, replace clamps to its
        // length, and the output is just the name followed by {}.
        return builder.replace(0, 2, "SWUserRequestCreateRefundOrderReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_SWUserRequestCreateRefundOrderReq();
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<SWUserRequestCreateRefundOrderReq, Builder> {
        public LeaseOrderInfo lease_order_info;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder lease_order_info(LeaseOrderInfo lease_order_info) {
            this.lease_order_info = lease_order_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserRequestCreateRefundOrderReq build() {
            return new SWUserRequestCreateRefundOrderReq(lease_order_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserRequestCreateRefundOrderReq
            extends ProtoAdapter<SWUserRequestCreateRefundOrderReq> {
        ProtoAdapter_SWUserRequestCreateRefundOrderReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserRequestCreateRefundOrderReq.class);
        }

        @Override
        public int encodedSize(SWUserRequestCreateRefundOrderReq value) {
            // Null fields add nothing. The key for tag 1 with length-delimited encoding is
            // (1<<3)|2 = 10, one varint byte. Tag 32 gives (32<<3)|2 = 258, which needs two bytes.
            // Stored unknown-field bytes are counted as they are.
            return (value.lease_order_info != null ? LeaseOrderInfo.ADAPTER.encodedSizeWithTag(1, value.lease_order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserRequestCreateRefundOrderReq value) throws IOException {
            if (value.lease_order_info != null) LeaseOrderInfo.ADAPTER.encodeWithTag(writer, 1, value.lease_order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserRequestCreateRefundOrderReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value through the setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.lease_order_info(LeaseOrderInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type
                        // rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWUserRequestCreateRefundOrderReq redact(SWUserRequestCreateRefundOrderReq value) {
            Builder builder = value.newBuilder();
            // Only the nested order info is redacted recursively. attach_data is copied unchanged,
            // and every unknown field is dropped.
            if (builder.lease_order_info != null)
                builder.lease_order_info = LeaseOrderInfo.ADAPTER.redact(builder.lease_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
