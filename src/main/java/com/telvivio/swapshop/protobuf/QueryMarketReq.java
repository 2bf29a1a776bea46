/*
 * Defines a Wire protobuf message with an optional uint32 uid (tag 1), a repeated uint32
 * market_ids list (tag 2) and optional attach_data bytes (tag 32). Callers assemble values with
 * the nested Builder, which has no required fields, and the private adapter in ADAPTER converts
 * them to and from bytes. Decoding feeds each tag into a fresh Builder and calls build(). Built
 * messages are immutable, include unknown fields in equals, and cache their hash code in the
 * inherited field.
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

/**
 * 查询商圈
 */
public final class QueryMarketReq extends Message<QueryMarketReq, QueryMarketReq.Builder> {
    public static final ProtoAdapter<QueryMarketReq> ADAPTER = new ProtoAdapter_QueryMarketReq();
    /**
     * Defaults are not applied: an unset uid or attach_data stays null and is left out of the
     * encoding.
     */
    public static final Integer DEFAULT_UID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer uid;
    /**
     * Each id is a uint32 held in a signed Integer, so ids above 2147483647 read back as negative
     * Java values; the list is written unpacked, with one tag-2 key per id.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REPEATED, tag = 2)
    public final List<Integer> market_ids;
    /**
     * Tag 32 needs a two-byte key (32 << 3 | 2 = 258), unlike tags 1 and 2.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public QueryMarketReq(Integer uid, List<Integer> market_ids, ByteString attach_data) {
        this(uid, market_ids, attach_data, ByteString.EMPTY);
    }

    public QueryMarketReq(Integer uid, List<Integer> market_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        // Stores an immutable copy; newBuilder copies it again into a mutable list so the builder
        // and this message cannot change each other.
        this.market_ids = Internal.immutableCopyOf("market_ids", market_ids);
        this.attach_data = attach_data;
    }

    @Override
    public QueryMarketReq.Builder newBuilder() {
        QueryMarketReq.Builder builder = new QueryMarketReq.Builder();
        builder.uid = uid;
        builder.market_ids = Internal.copyOf("market_ids", market_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QueryMarketReq)) {
            return false;
        }
        QueryMarketReq o = (QueryMarketReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(market_ids, o.market_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed; ids fold in through List.hashCode, so the
        // same ids in another order hash differently and also compare unequal.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (market_ids != null ? market_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // uid 9 with ids [1, 2] and no attach_data yields "QueryMarketReq{uid=9, market_ids=[1,
        // 2]}".
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
            builder.append(", uid=").append(uid);
        }
        if (market_ids != null) {
            builder.append(", market_ids=").append(market_ids);
        }
        if (attach_data != null) {
            builder.append(", attach_data=").append(attach_data);
        }
        return builder.replace(0, 2, "QueryMarketReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueryMarketReq, QueryMarketReq.Builder> {
        public Integer uid;
        public List<Integer> market_ids;
        public ByteString attach_data;

        public Builder() {
            // Empty mutable list so decode can append each tag-2 id directly.
            market_ids = Internal.newMutableList();
        }

        public QueryMarketReq.Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public QueryMarketReq.Builder market_ids(List<Integer> market_ids) {
            // Null elements are rejected; the list is kept by reference until build() copies it.
            Internal.checkElementsNotNull(market_ids);
            this.market_ids = market_ids;
            return this;
        }

        public QueryMarketReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public QueryMarketReq build() {
            // No required field, so this always builds; an empty builder gives a message that
            // encodes to zero bytes.
            return new QueryMarketReq(uid, market_ids, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryMarketReq extends ProtoAdapter<QueryMarketReq> {
        ProtoAdapter_QueryMarketReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryMarketReq.class);
        }

        @Override
        public int encodedSize(QueryMarketReq value) {
            // Must match what encode writes; uid 9 with ids [1, 300] costs 2 + 2 + (1 key + 2
            // varint) = 7 bytes.
            int result = 0;
            if (value.uid != null) {
                result += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid);
            }
            result += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.market_ids);
            if (value.attach_data != null) {
                result += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
            }
            result += value.unknownFields().size();
            return result;
        }

        @Override
        public void encode(ProtoWriter writer, QueryMarketReq value) throws IOException {
            if (value.uid != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            }
            if (value.market_ids != null) {
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.market_ids);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryMarketReq decode(ProtoReader reader) throws IOException {
            QueryMarketReq.Builder builder = new QueryMarketReq.Builder();
            long token = reader.beginMessage();
            // A repeated uid tag overwrites the earlier value, each tag-2 occurrence appends one
            // id in wire order, and unrecognised tags are kept as unknown fields.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.market_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryMarketReq redact(QueryMarketReq value) {
            // Only unknown fields are removed; uid, market_ids and attach_data carry no redaction
            // mark and stay as they are.
            QueryMarketReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
