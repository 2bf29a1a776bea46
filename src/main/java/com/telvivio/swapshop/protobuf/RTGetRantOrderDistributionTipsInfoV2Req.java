/*
 * Holds a request made of a list of unsigned 32-bit sku_ids and optional opaque attached bytes,
 * and converts it to and from the protobuf wire format. The message is immutable: a Builder, which
 * starts with an empty list, collects values, and build hands them to the constructor, which
 * passes the list through Internal.immutableCopyOf. Decoding appends each tag-1 value straight
 * onto the builder's list, so ids keep their wire order. No field is required, so an empty builder
 * still builds a message with an empty list.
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

public final class RTGetRantOrderDistributionTipsInfoV2Req extends Message<RTGetRantOrderDistributionTipsInfoV2Req, RTGetRantOrderDistributionTipsInfoV2Req.Builder> {
    public static final ProtoAdapter<RTGetRantOrderDistributionTipsInfoV2Req> ADAPTER = new ProtoAdapter_RTGetRantOrderDistributionTipsInfoV2Req();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Repeated uint32: order is kept and duplicates are allowed, and an empty list adds nothing to
     * the encoded bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> sku_ids;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTGetRantOrderDistributionTipsInfoV2Req(List<Integer> sku_ids, ByteString attach_data) {
        this(sku_ids, attach_data, ByteString.EMPTY);
    }

    public RTGetRantOrderDistributionTipsInfoV2Req(List<Integer> sku_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The field name is handed to Internal.immutableCopyOf so any error it reports identifies
        // sku_ids.
        this.sku_ids = Internal.immutableCopyOf("sku_ids", sku_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Goes through Internal.copyOf so the builder holds a list it can keep appending to,
        // rather than the message's own list.
        builder.sku_ids = Internal.copyOf("sku_ids", sku_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantOrderDistributionTipsInfoV2Req)) return false;
        RTGetRantOrderDistributionTipsInfoV2Req o = (RTGetRantOrderDistributionTipsInfoV2Req) other;
        // List equality is order-sensitive, so ids [1, 2] and [2, 1] make unequal messages.
        return unknownFields().equals(o.unknownFields())
                && sku_ids.equals(o.sku_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Same caching scheme as the reply type: 0 means not yet computed, and each field folds in
        // as result times 37 plus its hash, the list giving an order-sensitive hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sku_ids != null ? sku_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sku_ids != null) builder.append(", sku_ids=").append(sku_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "RTGetRantOrderDistributionTipsInfoV2Req{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RTGetRantOrderDistributionTipsInfoV2Req, Builder> {
        public List<Integer> sku_ids;

        public ByteString attach_data;

        public Builder() {
            // Starting from an empty list rather than null lets decode add to it without a setter
            // call and lets a build with no ids give an empty list.
            sku_ids = Internal.newMutableList();
        }

        public Builder sku_ids(List<Integer> sku_ids) {
            // Only the elements are checked for null; the caller's list object itself is kept, so
            // edits made to it before build are seen by build.
            Internal.checkElementsNotNull(sku_ids);
            this.sku_ids = sku_ids;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTGetRantOrderDistributionTipsInfoV2Req build() {
            return new RTGetRantOrderDistributionTipsInfoV2Req(sku_ids, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetRantOrderDistributionTipsInfoV2Req extends ProtoAdapter<RTGetRantOrderDistributionTipsInfoV2Req> {
        ProtoAdapter_RTGetRantOrderDistributionTipsInfoV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderDistributionTipsInfoV2Req.class);
        }

        @Override
        public int encodedSize(RTGetRantOrderDistributionTipsInfoV2Req value) {
            // asRepeated sizes each element as its own tag-1 entry, so ids [5, 7] take a one-byte
            // key plus a one-byte varint each, 4 bytes in all.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.sku_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetRantOrderDistributionTipsInfoV2Req value) throws IOException {
            if (value.sku_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.sku_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetRantOrderDistributionTipsInfoV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 appends one id, so the list grows in wire order.
                    case 1: builder.sku_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RTGetRantOrderDistributionTipsInfoV2Req redact(RTGetRantOrderDistributionTipsInfoV2Req value) {
            // Keeps sku_ids and attach_data unchanged and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
