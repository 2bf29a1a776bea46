/*
 * Immutable Wire protocol-buffer reply with a mandatory unsigned result code, an optional text and
 * an opaque byte payload under tag 32, with no nested messages. Builder.build() rejects a missing
 * result code, and the nested adapter decodes by filling a Builder and calling build(), so bytes
 * without tag 1 fail to decode. Encoding writes the fields in tag order, skips null optional ones
 * and appends any unknown fields kept from decoding.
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

public final class SWUserOperateTopicListInfoAns extends Message<SWUserOperateTopicListInfoAns, SWUserOperateTopicListInfoAns.Builder> {
    public static final ProtoAdapter<SWUserOperateTopicListInfoAns> ADAPTER = new ProtoAdapter_SWUserOperateTopicListInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied during decoding; a missing result_string or attach_data
     * stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required: a Builder without it cannot build, and the decode path goes through that same
     * check.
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
     * The key for tag 32 takes two bytes, because (32 << 3) | 2 = 258 is above 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserOperateTopicListInfoAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of undeclared tags so that encode can reproduce them.
     */
    public SWUserOperateTopicListInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // The copy shares references and unknown fields; building from it produces a new reply and
        // leaves this one unchanged.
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
        if (!(other instanceof SWUserOperateTopicListInfoAns)) return false;
        SWUserOperateTopicListInfoAns o = (SWUserOperateTopicListInfoAns) other;
        // Unknown fields are compared as well as the declared ones.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 standing for not computed; a real hash of
        // 0 is simply recomputed on each call.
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
        // The first ", " is swapped for the class name: result_code 0 with result_string "ok"
        // gives SWUserOperateTopicListInfoAns{result_code=0, result_string=ok}, and no fields give
        // SWUserOperateTopicListInfoAns{}.
        return builder.replace(0, 2, "SWUserOperateTopicListInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserOperateTopicListInfoAns extends ProtoAdapter<SWUserOperateTopicListInfoAns> {
        ProtoAdapter_SWUserOperateTopicListInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateTopicListInfoAns.class);
        }

        @Override
        public int encodedSize(SWUserOperateTopicListInfoAns value) {
            // Example: result_code 0 and result_string "ok" give 2 + (1 key + 1 length + 2 bytes)
            // = 6 bytes; this sum must stay in step with encode, as it serves as the length prefix
            // when nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserOperateTopicListInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields follow all declared tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserOperateTopicListInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to one message; nextTag yields -1 once that message's bytes
            // are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated tags overwrite, so the last value read is the one kept.
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Undeclared tags are decoded raw for their wire type and retained, so
                        // they round-trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here when no tag 1 was read.
            return builder.build();
        }

        @Override
        public SWUserOperateTopicListInfoAns redact(SWUserOperateTopicListInfoAns value) {
            // With no nested messages, redaction only drops unknown fields; result_code,
            // result_string and attach_data come back unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserOperateTopicListInfoAns, Builder> {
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
        public SWUserOperateTopicListInfoAns build() {
            if (result_code == null) {
                // Raises the library's missing-required-field exception naming result_code; the
                // other two fields may stay null.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserOperateTopicListInfoAns(result_code, result_string, attach_data, super.buildUnknownFields());
        }
    }
}
