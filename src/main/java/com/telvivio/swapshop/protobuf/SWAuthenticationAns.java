/*
 * Defines an immutable protobuf reply message: an unsigned 32-bit result code at tag 1, a result
 * string at tag 2, and opaque bytes at tag 32. Encoding and decoding go through the nested Wire
 * adapter, which fills a Builder as tags arrive and then builds the message. Fields left out of
 * the stream stay null rather than taking the DEFAULT_ values. Tags the adapter does not know are
 * carried as unknown fields through re-encoding, equality and hashing, and are dropped only by
 * redact.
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

public final class SWAuthenticationAns extends Message<SWAuthenticationAns, SWAuthenticationAns.Builder> {
    public static final ProtoAdapter<SWAuthenticationAns> ADAPTER = new ProtoAdapter_SWAuthenticationAns();

    private static final long serialVersionUID = 0L;

    /**
     * Reference defaults for callers; decode does not apply them, so an absent result_code is read
     * back as null, not 0.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Tag 32 sets the field's key to (32 << 3) | 2 = 258, which needs two varint bytes rather than
     * the single byte used by tags 1 and 2.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Builds a message with no unknown fields attached.
     */
    public SWAuthenticationAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWAuthenticationAns(Integer result_code, String result_string, ByteString attach_data,
                               ByteString unknownFields) {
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
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWAuthenticationAns)) return false;
        SWAuthenticationAns o = (SWAuthenticationAns) other;
        // Unknown-field bytes are compared first, so replies that differ only in unrecognised tags
        // are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited field once computed; a result of 0 is indistinguishable
        // from "not computed" and is recalculated each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first present field is replaced by the class name, and with
        // every field null the output is "SWAuthenticationAns{}".
        return builder.replace(0, 2, "SWAuthenticationAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWAuthenticationAns extends ProtoAdapter<SWAuthenticationAns> {
        ProtoAdapter_SWAuthenticationAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWAuthenticationAns.class);
        }

        @Override
        public int encodedSize(SWAuthenticationAns value) {
            // For example, result_code=1 with 3 bytes of attach_data gives 1+1 for tag 1, plus 2
            // key bytes + 1 length byte + 3 data bytes = 6 for tag 32, making 8 bytes plus any
            // unknown fields.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWAuthenticationAns value) throws IOException {
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields follow the known ones, so bytes decoded from a newer schema are
            // written back unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWAuthenticationAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Tag 32 has to match the number used in encode and encodedSize; changing one
                    // without the others breaks round trips.
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The wire type is peeked before reading, so an unknown field of any
                        // encoding is consumed whole and kept.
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
        public SWAuthenticationAns redact(SWAuthenticationAns value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; result_string and attach_data pass through
            // redaction unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWAuthenticationAns, Builder> {
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * Setters store values as given with no range or null checks, and return the builder so
         * calls can be chained.
         */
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
        public SWAuthenticationAns build() {
            // Whatever unknown fields were added to the builder, whether by decode or newBuilder,
            // are attached to the new message here.
            return new SWAuthenticationAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
