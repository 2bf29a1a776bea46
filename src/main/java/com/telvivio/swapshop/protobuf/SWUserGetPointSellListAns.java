/*
 * Holds an immutable reply with a required result code, an optional result string, a repeated list
 * of PointTrade entries, an optional trade type and opaque attach_data, and converts it to and
 * from protobuf wire format. The Builder gathers values and its build() insists that result_code
 * is set; newBuilder() copies a message back into a builder. ADAPTER encodes from the message and
 * decodes by filling a fresh Builder, adding each tag-3 entry to the builder's list. Tags it does
 * not recognise are kept as unknown fields and written back after the known ones.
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
import java.util.List;

import okio.ByteString;

public final class SWUserGetPointSellListAns extends Message<SWUserGetPointSellListAns, SWUserGetPointSellListAns.Builder> {
    public static final ProtoAdapter<SWUserGetPointSellListAns> ADAPTER = new ProtoAdapter_SWUserGetPointSellListAns();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding does not use these defaults. A field missing from the input stays null, except
     * point_trades, which becomes an empty list.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_TRADE_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 返回码说明
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Repeated message field: each element is written as its own tag-3 entry, and decode keeps
     * their order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.PointTrade#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PointTrade> point_trades;

    /**
     * UINT32 is held in a signed Integer, so values above 2147483647 read back as negatives; for
     * example, 4294967295 becomes -1.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer trade_type;

    /**
     * 用户回传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserGetPointSellListAns(Integer result_code, String result_string, List<PointTrade> point_trades, Integer trade_type, ByteString attach_data) {
        this(result_code, result_string, point_trades, trade_type, attach_data, ByteString.EMPTY);
    }

    public SWUserGetPointSellListAns(Integer result_code, String result_string, List<PointTrade> point_trades, Integer trade_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // The message keeps an unmodifiable list built from the argument, so point_trades cannot
        // be changed through the message.
        this.point_trades = Internal.immutableCopyOf("point_trades", point_trades);
        this.trade_type = trade_type;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Gives the builder its own mutable list, so adding to it leaves this message's list
        // alone.
        builder.point_trades = Internal.copyOf("point_trades", point_trades);
        builder.trade_type = trade_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetPointSellListAns)) return false;
        SWUserGetPointSellListAns o = (SWUserGetPointSellListAns) other;
        // Lists compare element by element in order, and unknown fields count too.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(point_trades, o.point_trades)
                && Internal.equals(trade_type, o.trade_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list adds 1 where null scalars add 0. The total is cached in hashCode, and 0
            // there means not yet computed.
            result = result * 37 + (point_trades != null ? point_trades.hashCode() : 1);
            result = result * 37 + (trade_type != null ? trade_type.hashCode() : 0);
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
        if (point_trades != null) builder.append(", point_trades=").append(point_trades);
        if (trade_type != null) builder.append(", trade_type=").append(trade_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first field appended is replaced by the class name and brace. An
        // empty trade list still prints, as point_trades=[].
        return builder.replace(0, 2, "SWUserGetPointSellListAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGetPointSellListAns extends ProtoAdapter<SWUserGetPointSellListAns> {
        ProtoAdapter_SWUserGetPointSellListAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetPointSellListAns.class);
        }

        @Override
        public int encodedSize(SWUserGetPointSellListAns value) {
            // result_code is sized without a null check, matching its REQUIRED label; messages
            // from build() always have it. Each PointTrade adds its own tag, length prefix and
            // body through asRepeated().
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + PointTrade.ADAPTER.asRepeated().encodedSizeWithTag(3, value.point_trades)
                    + (value.trade_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.trade_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetPointSellListAns value) throws IOException {
            // Fields go on the wire in tag order 1, 2, 3, 4, 32, followed by unknown fields.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.point_trades != null) PointTrade.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.point_trades);
            if (value.trade_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.trade_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetPointSellListAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A later tag 1 overwrites an earlier one.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 occurrence decodes one PointTrade and appends it, so entries pile
                    // up in arrival order instead of replacing each other. This relies on the
                    // fresh Builder's list being mutable.
                    case 3: builder.point_trades.add(PointTrade.ADAPTER.decode(reader)); break;
                    case 4: builder.trade_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if no tag 1 was seen, so a reply without result_code fails to decode
            // rather than giving a message where it is null.
            return builder.build();
        }

        @Override
        public SWUserGetPointSellListAns redact(SWUserGetPointSellListAns value) {
            Builder builder = value.newBuilder();
            // Each PointTrade is replaced by its redacted form through its own adapter. The scalar
            // fields and attach_data are kept, and unknown fields are dropped.
            Internal.redactElements(builder.point_trades, PointTrade.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserGetPointSellListAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<PointTrade> point_trades;

        public Integer trade_type;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list, so decode can append to it, and build() gives an
            // empty list when no trades arrive.
            point_trades = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 返回码说明
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder point_trades(List<PointTrade> point_trades) {
            // Rejects a list containing null elements. The list is then kept by reference, so
            // changes made to it before build() appear in the built message.
            Internal.checkElementsNotNull(point_trades);
            this.point_trades = point_trades;
            return this;
        }

        public Builder trade_type(Integer trade_type) {
            this.trade_type = trade_type;
            return this;
        }

        /**
         * 用户回传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetPointSellListAns build() {
            // result_code is the only REQUIRED field. Internal.missingRequiredFields builds an
            // exception that names it, and it is thrown here.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserGetPointSellListAns(result_code, result_string, point_trades, trade_type, attach_data, buildUnknownFields());
        }
    }
}
