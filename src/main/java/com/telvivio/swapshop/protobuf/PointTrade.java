/*
 * Defines a Wire protobuf message for a trade record, linking a buyer and a seller (both nested
 * UserInfo messages) with three unsigned integer amounts. Decode fills a Builder field by field
 * and build() freezes it; encode and encodedSize walk the same non-null fields in tag order and
 * then add the unknown-field bytes. Redaction descends into both nested users. Every field may be
 * null, meaning absent, and equality, hashing and printing all follow that rule.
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
 * 交易记录
 */
public final class PointTrade extends Message<PointTrade, PointTrade.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Handed to the superclass by every constructor call; Message uses it for encoding and
     * redaction.
     */
    public static final ProtoAdapter<PointTrade> ADAPTER = new ProtoAdapter_PointTrade();
    /**
     * These defaults are not applied by decode or build, so a missing field reads as null and
     * never as 0.
     */
    public static final Integer DEFAULT_POINT_TRADE_ID = 0;
    public static final Integer DEFAULT_POINT = 0;
    public static final Integer DEFAULT_CASH = 0;
    /**
     * 交易id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer point_trade_id;
    /**
     * 买方
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
            tag = 2
    )
    public final UserInfo buyer;
    /**
     * 卖方
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
            tag = 3
    )
    public final UserInfo seller;
    /**
     * 点数
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer point;
    /**
     * 现金
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer cash;

    public PointTrade(Integer point_trade_id, UserInfo buyer, UserInfo seller, Integer point, Integer cash) {
        this(point_trade_id, buyer, seller, point, cash, ByteString.EMPTY);
    }

    /**
     * Keeps the references it is given; buyer and seller are stored as the same UserInfo objects
     * passed in, not copies.
     */
    public PointTrade(Integer point_trade_id, UserInfo buyer, UserInfo seller, Integer point, Integer cash, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.point_trade_id = point_trade_id;
        this.buyer = buyer;
        this.seller = seller;
        this.point = point;
        this.cash = cash;
    }

    /**
     * The buyer and seller objects are shared with the builder. The unknown bytes are re-added so
     * an unchanged rebuild stays equal to this message.
     */
    public PointTrade.Builder newBuilder() {
        PointTrade.Builder builder = new PointTrade.Builder();
        builder.point_trade_id = this.point_trade_id;
        builder.buyer = this.buyer;
        builder.seller = this.seller;
        builder.point = this.point;
        builder.cash = this.cash;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PointTrade)) {
            return false;
        } else {
            PointTrade o = (PointTrade)other;
            // Compares the unknown-field bytes first, then the five fields, each with a null-safe
            // check; the nested users are compared with their own equals.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.point_trade_id, o.point_trade_id) && Internal.equals(this.buyer, o.buyer) && Internal.equals(this.seller, o.seller) && Internal.equals(this.point, o.point) && Internal.equals(this.cash, o.cash);
        }
    }

    public int hashCode() {
        // Zero marks the cached hash as uncomputed. Each field folds in as result*37+hash, with
        // null counting as 0, and nested users add their own hashCode.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.point_trade_id != null?this.point_trade_id.hashCode():0);
            result = result * 37 + (this.buyer != null?this.buyer.hashCode():0);
            result = result * 37 + (this.seller != null?this.seller.hashCode():0);
            result = result * 37 + (this.point != null?this.point.hashCode():0);
            result = result * 37 + (this.cash != null?this.cash.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.point_trade_id != null) {
            builder.append(", point_trade_id=").append(this.point_trade_id);
        }

        if(this.buyer != null) {
            builder.append(", buyer=").append(this.buyer);
        }

        if(this.seller != null) {
            builder.append(", seller=").append(this.seller);
        }

        if(this.point != null) {
            builder.append(", point=").append(this.point);
        }

        if(this.cash != null) {
            builder.append(", cash=").append(this.cash);
        }

        // Drops the leading ", " left by the first appended field. With only point=5 set this
        // yields "PointTrade{point=5}", and with nothing set it yields "PointTrade{}".
        return builder.replace(0, 2, "PointTrade{").append('}').toString();
    }

    private static final class ProtoAdapter_PointTrade extends ProtoAdapter<PointTrade> {
        ProtoAdapter_PointTrade() {
            super(FieldEncoding.LENGTH_DELIMITED, PointTrade.class);
        }

        public int encodedSize(PointTrade value) {
            // Sizes have to match encode byte for byte. For example, point_trade_id 1 costs 1 key
            // byte plus 1 varint byte, which is 2, and each user costs its key, a length prefix
            // and its own encodedSize.
            return (value.point_trade_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.point_trade_id):0) + (value.buyer != null?UserInfo.ADAPTER.encodedSizeWithTag(2, value.buyer):0) + (value.seller != null?UserInfo.ADAPTER.encodedSizeWithTag(3, value.seller):0) + (value.point != null?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.point):0) + (value.cash != null?ProtoAdapter.UINT32.encodedSizeWithTag(5, value.cash):0) + value.unknownFields().size();
        }

        /**
         * Field order follows the tags, and the unknown-field bytes go last so fields this class
         * cannot read are written back out unchanged.
         */
        public void encode(ProtoWriter writer, PointTrade value) throws IOException {
            if(value.point_trade_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.point_trade_id);
            }

            if(value.buyer != null) {
                UserInfo.ADAPTER.encodeWithTag(writer, 2, value.buyer);
            }

            if(value.seller != null) {
                UserInfo.ADAPTER.encodeWithTag(writer, 3, value.seller);
            }

            if(value.point != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.point);
            }

            if(value.cash != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.cash);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PointTrade decode(ProtoReader reader) throws IOException {
            PointTrade.Builder builder = new PointTrade.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 signals the end of this message's bytes. Only then is endMessage called with
                // the token from beginMessage, and the builder is built.
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.point_trade_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each nested user is decoded in full by UserInfo's adapter. A repeated
                        // tag 2 or 3 replaces the earlier user rather than merging it.
                        builder.buyer(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.seller(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // point and cash are uint32 on the wire but held in Integer, so values
                        // over Integer.MAX_VALUE show up as negative numbers.
                        builder.point(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.cash(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 5 are captured raw with their wire encoding and
                        // stored as unknown fields instead of being discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the two nested users are redacted, each through UserInfo's adapter. The id, point
         * and cash are kept, and all unknown fields are removed.
         */
        public PointTrade redact(PointTrade value) {
            PointTrade.Builder builder = value.newBuilder();
            if(builder.buyer != null) {
                builder.buyer = UserInfo.ADAPTER.redact(builder.buyer);
            }

            if(builder.seller != null) {
                builder.seller = UserInfo.ADAPTER.redact(builder.seller);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields let decode, redact and newBuilder assign values directly. The setters return
     * the builder so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PointTrade, PointTrade.Builder> {
        public Integer point_trade_id;
        public UserInfo buyer;
        public UserInfo seller;
        public Integer point;
        public Integer cash;

        public Builder() {
        }

        public PointTrade.Builder point_trade_id(Integer point_trade_id) {
            this.point_trade_id = point_trade_id;
            return this;
        }

        public PointTrade.Builder buyer(UserInfo buyer) {
            this.buyer = buyer;
            return this;
        }

        public PointTrade.Builder seller(UserInfo seller) {
            this.seller = seller;
            return this;
        }

        public PointTrade.Builder point(Integer point) {
            this.point = point;
            return this;
        }

        public PointTrade.Builder cash(Integer cash) {
            this.cash = cash;
            return this;
        }

        public PointTrade build() {
            // No field is checked, so a trade with no buyer or seller can be built. The collected
            // unknown fields are carried into the new message.
            return new PointTrade(this.point_trade_id, this.buyer, this.seller, this.point, this.cash, this.buildUnknownFields());
        }
    }
}
