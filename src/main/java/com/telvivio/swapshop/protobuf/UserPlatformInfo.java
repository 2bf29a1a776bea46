/*
 * Carries a user's login details: a required unsigned login_type (tag 1) plus optional login_id,
 * login_passwd_token and wx_union_id strings (tags 2 to 4). Instances are immutable and are
 * created through the nested Builder, whose build() rejects a missing login_type. newBuilder()
 * copies an instance back for edits. The private adapter in ADAPTER sizes, encodes and decodes the
 * message. Decoding fills a Builder and ends in build(), so input without tag 1 fails there. Tags
 * it does not recognise are kept as unknown fields and written back on encode.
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

public final class UserPlatformInfo extends Message<UserPlatformInfo, UserPlatformInfo.Builder> {
    /**
     * One shared adapter handles every conversion; the constructor passes it to Message for
     * serialisation.
     */
    public static final ProtoAdapter<UserPlatformInfo> ADAPTER = new ProtoAdapter_UserPlatformInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default values; decode never applies them, and a missing login_type makes build()
     * throw rather than fall back to 0.
     */
    public static final Integer DEFAULT_LOGIN_TYPE = 0;

    public static final String DEFAULT_LOGIN_ID = "";

    public static final String DEFAULT_LOGIN_PASSWD_TOKEN = "";

    public static final String DEFAULT_WX_UNION_ID = "";

    /**
     * REQUIRED is enforced by Builder.build(), and the adapter writes this field without a null
     * check. UINT32 is held in a Java Integer, so an encoded 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer login_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String login_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String login_passwd_token;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wx_union_id;

    public UserPlatformInfo(Integer login_type, String login_id, String login_passwd_token, String wx_union_id) {
        this(login_type, login_id, login_passwd_token, wx_union_id, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null checks; unknownFields keeps the bytes of unmodelled
     * tags for re-encoding.
     */
    public UserPlatformInfo(Integer login_type, String login_id, String login_passwd_token, String wx_union_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.login_type = login_type;
        this.login_id = login_id;
        this.login_passwd_token = login_passwd_token;
        this.wx_union_id = wx_union_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so build() on the untouched builder gives an
        // equal message.
        Builder builder = new Builder();
        builder.login_type = login_type;
        builder.login_id = login_id;
        builder.login_passwd_token = login_passwd_token;
        builder.wx_union_id = wx_union_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserPlatformInfo)) return false;
        UserPlatformInfo o = (UserPlatformInfo) other;
        // Unknown fields count toward equality, so messages that differ only in extra tags are not
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(login_type, o.login_type)
                && Internal.equals(login_id, o.login_id)
                && Internal.equals(login_passwd_token, o.login_passwd_token)
                && Internal.equals(wx_union_id, o.wx_union_id);
    }

    @Override
    public int hashCode() {
        // Uses the cached hash in Message's hashCode field; 0 marks "not computed", so a real hash
        // of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
            result = result * 37 + (login_id != null ? login_id.hashCode() : 0);
            result = result * 37 + (login_passwd_token != null ? login_passwd_token.hashCode() : 0);
            result = result * 37 + (wx_union_id != null ? wx_union_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (login_type != null) builder.append(", login_type=").append(login_type);
        if (login_id != null) builder.append(", login_id=").append(login_id);
        if (login_passwd_token != null) builder.append(", login_passwd_token=").append(login_passwd_token);
        if (wx_union_id != null) builder.append(", wx_union_id=").append(wx_union_id);
        // Every present field adds a leading ", " that the replace swaps for the class prefix;
        // with only login_type 1 set, ", login_type=1" becomes "UserPlatformInfo{login_type=1}".
        return builder.replace(0, 2, "UserPlatformInfo{").append('}').toString();
    }

    /**
     * Mutable holder with chaining setters; only login_type must be set before build().
     */
    public static final class Builder extends Message.Builder<UserPlatformInfo, Builder> {
        public Integer login_type;

        public String login_id;

        public String login_passwd_token;

        public String wx_union_id;

        public Builder() {
        }

        /**
         * 登录方式
         */
        public Builder login_type(Integer login_type) {
            this.login_type = login_type;
            return this;
        }

        /**
         * 登录注册ID
         */
        public Builder login_id(String login_id) {
            this.login_id = login_id;
            return this;
        }

        /**
         * 登录、注册令牌
         */
        public Builder login_passwd_token(String login_passwd_token) {
            this.login_passwd_token = login_passwd_token;
            return this;
        }

        /**
         * 微信的唯一标识
         */
        public Builder wx_union_id(String wx_union_id) {
            this.wx_union_id = wx_union_id;
            return this;
        }

        @Override
        public UserPlatformInfo build() {
            // missingRequiredFields creates the exception naming login_type, which is thrown here;
            // this covers both hand-built messages and decoded input lacking tag 1.
            if (login_type == null) {
                throw Internal.missingRequiredFields(login_type, "login_type");
            }
            return new UserPlatformInfo(login_type, login_id, login_passwd_token, wx_union_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserPlatformInfo extends ProtoAdapter<UserPlatformInfo> {
        ProtoAdapter_UserPlatformInfo() {
            // LENGTH_DELIMITED means a nested UserPlatformInfo is written as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, UserPlatformInfo.class);
        }

        @Override
        public int encodedSize(UserPlatformInfo value) {
            // login_type is sized unconditionally, relying on build() having rejected null. For
            // login_type 1 the key (1 << 3) | 0 = 8 takes one byte and the value one byte, giving
            // 2; a value of 300 needs two varint bytes, giving 3.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.login_type)
                    + (value.login_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.login_id) : 0)
                    + (value.login_passwd_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.login_passwd_token) : 0)
                    + (value.wx_union_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.wx_union_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserPlatformInfo value) throws IOException {
            // Known fields go out in tag order with null strings skipped, then the unknown bytes
            // are appended unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.login_type);
            if (value.login_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.login_id);
            if (value.login_passwd_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.login_passwd_token);
            if (value.wx_union_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wx_union_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserPlatformInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The begin and end calls bound the read to this message's bytes; nextTag returns -1
            // at that end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag calls the setter again, so the last occurrence replaces
                    // earlier ones.
                    case 1: builder.login_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.login_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.login_passwd_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.wx_union_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type and stored as an unknown
                        // field, so it is preserved on re-encode.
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
        public UserPlatformInfo redact(UserPlatformInfo value) {
            // Copies all known fields unchanged and drops only the unknown fields; build() re-runs
            // the login_type check on the copied value.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
