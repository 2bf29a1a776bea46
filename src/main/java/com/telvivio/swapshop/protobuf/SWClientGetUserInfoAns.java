/*
 * Immutable Wire protocol buffer reply carrying a required unsigned result code (tag 1), optional
 * result text (tag 2), an optional nested UserInfo (tag 3) and an optional byte payload (tag 32).
 * The Builder collects the fields, and build() refuses to create a message without result_code.
 * Decoding bytes that lack tag 1 therefore fails at the end of decode rather than giving a
 * half-filled reply. The nested adapter writes the fields in tag order, then any kept unknown
 * bytes, and encodedSize mirrors that sum. redact passes the nested UserInfo through its own
 * adapter and drops unknown fields.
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

public final class SWClientGetUserInfoAns extends Message<SWClientGetUserInfoAns, SWClientGetUserInfoAns.Builder> {
    public static final ProtoAdapter<SWClientGetUserInfoAns> ADAPTER = new ProtoAdapter_SWClientGetUserInfoAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required on the wire: Builder.build() throws while it is still null, so any message produced
     * by the adapter's decode has it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * Optional text whose encoded size counts UTF-8 bytes, not chars, so "é" adds 2 data bytes
     * plus a key byte and a length byte.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Nested message written length-delimited under tag 3; if decode meets tag 3 twice, the later
     * UserInfo replaces the earlier one.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo user_info;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWClientGetUserInfoAns(Integer result_code, String result_string, UserInfo user_info, ByteString attach_data) {
        this(result_code, result_string, user_info, attach_data, ByteString.EMPTY);
    }

    public SWClientGetUserInfoAns(Integer result_code, String result_string, UserInfo user_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as passed in; the required check for result_code is made in
        // Builder.build().
        this.result_code = result_code;
        this.result_string = result_string;
        this.user_info = user_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.user_info = user_info;
        builder.attach_data = attach_data;
        // Unknown fields go into the builder too, so a message rebuilt from it re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientGetUserInfoAns)) return false;
        SWClientGetUserInfoAns o = (SWClientGetUserInfoAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields add 0; with field hashes a, b, c, d and unknown-field hash u the result
            // is (((u*37+a)*37+b)*37+c)*37+d, cached in the base field once non-zero.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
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
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWClientGetUserInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientGetUserInfoAns extends ProtoAdapter<SWClientGetUserInfoAns> {
        ProtoAdapter_SWClientGetUserInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientGetUserInfoAns.class);
        }

        @Override
        public int encodedSize(SWClientGetUserInfoAns value) {
            // Tag 1 is counted without a null check, in step with encode, which writes it
            // unconditionally; the other fields count only when non-null.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.user_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientGetUserInfoAns value) throws IOException {
            // Written first and without a null check because the field is required; messages from
            // build() always carry a value.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.user_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientGetUserInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags are taken as they come, so fields may arrive in any order; a tag seen twice
            // keeps its last value because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unknown tags keep their wire encoding so encode can put them back after
                        // the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here if the bytes had no tag 1, because build() enforces the required
            // result_code.
            return builder.build();
        }

        @Override
        public SWClientGetUserInfoAns redact(SWClientGetUserInfoAns value) {
            Builder builder = value.newBuilder();
            // Only the nested UserInfo is redacted, through its own adapter; result_code,
            // result_string and attach_data are kept, and unknown fields are dropped.
            if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientGetUserInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public UserInfo user_info;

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

        public Builder user_info(UserInfo user_info) {
            this.user_info = user_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientGetUserInfoAns build() {
            if (result_code == null) {
                // missingRequiredFields builds the exception naming the absent field, and it is
                // thrown here before any message exists.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWClientGetUserInfoAns(result_code, result_string, user_info, attach_data, buildUnknownFields());
        }
    }
}
