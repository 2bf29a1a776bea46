/*
 * Holds an immutable message with one optional string, wx_prepay_id, and converts it to and from
 * protobuf wire bytes through ADAPTER. Decoding fills a Builder tag by tag and then calls build().
 * A null field means absent, so it is neither written nor printed. Tags other than 1 are kept as
 * unknown fields and written back after the known field.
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

public final class WXPreOrderInfo extends Message<WXPreOrderInfo, WXPreOrderInfo.Builder> {
    public static final ProtoAdapter<WXPreOrderInfo> ADAPTER = new ProtoAdapter_WXPreOrderInfo();
    /**
     * The constructor and decode never apply this default, so an absent wx_prepay_id stays null
     * rather than becoming this value.
     */
    public static final String DEFAULT_WX_PREPAY_ID = "";
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String wx_prepay_id;

    public WXPreOrderInfo(String wx_prepay_id) {
        this(wx_prepay_id, ByteString.EMPTY);
    }

    /**
     * Stores the value with no checks; the one-argument constructor passes ByteString.EMPTY as
     * unknownFields.
     */
    public WXPreOrderInfo(String wx_prepay_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wx_prepay_id = wx_prepay_id;
    }

    /**
     * Copies the field and the unknown fields, so calling build() on the result unchanged gives an
     * equal message.
     */
    public WXPreOrderInfo.Builder newBuilder() {
        WXPreOrderInfo.Builder builder = new WXPreOrderInfo.Builder();
        builder.wx_prepay_id = this.wx_prepay_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof WXPreOrderInfo)) {
            return false;
        } else {
            WXPreOrderInfo o = (WXPreOrderInfo)other;
            // Unknown fields count toward equality, so two messages with the same wx_prepay_id but
            // different extra tags are unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.wx_prepay_id, o.wx_prepay_id);
        }
    }

    /**
     * The inherited hashCode field caches the result, and 0 means not yet computed, so a real hash
     * of 0 is recomputed on every call; a null wx_prepay_id adds 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.wx_prepay_id != null?this.wx_prepay_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.wx_prepay_id != null) {
            builder.append(", wx_prepay_id=").append(this.wx_prepay_id);
        }

        // Swaps the leading ", " for the class name. For example, the value "p1" gives
        // "WXPreOrderInfo{wx_prepay_id=p1}", and a null field gives "WXPreOrderInfo{}".
        return builder.replace(0, 2, "WXPreOrderInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_WXPreOrderInfo extends ProtoAdapter<WXPreOrderInfo> {
        ProtoAdapter_WXPreOrderInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, WXPreOrderInfo.class);
        }

        public int encodedSize(WXPreOrderInfo value) {
            // For a 10-character ASCII value the size is 1 key byte + 1 length byte + 10 = 12,
            // plus the unknown bytes; this must match what encode writes.
            return (value.wx_prepay_id != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.wx_prepay_id):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, WXPreOrderInfo value) throws IOException {
            if(value.wx_prepay_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wx_prepay_id);
            }

            writer.writeBytes(value.unknownFields());
        }

        public WXPreOrderInfo decode(ProtoReader reader) throws IOException {
            WXPreOrderInfo.Builder builder = new WXPreOrderInfo.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message, and endMessage must then receive
                // the token that beginMessage returned.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one.
                        builder.wx_prepay_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read with the raw adapter for their wire type and kept on
                        // the Builder, so they survive a later encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are removed; wx_prepay_id is kept as it is.
         */
        public WXPreOrderInfo redact(WXPreOrderInfo value) {
            WXPreOrderInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with no validation; the setter returns this for chaining, and build() accepts
     * a null field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<WXPreOrderInfo, Builder> {
        public String wx_prepay_id;

        public Builder() {
        }

        public WXPreOrderInfo.Builder wx_prepay_id(String wx_prepay_id) {
            this.wx_prepay_id = wx_prepay_id;
            return this;
        }

        public WXPreOrderInfo build() {
            return new WXPreOrderInfo(this.wx_prepay_id, this.buildUnknownFields());
        }
    }
}
