/*
 * Represents a request that holds an optional unsigned operate type, a list of unsigned goods ids
 * and an optional opaque byte payload, and converts it to and from protobuf wire format through
 * the Wire runtime. Messages are immutable. newBuilder() moves the values into a mutable Builder,
 * and build() makes a new message from it. The nested adapter held in ADAPTER writes only non-null
 * fields and decodes into a Builder, keeping unrecognized tags as unknown fields. No field is
 * required, so build() checks nothing before constructing.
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

public final class SWUserGetMyGoodsListV2Req extends Message<SWUserGetMyGoodsListV2Req, SWUserGetMyGoodsListV2Req.Builder> {
    /**
     * The constructor hands this adapter to the Message superclass, so the message's own
     * serialization goes through it.
     */
    public static final ProtoAdapter<SWUserGetMyGoodsListV2Req> ADAPTER = new ProtoAdapter_SWUserGetMyGoodsListV2Req();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the builder nor the decoder applies these defaults, so an absent operate_type stays
     * null.
     */
    public static final Integer DEFAULT_OPERATE_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

	/**
	 * Tag 1 is optional. Both encode and encodedSize skip it when it is null.
	 */
	@WireField(
	        tag = 1,
	        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
    public final Integer operate_type;
	/**
	 * Repeated unsigned ids under tag 2. Each decoded value appends one element.
	 */
	@WireField(
	        tag = 2,
	        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
	        label = WireField.Label.REPEATED
	)
    public final List<Integer> has_get_goods_id;
    /**
     * 其他数据
     */
    @WireField(
			tag = 32,
			adapter = "com.squareup.wire.ProtoAdapter#BYTES"
	)
    public final ByteString attach_data;

    public SWUserGetMyGoodsListV2Req(Integer operate_type, List<Integer> has_get_goods_id, ByteString attach_data) {
        this(operate_type, has_get_goods_id, attach_data, ByteString.EMPTY);
    }

    /**
     * No field is validated here. The ids list passes through Internal.immutableCopyOf before it
     * is stored.
     */
    public SWUserGetMyGoodsListV2Req(Integer operate_type, List<Integer> has_get_goods_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operate_type = operate_type;
        this.has_get_goods_id = Internal.immutableCopyOf("has_get_goods_id", has_get_goods_id);
        this.attach_data = attach_data;
    }

    /**
     * Unknown fields are carried into the builder, so a message rebuilt from it keeps them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operate_type = operate_type;
        builder.has_get_goods_id = Internal.copyOf("has_get_goods_id", has_get_goods_id);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetMyGoodsListV2Req)) return false;
        SWUserGetMyGoodsListV2Req o = (SWUserGetMyGoodsListV2Req) other;
        // Unknown fields count toward equality as well as the three known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(operate_type, o.operate_type)
                && Internal.equals(has_get_goods_id, o.has_get_goods_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet.
        // Each field is folded in with factor 37 starting from the unknown-fields hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
            result = result * 37 + (has_get_goods_id != null ? has_get_goods_id.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", ", which the replace turns into the class name.
        // operate_type=1 therefore yields a string that begins
        // SWUserGetMyGoodsListV2Req{operate_type=1.
        StringBuilder builder = new StringBuilder();
        if (operate_type != null) builder.append(", operate_type=").append(operate_type);
        if (has_get_goods_id != null) builder.append(", has_get_goods_id=").append(has_get_goods_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWUserGetMyGoodsListV2Req{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGetMyGoodsListV2Req extends ProtoAdapter<SWUserGetMyGoodsListV2Req> {
        ProtoAdapter_SWUserGetMyGoodsListV2Req() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyGoodsListV2Req.class);
        }

        @Override
        public int encodedSize(SWUserGetMyGoodsListV2Req value) {
            // These sizes must match exactly what encode writes. Null optional fields add nothing,
            // the ids are sized by UINT32.asRepeated(), and unknown fields add their raw byte
            // length.
            return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.has_get_goods_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetMyGoodsListV2Req value) throws IOException {
            // Fields are written in tag order 1, 2, 32, and then the saved unknown bytes are
            // appended unchanged.
            if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
            if (value.has_get_goods_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.has_get_goods_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetMyGoodsListV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. If tag 1 repeats, the last value is kept, and each
            // tag 2 value appends one id.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.has_get_goods_id.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unknown tag is decoded with the raw adapter for its wire encoding and
                    // kept, so re-encoding writes it back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() checks no field, so decoding does not fail over absent values.
            return builder.build();
        }

        @Override
        public SWUserGetMyGoodsListV2Req redact(SWUserGetMyGoodsListV2Req value) {
            // No field is marked for redaction here, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserGetMyGoodsListV2Req, Builder> {
        public Integer operate_type;

        public List<Integer> has_get_goods_id;

        /**
         * 其他数据
         */
        public ByteString attach_data;

        public Builder() {
            // Starts with a non-null empty list so that decode can add ids directly.
            has_get_goods_id = Internal.newMutableList();
        }

        public Builder operate_type(Integer operate_type) {
            this.operate_type = operate_type;
            return this;
        }

        /**
         * Rejects a list that contains null elements. The list is kept as given and is not copied
         * here.
         */
        public Builder has_get_goods_id(List<Integer> has_get_goods_id) {
            Internal.checkElementsNotNull(has_get_goods_id);
            this.has_get_goods_id = has_get_goods_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetMyGoodsListV2Req build() {
            // Every field is optional, so the values pass through to the constructor unchecked.
            return new SWUserGetMyGoodsListV2Req(operate_type, has_get_goods_id, attach_data, super.buildUnknownFields());
        }
    }
}
