/*
 * Holds two optional unsigned 32-bit numbers and an optional string as a protobuf message. A
 * Builder collects the values and build() freezes them into this immutable object. The nested
 * adapter sizes, writes and reads the message, and its encodedSize and encode must agree field by
 * field. Tags other than 1 to 3 met while reading are stored as unknown fields and written back
 * unchanged, and redact strips only those.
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

public final class UserNewFunctionStatusInfo extends Message<UserNewFunctionStatusInfo, UserNewFunctionStatusInfo.Builder> {
    public static final ProtoAdapter<UserNewFunctionStatusInfo> ADAPTER = new ProtoAdapter_UserNewFunctionStatusInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in the class fills fields with these defaults, so decoding a message without tag 2
     * leaves function_status null, not 0.
     */
    public static final Integer DEFAULT_FUNCTION_ID = 0;

    public static final Integer DEFAULT_FUNCTION_STATUS = 0;

    public static final String DEFAULT_INVITE_TIPS = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer function_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer function_status;

    /**
     * Written as UTF-8 with a length prefix, so invite_tips = "ab" costs one key byte, one length
     * byte and two data bytes, 4 in all.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String invite_tips;

    public UserNewFunctionStatusInfo(Integer function_id, Integer function_status, String invite_tips) {
        this(function_id, function_status, invite_tips, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with null meaning absent; unknownFields is the raw bytes of
     * fields this class does not name.
     */
    public UserNewFunctionStatusInfo(Integer function_id, Integer function_status, String invite_tips, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.function_id = function_id;
        this.function_status = function_status;
        this.invite_tips = invite_tips;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.function_id = function_id;
        builder.function_status = function_status;
        builder.invite_tips = invite_tips;
        // Copying the unknown bytes into the builder keeps them through a decode, newBuilder and
        // build cycle.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserNewFunctionStatusInfo)) return false;
        UserNewFunctionStatusInfo o = (UserNewFunctionStatusInfo) other;
        // Unknown fields are compared too, so equal known values alone do not make two messages
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(function_id, o.function_id)
                && Internal.equals(function_status, o.function_status)
                && Internal.equals(invite_tips, o.invite_tips);
    }

    @Override
    public int hashCode() {
        // After the first call the result is cached in the base class's hashCode field. Each step
        // multiplies the running total by 37 and adds one field's hash, and an absent field adds
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (function_id != null ? function_id.hashCode() : 0);
            result = result * 37 + (function_status != null ? function_status.hashCode() : 0);
            result = result * 37 + (invite_tips != null ? invite_tips.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (function_id != null) builder.append(", function_id=").append(function_id);
        if (function_status != null) builder.append(", function_status=").append(function_status);
        if (invite_tips != null) builder.append(", invite_tips=").append(invite_tips);
        // Every appended part starts with ", ", so replacing the first two characters yields, for
        // example, UserNewFunctionStatusInfo{function_id=7, invite_tips=ab}. invite_tips is
        // printed raw, without quotes.
        return builder.replace(0, 2, "UserNewFunctionStatusInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_UserNewFunctionStatusInfo extends ProtoAdapter<UserNewFunctionStatusInfo> {
        ProtoAdapter_UserNewFunctionStatusInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserNewFunctionStatusInfo.class);
        }

        @Override
        public int encodedSize(UserNewFunctionStatusInfo value) {
            // Sizes follow the same null checks as encode. With function_id = 7 and
            // function_status = 1 the size is 2 + 2 = 4 bytes, since each key and each value below
            // 128 fits in one byte.
            return (value.function_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.function_id) : 0)
                    + (value.function_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.function_status) : 0)
                    + (value.invite_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.invite_tips) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserNewFunctionStatusInfo value) throws IOException {
            if (value.function_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.function_id);
            if (value.function_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.function_status);
            if (value.invite_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.invite_tips);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserNewFunctionStatusInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. Fields may arrive in any
            // order, and a repeated tag keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.function_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.function_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.invite_tips(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // peekFieldEncoding tells how the unknown value is laid out on the wire,
                        // so the matching raw adapter can consume it and its bytes can be kept.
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
        public UserNewFunctionStatusInfo redact(UserNewFunctionStatusInfo value) {
            // Known fields survive unchanged, and only the unknown fields are dropped from the
            // copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * build() performs no checks, so any of the three fields may be left null.
     */
    public static final class Builder extends Message.Builder<UserNewFunctionStatusInfo, Builder> {
        public Integer function_id;

        public Integer function_status;

        public String invite_tips;

        public Builder() {
        }

        public Builder function_id(Integer function_id) {
            this.function_id = function_id;
            return this;
        }

        public Builder function_status(Integer function_status) {
            this.function_status = function_status;
            return this;
        }

        public Builder invite_tips(String invite_tips) {
            this.invite_tips = invite_tips;
            return this;
        }

        @Override
        public UserNewFunctionStatusInfo build() {
            return new UserNewFunctionStatusInfo(function_id, function_status, invite_tips, super.buildUnknownFields());
        }
    }
}
