/*
 * Holds a reply as a protobuf message: a required unsigned 32-bit result_code, an optional
 * result_string and an optional byte payload. Builder.build() refuses to produce an object without
 * result_code, and since decode ends with build(), bytes lacking tag 1 fail to decode. encodedSize
 * and encode write result_code without a null test and the other two fields only when set, then
 * append any unknown fields kept from decoding. equals, hashCode and toString cover all three
 * fields, and equals and hashCode also cover those unknown bytes.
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

public final class UserPayOrderByBlockchainWalletAns extends Message<UserPayOrderByBlockchainWalletAns, UserPayOrderByBlockchainWalletAns.Builder> {
    public static final ProtoAdapter<UserPayOrderByBlockchainWalletAns> ADAPTER = new ProtoAdapter_UserPayOrderByBlockchainWalletAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never copied into fields, so an absent result_string decodes to null, not
     * to an empty string.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * REQUIRED makes Builder.build() reject a null value; the public constructors do not check it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public UserPayOrderByBlockchainWalletAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields is the raw bytes of tags this class has no field for, and the three-argument
     * form passes ByteString.EMPTY.
     */
    public UserPayOrderByBlockchainWalletAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
        if (!(other instanceof UserPayOrderByBlockchainWalletAns)) return false;
        UserPayOrderByBlockchainWalletAns o = (UserPayOrderByBlockchainWalletAns) other;
        // Unknown bytes are compared along with the three fields, so differing extra tags make two
        // replies unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The value is cached in the base class's hashCode field, where 0 means not yet computed.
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
        // Each part starts with ", ", which the replace turns into the class name, so result_code
        // = 0 alone prints UserPayOrderByBlockchainWalletAns{result_code=0}.
        return builder.replace(0, 2, "UserPayOrderByBlockchainWalletAns{").append('}').toString();
    }

    private static final class ProtoAdapter_UserPayOrderByBlockchainWalletAns extends ProtoAdapter<UserPayOrderByBlockchainWalletAns> {
        ProtoAdapter_UserPayOrderByBlockchainWalletAns() {
            super(FieldEncoding.LENGTH_DELIMITED, UserPayOrderByBlockchainWalletAns.class);
        }

        @Override
        public int encodedSize(UserPayOrderByBlockchainWalletAns value) {
            // result_code always adds its key byte plus its varint, so result_code = 0 and
            // result_string = "ok" give 2 + 4 = 6 bytes. attach_data's key at tag 32 is (32 << 3)
            // | 2 = 258, two varint bytes, so a 3-byte payload adds 2 + 1 + 3 = 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserPayOrderByBlockchainWalletAns value) throws IOException {
            // Written first and unconditionally, matching the unconditional term in encodedSize,
            // so the two must change together.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserPayOrderByBlockchainWalletAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1, and a repeated tag overwrites the earlier value in
            // the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The wire encoding decides which raw adapter consumes an unrecognised
                        // tag, and its value is kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserPayOrderByBlockchainWalletAns redact(UserPayOrderByBlockchainWalletAns value) {
            // Only the unknown fields are removed, and the rebuilt copy keeps result_code, so
            // build() succeeds whenever the input has it.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<UserPayOrderByBlockchainWalletAns, Builder> {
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
        public UserPayOrderByBlockchainWalletAns build() {
            // Checked here so that both manual building and decode stop on a missing result_code;
            // Internal.missingRequiredFields builds an exception naming the field, and that
            // exception is thrown.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new UserPayOrderByBlockchainWalletAns(result_code, result_string, attach_data, super.buildUnknownFields());
        }
    }
}
