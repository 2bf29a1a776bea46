/*
 * Holds one repurchase order record as an immutable protobuf message with three unsigned 32-bit
 * integers and two strings under tags 1 to 5, any of which may be null. The nested adapter
 * converts it to and from protobuf bytes: encodedSize and encode handle only the non-null fields,
 * in tag order, and then append any preserved unknown bytes. decode feeds each tag into a Builder
 * and builds the message once its bytes end. newBuilder and Builder.build convert in both
 * directions, so a copy can be edited and rebuilt. equals and hashCode include the unknown bytes,
 * so two messages with the same known fields but different unknown data differ.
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

public final class RantRepurchaseOrder extends Message<RantRepurchaseOrder, RantRepurchaseOrder.Builder> {
    /**
     * Shared codec for this type; the constructors pass it to Message so the base class can encode
     * through it.
     */
    public static final ProtoAdapter<RantRepurchaseOrder> ADAPTER = new ProtoAdapter_RantRepurchaseOrder();
    public static final Integer DEFAULT_RANT_REPURCHASE_ORDER_ID = 0;
    public static final Integer DEFAULT_RANT_SKU_ID = 0;
    public static final Integer DEFAULT_RANT_REPURCHASE_ORDER_STATUS = 0;
    public static final String DEFAULT_RANT_REPURCHASE_ORDER_STATUS_SHOW = "";
    public static final String DEFAULT_EXPRESS_ID = "";
    private static final long serialVersionUID = 0L;
    /**
     * 订单id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_repurchase_order_id;
    /**
     * 商品id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_sku_id;
    /**
     * 订单状态
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_repurchase_order_status;
    /**
     * 订单状态的展示名称
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_repurchase_order_status_show;
    /**
     * 物流id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String express_id;

    public RantRepurchaseOrder(Integer rant_repurchase_order_id, Integer rant_sku_id, Integer rant_repurchase_order_status, String rant_repurchase_order_status_show, String express_id) {
        // Used when building by hand: there are no unknown fields, so an empty byte string is
        // stored.
        this(rant_repurchase_order_id, rant_sku_id, rant_repurchase_order_status, rant_repurchase_order_status_show, express_id, ByteString.EMPTY);
    }

    public RantRepurchaseOrder(Integer rant_repurchase_order_id, Integer rant_sku_id, Integer rant_repurchase_order_status, String rant_repurchase_order_status_show, String express_id, ByteString unknownFields) {
        // Unknown fields go to the base class, which returns them from unknownFields() for equals,
        // hashCode and re-encoding. Fields are stored as given with no checks, so any of them may
        // be null.
        super(ADAPTER, unknownFields);
        this.rant_repurchase_order_id = rant_repurchase_order_id;
        this.rant_sku_id = rant_sku_id;
        this.rant_repurchase_order_status = rant_repurchase_order_status;
        this.rant_repurchase_order_status_show = rant_repurchase_order_status_show;
        this.express_id = express_id;
    }

    public RantRepurchaseOrder.Builder newBuilder() {
        // Copies every field plus the unknown bytes, so building the result at once yields a
        // message equal to this one.
        RantRepurchaseOrder.Builder builder = new RantRepurchaseOrder.Builder();
        builder.rant_repurchase_order_id = this.rant_repurchase_order_id;
        builder.rant_sku_id = this.rant_sku_id;
        builder.rant_repurchase_order_status = this.rant_repurchase_order_status;
        builder.rant_repurchase_order_status_show = this.rant_repurchase_order_status_show;
        builder.express_id = this.express_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof RantRepurchaseOrder)) {
            return false;
        } else {
            RantRepurchaseOrder o = (RantRepurchaseOrder)other;
            // Unknown bytes are compared first, then each field with null-aware equality; a field
            // left null differs from the same field set to 0 or "".
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.rant_repurchase_order_id, o.rant_repurchase_order_id) && Internal.equals(this.rant_sku_id, o.rant_sku_id) && Internal.equals(this.rant_repurchase_order_status, o.rant_repurchase_order_status) && Internal.equals(this.rant_repurchase_order_status_show, o.rant_repurchase_order_status_show) && Internal.equals(this.express_id, o.express_id);
        }
    }

    public int hashCode() {
        // The result is cached in the base class's hashCode field, with 0 meaning not yet
        // computed; a message whose hash really is 0 is recomputed on each call, which gives the
        // same answer because the fields are final.
        int result = this.hashCode;
        if(result == 0) {
            int result1 = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order matters; a null field adds 0, the same as an Integer 0, so the two are
            // told apart only by equals.
            result1 = result1 * 37 + (this.rant_repurchase_order_id != null?this.rant_repurchase_order_id.hashCode():0);
            result1 = result1 * 37 + (this.rant_sku_id != null?this.rant_sku_id.hashCode():0);
            result1 = result1 * 37 + (this.rant_repurchase_order_status != null?this.rant_repurchase_order_status.hashCode():0);
            result1 = result1 * 37 + (this.rant_repurchase_order_status_show != null?this.rant_repurchase_order_status_show.hashCode():0);
            result1 = result1 * 37 + (this.express_id != null?this.express_id.hashCode():0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is written with a leading ", " and absent fields are skipped.
        if(this.rant_repurchase_order_id != null) {
            builder.append(", rant_repurchase_order_id=").append(this.rant_repurchase_order_id);
        }

        if(this.rant_sku_id != null) {
            builder.append(", rant_sku_id=").append(this.rant_sku_id);
        }

        if(this.rant_repurchase_order_status != null) {
            builder.append(", rant_repurchase_order_status=").append(this.rant_repurchase_order_status);
        }

        if(this.rant_repurchase_order_status_show != null) {
            builder.append(", rant_repurchase_order_status_show=").append(this.rant_repurchase_order_status_show);
        }

        if(this.express_id != null) {
            builder.append(", express_id=").append(this.express_id);
        }

        // The leading ", " is swapped for the class name and brace, so with id 7 and status 2 set
        // the result is "RantRepurchaseOrder{rant_repurchase_order_id=7,
        // rant_repurchase_order_status=2}". With no field set the builder is empty, replace clamps
        // its end to the length, and the result is "RantRepurchaseOrder{}".
        return builder.replace(0, 2, "RantRepurchaseOrder{").append('}').toString();
    }

    private static final class ProtoAdapter_RantRepurchaseOrder extends ProtoAdapter<RantRepurchaseOrder> {
        ProtoAdapter_RantRepurchaseOrder() {
            // LENGTH_DELIMITED is how this message is framed when nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, RantRepurchaseOrder.class);
        }

        public int encodedSize(RantRepurchaseOrder value) {
            // Must match encode exactly: each non-null field costs its tag key plus payload. For
            // example, order id 300 takes one key byte and two varint bytes, 3 in all, and a
            // status name "abc" takes one key byte, one length byte and three data bytes, 5 in
            // all. Unknown bytes are added at their raw length.
            return (value.rant_repurchase_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_repurchase_order_id) : 0) + (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_sku_id) : 0) + (value.rant_repurchase_order_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_repurchase_order_status) : 0) + (value.rant_repurchase_order_status_show != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_repurchase_order_status_show) : 0) + (value.express_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.express_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RantRepurchaseOrder value) throws IOException {
            // Fields are written in tag order and null fields are omitted, so an unset field never
            // reaches the wire.
            if(value.rant_repurchase_order_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_repurchase_order_id);
            }

            if(value.rant_sku_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_sku_id);
            }

            if(value.rant_repurchase_order_status != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_repurchase_order_status);
            }

            if(value.rant_repurchase_order_status_show != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_repurchase_order_status_show);
            }

            if(value.express_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.express_id);
            }

            // Unknown fields collected by decode are appended unchanged, so they survive a decode
            // and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public RantRepurchaseOrder decode(ProtoReader reader) throws IOException {
            RantRepurchaseOrder.Builder builder = new RantRepurchaseOrder.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag repeats, the setter runs again and the last value wins; a field missing
                // from the input stays null rather than taking a DEFAULT_ value.
                switch(tag) {
                    case 1:
                        builder.rant_repurchase_order_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.rant_repurchase_order_status(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.rant_repurchase_order_status_show(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.express_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, so it is skipped without failing and later re-encoded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public RantRepurchaseOrder redact(RantRepurchaseOrder value) {
            // No field is marked redacted, so redacting only drops unknown fields and keeps every
            // known value.
            RantRepurchaseOrder.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, public-field counterpart used by decode and newBuilder; setters return the builder
     * for chaining, and nothing is checked before build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RantRepurchaseOrder, RantRepurchaseOrder.Builder> {
        public Integer rant_repurchase_order_id;
        public Integer rant_sku_id;
        public Integer rant_repurchase_order_status;
        public String rant_repurchase_order_status_show;
        public String express_id;

        public Builder() {
        }

        /**
         * 订单id
         */
        public RantRepurchaseOrder.Builder rant_repurchase_order_id(Integer rant_repurchase_order_id) {
            this.rant_repurchase_order_id = rant_repurchase_order_id;
            return this;
        }

        /**
         * 商品id
         */
        public RantRepurchaseOrder.Builder rant_sku_id(Integer rant_sku_id) {
            this.rant_sku_id = rant_sku_id;
            return this;
        }

        /**
         * 订单状态
         */
        public RantRepurchaseOrder.Builder rant_repurchase_order_status(Integer rant_repurchase_order_status) {
            this.rant_repurchase_order_status = rant_repurchase_order_status;
            return this;
        }

        /**
         * 订单状态的展示名称
         */
        public RantRepurchaseOrder.Builder rant_repurchase_order_status_show(String rant_repurchase_order_status_show) {
            this.rant_repurchase_order_status_show = rant_repurchase_order_status_show;
            return this;
        }

        /**
         * 物流id
         */
        public RantRepurchaseOrder.Builder express_id(String express_id) {
            this.express_id = express_id;
            return this;
        }

        public RantRepurchaseOrder build() {
            // Hands over whatever is set, nulls included, together with the unknown fields
            // gathered by addUnknownField or addUnknownFields.
            return new RantRepurchaseOrder(this.rant_repurchase_order_id, this.rant_sku_id, this.rant_repurchase_order_status, this.rant_repurchase_order_status_show, this.express_id, this.buildUnknownFields());
        }
    }
}
