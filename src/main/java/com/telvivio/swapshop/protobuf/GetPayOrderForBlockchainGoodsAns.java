/*
 * Defines an immutable protobuf reply message and its Wire adapter. The message carries a required
 * unsigned result code, an optional result string, two optional nested pre-pay info messages and
 * an optional attachment blob, plus any unknown fields read from the wire. The Builder gathers
 * field values and enforces the required code in build(). The adapter's decode feeds each tag into
 * a Builder and finishes with build(); encode and encodedSize walk the same fields in tag order
 * and must agree byte for byte. redact copies through newBuilder, redacts the nested messages and
 * drops unknown fields.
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

public final class GetPayOrderForBlockchainGoodsAns extends Message<GetPayOrderForBlockchainGoodsAns, GetPayOrderForBlockchainGoodsAns.Builder> {
    /**
     * Passed to the Message constructor below, so serialization of any instance goes through this
     * adapter.
     */
    public static final ProtoAdapter<GetPayOrderForBlockchainGoodsAns> ADAPTER = new ProtoAdapter_GetPayOrderForBlockchainGoodsAns();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor decode apply these defaults; a field absent on the wire stays
     * null.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * REQUIRED is enforced only in Builder.build(); the public constructors accept a null code.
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

    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER",
            tag = 3
    )
    public final NaquPrePayInfo pre_pay_info;

    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo#ADAPTER",
            tag = 4
    )
    public final BlockchainWalletPrePayInfo block_chain_pre_pay_info;

    /**
     * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is two varint bytes, while tags 1 to
     * 4 take one.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields, so a message built here re-encodes only its five declared
     * fields.
     */
    public GetPayOrderForBlockchainGoodsAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, BlockchainWalletPrePayInfo block_chain_pre_pay_info, ByteString attach_data) {
        this(result_code, result_string, pre_pay_info, block_chain_pre_pay_info, attach_data, ByteString.EMPTY);
    }

    public GetPayOrderForBlockchainGoodsAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, BlockchainWalletPrePayInfo block_chain_pre_pay_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.pre_pay_info = pre_pay_info;
        this.block_chain_pre_pay_info = block_chain_pre_pay_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown fields, so build() on an unchanged builder returns a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.pre_pay_info = pre_pay_info;
        builder.block_chain_pre_pay_info = block_chain_pre_pay_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPayOrderForBlockchainGoodsAns)) return false;
        GetPayOrderForBlockchainGoodsAns o = (GetPayOrderForBlockchainGoodsAns) other;
        // Unknown fields take part in equality, so two replies with the same declared fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(pre_pay_info, o.pre_pay_info)
                && Internal.equals(block_chain_pre_pay_info, o.block_chain_pre_pay_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Reuses the hashCode field inherited from Message as a cache; 0 means not yet computed,
        // so a hash that truly comes out 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds each field in with factor 37, null counting as 0; for example empty unknown
            // fields (hash 0) and result_code 5 give 0 * 37 + 5 = 5 before the next field.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
            result = result * 37 + (block_chain_pre_pay_info != null ? block_chain_pre_pay_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", "; replace(0, 2, ...) later swaps the first of
        // these for the class name and brace, so result_code 5 alone prints
        // GetPayOrderForBlockchainGoodsAns{result_code=5}.
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
        if (block_chain_pre_pay_info != null) builder.append(", block_chain_pre_pay_info=").append(block_chain_pre_pay_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With every field null the buffer is empty, and StringBuilder.replace clamps the end
        // index, giving GetPayOrderForBlockchainGoodsAns{}.
        return builder.replace(0, 2, "GetPayOrderForBlockchainGoodsAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetPayOrderForBlockchainGoodsAns, Builder> {
        public Integer result_code;

        public String result_string;

        public NaquPrePayInfo pre_pay_info;

        public BlockchainWalletPrePayInfo block_chain_pre_pay_info;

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

        public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
            this.pre_pay_info = pre_pay_info;
            return this;
        }

        public Builder block_chain_pre_pay_info(BlockchainWalletPrePayInfo block_chain_pre_pay_info) {
            this.block_chain_pre_pay_info = block_chain_pre_pay_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public GetPayOrderForBlockchainGoodsAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new GetPayOrderForBlockchainGoodsAns(result_code, result_string, pre_pay_info, block_chain_pre_pay_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPayOrderForBlockchainGoodsAns extends ProtoAdapter<GetPayOrderForBlockchainGoodsAns> {
        ProtoAdapter_GetPayOrderForBlockchainGoodsAns() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPayOrderForBlockchainGoodsAns.class);
        }

        @Override
        public int encodedSize(GetPayOrderForBlockchainGoodsAns value) {
            // Must add up to exactly the bytes encode writes: the same fields with the same tags
            // and null checks, plus the raw unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
                    + (value.block_chain_pre_pay_info != null ? BlockchainWalletPrePayInfo.ADAPTER.encodedSizeWithTag(4, value.block_chain_pre_pay_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPayOrderForBlockchainGoodsAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
            if (value.block_chain_pre_pay_info != null) BlockchainWalletPrePayInfo.ADAPTER.encodeWithTag(writer, 4, value.block_chain_pre_pay_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written back verbatim after the known ones, so tags this class
            // does not know survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPayOrderForBlockchainGoodsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this length-delimited message; nextTag returns
            // -1 once its bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, since each setter just
                    // assigns.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.block_chain_pre_pay_info(BlockchainWalletPrePayInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder instead of being skipped.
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
        public GetPayOrderForBlockchainGoodsAns redact(GetPayOrderForBlockchainGoodsAns value) {
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters; this message's own scalar
            // and bytes fields are copied unchanged.
            if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
            if (builder.block_chain_pre_pay_info != null) builder.block_chain_pre_pay_info = BlockchainWalletPrePayInfo.ADAPTER.redact(builder.block_chain_pre_pay_info);
            // Dropping unknown fields keeps unrecognised data out of the redacted copy;
            // result_code carries over, so build() still passes its check.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
