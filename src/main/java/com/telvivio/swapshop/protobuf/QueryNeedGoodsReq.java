/*
 * Defines a protocol buffer request message holding an optional unsigned 32-bit uid, a repeated
 * list of unsigned 32-bit local_ids and an optional opaque attach_data byte string, built on the
 * Wire runtime. Instances are immutable; the nested Builder collects values and build() freezes
 * them into a new message. The private adapter turns messages into wire bytes and back: decode
 * fills a fresh Builder tag by tag, and encode writes the non-null fields followed by any unknown
 * fields read earlier. Tags the adapter does not recognise travel through as unknown fields, so a
 * decode and re-encode keeps them.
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

public final class QueryNeedGoodsReq extends Message<QueryNeedGoodsReq, QueryNeedGoodsReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec for every instance; the constructor hands it to the Message superclass, so
     * serialization of any QueryNeedGoodsReq goes through it.
     */
    public static final ProtoAdapter<QueryNeedGoodsReq> ADAPTER = new ProtoAdapter_QueryNeedGoodsReq();

    /**
     * Nothing in this class applies these defaults; a field absent from the wire stays null in the
     * decoded message.
     */
    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2,
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_ids;

    /**
     * 透传字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public QueryNeedGoodsReq(Integer uid, List<Integer> local_ids, ByteString attach_data) {
        this(uid, local_ids, attach_data, ByteString.EMPTY);
    }

    public QueryNeedGoodsReq(Integer uid, List<Integer> local_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        // The list is copied into an immutable list, so later edits to the caller's list do not
        // change this message.
        this.local_ids = Internal.immutableCopyOf("local_ids", local_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        // The builder gets its own mutable copy, so adding ids to the builder leaves this
        // message's immutable list untouched.
        builder.local_ids = Internal.copyOf("local_ids", local_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryNeedGoodsReq)) return false;
        QueryNeedGoodsReq o = (QueryNeedGoodsReq) other;
        // Unknown fields take part in equality, so two messages with the same uid, ids and payload
        // but different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(local_ids, o.local_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed; a hash that truly comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (local_ids != null ? local_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (local_ids != null) builder.append(", local_ids=").append(local_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then swapped for the class prefix: uid=7 alone gives "QueryNeedGoodsReq{uid=7}", and
        // with no fields set the empty buffer becomes "QueryNeedGoodsReq{}".
        return builder.replace(0, 2, "QueryNeedGoodsReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueryNeedGoodsReq, Builder> {
        public Integer uid;

        public List<Integer> local_ids;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list because decode appends ids straight onto this
            // list.
            local_ids = Internal.newMutableList();
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder local_ids(List<Integer> local_ids) {
            // Rejects any null element here, then keeps the caller's list by reference; the
            // immutable copy is made only when build() runs.
            Internal.checkElementsNotNull(local_ids);
            this.local_ids = local_ids;
            return this;
        }

        /**
         * 透传字段
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public QueryNeedGoodsReq build() {
            return new QueryNeedGoodsReq(uid, local_ids, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryNeedGoodsReq extends ProtoAdapter<QueryNeedGoodsReq> {
        ProtoAdapter_QueryNeedGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryNeedGoodsReq.class);
        }

        @Override
        public int encodedSize(QueryNeedGoodsReq value) {
            // Must match exactly what encode writes: uid=300 costs 1 key byte plus a 2-byte
            // varint, and a 5-byte attach_data under tag 32 costs a 2-byte key, 1 length byte and
            // 5 data bytes, 8 in all.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + UINT32.asRepeated().encodedSizeWithTag(2, value.local_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryNeedGoodsReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.local_ids != null) UINT32.asRepeated().encodeWithTag(writer, 2, value.local_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryNeedGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads field keys until nextTag returns -1 at the end of this message; a scalar tag
            // seen twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each element of the repeated field arrives on its own and is appended in
                    // wire order.
                    case 2: builder.local_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored on the builder, so encode can write them back unchanged.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage, using the token to return the reader to
            // the enclosing message's limits.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryNeedGoodsReq redact(QueryNeedGoodsReq value) {
            Builder builder = value.newBuilder();
            // Known fields all pass through unchanged; only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
