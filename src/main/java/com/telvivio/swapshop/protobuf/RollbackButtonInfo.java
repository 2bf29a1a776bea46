/*
 * Defines an immutable protobuf message with four optional fields, together with its Wire adapter
 * and builder: unsigned 32-bit integers at tags 1 and 3, and strings at tags 2 and 4. Decoding
 * goes through the adapter, which fills a Builder tag by tag and then calls build. Encoding writes
 * each non-null field in tag order, followed by any unknown fields kept from an earlier decode.
 * newBuilder loads the current values back into a Builder so that a changed copy can be made.
 * Equality and the cached hash cover the unknown-field bytes as well as the four fields.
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

public final class RollbackButtonInfo extends Message<RollbackButtonInfo, RollbackButtonInfo.Builder> {
    /**
     * Single adapter instance, passed to the superclass by every constructor and referenced by
     * RollbackInfo to encode and decode its repeated button list.
     */
    public static final ProtoAdapter<RollbackButtonInfo> ADAPTER = new ProtoAdapter_RollbackButtonInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Decode leaves a field null when its tag is absent rather than filling in these values, so
     * readers have to fall back to them on their own.
     */
    public static final Integer DEFAULT_ORDER_ID = 0;

    public static final String DEFAULT_BUTTON_NAME = "";

    public static final Integer DEFAULT_ACTION_TYPE = 0;

    public static final String DEFAULT_ROLLBACK_DATA = "";

    /**
     * 订单id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_id;

    /**
     * 按钮名字
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String button_name;

    /**
     * 按钮动作类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer action_type;

    /**
     * 详细数据
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rollback_data;

    /**
     * Convenience form for messages built in code; it records no unknown fields.
     */
    public RollbackButtonInfo(Integer order_id, String button_name, Integer action_type,
                              String rollback_data) {
        this(order_id, button_name, action_type, rollback_data, ByteString.EMPTY);
    }

    public RollbackButtonInfo(Integer order_id, String button_name, Integer action_type,
                              String rollback_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.order_id = order_id;
        this.button_name = button_name;
        this.action_type = action_type;
        this.rollback_data = rollback_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.order_id = order_id;
        builder.button_name = button_name;
        builder.action_type = action_type;
        builder.rollback_data = rollback_data;
        // Unknown fields go along too, so a message rebuilt from this builder still re-encodes the
        // tags this class did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RollbackButtonInfo)) return false;
        RollbackButtonInfo o = (RollbackButtonInfo) other;
        // Unknown fields are part of equality, so two messages with the same four values but
        // different unrecognised bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(order_id, o.order_id)
                && Internal.equals(button_name, o.button_name)
                && Internal.equals(action_type, o.action_type)
                && Internal.equals(rollback_data, o.rollback_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means "not yet computed". A hash
        // that truly works out to 0 is therefore recomputed on every call, which is harmless
        // because the message is immutable.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
            result = result * 37 + (button_name != null ? button_name.hashCode() : 0);
            result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
            result = result * 37 + (rollback_data != null ? rollback_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (order_id != null) builder.append(", order_id=").append(order_id);
        if (button_name != null) builder.append(", button_name=").append(button_name);
        if (action_type != null) builder.append(", action_type=").append(action_type);
        if (rollback_data != null) builder.append(", rollback_data=").append(rollback_data);
        // Each present field adds a ", " prefix, and replace swaps the first two characters for
        // the class name. For example, only order_id=5 gives ", order_id=5" and then
        // "RollbackButtonInfo{order_id=5}". With no fields the builder is empty, replace clamps
        // its end to length 0, and the result is "RollbackButtonInfo{}".
        return builder.replace(0, 2, "RollbackButtonInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RollbackButtonInfo extends ProtoAdapter<RollbackButtonInfo> {
        ProtoAdapter_RollbackButtonInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RollbackButtonInfo.class);
        }

        @Override
        public int encodedSize(RollbackButtonInfo value) {
            // Must count exactly the bytes that encode writes, including skipping null fields. For
            // example, order_id=5 alone costs 1 key byte plus 1 varint byte, so 2, plus the raw
            // unknown-field length.
            return (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_id) : 0)
                    + (value.button_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.button_name) : 0)
                    + (value.action_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action_type) : 0)
                    + (value.rollback_data != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rollback_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RollbackButtonInfo value) throws IOException {
            if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_id);
            if (value.button_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button_name);
            if (value.action_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action_type);
            if (value.rollback_data != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rollback_data);
            // Unknown fields are copied back verbatim after the known ones, so a decode/encode
            // round trip keeps data from newer schemas.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RollbackButtonInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message, bounded by beginMessage, are used
            // up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag seen twice overwrites the earlier value in the builder, so the
                    // last occurrence wins.
                    case 1: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.button_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.action_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.rollback_data(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and
                    // kept, rather than dropped or treated as errors.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the length-delimited scope opened by beginMessage; it must pair with the
            // token from that call.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RollbackButtonInfo redact(RollbackButtonInfo value) {
            Builder builder = value.newBuilder();
            // No field here is marked as redacted, so redaction only strips the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RollbackButtonInfo, Builder> {
        public Integer order_id;

        public String button_name;

        public Integer action_type;

        public String rollback_data;

        public Builder() {
        }

        /**
         * 订单id
         */
        public Builder order_id(Integer order_id) {
            this.order_id = order_id;
            return this;
        }

        /**
         * 按钮名字
         */
        public Builder button_name(String button_name) {
            this.button_name = button_name;
            return this;
        }

        /**
         * 按钮动作类型
         */
        public Builder action_type(Integer action_type) {
            this.action_type = action_type;
            return this;
        }

        /**
         * 详细数据
         */
        public Builder rollback_data(String rollback_data) {
            this.rollback_data = rollback_data;
            return this;
        }

        @Override
        public RollbackButtonInfo build() {
            // Builds directly from the public fields; nothing is validated, so any field may stay
            // null.
            return new RollbackButtonInfo(order_id, button_name, action_type, rollback_data, buildUnknownFields());
        }
    }
}
