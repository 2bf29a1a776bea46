/*
 * Holds a request listing essay ids together with opaque attached bytes, and converts it to and
 * from the protobuf wire format with the Wire library. Instances are immutable and are made
 * through the nested Builder, which has no required fields, so build() accepts an empty builder.
 * The nested adapter sizes and writes the ids under tag 1 and the bytes under tag 32, and decodes
 * by appending each id it meets to the builder. Fields with tags it does not know are kept as
 * unknown fields and written back out after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class SWGetSomeEssayInfoWithDynamicReq extends Message<SWGetSomeEssayInfoWithDynamicReq, SWGetSomeEssayInfoWithDynamicReq.Builder> {
    public static final ProtoAdapter<SWGetSomeEssayInfoWithDynamicReq> ADAPTER = new ProtoAdapter_SWGetSomeEssayInfoWithDynamicReq();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Unsigned 32-bit ids held in Java Integer, so an id above 2147483647 shows up as a negative
     * number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> some_essay_ids;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form with no unknown fields.
     */
    public SWGetSomeEssayInfoWithDynamicReq(List<Integer> some_essay_ids, ByteString attach_data) {
        this(some_essay_ids, attach_data, ByteString.EMPTY);
    }

    public SWGetSomeEssayInfoWithDynamicReq(List<Integer> some_essay_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Keeps an immutable copy, so later changes to the caller's list do not alter the request.
        this.some_essay_ids = Internal.immutableCopyOf("some_essay_ids", some_essay_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy lets the builder add or remove ids without touching this request.
        builder.some_essay_ids = Internal.copyOf("some_essay_ids", some_essay_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSomeEssayInfoWithDynamicReq)) return false;
        SWGetSomeEssayInfoWithDynamicReq o = (SWGetSomeEssayInfoWithDynamicReq) other;
        // Unknown fields count toward equality along with the ids and attached bytes.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(some_essay_ids, o.some_essay_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list contributes 1, matching an empty list's hashCode, so both hash alike;
            // the result is cached in the inherited hashCode field, with 0 meaning not yet
            // computed.
            result = result * 37 + (some_essay_ids != null ? some_essay_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (some_essay_ids != null) builder.append(", some_essay_ids=").append(some_essay_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Drops the ", " in front of the first field and wraps the rest in the class name and
        // braces.
        return builder.replace(0, 2, "SWGetSomeEssayInfoWithDynamicReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetSomeEssayInfoWithDynamicReq extends ProtoAdapter<SWGetSomeEssayInfoWithDynamicReq> {
        ProtoAdapter_SWGetSomeEssayInfoWithDynamicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeEssayInfoWithDynamicReq.class);
        }

        @Override
        public int encodedSize(SWGetSomeEssayInfoWithDynamicReq value) {
            // Must stay in step with encode(): ids, then the optional bytes, then the raw unknown
            // field bytes.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.some_essay_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSomeEssayInfoWithDynamicReq value) throws IOException {
            if (value.some_essay_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.some_essay_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are appended unchanged after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSomeEssayInfoWithDynamicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 value is appended, so the ids keep their wire order and
                    // duplicates are kept.
                    case 1: builder.some_essay_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The peeked encoding selects a raw adapter that consumes the value, which
                        // is then stored under its tag as an unknown field.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetSomeEssayInfoWithDynamicReq redact(SWGetSomeEssayInfoWithDynamicReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the ids and attached bytes pass through redaction
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetSomeEssayInfoWithDynamicReq, Builder> {
        public List<Integer> some_essay_ids;

        public ByteString attach_data;

        public Builder() {
            // Begins with an empty mutable list that decode() appends to.
            some_essay_ids = Internal.newMutableList();
        }

        public Builder some_essay_ids(List<Integer> some_essay_ids) {
            // Rejects null elements, then keeps the caller's list itself until build() copies it.
            Internal.checkElementsNotNull(some_essay_ids);
            this.some_essay_ids = some_essay_ids;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSomeEssayInfoWithDynamicReq build() {
            // No field is required here, so an empty builder yields a request with no ids.
            return new SWGetSomeEssayInfoWithDynamicReq(some_essay_ids, attach_data, buildUnknownFields());
        }
    }
}
