/*
 * Defines a protobuf message holding a repeated list of uint32 identifiers (tag 1) and optional
 * opaque bytes (tag 32), serialized through the Wire library. The adapter's decode appends each
 * tag 1 value to a Builder, and build() always succeeds because no field is required. encodedSize
 * and encode emit the list, then the bytes, then any unrecognised fields captured during decoding.
 * newBuilder and redact convert a message back to a Builder for editing or stripping.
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

public final class SWGetRecommandGoodsKeywordInfoReq extends Message<SWGetRecommandGoodsKeywordInfoReq, SWGetRecommandGoodsKeywordInfoReq.Builder> {
    public static final ProtoAdapter<SWGetRecommandGoodsKeywordInfoReq> ADAPTER = new ProtoAdapter_SWGetRecommandGoodsKeywordInfoReq();

    /**
     * The default is not applied by this class: an unset attach_data stays null and encode then
     * leaves tag 32 out.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Repeated uint32 values; decode adds one element per tag 1 occurrence, so the order is the
     * order received, and duplicate ids are kept.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_keyword_ids;

    /**
     * Field number 32 gives a two-byte key, (32 << 3) | 2 = 258, so each occurrence costs one byte
     * more than a low-numbered tag.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetRecommandGoodsKeywordInfoReq(List<Integer> local_keyword_ids, ByteString attach_data) {
        this(local_keyword_ids, attach_data, ByteString.EMPTY);
    }

    /**
     * The superclass keeps the unknown-field bytes, which encode later appends verbatim after the
     * known fields.
     */
    public SWGetRecommandGoodsKeywordInfoReq(List<Integer> local_keyword_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.local_keyword_ids = Internal.immutableCopyOf("local_keyword_ids", local_keyword_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.local_keyword_ids = Internal.copyOf("local_keyword_ids", local_keyword_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetRecommandGoodsKeywordInfoReq)) return false;
        SWGetRecommandGoodsKeywordInfoReq o = (SWGetRecommandGoodsKeywordInfoReq) other;
        // Unknown fields are compared first, so equal id lists with different extra bytes still
        // make the messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_keyword_ids, o.local_keyword_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 acting as "not computed", so a
        // true hash of 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 instead of 0, so a null list and an empty list can hash
            // differently.
            result = result * 37 + (local_keyword_ids != null ? local_keyword_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty but non-null list still prints, e.g.
        // "SWGetRecommandGoodsKeywordInfoReq{local_keyword_ids=[]}"; the leading ", " is replaced
        // with the class name below.
        if (local_keyword_ids != null) builder.append(", local_keyword_ids=").append(local_keyword_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWGetRecommandGoodsKeywordInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetRecommandGoodsKeywordInfoReq, Builder> {
        public List<Integer> local_keyword_ids;

        public ByteString attach_data;

        public Builder() {
            // Starting with an empty mutable list lets decode call add directly for each tag 1
            // value.
            local_keyword_ids = Internal.newMutableList();
        }

        /**
         * Null elements are rejected, but the caller's list object is kept as given.
         */
        public Builder local_keyword_ids(List<Integer> local_keyword_ids) {
            Internal.checkElementsNotNull(local_keyword_ids);
            this.local_keyword_ids = local_keyword_ids;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetRecommandGoodsKeywordInfoReq build() {
            return new SWGetRecommandGoodsKeywordInfoReq(local_keyword_ids, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetRecommandGoodsKeywordInfoReq extends ProtoAdapter<SWGetRecommandGoodsKeywordInfoReq> {
        ProtoAdapter_SWGetRecommandGoodsKeywordInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetRecommandGoodsKeywordInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetRecommandGoodsKeywordInfoReq value) {
            // The total must match the bytes encode produces, including the unknown fields,
            // because a parent message uses it as this message's length prefix.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_keyword_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetRecommandGoodsKeywordInfoReq value) throws IOException {
            // asRepeated writes each id as its own tag 1 entry, which matches decode reading one
            // value per tag.
            if (value.local_keyword_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_keyword_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetRecommandGoodsKeywordInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.local_keyword_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // A repeated tag 32 overwrites the earlier bytes, so the last value wins.
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored, so re-encoding this message keeps them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here so that the reader leaves this
            // message's bounds correctly.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetRecommandGoodsKeywordInfoReq redact(SWGetRecommandGoodsKeywordInfoReq value) {
            // The id list holds plain integers with nothing to redact, so only the unknown fields
            // are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
