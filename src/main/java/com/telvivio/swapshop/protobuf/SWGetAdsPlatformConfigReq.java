/*
 * Wire protocol-buffer message for requesting the ads-platform configuration, carrying only an
 * optional attach_data byte field at tag 32. Decoding runs through the nested adapter into a
 * Builder that collects attach_data and any unrecognised tags before build() creates the immutable
 * message. Encoding writes attach_data and then those kept unknown fields, so extra tags survive a
 * round trip. Edits are made on the Builder from newBuilder(), which starts from this instance's
 * attach_data and unknown fields.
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

public final class SWGetAdsPlatformConfigReq
        extends Message<SWGetAdsPlatformConfigReq, SWGetAdsPlatformConfigReq.Builder> {
    public static final ProtoAdapter<SWGetAdsPlatformConfigReq> ADAPTER = new ProtoAdapter_SWGetAdsPlatformConfigReq();
    /**
     * Decode never fills this in: a message without tag 32 keeps attach_data null.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public SWGetAdsPlatformConfigReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    /**
     * build() calls this constructor with the unknown fields collected during decode; the
     * single-argument form passes ByteString.EMPTY instead.
     */
    public SWGetAdsPlatformConfigReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SWGetAdsPlatformConfigReq)) {
            return false;
        }
        SWGetAdsPlatformConfigReq other = (SWGetAdsPlatformConfigReq) obj;
        return Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.attach_data, other.attach_data);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, and a stored 0 is read as "not computed", so
        // a real hash of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Formula: unknown-field hash times 37, plus attach_data's hash or 0 when it is null.
        result = unknownFields().hashCode() * 37;
        ByteString data = this.attach_data;
        result += data != null ? data.hashCode() : 0;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.attach_data != null) {
            stringBuilder.append(", attach_data=").append(this.attach_data);
        }
        // When attach_data is null nothing was appended, the replace end of 2 is clamped to the
        // empty length, and the output is SWGetAdsPlatformConfigReq{}.
        return stringBuilder.replace(0, 2, "SWGetAdsPlatformConfigReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetAdsPlatformConfigReq extends ProtoAdapter<SWGetAdsPlatformConfigReq> {
        ProtoAdapter_SWGetAdsPlatformConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetAdsPlatformConfigReq.class);
        }

        public SWGetAdsPlatformConfigReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader closes this
            // nested message's scope.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 32) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Tags other than 32 are read with the raw adapter for their wire type and
                    // kept so that encode can emit them again.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.attach_data(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SWGetAdsPlatformConfigReq req) throws IOException {
            if (req.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 32, req.attach_data);
            }
            // Unknown fields always follow attach_data in the output, whatever their order in the
            // input.
            protoWriter.writeBytes(req.unknownFields());
        }

        public SWGetAdsPlatformConfigReq redact(SWGetAdsPlatformConfigReq req) {
            Builder newBuilder = req.newBuilder();
            // Redaction only drops unknown fields; attach_data is kept as it is.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        public int encodedSize(SWGetAdsPlatformConfigReq req) {
            // Has to equal what encode writes: tag 32 needs a two-byte key ((32 << 3) | 2 = 258),
            // so a 3-byte attach_data costs 2 + 1 + 3 = 6 bytes, plus any unknown fields.
            return (req.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, req.attach_data) : 0) + req.unknownFields().size();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetAdsPlatformConfigReq, Builder> {
        public ByteString attach_data;

        public SWGetAdsPlatformConfigReq build() {
            return new SWGetAdsPlatformConfigReq(this.attach_data, buildUnknownFields());
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }
    }
}
