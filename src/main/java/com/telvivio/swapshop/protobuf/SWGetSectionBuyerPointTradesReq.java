/*
 * Holds a request message with a repeated list of unsigned 32-bit trade ids (tag 1), an optional
 * trade type (tag 2) and an optional opaque byte payload (tag 32), and converts it to and from the
 * protobuf wire format. Values are collected in the nested Builder, which the adapter's decode
 * also fills one tag at a time before calling build. The shared ADAPTER sizes and writes the
 * fields in tag order and then appends any unknown fields kept from decoding, so tags this class
 * does not know survive a decode and re-encode.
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
import java.util.List;

import okio.ByteString;

public final class SWGetSectionBuyerPointTradesReq extends Message<SWGetSectionBuyerPointTradesReq, SWGetSectionBuyerPointTradesReq.Builder> {
    public static final ProtoAdapter<SWGetSectionBuyerPointTradesReq> ADAPTER = new ProtoAdapter_SWGetSectionBuyerPointTradesReq();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class applies this default. A trade_type left unset stays null and is left
     * out of the encoding rather than written as 0.
     */
    public static final Integer DEFAULT_TRADE_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_point_trade_ids;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer trade_type;

    /**
     * Field number 32 needs a two-byte key. For a length-delimited field the key is (32 << 3) | 2
     * = 258, which is more than the 127 that fits in one varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSectionBuyerPointTradesReq(List<Integer> local_point_trade_ids, Integer trade_type, ByteString attach_data) {
        this(local_point_trade_ids, trade_type, attach_data, ByteString.EMPTY);
    }

    public SWGetSectionBuyerPointTradesReq(List<Integer> local_point_trade_ids, Integer trade_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list passes through Internal.immutableCopyOf, while the two scalar fields are stored
        // as given and may be null.
        this.local_point_trade_ids = Internal.immutableCopyOf("local_point_trade_ids", local_point_trade_ids);
        this.trade_type = trade_type;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.local_point_trade_ids = Internal.copyOf("local_point_trade_ids", local_point_trade_ids);
        builder.trade_type = trade_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSectionBuyerPointTradesReq)) return false;
        SWGetSectionBuyerPointTradesReq o = (SWGetSectionBuyerPointTradesReq) other;
        // Unknown fields are compared too, so two messages with the same known fields but
        // different unrecognized bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_point_trade_ids, o.local_point_trade_ids)
                && Internal.equals(trade_type, o.trade_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that comes out as 0 is recomputed on every call. The cache never goes stale because
        // every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 while a null scalar adds 0, so the two cases hash differently.
            result = result * 37 + (local_point_trade_ids != null ? local_point_trade_ids.hashCode() : 1);
            result = result * 37 + (trade_type != null ? trade_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (local_point_trade_ids != null) builder.append(", local_point_trade_ids=").append(local_point_trade_ids);
        if (trade_type != null) builder.append(", trade_type=").append(trade_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the type name. With only trade_type 5 set, ",
        // trade_type=5" becomes "SWGetSectionBuyerPointTradesReq{trade_type=5}". With nothing
        // appended, replace is clamped to the empty buffer and only the name and braces remain.
        return builder.replace(0, 2, "SWGetSectionBuyerPointTradesReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSectionBuyerPointTradesReq, Builder> {
        public List<Integer> local_point_trade_ids;

        public Integer trade_type;

        public ByteString attach_data;

        public Builder() {
            // Starting with an empty list lets decode append tag 1 values one by one without a
            // null check.
            local_point_trade_ids = Internal.newMutableList();
        }

        /**
         * 离线兑换点兑请求列表
         */
        public Builder local_point_trade_ids(List<Integer> local_point_trade_ids) {
            // Only the elements are checked. The caller's list object itself is stored, so changes
            // made to it before build() show up in the built message.
            Internal.checkElementsNotNull(local_point_trade_ids);
            this.local_point_trade_ids = local_point_trade_ids;
            return this;
        }

        public Builder trade_type(Integer trade_type) {
            this.trade_type = trade_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSectionBuyerPointTradesReq build() {
            // No field is required, so build never rejects an empty builder. Unknown fields
            // collected during decode are attached here.
            return new SWGetSectionBuyerPointTradesReq(local_point_trade_ids, trade_type, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSectionBuyerPointTradesReq extends ProtoAdapter<SWGetSectionBuyerPointTradesReq> {
        ProtoAdapter_SWGetSectionBuyerPointTradesReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionBuyerPointTradesReq.class);
        }

        @Override
        public int encodedSize(SWGetSectionBuyerPointTradesReq value) {
            // This sum must match encode byte for byte, because when the message is nested inside
            // another its length prefix comes from this size.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_point_trade_ids)
                    + (value.trade_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.trade_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSectionBuyerPointTradesReq value) throws IOException {
            if (value.local_point_trade_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_point_trade_ids);
            if (value.trade_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.trade_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Written after the known fields so that unrecognized tags read by decode are passed
            // on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSectionBuyerPointTradesReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds. nextTag returns -1 at the end of them, and
            // endMessage must get the same token after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 adds one element, so ids accumulate in arrival
                    // order.
                    case 1: builder.local_point_trade_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // The scalar setters overwrite, so if tag 2 appears twice the last value wins.
                    case 2: builder.trade_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept rather than skipped, so it can be written out again.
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
        public SWGetSectionBuyerPointTradesReq redact(SWGetSectionBuyerPointTradesReq value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields. No known field is marked for redaction, so
            // the ids, type and payload are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
