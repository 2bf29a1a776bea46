/*
 * An immutable protobuf message holding a required result_code, an optional result_string, an
 * optional nested RantRepurchaseOrder and optional attach_data bytes. The nested ADAPTER turns it
 * into wire bytes under tags 1, 2, 3 and 32 and parses it back. Parsing fills a Builder and
 * finishes with Builder.build(), so input that lacks tag 1 fails to parse. Tags the adapter does
 * not know are kept as raw unknownFields and written out again after the known fields.
 * newBuilder() copies an instance back into a Builder so it can be changed.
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

public final class CreatRantRepurchaseOrderAns extends Message<CreatRantRepurchaseOrderAns, CreatRantRepurchaseOrderAns.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * This one adapter instance is passed to the Message superclass and used by every encode,
     * decode and redact of this type.
     */
    public static final ProtoAdapter<CreatRantRepurchaseOrderAns> ADAPTER = new ProtoAdapter_CreatRantRepurchaseOrderAns();

    /**
     * Decode never fills this value in; a missing tag 1 leaves the builder's field null, and
     * build() then throws.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * REQUIRED is enforced only in Builder.build(); the adapter's encode and encodedSize write tag
     * 1 without a null check.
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
            adapter = "com.telvivio.swapshop.protobuf.RantRepurchaseOrder#ADAPTER",
            tag = 3
    )
    public final RantRepurchaseOrder rant_repurchase_order;

    /**
     * Tag 32 costs a two-byte key: (32 << 3) | 2 = 258 needs two varint bytes, where tags 1 to 15
     * fit in one.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Creates a message that carries no unknown fields.
     */
    public CreatRantRepurchaseOrderAns(Integer result_code, String result_string, RantRepurchaseOrder rant_repurchase_order, ByteString attach_data) {
        this(result_code, result_string, rant_repurchase_order, attach_data, ByteString.EMPTY);
    }

    public CreatRantRepurchaseOrderAns(Integer result_code, String result_string, RantRepurchaseOrder rant_repurchase_order, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.rant_repurchase_order = rant_repurchase_order;
        this.attach_data = attach_data;
    }

    /**
     * Gives the new builder the same field references and the same unknown fields, so building it
     * again without changes yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.rant_repurchase_order = rant_repurchase_order;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreatRantRepurchaseOrderAns)) return false;
        CreatRantRepurchaseOrderAns o = (CreatRantRepurchaseOrderAns) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognized tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(rant_repurchase_order, o.rant_repurchase_order)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (rant_repurchase_order != null ? rant_repurchase_order.hashCode() : 0);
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
        if (rant_repurchase_order != null) builder.append(", rant_repurchase_order=").append(rant_repurchase_order);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a leading ", "; replacing the first two characters turns that
        // prefix into the type name and brace, e.g. only result_code=5 gives
        // "CreatRantRepurchaseOrderAns{result_code=5}".
        return builder.replace(0, 2, "CreatRantRepurchaseOrderAns{").append('}').toString();
    }

    private static final class ProtoAdapter_CreatRantRepurchaseOrderAns extends ProtoAdapter<CreatRantRepurchaseOrderAns> {
        ProtoAdapter_CreatRantRepurchaseOrderAns() {
            super(FieldEncoding.LENGTH_DELIMITED, CreatRantRepurchaseOrderAns.class);
        }

        @Override
        public int encodedSize(CreatRantRepurchaseOrderAns value) {
            // Sums key, length and payload bytes for each present field plus the raw unknown
            // bytes; e.g. result_code 300 alone is a 1-byte key plus a 2-byte varint, so 3 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.rant_repurchase_order != null ? RantRepurchaseOrder.ADAPTER.encodedSizeWithTag(3, value.rant_repurchase_order) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreatRantRepurchaseOrderAns value) throws IOException {
            // Fields go out in ascending tag order, with unknown bytes appended last as
            // already-encoded data.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.rant_repurchase_order != null) RantRepurchaseOrder.ADAPTER.encodeWithTag(writer, 3, value.rant_repurchase_order);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreatRantRepurchaseOrderAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The token from beginMessage bounds this message inside its parent, and nextTag
            // returns -1 once that bound is reached.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value, and for tag 3 the
                    // later nested message replaces the earlier one.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.rant_repurchase_order(RantRepurchaseOrder.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so it survives a decode and encode round trip.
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
        public CreatRantRepurchaseOrderAns redact(CreatRantRepurchaseOrderAns value) {
            // Only the nested order is passed through its own adapter's redact, and unknown fields
            // are dropped; the scalar and bytes fields are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.rant_repurchase_order != null) builder.rant_repurchase_order = RantRepurchaseOrder.ADAPTER.redact(builder.rant_repurchase_order);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and can be set directly as well as through the chained setters, as redact
     * does.
     */
    public static final class Builder extends Message.Builder<CreatRantRepurchaseOrderAns, Builder> {
        public Integer result_code;

        public String result_string;

        public RantRepurchaseOrder rant_repurchase_order;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder rant_repurchase_order(RantRepurchaseOrder rant_repurchase_order) {
            this.rant_repurchase_order = rant_repurchase_order;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public CreatRantRepurchaseOrderAns build() {
            // Throws rather than building a message with no result code; the other three fields
            // may stay null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new CreatRantRepurchaseOrderAns(result_code, result_string, rant_repurchase_order, attach_data, buildUnknownFields());
        }
    }
}
