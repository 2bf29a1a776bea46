/*
 * Defines a Wire protobuf message that requests an SMS verification code. It carries a phone
 * number, an unsigned code type, a registering device identifier and an iOS advertising identifier
 * on tag 30. Every field is optional: Builder.build performs no checks, and the adapter writes
 * only non-null fields, in the order 1, 2, 3, 30, followed by any unknown fields kept from
 * decoding. Decoding feeds each recognised tag into a fresh Builder, so equals, hashCode and
 * toString reflect exactly what was read, unrecognised tags included.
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

/**
 * 获取短信验证码
 */
public final class GetAuthCodeReq extends Message<GetAuthCodeReq, GetAuthCodeReq.Builder> {
    public static final String DEFAULT_PHONE = "";
    /**
     * Passed to the superclass by every constructor; all serialisation of this type goes through
     * the private adapter below.
     */
    public static final ProtoAdapter<GetAuthCodeReq> ADAPTER = new ProtoAdapter_GetAuthCodeReq();
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_REGISTER_DEVICE_UUID = "";
    /**
     * 电话号码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String phone;
    /**
     * 短信验证码类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer type;
    /**
     * 注册设备唯一标识
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String register_device_uuid;
    /**
     * Tag 30 leaves a gap after tag 3. Since encode writes known fields in tag order, ios_idfa is
     * the last known field on the wire and comes just before any unknown fields.
     */
    public static final String DEFAULT_IOS_IDFA = "";
    /**
     * ios idfa
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 30
    )
    public final String ios_idfa;
    private static final long serialVersionUID = 0L;

    /**
     * Starts with no unknown fields; decode instead reaches the five-argument constructor through
     * Builder.build, carrying whatever unknown tags it collected.
     */
    public GetAuthCodeReq(String phone, Integer type, String register_device_uuid, String ios_idfa) {
        this(phone, type, register_device_uuid, ios_idfa, ByteString.EMPTY);
    }

    public GetAuthCodeReq(String phone, Integer type, String register_device_uuid, String ios_idfa, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phone = phone;
        this.type = type;
        this.register_device_uuid = register_device_uuid;
        this.ios_idfa = ios_idfa;
    }

    /**
     * Copies all four fields and the unknown fields, so building from the result gives a message
     * equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.phone = phone;
        builder.type = type;
        builder.register_device_uuid = register_device_uuid;
        builder.ios_idfa = ios_idfa;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAuthCodeReq)) return false;
        GetAuthCodeReq o = (GetAuthCodeReq) other;
        // Internal.equals treats two nulls as equal, so two requests with no fields and no unknown
        // tags are equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(phone, o.phone)
                && Internal.equals(type, o.type)
                && Internal.equals(register_device_uuid, o.register_device_uuid)
                && Internal.equals(ios_idfa, o.ios_idfa);
    }

    public int hashCode() {
        // The hash starts from the unknown fields and folds in each field in declaration order
        // with multiplier 37, with null contributing 0. It is cached in the inherited hashCode
        // field, and a result of exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (register_device_uuid != null ? register_device_uuid.hashCode() : 0);
            result = result * 37 + (ios_idfa != null ? ios_idfa.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (phone != null) builder.append(", phone=").append(phone);
        if (type != null) builder.append(", type=").append(type);
        if (register_device_uuid != null) builder.append(", register_device_uuid=").append(register_device_uuid);
        if (ios_idfa != null) builder.append(", ios_idfa=").append(ios_idfa);
        // Replacing the leading ", " with the class prefix turns phone "123" and type 1 into
        // "GetAuthCodeReq{phone=123, type=1}"; with nothing set the result is "GetAuthCodeReq{}".
        return builder.replace(0, 2, "GetAuthCodeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAuthCodeReq, Builder> {
        public String phone;
        public Integer type;
        public String register_device_uuid;
        public String ios_idfa;

        public Builder() {
        }

        /**
         * 电话号码
         */
        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * 短信验证码类型
         */
        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * 注册设备唯一标识
         */
        public Builder register_device_uuid(String register_device_uuid) {
            this.register_device_uuid = register_device_uuid;
            return this;
        }

        /**
         * ios idfa
         */
        public Builder ios_idfa(String ios_idfa) {
            this.ios_idfa = ios_idfa;
            return this;
        }

        @Override
        public GetAuthCodeReq build() {
            // With no required fields this never throws; an empty Builder gives a message whose
            // encoded form has zero bytes.
            return new GetAuthCodeReq(phone, type, register_device_uuid, ios_idfa, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAuthCodeReq extends ProtoAdapter<GetAuthCodeReq> {
        ProtoAdapter_GetAuthCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAuthCodeReq.class);
        }

        @Override
        public int encodedSize(GetAuthCodeReq value) {
            // Tags 1 to 3 fit in a one-byte key, but tag 30 as length-delimited gives key 30*8+2 =
            // 242, which needs two varint bytes; a 36-character ASCII ios_idfa therefore costs 2 +
            // 1 + 36 = 39 bytes.
            return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
                    + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
                    + (value.register_device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.register_device_uuid) : 0)
                    + (value.ios_idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.ios_idfa) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAuthCodeReq value) throws IOException {
            // The null checks separate absent from empty: phone "" is still written as a key and a
            // zero length, while a null phone writes nothing.
            if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
            if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            if (value.register_device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.register_device_uuid);
            if (value.ios_idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ios_idfa);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAuthCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the bounds from beginMessage; a
            // repeated tag keeps its last value because each setter simply overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.phone(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.register_device_uuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 30:
                        builder.ios_idfa(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are decoded with the raw adapter for their wire type and
                    // stored on the builder, so re-encoding reproduces them.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage using the same token; build() runs only
            // after the whole message has been consumed.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAuthCodeReq redact(GetAuthCodeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
