/*
 * Holds the reply to an exchange-order detail query: a required numeric result code, an optional
 * result text, one nested UserBalanceExchangeInfo and an opaque attach_data byte field, converted
 * to and from protobuf wire format with Wire. Messages are normally made through Builder.build(),
 * which refuses to build without result_code; the encoder relies on that by writing field 1
 * unconditionally. The nested adapter shared as ADAPTER hands the nested message to
 * UserBalanceExchangeInfo.ADAPTER when sizing, writing, reading and redacting, and keeps
 * unrecognised tags as unknown fields so they survive a decode and re-encode.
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
 *查询用户兑换订单详情应答
 */
public final class SWUserGetExchangeOrderDetailAns extends Message<SWUserGetExchangeOrderDetailAns, SWUserGetExchangeOrderDetailAns.Builder> {
    /**
     * Marked REQUIRED: Builder.build() throws when it is null, and decode goes through build(), so
     * input without tag 1 fails to decode.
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
     * One nested message, not a list; when null it is left out of encoding, hashing and toString.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo#ADAPTER",
            tag = 3
    )
    public final UserBalanceExchangeInfo user_balance_exchange_infos;

    // 扩展字段
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public static final ProtoAdapter<SWUserGetExchangeOrderDetailAns> ADAPTER = new ProtoAdapter_SWUserGetExchangeOrderDetailAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not put into fields by this class; unset optional fields stay null and
     * are omitted when encoding.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    public SWUserGetExchangeOrderDetailAns(Integer result_code, String result_string, UserBalanceExchangeInfo user_balance_exchange_infos, ByteString attach_data) {
        this(result_code, result_string, user_balance_exchange_infos, attach_data, ByteString.EMPTY);
    }

    /**
     * This constructor does not check result_code itself; only Builder.build() enforces the
     * required field.
     */
    public SWUserGetExchangeOrderDetailAns(Integer result_code, String result_string, UserBalanceExchangeInfo user_balance_exchange_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.user_balance_exchange_infos = user_balance_exchange_infos;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // The nested message is shared by reference with the builder, not copied.
        builder.user_balance_exchange_infos = user_balance_exchange_infos;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetExchangeOrderDetailAns)) return false;
        SWUserGetExchangeOrderDetailAns o = (SWUserGetExchangeOrderDetailAns) other;
        // Unknown fields take part in equality alongside the four known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(user_balance_exchange_infos, o.user_balance_exchange_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field; 0 marks it as not computed, so a
        // hash of exactly 0 is recalculated each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (user_balance_exchange_infos != null ? user_balance_exchange_infos.hashCode() : 0);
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
        if (user_balance_exchange_infos != null) builder.append(", user_balance_exchange_infos=").append(user_balance_exchange_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every part begins with ", "; the replace swaps the first two characters for the class
        // name and "{", so result_code 3 alone prints as
        // "SWUserGetExchangeOrderDetailAns{result_code=3}".
        return builder.replace(0, 2, "SWUserGetExchangeOrderDetailAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetExchangeOrderDetailAns, Builder> {
        public Integer result_code;

        public String result_string;

        public UserBalanceExchangeInfo user_balance_exchange_infos;

        // 扩展字段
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

        public Builder user_balance_exchange_infos(UserBalanceExchangeInfo user_balance_exchange_infos) {
            this.user_balance_exchange_infos = user_balance_exchange_infos;
            return this;
        }

        // 扩展字段
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetExchangeOrderDetailAns build() {
            // Checked here rather than in the setter, so result_code may be null while the builder
            // is being filled but must be set before build().
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserGetExchangeOrderDetailAns(result_code, result_string, user_balance_exchange_infos, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetExchangeOrderDetailAns extends ProtoAdapter<SWUserGetExchangeOrderDetailAns> {
        ProtoAdapter_SWUserGetExchangeOrderDetailAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetExchangeOrderDetailAns.class);
        }

        @Override
        public int encodedSize(SWUserGetExchangeOrderDetailAns value) {
            // Must agree byte for byte with encode. Example: result_code 300 with nothing else set
            // gives 3 bytes, one key byte 0x08 plus a two-byte varint for 300, with no unknown
            // fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.user_balance_exchange_infos != null ? UserBalanceExchangeInfo.ADAPTER.encodedSizeWithTag(3, value.user_balance_exchange_infos) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetExchangeOrderDetailAns value) throws IOException {
            // Written without a null check because a message built through the Builder always has
            // result_code.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            // Optional fields are written only when present, in tag order 2, 3 and then 32.
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.user_balance_exchange_infos != null) UserBalanceExchangeInfo.ADAPTER.encodeWithTag(writer, 3, value.user_balance_exchange_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Preserved unknown bytes go last, after every known field.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetExchangeOrderDetailAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag reports -1, the end of this message; endMessage closes the
            // region opened by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // The setter replaces, so if tag 3 occurs more than once the last nested
                    // message read is kept and earlier ones are not merged in.
                    case 3: builder.user_balance_exchange_infos(UserBalanceExchangeInfo.ADAPTER.decode(reader)); break;
                        // 扩展字段
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader));break;

                    // Unrecognised tags are read by their wire encoding and stored as unknown
                    // fields instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws here when the input had no tag 1, since build() enforces the required field.
            return builder.build();
        }

        @Override
        public SWUserGetExchangeOrderDetailAns redact(SWUserGetExchangeOrderDetailAns value) {
            Builder builder = value.newBuilder();
            // Redaction also runs through the nested message's own redact before unknown fields
            // are cleared; result_code is carried over, so the final build() does not fail.
            if (builder.user_balance_exchange_infos != null) builder.user_balance_exchange_infos = UserBalanceExchangeInfo.ADAPTER.redact(builder.user_balance_exchange_infos);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
