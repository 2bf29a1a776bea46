/*
 * Holds one immutable account record (numeric user id, user name, user image string and numeric
 * login type) and converts it to and from protobuf wire format. The nested adapter writes each
 * non-null field under tags 1 to 4, followed by any preserved unknown bytes. Its decode reads tags
 * until -1, sends known tags to Builder setters and keeps the others as unknown fields. build()
 * and newBuilder() convert between the immutable message and the mutable Builder and carry unknown
 * fields in both directions.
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

public final class UserAccount extends Message<UserAccount, UserAccount.Builder> {
    public static final ProtoAdapter<UserAccount> ADAPTER = new ProtoAdapter_UserAccount();
    /**
     * These defaults are declared but never applied in this class; a field absent on the wire
     * decodes as null.
     */
    public static final String DEFAULT_USER_IMAGE = "";
    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UID = 0;

    public static final String DEFAULT_USER_NAME = "";

    public static final Integer DEFAULT_LOGIN_TYPE = 0;

    /**
     * uid and login_type are UINT32 varints held in a signed Integer, so wire values above
     * Integer.MAX_VALUE arrive as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String user_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String user_image;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer login_type;

    /**
     * Builds a message that has no unknown fields.
     */
    public UserAccount(Integer uid, String user_name, String user_image, Integer login_type) {
        this(uid, user_name, user_image, login_type, ByteString.EMPTY);
    }

    public UserAccount(Integer uid, String user_name, String user_image, Integer login_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.user_name = user_name;
        this.user_image = user_image;
        this.login_type = login_type;
    }

    /**
     * Copies all four fields and the unknown bytes, so build() on the result gives back an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.user_name = user_name;
        builder.user_image = user_image;
        builder.login_type = login_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two accounts are equal only when their unknown bytes and all four fields match; null matches
     * only null.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserAccount)) return false;
        UserAccount o = (UserAccount) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(user_name, o.user_name)
                && Internal.equals(user_image, o.user_image)
                && Internal.equals(login_type, o.login_type);
    }

    /**
     * Folds each field into the running value by multiplying by 37 and adding the field's hash:
     * with unknown-bytes hash h and uid 7, the value is h*37+7 before user_name is added. Null
     * fields add 0. The result is cached in the inherited hashCode field, where 0 means not yet
     * computed.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
            result = result * 37 + (user_image != null ? user_image.hashCode() : 0);
            result = result * 37 + (login_type != null ? login_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Only non-null fields appear, and the leading ", " is replaced by the class name: with uid 7
     * and login_type 2 set, the result is "UserAccount{uid=7, login_type=2}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (user_name != null) builder.append(", user_name=").append(user_name);
        if (user_image != null) builder.append(", user_image=").append(user_image);
        if (login_type != null) builder.append(", login_type=").append(login_type);
        return builder.replace(0, 2, "UserAccount{").append('}').toString();
    }

    private static final class ProtoAdapter_UserAccount extends ProtoAdapter<UserAccount> {
        ProtoAdapter_UserAccount() {
            super(FieldEncoding.LENGTH_DELIMITED, UserAccount.class);
        }

        @Override
        public int encodedSize(UserAccount value) {
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_name) : 0)
                    + (value.user_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_image) : 0)
                    + (value.login_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.login_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserAccount value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.user_name != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_name);
            if (value.user_image != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_image);
            if (value.login_type != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.login_type);
            // Writes back unknown bytes unchanged so that tags this class does not define survive
            // a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserAccount decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage marks where this message's bytes end, nextTag returns -1 there, and
            // endMessage must follow with the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.user_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.user_image(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.login_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // kept on the builder, so encoding the result writes them again.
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
         * Returns a copy with the unknown fields dropped; all four known fields are kept.
         */
        @Override
        public UserAccount redact(UserAccount value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * All fields start null, and a field that is never set stays null in the built message rather
     * than taking its DEFAULT_ value.
     */
    public static final class Builder extends Message.Builder<UserAccount, Builder> {
        public Integer login_type;

        public Integer uid;

        public String user_image;

        public String user_name;

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder user_name(String user_name) {
            this.user_name = user_name;
            return this;
        }

        public Builder user_image(String user_image) {
            this.user_image = user_image;
            return this;
        }

        /**
         * 登录来源
         */
        public Builder login_type(Integer login_type) {
            this.login_type = login_type;
            return this;
        }

        /**
         * Uses the unknown bytes collected by addUnknownField during decode, or copied in by
         * newBuilder.
         */
        public UserAccount build() {
            return new UserAccount(uid, user_name, user_image, login_type, super.buildUnknownFields());
        }
    }
}
