/*
 * Wire protocol-buffer message with one optional byte field, attach_data, at tag 32. The nested
 * adapter decodes by filling a Builder tag by tag and calling build(). It encodes attach_data and
 * then any unknown fields kept from decoding, so tags this class does not know survive a
 * decode/encode round trip. Instances are immutable; changes go through newBuilder(), which copies
 * attach_data and the unknown fields into a fresh Builder.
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

public final class SWGetActivityTaskReq
        extends Message<SWGetActivityTaskReq, SWGetActivityTaskReq.Builder> {
    public static final ProtoAdapter<SWGetActivityTaskReq> ADAPTER = new ProtoAdapter_SWGetActivityTaskReq();
    /**
     * Not applied by decode or build: when tag 32 is absent, attach_data stays null rather than
     * empty.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;

    /**
     * Field 32 with the length-delimited wire type gives key (32 << 3) | 2 = 258, which needs a
     * two-byte varint, so this tag costs two bytes on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public SWGetActivityTaskReq(ByteString attach_data) {
        this(attach_data, ByteString.EMPTY);
    }

    public SWGetActivityTaskReq(ByteString attach_data, ByteString unknownFields) {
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
        if (!(obj instanceof SWGetActivityTaskReq)) {
            return false;
        }
        SWGetActivityTaskReq other = (SWGetActivityTaskReq) obj;
        // Unknown fields take part in equality, so two messages with the same attach_data but
        // different unrecognised tags compare unequal.
        return Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.attach_data, other.attach_data);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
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
        // Each present field adds a leading ", ", and replacing characters 0 to 2 swaps the first
        // one for the class name and brace. With no field set the builder is empty, the end index
        // 2 is clamped to length 0, and the result is SWGetActivityTaskReq{}.
        return stringBuilder.replace(0, 2, "SWGetActivityTaskReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetActivityTaskReq extends ProtoAdapter<SWGetActivityTaskReq> {
        ProtoAdapter_SWGetActivityTaskReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetActivityTaskReq.class);
        }

        public SWGetActivityTaskReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 32) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any other tag is read with the raw adapter for its wire type and stored on
                    // the builder, so encode can write it back unchanged.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.attach_data(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SWGetActivityTaskReq req) throws IOException {
            if (req.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 32, req.attach_data);
            }
            protoWriter.writeBytes(req.unknownFields());
        }

        public SWGetActivityTaskReq redact(SWGetActivityTaskReq req) {
            Builder newBuilder = req.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        public int encodedSize(SWGetActivityTaskReq req) {
            // Must match the bytes encode writes. For a 5-byte attach_data this is 2 key bytes, 1
            // length byte and 5 data bytes, giving 8, plus the size of any unknown fields.
            return (req.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, req.attach_data) : 0) + req.unknownFields().size();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetActivityTaskReq, Builder> {
        public ByteString attach_data;

        public SWGetActivityTaskReq build() {
            return new SWGetActivityTaskReq(this.attach_data, buildUnknownFields());
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }
    }
}
