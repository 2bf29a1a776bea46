/*
 * Holds a request to pay an order from a blockchain wallet: a nested pre-pay info message (tag 1),
 * a payment password string (tag 2) and opaque attached bytes (tag 32). All three are optional and
 * stay null when absent. Instances are immutable; the nested Builder collects values and build()
 * creates the message, while newBuilder() copies an instance back into a Builder for edits. The
 * private adapter held in ADAPTER converts instances to and from protobuf bytes. Decoding routes
 * through a Builder and keeps any unrecognised tags as unknown fields, so they survive
 * re-encoding.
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
 * 用户创建区块链钱包支付订单请求
 */
public final class UserPayOrderByBlockchainWalletReq extends Message<UserPayOrderByBlockchainWalletReq, UserPayOrderByBlockchainWalletReq.Builder> {
    /**
     * One shared adapter handles encoding, sizing, decoding and redaction; the constructor hands
     * it to Message so the base class can serialise instances.
     */
    public static final ProtoAdapter<UserPayOrderByBlockchainWalletReq> ADAPTER = new ProtoAdapter_UserPayOrderByBlockchainWalletReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default values; decode never applies them, so an absent pay_password or attach_data
     * stays null rather than becoming empty.
     */
    public static final String DEFAULT_PAY_PASSWORD = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 用户区块链支付订单预支付信息
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo#ADAPTER"
    )
    public final BlockchainWalletPrePayInfo block_chain_pre_pay_info;

    /**
     * 用户区块链钱包支付密码
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pay_password;

    /**
     * 附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form for messages with no extra tags, passing ByteString.EMPTY as the unknown
     * fields.
     */
    public UserPayOrderByBlockchainWalletReq(BlockchainWalletPrePayInfo block_chain_pre_pay_info, String pay_password, ByteString attach_data) {
        this(block_chain_pre_pay_info, pay_password, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null checks; unknownFields holds the raw bytes of tags
     * this class does not model, and encode writes them back after the known fields.
     */
    public UserPayOrderByBlockchainWalletReq(BlockchainWalletPrePayInfo block_chain_pre_pay_info, String pay_password, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.block_chain_pre_pay_info = block_chain_pre_pay_info;
        this.pay_password = pay_password;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so calling build() on the untouched builder
        // yields an equal message.
        Builder builder = new Builder();
        builder.block_chain_pre_pay_info = block_chain_pre_pay_info;
        builder.pay_password = pay_password;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserPayOrderByBlockchainWalletReq)) return false;
        UserPayOrderByBlockchainWalletReq o = (UserPayOrderByBlockchainWalletReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(block_chain_pre_pay_info, o.block_chain_pre_pay_info)
                && Internal.equals(pay_password, o.pay_password)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in Message's hashCode field; zero means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with factor 37 and a null field adds 0, so the order of
            // these steps changes the result.
            result = result * 37 + (block_chain_pre_pay_info != null ? block_chain_pre_pay_info.hashCode() : 0);
            result = result * 37 + (pay_password != null ? pay_password.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (block_chain_pre_pay_info != null) builder.append(", block_chain_pre_pay_info=").append(block_chain_pre_pay_info);
        if (pay_password != null) builder.append(", pay_password=").append(pay_password);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a leading ", ", and replacing the first two characters with the
        // class prefix turns ", pay_password=x" into
        // "UserPayOrderByBlockchainWalletReq{pay_password=x}". With nothing set the buffer is
        // empty, replace clamps its end to length 0, and the result is
        // "UserPayOrderByBlockchainWalletReq{}".
        return builder.replace(0, 2, "UserPayOrderByBlockchainWalletReq{").append('}').toString();
    }

    /**
     * Mutable holder whose setters return this for chaining; no field is required, so build()
     * never fails for a missing value.
     */
    public static final class Builder extends Message.Builder<UserPayOrderByBlockchainWalletReq, Builder> {
        public BlockchainWalletPrePayInfo block_chain_pre_pay_info;

        public String pay_password;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 用户区块链支付订单预支付信息
         */
        public Builder block_chain_pre_pay_info(BlockchainWalletPrePayInfo block_chain_pre_pay_info) {
            this.block_chain_pre_pay_info = block_chain_pre_pay_info;
            return this;
        }

        /**
         * 用户区块链钱包支付密码
         */
        public Builder pay_password(String pay_password) {
            this.pay_password = pay_password;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public UserPayOrderByBlockchainWalletReq build() {
            // buildUnknownFields gathers the extra tags added by decode or copied in by
            // newBuilder.
            return new UserPayOrderByBlockchainWalletReq(block_chain_pre_pay_info, pay_password, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserPayOrderByBlockchainWalletReq extends ProtoAdapter<UserPayOrderByBlockchainWalletReq> {
        ProtoAdapter_UserPayOrderByBlockchainWalletReq() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UserPayOrderByBlockchainWalletReq.class);
        }

        @Override
        public int encodedSize(UserPayOrderByBlockchainWalletReq value) {
            // Must equal what encode writes: each non-null field's tag key plus its payload, plus
            // the raw unknown bytes. Tag 32's key is (32 << 3) | 2 = 258, which needs two varint
            // bytes, while tags 1 and 2 need one.
            return (value.block_chain_pre_pay_info != null ? BlockchainWalletPrePayInfo.ADAPTER.encodedSizeWithTag(1, value.block_chain_pre_pay_info) : 0)
                    + (value.pay_password != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_password) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserPayOrderByBlockchainWalletReq value) throws IOException {
            // Writes the known fields in tag order, skips nulls, then appends the unknown field
            // bytes unchanged.
            if (value.block_chain_pre_pay_info != null) BlockchainWalletPrePayInfo.ADAPTER.encodeWithTag(writer, 1, value.block_chain_pre_pay_info);
            if (value.pay_password != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_password);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserPayOrderByBlockchainWalletReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, so a nested message stops at its own
            // end, where nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later setter call replaces the earlier
                    // value, so the last occurrence wins.
                    case 1: builder.block_chain_pre_pay_info(BlockchainWalletPrePayInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.pay_password(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read according to its wire type and kept as an
                        // unknown field, so re-encoding reproduces it.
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
        public UserPayOrderByBlockchainWalletReq redact(UserPayOrderByBlockchainWalletReq value) {
            // Works on a copy, so the original message is untouched; the nested pre-pay info is
            // redacted through its own adapter and unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.block_chain_pre_pay_info != null) builder.block_chain_pre_pay_info = BlockchainWalletPrePayInfo.ADAPTER.redact(builder.block_chain_pre_pay_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
