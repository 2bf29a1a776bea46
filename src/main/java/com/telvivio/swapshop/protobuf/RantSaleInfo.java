/*
 * Carries a sale's title and content as an immutable protobuf message with two nullable strings
 * under tags 1 and 2. The nested adapter sizes and writes only the non-null fields, followed by
 * any preserved unknown bytes, and decode fills a Builder tag by tag until the message ends.
 * newBuilder and Builder.build convert between the message and its editable form, and equals and
 * hashCode take the unknown bytes into account along with both fields.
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

public final class RantSaleInfo extends Message<RantSaleInfo, RantSaleInfo.Builder> {
    public static final ProtoAdapter<RantSaleInfo> ADAPTER = new ProtoAdapter_RantSaleInfo();
    public static final String DEFAULT_SALE_TITLE = "";
    public static final String DEFAULT_SALE_CONTENT = "";
    private static final long serialVersionUID = 0L;
    /**
     * 活动标题
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sale_title;
    /**
     * 活动内容
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sale_content;

    public RantSaleInfo(String sale_title, String sale_content) {
        // Hand-built messages carry no unknown fields, so an empty byte string is stored.
        this(sale_title, sale_content, ByteString.EMPTY);
    }

    public RantSaleInfo(String sale_title, String sale_content, ByteString unknownFields) {
        // Both strings are kept as given, null included; the base class keeps the unknown bytes
        // for re-encoding and comparison.
        super(ADAPTER, unknownFields);
        this.sale_title = sale_title;
        this.sale_content = sale_content;
    }

    public RantSaleInfo.Builder newBuilder() {
        RantSaleInfo.Builder builder = new RantSaleInfo.Builder();
        builder.sale_title = this.sale_title;
        builder.sale_content = this.sale_content;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof RantSaleInfo)) {
            return false;
        } else {
            RantSaleInfo o = (RantSaleInfo)other;
            // Null-aware field comparison plus unknown bytes: a null title is not equal to an
            // empty title.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.sale_title, o.sale_title) && Internal.equals(this.sale_content, o.sale_content);
        }
    }

    public int hashCode() {
        // Cached after the first call, with 0 meaning not yet computed; title and then content are
        // mixed in with factor 37, so swapping their values generally changes the hash.
        int result = this.hashCode;
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.sale_title != null?this.sale_title.hashCode():0);
            result1 = result1 * 37 + (this.sale_content != null?this.sale_content.hashCode():0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.sale_title != null) {
            builder.append(", sale_title=").append(this.sale_title);
        }

        if(this.sale_content != null) {
            builder.append(", sale_content=").append(this.sale_content);
        }

        // Drops the leading ", " of the first present field, so with only a title "Spring" the
        // result is "RantSaleInfo{sale_title=Spring}", and with neither field set it is
        // "RantSaleInfo{}".
        return builder.replace(0, 2, "RantSaleInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RantSaleInfo extends ProtoAdapter<RantSaleInfo> {
        ProtoAdapter_RantSaleInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RantSaleInfo.class);
        }

        public int encodedSize(RantSaleInfo value) {
            // A title of "Spring" costs one key byte, one length byte and six data bytes, 8 in
            // all; this must stay in step with encode.
            return (value.sale_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sale_title) : 0) + (value.sale_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sale_content) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RantSaleInfo value) throws IOException {
            if(value.sale_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sale_title);
            }

            if(value.sale_content != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sale_content);
            }

            // Unknown bytes from decoding are written back unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        public RantSaleInfo decode(ProtoReader reader) throws IOException {
            RantSaleInfo.Builder builder = new RantSaleInfo.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A -1 from nextTag marks the end of this message; the token from beginMessage
                // must be returned to endMessage before building.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value; an absent tag leaves its field
                // null.
                switch(tag) {
                    case 1:
                        builder.sale_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.sale_content(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read by wire type and kept, not discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public RantSaleInfo redact(RantSaleInfo value) {
            // Neither field is redacted, so only unknown fields are dropped.
            RantSaleInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RantSaleInfo, RantSaleInfo.Builder> {
        public String sale_title;
        public String sale_content;

        public Builder() {
        }

        /**
         * 活动标题
         */
        public RantSaleInfo.Builder sale_title(String sale_title) {
            this.sale_title = sale_title;
            return this;
        }

        /**
         * 活动内容
         */
        public RantSaleInfo.Builder sale_content(String sale_content) {
            this.sale_content = sale_content;
            return this;
        }

        public RantSaleInfo build() {
            // Builds with whatever is set, including nulls, plus the unknown fields gathered on
            // the builder.
            return new RantSaleInfo(this.sale_title, this.sale_content, this.buildUnknownFields());
        }
    }
}
