/*
 * Holds one wallet's data as an immutable Wire protobuf message: id, address, coin total as a
 * double plus a preformatted text form, and a text value in RMB. Instances are made through
 * Builder or read from bytes by the nested adapter, whose decode fills a Builder tag by tag and
 * then calls build. Each field is nullable, and null means the field is left out of the encoding.
 * Tags the adapter does not know are kept as unknown fields, so a decode followed by an encode
 * passes them on unchanged.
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
 * 钱包信息
 */
public final class BlockchainWallet extends Message<BlockchainWallet, BlockchainWallet.Builder> {
    /**
     * This adapter backs both the encoding and the decoding of every instance, and the constructor
     * passes it to the Message base class.
     */
    public static final ProtoAdapter<BlockchainWallet> ADAPTER = new ProtoAdapter_BlockchainWallet();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_WALLET_ID = 0;

    public static final String DEFAULT_WALLET_ADDRESS = "";

    public static final Double DEFAULT_WALLET_COIN_AMOUNT = 0.0D;

    public static final String DEFAULT_WALLET_COIN_AMOUNT_SHOW = "";

    public static final String DEFAULT_EQUAL_VALUE_RMB = "";

    /**
     * Tags 1 to 5 on these fields must match the tags used in encodedSize, encode and decode
     * below, or the bytes will not read back into the same fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer wallet_id;

    /**
     * 钱包账户地址
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wallet_address;

    /**
     * 钱包币的总额
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double wallet_coin_amount;

    /**
     * 钱包币的总额(格式化版)
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wallet_coin_amount_show;

    /**
     * 人民币等值
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String equal_value_RMB;

    /**
     * Gives the message no unknown fields, so its encoding holds only the five known fields.
     */
    public BlockchainWallet(Integer wallet_id, String wallet_address, Double wallet_coin_amount, String wallet_coin_amount_show, String equal_value_RMB) {
        this(wallet_id, wallet_address, wallet_coin_amount, wallet_coin_amount_show, equal_value_RMB, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given and does not replace null with the DEFAULT_ constants, so an
     * absent field stays null after decoding.
     */
    public BlockchainWallet(Integer wallet_id, String wallet_address, Double wallet_coin_amount, String wallet_coin_amount_show, String equal_value_RMB, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wallet_id = wallet_id;
        this.wallet_address = wallet_address;
        this.wallet_coin_amount = wallet_coin_amount;
        this.wallet_coin_amount_show = wallet_coin_amount_show;
        this.equal_value_RMB = equal_value_RMB;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wallet_id = wallet_id;
        builder.wallet_address = wallet_address;
        builder.wallet_coin_amount = wallet_coin_amount;
        builder.wallet_coin_amount_show = wallet_coin_amount_show;
        builder.equal_value_RMB = equal_value_RMB;
        // Carries the unknown fields over as well, so a copy edited through the builder still
        // encodes the data this class could not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown fields also match, so copies that differ only
     * in unread tags compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BlockchainWallet)) return false;
        BlockchainWallet o = (BlockchainWallet) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(wallet_id, o.wallet_id)
                && Internal.equals(wallet_address, o.wallet_address)
                && Internal.equals(wallet_coin_amount, o.wallet_coin_amount)
                && Internal.equals(wallet_coin_amount_show, o.wallet_coin_amount_show)
                && Internal.equals(equal_value_RMB, o.equal_value_RMB);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, and 0 marks it as not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so the same values in the same fields always give the same hash.
            result = result * 37 + (wallet_id != null ? wallet_id.hashCode() : 0);
            result = result * 37 + (wallet_address != null ? wallet_address.hashCode() : 0);
            result = result * 37 + (wallet_coin_amount != null ? wallet_coin_amount.hashCode() : 0);
            result = result * 37 + (wallet_coin_amount_show != null ? wallet_coin_amount_show.hashCode() : 0);
            result = result * 37 + (equal_value_RMB != null ? equal_value_RMB.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (wallet_id != null) builder.append(", wallet_id=").append(wallet_id);
        if (wallet_address != null) builder.append(", wallet_address=").append(wallet_address);
        if (wallet_coin_amount != null) builder.append(", wallet_coin_amount=").append(wallet_coin_amount);
        if (wallet_coin_amount_show != null) builder.append(", wallet_coin_amount_show=").append(wallet_coin_amount_show);
        if (equal_value_RMB != null) builder.append(", equal_value_RMB=").append(equal_value_RMB);
        // Each part starts with ", ", so the first two characters are swapped for the class name:
        // wallet_id 7 alone gives "BlockchainWallet{wallet_id=7}", and with all fields null the
        // result is "BlockchainWallet{}".
        return builder.replace(0, 2, "BlockchainWallet{").append('}').toString();
    }

    private static final class ProtoAdapter_BlockchainWallet extends ProtoAdapter<BlockchainWallet> {
        ProtoAdapter_BlockchainWallet() {
            // LENGTH_DELIMITED is the wire type used when this message is nested in another one.
            super(FieldEncoding.LENGTH_DELIMITED, BlockchainWallet.class);
        }

        /**
         * Sums the tagged size of each present field, for example wallet_id 5 takes 2 bytes (tag
         * and varint), wallet_coin_amount 9 bytes (tag and 8-byte double) and wallet_address "abc"
         * 5 bytes (tag, length and text), then adds the raw unknown bytes.
         */
        @Override
        public int encodedSize(BlockchainWallet value) {
            return (value.wallet_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.wallet_id) : 0)
                    + (value.wallet_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.wallet_address) : 0)
                    + (value.wallet_coin_amount != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.wallet_coin_amount) : 0)
                    + (value.wallet_coin_amount_show != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.wallet_coin_amount_show) : 0)
                    + (value.equal_value_RMB != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.equal_value_RMB) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BlockchainWallet value) throws IOException {
            if (value.wallet_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.wallet_id);
            if (value.wallet_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wallet_address);
            if (value.wallet_coin_amount != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.wallet_coin_amount);
            if (value.wallet_coin_amount_show != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wallet_coin_amount_show);
            if (value.equal_value_RMB != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.equal_value_RMB);
            // Unknown fields are written last as raw bytes, which is why encodedSize adds their
            // size unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BlockchainWallet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader reads only as
            // far as this message ends.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag appears twice, the later
            // value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.wallet_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.wallet_address(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.wallet_coin_amount(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 4: builder.wallet_coin_amount_show(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.equal_value_RMB(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are cleared; none of the known fields is marked for removal
         * here, so all five keep their values.
         */
        @Override
        public BlockchainWallet redact(BlockchainWallet value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder whose setters return the builder itself so calls can be chained; build
     * makes a new message from its current values and can be called more than once.
     */
    public static final class Builder extends Message.Builder<BlockchainWallet, Builder> {
        public Integer wallet_id;

        public String wallet_address;

        public Double wallet_coin_amount;

        public String wallet_coin_amount_show;

        public String equal_value_RMB;

        public Builder() {
        }

        public Builder wallet_id(Integer wallet_id) {
            this.wallet_id = wallet_id;
            return this;
        }

        /**
         * 钱包账户地址
         */
        public Builder wallet_address(String wallet_address) {
            this.wallet_address = wallet_address;
            return this;
        }

        /**
         * 钱包币的总额
         */
        public Builder wallet_coin_amount(Double wallet_coin_amount) {
            this.wallet_coin_amount = wallet_coin_amount;
            return this;
        }

        /**
         * 钱包币的总额(格式化版)
         */
        public Builder wallet_coin_amount_show(String wallet_coin_amount_show) {
            this.wallet_coin_amount_show = wallet_coin_amount_show;
            return this;
        }

        /**
         * 人民币等值
         */
        public Builder equal_value_RMB(String equal_value_RMB) {
            this.equal_value_RMB = equal_value_RMB;
            return this;
        }

        @Override
        public BlockchainWallet build() {
            return new BlockchainWallet(wallet_id, wallet_address, wallet_coin_amount, wallet_coin_amount_show, equal_value_RMB, buildUnknownFields());
        }
    }
}
