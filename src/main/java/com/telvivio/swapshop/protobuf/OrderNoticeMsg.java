/*
 * Holds an order notice (an order id, a list of goods image strings, goods and status description
 * text, and an order type) as an immutable Wire protobuf message. Values are set on the nested
 * Builder and frozen by build(), which calls the full constructor; newBuilder() goes the other way
 * so a copy can be edited. The private adapter published as ADAPTER writes instances as tags 1 to
 * 5 and reads them back through a fresh Builder. Tags it does not recognize are kept as
 * unknown-field bytes, written back on encode and counted in equals and hashCode, so a message
 * that is read and then re-encoded keeps them.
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

public final class OrderNoticeMsg extends Message<OrderNoticeMsg, OrderNoticeMsg.Builder> {

    public static final ProtoAdapter<OrderNoticeMsg> ADAPTER = new ProtoAdapter_OrderNoticeMsg();

    /**
     * The code shown never applies these DEFAULT_ constants: a field absent from the input decodes
     * as null, not as 0 or an empty string.
     */
    public static final Integer DEFAULT_ORDER_ID = 0;

    public static final String DEFAULT_GOODS_DES = "";

    public static final String DEFAULT_ORDER_STATUS_DES = "";

    public static final Integer DEFAULT_ORDER_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Wire UINT32 is held in a signed Integer, so a wire value above Integer.MAX_VALUE reads back
     * as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_id;

    /**
     * Each string is written as its own tag 2 record, and on decode every tag 2 occurrence is
     * appended in arrival order.
     */
    @WireField(
            tag = 2,
            label = WireField.Label.REPEATED,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final List<String> goods_images;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_des;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String order_status_des;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_type;

    /**
     * Convenience form for a message that carries no unknown fields.
     */
    public OrderNoticeMsg(Integer order_id, List<String> goods_images, String goods_des, String order_status_des, Integer order_type) {
        this(order_id, goods_images, goods_des, order_status_des, order_type, ByteString.EMPTY);
    }

    public OrderNoticeMsg(Integer order_id, List<String> goods_images, String goods_des, String order_status_des, Integer order_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.order_id = order_id;
        // Stored as an immutable copy, so neither the caller's list nor a later Builder edit can
        // change this message after construction.
        this.goods_images = Internal.immutableCopyOf("goods_images", goods_images);
        this.goods_des = goods_des;
        this.order_status_des = order_status_des;
        this.order_type = order_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.order_id = order_id;
        // Gives the builder its own mutable copy, so adding images there leaves this message
        // untouched.
        builder.goods_images = Internal.copyOf("goods_images", goods_images);
        builder.goods_des = goods_des;
        builder.order_status_des = order_status_des;
        builder.order_type = order_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OrderNoticeMsg)) return false;
        OrderNoticeMsg o = (OrderNoticeMsg) other;
        // Unknown fields take part in the comparison, so two messages with equal known fields but
        // different unrecognized bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(order_id, o.order_id)
                && Internal.equals(goods_images, o.goods_images)
                && Internal.equals(goods_des, o.goods_des)
                && Internal.equals(order_status_des, o.order_status_des)
                && Internal.equals(order_type, o.order_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really comes out as 0 is recomputed on every call. Each step folds
        // in the next field as result * 37 + fieldHash, in tag order.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            result = result * 37 + (goods_images != null ? goods_images.hashCode() : 1);
            result = result * 37 + (goods_des != null ? goods_des.hashCode() : 0);
            result = result * 37 + (order_status_des != null ? order_status_des.hashCode() : 0);
            result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a ", " prefix, and the replace below turns the first two
        // characters into the class name. For example, order_id 7 and goods_des "x" from a fresh
        // Builder give "OrderNoticeMsg{order_id=7, goods_images=[], goods_des=x}".
        if (order_id != null) builder.append(", order_id=").append(order_id);
        if (goods_images != null) builder.append(", goods_images=").append(goods_images);
        if (goods_des != null) builder.append(", goods_des=").append(goods_des);
        if (order_status_des != null) builder.append(", order_status_des=").append(order_status_des);
        if (order_type != null) builder.append(", order_type=").append(order_type);
        return builder.replace(0, 2, "OrderNoticeMsg{").append('}').toString();
    }

    /**
     * Mutable holder for field values. The fields are public so decode can append to goods_images
     * directly, and nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<OrderNoticeMsg, Builder> {
        public Integer order_id;

        public List<String> goods_images;

        public String goods_des;

        public String order_status_des;

        public Integer order_type;

        public Builder() {
            // Starting with an empty mutable list lets decode append images one at a time, and an
            // image list that is never set builds as empty rather than null.
            goods_images = Internal.newMutableList();
        }

        public Builder order_id(Integer order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder goods_images(List<String> goods_images) {
            // Rejects a list holding null elements; the list itself is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(goods_images);
            this.goods_images = goods_images;
            return this;
        }

        public Builder goods_des(String goods_des) {
            this.goods_des = goods_des;
            return this;
        }

        public Builder order_status_des(String order_status_des) {
            this.order_status_des = order_status_des;
            return this;
        }

        public Builder order_type(Integer order_type) {
            this.order_type = order_type;
            return this;
        }

        @Override
        public OrderNoticeMsg build() {
            // Unknown fields gathered through addUnknownField during decode, or copied in by
            // newBuilder, are packed into bytes here.
            return new OrderNoticeMsg(order_id, goods_images, goods_des, order_status_des, order_type, buildUnknownFields());
        }
    }

    /**
     * Declared length-delimited, the wire encoding used for embedded messages.
     */
    private static final class ProtoAdapter_OrderNoticeMsg extends ProtoAdapter<OrderNoticeMsg> {
        ProtoAdapter_OrderNoticeMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, OrderNoticeMsg.class);
        }

        @Override
        public int encodedSize(OrderNoticeMsg value) {
            // Must agree byte for byte with encode below, since this size is what a length prefix
            // is built from. A null scalar adds 0, and the image list adds one tagged record per
            // element.
            return (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.goods_images)
                    + (value.goods_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_des) : 0)
                    + (value.order_status_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.order_status_des) : 0)
                    + (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.order_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, OrderNoticeMsg value) throws IOException {
            // Known fields go out in tag order, and the unknown-field bytes are appended last,
            // unchanged.
            if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_id);
            if (value.goods_images != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.goods_images);
            if (value.goods_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_des);
            if (value.order_status_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.order_status_des);
            if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.order_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public OrderNoticeMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token; nextTag returns -1
            // once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins.
                    case 1: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.goods_images.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.goods_des(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.order_status_des(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read raw with the encoding its wire header
                        // declares and stored, so it survives re-encoding.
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
        public OrderNoticeMsg redact(OrderNoticeMsg value) {
            // Redaction here only drops unknown fields; every known field, descriptions included,
            // is kept as is.
            Builder builder = value.newBuilder();

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
