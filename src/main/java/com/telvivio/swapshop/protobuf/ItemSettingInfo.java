/*
 * Holds an item setting as an immutable Wire protobuf message: a required unsigned number paired
 * with a required string. The nested adapter converts instances to and from wire bytes, and builds
 * every decoded instance through the Builder, whose build() refuses to finish while either field
 * is null. Tags the adapter does not recognise are kept as raw unknown-field bytes on the
 * instance. Re-encoding writes them back after the two known fields, and equals and hashCode take
 * them into account.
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

public final class ItemSettingInfo extends Message<ItemSettingInfo, ItemSettingInfo.Builder> {
    public static final ProtoAdapter<ItemSettingInfo> ADAPTER = new ProtoAdapter_ItemSettingInfo();
    public static final Integer DEFAULT_ITEM_NO = 0;
    public static final String DEFAULT_ITEM_VALUE = "";
    private static final long serialVersionUID = 0;
    /**
     * Encoded as an unsigned varint under tag 1, so a wire value above Integer.MAX_VALUE comes
     * back as a negative Integer.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer item_no;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String item_value;

    public ItemSettingInfo(Integer item_no, String item_value) {
        this(item_no, item_value, ByteString.EMPTY);
    }

    /**
     * Decode passes in the bytes of every tag it did not recognise, so they survive a decode and
     * re-encode round trip.
     */
    public ItemSettingInfo(Integer item_no, String item_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.item_no = item_no;
        this.item_value = item_value;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.item_no = this.item_no;
        builder.item_value = this.item_value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ItemSettingInfo)) {
            return false;
        } else {
            ItemSettingInfo o = (ItemSettingInfo) other;
            // Unknown fields take part, so two instances with equal known fields but different
            // retained unknown bytes compare unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.item_no, o.item_no) && Internal.equals(this.item_value, o.item_value);
        }
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed,
        // so a result that really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.item_no != null ? this.item_no.hashCode() : 0);
            result = result * 37 + (this.item_value != null ? this.item_value.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.item_no != null) {
            builder.append(", item_no=").append(this.item_no);
        }

        if (this.item_value != null) {
            builder.append(", item_value=").append(this.item_value);
        }

        // Each present field adds a leading ", ", and replace swaps those first two characters for
        // the class name. item_no 3 and item_value "x" give ", item_no=3, item_value=x", then
        // "ItemSettingInfo{item_no=3, item_value=x}".
        return builder.replace(0, 2, "ItemSettingInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ItemSettingInfo extends ProtoAdapter<ItemSettingInfo> {
        ProtoAdapter_ItemSettingInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ItemSettingInfo.class);
        }

        public int encodedSize(ItemSettingInfo value) {
            // Must equal exactly the bytes encode writes, because an enclosing message uses it as
            // a length prefix; both fields are counted unconditionally here, as encode writes
            // them.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.item_no) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_value) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ItemSettingInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.item_no);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_value);
            writer.writeBytes(value.unknownFields());
        }

        public ItemSettingInfo decode(ProtoReader reader) throws IOException {
            ItemSettingInfo.Builder builder = new ItemSettingInfo.Builder();
            // The token ties endMessage to this message's bytes, and nextTag reports -1 once they
            // are used up.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build() throws when tag 1 or tag 2 never appeared, so input missing either
                    // field fails to decode.
                    return builder.build();
                }

                // A tag that appears twice overwrites the earlier value, so the last occurrence
                // wins.
                switch (tag) {
                    case 1:
                        builder.item_no(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.item_value(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the unknown fields are dropped; both known fields are kept unchanged.
         */
        public ItemSettingInfo redact(ItemSettingInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ItemSettingInfo, Builder> {
        public Integer item_no;
        public String item_value;

        public Builder() {
        }

        public ItemSettingInfo.Builder item_no(Integer item_no) {
            this.item_no = item_no;
            return this;
        }

        public ItemSettingInfo.Builder item_value(String item_value) {
            this.item_value = item_value;
            return this;
        }

        public ItemSettingInfo build() {
            if (this.item_no == null || this.item_value == null) {
                // Names every null required field in one exception instead of stopping at the
                // first.
                throw Internal.missingRequiredFields(this.item_no, "item_no", this.item_value, "item_value");
            } else {
                return new ItemSettingInfo(this.item_no, this.item_value, this.buildUnknownFields());
            }
        }
    }
}
