/*
 * Holds a result as an immutable Wire protobuf message: a required unsigned code, an optional text
 * and an optional opaque byte payload. The nested adapter sizes, writes and reads the message, and
 * decode fills a Builder and then calls build(). Because build() throws when the code is null,
 * bytes that lack tag 1 fail to decode instead of producing a message. Unrecognised tags are kept
 * as unknown fields, written back on encode and counted in equals and hashCode.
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

public final class QuoteForGoodsAns extends Message<QuoteForGoodsAns, QuoteForGoodsAns.Builder> {
    /**
     * This single adapter handles sizing, encoding, decoding and redaction, and the constructor
     * passes it to the Message superclass.
     */
    public static final ProtoAdapter<QuoteForGoodsAns> ADAPTER = new ProtoAdapter_QuoteForGoodsAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    /**
     * This is the proto default for tag 32. Nothing here fills it in, so a payload that is never
     * set stays null and is left out of the encoding.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  //返回码
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

  //返回码对应的说明
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

  //附加数据
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public QuoteForGoodsAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * The builder and decode() use this form so that unrecognised tags are kept with the message
     * and written back out later.
     */
    public QuoteForGoodsAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
        if (!(other instanceof QuoteForGoodsAns)) return false;
        QuoteForGoodsAns o = (QuoteForGoodsAns) other;
        // Unknown fields count toward equality, so replies with the same known fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means "not yet computed", so a hash that happens to be 0 is computed
        // again on every call.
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
        // replace(0, 2, ...) removes the ", " written before the first field. A code of 0 with the
        // text "ok" and no payload prints QuoteForGoodsAns{result_code=0, result_string=ok}.
        return builder.replace(0, 2, "QuoteForGoodsAns{").append('}').toString();
    }

    private static final class ProtoAdapter_QuoteForGoodsAns extends ProtoAdapter<QuoteForGoodsAns> {
        ProtoAdapter_QuoteForGoodsAns() {
            // The message is length-delimited so that, when nested, it is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, QuoteForGoodsAns.class);
        }

        @Override
        public int encodedSize(QuoteForGoodsAns value) {
            // The code is counted without a null check because it is required and build() rejects
            // null. Tag 32 needs a two-byte key, so a 3-byte attach_data adds 2 key bytes, 1
            // length byte and 3 data bytes, which is 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuoteForGoodsAns value) throws IOException {
            // The code is written unconditionally to match encodedSize(), so a result code of 0
            // still takes two bytes on the wire.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are stored already encoded, so they are copied out as raw bytes after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuoteForGoodsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag() returns -1 at the end of the message. If a tag
            // repeats, the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field, so re-encoding keeps it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This must receive the token returned by beginMessage, which closes this message's
            // scope in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QuoteForGoodsAns redact(QuoteForGoodsAns value) {
            // None of the fields is marked for redaction, so redacting only removes the unknown
            // fields and keeps the code, text and payload.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuoteForGoodsAns, Builder> {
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
        public QuoteForGoodsAns build() {
            // The check runs in build(), so hand-built and decoded replies alike must have a code.
            // For example, bytes carrying only tag 2 make decode() throw here.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new QuoteForGoodsAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
