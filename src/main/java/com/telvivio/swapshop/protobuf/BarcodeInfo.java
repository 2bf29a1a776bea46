/*
 * Holds a BarcodeInfoConnectType plus at most one of a BarcodeGiftPackageInfo, a
 * GeneralOperateShowInfo or a url string, forming a protobuf oneof. The constructor rejects more
 * than one non-null branch. Each branch setter on Builder clears the other two, so messages made
 * through the setters or by decode always satisfy that rule. ADAPTER writes the enum as a varint
 * and the nested messages through their own adapters, and its decode keeps enum numbers it cannot
 * map as unknown fields instead of failing. redact descends into whichever nested message is
 * present.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BarcodeInfo extends Message<BarcodeInfo, BarcodeInfo.Builder> {
    public static final ProtoAdapter<BarcodeInfo> ADAPTER = new ProtoAdapter_BarcodeInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Default for type; decode leaves type null rather than NONE when tag 1 is absent.
     */
    public static final BarcodeInfoConnectType DEFAULT_TYPE = BarcodeInfoConnectType.NONE;

    public static final String DEFAULT_URL = "";

    /**
     * type is not checked against which branch is set; for example, type URL together with
     * packet_info is accepted.
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.BarcodeInfo$BarcodeInfoConnectType#ADAPTER"
    )
    public final BarcodeInfoConnectType type;

    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.BarcodeGiftPackageInfo#ADAPTER"
    )
    public final BarcodeGiftPackageInfo packet_info;

    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GeneralOperateShowInfo#ADAPTER"
    )
    public final GeneralOperateShowInfo show_info;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String url;

    public BarcodeInfo(BarcodeInfoConnectType type, BarcodeGiftPackageInfo packet_info,
                       GeneralOperateShowInfo show_info, String url) {
        this(type, packet_info, show_info, url, ByteString.EMPTY);
    }

    public BarcodeInfo(BarcodeInfoConnectType type, BarcodeGiftPackageInfo packet_info,
                       GeneralOperateShowInfo show_info, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enforces the oneof: two or more non-null among packet_info, show_info and url throw
        // IllegalArgumentException, while type is not counted. Builder setters clear the siblings,
        // so this check is reached only when the builder's public fields are assigned directly.
        if (Internal.countNonNull(packet_info, show_info, url) > 1) {
            throw new IllegalArgumentException(
                    "at most one of packet_info, show_info, url may be non-null");
        }
        this.type = type;
        this.packet_info = packet_info;
        this.show_info = show_info;
        this.url = url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        // Fields are copied directly, not through the setters, which would clear each other; the
        // source already holds at most one branch.
        builder.packet_info = packet_info;
        builder.show_info = show_info;
        builder.url = url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BarcodeInfo)) return false;
        BarcodeInfo o = (BarcodeInfo) other;
        // Nested messages are compared with their own equals, which also includes their unknown
        // fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(packet_info, o.packet_info)
                && Internal.equals(show_info, o.show_info)
                && Internal.equals(url, o.url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (packet_info != null ? packet_info.hashCode() : 0);
            result = result * 37 + (show_info != null ? show_info.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (packet_info != null) builder.append(", packet_info=").append(packet_info);
        if (show_info != null) builder.append(", show_info=").append(show_info);
        if (url != null) builder.append(", url=").append(url);
        return builder.replace(0, 2, "BarcodeInfo{").append('}').toString();
    }

    /**
     * The numbers are what getValue returns and what the enum adapter writes; fromValue maps them
     * back and returns null for any other number, such as 4.
     */
    public enum BarcodeInfoConnectType implements WireEnum {
        NONE(0),
        GIFT_PACKAGE(1),
        GENERAL_OPERATE(2),
        URL(3);

        /**
         * Built from the enum class; as decode shows, it throws EnumConstantNotFoundException for
         * a number it cannot map.
         */
        public static final ProtoAdapter<BarcodeInfoConnectType> ADAPTER = ProtoAdapter.newEnumAdapter(BarcodeInfoConnectType.class);

        private final int value;

        private BarcodeInfoConnectType(int value) {
            this.value = value;
        }

        public static BarcodeInfoConnectType fromValue(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return GIFT_PACKAGE;
                case 2:
                    return GENERAL_OPERATE;
                case 3:
                    return URL;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    private static final class ProtoAdapter_BarcodeInfo extends ProtoAdapter<BarcodeInfo> {
        ProtoAdapter_BarcodeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, BarcodeInfo.class);
        }

        @Override
        public int encodedSize(BarcodeInfo value) {
            // Example: type GIFT_PACKAGE (number 1) costs 2 bytes at tag 1. A packet_info with
            // gift_type 1 has a 2-byte body, so tag 2 costs a tag byte, a length byte and 2, that
            // is 4. The total is 6.
            return (value.type != null ? BarcodeInfoConnectType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
                    + (value.packet_info != null ? BarcodeGiftPackageInfo.ADAPTER.encodedSizeWithTag(2, value.packet_info) : 0)
                    + (value.show_info != null ? GeneralOperateShowInfo.ADAPTER.encodedSizeWithTag(3, value.show_info) : 0)
                    + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BarcodeInfo value) throws IOException {
            if (value.type != null)
                BarcodeInfoConnectType.ADAPTER.encodeWithTag(writer, 1, value.type);
            if (value.packet_info != null)
                BarcodeGiftPackageInfo.ADAPTER.encodeWithTag(writer, 2, value.packet_info);
            if (value.show_info != null)
                GeneralOperateShowInfo.ADAPTER.encodeWithTag(writer, 3, value.show_info);
            if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url);
            // Unknown fields are written after every known tag, including a type number kept from
            // an unmappable enum.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BarcodeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // An enum number outside 0 to 3, such as 7, becomes an unknown varint
                        // field under tag 1, so re-encoding keeps it. type keeps its earlier
                        // value, which is null unless an earlier tag 1 held a known number.
                        try {
                            builder.type(BarcodeInfoConnectType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // Each branch setter clears the other two, so when the bytes carry several
                        // oneof tags, the last one read wins and build never throws.
                        builder.packet_info(BarcodeGiftPackageInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.show_info(GeneralOperateShowInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.url(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage so the reader returns to the enclosing message's limit.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BarcodeInfo redact(BarcodeInfo value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted by their own adapters. The builder fields are assigned
            // directly so the siblings are not cleared, which keeps the single present branch
            // intact.
            if (builder.packet_info != null)
                builder.packet_info = BarcodeGiftPackageInfo.ADAPTER.redact(builder.packet_info);
            if (builder.show_info != null)
                builder.show_info = GeneralOperateShowInfo.ADAPTER.redact(builder.show_info);
            // Only this message's own unknown fields are dropped here; nested ones are handled by
            // the nested redact calls above.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Assigning two branch fields directly bypasses the clearing setters and makes build throw
     * IllegalArgumentException.
     */
    public static final class Builder extends Message.Builder<BarcodeInfo, Builder> {
        public BarcodeInfoConnectType type;

        public BarcodeGiftPackageInfo packet_info;

        public GeneralOperateShowInfo show_info;

        public String url;

        public Builder() {
        }

        /**
         * type lies outside the oneof, so setting it leaves the three branches untouched.
         */
        public Builder type(BarcodeInfoConnectType type) {
            this.type = type;
            return this;
        }

        /**
         * Setting a branch, even to null, clears the other two, so packet_info(null) leaves all
         * three null.
         */
        public Builder packet_info(BarcodeGiftPackageInfo packet_info) {
            this.packet_info = packet_info;
            this.show_info = null;
            this.url = null;
            return this;
        }

        public Builder show_info(GeneralOperateShowInfo show_info) {
            this.show_info = show_info;
            this.packet_info = null;
            this.url = null;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            this.packet_info = null;
            this.show_info = null;
            return this;
        }

        @Override
        public BarcodeInfo build() {
            // The constructor re-checks the oneof here, which matters only if the public fields
            // were set directly.
            return new BarcodeInfo(type, packet_info, show_info, url, buildUnknownFields());
        }
    }
}
