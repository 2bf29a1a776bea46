/*
 * Holds an immutable request with a repeated list of unsigned 32-bit IDs, an optional trade type
 * and opaque attach_data, and converts it to and from protobuf wire format. The Builder gathers
 * the values and build() creates the message; newBuilder() copies a message back into a fresh
 * builder with its own list. ADAPTER decodes by adding each tag-1 value to the builder's list.
 * Tags it does not recognise are kept as unknown fields and written back after the known ones.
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

public final class SWUserGetPointSellListReq extends Message<SWUserGetPointSellListReq, SWUserGetPointSellListReq.Builder> {
    public static final ProtoAdapter<SWUserGetPointSellListReq> ADAPTER = new ProtoAdapter_SWUserGetPointSellListReq();

    private static final long serialVersionUID = 0L;

    /**
     * A request decoded without tag 2 has trade_type null, not this value.
     */
    public static final Integer DEFAULT_TRADE_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 挂单ID列表
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_point_sell_ids;

    /**
     * Optional: when null, it is left out of both size and output.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer trade_type;

    /**
     * 用户回传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserGetPointSellListReq(List<Integer> local_point_sell_ids, Integer trade_type, ByteString attach_data) {
        this(local_point_sell_ids, trade_type, attach_data, ByteString.EMPTY);
    }

    public SWUserGetPointSellListReq(List<Integer> local_point_sell_ids, Integer trade_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable list built from the argument, so the ID list cannot be changed
        // through the message.
        this.local_point_sell_ids = Internal.immutableCopyOf("local_point_sell_ids", local_point_sell_ids);
        this.trade_type = trade_type;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list, so editing it leaves this message unchanged.
        builder.local_point_sell_ids = Internal.copyOf("local_point_sell_ids", local_point_sell_ids);
        builder.trade_type = trade_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetPointSellListReq)) return false;
        SWUserGetPointSellListReq o = (SWUserGetPointSellListReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_point_sell_ids, o.local_point_sell_ids)
                && Internal.equals(trade_type, o.trade_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null ID list adds 1 where null scalars add 0. The sum is cached in hashCode, and 0
            // there means not yet computed.
            result = result * 37 + (local_point_sell_ids != null ? local_point_sell_ids.hashCode() : 1);
            result = result * 37 + (trade_type != null ? trade_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (local_point_sell_ids != null) builder.append(", local_point_sell_ids=").append(local_point_sell_ids);
        if (trade_type != null) builder.append(", trade_type=").append(trade_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The ID list prints in full, e.g. local_point_sell_ids=[3, 7], and prints as [] when
        // empty.
        return builder.replace(0, 2, "SWUserGetPointSellListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGetPointSellListReq extends ProtoAdapter<SWUserGetPointSellListReq> {
        ProtoAdapter_SWUserGetPointSellListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetPointSellListReq.class);
        }

        @Override
        public int encodedSize(SWUserGetPointSellListReq value) {
            // IDs are written unpacked, each with its own tag-1 key and varint. IDs 3 and 7 take
            // 1+1 bytes each, 4 bytes in all, and an empty list adds 0.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_point_sell_ids)
                    + (value.trade_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.trade_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetPointSellListReq value) throws IOException {
            // Must write exactly what encodedSize counted; unknown fields come after the known
            // ones.
            if (value.local_point_sell_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_point_sell_ids);
            if (value.trade_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.trade_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetPointSellListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Appends each tag-1 value, so repeated IDs, duplicates included, are kept in
                    // arrival order. Values above 2147483647 come back as negative Integers.
                    case 1: builder.local_point_sell_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.trade_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required, so any well-formed input builds; a missing tag 1 leaves an
            // empty list.
            return builder.build();
        }

        @Override
        public SWUserGetPointSellListReq redact(SWUserGetPointSellListReq value) {
            // Only unknown fields are removed; the IDs, trade_type and attach_data are kept as
            // they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserGetPointSellListReq, Builder> {
        public List<Integer> local_point_sell_ids;

        public Integer trade_type;

        public ByteString attach_data;

        public Builder() {
            // Mutable from the start so decode can append to it directly.
            local_point_sell_ids = Internal.newMutableList();
        }

        /**
         * 挂单ID列表
         */
        public Builder local_point_sell_ids(List<Integer> local_point_sell_ids) {
            // Rejects a list with null elements. The list is held by reference until build(),
            // which makes the message's own unmodifiable list from it.
            Internal.checkElementsNotNull(local_point_sell_ids);
            this.local_point_sell_ids = local_point_sell_ids;
            return this;
        }

        public Builder trade_type(Integer trade_type) {
            this.trade_type = trade_type;
            return this;
        }

        /**
         * 用户回传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetPointSellListReq build() {
            // There is no required-field check, so every field may be absent.
            return new SWUserGetPointSellListReq(local_point_sell_ids, trade_type, attach_data, buildUnknownFields());
        }
    }
}
