/*
 * Immutable answer message with a numeric result code, an optional result text and an opaque
 * attach_data payload, plus its protobuf codec. Callers create instances through Builder or
 * newBuilder. ADAPTER encodes each non-null field under its tag and then replays any unknown
 * fields kept from decoding. Decoding fills a Builder tag by tag and builds once the message ends.
 * Every field may be null.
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

public final class SWCommitPrivilegesOperateAns extends Message<SWCommitPrivilegesOperateAns, SWCommitPrivilegesOperateAns.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec handed to the superclass in the constructor; sizing, encoding, decoding and
     * redaction of this message all go through it.
     */
    public static final ProtoAdapter<SWCommitPrivilegesOperateAns> ADAPTER = new ProtoAdapter_SWCommitPrivilegesOperateAns();

    /**
     * decode never substitutes these defaults: a field absent on the wire stays null in the built
     * message.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA;

    /**
     * A uint32 held in a signed Integer, so wire values above 2147483647 come back negative; for
     * example, 4294967295 reads as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    /**
     * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 exceeds the 127 that one varint byte
     * holds.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWCommitPrivilegesOperateAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWCommitPrivilegesOperateAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    /**
     * Copies field references and unknown fields into a fresh Builder, so a changed copy can be
     * built while this instance stays unchanged; redact depends on this.
     */
    public SWCommitPrivilegesOperateAns.Builder newBuilder() {
        SWCommitPrivilegesOperateAns.Builder builder = new SWCommitPrivilegesOperateAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWCommitPrivilegesOperateAns)) {
            return false;
        } else {
            SWCommitPrivilegesOperateAns o = (SWCommitPrivilegesOperateAns)other;
            // Unknown fields count too, so two answers with equal known fields but different
            // unrecognised tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields())&&Internal.equals(this.result_code, o.result_code)&&Internal.equals(this.result_string, o.result_string)&&Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Zero means not yet computed; a message whose hash really is 0 is recomputed on each
        // call, which is harmless because the fields are final.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // With unknown-field hash h, result_code 5 and the other fields null, the result is
            // ((h*37+5)*37)*37.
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

        // Each present field was appended with a leading ", ", and replacing those two characters
        // inserts the class name and brace; result_code 3 alone gives
        // "SWCommitPrivilegesOperateAns{result_code=3}", and all-null fields give
        // "SWCommitPrivilegesOperateAns{}".
        return builder.replace(0, 2, "SWCommitPrivilegesOperateAns{").append('}').toString();
    }

    static {
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SWCommitPrivilegesOperateAns extends ProtoAdapter<SWCommitPrivilegesOperateAns> {
        ProtoAdapter_SWCommitPrivilegesOperateAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWCommitPrivilegesOperateAns.class);
        }

        public int encodedSize(SWCommitPrivilegesOperateAns value) {
            // This must agree with encode byte for byte: a null field adds 0, and result_code 300
            // adds one key byte plus two varint bytes.
            return (value.result_code != null? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code):0) + (value.result_string != null? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.attach_data != null? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWCommitPrivilegesOperateAns value) throws IOException {
            if(value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }

            if(value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields are written last, so a decode followed by an encode keeps tags this
            // class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        public SWCommitPrivilegesOperateAns decode(ProtoReader reader) throws IOException {
            SWCommitPrivilegesOperateAns.Builder builder = new SWCommitPrivilegesOperateAns.Builder();
            // The token must go back to endMessage once nextTag returns -1, which marks the end of
            // this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored for build to pass on as unknownFields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * No field here is marked for redaction, so only unknown fields are dropped.
         */
        public SWCommitPrivilegesOperateAns redact(SWCommitPrivilegesOperateAns value) {
            SWCommitPrivilegesOperateAns.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWCommitPrivilegesOperateAns, SWCommitPrivilegesOperateAns.Builder> {
        public Integer result_code;
        public String result_string;
        public ByteString attach_data;

        public Builder() {
        }

        public SWCommitPrivilegesOperateAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWCommitPrivilegesOperateAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public SWCommitPrivilegesOperateAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWCommitPrivilegesOperateAns build() {
            // No field is checked, so any mix of nulls builds.
            return new SWCommitPrivilegesOperateAns(this.result_code, this.result_string, this.attach_data, this.buildUnknownFields());
        }
    }
}
