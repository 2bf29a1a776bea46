/*
 * Defines a protobuf login reply as a Wire message. It has a required uint32 result code at tag 1,
 * optional numeric, string and bytes fields at tags 2 to 7 and 30 to 32, and nested UserInfo and
 * PushSettingInfo messages at tags 8 and 9. Messages are immutable: Builder collects values, build
 * rejects a missing result_code, and newBuilder copies a message back for editing.
 * ProtoAdapter_SWLoginAns sizes, writes and reads the wire form field by field in tag order,
 * handing the two nested messages to their own ADAPTERs. It keeps unknown tags so they survive a
 * re-encode.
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

public final class SWLoginAns extends Message<SWLoginAns, SWLoginAns.Builder> {
    /**
     * The codec passed to super by the constructor; sizing, encoding, decoding and redaction of
     * this type all go through it.
     */
    public static final ProtoAdapter<SWLoginAns> ADAPTER = new ProtoAdapter_SWLoginAns();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied by the code here. Decode and build leave every absent
     * optional field null, so a reader of login_type, for example, must treat null as 0 itself.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_LOGIN_TYPE = 0;

    public static final Integer DEFAULT_SERVER_TIME = 0;

    public static final ByteString DEFAULT_SESSION_KEY = ByteString.EMPTY;

    public static final ByteString DEFAULT_USER_TGT = ByteString.EMPTY;

    public static final ByteString DEFAULT_USER_PASSWORD = ByteString.EMPTY;

    public static final String DEFAULT_DEVICE_UUID = "";

    public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * A uint32 is held in a signed Integer, so wire values from 2^31 up read as negative; for
     * example 4294967295 arrives as -1. The same holds for login_type and server_time.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer login_type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer server_time;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString session_key;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_tgt;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_password;

    @WireField(
        tag = 8,
        adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo user_info;

    @WireField(
        tag = 9,
        adapter = "com.telvivio.swapshop.protobuf.PushSettingInfo#ADAPTER"
    )
    public final PushSettingInfo push_setting;

    @WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_uuid;

    @WireField(
        tag = 31,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String distribution_channel_id;

    @WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWLoginAns(Integer result_code, String result_string, Integer login_type, Integer server_time, ByteString session_key, ByteString user_tgt, ByteString user_password, UserInfo user_info, PushSettingInfo push_setting, String device_uuid, String distribution_channel_id, ByteString attach_data) {
        // This form starts with no unknown fields. Unlike Builder.build, neither constructor
        // checks that result_code is non-null.
        this(result_code, result_string, login_type, server_time, session_key, user_tgt, user_password, user_info, push_setting, device_uuid, distribution_channel_id, attach_data, ByteString.EMPTY);
    }

    public SWLoginAns(Integer result_code, String result_string, Integer login_type, Integer server_time, ByteString session_key, ByteString user_tgt, ByteString user_password, UserInfo user_info, PushSettingInfo push_setting, String device_uuid, String distribution_channel_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.login_type = login_type;
        this.server_time = server_time;
        this.session_key = session_key;
        this.user_tgt = user_tgt;
        this.user_password = user_password;
        this.user_info = user_info;
        this.push_setting = push_setting;
        this.device_uuid = device_uuid;
        this.distribution_channel_id = distribution_channel_id;
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        // Copies every field and the unknown fields by reference, so calling build on an untouched
        // copy yields a message equal to this one.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.login_type = login_type;
        builder.server_time = server_time;
        builder.session_key = session_key;
        builder.user_tgt = user_tgt;
        builder.user_password = user_password;
        builder.user_info = user_info;
        builder.push_setting = push_setting;
        builder.device_uuid = device_uuid;
        builder.distribution_channel_id = distribution_channel_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWLoginAns)) return false;
        SWLoginAns o = (SWLoginAns) other;
        // Unknown fields are compared as well, so two messages that differ only in unrecognised
        // tags are unequal. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(login_type, o.login_type)
                && Internal.equals(server_time, o.server_time)
                && Internal.equals(session_key, o.session_key)
                && Internal.equals(user_tgt, o.user_tgt)
                && Internal.equals(user_password, o.user_password)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(push_setting, o.push_setting)
                && Internal.equals(device_uuid, o.device_uuid)
                && Internal.equals(distribution_channel_id, o.distribution_channel_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode field cached in Message, where 0 marks a hash not yet computed. Each
        // field folds in as result times 37 plus its hash, with null counting as 0, in the same
        // order that equals compares them.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
            result = result * 37 + (server_time != null ? server_time.hashCode() : 0);
            result = result * 37 + (session_key != null ? session_key.hashCode() : 0);
            result = result * 37 + (user_tgt != null ? user_tgt.hashCode() : 0);
            result = result * 37 + (user_password != null ? user_password.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            result = result * 37 + (push_setting != null ? push_setting.hashCode() : 0);
            result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
            result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, and the leading ", " of the first one is replaced by
        // the class name. For example, a message with only result_code 0 set prints as
        // SWLoginAns{result_code=0}.
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (login_type != null) builder.append(", login_type=").append(login_type);
        if (server_time != null) builder.append(", server_time=").append(server_time);
        if (session_key != null) builder.append(", session_key=").append(session_key);
        if (user_tgt != null) builder.append(", user_tgt=").append(user_tgt);
        if (user_password != null) builder.append(", user_password=").append(user_password);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (push_setting != null) builder.append(", push_setting=").append(push_setting);
        if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
        if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWLoginAns{").append('}').toString();
    }

    /**
     * The fields are public, so redact can assign them directly rather than through the chaining
     * setters. Nothing is checked until build.
     */
    public static final class Builder extends Message.Builder<SWLoginAns, Builder> {
        public Integer result_code;

        public String result_string;

        public Integer login_type;

        public Integer server_time;

        public ByteString session_key;

        public ByteString user_tgt;

        public ByteString user_password;

        public UserInfo user_info;

        public PushSettingInfo push_setting;

        public String device_uuid;

        public String distribution_channel_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder login_type(Integer login_type) {
            this.login_type = login_type;
            return this;
        }

        public Builder server_time(Integer server_time) {
            this.server_time = server_time;
            return this;
        }

        public Builder session_key(ByteString session_key) {
            this.session_key = session_key;
            return this;
        }

        public Builder user_tgt(ByteString user_tgt) {
            this.user_tgt = user_tgt;
            return this;
        }

        public Builder user_password(ByteString user_password) {
            this.user_password = user_password;
            return this;
        }

        public Builder user_info(UserInfo user_info) {
            this.user_info = user_info;
            return this;
        }

        public Builder push_setting(PushSettingInfo push_setting) {
            this.push_setting = push_setting;
            return this;
        }

        public Builder device_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
            return this;
        }

        public Builder distribution_channel_id(String distribution_channel_id) {
            this.distribution_channel_id = distribution_channel_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWLoginAns build() {
            // result_code is the only required field. So build, and with it decoding any input
            // that lacks tag 1, fails here with the exception that Internal.missingRequiredFields
            // returns.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            // buildUnknownFields carries into the message the tags that addUnknownField collected
            // during decode.
            return new SWLoginAns(result_code, result_string, login_type, server_time, session_key, user_tgt, user_password, user_info, push_setting, device_uuid, distribution_channel_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWLoginAns extends ProtoAdapter<SWLoginAns> {
        ProtoAdapter_SWLoginAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWLoginAns.class);
        }

        @Override
        public int encodedSize(SWLoginAns value) {
            // result_code is counted without a null check because it is required. Every other
            // field adds its tagged size only when non-null, and the unknown fields add their raw
            // byte count. This total must match what encode writes, so any new field has to be
            // added to both methods.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.login_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.login_type) : 0)
                    + (value.server_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.server_time) : 0)
                    + (value.session_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.session_key) : 0)
                    + (value.user_tgt != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.user_tgt) : 0)
                    + (value.user_password != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.user_password) : 0)
                    + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(8, value.user_info) : 0)
                    + (value.push_setting != null ? PushSettingInfo.ADAPTER.encodedSizeWithTag(9, value.push_setting) : 0)
                    + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
                    + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWLoginAns value) throws IOException {
            // Known fields are written in ascending tag order and then the unknown fields' raw
            // bytes. After a decode and re-encode, unknown tags therefore come after tag 32,
            // wherever they first appeared.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.login_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.login_type);
            if (value.server_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.server_time);
            if (value.session_key != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.session_key);
            if (value.user_tgt != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.user_tgt);
            if (value.user_password != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.user_password);
            if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 8, value.user_info);
            if (value.push_setting != null) PushSettingInfo.ADAPTER.encodeWithTag(writer, 9, value.push_setting);
            if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
            if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWLoginAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag yields -1 once this message's bytes are used up. Fields may arrive in any
            // order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.login_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.server_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.session_key(ProtoAdapter.BYTES.decode(reader)); break;
                    case 6: builder.user_tgt(ProtoAdapter.BYTES.decode(reader)); break;
                    case 7: builder.user_password(ProtoAdapter.BYTES.decode(reader)); break;
                    // Each nested message is read through its own ADAPTER and passed to the
                    // setter. A repeated tag 8 therefore replaces the earlier UserInfo rather than
                    // merging with it.
                    case 8: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 9: builder.push_setting(PushSettingInfo.ADAPTER.decode(reader)); break;
                    case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding,
                        // which keeps its varint, fixed-width or length-delimited value intact.
                        // The value is stored so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the scope opened by beginMessage before build runs, and build can
            // still throw if tag 1 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWLoginAns redact(SWLoginAns value) {
            // Redaction recurses only into the two nested messages, through their adapters, and
            // drops the unknown fields. The numeric, string and bytes fields are copied as they
            // are. build runs again, so a value whose result_code is null throws here.
            Builder builder = value.newBuilder();
            if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            if (builder.push_setting != null) builder.push_setting = PushSettingInfo.ADAPTER.redact(builder.push_setting);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
