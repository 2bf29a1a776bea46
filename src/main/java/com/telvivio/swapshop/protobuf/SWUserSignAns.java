/*
 * Defines the answer message for a user sign request as a Wire protobuf message with three fields:
 * a required numeric result code (tag 1), an optional text result (tag 2) and optional opaque
 * attached bytes (tag 32). Messages are immutable and are created through the nested Builder or by
 * decoding bytes with ADAPTER. ADAPTER writes the fields in tag order, then copies any
 * unrecognised fields through unchanged. On decode it fills a Builder and calls build(), so the
 * required result code is checked on both paths.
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

public final class SWUserSignAns extends Message<SWUserSignAns, SWUserSignAns.Builder> {
    public static final ProtoAdapter<SWUserSignAns> ADAPTER = new ProtoAdapter_SWUserSignAns();
    private static final long serialVersionUID = 0L;
    /**
     * Neither build() nor decode() fills in these defaults, so a field missing from the input
     * stays null on the message.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * Because this field is REQUIRED, the adapter writes tag 1 without a null check, and
     * Builder.build() refuses a null value.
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
     * Field number 32 with the length-delimited wire type gives a key of (32 << 3) | 2 = 258,
     * which takes two varint bytes. Tags 1 and 2 take one byte each.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form for messages built in code, with no unknown fields to carry.
     */
    public SWUserSignAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWUserSignAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so calling build() on it
     * unchanged yields a message equal to this one.
     */
    public SWUserSignAns.Builder newBuilder() {
        SWUserSignAns.Builder builder = new SWUserSignAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWUserSignAns)) {
            return false;
        } else {
            SWUserSignAns o = (SWUserSignAns) other;
            // Unknown fields take part in equality, so two answers with the same known fields but
            // different extra wire data are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Caches the hash in the inherited hashCode field, using 0 as the "not computed" marker. A
        // message whose hash really is 0 is therefore recomputed on every call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Each present field adds a leading ", ". Replacing the first two characters turns that
        // separator into the type name, so a code of 0 alone gives "SWUserSignAns{result_code=0}".
        return builder.replace(0, 2, "SWUserSignAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserSignAns extends ProtoAdapter<SWUserSignAns> {
        ProtoAdapter_SWUserSignAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserSignAns.class);
        }

        public int encodedSize(SWUserSignAns value) {
            // Computes the same sum that encode() writes. For example, code 300 (1 tag byte + 2
            // varint bytes), no string, and 5 attached bytes (2 tag bytes + 1 length byte + 5)
            // give 3 + 8 = 11 bytes, plus the unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserSignAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields are written last as raw bytes, so fields this class does not know
            // survive a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public SWUserSignAns decode(ProtoReader reader) throws IOException {
            SWUserSignAns.Builder builder = new SWUserSignAns.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // A tag of -1 means the current message has no more fields. endMessage must then
                // close the scope opened by beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If tag 1 repeats in the input, the later value overwrites the earlier
                        // one.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field is marked redacted, so redaction only drops the unknown fields.
         */
        public SWUserSignAns redact(SWUserSignAns value) {
            SWUserSignAns.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserSignAns, SWUserSignAns.Builder> {
        public Integer result_code;
        public String result_string;
        public ByteString attach_data;

        public Builder() {
        }

        public SWUserSignAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWUserSignAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public SWUserSignAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserSignAns build() {
            // build() is also what decode() calls, so input that lacks tag 1 fails here instead of
            // producing a message with no code.
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWUserSignAns(this.result_code, this.result_string, this.attach_data, this.buildUnknownFields());
            }
        }
    }
}
