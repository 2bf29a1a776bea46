/*
 * Carries an express price query as an immutable Wire message with three optional uint32 values, a
 * repeated uint32 list query_id and opaque attach_data, and encodes and decodes it through
 * ADAPTER. Builder starts with an empty mutable list, and decode appends to it once per tag-4
 * field. The constructor passes the list through Internal.immutableCopyOf before storing it, and
 * newBuilder hands it back through Internal.copyOf so it can be edited again. Scalar fields
 * missing from the input decode to null. Unrecognised tags are kept as unknown fields, which
 * equals and hashCode compare and encode writes back after the known fields.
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

public final class SWQueryExpressPriceReq extends Message<SWQueryExpressPriceReq, SWQueryExpressPriceReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Given to the Message superclass in the constructor, so Message's own encoding and
     * serialization use this adapter.
     */
    public static final ProtoAdapter<SWQueryExpressPriceReq> ADAPTER = new ProtoAdapter_SWQueryExpressPriceReq();

    /**
     * Decode does not use these defaults: an absent exp_type, recv_address_id or query_type stays
     * null after decode.
     */
    public static final Integer DEFAULT_EXP_TYPE = 0;

    public static final Integer DEFAULT_RECV_ADDRESS_ID = 0;

    public static final Integer DEFAULT_QUERY_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 默认为0;  快递公司
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exp_type;
    /**
     * 收件人地址id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer recv_address_id;
    /**
     * 查询类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer query_type;
    /**
     * 需要查询的快递id列表
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> query_id;
    /**
     * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 does not fit in one varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields, which suits messages built in code and not decoded.
     */
    public SWQueryExpressPriceReq(Integer exp_type, Integer recv_address_id, Integer query_type,
                                  List<Integer> query_id, ByteString attach_data) {
        this(exp_type, recv_address_id, query_type, query_id, attach_data, ByteString.EMPTY);
    }

    public SWQueryExpressPriceReq(Integer exp_type, Integer recv_address_id, Integer query_type,
                                  List<Integer> query_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.exp_type = exp_type;
        this.recv_address_id = recv_address_id;
        this.query_type = query_type;
        // query_id goes through Internal.immutableCopyOf here, unlike the scalar fields, which are
        // stored as given.
        this.query_id = Internal.immutableCopyOf("query_id", query_id);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.exp_type = exp_type;
        builder.recv_address_id = recv_address_id;
        builder.query_type = query_type;
        // The list is passed through Internal.copyOf, so the builder works with its own list and
        // not the message's field.
        builder.query_id = Internal.copyOf("query_id", query_id);
        builder.attach_data = attach_data;
        // Keeping unknown fields lets a decode, newBuilder, build and encode round trip keep tags
        // this class does not name.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWQueryExpressPriceReq)) return false;
        SWQueryExpressPriceReq o = (SWQueryExpressPriceReq) other;
        // List equality is element by element in order, so [5, 7] and [7, 5] make the messages
        // unequal, as do differing unknown fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(exp_type, o.exp_type)
                && Internal.equals(recv_address_id, o.recv_address_id)
                && Internal.equals(query_type, o.query_type)
                && Internal.equals(query_id, o.query_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. A value of 0 counts as not
        // computed, so a real hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (exp_type != null ? exp_type.hashCode() : 0);
            result = result * 37 + (recv_address_id != null ? recv_address_id.hashCode() : 0);
            result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
            // A null list adds 1, while other null fields add 0. Each step multiplies by 37 first,
            // so field order matters.
            result = result * 37 + (query_id != null ? query_id.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (exp_type != null) builder.append(", exp_type=").append(exp_type);
        if (recv_address_id != null) builder.append(", recv_address_id=").append(recv_address_id);
        if (query_type != null) builder.append(", query_type=").append(query_type);
        if (query_id != null) builder.append(", query_id=").append(query_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // replace drops the leading ", " of the first part. With only query_type=2 set, the result
        // is "SWQueryExpressPriceReq{query_type=2}".
        return builder.replace(0, 2, "SWQueryExpressPriceReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWQueryExpressPriceReq, Builder> {
        public Integer exp_type;

        public Integer recv_address_id;

        public Integer query_type;

        /**
         * Starts as an empty mutable list from the Builder constructor, so decode can call add on
         * it without a null check.
         */
        public List<Integer> query_id;

        public ByteString attach_data;

        public Builder() {
            query_id = Internal.newMutableList();
        }

        /**
         * 默认为0;  快递公司
         */
        public Builder exp_type(Integer exp_type) {
            this.exp_type = exp_type;
            return this;
        }

        /**
         * 收件人地址id
         */
        public Builder recv_address_id(Integer recv_address_id) {
            this.recv_address_id = recv_address_id;
            return this;
        }

        /**
         * 查询类型
         */
        public Builder query_type(Integer query_type) {
            this.query_type = query_type;
            return this;
        }

        /**
         * 需要查询的快递id列表
         */
        public Builder query_id(List<Integer> query_id) {
            // Only the elements are checked. The caller's list is stored as it is, and any change
            // the caller makes to it before build is seen by build.
            Internal.checkElementsNotNull(query_id);
            this.query_id = query_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWQueryExpressPriceReq build() {
            // Unset scalar fields are passed as null. query_id goes to the constructor, which
            // copies it as described there.
            return new SWQueryExpressPriceReq(exp_type, recv_address_id, query_type, query_id, attach_data,
                    buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWQueryExpressPriceReq extends ProtoAdapter<SWQueryExpressPriceReq> {
        ProtoAdapter_SWQueryExpressPriceReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWQueryExpressPriceReq.class);
        }

        @Override
        public int encodedSize(SWQueryExpressPriceReq value) {
            // Must match encode. UINT32.asRepeated writes every element with its own tag-4 key, so
            // [5, 7] costs (1 + 1) + (1 + 1) = 4 bytes, and an empty list adds 0.
            return (value.exp_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.exp_type) : 0)
                    + (value.recv_address_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.recv_address_id) : 0)
                    + (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.query_type) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(4, value.query_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWQueryExpressPriceReq value) throws IOException {
            if (value.exp_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.exp_type);
            if (value.recv_address_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.recv_address_id);
            if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.query_type);
            // An empty list writes nothing, so it decodes back as an empty list.
            if (value.query_id != null)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 4, value.query_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWQueryExpressPriceReq decode(ProtoReader reader) throws IOException {
            // A fresh Builder brings its own empty query_id list, so elements from one decode
            // never mix with another's.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at this message's end. Fields may arrive in
            // any order, and a repeated scalar tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.exp_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.recv_address_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.query_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // Each tag-4 field adds one element in the order read. Reading 5, then a
                        // tag-2 field, then 7 gives query_id [5, 7].
                        builder.query_id.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // An unknown tag is read with the raw adapter for its wire type and stored
                    // with that encoding, so encode can write it back as it was.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed here once the loop has ended.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWQueryExpressPriceReq redact(SWQueryExpressPriceReq value) {
            // Keeps every known field, including query_id, and clears only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
