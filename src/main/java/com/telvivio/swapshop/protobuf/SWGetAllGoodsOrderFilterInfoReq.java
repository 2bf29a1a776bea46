/*
 * Holds the request for all goods order filter entries and converts it to and from the protobuf
 * wire format with the Wire runtime. Its only known field is the optional attach_data blob at tag
 * 32. Decoding keeps tag 32 and preserves every other tag as an unknown field, and encoding writes
 * attach_data if present, followed by those unknown fields. Unlike the answer type it has no
 * required field, so build() never throws.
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

public final class SWGetAllGoodsOrderFilterInfoReq extends Message<SWGetAllGoodsOrderFilterInfoReq, SWGetAllGoodsOrderFilterInfoReq.Builder> {
    public static final ProtoAdapter<SWGetAllGoodsOrderFilterInfoReq> ADAPTER = new ProtoAdapter_SWGetAllGoodsOrderFilterInfoReq();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Creates a request with no unknown fields; a null attach_data means nothing is written for
     * tag 32.
     */
    public SWGetAllGoodsOrderFilterInfoReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    public SWGetAllGoodsOrderFilterInfoReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetAllGoodsOrderFilterInfoReq)) return false;
        SWGetAllGoodsOrderFilterInfoReq o = (SWGetAllGoodsOrderFilterInfoReq) other;
        // Unknown fields count toward equality as well as attach_data.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field; 0 marks it as uncomputed, so a real hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With attach_data null the builder is empty; replace(0, 2, ...) clamps the end to the
        // length 0 and just inserts the prefix, giving "SWGetAllGoodsOrderFilterInfoReq{}".
        return builder.replace(0, 2, "SWGetAllGoodsOrderFilterInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetAllGoodsOrderFilterInfoReq extends ProtoAdapter<SWGetAllGoodsOrderFilterInfoReq> {
        ProtoAdapter_SWGetAllGoodsOrderFilterInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetAllGoodsOrderFilterInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetAllGoodsOrderFilterInfoReq value) {
            // A request with no attach_data and no unknown fields encodes to zero bytes.
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetAllGoodsOrderFilterInfoReq value) throws IOException {
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written after attach_data, so a decoded request passed on keeps
            // tags this class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetAllGoodsOrderFilterInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Ends when nextTag returns -1; a repeated tag 32 overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is decoded with the raw adapter for its wire type and stored
                    // as an unknown field.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A stream with no tag 32 still decodes, giving a request whose attach_data is null.
            return builder.build();
        }

        @Override
        public SWGetAllGoodsOrderFilterInfoReq redact(SWGetAllGoodsOrderFilterInfoReq value) {
            // No field is marked for redaction, so redacting keeps attach_data and only clears the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetAllGoodsOrderFilterInfoReq, Builder> {
        public ByteString attach_data;

        /**
         * Leaves attach_data null; there is no list field to set up.
         */
        public Builder() {
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetAllGoodsOrderFilterInfoReq build() {
            return new SWGetAllGoodsOrderFilterInfoReq(attach_data, buildUnknownFields());
        }
    }
}
