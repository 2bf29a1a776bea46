/*
 * Holds one SKU record as an immutable Wire protobuf message with three fields: two optional
 * uint32 ids at tags 1 and 2, and a repeated list of CommonSpecificationsInfo messages at tag 3.
 * The nested adapter decodes by feeding each field it reads into a Builder and then calling
 * build(). It encodes by writing each non-null field in tag order, followed by any unknown fields
 * saved during decoding. newBuilder() goes the other way, copying an instance into a Builder so
 * that redact() or callers can change it and build a new message. encodedSize() must agree with
 * encode() field by field, because the writer uses that size as the length prefix when this
 * message is embedded in another one.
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

/**
 * SKU详情
 */
public final class SkuSpecificationsInfo extends Message<SkuSpecificationsInfo, SkuSpecificationsInfo.Builder> {
    /**
     * Single shared adapter passed to Message by the constructor, so encoding an instance is
     * routed here. Wire finds adapters by the name ADAPTER, as the annotation on
     * common_specifications_infos does for CommonSpecificationsInfo.
     */
    public static final ProtoAdapter<SkuSpecificationsInfo> ADAPTER = new ProtoAdapter_SkuSpecificationsInfo();
    /**
     * Nothing in this class puts these defaults into null fields, so a field missing from the
     * input stays null after decoding.
     */
    public static final Integer DEFAULT_SKU_ID = 0;
    public static final Integer DEFAULT_SPEC_ID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * A uint32 on the wire is held in a signed Integer, so any wire value above 2147483647 reads
     * back negative; for example, 4294967295 becomes -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer sku_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer spec_id;
    /**
     * Each tag-3 record on the wire becomes one element, and elements keep their arrival order.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.CommonSpecificationsInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<CommonSpecificationsInfo> common_specifications_infos;

    /**
     * Builds a message with no unknown fields.
     */
    public SkuSpecificationsInfo(Integer sku_id, Integer spec_id, List<CommonSpecificationsInfo> common_specifications_infos) {
        this(sku_id, spec_id, common_specifications_infos, ByteString.EMPTY);
    }

    public SkuSpecificationsInfo(Integer sku_id, Integer spec_id, List<CommonSpecificationsInfo> common_specifications_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sku_id = sku_id;
        this.spec_id = spec_id;
        // Makes the list immutable so the message cannot change after construction; a null list is
        // rejected here.
        this.common_specifications_infos = Internal.immutableCopyOf("common_specifications_infos", common_specifications_infos);
    }

    /**
     * Internal.copyOf gives the builder a list it may modify, which redact() needs when it
     * rewrites the elements. The unknown fields are carried over as well.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sku_id = sku_id;
        builder.spec_id = spec_id;
        builder.common_specifications_infos = Internal.copyOf("common_specifications_infos", common_specifications_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SkuSpecificationsInfo)) return false;
        SkuSpecificationsInfo o = (SkuSpecificationsInfo) other;
        // Unknown fields take part in equality, so two messages with the same ids and list but
        // different preserved extra bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(sku_id, o.sku_id)
                && Internal.equals(spec_id, o.spec_id)
                && Internal.equals(common_specifications_infos, o.common_specifications_infos);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message that caches the result, with 0 meaning "not
        // yet computed"; a hash that really is 0 is therefore recomputed on every call. Caching
        // relies on every field being final and the list being immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sku_id != null ? sku_id.hashCode() : 0);
            result = result * 37 + (spec_id != null ? spec_id.hashCode() : 0);
            result = result * 37 + (common_specifications_infos != null ? common_specifications_infos.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part is appended with a leading ", " and the first two characters are then replaced
        // by the class name and brace. For example, sku_id=5 with a null spec_id and an empty list
        // gives ", sku_id=5, common_specifications_infos=[]", which becomes
        // "SkuSpecificationsInfo{sku_id=5, common_specifications_infos=[]}".
        StringBuilder builder = new StringBuilder();
        if (sku_id != null) builder.append(", sku_id=").append(sku_id);
        if (spec_id != null) builder.append(", spec_id=").append(spec_id);
        if (common_specifications_infos != null) builder.append(", common_specifications_infos=").append(common_specifications_infos);
        return builder.replace(0, 2, "SkuSpecificationsInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_SkuSpecificationsInfo extends ProtoAdapter<SkuSpecificationsInfo> {
        ProtoAdapter_SkuSpecificationsInfo() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SkuSpecificationsInfo.class);
        }

        @Override
        public int encodedSize(SkuSpecificationsInfo value) {
            // A null id adds 0 bytes. A present id adds one tag byte plus its varint, so
            // sku_id=300 costs 1+2=3 bytes. The repeated part sums the tag, length prefix and body
            // of each element, and is 0 for an empty list.
            return (value.sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sku_id) : 0)
                    + (value.spec_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.spec_id) : 0)
                    + CommonSpecificationsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.common_specifications_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SkuSpecificationsInfo value) throws IOException {
            // Known fields go out in tag order with unknown fields last, so a decode-then-encode
            // round trip keeps data this class does not model.
            if (value.sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sku_id);
            if (value.spec_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.spec_id);
            if (value.common_specifications_infos != null) CommonSpecificationsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.common_specifications_infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SkuSpecificationsInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag() returns -1 at the end of this message's bytes, and the token must then be
            // handed to endMessage to close this nesting level.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.sku_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.spec_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Appends to the list the Builder constructor created, so repeated tag-3
                    // records accumulate; a second value for tag 1 or 2 replaces the first
                    // instead.
                    case 3: builder.common_specifications_infos.add(CommonSpecificationsInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored on the builder, so encode() writes it back out.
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
        public SkuSpecificationsInfo redact(SkuSpecificationsInfo value) {
            // Keeps both ids, redacts every nested element through its own adapter, and drops
            // unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.common_specifications_infos, CommonSpecificationsInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SkuSpecificationsInfo, Builder> {
        public Integer sku_id;
        public Integer spec_id;
        public List<CommonSpecificationsInfo> common_specifications_infos;

        /**
         * Starts with an empty mutable list so decode() can add elements without setting a list
         * first.
         */
        public Builder() {
            this.common_specifications_infos = Internal.newMutableList();
        }

        public Builder sku_id(Integer sku_id) {
            this.sku_id = sku_id;
            return this;
        }

        public Builder spec_id(Integer spec_id) {
            this.spec_id = spec_id;
            return this;
        }

        public Builder common_specifications_infos(List<CommonSpecificationsInfo> common_specifications_infos) {
            // Rejects a null list or a null element up front. The list is stored as given and is
            // only made immutable when build() runs.
            Internal.checkElementsNotNull(common_specifications_infos);
            this.common_specifications_infos = common_specifications_infos;
            return this;
        }

        @Override
        public SkuSpecificationsInfo build() {
            return new SkuSpecificationsInfo(sku_id, spec_id, common_specifications_infos, buildUnknownFields());
        }
    }
}
