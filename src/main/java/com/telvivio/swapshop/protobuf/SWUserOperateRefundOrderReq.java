/*
 * Immutable Wire protocol-buffer request with an optional nested LeaseOrderInfo, an optional
 * unsigned operation_type and an opaque byte payload under tag 32. None of its fields is required,
 * so Builder.build() never rejects input, and a request with every field null encodes to nothing
 * beyond its unknown fields. The nested adapter writes the fields in tag order and skips nulls. It
 * decodes by filling a Builder, keeping undeclared tags as unknown fields for a faithful
 * re-encode.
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

public final class SWUserOperateRefundOrderReq extends Message<SWUserOperateRefundOrderReq, SWUserOperateRefundOrderReq.Builder> {
    public static final ProtoAdapter<SWUserOperateRefundOrderReq> ADAPTER = new ProtoAdapter_SWUserOperateRefundOrderReq();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding never applies these defaults; an absent operation_type or attach_data stays null.
     */
    public static final Integer DEFAULT_OPERATION_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * A nested message is written as key, then length, then its own encoding, which
     * LeaseOrderInfo.ADAPTER produces.
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.LeaseOrderInfo#ADAPTER"
    )
    public final LeaseOrderInfo lease_order_info;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operation_type;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a request with no unknown fields.
     */
    public SWUserOperateRefundOrderReq(LeaseOrderInfo lease_order_info, Integer operation_type, ByteString attach_data) {
        this(lease_order_info, operation_type, attach_data, ByteString.EMPTY);
    }

    public SWUserOperateRefundOrderReq(LeaseOrderInfo lease_order_info, Integer operation_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lease_order_info = lease_order_info;
        this.operation_type = operation_type;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // References and unknown fields are shared with the builder; building from it creates a
        // separate request and leaves this one untouched.
        Builder builder = new Builder();
        builder.lease_order_info = lease_order_info;
        builder.operation_type = operation_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserOperateRefundOrderReq)) return false;
        SWUserOperateRefundOrderReq o = (SWUserOperateRefundOrderReq) other;
        // Unrecognised bytes count too, so requests differing only in unknown fields are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(lease_order_info, o.lease_order_info)
                && Internal.equals(operation_type, o.operation_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the value, with 0 meaning not computed; a true hash
        // of 0 is recomputed each call to the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lease_order_info != null ? lease_order_info.hashCode() : 0);
            result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (lease_order_info != null) builder.append(", lease_order_info=").append(lease_order_info);
        if (operation_type != null) builder.append(", operation_type=").append(operation_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first present field is replaced by the class name: nothing set
        // gives SWUserOperateRefundOrderReq{}, and operation_type 2 alone gives
        // SWUserOperateRefundOrderReq{operation_type=2}.
        return builder.replace(0, 2, "SWUserOperateRefundOrderReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserOperateRefundOrderReq extends ProtoAdapter<SWUserOperateRefundOrderReq> {
        ProtoAdapter_SWUserOperateRefundOrderReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateRefundOrderReq.class);
        }

        @Override
        public int encodedSize(SWUserOperateRefundOrderReq value) {
            // Every term is guarded, so an empty request sizes to its unknown-field bytes alone,
            // possibly 0. Example: operation_type 300 costs 1 key byte plus 2 varint bytes, 3 in
            // all; this must match what encode writes.
            return (value.lease_order_info != null ? LeaseOrderInfo.ADAPTER.encodedSizeWithTag(1, value.lease_order_info) : 0)
                    + (value.operation_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operation_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserOperateRefundOrderReq value) throws IOException {
            if (value.lease_order_info != null) LeaseOrderInfo.ADAPTER.encodeWithTag(writer, 1, value.lease_order_info);
            if (value.operation_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operation_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Preserved unknown fields are appended after the declared tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserOperateRefundOrderReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair on this token; the loop stops when nextTag
            // reports the end of this message with -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value; the last one wins.
                    case 1: builder.lease_order_info(LeaseOrderInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.operation_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Undeclared tags are decoded raw by wire type and stored, so a later
                        // encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // With no required fields, this build never throws, whatever subset of tags arrived.
            return builder.build();
        }

        @Override
        public SWUserOperateRefundOrderReq redact(SWUserOperateRefundOrderReq value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into the nested LeaseOrderInfo, keeps operation_type and
            // attach_data, and then discards unknown fields.
            if (builder.lease_order_info != null) builder.lease_order_info = LeaseOrderInfo.ADAPTER.redact(builder.lease_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserOperateRefundOrderReq, Builder> {
        public LeaseOrderInfo lease_order_info;

        public Integer operation_type;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder lease_order_info(LeaseOrderInfo lease_order_info) {
            this.lease_order_info = lease_order_info;
            return this;
        }

        public Builder operation_type(Integer operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserOperateRefundOrderReq build() {
            // No required-field check is made; any field may be null, and unknown fields gathered
            // during decoding are attached.
            return new SWUserOperateRefundOrderReq(lease_order_info, operation_type, attach_data, super.buildUnknownFields());
        }
    }
}
