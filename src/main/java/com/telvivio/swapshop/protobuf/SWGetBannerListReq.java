/*
 * Defines the Wire protobuf request for a banner list. It has two optional unsigned 32-bit
 * integers, request_type at tag 1 and banner_type at tag 2, plus an optional byte payload at tag
 * 32. Messages are immutable and are assembled through the nested Builder or the constructors. The
 * private adapter's decode reads tags into a Builder until end of message and then builds. Unknown
 * tags are carried along and written back after the known fields on encode.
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

public final class SWGetBannerListReq extends Message<SWGetBannerListReq, SWGetBannerListReq.Builder> {
    public static final ProtoAdapter<SWGetBannerListReq> ADAPTER;
    /**
     * Defaults from the schema; they are not applied by decode, which leaves missing fields null.
     */
    public static final Integer DEFAULT_REQUEST_TYPE = 0;
    public static final Integer DEFAULT_BANNER_TYPE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer request_type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer banner_type;
    /**
     * A high tag such as 32 takes a two-byte field key when encoded.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shortcut constructor that supplies empty unknown fields.
     */
    public SWGetBannerListReq(Integer request_type, Integer banner_type, ByteString attach_data) {
        this(request_type, banner_type, attach_data, ByteString.EMPTY);
    }

    public SWGetBannerListReq(Integer request_type, Integer banner_type, ByteString attach_data, ByteString unknownFields) {
        // Passes the codec and the raw unknown bytes to the Wire Message base class.
        super(ADAPTER, unknownFields);
        this.request_type = request_type;
        this.banner_type = banner_type;
        this.attach_data = attach_data;
    }

    /**
     * Copies each field and the unknown bytes into a fresh builder, so the builder can be edited
     * without touching this message.
     */
    public SWGetBannerListReq.Builder newBuilder() {
        SWGetBannerListReq.Builder builder = new SWGetBannerListReq.Builder();
        builder.request_type = this.request_type;
        builder.banner_type = this.banner_type;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWGetBannerListReq)) {
            return false;
        } else {
            SWGetBannerListReq o = (SWGetBannerListReq) other;
            // Equality covers the unknown bytes as well as the three declared fields, and null
            // equals null through Internal.equals.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.request_type, o.request_type) && Internal.equals(this.banner_type, o.banner_type) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Lazily computes the hash and caches it in the inherited field, with 0 standing for not
        // yet computed; null fields add 0.
        int result = this.hashCode;
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.request_type != null ? this.request_type.hashCode() : 0);
            result1 = result1 * 37 + (this.banner_type != null ? this.banner_type.hashCode() : 0);
            result1 = result1 * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.request_type != null) {
            builder.append(", request_type=").append(this.request_type);
        }

        if (this.banner_type != null) {
            builder.append(", banner_type=").append(this.banner_type);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Every field is appended with a leading ", ", and the first two characters are then
        // swapped for the prefix. For request_type=1 and banner_type=2 the result is
        // SWGetBannerListReq{request_type=1, banner_type=2}.
        return builder.replace(0, 2, "SWGetBannerListReq{").append('}').toString();
    }

    static {
        // Initialised before any instance is built, because constructors hand ADAPTER to the
        // superclass.
        ADAPTER = new SWGetBannerListReq.ProtoAdapter_SWGetBannerListReq();
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SWGetBannerListReq extends ProtoAdapter<SWGetBannerListReq> {
        ProtoAdapter_SWGetBannerListReq() {
            // Sets the length-delimited framing used when this message is embedded as a field.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetBannerListReq.class);
        }

        public int encodedSize(SWGetBannerListReq value) {
            // Mirrors encode exactly, with each field counted only when non-null plus the unknown
            // bytes, so that the length prefix written by an enclosing message is correct.
            return (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.request_type) : 0) + (value.banner_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.banner_type) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetBannerListReq value) throws IOException {
            if (value.request_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.request_type);
            }

            if (value.banner_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.banner_type);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Written after the known tags so that unrecognised data survives a decode-encode
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetBannerListReq decode(ProtoReader reader) throws IOException {
            SWGetBannerListReq.Builder builder = new SWGetBannerListReq.Builder();
            // The token limits reading to this message's bytes, and the matching endMessage call
            // closes it.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 signals that no tags remain; the accumulated builder is returned.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.request_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.banner_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded raw by their wire type and recorded instead of
                        // being skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Strips only the unknown fields and returns an otherwise identical message.
         */
        public SWGetBannerListReq redact(SWGetBannerListReq value) {
            SWGetBannerListReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Chainable builder whose fields start as null; the decoder calls its setters as tags arrive.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetBannerListReq, SWGetBannerListReq.Builder> {
        public Integer request_type;
        public Integer banner_type;
        public ByteString attach_data;

        public Builder() {
        }

        public SWGetBannerListReq.Builder request_type(Integer request_type) {
            this.request_type = request_type;
            return this;
        }

        public SWGetBannerListReq.Builder banner_type(Integer banner_type) {
            this.banner_type = banner_type;
            return this;
        }

        public SWGetBannerListReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetBannerListReq build() {
            // Nothing is required here, so build() never throws and can produce a message with
            // every field null.
            return new SWGetBannerListReq(this.request_type, this.banner_type, this.attach_data, this.buildUnknownFields());
        }
    }
}
