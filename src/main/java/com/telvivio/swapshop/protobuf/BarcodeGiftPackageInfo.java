/*
 * Represents an immutable two-field protobuf message (an unsigned type number and a display
 * string) as a Wire Message and converts it to and from wire bytes. ADAPTER's encodedSize and
 * encode emit tags 1 and 2 only when set, then append the preserved unknown-field bytes. Its
 * decode fills a Builder tag by tag and builds the result, keeping unrecognized tags as unknown
 * fields. BarcodeInfo nests this message under its tag 2 and uses this ADAPTER for the
 * length-delimited body.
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

public final class BarcodeGiftPackageInfo extends Message<BarcodeGiftPackageInfo, BarcodeGiftPackageInfo.Builder> {
    public static final ProtoAdapter<BarcodeGiftPackageInfo> ADAPTER = new ProtoAdapter_BarcodeGiftPackageInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Default for gift_type; an absent field stays null here rather than taking this value.
     */
    public static final Integer DEFAULT_GIFT_TYPE = 0;

    public static final String DEFAULT_GIFT_SHOW_CONTENT = "";

    /**
     * 红包类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gift_type;

    /**
     * 红包说明文字
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gift_show_content;

    /**
     * For messages made in code, with no unknown-field bytes to keep.
     */
    public BarcodeGiftPackageInfo(Integer gift_type, String gift_show_content) {
        this(gift_type, gift_show_content, ByteString.EMPTY);
    }

    public BarcodeGiftPackageInfo(Integer gift_type, String gift_show_content,
                                  ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_type = gift_type;
        this.gift_show_content = gift_show_content;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gift_type = gift_type;
        builder.gift_show_content = gift_show_content;
        // Carrying the unknown fields over lets a rebuilt message write them back unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BarcodeGiftPackageInfo)) return false;
        BarcodeGiftPackageInfo o = (BarcodeGiftPackageInfo) other;
        // Unknown bytes count toward equality as well as the two declared fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(gift_type, o.gift_type)
                && Internal.equals(gift_show_content, o.gift_show_content);
    }

    @Override
    public int hashCode() {
        // hashCode is Message's cache, with 0 meaning not yet computed; a true hash of 0 is
        // recomputed on each call with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gift_type != null ? gift_type.hashCode() : 0);
            result = result * 37 + (gift_show_content != null ? gift_show_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gift_type != null) builder.append(", gift_type=").append(gift_type);
        // A null field is omitted, but an empty string still prints as "gift_show_content=", so
        // the two cases stay distinguishable.
        if (gift_show_content != null)
            builder.append(", gift_show_content=").append(gift_show_content);
        // Removes the leading ", " of the first part: gift_type 2 alone yields
        // "BarcodeGiftPackageInfo{gift_type=2}", and with both fields null the output is
        // "BarcodeGiftPackageInfo{}".
        return builder.replace(0, 2, "BarcodeGiftPackageInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_BarcodeGiftPackageInfo extends ProtoAdapter<BarcodeGiftPackageInfo> {
        ProtoAdapter_BarcodeGiftPackageInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, BarcodeGiftPackageInfo.class);
        }

        @Override
        public int encodedSize(BarcodeGiftPackageInfo value) {
            // Must match what encode writes. Example: gift_type 300 needs a two-byte varint plus
            // one tag byte, so 3 bytes; gift_show_content "hi" adds tag, length and two bytes, so
            // 4; total 7.
            return (value.gift_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_type) : 0)
                    + (value.gift_show_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.gift_show_content) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BarcodeGiftPackageInfo value) throws IOException {
            if (value.gift_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_type);
            if (value.gift_show_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_show_content);
            // Unknown fields are appended after the known tags exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BarcodeGiftPackageInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag reports -1 at the end of this message; a repeated tag keeps only
            // its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.gift_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.gift_show_content(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // The wire encoding read from the stream picks a generic adapter, so
                        // fields with unrecognized tags survive a decode and re-encode.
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
        public BarcodeGiftPackageInfo redact(BarcodeGiftPackageInfo value) {
            // No field is marked for redaction, so the result differs from the input only by
            // dropping unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields and chaining setters both fill the same state that build reads.
     */
    public static final class Builder extends Message.Builder<BarcodeGiftPackageInfo, Builder> {
        public Integer gift_type;

        public String gift_show_content;

        public Builder() {
        }

        /**
         * 红包类型
         */
        public Builder gift_type(Integer gift_type) {
            this.gift_type = gift_type;
            return this;
        }

        /**
         * 红包说明文字
         */
        public Builder gift_show_content(String gift_show_content) {
            this.gift_show_content = gift_show_content;
            return this;
        }

        @Override
        public BarcodeGiftPackageInfo build() {
            // Unset fields become null; unknown fields come from what decode or newBuilder added.
            return new BarcodeGiftPackageInfo(gift_type, gift_show_content, buildUnknownFields());
        }
    }
}
