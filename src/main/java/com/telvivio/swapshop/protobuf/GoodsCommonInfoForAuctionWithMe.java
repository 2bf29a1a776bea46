/*
 * Holds one optional uint32 count in tag 1 as an immutable Wire protobuf message, built through
 * the nested Builder and converted to and from protobuf bytes by the private adapter. decode reads
 * each tag into a Builder and then builds. encode writes the count only when it is set, followed
 * by any unknown fields saved during decoding. newBuilder copies a message back into a Builder for
 * changes.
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

public final class GoodsCommonInfoForAuctionWithMe extends Message<GoodsCommonInfoForAuctionWithMe, GoodsCommonInfoForAuctionWithMe.Builder> {
    public static final ProtoAdapter<GoodsCommonInfoForAuctionWithMe> ADAPTER = new ProtoAdapter_GoodsCommonInfoForAuctionWithMe();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied anywhere in this class: an absent tag 1 leaves my_auction_point null, so a
     * reader wanting 0 must substitute this value.
     */
    public static final Integer DEFAULT_MY_AUCTION_POINT = 0;

    /**
     * Carried as uint32 in an Integer, so wire values above 2147483647 read as negative, e.g.
     * 4294967295 as -1.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer my_auction_point;

    public GoodsCommonInfoForAuctionWithMe(Integer my_auction_point) {
        this(my_auction_point, ByteString.EMPTY);
    }

    /**
     * Unknown fields passed here are written back after tag 1 by encode, so tags this class does
     * not model are kept.
     */
    public GoodsCommonInfoForAuctionWithMe(Integer my_auction_point, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.my_auction_point = my_auction_point;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.my_auction_point = my_auction_point;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommonInfoForAuctionWithMe)) return false;
        GoodsCommonInfoForAuctionWithMe o = (GoodsCommonInfoForAuctionWithMe) other;
        // Unknown fields are compared too, so extra tags from the wire make otherwise equal
        // messages differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(my_auction_point, o.my_auction_point);
    }

    @Override
    public int hashCode() {
        // 0 marks the cached hash as not yet computed; a computed hash of 0 is therefore worked
        // out again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (my_auction_point != null ? my_auction_point.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (my_auction_point != null) builder.append(", my_auction_point=").append(my_auction_point);
        // With my_auction_point=7 the buffer ", my_auction_point=7" becomes
        // "GoodsCommonInfoForAuctionWithMe{my_auction_point=7}"; with the field null the empty
        // buffer becomes "GoodsCommonInfoForAuctionWithMe{}".
        return builder.replace(0, 2, "GoodsCommonInfoForAuctionWithMe{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCommonInfoForAuctionWithMe, Builder> {
        public Integer my_auction_point;

        public Builder my_auction_point(Integer my_auction_point) {
            this.my_auction_point = my_auction_point;
            return this;
        }

        @Override
        public GoodsCommonInfoForAuctionWithMe build() {
            return new GoodsCommonInfoForAuctionWithMe(my_auction_point, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommonInfoForAuctionWithMe extends ProtoAdapter<GoodsCommonInfoForAuctionWithMe> {
        ProtoAdapter_GoodsCommonInfoForAuctionWithMe() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommonInfoForAuctionWithMe.class);
        }

        @Override
        public int encodedSize(GoodsCommonInfoForAuctionWithMe value) {
            // A null count adds no bytes, matching encode, which skips it too.
            return (value.my_auction_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.my_auction_point) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCommonInfoForAuctionWithMe value) throws IOException {
            if (value.my_auction_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.my_auction_point);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsCommonInfoForAuctionWithMe decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.my_auction_point(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and kept, so a re-encoded
                        // message still carries it.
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
        public GoodsCommonInfoForAuctionWithMe redact(GoodsCommonInfoForAuctionWithMe value) {
            // The only known field is kept as it is; redaction here just drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
