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

public final class SWClientAutoUploadDeviceInfoReq extends Message<SWClientAutoUploadDeviceInfoReq, SWClientAutoUploadDeviceInfoReq.Builder> {
    /**
     * The constructors pass this adapter to the Message superclass, so every instance encodes,
     * decodes and redacts through this one object.
     */
    public static final ProtoAdapter<SWClientAutoUploadDeviceInfoReq> ADAPTER = new ProtoAdapter_SWClientAutoUploadDeviceInfoReq();

    public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

    public static final String DEFAULT_DEVICE_UUID = "";

    public static final String DEFAULT_DEVICE_MAC = "";

    public static final String DEFAULT_DEVICE_OS_VERSION = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * 分销渠道id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String distribution_channel_id;

    /**
     * 设备唯一标识|设备id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_uuid;

    /**
     * 设备mac地址
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_mac;

    /**
     * 设备os版本
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_os_version;

    /**
     * 附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Used for new messages: it supplies an empty unknown-field set, so encoding writes only the
     * five known fields.
     */
    public SWClientAutoUploadDeviceInfoReq(String distribution_channel_id, String device_uuid, String device_mac, String device_os_version, ByteString attach_data) {
        this(distribution_channel_id, device_uuid, device_mac, device_os_version, attach_data, ByteString.EMPTY);
    }

    public SWClientAutoUploadDeviceInfoReq(String distribution_channel_id, String device_uuid, String device_mac, String device_os_version, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.distribution_channel_id = distribution_channel_id;
        this.device_uuid = device_uuid;
        this.device_mac = device_mac;
        this.device_os_version = device_os_version;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder, so later edits to the
        // builder leave this instance unchanged.
        Builder builder = new Builder();
        builder.distribution_channel_id = distribution_channel_id;
        builder.device_uuid = device_uuid;
        builder.device_mac = device_mac;
        builder.device_os_version = device_os_version;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientAutoUploadDeviceInfoReq)) return false;
        SWClientAutoUploadDeviceInfoReq o = (SWClientAutoUploadDeviceInfoReq) other;
        // Compares the unknown fields first, then each known field with Internal.equals, which
        // treats two nulls as equal. An absent field and an empty string therefore compare as
        // different.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(distribution_channel_id, o.distribution_channel_id)
                && Internal.equals(device_uuid, o.device_uuid)
                && Internal.equals(device_mac, o.device_mac)
                && Internal.equals(device_os_version, o.device_os_version)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited hashCode field. It folds the
        // unknown-field hash together with the hashes of all five fields, multiplying by 37 at
        // each step and using 0 for null fields.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
            result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
            result = result * 37 + (device_mac != null ? device_mac.hashCode() : 0);
            result = result * 37 + (device_os_version != null ? device_os_version.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each non-null field adds a part that begins with ", ", and replace turns the first two
        // characters into the class name and brace. With every field null the builder is empty, so
        // replace only inserts the prefix, giving SWClientAutoUploadDeviceInfoReq{}.
        StringBuilder builder = new StringBuilder();
        if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
        if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
        if (device_mac != null) builder.append(", device_mac=").append(device_mac);
        if (device_os_version != null) builder.append(", device_os_version=").append(device_os_version);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWClientAutoUploadDeviceInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientAutoUploadDeviceInfoReq extends ProtoAdapter<SWClientAutoUploadDeviceInfoReq> {
        ProtoAdapter_SWClientAutoUploadDeviceInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientAutoUploadDeviceInfoReq.class);
        }

        @Override
        public int encodedSize(SWClientAutoUploadDeviceInfoReq value) {
            // Adds up the size of each non-null field with its key, plus the unknown bytes; the
            // total must agree with encode, which skips the same nulls. Example: a 17-character
            // ASCII device_mac costs 19 bytes: one key byte, one length byte and 17 data bytes.
            return (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.distribution_channel_id) : 0)
                    + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_uuid) : 0)
                    + (value.device_mac != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_mac) : 0)
                    + (value.device_os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_os_version) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientAutoUploadDeviceInfoReq value) throws IOException {
            // Writes the fields in tag order and then all unknown bytes, so unknown data that
            // arrived between known tags ends up after tag 32 when encoded again.
            if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.distribution_channel_id);
            if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_uuid);
            if (value.device_mac != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_mac);
            if (value.device_os_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_os_version);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientAutoUploadDeviceInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1 at the end of this message's bytes. If a tag repeats, its setter runs again and
            // the last value wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.device_mac(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.device_os_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fields absent from the input stay null in the result, since build fills nothing in.
            return builder.build();
        }

        @Override
        public SWClientAutoUploadDeviceInfoReq redact(SWClientAutoUploadDeviceInfoReq value) {
            // No field carries a redaction mark, so the copy keeps all five known fields and drops
            // only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields can be set directly through the public members or through the chaining setters. Each
     * setter only assigns, so passing null clears that field.
     */
    public static final class Builder extends Message.Builder<SWClientAutoUploadDeviceInfoReq, Builder> {
        public String distribution_channel_id;

        public String device_uuid;

        public String device_mac;

        public String device_os_version;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 分销渠道id
         */
        public Builder distribution_channel_id(String distribution_channel_id) {
            this.distribution_channel_id = distribution_channel_id;
            return this;
        }

        /**
         * 设备唯一标识|设备id
         */
        public Builder device_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
            return this;
        }

        /**
         * 设备mac地址
         */
        public Builder device_mac(String device_mac) {
            this.device_mac = device_mac;
            return this;
        }

        /**
         * 设备os版本
         */
        public Builder device_os_version(String device_os_version) {
            this.device_os_version = device_os_version;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientAutoUploadDeviceInfoReq build() {
            // This never throws for missing data, because no field is required. The unknown fields
            // gathered by addUnknownField during decoding are passed in as the last argument.
            return new SWClientAutoUploadDeviceInfoReq(distribution_channel_id, device_uuid, device_mac, device_os_version, attach_data, buildUnknownFields());
        }
    }
}
