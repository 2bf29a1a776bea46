/*
 * Holds an immutable reply made of a required unsigned result code, an optional text and an
 * optional byte payload, and converts it to and from protobuf bytes through ADAPTER. Messages are
 * made by the Builder, by newBuilder copies or by ADAPTER.decode. decode fills a Builder tag by
 * tag and then calls build, which throws if tag 1 never arrived. Unrecognised tags are kept as
 * unknown fields: encode writes them again, equals and hashCode count them, and redact strips only
 * them.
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

public final class UploadUserInfoAns extends Message<UploadUserInfoAns, UploadUserInfoAns.Builder> {
    /**
     * The adapter is stateless and shared. encodedSize must equal what encode writes, since a
     * nested length-delimited message is prefixed with that size.
     */
    public static final ProtoAdapter<UploadUserInfoAns> ADAPTER = new ProtoAdapter_UploadUserInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * These values are not applied by decode or build, so a field that is missing from the input
     * remains null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required, so build throws when this is null. Being an unsigned 32-bit value in a Java
     * Integer, a code above 2147483647 reads back negative.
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
     * The key for tag 32 is (32 << 3) | 2 = 258, which needs two varint bytes instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public UploadUserInfoAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * No required-field check happens here; Builder.build is the only place a null result_code is
     * refused.
     */
    public UploadUserInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
        // Copying the unknown fields keeps bytes this adapter could not read, so an edited copy
        // still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadUserInfoAns)) return false;
        UploadUserInfoAns o = (UploadUserInfoAns) other;
        // Because unknown fields are compared, replies with equal known values but different
        // unrecognised bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, and zero means not yet
        // computed, so a real hash of zero is recomputed on each call.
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
        // Each piece starts with ", ", and replacing the first two characters gives, for example,
        // UploadUserInfoAns{result_code=1, result_string=fail}. An empty buffer becomes
        // UploadUserInfoAns{} because replace clamps its end to the length.
        return builder.replace(0, 2, "UploadUserInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UploadUserInfoAns, Builder> {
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
        public UploadUserInfoAns build() {
            // decode finishes here as well, so input missing tag 1 throws the exception from
            // missingRequiredFields rather than returning a reply.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new UploadUserInfoAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UploadUserInfoAns extends ProtoAdapter<UploadUserInfoAns> {
        ProtoAdapter_UploadUserInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadUserInfoAns.class);
        }

        @Override
        public int encodedSize(UploadUserInfoAns value) {
            // Example: result_code 300 needs a 2-byte varint plus 1 tag byte, which is 3. A 4-byte
            // result_string adds 1 tag byte, 1 length byte and 4 bytes, which is 6. The total is 9
            // with no payload and no unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadUserInfoAns value) throws IOException {
            // The required code is written first without a null check, and the optional fields
            // follow only when non-null, matching encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written raw after the known ones so that they survive a round
            // trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UploadUserInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token limits reading to this message, so nextTag returns -1 at its end rather
            // than continuing into an outer message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier builder value, so the last
                    // occurrence wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type reads an unrecognised value,
                        // and storing the encoding with it lets encode emit it again.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UploadUserInfoAns redact(UploadUserInfoAns value) {
            // No field is marked for redaction, so all three values are kept and only the unknown
            // fields are cleared before build checks result_code again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
