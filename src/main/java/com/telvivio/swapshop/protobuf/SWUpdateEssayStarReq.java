/*
 * Defines an immutable protobuf message with three optional unsigned 32-bit fields at tags 1 to 3
 * and an optional byte payload at tag 32, read and written through the Wire runtime. Its private
 * adapter holds the wire logic. Size and write both skip null fields in the same tag order, and
 * reading collects tags into a Builder that build() turns into the instance. Tags outside the
 * known set are kept as unknown fields and appended when writing, so they survive a round trip.
 * newBuilder gives a mutable copy for changes.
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

public final class SWUpdateEssayStarReq extends Message<SWUpdateEssayStarReq, SWUpdateEssayStarReq.Builder> {
    /**
     * The constructor passes this single adapter to the Message base, tying every instance to this
     * codec.
     */
    public static final ProtoAdapter<SWUpdateEssayStarReq> ADAPTER = new ProtoAdapter_SWUpdateEssayStarReq();

    /**
     * These are the field defaults under the Wire convention. The adapter does not apply them, so
     * a missing tag decodes to null.
     */
    public static final Integer DEFAULT_UID = 0;
    public static final Integer DEFAULT_ESSAY_ID = 0;
    public static final Integer DEFAULT_ACTION = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * The uint32 is held in a signed Integer, so large unsigned values show as negative. null
     * marks the field as absent on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer essay_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer action;
    /**
     * The key for tag 32 is two varint bytes, because (32 << 3) | 2 = 258 needs more than 7 bits.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    /**
     * This constructor is for callers that have no unknown fields to preserve.
     */
    public SWUpdateEssayStarReq(Integer uid, Integer essay_id, Integer action, ByteString attach_data) {
        this(uid, essay_id, action, attach_data, ByteString.EMPTY);
    }

    public SWUpdateEssayStarReq(Integer uid, Integer essay_id, Integer action, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.essay_id = essay_id;
        this.action = action;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.essay_id = essay_id;
        builder.action = action;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUpdateEssayStarReq)) return false;
        SWUpdateEssayStarReq o = (SWUpdateEssayStarReq) other;
        // Unknown fields are compared first. Messages that differ only in unrecognised tags are
        // therefore not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(essay_id, o.essay_id)
                && Internal.equals(action, o.action)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Message supplies the hashCode cache, where 0 stands for "unset". The fields are final,
        // so the cached value cannot go stale. A hash that happens to equal 0 is computed again on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (essay_id != null) builder.append(", essay_id=").append(essay_id);
        if (action != null) builder.append(", action=").append(action);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every present field adds ", name=value", and the first separator is replaced with the
        // class prefix. For example, uid=7 and action=1 become "SWUpdateEssayStarReq{uid=7,
        // action=1}". With no fields set the result is "SWUpdateEssayStarReq{}".
        return builder.replace(0, 2, "SWUpdateEssayStarReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUpdateEssayStarReq extends ProtoAdapter<SWUpdateEssayStarReq> {
        ProtoAdapter_SWUpdateEssayStarReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUpdateEssayStarReq.class);
        }

        @Override
        public int encodedSize(SWUpdateEssayStarReq value) {
            // The same null tests and tags as encode keep this size exact. For example, uid=7,
            // essay_id=300 and action=1 cost 2 + 3 + 2 = 7 bytes, because 300 needs a two-byte
            // varint.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.essay_id) : 0)
                    + (value.action != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUpdateEssayStarReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.essay_id);
            if (value.action != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Preserved unknown fields are written raw after the four known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUpdateEssayStarReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's length-delimited bytes end. endMessage needs
            // the same token.
            long token = reader.beginMessage();
            // A -1 from nextTag ends the loop. If a tag repeats, its setter runs again and the
            // later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.essay_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.action(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type alone and kept in the
                        // Builder for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // None of the fields is required, so decoding succeeds even on empty input and yields
            // an instance with all fields null.
            return builder.build();
        }

        @Override
        public SWUpdateEssayStarReq redact(SWUpdateEssayStarReq value) {
            // This copies the message through a Builder and drops its unknown fields. No known
            // field is redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUpdateEssayStarReq, Builder> {
        public Integer uid;
        public Integer essay_id;
        public Integer action;
        public ByteString attach_data;

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder essay_id(Integer essay_id) {
            this.essay_id = essay_id;
            return this;
        }

        public Builder action(Integer action) {
            this.action = action;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUpdateEssayStarReq build() {
            // No required-field check is needed. Unknown fields collected on this Builder are
            // attached to the new instance.
            return new SWUpdateEssayStarReq(uid, essay_id, action, attach_data, buildUnknownFields());
        }
    }
}
