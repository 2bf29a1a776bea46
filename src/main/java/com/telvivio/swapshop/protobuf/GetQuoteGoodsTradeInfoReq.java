/*
 * Immutable Wire protobuf message for a request carrying an unsigned goods id and an opaque byte
 * payload, plus any unrecognised fields. It is built through Builder or decoded by ADAPTER into
 * that Builder. Encoding writes the two known tags and then the raw unknown-field bytes, and
 * newBuilder turns an instance back into an editable Builder.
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

public final class GetQuoteGoodsTradeInfoReq extends Message<GetQuoteGoodsTradeInfoReq, GetQuoteGoodsTradeInfoReq.Builder> {
    public static final ProtoAdapter<GetQuoteGoodsTradeInfoReq> ADAPTER = new ProtoAdapter_GetQuoteGoodsTradeInfoReq();
    /**
     * These defaults are never applied here: a goods_id that is absent from the input stays null
     * after build or decode, and does not become 0.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * UINT32 held in a signed Integer, so ids above 2147483647 appear negative; for example,
     * 4294967295 reads as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer goods_id;
    /**
     * Tag 32 takes a two-byte key, since (32 << 3) | 2 = 258 needs two varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields by passing ByteString.EMPTY. Neither constructor checks for
     * null.
     */
    public GetQuoteGoodsTradeInfoReq(Integer goods_id, ByteString attach_data) {
        this(goods_id, attach_data, ByteString.EMPTY);
    }

    public GetQuoteGoodsTradeInfoReq(Integer goods_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.attach_data = attach_data;
    }

    /**
     * Copies both references and appends this message's unknown-field bytes, so an encode after
     * rebuild still emits them.
     */
    public GetQuoteGoodsTradeInfoReq.Builder newBuilder() {
        GetQuoteGoodsTradeInfoReq.Builder builder = new GetQuoteGoodsTradeInfoReq.Builder();
        builder.goods_id = this.goods_id;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetQuoteGoodsTradeInfoReq)) {
            return false;
        } else {
            GetQuoteGoodsTradeInfoReq o = (GetQuoteGoodsTradeInfoReq)other;
            // Compares unknown fields too, so equal ids and payloads are not enough if either side
            // carries extra tags.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.goods_id, o.goods_id) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash
        // of 0 is recomputed on each call with the same result.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.goods_id != null ? this.goods_id.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.goods_id != null) {
            builder.append(", goods_id=").append(this.goods_id);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Drops the leading ", " of the first present field. With both fields null the output is
        // GetQuoteGoodsTradeInfoReq{}.
        return builder.replace(0, 2, "GetQuoteGoodsTradeInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetQuoteGoodsTradeInfoReq, GetQuoteGoodsTradeInfoReq.Builder> {
        public Integer goods_id;
        public ByteString attach_data;

        public Builder() {
        }

        public GetQuoteGoodsTradeInfoReq.Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public GetQuoteGoodsTradeInfoReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Accepts null for both fields and does not validate goods_id.
         */
        public GetQuoteGoodsTradeInfoReq build() {
            return new GetQuoteGoodsTradeInfoReq(this.goods_id, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetQuoteGoodsTradeInfoReq extends ProtoAdapter<GetQuoteGoodsTradeInfoReq> {
        ProtoAdapter_GetQuoteGoodsTradeInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetQuoteGoodsTradeInfoReq.class);
        }

        public int encodedSize(GetQuoteGoodsTradeInfoReq value) {
            // Must match encode byte for byte, null checks included. Example: goods_id 5 with
            // attach_data of 10 bytes gives 1+1 for tag 1 plus 2 key, 1 length and 10 data bytes
            // for tag 32, 15 in all.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetQuoteGoodsTradeInfoReq value) throws IOException {
            if (value.goods_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Appends preserved unknown fields after the known tags, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public GetQuoteGoodsTradeInfoReq decode(ProtoReader reader) throws IOException {
            GetQuoteGoodsTradeInfoReq.Builder builder = new GetQuoteGoodsTradeInfoReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                // A return of -1 marks the end of this message's bytes. endMessage must then get
                // the token from beginMessage before the builder is built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    // If goods_id appears twice, the later value overwrites the earlier one.
                    case 1:
                        builder.goods_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its peeked encoding
                        // and kept, so it is re-emitted on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed; goods_id and attach_data pass through unchanged.
         */
        public GetQuoteGoodsTradeInfoReq redact(GetQuoteGoodsTradeInfoReq value) {
            GetQuoteGoodsTradeInfoReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
