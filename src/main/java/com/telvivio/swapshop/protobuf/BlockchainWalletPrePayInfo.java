/*
 * Holds the data of one prepay order as an immutable Wire protobuf message: order id and number,
 * the order's total as a double, and a preformatted text form of that total. Instances come from
 * Builder, either filled directly or by the nested adapter's decode, which reads tagged fields
 * into a Builder and ends with build. Each of the four fields may be null, and a null field is not
 * written at all. Tags it cannot read are kept as unknown fields and written back after the known
 * ones.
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

public final class BlockchainWalletPrePayInfo extends Message<BlockchainWalletPrePayInfo, BlockchainWalletPrePayInfo.Builder> {
    /**
     * The Message base class receives this adapter, and encoding and decoding of every instance go
     * through it.
     */
    public static final ProtoAdapter<BlockchainWalletPrePayInfo> ADAPTER = new ProtoAdapter_BlockchainWalletPrePayInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

    public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

    public static final Double DEFAULT_TOTAL_FEE = 0.0D;

    public static final String DEFAULT_TOTAL_FEE_SHOW = "";

    /**
     * Tags 1 to 4 must stay the same in these annotations and in the adapter's size, encode and
     * decode methods.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pre_pay_order_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pre_pay_order_no;

    /**
     * 订单支付总额
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double total_fee;

    /**
     * 格式化后
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String total_fee_show;

    /**
     * Sets the unknown fields to an empty value, so only the four known fields can be encoded.
     */
    public BlockchainWalletPrePayInfo(Integer pre_pay_order_id, String pre_pay_order_no, Double total_fee, String total_fee_show) {
        this(pre_pay_order_id, pre_pay_order_no, total_fee, total_fee_show, ByteString.EMPTY);
    }

    /**
     * Keeps null arguments as null; the DEFAULT_ constants are not filled in here.
     */
    public BlockchainWalletPrePayInfo(Integer pre_pay_order_id, String pre_pay_order_no, Double total_fee, String total_fee_show, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pre_pay_order_id = pre_pay_order_id;
        this.pre_pay_order_no = pre_pay_order_no;
        this.total_fee = total_fee;
        this.total_fee_show = total_fee_show;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pre_pay_order_id = pre_pay_order_id;
        builder.pre_pay_order_no = pre_pay_order_no;
        builder.total_fee = total_fee;
        builder.total_fee_show = total_fee_show;
        // Passing the unknown fields on keeps them in any message later built from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlockchainWalletPrePayInfo)) return false;
        BlockchainWalletPrePayInfo o = (BlockchainWalletPrePayInfo) other;
        // Unknown fields take part in equality, so two orders with the same four values can still
        // be unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
                && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
                && Internal.equals(total_fee, o.total_fee)
                && Internal.equals(total_fee_show, o.total_fee_show);
    }

    @Override
    public int hashCode() {
        // The result is kept in the base class field after the first call; a computed hash of
        // exactly 0 is not cached and is computed again next time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
            result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
            result = result * 37 + (total_fee != null ? total_fee.hashCode() : 0);
            result = result * 37 + (total_fee_show != null ? total_fee_show.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
        if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
        if (total_fee != null) builder.append(", total_fee=").append(total_fee);
        if (total_fee_show != null) builder.append(", total_fee_show=").append(total_fee_show);
        // The leading ", " of the first present field is replaced by the class name: total_fee 1.5
        // alone yields "BlockchainWalletPrePayInfo{total_fee=1.5}".
        return builder.replace(0, 2, "BlockchainWalletPrePayInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_BlockchainWalletPrePayInfo extends ProtoAdapter<BlockchainWalletPrePayInfo> {
        ProtoAdapter_BlockchainWalletPrePayInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, BlockchainWalletPrePayInfo.class);
        }

        /**
         * A null field adds nothing; for example pre_pay_order_id 300 costs 3 bytes (one tag byte
         * and a two-byte varint) and total_fee always 9 bytes when present.
         */
        @Override
        public int encodedSize(BlockchainWalletPrePayInfo value) {
            return (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pre_pay_order_id) : 0)
                    + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_pay_order_no) : 0)
                    + (value.total_fee != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.total_fee) : 0)
                    + (value.total_fee_show != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.total_fee_show) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlockchainWalletPrePayInfo value) throws IOException {
            if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pre_pay_order_id);
            if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_pay_order_no);
            if (value.total_fee != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.total_fee);
            if (value.total_fee_show != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.total_fee_show);
            // The raw unknown bytes come after the known fields, matching the size added for them
            // in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlockchainWalletPrePayInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag gives -1; fields may arrive in any order, and a repeated
            // tag overwrites the value read before it.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.total_fee(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.total_fee_show(ProtoAdapter.STRING.decode(reader)); break;
                    // The wire type is peeked first so that an unread field of any type can be
                    // stored and later written back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must get the token from beginMessage, which closes reading at this
            // message's end.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Clears only the unknown fields and keeps all four known values.
         */
        @Override
        public BlockchainWalletPrePayInfo redact(BlockchainWalletPrePayInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The setters change this builder and return it for chaining; build copies the current values
     * into a new immutable message.
     */
    public static final class Builder extends Message.Builder<BlockchainWalletPrePayInfo, Builder> {
        public Integer pre_pay_order_id;

        public String pre_pay_order_no;

        public Double total_fee;

        public String total_fee_show;

        public Builder() {
        }

        public Builder pre_pay_order_id(Integer pre_pay_order_id) {
            this.pre_pay_order_id = pre_pay_order_id;
            return this;
        }

        public Builder pre_pay_order_no(String pre_pay_order_no) {
            this.pre_pay_order_no = pre_pay_order_no;
            return this;
        }

        /**
         * 订单支付总额
         */
        public Builder total_fee(Double total_fee) {
            this.total_fee = total_fee;
            return this;
        }

        /**
         * 格式化后
         */
        public Builder total_fee_show(String total_fee_show) {
            this.total_fee_show = total_fee_show;
            return this;
        }

        @Override
        public BlockchainWalletPrePayInfo build() {
            return new BlockchainWalletPrePayInfo(pre_pay_order_id, pre_pay_order_no, total_fee, total_fee_show, buildUnknownFields());
        }
    }
}
