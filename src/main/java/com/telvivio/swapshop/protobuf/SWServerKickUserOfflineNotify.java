/*
 * Defines an immutable Wire protobuf message carrying three optional fields: an unsigned 32-bit
 * user id (tag 1), an unsigned 32-bit result code (tag 2) and a result string (tag 3). The nested
 * adapter decodes by filling a Builder and calling build(). It encodes only the non-null fields,
 * followed by any unknown-field bytes kept from decoding. Builder is the mutable counterpart,
 * reached via new Builder() or newBuilder().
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

public final class SWServerKickUserOfflineNotify extends Message<SWServerKickUserOfflineNotify, SWServerKickUserOfflineNotify.Builder> {
    public static final ProtoAdapter<SWServerKickUserOfflineNotify> ADAPTER = new ProtoAdapter_SWServerKickUserOfflineNotify();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by build() or the constructors, so an unset field stays null,
     * is skipped by encode and is left out of toString.
     */
    public static final Integer DEFAULT_USER_ID = 0;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    /**
     * This UINT32 value is held in a signed Integer, so wire values above 2147483647 read back
     * negative: a wire value of 4294967295 decodes as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String result_string;

    public SWServerKickUserOfflineNotify(Integer user_id, Integer result_code, String result_string) {
        this(user_id, result_code, result_string, ByteString.EMPTY);
    }

    /**
     * Both constructors end here. unknownFields carries bytes for tags this type does not define,
     * and the adapter writes them back after the known fields.
     */
    public SWServerKickUserOfflineNotify(Integer user_id, Integer result_code, String result_string, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.result_code = result_code;
        this.result_string = result_string;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWServerKickUserOfflineNotify)) return false;
        SWServerKickUserOfflineNotify o = (SWServerKickUserOfflineNotify) other;
        // Retained unknown fields count toward equality along with the three known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed, so a
        // hash that really is 0 is recomputed each call. With unknown-field hash h0, user_id 5 and
        // the other two fields null, the result is (h0*37 + 5)*37*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        // replace(0, 2, ...) overwrites the leading ", " of the first appended field. For user_id
        // 7 and result_code 0 this prints SWServerKickUserOfflineNotify{user_id=7, result_code=0},
        // and with all fields null it prints SWServerKickUserOfflineNotify{}.
        return builder.replace(0, 2, "SWServerKickUserOfflineNotify{").append('}').toString();
    }

    private static final class ProtoAdapter_SWServerKickUserOfflineNotify extends ProtoAdapter<SWServerKickUserOfflineNotify> {
        ProtoAdapter_SWServerKickUserOfflineNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, SWServerKickUserOfflineNotify.class);
        }

        @Override
        public int encodedSize(SWServerKickUserOfflineNotify value) {
            // The result must equal the byte count that encode produces. Each present field costs
            // a one-byte key, since tags 1 to 3 are below 16, plus its varint or length-prefixed
            // string, and the unknown bytes come last. For example, user_id 300 adds 1 + 2 = 3
            // bytes.
            return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.result_string) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWServerKickUserOfflineNotify value) throws IOException {
            if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result_string);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWServerKickUserOfflineNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag reports -1 at the end of the message. If a tag appears
            // twice, the builder setter keeps the later value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognized tags are decoded with the raw adapter for their wire type and
                    // stored, so re-encoding keeps them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This call must receive the token returned by the beginMessage call made before the
            // loop.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWServerKickUserOfflineNotify redact(SWServerKickUserOfflineNotify value) {
            // None of this type's fields is marked redacted, so the result has the same three
            // fields and no unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWServerKickUserOfflineNotify, Builder> {
        public Integer user_id;

        public Integer result_code;

        public String result_string;

        public Builder() {
        }

        public Builder user_id(Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        @Override
        public SWServerKickUserOfflineNotify build() {
            // Passes the current values unchanged, nulls included, together with the unknown
            // fields gathered by addUnknownField during decode or by addUnknownFields in
            // newBuilder.
            return new SWServerKickUserOfflineNotify(user_id, result_code, result_string, super.buildUnknownFields());
        }
    }
}
