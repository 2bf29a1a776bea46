/*
 * Holds a numeric id and an unsigned quotation, both optional, along with an optional opaque byte
 * payload, as an immutable Wire protobuf message. The Builder or the constructors create it, and
 * the nested adapter sizes, writes and reads it. decode() collects fields into a Builder and ends
 * by calling build(), which requires nothing, so any well-formed input produces a message.
 * Unrecognised tags are kept as unknown fields, written back on encode and counted in equals and
 * hashCode.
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

public final class QuoteForGoodsReq extends Message<QuoteForGoodsReq, QuoteForGoodsReq.Builder> {
    /**
     * This is the shared codec for this type, and the constructor passes it to the Message
     * superclass.
     */
    public static final ProtoAdapter<QuoteForGoodsReq> ADAPTER = new ProtoAdapter_QuoteForGoodsReq();

    private static final long serialVersionUID = 0L;

    /**
     * This is the proto default for field 1. No code here puts it in place of null, so an unset id
     * is simply omitted.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_QUOTATION = 0;

    /**
     * The payload default is empty bytes. It is not applied automatically, so a null payload is
     * omitted rather than encoded as empty.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  //商品ID
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;

  //报价
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer quotation;

  //附加数据
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public QuoteForGoodsReq(Integer goods_id, Integer quotation, ByteString attach_data) {
        this(goods_id, quotation, attach_data, ByteString.EMPTY);
    }

    /**
     * The builder and decode() use this form so that unrecognised tags survive a decode and encode
     * round trip.
     */
    public QuoteForGoodsReq(Integer goods_id, Integer quotation, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.quotation = quotation;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.quotation = quotation;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuoteForGoodsReq)) return false;
        QuoteForGoodsReq o = (QuoteForGoodsReq) other;
        // Unknown fields are part of equality, so requests that differ only in unrecognised tags
        // are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(quotation, o.quotation)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not yet computed", so a request whose hash works out to 0 has it
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (quotation != null ? quotation.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (quotation != null) builder.append(", quotation=").append(quotation);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part starts with ", ", which replace(0, 2, ...) removes. Goods id 7 with quotation
        // 100 prints QuoteForGoodsReq{goods_id=7, quotation=100}, and a request with all fields
        // null prints QuoteForGoodsReq{}.
        return builder.replace(0, 2, "QuoteForGoodsReq{").append('}').toString();
    }

    private static final class ProtoAdapter_QuoteForGoodsReq extends ProtoAdapter<QuoteForGoodsReq> {
        ProtoAdapter_QuoteForGoodsReq() {
            // The message is length-delimited because, when nested, it is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, QuoteForGoodsReq.class);
        }

        @Override
        public int encodedSize(QuoteForGoodsReq value) {
            // This must agree byte for byte with encode(). For example, goods_id 300 adds 1 key
            // byte and 2 value bytes, and quotation 0 adds 2 bytes, because only null fields are
            // skipped.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.quotation != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.quotation) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuoteForGoodsReq value) throws IOException {
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.quotation != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.quotation);
            // Tag 32 takes a two-byte key, so a 3-byte payload is written as 6 bytes including its
            // one-byte length.
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are kept already encoded and are appended as raw bytes after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuoteForGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message. A repeated tag overwrites the
            // earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.quotation(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Tags other than 1, 2 and 32 are read with the raw adapter for their wire
                    // type and stored, so they are written back on re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This must receive the token returned by beginMessage, which closes this message's
            // scope in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QuoteForGoodsReq redact(QuoteForGoodsReq value) {
            // None of the fields is marked for redaction, so redacting only removes the unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuoteForGoodsReq, Builder> {
        public Integer goods_id;

        public Integer quotation;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder quotation(Integer quotation) {
            this.quotation = quotation;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public QuoteForGoodsReq build() {
            // No field is required, so this never throws, and fields left unset stay null in the
            // built message.
            return new QuoteForGoodsReq(goods_id, quotation, attach_data, buildUnknownFields());
        }
    }
}
