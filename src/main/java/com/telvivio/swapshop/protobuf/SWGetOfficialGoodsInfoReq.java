/*
 * Holds an immutable request whose only known field is optional attached bytes at tag 32, and
 * turns it into protobuf wire bytes and back through the Wire library. Its adapter writes and
 * reads that one tag, and any other tag met while decoding is kept as an unknown field and written
 * back out on encode.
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

public final class SWGetOfficialGoodsInfoReq extends Message<SWGetOfficialGoodsInfoReq, SWGetOfficialGoodsInfoReq.Builder> {
    public static final ProtoAdapter<SWGetOfficialGoodsInfoReq> ADAPTER = new ProtoAdapter_SWGetOfficialGoodsInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing here fills in this default: an unset attach_data stays null and is left out of the
     * encoding.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 附带数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetOfficialGoodsInfoReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    public SWGetOfficialGoodsInfoReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetOfficialGoodsInfoReq)) return false;
        SWGetOfficialGoodsInfoReq o = (SWGetOfficialGoodsInfoReq) other;
        // Unknown fields are compared as well, so two requests with the same attach_data but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a hash that really is zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With attach_data null nothing is appended, and replace(0, 2, ...) on the empty builder
        // gives SWGetOfficialGoodsInfoReq{}. When it is set, the leading ", " is replaced instead.
        return builder.replace(0, 2, "SWGetOfficialGoodsInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetOfficialGoodsInfoReq extends ProtoAdapter<SWGetOfficialGoodsInfoReq> {
        ProtoAdapter_SWGetOfficialGoodsInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetOfficialGoodsInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetOfficialGoodsInfoReq value) {
            // An empty request with no unknown fields encodes to 0 bytes. Three bytes of
            // attach_data cost 2 key bytes for tag 32, 1 length byte and 3 data bytes, 6 in all.
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetOfficialGoodsInfoReq value) throws IOException {
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetOfficialGoodsInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the message. If tag 32 appears more
            // than once, the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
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
        public SWGetOfficialGoodsInfoReq redact(SWGetOfficialGoodsInfoReq value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction only drops unknown fields and keeps
            // attach_data.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetOfficialGoodsInfoReq, Builder> {
        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 附带数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetOfficialGoodsInfoReq build() {
            // Nothing is required, so build() succeeds even when attach_data was never set.
            return new SWGetOfficialGoodsInfoReq(attach_data, buildUnknownFields());
        }
    }
}
