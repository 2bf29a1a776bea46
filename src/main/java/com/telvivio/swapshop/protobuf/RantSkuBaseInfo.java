/*
 * Describes a product as an immutable protobuf message with a nullable title string, a nullable
 * content string and a list of image URL strings, under tags 1, 2 and 3. The list is frozen into
 * an unmodifiable copy when the message is built. The Builder starts with an empty mutable list,
 * and decode appends to it once per tag-3 entry. The adapter writes the two strings when non-null,
 * then each list element as its own tag-3 field, then the preserved unknown bytes. newBuilder
 * hands back a mutable copy of the list, so edits do not reach the original message.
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

public final class RantSkuBaseInfo extends Message<RantSkuBaseInfo, RantSkuBaseInfo.Builder> {
    public static final ProtoAdapter<RantSkuBaseInfo> ADAPTER = new ProtoAdapter_RantSkuBaseInfo();
    public static final String DEFAULT_RANT_SKU_TITLE = "";
    public static final String DEFAULT_RANT_SKU_CONTENT = "";
    private static final long serialVersionUID = 0L;
    /**
     * 商品标题
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_sku_title;
    /**
     * 商品描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_sku_content;
    /**
     * Repeated label: each element travels as a separate tag-3 entry, and an empty list writes
     * nothing.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> rant_sku_image_urls;

    public RantSkuBaseInfo(String rant_sku_title, String rant_sku_content, List<String> rant_sku_image_urls) {
        this(rant_sku_title, rant_sku_content, rant_sku_image_urls, ByteString.EMPTY);
    }

    public RantSkuBaseInfo(String rant_sku_title, String rant_sku_content, List<String> rant_sku_image_urls, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_sku_title = rant_sku_title;
        this.rant_sku_content = rant_sku_content;
        // Copies into an unmodifiable list, so later changes to the builder's or caller's list
        // cannot alter this message.
        this.rant_sku_image_urls = Internal.immutableCopyOf("rant_sku_image_urls", rant_sku_image_urls);
    }

    public RantSkuBaseInfo.Builder newBuilder() {
        RantSkuBaseInfo.Builder builder = new RantSkuBaseInfo.Builder();
        builder.rant_sku_title = this.rant_sku_title;
        builder.rant_sku_content = this.rant_sku_content;
        // A mutable copy, so adding to the builder's list leaves this message's list as it is.
        builder.rant_sku_image_urls = Internal.copyOf("rant_sku_image_urls", this.rant_sku_image_urls);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof RantSkuBaseInfo)) {
            return false;
        } else {
            RantSkuBaseInfo o = (RantSkuBaseInfo)other;
            // The list is compared by element and order, so the same URLs in a different order
            // make unequal messages.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.rant_sku_title, o.rant_sku_title) && Internal.equals(this.rant_sku_content, o.rant_sku_content) && Internal.equals(this.rant_sku_image_urls, o.rant_sku_image_urls);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.rant_sku_title != null?this.rant_sku_title.hashCode():0);
            result1 = result1 * 37 + (this.rant_sku_content != null?this.rant_sku_content.hashCode():0);
            // The list contributes its element-based hash, so both its order and its content
            // affect the result; the title and content follow the same multiply-by-37 chain.
            result1 = result1 * 37 + (this.rant_sku_image_urls != null?this.rant_sku_image_urls.hashCode():1);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.rant_sku_title != null) {
            builder.append(", rant_sku_title=").append(this.rant_sku_title);
        }

        if(this.rant_sku_content != null) {
            builder.append(", rant_sku_content=").append(this.rant_sku_content);
        }

        if(this.rant_sku_image_urls != null) {
            builder.append(", rant_sku_image_urls=").append(this.rant_sku_image_urls);
        }

        // The list prints in its own bracketed form, for example
        // "RantSkuBaseInfo{rant_sku_title=Mug, rant_sku_image_urls=[a.png, b.png]}".
        return builder.replace(0, 2, "RantSkuBaseInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RantSkuBaseInfo extends ProtoAdapter<RantSkuBaseInfo> {
        ProtoAdapter_RantSkuBaseInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RantSkuBaseInfo.class);
        }

        public int encodedSize(RantSkuBaseInfo value) {
            // Each list element is sized as its own tagged string: two URLs "a.png" and "b.png"
            // each cost one key byte, one length byte and five data bytes, 14 bytes in total.
            return (value.rant_sku_title != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.rant_sku_title):0) + (value.rant_sku_content != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_sku_content):0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.rant_sku_image_urls) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RantSkuBaseInfo value) throws IOException {
            if(value.rant_sku_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rant_sku_title);
            }

            if(value.rant_sku_content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_sku_content);
            }

            if(value.rant_sku_image_urls != null) {
                // Writes one tag-3 entry per element in list order, which decode reads back in the
                // same order.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.rant_sku_image_urls);
            }

            writer.writeBytes(value.unknownFields());
        }

        public RantSkuBaseInfo decode(ProtoReader reader) throws IOException {
            RantSkuBaseInfo.Builder builder = new RantSkuBaseInfo.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    // A -1 marks the end; the token ties endMessage to the matching beginMessage.
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.rant_sku_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.rant_sku_content(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry appends to the list, so URLs accumulate in wire order
                        // instead of overwriting; tags 1 and 2 overwrite on repeat.
                        builder.rant_sku_image_urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are read by their wire type and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public RantSkuBaseInfo redact(RantSkuBaseInfo value) {
            // No field is redacted, so only the unknown fields are removed; build then freezes the
            // list copy from newBuilder again.
            RantSkuBaseInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RantSkuBaseInfo, RantSkuBaseInfo.Builder> {
        public String rant_sku_title;
        public String rant_sku_content;
        public List<String> rant_sku_image_urls;

        public Builder() {
            // Starts empty and mutable so decode can call add directly.
            this.rant_sku_image_urls = Internal.newMutableList();
        }

        /**
         * 商品标题
         */
        public RantSkuBaseInfo.Builder rant_sku_title(String rant_sku_title) {
            this.rant_sku_title = rant_sku_title;
            return this;
        }

        /**
         * 商品描述
         */
        public RantSkuBaseInfo.Builder rant_sku_content(String rant_sku_content) {
            this.rant_sku_content = rant_sku_content;
            return this;
        }

        public RantSkuBaseInfo.Builder rant_sku_image_urls(List<String> rant_sku_image_urls) {
            // Rejects a list holding null elements before storing it; the list itself is kept by
            // reference, not copied, until build makes the frozen copy.
            Internal.checkElementsNotNull(rant_sku_image_urls);
            this.rant_sku_image_urls = rant_sku_image_urls;
            return this;
        }

        public RantSkuBaseInfo build() {
            // The constructor copies the list, so the builder can keep being changed after build
            // without affecting the built message.
            return new RantSkuBaseInfo(this.rant_sku_title, this.rant_sku_content, this.rant_sku_image_urls, this.buildUnknownFields());
        }
    }
}
