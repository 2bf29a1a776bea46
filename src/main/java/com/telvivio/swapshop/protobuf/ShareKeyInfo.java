/*
 * Immutable protobuf message holding three optional strings on the Wire runtime: a share-key title
 * (tag 1), the share key itself (tag 2) and its description (tag 3). Callers fill a Builder whose
 * build() calls the four-argument constructor. The nested adapter decodes wire bytes into a
 * Builder tag by tag and builds the result the same way. encodedSize and encode visit the fields
 * in tag order, skip nulls and append unknown bytes last, so the size reported matches what is
 * written. newBuilder puts every field and the unknown bytes back into a Builder, so a message can
 * be changed and rebuilt.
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

public final class ShareKeyInfo extends Message<ShareKeyInfo, ShareKeyInfo.Builder> {
    public static final ProtoAdapter<ShareKeyInfo> ADAPTER = new ProtoAdapter_ShareKeyInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Absent fields stay null after the constructor or decode; these empty-string defaults are not
     * filled in for them.
     */
    public static final String DEFAULT_SHARE_KEY_TITLE = "";

    public static final String DEFAULT_SHARE_KEY = "";

    public static final String DEFAULT_SHARE_KEY_DESC = "";

    /**
     * 分享码标题
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_key_title;

    /**
     * 分享码
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_key;

    /**
     * 分享码描述
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String share_key_desc;

    public ShareKeyInfo(String share_key_title, String share_key, String share_key_desc) {
        // Used when there are no unknown fields to keep; it passes an empty ByteString.
        this(share_key_title, share_key, share_key_desc, ByteString.EMPTY);
    }

    public ShareKeyInfo(String share_key_title, String share_key, String share_key_desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.share_key_title = share_key_title;
        this.share_key = share_key;
        this.share_key_desc = share_key_desc;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.share_key_title = share_key_title;
        builder.share_key = share_key;
        builder.share_key_desc = share_key_desc;
        // Carrying the unknown bytes over means a message rebuilt from this builder still writes
        // tags this class does not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShareKeyInfo)) return false;
        ShareKeyInfo o = (ShareKeyInfo) other;
        // Unknown bytes are compared first, so matching strings alongside different unrecognized
        // tags still make the two messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(share_key_title, o.share_key_title)
                && Internal.equals(share_key, o.share_key)
                && Internal.equals(share_key_desc, o.share_key_desc);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not
        // computed; a mix that itself comes out 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplying by 37 before each addition makes the result depend on which field holds
            // which string; a null field adds 0.
            result = result * 37 + (share_key_title != null ? share_key_title.hashCode() : 0);
            result = result * 37 + (share_key != null ? share_key.hashCode() : 0);
            result = result * 37 + (share_key_desc != null ? share_key_desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is appended with a leading ", ", and the replace below turns those
        // first two characters into "ShareKeyInfo{". So share_key="ab" alone gives
        // "ShareKeyInfo{share_key=ab}", and a message with no fields gives "ShareKeyInfo{}".
        if (share_key_title != null) builder.append(", share_key_title=").append(share_key_title);
        if (share_key != null) builder.append(", share_key=").append(share_key);
        if (share_key_desc != null) builder.append(", share_key_desc=").append(share_key_desc);
        return builder.replace(0, 2, "ShareKeyInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ShareKeyInfo, Builder> {
        public String share_key_title;

        public String share_key;

        public String share_key_desc;

        /**
         * All three fields start null, so any field not set here is left out of the encoding.
         */
        public Builder() {
        }

        /**
         * 分享码标题
         */
        public Builder share_key_title(String share_key_title) {
            this.share_key_title = share_key_title;
            return this;
        }

        /**
         * 分享码
         */
        public Builder share_key(String share_key) {
            this.share_key = share_key;
            return this;
        }

        /**
         * 分享码描述
         */
        public Builder share_key_desc(String share_key_desc) {
            this.share_key_desc = share_key_desc;
            return this;
        }

        @Override
        public ShareKeyInfo build() {
            // buildUnknownFields turns the tags gathered through addUnknownField or
            // addUnknownFields into the bytes the message keeps.
            return new ShareKeyInfo(share_key_title, share_key, share_key_desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShareKeyInfo extends ProtoAdapter<ShareKeyInfo> {
        ProtoAdapter_ShareKeyInfo() {
            // LENGTH_DELIMITED means that when this message is nested as a field, its bytes are
            // written behind a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, ShareKeyInfo.class);
        }

        @Override
        public int encodedSize(ShareKeyInfo value) {
            // This must match what encode writes. An empty string is not null, so it still counts:
            // one key byte plus a zero length byte, 2 bytes. share_key "abc" costs 1 + 1 + 3 = 5.
            return (value.share_key_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_key_title) : 0)
                    + (value.share_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.share_key) : 0)
                    + (value.share_key_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.share_key_desc) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShareKeyInfo value) throws IOException {
            if (value.share_key_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_key_title);
            if (value.share_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.share_key);
            if (value.share_key_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.share_key_desc);
            // Unknown bytes are written after the known fields, the same part counted last in
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShareKeyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage keep the loop inside this message's bytes, and nextTag
            // gives -1 at their end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice keeps its last value, because each setter call overwrites
                    // the one before.
                    case 1: builder.share_key_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.share_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.share_key_desc(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so it survives decode followed by encode.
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
        public ShareKeyInfo redact(ShareKeyInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed; the title, key and description are kept as they
            // are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
