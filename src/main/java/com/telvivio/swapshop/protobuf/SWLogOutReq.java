/*
 * Defines a protobuf message with one optional bytes field, attach_data at tag 32, using the Wire
 * runtime. Instances are immutable. They come from the constructors, from Builder.build or from
 * ADAPTER.decode, and newBuilder copies one back into a mutable Builder. ADAPTER writes the field
 * first and then any unknown fields the message carried. Decode keeps tags it does not recognise,
 * so a decode followed by an encode does not drop them.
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

public final class SWLogOutReq extends Message<SWLogOutReq, SWLogOutReq.Builder> {
    public static final ProtoAdapter<SWLogOutReq> ADAPTER = new ProtoAdapter_SWLogOutReq();

    private static final long serialVersionUID = 0L;

    /**
     * Decode leaves attach_data null when tag 32 is absent; it does not fill in this empty value,
     * so a reader that wants a non-null result must substitute it.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWLogOutReq(ByteString attach_data) {
        // Starts with no unknown fields; only decode and Builder.build pass any in.
        this(attach_data, ByteString.EMPTY);
    }

    public SWLogOutReq(ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWLogOutReq)) return false;
        SWLogOutReq o = (SWLogOutReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field inherited from Message, where 0 means not yet computed, so
        // a message whose hash really comes out as 0 is recomputed on every call. The value is the
        // unknownFields hash times 37 plus the attach_data hash, with 0 for null.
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
        // Each present field prepends ", ", and replace swaps those first two characters for the
        // class name and brace. With attach_data null the builder is empty, replace clamps its end
        // to length 0, and the result is SWLogOutReq{}.
        return builder.replace(0, 2, "SWLogOutReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWLogOutReq, Builder> {
        public ByteString attach_data;

        public Builder() {
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWLogOutReq build() {
            return new SWLogOutReq(attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWLogOutReq extends ProtoAdapter<SWLogOutReq> {
        ProtoAdapter_SWLogOutReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWLogOutReq.class);
        }

        @Override
        public int encodedSize(SWLogOutReq value) {
            return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWLogOutReq value) throws IOException {
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWLogOutReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 32 overwrites the
            // earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept as an unknown field, so encode can write it back.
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
        public SWLogOutReq redact(SWLogOutReq value) {
            // Redaction only clears unknown fields; attach_data is copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
