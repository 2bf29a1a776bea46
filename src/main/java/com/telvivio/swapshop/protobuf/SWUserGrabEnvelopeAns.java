/*
 * Defines an immutable protobuf response message with four optional fields: a result code, result
 * text, a nested SpringEnvelopeInfo and opaque attach_data. It also keeps the raw bytes of any
 * fields it does not recognise. The private adapter converts between message and bytes: encode
 * writes each non-null field with its tag, encodedSize predicts that byte count, and decode reads
 * tags into a Builder until the message ends. Builder is how decode and redact create instances,
 * and newBuilder turns a message back into a Builder so an edited copy can be built.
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

public final class SWUserGrabEnvelopeAns extends Message<SWUserGrabEnvelopeAns, SWUserGrabEnvelopeAns.Builder> {
    public static final ProtoAdapter<SWUserGrabEnvelopeAns> ADAPTER = new ProtoAdapter_SWUserGrabEnvelopeAns();
    /**
     * Decode and build leave an absent field null rather than filling in these values, so callers
     * must handle null themselves.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * The unsigned 32-bit value is held in a signed Integer, so a value above 2147483647 reads
     * back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer result_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string;
    @WireField(adapter = "com.telvivio.swapshop.protobuf.SpringEnvelopeInfo#ADAPTER", tag = 3)
    public final SpringEnvelopeInfo envelope_info;
    /**
     * Field number 32 gives the key (32 << 3) | 2 = 258, which exceeds 127 and so takes two varint
     * bytes, where tags 1 to 3 take one.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public SWUserGrabEnvelopeAns(Integer result_code, String result_string, SpringEnvelopeInfo envelope_info, ByteString attach_data) {
        this(result_code, result_string, envelope_info, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields goes to Message, so encode writes it out again and equals and hashCode include
     * it.
     */
    public SWUserGrabEnvelopeAns(Integer result_code, String result_string, SpringEnvelopeInfo envelope_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.envelope_info = envelope_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies references only, so the builder shares the nested envelope_info object; unknown
     * fields are carried over so a rebuilt copy still re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.envelope_info = this.envelope_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWUserGrabEnvelopeAns)) {
            return false;
        }
        SWUserGrabEnvelopeAns o = (SWUserGrabEnvelopeAns) other;
        // Internal.equals counts two nulls as equal, and differing unknown bytes alone make two
        // messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.envelope_info, o.envelope_info) && Internal.equals(this.attach_data, o.attach_data);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning "not yet computed"; a
        // hash that happens to be 0 is therefore recomputed on every call, and each null field
        // adds 0 before the next multiply by 37.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = (((((((unknownFields().hashCode() * 37) + (this.result_code != null ? this.result_code.hashCode() : 0)) * 37) + (this.result_string != null ? this.result_string.hashCode() : 0)) * 37) + (this.envelope_info != null ? this.envelope_info.hashCode() : 0)) * 37) + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            super.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }
        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }
        if (this.envelope_info != null) {
            builder.append(", envelope_info=").append(this.envelope_info);
        }
        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class name; with no field set the builder is empty and replace just inserts, giving
        // "SWUserGrabEnvelopeAns{}".
        return builder.replace(0, 2, "SWUserGrabEnvelopeAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGrabEnvelopeAns extends ProtoAdapter<SWUserGrabEnvelopeAns> {
        ProtoAdapter_SWUserGrabEnvelopeAns() {
            // LENGTH_DELIMITED means that, nested inside another message, this one is written as a
            // length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGrabEnvelopeAns.class);
        }

        public int encodedSize(SWUserGrabEnvelopeAns value) {
            // Must agree byte for byte with encode, because the length prefix used when nesting
            // comes from this sum; for example, result_code 0 alone costs a one-byte key plus a
            // one-byte varint, so 2 bytes.
            int i = 0;
            int encodedSizeWithTag = value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0;
            if (value.result_string != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
            }
            return (((i + encodedSizeWithTag) + (value.envelope_info != null ? SpringEnvelopeInfo.ADAPTER.encodedSizeWithTag(3, value.envelope_info) : 0)) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserGrabEnvelopeAns value) throws IOException {
            if (value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.envelope_info != null) {
                SpringEnvelopeInfo.ADAPTER.encodeWithTag(writer, 3, value.envelope_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown fields always go last, after every known field, whatever their tag numbers.
            writer.writeBytes(value.unknownFields());
        }

        public SWUserGrabEnvelopeAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage; in between, nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // When a tag repeats, the setter overwrites, so the last occurrence
                            // wins; for tag 3 this replaces rather than merges an earlier
                            // envelope_info.
                            builder.result_code(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.result_string(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.envelope_info(SpringEnvelopeInfo.ADAPTER.decode(reader));
                            break;
                        case 32:
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read raw by its peeked wire encoding and
                            // stored, so that re-encoding keeps it instead of dropping it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Only the nested message goes through redaction; result_code, result_string and
         * attach_data are kept as they are, and unknown fields are removed.
         */
        public SWUserGrabEnvelopeAns redact(SWUserGrabEnvelopeAns value) {
            Builder builder = value.newBuilder();
            if (builder.envelope_info != null) {
                builder.envelope_info = SpringEnvelopeInfo.ADAPTER.redact(builder.envelope_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and unchecked, so redact assigns them directly and build accepts any
     * combination, including all null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserGrabEnvelopeAns, Builder> {
        public ByteString attach_data;
        public SpringEnvelopeInfo envelope_info;
        public Integer result_code;
        public String result_string;

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder envelope_info(SpringEnvelopeInfo envelope_info) {
            this.envelope_info = envelope_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserGrabEnvelopeAns build() {
            // buildUnknownFields gathers what addUnknownField or addUnknownFields collected, such
            // as the unrecognised tags kept by decode.
            return new SWUserGrabEnvelopeAns(this.result_code, this.result_string, this.envelope_info, this.attach_data, buildUnknownFields());
        }
    }
}
