/*
 * Defines an immutable protobuf request message whose only known field is opaque attach_data at
 * tag 32; any other field is kept as raw bytes. The private adapter encodes the field and those
 * raw bytes, predicts the encoded size, and decodes by reading tags into a Builder. Builder and
 * newBuilder convert between the immutable message and its editable form.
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

public final class SWUserGrabEnvelopeReq extends Message<SWUserGrabEnvelopeReq, SWUserGrabEnvelopeReq.Builder> {
    public static final ProtoAdapter<SWUserGrabEnvelopeReq> ADAPTER = new ProtoAdapter_SWUserGrabEnvelopeReq();
    /**
     * Decode leaves attach_data null when tag 32 is absent, so this empty default has to be
     * applied by the caller.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public SWUserGrabEnvelopeReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    /**
     * The raw unknown bytes go to Message, so they are re-encoded later and compared in equals.
     */
    public SWUserGrabEnvelopeReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWUserGrabEnvelopeReq)) {
            return false;
        }
        SWUserGrabEnvelopeReq o = (SWUserGrabEnvelopeReq) other;
        // Both attach_data and unknown bytes must match; two null attach_data values count as
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.attach_data, o.attach_data);
    }

    public int hashCode() {
        // A cached 0 means "not computed", so a message whose hash comes out as 0 recomputes it on
        // every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = (unknownFields().hashCode() * 37) + (this.attach_data != null ? this.attach_data.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }
        // With attach_data null nothing is appended, and replace on the empty builder yields
        // "SWUserGrabEnvelopeReq{}".
        return builder.replace(0, 2, "SWUserGrabEnvelopeReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGrabEnvelopeReq extends ProtoAdapter<SWUserGrabEnvelopeReq> {
        ProtoAdapter_SWUserGrabEnvelopeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGrabEnvelopeReq.class);
        }

        public int encodedSize(SWUserGrabEnvelopeReq value) {
            // Tag 32 costs a two-byte key; for example, 3 bytes of attach_data come to 2 + 1
            // length byte + 3 = 6 bytes, plus any unknown bytes.
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserGrabEnvelopeReq value) throws IOException {
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SWUserGrabEnvelopeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so that reading stops at this message's
            // length, where nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 32:
                            // A repeated tag 32 overwrites the earlier value, so only the last one
                            // is kept.
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw using its peeked wire encoding and kept,
                            // so re-encoding does not drop it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SWUserGrabEnvelopeReq redact(SWUserGrabEnvelopeReq value) {
            // With no nested message to redact, this only strips unknown fields and keeps
            // attach_data unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserGrabEnvelopeReq, Builder> {
        /**
         * Public and unchecked; build accepts null, and the result then encodes to only the
         * unknown bytes.
         */
        public ByteString attach_data;

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserGrabEnvelopeReq build() {
            return new SWUserGrabEnvelopeReq(this.attach_data, buildUnknownFields());
        }
    }
}
