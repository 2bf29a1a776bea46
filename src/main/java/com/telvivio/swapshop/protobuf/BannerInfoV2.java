/*
 * Holds one immutable three-field message (an unsigned id and two strings) and converts it to and
 * from protobuf wire bytes with Square's Wire library. ADAPTER does the conversion. Its
 * encodedSize and encode write only the non-null fields by tag number, then the raw unknown-field
 * bytes. Its decode reads tags into a Builder and calls build. Tags this class does not know are
 * kept as unknown fields, so a message read and written again keeps them. newBuilder copies an
 * instance back into a Builder so it can be edited and rebuilt.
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

public final class BannerInfoV2 extends Message<BannerInfoV2, BannerInfoV2.Builder> {
    /**
     * Single codec for this type; every constructor hands it to Message so each instance is
     * encoded through it.
     */
    public static final ProtoAdapter<BannerInfoV2> ADAPTER = new ProtoAdapter_BannerInfoV2();

    private static final long serialVersionUID = 0L;

    /**
     * Default for banner_id; the constructors and decode store null, not this value, when the
     * field is absent.
     */
    public static final Integer DEFAULT_BANNER_ID = 0;

    public static final String DEFAULT_BANNER_ICON = "";

    public static final String DEFAULT_BANNER_CONTENT = "";

    /**
     * 轮播条ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer banner_id;

    /**
     * 图标
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String banner_icon;

    /**
     * 内容
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String banner_content;

    /**
     * For messages made in code with nothing unknown to carry, so the unknown-field bytes are
     * empty.
     */
    public BannerInfoV2(Integer banner_id, String banner_icon, String banner_content) {
        this(banner_id, banner_icon, banner_content, ByteString.EMPTY);
    }

    public BannerInfoV2(Integer banner_id, String banner_icon, String banner_content, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.banner_id = banner_id;
        this.banner_icon = banner_icon;
        this.banner_content = banner_content;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.banner_id = banner_id;
        builder.banner_icon = banner_icon;
        builder.banner_content = banner_content;
        // Copying the unknown fields means a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BannerInfoV2)) return false;
        BannerInfoV2 o = (BannerInfoV2) other;
        // Unknown fields take part in equality, so two messages with the same three fields but
        // different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(banner_id, o.banner_id)
                && Internal.equals(banner_icon, o.banner_icon)
                && Internal.equals(banner_content, o.banner_content);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache held by Message, where 0 means not yet computed. A message whose
        // hash really is 0 recomputes it on each call, with the same result because every field is
        // final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (banner_id != null ? banner_id.hashCode() : 0);
            result = result * 37 + (banner_icon != null ? banner_icon.hashCode() : 0);
            result = result * 37 + (banner_content != null ? banner_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (banner_id != null) builder.append(", banner_id=").append(banner_id);
        if (banner_icon != null) builder.append(", banner_icon=").append(banner_icon);
        if (banner_content != null) builder.append(", banner_content=").append(banner_content);
        // Each part starts with ", ", so replacing the first two characters swaps that separator
        // for the prefix. With banner_id 5 alone, ", banner_id=5" becomes
        // "BannerInfoV2{banner_id=5}". With all fields null, the empty buffer gives
        // "BannerInfoV2{}".
        return builder.replace(0, 2, "BannerInfoV2{").append('}').toString();
    }

    private static final class ProtoAdapter_BannerInfoV2 extends ProtoAdapter<BannerInfoV2> {
        ProtoAdapter_BannerInfoV2() {
            super(FieldEncoding.LENGTH_DELIMITED, BannerInfoV2.class);
        }

        @Override
        public int encodedSize(BannerInfoV2 value) {
            // Must agree with encode, which skips the same null fields. Example: banner_id 1 costs
            // 2 bytes (tag byte plus one varint byte) and banner_icon "abc" costs 5 (tag, length,
            // three bytes), so the total is 7 plus any unknown bytes.
            return (value.banner_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.banner_id) : 0)
                    + (value.banner_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.banner_icon) : 0)
                    + (value.banner_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.banner_content) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BannerInfoV2 value) throws IOException {
            if (value.banner_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.banner_id);
            if (value.banner_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.banner_icon);
            if (value.banner_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.banner_content);
            // Unknown fields go last, after the known tags, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BannerInfoV2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader returns
            // to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice is overwritten by
            // the builder setter, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.banner_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.banner_icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.banner_content(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag number is read with the generic adapter for its wire
                        // encoding and kept as an unknown field rather than dropped.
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
        public BannerInfoV2 redact(BannerInfoV2 value) {
            // None of the three fields is marked for redaction, so only the unknown fields are
            // removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator used by decode and newBuilder; its fields are public and can be set
     * directly or through the chaining setters.
     */
    public static final class Builder extends Message.Builder<BannerInfoV2, Builder> {
        public Integer banner_id;

        public String banner_icon;

        public String banner_content;

        public Builder() {
        }

        /**
         * 轮播条ID
         */
        public Builder banner_id(Integer banner_id) {
            this.banner_id = banner_id;
            return this;
        }

        /**
         * 图标
         */
        public Builder banner_icon(String banner_icon) {
            this.banner_icon = banner_icon;
            return this;
        }

        /**
         * 内容
         */
        public Builder banner_content(String banner_content) {
            this.banner_content = banner_content;
            return this;
        }

        @Override
        public BannerInfoV2 build() {
            // Fields left unset become null in the message; buildUnknownFields supplies whatever
            // addUnknownField or addUnknownFields gathered.
            return new BannerInfoV2(banner_id, banner_icon, banner_content, buildUnknownFields());
        }
    }
}
