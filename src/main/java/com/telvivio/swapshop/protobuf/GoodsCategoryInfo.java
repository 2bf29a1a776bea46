/*
 * Holds one goods category as an immutable Wire protobuf message with three optional fields: a
 * uint32 id under tag 1 and two strings under tags 2 and 3. Values come from the public
 * constructors or from Builder, and newBuilder copies a message back into a Builder so it can be
 * changed and rebuilt. The nested adapter turns messages into protobuf bytes and back. On decode
 * it fills a Builder field by field and carries unrecognised tags through as unknown fields, so
 * re-encoding keeps them. The DEFAULT constants are not applied anywhere here, so an absent field
 * stays null.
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

public final class GoodsCategoryInfo extends Message<GoodsCategoryInfo, GoodsCategoryInfo.Builder> {
    /**
     * Single shared adapter instance, which every constructed message hands to the Message base
     * for serialization.
     */
    public static final ProtoAdapter<GoodsCategoryInfo> ADAPTER = new ProtoAdapter_GoodsCategoryInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_CATEGORY_ID = 0;

    public static final String DEFAULT_CATEGORY_TITLE = "";

    public static final String DEFAULT_CATEGORY_ICON = "";

    /**
     * CCategoryId
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer category_id;

    /**
     * CCategoryTitle
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_title;

    /**
     * CCategoryIcon
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String category_icon;

    public GoodsCategoryInfo(Integer category_id, String category_title, String category_icon) {
        this(category_id, category_title, category_icon, ByteString.EMPTY);
    }

    /**
     * Main constructor, which the three-argument form calls with ByteString.EMPTY, meaning no
     * unknown fields. Nulls are stored as they are and mean the field is absent.
     */
    public GoodsCategoryInfo(Integer category_id, String category_title, String category_icon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.category_id = category_id;
        this.category_title = category_title;
        this.category_icon = category_icon;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes into a fresh Builder, so calling build()
        // on an unchanged builder gives a message equal to this one.
        Builder builder = new Builder();
        builder.category_id = category_id;
        builder.category_title = category_title;
        builder.category_icon = category_icon;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCategoryInfo)) return false;
        GoodsCategoryInfo o = (GoodsCategoryInfo) other;
        // Unknown fields take part in equality, so two messages with the same three fields but
        // different unrecognised bytes from the wire are not equal. Internal.equals treats two
        // nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(category_id, o.category_id)
                && Internal.equals(category_title, o.category_title)
                && Internal.equals(category_icon, o.category_icon);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a message whose hash really is 0 is recomputed on every call. Each null field adds 0
        // before the next multiply by 37.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
            result = result * 37 + (category_title != null ? category_title.hashCode() : 0);
            result = result * 37 + (category_icon != null ? category_icon.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (category_id != null) builder.append(", category_id=").append(category_id);
        if (category_title != null) builder.append(", category_title=").append(category_title);
        if (category_icon != null) builder.append(", category_icon=").append(category_icon);
        // Each present field was appended with a leading ", ", so the first two characters are
        // replaced by the class prefix. Example: id 5 and title Toys give ", category_id=5,
        // category_title=Toys", which becomes "GoodsCategoryInfo{category_id=5,
        // category_title=Toys}". With no fields set the buffer is empty and the result is
        // "GoodsCategoryInfo{}".
        return builder.replace(0, 2, "GoodsCategoryInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCategoryInfo, Builder> {
        public Integer category_id;

        public String category_title;

        public String category_icon;

        public Builder() {
        }

        /**
         * CCategoryId
         */
        public Builder category_id(Integer category_id) {
            this.category_id = category_id;
            return this;
        }

        /**
         * CCategoryTitle
         */
        public Builder category_title(String category_title) {
            this.category_title = category_title;
            return this;
        }

        /**
         * CCategoryIcon
         */
        public Builder category_icon(String category_icon) {
            this.category_icon = category_icon;
            return this;
        }

        @Override
        public GoodsCategoryInfo build() {
            // Unset fields remain null. buildUnknownFields supplies the bytes gathered by
            // addUnknownField during decoding or by addUnknownFields in newBuilder.
            return new GoodsCategoryInfo(category_id, category_title, category_icon, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCategoryInfo extends ProtoAdapter<GoodsCategoryInfo> {
        ProtoAdapter_GoodsCategoryInfo() {
            // LENGTH_DELIMITED because, when nested inside another message, this one is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCategoryInfo.class);
        }

        @Override
        public int encodedSize(GoodsCategoryInfo value) {
            // Sums the tagged size of each non-null field plus the raw unknown bytes, matching
            // exactly what encode writes. Example: id 5 costs 2 bytes (one key byte, one varint
            // byte) and title "ab" costs 4 (key, length, two characters), giving 6.
            return (value.category_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.category_id) : 0)
                    + (value.category_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.category_title) : 0)
                    + (value.category_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.category_icon) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCategoryInfo value) throws IOException {
            if (value.category_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.category_id);
            if (value.category_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category_title);
            if (value.category_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category_icon);
            // Unknown fields are written after the known tags, so their bytes come back out
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsCategoryInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag goes through
            // the setter again, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.category_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.category_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.category_icon(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and kept on the builder, so they reach unknownFields instead of being
                        // dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must get the token returned by beginMessage, which closes this nested
            // read before the message is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GoodsCategoryInfo redact(GoodsCategoryInfo value) {
            // No field here is marked for redaction, so redacting only drops the unknown fields
            // and keeps all three values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
