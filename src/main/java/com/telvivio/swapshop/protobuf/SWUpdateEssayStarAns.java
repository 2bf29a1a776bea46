/*
 * Defines an immutable protobuf reply with a required unsigned result code at tag 1, an optional
 * string at tag 2 and an optional byte payload at tag 32, coded through the Wire runtime. The
 * nested adapter sizes, writes and reads the message, and decoding collects fields in a Builder.
 * Because the Builder's build() rejects a missing result_code, input that lacks tag 1 cannot be
 * decoded. Unrecognised tags are kept as unknown fields and re-emitted after the known ones.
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

public final class SWUpdateEssayStarAns extends Message<SWUpdateEssayStarAns, SWUpdateEssayStarAns.Builder> {
    public static final ProtoAdapter<SWUpdateEssayStarAns> ADAPTER = new ProtoAdapter_SWUpdateEssayStarAns();

    /**
     * Wire-convention defaults. decode leaves absent optional fields null rather than filling in
     * these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * This is the only required field. The Builder enforces its presence, but the public
     * constructors accept null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    /**
     * This constructor takes no unknown fields, and it does not check that result_code is present.
     */
    public SWUpdateEssayStarAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWUpdateEssayStarAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
        if (!(other instanceof SWUpdateEssayStarAns)) return false;
        SWUpdateEssayStarAns o = (SWUpdateEssayStarAns) other;
        // The comparison includes unknown fields, so otherwise identical replies carrying
        // different extra tags are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The cached value in the inherited hashCode field is trusted whenever it is non-zero.
        // This is sound because all fields are final. A true hash of 0 is simply recomputed each
        // time.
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
        // The first two characters, the ", " of the first present field, are replaced by the class
        // prefix. For example, result_code=0 and result_string="ok" print as
        // "SWUpdateEssayStarAns{result_code=0, result_string=ok}".
        return builder.replace(0, 2, "SWUpdateEssayStarAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUpdateEssayStarAns extends ProtoAdapter<SWUpdateEssayStarAns> {
        ProtoAdapter_SWUpdateEssayStarAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUpdateEssayStarAns.class);
        }

        @Override
        public int encodedSize(SWUpdateEssayStarAns value) {
            // result_code is sized with no null check, so it must be non-null. For example,
            // result_code=0 costs 2 bytes (key plus a one-byte varint). Adding result_string="ok"
            // costs another 1 key byte + 1 length byte + 2 = 4, for a total of 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUpdateEssayStarAns value) throws IOException {
            // The tag 1 field is always written, even when its value is 0. Messages built through
            // Builder.build() are guaranteed to have it set.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, as a raw byte block.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUpdateEssayStarAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, so the reader consumes exactly this
            // message's bytes.
            long token = reader.beginMessage();
            // The loop stops when nextTag reports -1. Repeated tags overwrite the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The tag is unknown to this adapter, so it is read by its wire type and
                        // stored so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // This throws when tag 1 never appeared in the input, so decode fails on such data.
            return builder.build();
        }

        @Override
        public SWUpdateEssayStarAns redact(SWUpdateEssayStarAns value) {
            // This returns a copy with the unknown fields removed. The known fields, including the
            // required result_code, are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUpdateEssayStarAns, Builder> {
        /**
         * These stay null until set. Only result_code must be set before build().
         */
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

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
        public SWUpdateEssayStarAns build() {
            // Internal.missingRequiredFields builds an exception that names "result_code". build()
            // throws it here instead of creating an instance with a null required field.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUpdateEssayStarAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
