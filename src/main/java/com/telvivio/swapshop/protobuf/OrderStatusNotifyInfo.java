/*
 * Carries an order's type, current status, status description and status notify count as an
 * immutable Wire protobuf message on tags 1 to 4. Callers fill the nested Builder and call
 * build(), or call newBuilder() on an existing message to change a copy. The adapter published as
 * ADAPTER writes each non-null field with its tag and reads them back through a fresh Builder.
 * Unrecognized tags are carried along as unknown-field bytes, re-emitted on encode and included in
 * equality and hashing.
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

public final class OrderStatusNotifyInfo extends Message<OrderStatusNotifyInfo, OrderStatusNotifyInfo.Builder> {

    public static final ProtoAdapter<OrderStatusNotifyInfo> ADAPTER = new ProtoAdapter_OrderStatusNotifyInfo();

    /**
     * The code shown never applies these defaults; an absent field decodes as null.
     */
    public static final Integer DEFAULT_ORDER_TYPE = 0;

    public static final Integer DEFAULT_ORDER_STATUS = 0;

    public static final String DEFAULT_ORDER_STATUS_DES = "";

    public static final Integer DEFAULT_ORDER_STATUS_NOTIFY_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * The three numeric fields are UINT32 kept in a signed Integer, so wire values past
     * Integer.MAX_VALUE read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_type;

    /**
     * 订单当前的状态
     */

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_status;

    /**
     * 订单状态的描述
     */

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_status_des;

    /**
     * 订单状态的通知次数
     */

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_status_notify_count;

    /**
     * Builds a message with no unknown fields.
     */
    public OrderStatusNotifyInfo(Integer order_type, Integer order_status, String order_status_des, Integer order_status_notify_count) {
        this(order_type, order_status, order_status_des, order_status_notify_count, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, with no range or null checks; any field may be null, which means
     * absent on the wire.
     */
    public OrderStatusNotifyInfo(Integer order_type, Integer order_status, String order_status_des, Integer order_status_notify_count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.order_type = order_type;
        this.order_status = order_status;
        this.order_status_des = order_status_des;
        this.order_status_notify_count = order_status_notify_count;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.order_type = order_type;
        builder.order_status = order_status;
        builder.order_status_des = order_status_des;
        builder.order_status_notify_count = order_status_notify_count;
        // Carries the unknown bytes into the builder, so a build() from it keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderStatusNotifyInfo)) return false;
        OrderStatusNotifyInfo o = (OrderStatusNotifyInfo) other;
        // Unknown fields are compared too, so equal known fields alone do not make two messages
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(order_type, o.order_type)
                && Internal.equals(order_status, o.order_status)
                && Internal.equals(order_status_des, o.order_status_des)
                && Internal.equals(order_status_notify_count, o.order_status_notify_count);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited field, with 0 meaning not computed, so a real hash of 0
        // is recomputed on each call. Fields fold in as result * 37 + fieldHash, and a null field
        // counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
            result = result * 37 + (order_status != null ? order_status.hashCode() : 0);
            result = result * 37 + (order_status_des != null ? order_status_des.hashCode() : 0);
            result = result * 37 + (order_status_notify_count != null ? order_status_notify_count.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields are joined with a leading ", " that the replace turns into the class name. With
        // all fields null the text is "OrderStatusNotifyInfo{}", and order_status 2 alone gives
        // "OrderStatusNotifyInfo{order_status=2}".
        if (order_type != null) builder.append(", order_type=").append(order_type);
        if (order_status != null) builder.append(", order_status=").append(order_status);
        if (order_status_des != null) builder.append(", order_status_des=").append(order_status_des);
        if (order_status_notify_count != null) builder.append(", order_status_notify_count=").append(order_status_notify_count);
        return builder.replace(0, 2, "OrderStatusNotifyInfo{").append('}').toString();
    }

    /**
     * Public fields let decode and newBuilder set values directly. Setters return this for
     * chaining, and nothing is checked before build().
     */
    public static final class Builder extends Message.Builder<OrderStatusNotifyInfo, Builder> {
        public Integer order_type;

        public Integer order_status;

        public String order_status_des;

        public Integer order_status_notify_count;

        /**
         * There are no list fields here, so a new builder starts with every field null.
         */
        public Builder() {
        }

        public Builder order_type(Integer order_type) {
            this.order_type = order_type;
            return this;
        }

        public Builder order_status(Integer order_status) {
            this.order_status = order_status;
            return this;
        }

        public Builder order_status_des(String order_status_des) {
            this.order_status_des = order_status_des;
            return this;
        }

        public Builder order_status_notify_count(Integer order_status_notify_count) {
            this.order_status_notify_count = order_status_notify_count;
            return this;
        }

        @Override
        public OrderStatusNotifyInfo build() {
            // Unknown fields collected during decode, or copied by newBuilder, are packed into
            // bytes for the new message.
            return new OrderStatusNotifyInfo(order_type, order_status, order_status_des, order_status_notify_count, buildUnknownFields());
        }
    }

    /**
     * Declared length-delimited, the wire encoding used for embedded messages.
     */
    private static final class ProtoAdapter_OrderStatusNotifyInfo extends ProtoAdapter<OrderStatusNotifyInfo> {
        ProtoAdapter_OrderStatusNotifyInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, OrderStatusNotifyInfo.class);
        }

        @Override
        public int encodedSize(OrderStatusNotifyInfo value) {
            // Must match exactly what encode writes. Each non-null field adds its tag and value
            // size, a null field adds 0, and the raw unknown bytes are added at the end.
            return (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_type) : 0)
                    + (value.order_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.order_status) : 0)
                    + (value.order_status_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_status_des) : 0)
                    + (value.order_status_notify_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.order_status_notify_count) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OrderStatusNotifyInfo value) throws IOException {
            // Known fields go out in tag order, and the unknown bytes are written last, unchanged.
            if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_type);
            if (value.order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.order_status);
            if (value.order_status_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_status_des);
            if (value.order_status_notify_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.order_status_notify_count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OrderStatusNotifyInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are consumed.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the later value replaces the earlier one.
                    case 1: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.order_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.order_status_des(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.order_status_notify_count(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read raw using the encoding its header declares
                        // and kept, so re-encoding reproduces it.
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
        public OrderStatusNotifyInfo redact(OrderStatusNotifyInfo value) {
            // Redaction only drops unknown fields; the status description and the counts pass
            // through unchanged.
            Builder builder = value.newBuilder();

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
