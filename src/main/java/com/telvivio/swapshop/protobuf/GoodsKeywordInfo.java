/*
 * Holds one goods keyword entry as an immutable Wire protobuf message with an id, an icon string
 * and a description, each optional and null when absent. Instances come from the constructors,
 * from Builder.build, or from the adapter's decode, which reads tags 1 to 3 into a Builder and
 * keeps any other tag as unknown fields. Encoding writes only the non-null fields in tag order and
 * then appends the retained unknown bytes, so fields this class does not know survive a decode and
 * re-encode round trip.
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

public final class GoodsKeywordInfo extends Message<GoodsKeywordInfo, GoodsKeywordInfo.Builder> {
    /**
     * The superclass receives this adapter through super(ADAPTER, ...), and the adapter drives all
     * encoding and decoding of the message.
     */
    public static final ProtoAdapter<GoodsKeywordInfo> ADAPTER = new ProtoAdapter_GoodsKeywordInfo();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and decode never apply these defaults, so a missing field stays null
     * instead of taking one of these values.
     */
    public static final Integer DEFAULT_KEYWORD_ID = 0;

    public static final String DEFAULT_KEYWORD_ICON = "";

    public static final String DEFAULT_KEYWORD_DESC = "";

    /**
     * 卖品的标签id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer keyword_id;

    /**
     * 标签对应的icon
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String keyword_icon;

    /**
     * 标签描述
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String keyword_desc;

    public GoodsKeywordInfo(Integer keyword_id, String keyword_icon, String keyword_desc) {
        // Passing ByteString.EMPTY gives a message that carries no extra bytes when it is
        // re-encoded.
        this(keyword_id, keyword_icon, keyword_desc, ByteString.EMPTY);
    }

    public GoodsKeywordInfo(Integer keyword_id, String keyword_icon, String keyword_desc,
                            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword_id = keyword_id;
        this.keyword_icon = keyword_icon;
        this.keyword_desc = keyword_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.keyword_id = keyword_id;
        builder.keyword_icon = keyword_icon;
        builder.keyword_desc = keyword_desc;
        // Copying the unknown fields into the builder means that calling build() on an unchanged
        // builder gives an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsKeywordInfo)) return false;
        GoodsKeywordInfo o = (GoodsKeywordInfo) other;
        // Unknown fields count toward equality, so two messages with the same three values but
        // different retained bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(keyword_id, o.keyword_id)
                && Internal.equals(keyword_icon, o.keyword_icon)
                && Internal.equals(keyword_desc, o.keyword_desc);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means it is not yet
        // computed; a hash that really is zero is recomputed on each call, with the same result
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before it adds; with unknown-field hash u and keyword_id
            // 5 this gives u*37+5, and each null field adds 0.
            result = result * 37 + (keyword_id != null ? keyword_id.hashCode() : 0);
            result = result * 37 + (keyword_icon != null ? keyword_icon.hashCode() : 0);
            result = result * 37 + (keyword_desc != null ? keyword_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (keyword_id != null) builder.append(", keyword_id=").append(keyword_id);
        if (keyword_icon != null) builder.append(", keyword_icon=").append(keyword_icon);
        if (keyword_desc != null) builder.append(", keyword_desc=").append(keyword_desc);
        // Each appended part starts with ", ", and replacing the first two characters turns that
        // separator into the class name. For example, keyword_id 7 alone gives
        // "GoodsKeywordInfo{keyword_id=7}". With all fields null, the replace is clamped to the
        // empty builder and gives "GoodsKeywordInfo{}".
        return builder.replace(0, 2, "GoodsKeywordInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_GoodsKeywordInfo extends ProtoAdapter<GoodsKeywordInfo> {
        ProtoAdapter_GoodsKeywordInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsKeywordInfo.class);
        }

        @Override
        public int encodedSize(GoodsKeywordInfo value) {
            // This size must equal what encode writes, so it uses the same null checks plus the
            // raw byte length of the unknown fields.
            return (value.keyword_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.keyword_id) : 0)
                    + (value.keyword_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.keyword_icon) : 0)
                    + (value.keyword_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.keyword_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsKeywordInfo value) throws IOException {
            if (value.keyword_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.keyword_id);
            if (value.keyword_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.keyword_icon);
            if (value.keyword_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyword_desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsKeywordInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, which closes reading of
            // this message.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag replaces the earlier
            // value through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.keyword_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.keyword_icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.keyword_desc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, not skipped.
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
        public GoodsKeywordInfo redact(GoodsKeywordInfo value) {
            // Redaction only drops the unknown fields and leaves all three known fields unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder's fields are public and mutable, and build() does no validation, so null values
     * pass through.
     */
    public static final class Builder extends Message.Builder<GoodsKeywordInfo, Builder> {
        public Integer keyword_id;

        public String keyword_icon;

        public String keyword_desc;

        public Builder() {
        }

        /**
         * 卖品的标签id
         */
        public Builder keyword_id(Integer keyword_id) {
            this.keyword_id = keyword_id;
            return this;
        }

        /**
         * 标签对应的icon
         */
        public Builder keyword_icon(String keyword_icon) {
            this.keyword_icon = keyword_icon;
            return this;
        }

        /**
         * 标签描述
         */
        public Builder keyword_desc(String keyword_desc) {
            this.keyword_desc = keyword_desc;
            return this;
        }

        @Override
        public GoodsKeywordInfo build() {
            // buildUnknownFields collects the bytes that were added through addUnknownField or
            // addUnknownFields.
            return new GoodsKeywordInfo(keyword_id, keyword_icon, keyword_desc, buildUnknownFields());
        }
    }
}
