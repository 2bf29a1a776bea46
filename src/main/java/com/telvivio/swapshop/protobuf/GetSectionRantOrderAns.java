/*
 * An immutable protobuf answer message that holds a required unsigned result code, an optional
 * result text, a repeated list of RantOrder entries and an optional byte attachment under tag 32.
 * Instances are put together through the nested Builder, whose build() rejects a missing result
 * code. The nested adapter, published as ADAPTER, writes instances to wire bytes and reads them
 * back by filling a fresh Builder one field at a time. Fields with tags it does not know are kept
 * as unknown fields and written out after the known ones, so they survive a decode and re-encode
 * round trip.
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

public final class GetSectionRantOrderAns extends Message<GetSectionRantOrderAns, GetSectionRantOrderAns.Builder> {
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ProtoAdapter<GetSectionRantOrderAns> ADAPTER;
    /**
     * These defaults are not applied by build(); an optional field that is never set stays null
     * and is left out when encoding.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA;
    private static final long serialVersionUID = 0L;
    /**
     * Marked required: build() throws when this is null, so every instance made by the Builder or
     * the decoder carries a value, but the public constructors do not check it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.RantOrder#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<RantOrder> rant_orders;
    /**
     * Tag 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 is above the 127 that
     * fits in one varint byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public GetSectionRantOrderAns(Integer res_code, String res_string, List<RantOrder> rant_orders, ByteString attach_data) {
        this(res_code, res_string, rant_orders, attach_data, ByteString.EMPTY);
    }

    public GetSectionRantOrderAns(Integer res_code, String res_string, List<RantOrder> rant_orders, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = res_code;
        this.result_string = res_string;
        // The list is copied into an unmodifiable list, so later changes to the caller's list or
        // to a Builder's list do not show through in this message.
        this.rant_orders = Internal.immutableCopyOf("rant_orders", rant_orders);
        this.attach_data = attach_data;
    }

    public GetSectionRantOrderAns.Builder newBuilder() {
        GetSectionRantOrderAns.Builder builder = new GetSectionRantOrderAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        // The Builder gets its own mutable copy, so adding orders to it leaves this message
        // unchanged.
        builder.rant_orders = Internal.copyOf("rant_orders", this.rant_orders);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetSectionRantOrderAns)) {
            return false;
        } else {
            GetSectionRantOrderAns o = (GetSectionRantOrderAns) other;
            // Unknown fields count toward equality, so two messages with the same known values but
            // different unknown bytes are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.rant_orders, o.rant_orders) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not yet computed";
        // caching works because every field is final, and a message whose real hash is 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.rant_orders != null ? this.rant_orders.hashCode() : 1);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name; with only result_code=0 and an empty list, ", result_code=0,
        // rant_orders=[]" becomes "GetSectionRantOrderAns{result_code=0, rant_orders=[]}".
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.rant_orders != null) {
            builder.append(", rant_orders=").append(this.rant_orders);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "GetSectionRantOrderAns{").append('}').toString();
    }

    static {
        // ADAPTER is assigned here, after the field initializers, and every constructor passes it
        // to the superclass, so no instance can be built before this block has run.
        ADAPTER = new GetSectionRantOrderAns.ProtoAdapter_GetSectionRantOrderAns();
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<GetSectionRantOrderAns, GetSectionRantOrderAns.Builder> {
        public Integer result_code;
        public String result_string;
        public List<RantOrder> rant_orders;
        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so that decode can append orders directly through
            // builder.rant_orders.
            this.rant_orders = Internal.newMutableList();
        }

        public GetSectionRantOrderAns.Builder result_code(Integer res_code) {
            this.result_code = res_code;
            return this;
        }

        public GetSectionRantOrderAns.Builder result_string(String res_string) {
            this.result_string = res_string;
            return this;
        }

        /**
         * Rejects null elements, then keeps the given list itself rather than a copy; the copy is
         * made only when build() constructs the message.
         */
        public GetSectionRantOrderAns.Builder rant_orders(List<RantOrder> rant_orders) {
            Internal.checkElementsNotNull(rant_orders);
            this.rant_orders = rant_orders;
            return this;
        }

        public GetSectionRantOrderAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Only result_code is checked; the text, the order list contents and the attachment may be
         * absent.
         */
        public GetSectionRantOrderAns build() {
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new GetSectionRantOrderAns(this.result_code, this.result_string, this.rant_orders, this.attach_data, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_GetSectionRantOrderAns extends ProtoAdapter<GetSectionRantOrderAns> {
        ProtoAdapter_GetSectionRantOrderAns() {
            // Length-delimited encoding means that, when nested in another message, this one is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetSectionRantOrderAns.class);
        }

        public int encodedSize(GetSectionRantOrderAns value) {
            // Must agree byte for byte with encode(); result_code is counted unconditionally
            // because it is required, the repeated adapter counts one tagged entry per order, and
            // unknown fields add their raw byte length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + RantOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_orders) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSectionRantOrderAns value) throws IOException {
            // Written without a null check, relying on build() having ensured the required code is
            // set.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.rant_orders != null) {
                RantOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_orders);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields go last, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        public GetSectionRantOrderAns decode(ProtoReader reader) throws IOException {
            GetSectionRantOrderAns.Builder builder = new GetSectionRantOrderAns.Builder();
            // beginMessage limits reading to this message's bytes, and nextTag returns -1 once
            // they are used up, at which point endMessage closes the scope.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry decodes one RantOrder and appends it, so orders keep
                        // their wire order; for the single-value fields, a later occurrence
                        // overwrites an earlier one.
                        builder.rant_orders.add(RantOrder.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so encode() can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction drops unknown fields and redacts each RantOrder through its own adapter; the
         * result code, text and attachment pass through as they are.
         */
        public GetSectionRantOrderAns redact(GetSectionRantOrderAns value) {
            GetSectionRantOrderAns.Builder builder = value.newBuilder();
            Internal.redactElements(builder.rant_orders, RantOrder.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
