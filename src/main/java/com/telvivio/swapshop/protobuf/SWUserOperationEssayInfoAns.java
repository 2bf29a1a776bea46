/*
 * Holds an immutable reply message with a required result_code plus optional result_string,
 * essay_info and attach_data, and converts it to and from the protobuf wire format through Wire.
 * build refuses a missing result_code, so decoding bytes that lack tag 1, or redacting a value
 * constructed with a null result_code, throws instead of returning. encode and encodedSize cover
 * the same fields in tag order, so the reported size matches the bytes written. Unrecognised tags
 * are kept as unknown fields, carried through newBuilder, written back after the known fields and
 * included in equals and hashCode.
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

public final class SWUserOperationEssayInfoAns extends Message<SWUserOperationEssayInfoAns, SWUserOperationEssayInfoAns.Builder> {
    public static final ProtoAdapter<SWUserOperationEssayInfoAns> ADAPTER;
    public static final ByteString DEFAULT_ATTACH_DATA;
    /**
     * Not applied by this class: a decoded reply without result_string or essay_info leaves those
     * fields null.
     */
    public static final Integer DEFAULT_RESULT_CODE;
    public static final String DEFAULT_RESULT_STRING = "";
    private static final long serialVersionUID = 0;

    static {
        ADAPTER = new ProtoAdapter_SWUserOperationEssayInfoAns();
        DEFAULT_RESULT_CODE = Integer.valueOf(0);
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    /**
     * Tag 32 takes a two-byte key, since (32 << 3) | 2 is 258 and a single varint byte holds
     * values only up to 127.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;
    @WireField(adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER", tag = 3)
    public final EssayInfo essay_info;
    /**
     * The REQUIRED label is enforced only by Builder.build; the constructors accept null here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string;

    /**
     * Setters store values without checks and return this; only result_code is checked, and only
     * when build runs.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserOperationEssayInfoAns, Builder> {
        public ByteString attach_data;
        public EssayInfo essay_info;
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

        public Builder essay_info(EssayInfo essay_info) {
            this.essay_info = essay_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserOperationEssayInfoAns build() {
            if (this.result_code == null) {
                // Internal.missingRequiredFields builds an exception naming the missing field, and
                // it is thrown here so that no built or decoded reply lacks a result code.
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            }
            return new SWUserOperationEssayInfoAns(this.result_code, this.result_string, this.essay_info, this.attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserOperationEssayInfoAns extends ProtoAdapter<SWUserOperationEssayInfoAns> {
        ProtoAdapter_SWUserOperationEssayInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserOperationEssayInfoAns.class);
        }

        public int encodedSize(SWUserOperationEssayInfoAns value) {
            int i;
            // result_code is sized unconditionally, matching encode, which always writes tag 1;
            // for result_code 0 that is two bytes, the key 0x08 and one value byte.
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
            int i2 = 0;
            if (value.result_string != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
            } else {
                i = 0;
            }
            if (value.essay_info != null) {
                i2 = EssayInfo.ADAPTER.encodedSizeWithTag(3, value.essay_info);
            }
            // Adds up the sizes of fields 1 to 3 before i2 is reused for attach_data.
            encodedSizeWithTag = (i + i2) + encodedSizeWithTag;
            i2 = 0;
            if (value.attach_data != null) {
                i2 = ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
            }
            // unknownFields().size() is the byte count of the already-encoded unknown fields,
            // which encode writes verbatim.
            return (encodedSizeWithTag + i2) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserOperationEssayInfoAns value) throws IOException {
            // Written without a null check because build guarantees a value for every reply it
            // produces.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.essay_info != null) {
                EssayInfo.ADAPTER.encodeWithTag(writer, 3, value.essay_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SWUserOperationEssayInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag yields -1 at the end of this message's bytes; build then runs and throws if
            // tag 1 never appeared.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.essay_info(EssayInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Redacts only the nested essay_info and drops the unknown fields; result_code,
         * result_string and attach_data pass through unchanged.
         */
        public SWUserOperationEssayInfoAns redact(SWUserOperationEssayInfoAns value) {
            Builder builder = value.newBuilder();
            if (builder.essay_info != null) {
                builder.essay_info = EssayInfo.ADAPTER.redact(builder.essay_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Shorthand that starts the reply with no unknown fields.
     */
    public SWUserOperationEssayInfoAns(Integer result_code, String result_string, EssayInfo essay_info, ByteString attach_data) {
        this(result_code, result_string, essay_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Assigns the arguments without validation, unlike Builder.build.
     */
    public SWUserOperationEssayInfoAns(Integer result_code, String result_string, EssayInfo essay_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.essay_info = essay_info;
        this.attach_data = attach_data;
    }

    /**
     * Shares the same field references with the new Builder and copies the unknown fields, so
     * calling build on it gives an equal reply.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.essay_info = this.essay_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWUserOperationEssayInfoAns)) {
            return false;
        }
        SWUserOperationEssayInfoAns o = (SWUserOperationEssayInfoAns) other;
        // Includes unknown fields in the comparison, so replies that differ only in unrecognised
        // data compare unequal.
        if (!(Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.essay_info, o.essay_info) && Internal.equals(this.attach_data, o.attach_data))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // A cached 0 counts as not yet computed, so a reply that hashes to 0 is recomputed each
        // time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // After the unknown fields, each field is folded in tag order with multiplier 37, with
        // null counting as 0.
        int hashCode = ((((((unknownFields().hashCode() * 37) + (this.result_code != null ? this.result_code.hashCode() : 0)) * 37) + (this.result_string != null ? this.result_string.hashCode() : 0)) * 37) + (this.essay_info != null ? this.essay_info.hashCode() : 0)) * 37;
        if (this.attach_data != null) {
            i = this.attach_data.hashCode();
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Fields are appended with a leading ", " that the final replace turns into the class-name
        // prefix.
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }
        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }
        if (this.essay_info != null) {
            builder.append(", essay_info=").append(this.essay_info);
        }
        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }
        // When nothing is set, replace clamps its end to the empty length and the result is
        // "SWUserOperationEssayInfoAns{}".
        return builder.replace(0, 2, "SWUserOperationEssayInfoAns{").append('}').toString();
    }
}
