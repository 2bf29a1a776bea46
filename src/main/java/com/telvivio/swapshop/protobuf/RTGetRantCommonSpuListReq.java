/*
 * Holds a request carrying a list of unsigned 32-bit ids, an optional category id and opaque
 * attached bytes, and converts it to and from protobuf wire format with the Wire library.
 * Instances are immutable. Callers fill a Builder, whose build() passes its fields to the full
 * constructor, and newBuilder() goes the other way with a mutable copy of the list. The nested
 * adapter does the byte work: encodedSize and encode walk the fields in tag order, and decode
 * reads tags into a fresh Builder. Tags the schema does not know are kept as unknown fields and
 * written back out on encode.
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

public final class RTGetRantCommonSpuListReq extends Message<RTGetRantCommonSpuListReq, RTGetRantCommonSpuListReq.Builder> {
    /**
     * Single shared codec, which the constructor passes to Message so that encoding this message
     * goes through the adapter below.
     */
    public static final ProtoAdapter<RTGetRantCommonSpuListReq> ADAPTER = new ProtoAdapter_RTGetRantCommonSpuListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for rant_category_id; the field itself stays null when unset, and encode then
     * leaves out tag 2.
     */
    public static final Integer DEFAULT_RANT_CATEGORY_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Repeated and written unpacked: each id becomes its own tag-1 entry, and decode appends one
     * element for each entry it meets.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_rant_spu_ids;

    /**
     * 选择类目id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_category_id;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a new message that has no unknown fields to carry.
     */
    public RTGetRantCommonSpuListReq(List<Integer> local_rant_spu_ids, Integer rant_category_id, ByteString attach_data) {
        this(local_rant_spu_ids, rant_category_id, attach_data, ByteString.EMPTY);
    }

    public RTGetRantCommonSpuListReq(List<Integer> local_rant_spu_ids, Integer rant_category_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored through immutableCopyOf, so later changes to the caller's or builder's list
        // cannot reach this message.
        this.local_rant_spu_ids = Internal.immutableCopyOf("local_rant_spu_ids", local_rant_spu_ids);
        this.rant_category_id = rant_category_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf gives the builder its own mutable list, because the message's list is
        // immutable and the builder may still be appended to.
        builder.local_rant_spu_ids = Internal.copyOf("local_rant_spu_ids", local_rant_spu_ids);
        builder.rant_category_id = rant_category_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantCommonSpuListReq)) return false;
        RTGetRantCommonSpuListReq o = (RTGetRantCommonSpuListReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_rant_spu_ids, o.local_rant_spu_ids)
                && Internal.equals(rant_category_id, o.rant_category_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message; zero means not yet computed, so a hash
        // that truly works out to zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: if unknownFields hashes to h, the ids list is empty (List hash 1),
            // rant_category_id is 5 and attach_data is null, the result is ((h*37+1)*37+5)*37+0.
            result = result * 37 + (local_rant_spu_ids != null ? local_rant_spu_ids.hashCode() : 1);
            result = result * 37 + (rant_category_id != null ? rant_category_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (local_rant_spu_ids != null) builder.append(", local_rant_spu_ids=").append(local_rant_spu_ids);
        if (rant_category_id != null) builder.append(", rant_category_id=").append(rant_category_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part starts with ", ", so swapping the first two characters for the class name
        // turns the leading separator into the header; ids [3] and category 7 give
        // RTGetRantCommonSpuListReq{local_rant_spu_ids=[3], rant_category_id=7}.
        return builder.replace(0, 2, "RTGetRantCommonSpuListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetRantCommonSpuListReq extends ProtoAdapter<RTGetRantCommonSpuListReq> {
        ProtoAdapter_RTGetRantCommonSpuListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantCommonSpuListReq.class);
        }

        @Override
        public int encodedSize(RTGetRantCommonSpuListReq value) {
            // Must add up to exactly what encode writes, since ProtoWriter uses this size as the
            // length prefix when the message is nested. Tag 32 costs two key bytes: (32<<3)|2 =
            // 258, above the one-byte varint limit of 127.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_spu_ids)
                    + (value.rant_category_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_category_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetRantCommonSpuListReq value) throws IOException {
            if (value.local_rant_spu_ids != null)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_spu_ids);
            if (value.rant_category_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_category_id);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, as raw bytes that already hold their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetRantCommonSpuListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage, bounding reads to this
            // message's length; nextTag returns -1 at that end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.local_rant_spu_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.rant_category_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Tags other than 1, 2 and 32 are read with the raw adapter for their wire
                        // type and stored, so a decode-encode round trip keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // No field is required, so build() does not throw here; input with no tags yields an
            // empty ids list and null for the other two fields.
            return builder.build();
        }

        @Override
        public RTGetRantCommonSpuListReq redact(RTGetRantCommonSpuListReq value) {
            // No field is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RTGetRantCommonSpuListReq, Builder> {
        /**
         * Public and mutable; decode appends to this list directly.
         */
        public List<Integer> local_rant_spu_ids;

        public Integer rant_category_id;

        public ByteString attach_data;

        public Builder() {
            local_rant_spu_ids = Internal.newMutableList();
        }

        public Builder local_rant_spu_ids(List<Integer> local_rant_spu_ids) {
            // Rejects lists that hold a null element, but keeps the given list object itself; the
            // copy is made in the constructor at build().
            Internal.checkElementsNotNull(local_rant_spu_ids);
            this.local_rant_spu_ids = local_rant_spu_ids;
            return this;
        }
        /**
         * 选择类目id
         */
        public Builder rant_category_id(Integer rant_category_id) {
            this.rant_category_id = rant_category_id;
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
        public RTGetRantCommonSpuListReq build() {
            return new RTGetRantCommonSpuListReq(local_rant_spu_ids, rant_category_id, attach_data, super.buildUnknownFields());
        }
    }
}
