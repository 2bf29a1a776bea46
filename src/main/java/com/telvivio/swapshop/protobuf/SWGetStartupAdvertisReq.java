/*
 * Wraps the request for startup advertisements as an immutable Wire protobuf message whose only
 * known field is an opaque byte payload at tag 32. The Builder collects that payload and builds
 * the message. The private adapter sizes and encodes it, decodes it by filling a Builder, and
 * strips unknown fields when redacting.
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

public final class SWGetStartupAdvertisReq extends Message<SWGetStartupAdvertisReq, SWGetStartupAdvertisReq.Builder> {
    public static final ProtoAdapter<SWGetStartupAdvertisReq> ADAPTER =
            new ProtoAdapter_SWGetStartupAdvertisReq();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by the constructors or by decode: an absent payload stays null, and a null
     * payload is left out of the encoding entirely.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Same as the two-argument form with an empty unknown-field buffer.
     */
    public SWGetStartupAdvertisReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    public SWGetStartupAdvertisReq(ByteString attach_data, ByteString unknownFields) {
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

    /**
     * Compares the retained unknown fields as well as the payload, so both must match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWGetStartupAdvertisReq)) {
            return false;
        }
        SWGetStartupAdvertisReq o = (SWGetStartupAdvertisReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not computed. For a null payload
     * the value is unknownFields().hashCode() times 37 plus 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With a null payload nothing is appended, and replace on the empty buffer yields
     * SWGetStartupAdvertisReq{}. Otherwise the leading ", " is replaced by the type name and
     * brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (attach_data != null) {
            builder.append(", attach_data=").append(attach_data);
        }
        return builder.replace(0, 2, "SWGetStartupAdvertisReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetStartupAdvertisReq, Builder> {
        public ByteString attach_data;

        public Builder() {
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetStartupAdvertisReq build() {
            return new SWGetStartupAdvertisReq(attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetStartupAdvertisReq
            extends ProtoAdapter<SWGetStartupAdvertisReq> {
        ProtoAdapter_SWGetStartupAdvertisReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetStartupAdvertisReq.class);
        }

        /**
         * A 3-byte payload costs 6 bytes: 2 key bytes (key 258 needs two varint bytes), 1 length
         * byte and the 3 data bytes, plus any unknown-field bytes.
         */
        @Override
        public int encodedSize(SWGetStartupAdvertisReq value) {
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetStartupAdvertisReq value) throws IOException {
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetStartupAdvertisReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the boundary set by beginMessage; a
            // repeated tag 32 leaves the last payload read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are decoded raw by their wire type and kept, so encode
                    // writes them back.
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

        /**
         * With no nested messages, redaction only clears unknown fields; the payload is kept.
         */
        @Override
        public SWGetStartupAdvertisReq redact(SWGetStartupAdvertisReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
