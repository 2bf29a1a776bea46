/*
 * Holds a request with an optional unsigned filter value, a list of unsigned ids and an opaque
 * byte payload, and converts it to and from protobuf bytes through the shared ADAPTER. A message
 * is immutable: newBuilder() copies its fields into a mutable Builder, and build() makes a new
 * message from them. Decoding fills a fresh Builder tag by tag and keeps unrecognised tags as
 * unknown fields, which encode writes back after the known fields. equals and hashCode both cover
 * the three fields plus the unknown fields, so the two stay consistent.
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

public final class SWGetHomePageGoodsListReq extends Message<SWGetHomePageGoodsListReq, SWGetHomePageGoodsListReq.Builder> {
    public static final ProtoAdapter<SWGetHomePageGoodsListReq> ADAPTER = new ProtoAdapter_SWGetHomePageGoodsListReq();

    /**
     * The DEFAULT_ constants are not applied by the constructors or the Builder; an unset field
     * stays null and encode leaves it off the wire.
     */
    public static final Integer DEFAULT_FILTER_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 fits in a one-byte key, so a value under 128 takes 2 bytes on the wire; for example, 5
     * is written as the key byte plus one varint byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer filter_type;
    /**
     * Each element is written as its own tag-2 entry, and decode appends one element for each
     * tag-2 entry it reads, so the wire order is kept.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Integer> local_goods_ids;
    /**
     * 透传数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;
    /**
     * Builds a message with no unknown fields.
     */
    public SWGetHomePageGoodsListReq(Integer filter_type, List<Integer> local_goods_ids, ByteString attach_data) {
        this(filter_type, local_goods_ids, attach_data, ByteString.EMPTY);
    }

    public SWGetHomePageGoodsListReq(Integer filter_type, List<Integer> local_goods_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.filter_type = filter_type;
        // The list is stored through Internal.immutableCopyOf, so later changes to the caller's
        // list do not reach the message.
        this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.filter_type = filter_type;
        // The Builder gets its own copy of the list, so adding ids to it does not alter this
        // message.
        builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetHomePageGoodsListReq)) return false;
        SWGetHomePageGoodsListReq o = (SWGetHomePageGoodsListReq)other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(filter_type, o.filter_type)
                && Internal.equals(local_goods_ids, o.local_goods_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means the hash has not been
        // computed yet. A message whose real hash is 0 is recomputed on every call, which gives
        // the same result each time because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
            result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (filter_type != null) builder.append(", filter_type=").append(filter_type);
        if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class name and brace. With only filter_type = 3 set, ", filter_type=3" becomes
        // "SWGetHomePageGoodsListReq{filter_type=3}", and with nothing set the empty buffer
        // becomes "SWGetHomePageGoodsListReq{}". The list is checked only for null, so an empty
        // list still prints as "local_goods_ids=[]".
        return builder.replace(0, 2, "SWGetHomePageGoodsListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetHomePageGoodsListReq extends ProtoAdapter<SWGetHomePageGoodsListReq> {
        ProtoAdapter_SWGetHomePageGoodsListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetHomePageGoodsListReq.class);
        }

        @Override
        public int encodedSize(SWGetHomePageGoodsListReq value) {
            // This must equal the number of bytes encode writes. For filter_type 5, ids [1, 2] and
            // a 3-byte attach_data, the size is 2 + (2 + 2) + (2 + 1 + 3) = 12, plus the
            // unknown-field bytes. Tag 32 needs a two-byte key because (32 << 3) | 2 = 258.
            return (value.filter_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_type) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetHomePageGoodsListReq value) throws IOException {
            if (value.filter_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_type);
            if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetHomePageGoodsListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage uses to confirm that decoding stopped
            // at the end of this message; nextTag returns -1 at that point.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // If tag 1 appears more than once, each value overwrites the one before,
                        // so the last one read wins.
                        builder.filter_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and kept
                        // on the builder, so encoding the message again writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetHomePageGoodsListReq redact(SWGetHomePageGoodsListReq value) {
            // No field is marked redacted, so this only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetHomePageGoodsListReq, Builder> {
        public Integer filter_type;

        public List<Integer> local_goods_ids;

        public ByteString attach_data;

        public Builder() {
            // The list starts as an empty mutable list so that decode can append to it directly.
            local_goods_ids = Internal.newMutableList();
        }

        public Builder filter_type(Integer filter_type) {
            this.filter_type = filter_type;
            return this;
        }

        public Builder local_goods_ids(List<Integer> local_goods_ids) {
            // Null elements are rejected here. The list is then kept by reference, so changes made
            // to it before build() still show up; build() makes the immutable copy.
            Internal.checkElementsNotNull(local_goods_ids);
            this.local_goods_ids = local_goods_ids;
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
        public SWGetHomePageGoodsListReq build() {
            // buildUnknownFields collects whatever was added through addUnknownFields or
            // addUnknownField, including the tags that decode preserved.
            return new SWGetHomePageGoodsListReq(filter_type, local_goods_ids, attach_data, buildUnknownFields());
        }
    }
}
