/*
 * Immutable Wire protobuf answer message with a numeric result code in field 1, a text message in
 * field 2 and opaque attachment bytes in field 32, and no repeated fields. Messages come from the
 * constructors or the nested Builder, and newBuilder copies one back into an editable Builder
 * together with its unknown fields. ADAPTER handles the wire form. encodedSize and encode cover
 * only the non-null fields in tag order, followed by the retained unknown bytes. decode fills a
 * Builder tag by tag and keeps unrecognized fields, and redact keeps every known field while
 * dropping unknown ones.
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

public final class SWGetSkinsAns extends Message<SWGetSkinsAns, SWGetSkinsAns.Builder> {
    /**
     * Declared ahead of the other statics and used by every constructor as the message's adapter.
     */
    public static final ProtoAdapter<SWGetSkinsAns> ADAPTER = new ProtoAdapter_SWGetSkinsAns();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are not applied anywhere in this class; an unset field stays null
     * and is skipped on encode.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSkinsAns(Integer result_code, String result_string, ByteString attach_data) {
        // Same as the full constructor with no unknown fields.
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * Any field may be null; no checks are made here.
     */
    public SWGetSkinsAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
        // Keeps unrecognized fields, so building from this builder unchanged gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSkinsAns)) return false;
        SWGetSkinsAns o = (SWGetSkinsAns) other;
        // Unknown fields are compared too, not only the three known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not computed; the fields
        // are final, so the cached value stays valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is the running value times 37 plus the field's hash, with null adding 0;
            // for example, a running 2 and result_code 1 give 75.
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
        // Each part starts with ", " and the first two characters become the prefix, so code 0
        // with result_string "ok" gives "SWGetSkinsAns{result_code=0, result_string=ok}". With all
        // fields null the builder is empty and the result is "SWGetSkinsAns{}".
        return builder.replace(0, 2, "SWGetSkinsAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSkinsAns, Builder> {
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

        /**
         * Starts with every field null, and this message has no list to set up.
         */
        public Builder() {
        }

        /**
         * 结果
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSkinsAns build() {
            // Unknown fields collected through addUnknownField during decode go into the message
            // here.
            return new SWGetSkinsAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSkinsAns extends ProtoAdapter<SWGetSkinsAns> {
        ProtoAdapter_SWGetSkinsAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSkinsAns.class);
        }

        @Override
        public int encodedSize(SWGetSkinsAns value) {
            // Must agree with encode byte for byte: result_code 300 takes 3 bytes (one key byte,
            // two varint bytes), and field 32 always needs two key bytes before its length.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSkinsAns value) throws IOException {
            // Fields are written in tag order and only null ones are skipped, so a code of 0 is
            // still sent.
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Retained unknown fields go out last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSkinsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed to endMessage to close this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes run out.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value through the setter, so the last
                    // one read wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized fields are decoded with the raw adapter for their wire type
                        // and stored, so re-encoding keeps them.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetSkinsAns redact(SWGetSkinsAns value) {
            // The only change is dropping unknown fields; result_code, result_string and
            // attach_data are carried over as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
