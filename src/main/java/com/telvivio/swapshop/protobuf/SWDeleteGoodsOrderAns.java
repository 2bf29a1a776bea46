/*
 * Immutable answer to a goods-order delete, with a required result code, an optional result text
 * and an opaque attach_data payload, plus its protobuf codec. Builder enforces the one required
 * field at build time. ADAPTER writes the code unconditionally and the other fields only when they
 * are present. Decoding fills a Builder and builds at the end of the message, so input lacking tag
 * 1 fails there.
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

public final class SWDeleteGoodsOrderAns extends Message<SWDeleteGoodsOrderAns, SWDeleteGoodsOrderAns.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SWDeleteGoodsOrderAns> ADAPTER = new ProtoAdapter_SWDeleteGoodsOrderAns();

    /**
     * These defaults are never filled in on decode; absent optional fields stay null, and an
     * absent result_code makes build throw.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA;

    /**
     * REQUIRED: Builder.build rejects a null value, so decode fails when tag 1 is missing from the
     * input.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    /**
     * Tag 32 needs a two-byte key, because (32 << 3) | 2 = 258 does not fit in one varint byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWDeleteGoodsOrderAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWDeleteGoodsOrderAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    /**
     * Copies references and unknown fields, so build on the returned Builder yields an equal
     * message until something is changed.
     */
    public SWDeleteGoodsOrderAns.Builder newBuilder() {
        SWDeleteGoodsOrderAns.Builder builder = new SWDeleteGoodsOrderAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWDeleteGoodsOrderAns)) {
            return false;
        } else {
            SWDeleteGoodsOrderAns o = (SWDeleteGoodsOrderAns)other;
            // Unknown fields are compared along with the three known fields.
            return Internal.equals(this.unknownFields(), o.unknownFields())&&Internal.equals(this.result_code, o.result_code)&&Internal.equals(this.result_string, o.result_string)&&Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A zero slot means not computed; for unknown-field hash h, result_code 2 and the rest
        // null, the result is ((h*37+2)*37)*37.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
            result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if(this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Replaces the first ", " with the name and brace, e.g.
        // "SWDeleteGoodsOrderAns{result_code=0, result_string=ok}".
        return builder.replace(0, 2, "SWDeleteGoodsOrderAns{").append('}').toString();
    }

    static {
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SWDeleteGoodsOrderAns extends ProtoAdapter<SWDeleteGoodsOrderAns> {
        ProtoAdapter_SWDeleteGoodsOrderAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWDeleteGoodsOrderAns.class);
        }

        public int encodedSize(SWDeleteGoodsOrderAns value) {
            // Tag 1 is sized with no null check, unlike the optional fields, so this relies on
            // result_code being set; result_code 0 adds two bytes, one for the key and one for the
            // varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWDeleteGoodsOrderAns value) throws IOException {
            // Written before the optional fields and the unknown bytes, matching the order used in
            // encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if(value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWDeleteGoodsOrderAns decode(ProtoReader reader) throws IOException {
            SWDeleteGoodsOrderAns.Builder builder = new SWDeleteGoodsOrderAns.Builder();
            // The token is returned to endMessage when nextTag yields -1; build runs next and
            // throws if tag 1 never arrived.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier code, so the last one wins.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw for its wire type and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Drops unknown fields only; the result code, text and attachment are kept unchanged.
         */
        public SWDeleteGoodsOrderAns redact(SWDeleteGoodsOrderAns value) {
            SWDeleteGoodsOrderAns.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWDeleteGoodsOrderAns, SWDeleteGoodsOrderAns.Builder> {
        public Integer result_code;
        public String result_string;
        public ByteString attach_data;

        public Builder() {
        }

        public SWDeleteGoodsOrderAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWDeleteGoodsOrderAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public SWDeleteGoodsOrderAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWDeleteGoodsOrderAns build() {
            // Throws the exception from missingRequiredFields, so no built message has a null
            // result_code.
            if(this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWDeleteGoodsOrderAns(this.result_code, this.result_string, this.attach_data, this.buildUnknownFields());
            }
        }
    }

}
