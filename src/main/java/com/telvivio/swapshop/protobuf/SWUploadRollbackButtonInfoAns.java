/*
 * Defines the wire message answering an upload of rollback-button information: an unsigned result
 * code, a result string and an opaque byte payload, all optional. It uses the same tags as the
 * mark-as-read answer, but result_code is not required here: encode skips it when null and build
 * never throws. Instances come from Builder or from the adapter's decode loop, which keeps
 * unrecognised tags so they are written back after the known fields when the message is
 * re-encoded.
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
 * 上传回滚按钮信息 应答
 */
public final class SWUploadRollbackButtonInfoAns extends Message<SWUploadRollbackButtonInfoAns, SWUploadRollbackButtonInfoAns.Builder> {
    /**
     * Single codec instance that both constructors pass to Message.
     */
    public static final ProtoAdapter<SWUploadRollbackButtonInfoAns> ADAPTER = new ProtoAdapter_SWUploadRollbackButtonInfoAns();

    /**
     * Exposed for callers only; decode does not fill absent fields with these defaults, so they
     * stay null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Optional UINT32; values above Integer.MAX_VALUE arrive as negative ints, and a missing tag
     * leaves this null rather than 0.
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

    /**
     * Field number 32 needs a two-byte key: (32 << 3) | 2 = 258, which is above the one-byte
     * varint limit of 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields; any argument may be null.
     */
    public SWUploadRollbackButtonInfoAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWUploadRollbackButtonInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes, so newBuilder().build() is equal to this
        // message.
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
        if (!(other instanceof SWUploadRollbackButtonInfoAns)) return false;
        SWUploadRollbackButtonInfoAns o = (SWUploadRollbackButtonInfoAns) other;
        // Equality also compares unknown fields, so identical known values with different
        // unrecognised tags compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the field inherited from Message; 0 marks it as unset, so a hash that is truly
        // 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields add 0: with unknown-field hash h, result_code 2 gives h*37+2, and null
            // string and payload then give (h*37+2)*37*37.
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
        // The first appended part's ", " is replaced by the class name; result_string "ok" alone
        // prints as "SWUploadRollbackButtonInfoAns{result_string=ok}".
        return builder.replace(0, 2, "SWUploadRollbackButtonInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUploadRollbackButtonInfoAns extends ProtoAdapter<SWUploadRollbackButtonInfoAns> {
        ProtoAdapter_SWUploadRollbackButtonInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUploadRollbackButtonInfoAns.class);
        }

        @Override
        public int encodedSize(SWUploadRollbackButtonInfoAns value) {
            // Must equal the bytes encode writes; result_string "ok" alone sizes to 4: one key
            // byte, one length byte, two UTF-8 bytes.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUploadRollbackButtonInfoAns value) throws IOException {
            // Unlike the mark-as-read answer, a null result_code is skipped rather than written,
            // keeping this in step with encodedSize.
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUploadRollbackButtonInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this call to endMessage, which checks the declared length was
            // consumed and restores the outer limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one wins.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unknown tags are read with their wire type's raw adapter and stored so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Succeeds even for empty input, giving all fields null.
            return builder.build();
        }

        @Override
        public SWUploadRollbackButtonInfoAns redact(SWUploadRollbackButtonInfoAns value) {
            // No field is marked redacted, so redaction only removes unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator; setters return this and may be called in any order.
     */
    public static final class Builder extends Message.Builder<SWUploadRollbackButtonInfoAns, Builder> {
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
        public SWUploadRollbackButtonInfoAns build() {
            // No required-field checks; any combination of null fields is accepted.
            return new SWUploadRollbackButtonInfoAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
