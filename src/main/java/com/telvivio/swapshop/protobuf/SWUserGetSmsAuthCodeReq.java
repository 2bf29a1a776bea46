/*
 * An immutable protobuf message with five optional fields (a phone string, an unsigned type,
 * register_device_uuid, ios_idfa and attached bytes), together with its Builder and wire adapter.
 * It has no required field, so build() never throws and an input with no tags decodes into a
 * message whose fields are all null. The adapter's decode fills a Builder tag by tag and builds
 * it. Encode writes only non-null fields in tag order, followed by unknown fields, and encodedSize
 * counts the same bytes encode writes.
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

// 获取短信验证码的请求
public final class SWUserGetSmsAuthCodeReq extends Message<SWUserGetSmsAuthCodeReq, SWUserGetSmsAuthCodeReq.Builder> {
    /**
     * One adapter shared by all instances; every constructor hands it to the superclass, and the
     * same object performs the encoding, decoding and size calculation below.
     */
    public static final ProtoAdapter<SWUserGetSmsAuthCodeReq> ADAPTER = new ProtoAdapter_SWUserGetSmsAuthCodeReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PHONE = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final String DEFAULT_REGISTER_DEVICE_UUID = "";

    public static final String DEFAULT_IOS_IDFA = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    // 手机号
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone;

    /**
     * Unsigned varint on the wire; a decoded message leaves it null, not DEFAULT_TYPE, when tag 2
     * is absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String register_device_uuid;

    /**
     * The key for tag 30, (30<<3)|2 = 242, takes two varint bytes, unlike tags 1 to 3, which fit
     * in one.
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ios_idfa;

    // 附带数据
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form with no unknown fields; nulls are accepted in every position because
     * nothing here is required.
     */
    public SWUserGetSmsAuthCodeReq(String phone, Integer type, String register_device_uuid, String ios_idfa, ByteString attach_data) {
        this(phone, type, register_device_uuid, ios_idfa, attach_data, ByteString.EMPTY);
    }

    public SWUserGetSmsAuthCodeReq(String phone, Integer type, String register_device_uuid, String ios_idfa, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.phone = phone;
        this.type = type;
        this.register_device_uuid = register_device_uuid;
        this.ios_idfa = ios_idfa;
        this.attach_data = attach_data;
    }

    /**
     * Loads all five fields and the unknown fields into a fresh Builder, so a modified copy can be
     * built while this instance stays unchanged; the field objects are shared by reference.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.phone = phone;
        builder.type = type;
        builder.register_device_uuid = register_device_uuid;
        builder.ios_idfa = ios_idfa;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first and count like the rest, so messages equal in all five
     * fields still differ if their unrecognised tags differ.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetSmsAuthCodeReq)) return false;
        SWUserGetSmsAuthCodeReq o = (SWUserGetSmsAuthCodeReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(phone, o.phone)
                && Internal.equals(type, o.type)
                && Internal.equals(register_device_uuid, o.register_device_uuid)
                && Internal.equals(ios_idfa, o.ios_idfa)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not computed. Fields are folded in
     * declaration order with multiplier 37 and null counting as 0, so reordering these lines
     * changes the hash values.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (register_device_uuid != null ? register_device_uuid.hashCode() : 0);
            result = result * 37 + (ios_idfa != null ? ios_idfa.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * With every field null nothing is appended, and replace(0, 2, ...) on the empty builder just
     * inserts the prefix, giving "SWUserGetSmsAuthCodeReq{}". Otherwise the first ", " is
     * replaced, e.g. type=1 alone gives "SWUserGetSmsAuthCodeReq{type=1}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (phone != null) builder.append(", phone=").append(phone);
        if (type != null) builder.append(", type=").append(type);
        if (register_device_uuid != null) builder.append(", register_device_uuid=").append(register_device_uuid);
        if (ios_idfa != null) builder.append(", ios_idfa=").append(ios_idfa);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWUserGetSmsAuthCodeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetSmsAuthCodeReq, Builder> {
        public String phone;

        public Integer type;

        public String register_device_uuid;

        public String ios_idfa;

        public ByteString attach_data;

        public Builder() {
        }

        // 手机号
        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder register_device_uuid(String register_device_uuid) {
            this.register_device_uuid = register_device_uuid;
            return this;
        }

        public Builder ios_idfa(String ios_idfa) {
            this.ios_idfa = ios_idfa;
            return this;
        }

        // 附带数据
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * No field is checked, so an all-null Builder still builds a message with no fields set.
         */
        @Override
        public SWUserGetSmsAuthCodeReq build() {
            return new SWUserGetSmsAuthCodeReq(phone, type, register_device_uuid, ios_idfa, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetSmsAuthCodeReq extends ProtoAdapter<SWUserGetSmsAuthCodeReq> {
        ProtoAdapter_SWUserGetSmsAuthCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetSmsAuthCodeReq.class);
        }

        /**
         * For an 11-character phone and type=1 this is 13 bytes for tag 1 (key, length, 11 chars)
         * plus 2 for tag 2 (key, varint), 15 in total; with everything null and no unknown fields
         * it is 0.
         */
        @Override
        public int encodedSize(SWUserGetSmsAuthCodeReq value) {
            return (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone) : 0)
                    + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
                    + (value.register_device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.register_device_uuid) : 0)
                    + (value.ios_idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.ios_idfa) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Known fields go out in ascending tag order, and the raw unknown-field bytes are appended
         * unchanged, so decoding and re-encoding keeps tags this class does not model.
         */
        @Override
        public void encode(ProtoWriter writer, SWUserGetSmsAuthCodeReq value) throws IOException {
            if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone);
            if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            if (value.register_device_uuid != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.register_device_uuid);
            if (value.ios_idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ios_idfa);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetSmsAuthCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must bracket the loop; nextTag returns -1 when this
            // message ends, and a repeated tag keeps its last value since each setter overwrites.
            long token = reader.beginMessage();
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
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for the wire type peeked
                    // from the key and stored on the Builder, so they survive to encode, equals
                    // and hashCode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are removed; phone, ios_idfa and the other known fields are kept as
         * they are.
         */
        @Override
        public SWUserGetSmsAuthCodeReq redact(SWUserGetSmsAuthCodeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
