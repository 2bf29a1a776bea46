/*
 * Defines an immutable protobuf request message with three optional unsigned integers and an
 * optional attachment blob, plus its Wire adapter. Every field is optional, so the Builder's
 * build() never throws and a null field is simply left off the wire. decode feeds tags into a
 * Builder, keeping unrecognised tags as unknown fields. encode and encodedSize visit the fields in
 * the same order with the same null checks so their byte counts agree.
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

public final class GetPayOrderForBlockchainGoodsReq extends Message<GetPayOrderForBlockchainGoodsReq, GetPayOrderForBlockchainGoodsReq.Builder> {
    /**
     * Handed to the Message constructor, making it the codec for every instance of this request.
     */
    public static final ProtoAdapter<GetPayOrderForBlockchainGoodsReq> ADAPTER = new ProtoAdapter_GetPayOrderForBlockchainGoodsReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by the constructors or decode; an absent field stays null.
     */
    public static final Integer DEFAULT_GOODS_ID = Integer.valueOf(0);

    public static final Integer DEFAULT_PAY_TYPE = Integer.valueOf(0);

    public static final Integer DEFAULT_ADDRESS_ID = Integer.valueOf(0);

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer goods_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer pay_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer address_id;

    /**
     * Tag 32 encodes as key (32 << 3) | 2 = 258, a two-byte varint, one byte more than the keys
     * for tags 1 to 3.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Creates the request with an empty set of unknown fields.
     */
    public GetPayOrderForBlockchainGoodsReq(Integer goods_id, Integer pay_type, Integer address_id, ByteString attach_data) {
        this(goods_id, pay_type, address_id, attach_data, ByteString.EMPTY);
    }

    public GetPayOrderForBlockchainGoodsReq(Integer goods_id, Integer pay_type, Integer address_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.pay_type = pay_type;
        this.address_id = address_id;
        this.attach_data = attach_data;
    }

    /**
     * Carries over all four fields and the unknown fields, so rebuilding without changes gives an
     * equal request.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.pay_type = pay_type;
        builder.address_id = address_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPayOrderForBlockchainGoodsReq)) return false;
        GetPayOrderForBlockchainGoodsReq o = (GetPayOrderForBlockchainGoodsReq) other;
        // Unknown fields are compared too, so requests that differ only in unrecognised tags are
        // unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(pay_type, o.pay_type)
                && Internal.equals(address_id, o.address_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; a computed value of 0 looks uncached and
        // is recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its hash, null giving 0; e.g. with empty
            // unknown fields and goods_id 7 the running value is 7.
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
            result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is prefixed with ", "; the final replace turns the first prefix into
        // the class name and brace, e.g. GetPayOrderForBlockchainGoodsReq{goods_id=7}.
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (pay_type != null) builder.append(", pay_type=").append(pay_type);
        if (address_id != null) builder.append(", address_id=").append(address_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // If all fields are null the buffer is empty and replace clamps its end index, so the
        // output is GetPayOrderForBlockchainGoodsReq{}.
        return builder.replace(0, 2, "GetPayOrderForBlockchainGoodsReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetPayOrderForBlockchainGoodsReq, Builder> {
        public Integer goods_id;

        public Integer pay_type;

        public Integer address_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder pay_type(Integer pay_type) {
            this.pay_type = pay_type;
            return this;
        }

        public Builder address_id(Integer address_id) {
            this.address_id = address_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public GetPayOrderForBlockchainGoodsReq build() {
            // No field is required, so this always succeeds, even when nothing was set.
            return new GetPayOrderForBlockchainGoodsReq(goods_id, pay_type, address_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPayOrderForBlockchainGoodsReq extends ProtoAdapter<GetPayOrderForBlockchainGoodsReq> {
        ProtoAdapter_GetPayOrderForBlockchainGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPayOrderForBlockchainGoodsReq.class);
        }

        @Override
        public int encodedSize(GetPayOrderForBlockchainGoodsReq value) {
            // Has to match encode exactly: only non-null fields are counted, each with its own key
            // size, plus the length of the stored unknown-field bytes.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pay_type) : 0)
                    + (value.address_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.address_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPayOrderForBlockchainGoodsReq value) throws IOException {
            // A null field writes nothing, so a reader sees that tag as absent and leaves its
            // field null.
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pay_type);
            if (value.address_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.address_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go out unchanged after the known ones, so a decode followed by an
            // encode keeps tags this class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPayOrderForBlockchainGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage; nextTag gives -1 when the
            // message's bytes are exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the last value read wins because each setter overwrites.
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.address_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by the raw adapter for its wire type and
                        // stored as an unknown field, not dropped.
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
        public GetPayOrderForBlockchainGoodsReq redact(GetPayOrderForBlockchainGoodsReq value) {
            // With no nested messages to redact, redaction only drops the unknown fields; the four
            // declared fields stay as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
