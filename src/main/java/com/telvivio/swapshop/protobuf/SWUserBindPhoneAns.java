/*
 * Defines the bind-phone answer message for the Wire protobuf runtime. It carries a required
 * result code, an optional text result, one platform login record, a repeated list of accounts and
 * opaque attachment bytes. Immutable instances come either from the Builder or from the nested
 * adapter's decode, which fills a Builder field by field. The same adapter sizes, writes and
 * redacts instances. Fields with tags it does not know are kept as unknown fields, so re-encoding
 * a decoded message writes them back out.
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
import java.util.List;

import okio.ByteString;

public final class SWUserBindPhoneAns extends Message<SWUserBindPhoneAns, SWUserBindPhoneAns.Builder> {
    /**
     * Single shared codec that every encode, decode and redact of this type goes through; the
     * constructors pass it to Message so the instance can serialize itself.
     */
    public static final ProtoAdapter<SWUserBindPhoneAns> ADAPTER = new ProtoAdapter_SWUserBindPhoneAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not assigned anywhere in this class, so a field absent from the wire
     * stays null rather than taking one of these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * A uint32 held in a signed Integer, so wire values above 2147483647 read back as negatives;
     * for example 4294967295 becomes -1.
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
            adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER"
    )
    public final UserPlatformInfo login_info;

    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.UserAccount#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserAccount> user_account;

    /**
     * Tag 32 gives a key of 32<<3|2 = 258, which needs two varint bytes, while tags 1 to 15 need
     * only one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserBindPhoneAns(Integer result_code, String result_string, UserPlatformInfo login_info, List<UserAccount> user_account, ByteString attach_data) {
        this(result_code, result_string, login_info, user_account, attach_data, ByteString.EMPTY);
    }

    /**
     * Main constructor that the other constructor, Builder.build and decode all reach;
     * unknownFields holds raw bytes of unrecognised tags kept for re-encoding.
     */
    public SWUserBindPhoneAns(Integer result_code, String result_string, UserPlatformInfo login_info, List<UserAccount> user_account, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.login_info = login_info;
        // The list is copied into an immutable one, so later edits to the caller's or builder's
        // list cannot change this message.
        this.user_account = Internal.immutableCopyOf("user_account", user_account);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.login_info = login_info;
        // The builder gets its own mutable copy, so adding accounts to the builder leaves this
        // immutable message unchanged.
        builder.user_account = Internal.copyOf("user_account", user_account);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserBindPhoneAns)) return false;
        SWUserBindPhoneAns o = (SWUserBindPhoneAns) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(login_info, o.login_info)
                && Internal.equals(user_account, o.user_account)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field with 0 meaning "not yet computed"; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (login_info != null ? login_info.hashCode() : 0);
            // A null list contributes 1 rather than 0, unlike the other fields.
            result = result * 37 + (user_account != null ? user_account.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (login_info != null) builder.append(", login_info=").append(login_info);
        if (user_account != null) builder.append(", user_account=").append(user_account);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every appended part starts with ", ", so replacing the first two characters turns ",
        // result_code=5" into "SWUserBindPhoneAns{result_code=5"; an empty builder just gets the
        // prefix.
        return builder.replace(0, 2, "SWUserBindPhoneAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserBindPhoneAns, Builder> {
        public Integer result_code;

        public String result_string;

        public UserPlatformInfo login_info;

        public List<UserAccount> user_account;

        public ByteString attach_data;

        /**
         * The list starts empty and mutable so decode can call add on it directly for each
         * repeated tag 4.
         */
        public Builder() {
            user_account = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder login_info(UserPlatformInfo login_info) {
            this.login_info = login_info;
            return this;
        }

        public Builder user_account(List<UserAccount> user_account) {
            // Rejects null elements up front but keeps the caller's list object itself; the
            // immutable copy is only made when build runs the constructor.
            Internal.checkElementsNotNull(user_account);
            this.user_account = user_account;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserBindPhoneAns build() {
            // result_code is the only required field, so build fails here before any message
            // exists, including when decode saw no tag 1.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserBindPhoneAns(result_code, result_string, login_info, user_account, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserBindPhoneAns extends ProtoAdapter<SWUserBindPhoneAns> {
        ProtoAdapter_SWUserBindPhoneAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserBindPhoneAns.class);
        }

        @Override
        public int encodedSize(SWUserBindPhoneAns value) {
            // The sum must match what encode writes, including the raw unknown-field bytes at the
            // end, because the size is used as the length prefix when this message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.login_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(3, value.login_info) : 0)
                    + UserAccount.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_account)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserBindPhoneAns value) throws IOException {
            // result_code is written without a null check, unlike the optional fields below,
            // because build guarantees it is set.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.login_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 3, value.login_info);
            if (value.user_account != null) UserAccount.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_account);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Preserved unknown tags are appended after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserBindPhoneAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message's bytes; fields may
            // arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For the singular fields, a tag seen twice overwrites the earlier value, so
                    // the last occurrence wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.login_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
                    // Each occurrence of tag 4 appends one decoded account, so the list keeps wire
                    // order.
                    case 4: builder.user_account.add(UserAccount.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw according to their wire encoding and
                        // stored, not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Building here enforces the required result_code check on decoded input.
            return builder.build();
        }

        @Override
        public SWUserBindPhoneAns redact(SWUserBindPhoneAns value) {
            // Redaction works on a builder copy: it recursively redacts the nested login record
            // and each account, drops unknown fields, and keeps the scalar fields as they were.
            Builder builder = value.newBuilder();
            if (builder.login_info != null) builder.login_info = UserPlatformInfo.ADAPTER.redact(builder.login_info);
            Internal.redactElements(builder.user_account, UserAccount.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
