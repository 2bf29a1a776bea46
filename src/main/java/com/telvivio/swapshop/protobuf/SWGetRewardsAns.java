/*
 * Defines an immutable protobuf message with a required uint32 result code (tag 1), optional text
 * (tag 2) and optional opaque bytes (tag 32), serialized through the Wire library. decode reads
 * tags into a Builder whose build() rejects a missing result code before the constructor stores
 * the values. encodedSize and encode cover the same fields in tag order and then append the
 * unknown-field bytes kept from decoding. newBuilder copies a message back into a Builder for
 * editing, and redact uses that path to drop unknown fields.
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

public final class SWGetRewardsAns extends Message<SWGetRewardsAns, SWGetRewardsAns.Builder> {
    public static final ProtoAdapter<SWGetRewardsAns> ADAPTER = new ProtoAdapter_SWGetRewardsAns();

    /**
     * These defaults are not applied anywhere in this class, so an unset result_string remains
     * null and is omitted when encoding rather than sent as "".
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Marked required, so Builder.build throws when it is absent; both encodedSize and encode
     * therefore write it without checking for null.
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

    /**
     * Tag 32 is encoded with a two-byte key: (32 << 3) | 2 = 258, which exceeds the one-byte
     * varint limit of 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Supplies empty unknown fields, for messages created in code rather than decoded.
     */
    public SWGetRewardsAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * Does not validate result_code; only Builder.build checks the required field, so this
     * constructor accepts null.
     */
    public SWGetRewardsAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.attach_data = attach_data;
        // Copying the unknown fields lets a message rebuilt from this builder re-emit tags this
        // schema does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetRewardsAns)) return false;
        SWGetRewardsAns o = (SWGetRewardsAns) other;
        // Unknown-field bytes are part of equality, so matching known values alone do not make two
        // messages equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning uncomputed, so a
        // message whose hash is genuinely 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a multiplier of 37, and a null field contributes 0.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is added with a ", " prefix, which replace(0, 2, ...) then swaps for
        // the class name, e.g. "SWGetRewardsAns{result_code=0}"; if nothing is set, the output is
        // just "SWGetRewardsAns{}".
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWGetRewardsAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetRewardsAns, Builder> {
        public Integer result_code;

        public String result_string;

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

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetRewardsAns build() {
            // Rejects a builder that never received tag 1 or a setter call, which also makes
            // decode fail for input without a result code.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetRewardsAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetRewardsAns extends ProtoAdapter<SWGetRewardsAns> {
        ProtoAdapter_SWGetRewardsAns() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length followed by
            // its encoded bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetRewardsAns.class);
        }

        @Override
        public int encodedSize(SWGetRewardsAns value) {
            // Must add up to exactly the bytes encode writes, including the raw unknown fields,
            // since the enclosing writer relies on it for the length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetRewardsAns value) throws IOException {
            // Tags are written in ascending order and unknown fields last, so unknown tags move
            // after the known ones when re-encoded.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetRewardsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Pairs with endMessage: the token marks where this message's bytes end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated scalar tag overwrites the earlier value through the setter, so
                    // the last occurrence wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // on the builder instead of being discarded.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when tag 1 was missing, so decode never returns a message without a result
            // code.
            return builder.build();
        }

        @Override
        public SWGetRewardsAns redact(SWGetRewardsAns value) {
            // No field here is nested or redactable, so redaction only clears the unknown fields
            // and keeps the code, text and bytes as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
