/*
 * Holds an immutable answer made of a numeric result_code, a result_string and an attach_data byte
 * payload, and converts it to and from protobuf wire bytes through ADAPTER. Encoding writes each
 * non-null field in tag order 1, 2, 32 and then the kept unknown bytes. Decoding reads tags until
 * the message ends, filling a Builder whose build() produces the result. A null field means absent
 * throughout, and tags the class does not know are carried along as unknown fields.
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

public final class WXUploadFormIdAns extends Message<WXUploadFormIdAns, WXUploadFormIdAns.Builder> {
    public static final ProtoAdapter<WXUploadFormIdAns> ADAPTER = new ProtoAdapter_WXUploadFormIdAns();
    /**
     * Nothing in this class applies these defaults, so a result_code missing on the wire decodes
     * to null, not 0.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * An unsigned 32-bit varint is held in a signed Integer, so a wire value above 2147483647
     * reads back as a negative Integer.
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
     * Tag 32 takes a two-byte key, because (32 << 3) | 2 = 258 is above 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields by passing ByteString.EMPTY.
     */
    public WXUploadFormIdAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the values as passed, nulls included, with no range or format checks.
     */
    public WXUploadFormIdAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field plus the unknown fields, so calling build() on the copy unchanged gives
     * an equal message; redact starts from it.
     */
    public WXUploadFormIdAns.Builder newBuilder() {
        WXUploadFormIdAns.Builder builder = new WXUploadFormIdAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof WXUploadFormIdAns)) {
            return false;
        } else {
            WXUploadFormIdAns o = (WXUploadFormIdAns)other;
            // Unknown fields are compared first and then each field null-safely. Because defaults
            // are never applied, a result_code of null and a result_code of 0 compare as
            // different.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    /**
     * The inherited hashCode field caches the result, and 0 means not yet computed, so a real hash
     * of 0 is recomputed every time. Fields are folded in order as result * 37 + their hash, with
     * null adding 0.
     */
    public int hashCode() {
        int result = this.hashCode;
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

        // Replaces the leading ", " with the class name. For example, result_code 0 and
        // result_string "ok" give "WXUploadFormIdAns{result_code=0, result_string=ok}", and no
        // fields set gives "WXUploadFormIdAns{}".
        return builder.replace(0, 2, "WXUploadFormIdAns{").append('}').toString();
    }

    private static final class ProtoAdapter_WXUploadFormIdAns extends ProtoAdapter<WXUploadFormIdAns> {
        ProtoAdapter_WXUploadFormIdAns() {
            super(FieldEncoding.LENGTH_DELIMITED, WXUploadFormIdAns.class);
        }

        public int encodedSize(WXUploadFormIdAns value) {
            // Worked size: result_code 300 needs 1 key byte plus a 2-byte varint, which is 3, and
            // result_string "ok" adds 1 + 1 + 2 = 4, for a total of 7 plus the unknown bytes. A
            // negative result_code is treated as a large unsigned value and takes a 5-byte varint.
            return (value.result_code != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code):0) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, WXUploadFormIdAns value) throws IOException {
            if(value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }

            if(value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown bytes go last, verbatim, so tags decode could not match are preserved.
            writer.writeBytes(value.unknownFields());
        }

        public WXUploadFormIdAns decode(ProtoReader reader) throws IOException {
            WXUploadFormIdAns.Builder builder = new WXUploadFormIdAns.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // The end of this message is reached here, and endMessage must receive the token
                // that beginMessage returned.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Each case only calls a Builder setter, so a tag seen more than once keeps its
                // last value.
                switch(tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any unmatched tag is read with the raw adapter for its wire type and
                        // kept on the Builder, so it shows up in unknownFields and in a later
                        // encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Removes only the unknown fields; result_code, result_string and attach_data are kept
         * unchanged.
         */
        public WXUploadFormIdAns redact(WXUploadFormIdAns value) {
            WXUploadFormIdAns.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decode or by callers; it does no validation, each setter returns
     * this for chaining, and any field may be left null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<WXUploadFormIdAns, Builder> {
        public Integer result_code;
        public String result_string;
        public ByteString attach_data;

        public Builder() {
        }

        public WXUploadFormIdAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public WXUploadFormIdAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public WXUploadFormIdAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public WXUploadFormIdAns build() {
            // buildUnknownFields supplies whatever unknown tags the Builder collected, so the new
            // message keeps them.
            return new WXUploadFormIdAns(this.result_code, this.result_string, this.attach_data, this.buildUnknownFields());
        }
    }
}
