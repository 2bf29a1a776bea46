/*
 * Immutable protobuf message with four optional strings on the Wire runtime: a share title,
 * description, icon and URL under tags 1 to 4. Values reach the four-argument constructor in two
 * ways: from the Builder's build(), or from the nested adapter's decode, which fills a fresh
 * Builder one tag at a time before building. encodedSize and encode go through the fields in tag
 * order, leave out nulls and add the unknown bytes at the end, so both describe the same output.
 * newBuilder puts all four strings and the unknown bytes back into a Builder, so an existing
 * message can be changed and rebuilt.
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

public final class ShareUrlInfo extends Message<ShareUrlInfo, ShareUrlInfo.Builder> {
    public static final ProtoAdapter<ShareUrlInfo> ADAPTER = new ProtoAdapter_ShareUrlInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Absent fields remain null after the constructor or decode; none of these empty-string
     * defaults is put in their place.
     */
    public static final String DEFAULT_SHARE_TITLE = "";

    public static final String DEFAULT_SHARE_DESC = "";

    public static final String DEFAULT_SHARE_ICON = "";

    public static final String DEFAULT_SHARE_URL = "";

    /**
     * 分享标题
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_title;

    /**
     * 分享描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_desc;

    /**
     * 分享的icon
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_icon;

    /**
     * 分享url
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_url;

    public ShareUrlInfo(String share_title, String share_desc, String share_icon, String share_url) {
        // Used for messages with no unknown fields to carry; it passes an empty ByteString.
        this(share_title, share_desc, share_icon, share_url, ByteString.EMPTY);
    }

    public ShareUrlInfo(String share_title, String share_desc, String share_icon, String share_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.share_title = share_title;
        this.share_desc = share_desc;
        this.share_icon = share_icon;
        this.share_url = share_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.share_title = share_title;
        builder.share_desc = share_desc;
        builder.share_icon = share_icon;
        builder.share_url = share_url;
        // Passing on the unknown bytes lets a rebuilt message still write tags this class does not
        // recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShareUrlInfo)) return false;
        ShareUrlInfo o = (ShareUrlInfo) other;
        // Unknown bytes take part in the comparison, so messages whose four strings match but
        // whose unrecognized tags differ are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(share_title, o.share_title)
                && Internal.equals(share_desc, o.share_desc)
                && Internal.equals(share_icon, o.share_icon)
                && Internal.equals(share_url, o.share_url);
    }

    @Override
    public int hashCode() {
        // The hashCode field from Message caches the result, with 0 meaning not yet computed; a
        // mix that comes out exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field multiplies the running value by 37 before adding, so moving a string from
            // one field to another changes the hash; a null field adds 0.
            result = result * 37 + (share_title != null ? share_title.hashCode() : 0);
            result = result * 37 + (share_desc != null ? share_desc.hashCode() : 0);
            result = result * 37 + (share_icon != null ? share_icon.hashCode() : 0);
            result = result * 37 + (share_url != null ? share_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Present fields are appended with a leading ", ", and the replace below overwrites those
        // first two characters with "ShareUrlInfo{". For example, share_icon="a.png" alone yields
        // "ShareUrlInfo{share_icon=a.png}", and an empty message yields "ShareUrlInfo{}".
        if (share_title != null) builder.append(", share_title=").append(share_title);
        if (share_desc != null) builder.append(", share_desc=").append(share_desc);
        if (share_icon != null) builder.append(", share_icon=").append(share_icon);
        if (share_url != null) builder.append(", share_url=").append(share_url);
        return builder.replace(0, 2, "ShareUrlInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ShareUrlInfo, Builder> {
        public String share_title;

        public String share_desc;

        public String share_icon;

        public String share_url;

        /**
         * Every field starts null, so anything not set through the methods below is skipped by
         * encode.
         */
        public Builder() {
        }

        /**
         * 分享标题
         */
        public Builder share_title(String share_title) {
            this.share_title = share_title;
            return this;
        }

        /**
         * 分享描述
         */
        public Builder share_desc(String share_desc) {
            this.share_desc = share_desc;
            return this;
        }

        /**
         * 分享的icon
         */
        public Builder share_icon(String share_icon) {
            this.share_icon = share_icon;
            return this;
        }

        /**
         * 分享url
         */
        public Builder share_url(String share_url) {
            this.share_url = share_url;
            return this;
        }

        @Override
        public ShareUrlInfo build() {
            // buildUnknownFields turns the tags added through addUnknownField or addUnknownFields
            // into the bytes the message keeps.
            return new ShareUrlInfo(share_title, share_desc, share_icon, share_url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShareUrlInfo extends ProtoAdapter<ShareUrlInfo> {
        ProtoAdapter_ShareUrlInfo() {
            // LENGTH_DELIMITED means that when this message is a field of another, its bytes
            // follow a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, ShareUrlInfo.class);
        }

        @Override
        public int encodedSize(ShareUrlInfo value) {
            // The total must agree with encode byte for byte. Each string field here costs one key
            // byte, a length varint and the UTF-8 bytes, so share_icon "a.png" costs 1 + 1 + 5 =
            // 7. An empty, non-null string still costs 2.
            return (value.share_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_title) : 0)
                    + (value.share_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.share_desc) : 0)
                    + (value.share_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.share_icon) : 0)
                    + (value.share_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.share_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShareUrlInfo value) throws IOException {
            if (value.share_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_title);
            if (value.share_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.share_desc);
            if (value.share_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.share_icon);
            if (value.share_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.share_url);
            // Unknown bytes follow the known fields, the same order in which encodedSize counts
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShareUrlInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the loop to this message's bytes, and nextTag
            // returns -1 when they run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the last value wins, since each setter
                    // overwrites the previous one.
                    case 1: builder.share_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.share_desc(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.share_icon(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.share_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded with the raw adapter for its wire type
                        // and kept, so decoding and re-encoding does not lose it.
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
        public ShareUrlInfo redact(ShareUrlInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; title, description, icon and URL are kept
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
