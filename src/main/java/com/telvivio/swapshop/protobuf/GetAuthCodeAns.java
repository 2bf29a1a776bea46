/*
 * Defines a Wire protobuf message that answers an auth code request, with a required unsigned
 * result code and an optional result string. Instances are immutable. The nested Builder collects
 * values, and its build() rejects a missing result_code. The private adapter turns messages into
 * bytes and back, and it routes decoded values through the Builder so the same required check also
 * runs on input. Tags the adapter does not recognise are kept as unknownFields, written back on
 * encode and counted in equals and hashCode, so a message survives a decode–encode round trip.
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

public final class GetAuthCodeAns extends Message<GetAuthCodeAns, GetAuthCodeAns.Builder> {
    public static final String DEFAULT_RESULT_STRING = "";
    /**
     * Every constructor hands ADAPTER to the superclass, so all encoding of this type goes through
     * the private adapter below.
     */
    public static final ProtoAdapter<GetAuthCodeAns> ADAPTER = new ProtoAdapter_GetAuthCodeAns();
    public static final Integer DEFAULT_RESULT_CODE = 0;
    /**
     * 结果码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;
    /**
     * 结果描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    private static final long serialVersionUID = 0L;

    public GetAuthCodeAns(Integer result_code, String result_string) {
        this(result_code, result_string, ByteString.EMPTY);
    }

    /**
     * Nothing here checks result_code, so a direct call can create a message without it; only
     * Builder.build enforces the required field.
     */
    public GetAuthCodeAns(Integer result_code, String result_string, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
    }

    /**
     * Copies both fields and the unknown fields, so newBuilder().build() yields a message equal to
     * this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAuthCodeAns)) return false;
        GetAuthCodeAns o = (GetAuthCodeAns) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field; a computed value of 0 cannot be
        // told apart from "not yet computed", so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        // Each present field adds a leading ", ", and replacing the first two characters swaps
        // that separator for the class name: result_code 5 alone turns ", result_code=5" into
        // "GetAuthCodeAns{result_code=5}", and with no fields set the empty buffer becomes
        // "GetAuthCodeAns{}".
        return builder.replace(0, 2, "GetAuthCodeAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAuthCodeAns, Builder> {
        public Integer result_code;
        public String result_string;

        public Builder() {
        }

        /**
         * 结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 结果描述
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        @Override
        public GetAuthCodeAns build() {
            // Because decode also ends in build(), bytes without tag 1 fail to decode here instead
            // of producing a message with a null code.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new GetAuthCodeAns(result_code, result_string, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAuthCodeAns extends ProtoAdapter<GetAuthCodeAns> {
        ProtoAdapter_GetAuthCodeAns() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAuthCodeAns.class);
        }

        @Override
        public int encodedSize(GetAuthCodeAns value) {
            // For result_code 0 this counts one key byte (tag 1, varint type, key 8) plus one
            // value byte, giving 2; result_string adds its key, length prefix and UTF-8 bytes only
            // when non-null.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAuthCodeAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAuthCodeAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage; a tag seen twice
            // keeps the later value, because the setters simply assign.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and stored, so
                    // encode writes it back after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must use the token from beginMessage to close this message's bounds before build()
            // checks the required field.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAuthCodeAns redact(GetAuthCodeAns value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
