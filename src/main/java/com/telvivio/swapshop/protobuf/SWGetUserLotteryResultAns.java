/*
 * Defines an immutable Wire protobuf answer message with five fields: an unsigned result_code (tag
 * 1), a result_string (tag 2), an unsigned count (tag 3), an unsigned result (tag 4) and an opaque
 * attach_data payload (tag 32). All five are optional scalars held as nullable values. A null
 * value means the tag was absent, and encode, encodedSize and toString skip it. Callers build
 * instances through the Builder. The nested adapter decodes bytes into that Builder field by field
 * and encodes them back in tag order, keeping unrecognized tags as unknown fields so they
 * round-trip.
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

public final class SWGetUserLotteryResultAns extends Message<SWGetUserLotteryResultAns, SWGetUserLotteryResultAns.Builder> {
    public static final ProtoAdapter<SWGetUserLotteryResultAns> ADAPTER = new ProtoAdapter_SWGetUserLotteryResultAns();
    private static final long serialVersionUID = 0L;
    /**
     * These are the scalar defaults, but neither the constructors nor decode substitute them, so a
     * missing tag leaves the field null rather than 0 or empty.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
    public static final String DEFAULT_RESULT_STRING = "";
    public static final Integer DEFAULT_COUNT = Integer.valueOf(0);
    public static final Integer DEFAULT_RESULT = Integer.valueOf(0);
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
 /**
  * A uint32 held in a Java Integer: values above Integer.MAX_VALUE read back as negative numbers.
  */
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
 @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;
 @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;
 /**
  * Tag 32 takes a two-byte field key, because 32 << 3 = 256 exceeds 127.
  */
 @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetUserLotteryResultAns(Integer result_code, String result_string, Integer count, Integer result, ByteString attach_data) {
        this(result_code, result_string, count, result, attach_data, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, including null. unknownFields holds the raw bytes of tags that
     * decode did not recognize and is handed to the Message base class.
     */
    public SWGetUserLotteryResultAns(Integer result_code, String result_string, Integer count, Integer result, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.count = count;
        this.result = result;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so a caller can change one
     * field and build a new instance while this one stays as it is.
     */
    public SWGetUserLotteryResultAns.Builder newBuilder() {
        SWGetUserLotteryResultAns.Builder builder = new SWGetUserLotteryResultAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.count = this.count;
        builder.result = this.result;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, so answers with identical declared fields but
     * different unrecognized tags are unequal.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWGetUserLotteryResultAns)) {
            return false;
        } else {
            SWGetUserLotteryResultAns o = (SWGetUserLotteryResultAns)other;
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.count, o.count) && Internal.equals(this.result, o.result) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    /**
     * The value is cached in the inherited hashCode field after the first call, unless the
     * computed hash is 0, in which case it is recomputed each time. Each null field contributes 0
     * before the multiply by 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
            result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
            result = result * 37 + (this.count != null?this.count.hashCode():0);
            result = result * 37 + (this.result != null?this.result.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * If every field is null, nothing is appended, and replace(0, 2, ...) on the empty builder
     * still yields SWGetUserLotteryResultAns{}. With result_code 0 and count 3 set, the result is
     * SWGetUserLotteryResultAns{result_code=0, count=3}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if(this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if(this.count != null) {
            builder.append(", count=").append(this.count);
        }

        if(this.result != null) {
            builder.append(", result=").append(this.result);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "SWGetUserLotteryResultAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetUserLotteryResultAns extends ProtoAdapter<SWGetUserLotteryResultAns> {
        ProtoAdapter_SWGetUserLotteryResultAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetUserLotteryResultAns.class);
        }

        /**
         * Sums each present field's tag-plus-value size and the raw unknown bytes; the total must
         * match what encode writes. Example: result_code 0 costs 2 bytes (1 key, 1 varint), and
         * result_string "ok" costs 1 key + 1 length + 2 = 4, for a total of 6.
         */
        public int encodedSize(SWGetUserLotteryResultAns value) {
            return (value.result_code != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code):0) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.count != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count):0) + (value.result != null?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.result):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order and then the unknown bytes, matching
         * encodedSize. A null field writes nothing, so the reader sees it as absent.
         */
        public void encode(ProtoWriter writer, SWGetUserLotteryResultAns value) throws IOException {
            if(value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }

            if(value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.count != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
            }

            if(value.result != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.result);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWGetUserLotteryResultAns decode(ProtoReader reader) throws IOException {
            SWGetUserLotteryResultAns.Builder builder = new SWGetUserLotteryResultAns.Builder();
            // beginMessage returns a token that must be passed to endMessage when nextTag reports
            // -1, the end of this message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a scalar tag appears more than once, each occurrence overwrites the earlier
                // value through the setter, so the last one wins.
                switch(tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unrecognized tags are decoded raw by their wire encoding and kept as unknown
                    // fields, which encode later writes back out.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No declared field is removed; redaction here only drops the unknown fields.
         */
        public SWGetUserLotteryResultAns redact(SWGetUserLotteryResultAns value) {
            SWGetUserLotteryResultAns.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by callers or by decode. Fields may be assigned directly or through
     * the chained setters, and all start null.
     */
    public static final class Builder extends Message.Builder<SWGetUserLotteryResultAns, SWGetUserLotteryResultAns.Builder> {
        public Integer result_code;
        public String result_string;
        public Integer count;
        public Integer result;
        public ByteString attach_data;

        public Builder() {
        }

        public SWGetUserLotteryResultAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWGetUserLotteryResultAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public SWGetUserLotteryResultAns.Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public SWGetUserLotteryResultAns.Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public SWGetUserLotteryResultAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Fields left unset stay null in the built message, and any unknown fields collected on
         * this builder are attached as well.
         */
        public SWGetUserLotteryResultAns build() {
            return new SWGetUserLotteryResultAns(this.result_code, this.result_string, this.count, this.result, this.attach_data, this.buildUnknownFields());
        }
    }
}
