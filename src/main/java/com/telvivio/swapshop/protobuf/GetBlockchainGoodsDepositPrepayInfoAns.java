/*
 * Defines a Wire protobuf message that answers a request for blockchain goods deposit prepay data.
 * It holds a required unsigned result code, an optional result string, an optional nested
 * BlockchainWalletPrePayInfo on tag 3 and an opaque byte payload on tag 32. The Builder gathers
 * values and refuses to build without result_code. The private adapter encodes fields in tag
 * order, hands the nested message to BlockchainWalletPrePayInfo.ADAPTER in both directions, and
 * keeps unrecognised tags as unknown fields. Redaction is the one step that reaches into the
 * nested message, replacing it with that adapter's redacted copy.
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

public final class GetBlockchainGoodsDepositPrepayInfoAns extends Message<GetBlockchainGoodsDepositPrepayInfoAns, GetBlockchainGoodsDepositPrepayInfoAns.Builder> {
    public static final String DEFAULT_RESULT_STRING = "";
    /**
     * Every constructor passes this adapter to the superclass, so encoding, decoding and redaction
     * of this type go through the private class below.
     */
    public static final ProtoAdapter<GetBlockchainGoodsDepositPrepayInfoAns> ADAPTER = new ProtoAdapter_GetBlockchainGoodsDepositPrepayInfoAns();
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * 结果码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;
    /**
     * 错误string
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    /**
     * 预支付信息
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo#ADAPTER",
            tag = 3
    )
    public final BlockchainWalletPrePayInfo block_chain_pre_pay_info;
    /**
     * Bytes on tag 32 are carried through as they are; an empty ByteString is still encoded as a
     * key plus a zero length, while null is left out of the output.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;
    private static final long serialVersionUID = 0L;

    public GetBlockchainGoodsDepositPrepayInfoAns(Integer result_code, String result_string, BlockchainWalletPrePayInfo block_chain_pre_pay_info, ByteString attach_data) {
        // Starts with no unknown fields; decode reaches the longer constructor through
        // Builder.build instead.
        this(result_code, result_string, block_chain_pre_pay_info, attach_data, ByteString.EMPTY);
    }

    public GetBlockchainGoodsDepositPrepayInfoAns(Integer result_code, String result_string, BlockchainWalletPrePayInfo block_chain_pre_pay_info, ByteString attach_data, ByteString unknownFields) {
        // No check runs here, so a direct call can create a message without result_code; only
        // Builder.build enforces it.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.block_chain_pre_pay_info = block_chain_pre_pay_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies each field reference and the unknown fields, so building the result gives a message
     * equal to this one; the nested prepay info object itself is not copied.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.block_chain_pre_pay_info = block_chain_pre_pay_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBlockchainGoodsDepositPrepayInfoAns)) return false;
        GetBlockchainGoodsDepositPrepayInfoAns o = (GetBlockchainGoodsDepositPrepayInfoAns) other;
        // Comparison of the nested message uses BlockchainWalletPrePayInfo.equals, and unknown
        // fields count too, so differing unrecognised tags make two messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(block_chain_pre_pay_info, o.block_chain_pre_pay_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // The hash folds the unknown fields, then each field in declaration order, with multiplier
        // 37 and null as 0. It is cached in the inherited hashCode field, and a result of 0 is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (block_chain_pre_pay_info != null ? block_chain_pre_pay_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (block_chain_pre_pay_info != null) builder.append(", block_chain_pre_pay_info=").append(block_chain_pre_pay_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Present fields each start with ", ", which is replaced by the class prefix; the nested
        // message and the bytes are printed through their own toString, and with nothing set the
        // output is "GetBlockchainGoodsDepositPrepayInfoAns{}".
        return builder.replace(0, 2, "GetBlockchainGoodsDepositPrepayInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetBlockchainGoodsDepositPrepayInfoAns, Builder> {
        public Integer result_code;
        public String result_string;
        public BlockchainWalletPrePayInfo block_chain_pre_pay_info;
        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误string
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 预支付信息
         */
        public Builder block_chain_pre_pay_info(BlockchainWalletPrePayInfo block_chain_pre_pay_info) {
            this.block_chain_pre_pay_info = block_chain_pre_pay_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public GetBlockchainGoodsDepositPrepayInfoAns build() {
            // Because decode ends in build(), input that lacks tag 1 throws here rather than
            // yielding a message with a null code.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new GetBlockchainGoodsDepositPrepayInfoAns(result_code, result_string, block_chain_pre_pay_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBlockchainGoodsDepositPrepayInfoAns extends ProtoAdapter<GetBlockchainGoodsDepositPrepayInfoAns> {
        ProtoAdapter_GetBlockchainGoodsDepositPrepayInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBlockchainGoodsDepositPrepayInfoAns.class);
        }

        @Override
        public int encodedSize(GetBlockchainGoodsDepositPrepayInfoAns value) {
            // Tag 32 as length-delimited gives key 32*8+2 = 258, which needs two varint bytes, so
            // 10 bytes of attach_data cost 2 + 1 + 10 = 13. The nested message's size comes from
            // its own adapter, including its key and length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.block_chain_pre_pay_info != null ? BlockchainWalletPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.block_chain_pre_pay_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBlockchainGoodsDepositPrepayInfoAns value) throws IOException {
            // Writes known fields in tag order 1, 2, 3, 32 and then appends the unknown fields,
            // which matches the total computed by encodedSize.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.block_chain_pre_pay_info != null) BlockchainWalletPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.block_chain_pre_pay_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBlockchainGoodsDepositPrepayInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message's bounds. A second tag 3
            // replaces the earlier nested message rather than merging into it, because the setter
            // just assigns.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.block_chain_pre_pay_info(BlockchainWalletPrePayInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // stored on the builder, so they are written back on the next encode.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage with the same token before build() checks
            // the required field.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBlockchainGoodsDepositPrepayInfoAns redact(GetBlockchainGoodsDepositPrepayInfoAns value) {
            Builder builder = value.newBuilder();
            // The nested prepay info is replaced by its adapter's redacted copy. The result code,
            // result string and attach_data are kept unchanged, and only the unknown fields are
            // dropped.
            if (builder.block_chain_pre_pay_info != null) builder.block_chain_pre_pay_info = BlockchainWalletPrePayInfo.ADAPTER.redact(builder.block_chain_pre_pay_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
