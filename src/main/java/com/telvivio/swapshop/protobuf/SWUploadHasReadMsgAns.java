/*
 * Defines the immutable wire message that answers a mark-as-read upload. It carries a required
 * unsigned result code, an optional result string and an optional opaque byte payload. Instances
 * are made through Builder, by application code or by the nested adapter's decode loop, and
 * build() rejects a missing result_code. The adapter sizes and writes fields in tag order 1, 2,
 * 32, then appends preserved unknown fields, so a decoded message re-encodes with unrecognised
 * tags intact.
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

/**
 * 消息已读 应答
 */
public final class SWUploadHasReadMsgAns extends Message<SWUploadHasReadMsgAns, SWUploadHasReadMsgAns.Builder> {
    /**
     * Single codec instance that both constructors pass to Message, so every instance encodes,
     * decodes and redacts through it.
     */
    public static final ProtoAdapter<SWUploadHasReadMsgAns> ADAPTER = new ProtoAdapter_SWUploadHasReadMsgAns();

    /**
     * Exposed for callers only; decode leaves an absent field null rather than substituting this
     * value.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Declared REQUIRED: encode writes it unconditionally and Builder.build throws when it is
     * null. As UINT32 on the wire, values above Integer.MAX_VALUE come back as negative ints.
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
     * Field number 32 needs a two-byte key, because (32 << 3) | 2 = 258 is above the one-byte
     * varint limit of 127, so this field costs one more byte of overhead than tags 1 and 2.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form with no unknown fields; neither constructor checks result_code, and only
     * Builder.build enforces its presence.
     */
    public SWUploadHasReadMsgAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWUploadHasReadMsgAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown-field bytes, so newBuilder().build() yields a
        // message equal to this one.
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
        if (!(other instanceof SWUploadHasReadMsgAns)) return false;
        SWUploadHasReadMsgAns o = (SWUploadHasReadMsgAns) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, and 0 means not yet computed; a message
        // whose real hash is 0 is simply recomputed on each call, giving the same result because
        // all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field: unknown-field hash h and
            // result_code 5 give h*37+5, and a null result_string then gives (h*37+5)*37.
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
        // Every appended part starts with ", ", and replacing the first two characters swaps that
        // separator for the class name, so ", result_code=0" becomes
        // "SWUploadHasReadMsgAns{result_code=0}".
        return builder.replace(0, 2, "SWUploadHasReadMsgAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUploadHasReadMsgAns extends ProtoAdapter<SWUploadHasReadMsgAns> {
        ProtoAdapter_SWUploadHasReadMsgAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUploadHasReadMsgAns.class);
        }

        @Override
        public int encodedSize(SWUploadHasReadMsgAns value) {
            // Must count exactly the bytes encode writes; result_code 0 alone sizes to 2, one key
            // byte for tag 1 plus one varint byte for 0.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUploadHasReadMsgAns value) throws IOException {
            // Field order matches encodedSize, and unknown fields are written last as their raw
            // stored bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUploadHasReadMsgAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage, which checks the message
            // ended at its declared length and restores the enclosing limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so they survive a decode-then-encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws here when tag 1 never appeared in the input, because build requires
            // result_code.
            return builder.build();
        }

        @Override
        public SWUploadHasReadMsgAns redact(SWUploadHasReadMsgAns value) {
            // No field is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator with public fields; setters return this for chaining and may be called
     * in any order before build.
     */
    public static final class Builder extends Message.Builder<SWUploadHasReadMsgAns, Builder> {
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
        public SWUploadHasReadMsgAns build() {
            if (result_code == null) {
                // Wire's helper produces an IllegalStateException naming the absent field.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUploadHasReadMsgAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
