/*
 * Holds a request message listing unsigned 32-bit dress ids (tag 1) with an optional user id (tag
 * 2) and an optional opaque byte payload (tag 32), and converts it to and from the protobuf wire
 * format. A Builder collects the values, and build turns them into a message with final fields.
 * The shared ADAPTER sizes, writes, reads and redacts the message, and it carries unknown tags
 * through a decode and re-encode by storing their raw bytes and appending them after the known
 * fields.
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

public final class SWGetSectionDressInfoReq extends Message<SWGetSectionDressInfoReq, SWGetSectionDressInfoReq.Builder> {
    public static final ProtoAdapter<SWGetSectionDressInfoReq> ADAPTER = new ProtoAdapter_SWGetSectionDressInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * This default is never applied in this class. An unset uid stays null and is left out of the
     * encoding instead of being written as 0.
     */
    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 本地 dress id列表
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_dress_ids;

    /**
     * 用户uid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * Tag 32 takes a two-byte key, because (32 << 3) | 2 = 258 exceeds one varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSectionDressInfoReq(List<Integer> local_dress_ids, Integer uid, ByteString attach_data) {
        this(local_dress_ids, uid, attach_data, ByteString.EMPTY);
    }

    public SWGetSectionDressInfoReq(List<Integer> local_dress_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The id list goes through Internal.immutableCopyOf, while uid and attach_data are stored
        // as given and may be null.
        this.local_dress_ids = Internal.immutableCopyOf("local_dress_ids", local_dress_ids);
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.local_dress_ids = Internal.copyOf("local_dress_ids", local_dress_ids);
        builder.uid = uid;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSectionDressInfoReq)) return false;
        SWGetSectionDressInfoReq o = (SWGetSectionDressInfoReq) other;
        // Unknown fields are part of equality, so otherwise identical requests with different
        // unrecognized bytes differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_dress_ids, o.local_dress_ids)
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // The fields are final, so the cached value cannot go stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 and a null scalar adds 0.
            result = result * 37 + (local_dress_ids != null ? local_dress_ids.hashCode() : 1);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (local_dress_ids != null) builder.append(", local_dress_ids=").append(local_dress_ids);
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each appended field starts with ", ", and replace turns the first one into the type
        // name. For example, uid 7 with an empty list gives
        // "SWGetSectionDressInfoReq{local_dress_ids=[], uid=7}".
        return builder.replace(0, 2, "SWGetSectionDressInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSectionDressInfoReq, Builder> {
        public List<Integer> local_dress_ids;

        public Integer uid;

        public ByteString attach_data;

        public Builder() {
            // An empty starting list is what lets decode call add for each tag 1 value.
            local_dress_ids = Internal.newMutableList();
        }

        /**
         * 本地 dress id列表
         */
        public Builder local_dress_ids(List<Integer> local_dress_ids) {
            // Elements are checked for null, but the list object is stored directly, so later
            // edits to it before build() reach the message.
            Internal.checkElementsNotNull(local_dress_ids);
            this.local_dress_ids = local_dress_ids;
            return this;
        }

        /**
         * 用户uid
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSectionDressInfoReq build() {
            // No field is required, so an empty builder still builds. Unknown fields collected by
            // decode are attached here.
            return new SWGetSectionDressInfoReq(local_dress_ids, uid, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSectionDressInfoReq extends ProtoAdapter<SWGetSectionDressInfoReq> {
        ProtoAdapter_SWGetSectionDressInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionDressInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetSectionDressInfoReq value) {
            // This must match encode byte for byte, since a message that embeds this one uses the
            // size as its length prefix.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_dress_ids)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSectionDressInfoReq value) throws IOException {
            if (value.local_dress_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_dress_ids);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, after the known tags, and are written unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSectionDressInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 at the end of the region opened here, and endMessage must be
            // called with this token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag 1 occurrence appends one id, so ids accumulate in arrival order.
                    case 1: builder.local_dress_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // If tag 2 appears more than once, the setter keeps only the last uid.
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read raw by its wire type and kept for
                        // re-encoding, not discarded.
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
        public SWGetSectionDressInfoReq redact(SWGetSectionDressInfoReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed. The ids, uid and payload pass through redaction
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
