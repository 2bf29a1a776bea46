/*
 * Immutable Wire protobuf request message that holds a repeated list of KeyValueInfo entries in
 * field 1 and opaque attachment bytes in field 32, plus any unrecognized fields read from the
 * wire. The nested Builder collects values and build() freezes them into a message, while
 * newBuilder goes the other way. ADAPTER sizes, writes, reads and redacts these messages. encode
 * writes keys, then attach_data, then the retained unknown bytes, and decode appends each tag-1
 * record to the builder's list. equals, hashCode and toString all cover the same two fields and
 * the unknown fields.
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

public final class SWGetShowInfoReq extends Message<SWGetShowInfoReq, SWGetShowInfoReq.Builder> {
    /**
     * Declared first so it exists before any constructor passes it to the superclass.
     */
    public static final ProtoAdapter<SWGetShowInfoReq> ADAPTER = new ProtoAdapter_SWGetShowInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Only exposed to callers; an unset attach_data stays null here and is not encoded.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.KeyValueInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<KeyValueInfo> keys;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetShowInfoReq(List<KeyValueInfo> keys, ByteString attach_data) {
        this(keys, attach_data, ByteString.EMPTY);
    }

    public SWGetShowInfoReq(List<KeyValueInfo> keys, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // keys is stored as an immutable version from Internal.immutableCopyOf, so a null list is
        // rejected and the message's list can't change later.
        this.keys = Internal.immutableCopyOf("keys", keys);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so editing the builder doesn't touch this message.
        builder.keys = Internal.copyOf("keys", keys);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetShowInfoReq)) return false;
        SWGetShowInfoReq o = (SWGetShowInfoReq) other;
        // Unknown fields count, so otherwise identical messages with different unrecognized bytes
        // are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(keys, o.keys)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that
        // really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (keys != null ? keys.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (keys != null) builder.append(", keys=").append(keys);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With an empty keys list and no attachment the text is "SWGetShowInfoReq{keys=[]}", after
        // the leading ", " has been replaced by the prefix.
        return builder.replace(0, 2, "SWGetShowInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetShowInfoReq, Builder> {
        public List<KeyValueInfo> keys;

        public ByteString attach_data;

        public Builder() {
            // An empty mutable list, ready for decode to append into.
            keys = Internal.newMutableList();
        }

        public Builder keys(List<KeyValueInfo> keys) {
            // Fails on null elements but keeps the caller's list object rather than a copy, so the
            // caller's edits made before build() are seen.
            Internal.checkElementsNotNull(keys);
            this.keys = keys;
            return this;
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetShowInfoReq build() {
            return new SWGetShowInfoReq(keys, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetShowInfoReq extends ProtoAdapter<SWGetShowInfoReq> {
        ProtoAdapter_SWGetShowInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetShowInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetShowInfoReq value) {
            // Must match encode exactly: each key costs one tag byte, its length varint and its
            // own encoded size, while a present attach_data adds two key bytes for tag 32.
            return KeyValueInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.keys)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetShowInfoReq value) throws IOException {
            if (value.keys != null) KeyValueInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.keys);
            // A non-null empty attach_data is still written, as 3 bytes: a two-byte key followed
            // by a zero length.
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetShowInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage, which closes this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Appends each tag-1 record, so the order on the wire becomes the list order.
                    case 1: builder.keys.add(KeyValueInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept, so a later encode writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetShowInfoReq redact(SWGetShowInfoReq value) {
            Builder builder = value.newBuilder();
            // Redacts each key through KeyValueInfo.ADAPTER and then drops unknown fields;
            // attach_data is kept.
            Internal.redactElements(builder.keys, KeyValueInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
