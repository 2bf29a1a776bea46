/*
 * Defines an immutable protobuf message with three optional unsigned 32-bit numbers at tags 1 to 3
 * and an optional byte payload at tag 32, serialized through the Wire runtime. The nested adapter
 * is the one codec for it. encode and encodedSize walk the same non-null fields in tag order, and
 * decode fills a Builder tag by tag before build() creates the instance. Tags the adapter does not
 * know are kept as unknown fields and written back after the known ones, so a decode-then-encode
 * round trip keeps them. newBuilder copies an instance back into a Builder for edits.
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

public final class SWUpdateEssayRewardReq extends Message<SWUpdateEssayRewardReq, SWUpdateEssayRewardReq.Builder> {
    /**
     * The constructor hands this shared codec to the Message base class, so encoding an instance
     * goes through the adapter below.
     */
    public static final ProtoAdapter<SWUpdateEssayRewardReq> ADAPTER = new ProtoAdapter_SWUpdateEssayRewardReq();

    /**
     * Defaults for the optional fields, following the Wire convention. decode does not substitute
     * them, so a tag missing from the input leaves its field null.
     */
    public static final Integer DEFAULT_UID = 0;
    public static final Integer DEFAULT_POINT = 0;
    public static final Integer DEFAULT_ESSAY_ID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * A Java Integer carries the uint32. Values above Integer.MAX_VALUE therefore appear negative.
     * A null field means absent and is skipped by encode and encodedSize.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer uid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer point;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer essay_id;
    /**
     * Tag 32 needs a two-byte field key, because (32 << 3) | 2 = 258 is above the 127 that fits in
     * one varint byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    /**
     * Use this constructor when there are no unknown fields to carry.
     */
    public SWUpdateEssayRewardReq(Integer uid, Integer point, Integer essay_id, ByteString attach_data) {
        this(uid, point, essay_id, attach_data, ByteString.EMPTY);
    }

    public SWUpdateEssayRewardReq(Integer uid, Integer point, Integer essay_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.point = point;
        this.essay_id = essay_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.point = point;
        builder.essay_id = essay_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUpdateEssayRewardReq)) return false;
        SWUpdateEssayRewardReq o = (SWUpdateEssayRewardReq) other;
        // Unknown fields count toward equality. Two messages with the same known values but
        // different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(point, o.point)
                && Internal.equals(essay_id, o.essay_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means "not computed yet". A hash
        // that really works out to 0 is recomputed on every call. Caching is valid because every
        // field here is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (point != null ? point.hashCode() : 0);
            result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (point != null) builder.append(", point=").append(point);
        if (essay_id != null) builder.append(", essay_id=").append(essay_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first one for the class name. For example, uid=5 and point=10 give
        // "SWUpdateEssayRewardReq{uid=5, point=10}". With every field null the buffer is empty,
        // the end index is clamped to 0, and the result is "SWUpdateEssayRewardReq{}".
        return builder.replace(0, 2, "SWUpdateEssayRewardReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUpdateEssayRewardReq extends ProtoAdapter<SWUpdateEssayRewardReq> {
        ProtoAdapter_SWUpdateEssayRewardReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUpdateEssayRewardReq.class);
        }

        @Override
        public int encodedSize(SWUpdateEssayRewardReq value) {
            // This must match encode byte for byte, with the same null checks and tags. For
            // example, uid=5 alone costs 1 key byte plus 1 value byte = 2. A 3-byte attach_data
            // costs 2 key bytes + 1 length byte + 3 = 6.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.point) : 0)
                    + (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.essay_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUpdateEssayRewardReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.point);
            if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.essay_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written as raw bytes after the known fields, whatever their
            // original position in the input was.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUpdateEssayRewardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage. This bounds the read
            // to this message's length-delimited span.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A tag that appears twice calls the
            // same setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.point(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.essay_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The field is read by its wire type alone and kept in the Builder, so the
                        // encode above can write it out again.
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
         * This copies the message without its unknown fields. No known field is marked redacted,
         * so all four values are kept.
         */
        @Override
        public SWUpdateEssayRewardReq redact(SWUpdateEssayRewardReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUpdateEssayRewardReq, Builder> {
        public Integer uid;
        public Integer point;
        public Integer essay_id;
        public ByteString attach_data;

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder point(Integer point) {
            this.point = point;
            return this;
        }

        public Builder essay_id(Integer essay_id) {
            this.essay_id = essay_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUpdateEssayRewardReq build() {
            // There are no required fields, so build never fails here. Fields left unset stay
            // null.
            return new SWUpdateEssayRewardReq(uid, point, essay_id, attach_data, buildUnknownFields());
        }
    }
}
