/*
 * Immutable Wire request message carrying two unsigned ids (tags 1 and 2), a nested
 * RantCommentInfoV2 (tag 3) and an opaque byte payload (tag 32). Callers make instances through
 * the Builder or the constructors. The nested adapter turns them into wire bytes and back, and
 * decode fills a Builder field by field before calling build. Tags the class does not declare are
 * kept as raw unknownFields, so a decode-then-encode round trip passes them through. equals,
 * hashCode and toString all cover the four fields plus those unknown bytes.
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

public final class RTUserOperateRantSkuCommentInfoV2Req extends Message<RTUserOperateRantSkuCommentInfoV2Req, RTUserOperateRantSkuCommentInfoV2Req.Builder> {
    /**
     * Single shared codec for this type. encode, decode, encodedSize and redact for every instance
     * go through it, and each constructor hands it to Message.
     */
    public static final ProtoAdapter<RTUserOperateRantSkuCommentInfoV2Req> ADAPTER = new ProtoAdapter_RTUserOperateRantSkuCommentInfoV2Req();
    /**
     * The DEFAULT_* constants are not applied by build or the constructors. An unset field stays
     * null and is left out on encode, so these only tell callers what an absent field means.
     */
    public static final Integer DEFAULT_SKU_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_RANT_ORDER_ID = Integer.valueOf(0);
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Tag 32 needs a two-byte field key on the wire, because key = (32 << 3) | 2 = 258 is above
     * the one-byte varint limit of 127. Tags 1 to 15 fit in one byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.RantCommentInfoV2#ADAPTER"
    )
    public final RantCommentInfoV2 rant_comment_info;
    /**
     * UINT32 is held in a signed Integer, so a wire value of 2^31 or more shows up here as a
     * negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_order_id;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sku_id;

    /**
     * Builds a message that carries no unknown fields.
     */
    public RTUserOperateRantSkuCommentInfoV2Req(Integer sku_id, Integer rant_order_id, RantCommentInfoV2 rant_comment_info, ByteString attach_data) {
        this(sku_id, rant_order_id, rant_comment_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the values exactly as given. A null means the field is absent, and nothing is
     * validated or defaulted.
     */
    public RTUserOperateRantSkuCommentInfoV2Req(Integer sku_id, Integer rant_order_id, RantCommentInfoV2 rant_comment_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sku_id = sku_id;
        this.rant_order_id = rant_order_id;
        this.rant_comment_info = rant_comment_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies each field reference and the unknown bytes into a fresh Builder. Edits to the builder
     * therefore never touch this immutable instance, and redact relies on this to strip data from
     * a copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sku_id = this.sku_id;
        builder.rant_order_id = this.rant_order_id;
        builder.rant_comment_info = this.rant_comment_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only if their unknown bytes also match, so the same data can compare
     * unequal when one copy kept an extra tag as unknown. Internal.equals counts two nulls as
     * equal.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof RTUserOperateRantSkuCommentInfoV2Req)) {
            return false;
        }
        RTUserOperateRantSkuCommentInfoV2Req o = (RTUserOperateRantSkuCommentInfoV2Req) other;
        if (!(Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.sku_id, o.sku_id) && Internal.equals(this.rant_order_id, o.rant_order_id) && Internal.equals(this.rant_comment_info, o.rant_comment_info) &&
                Internal.equals(this.attach_data, o.attach_data))) {
            z = false;
        }
        return z;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * real hash of 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field's hash, with null counting as 0. With unknown-field hash U, sku_id 5, rant_order_id 7
     * and the rest null, the result is ((U*37+5)*37+7)*37*37.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int hashCode2;
            int result = ((((this.sku_id != null ? this.sku_id.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37) + (this.rant_order_id != null ? this.rant_order_id.hashCode() : 0)) * 37;
            if (this.rant_comment_info != null) {
                hashCode2 = this.rant_comment_info.hashCode();
            } else {
                hashCode2 = 0;
            }
            result = (result + hashCode2) * 37;
            if (this.attach_data != null) {
                hashCode = this.attach_data.hashCode();
            } else {
                hashCode = 0;
            }
            hashCode = result + hashCode;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Each present field is prefixed with ", ", and the final replace swaps the first two
     * characters for the type name and brace. With no fields set the buffer is empty, replace(0,
     * 2) clamps to length 0, and the result is "RTUserOperateRantSkuCommentInfoV2Req{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sku_id != null) {
            builder.append(", sku_id=").append(this.sku_id);
        }
        if (this.rant_order_id != null) {
            builder.append(", rant_order_id=").append(this.rant_order_id);
        }
        if (this.rant_comment_info != null) {
            builder.append(", rant_comment_info=").append(this.rant_comment_info);
        }
        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }
        return builder.replace(0, 2, "RTUserOperateRantSkuCommentInfoV2Req{").append('}').toString();
    }

    private static final class ProtoAdapter_RTUserOperateRantSkuCommentInfoV2Req extends ProtoAdapter<RTUserOperateRantSkuCommentInfoV2Req> {
        ProtoAdapter_RTUserOperateRantSkuCommentInfoV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, RTUserOperateRantSkuCommentInfoV2Req.class);
        }

        /**
         * Must agree byte for byte with encode, because Wire uses it to write the length prefix
         * when this message is nested. Null fields add nothing. For example, sku_id 5 adds 2 bytes
         * (one key byte, one varint byte), and a 3-byte attach_data adds 2 + 1 + 3 = 6. The
         * unknown bytes add their stored size.
         */
        public int encodedSize(RTUserOperateRantSkuCommentInfoV2Req value) {
            int i;
            int i2 = 0;
            if (value.sku_id != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sku_id);
            } else {
                i = 0;
            }
            int encodedSizeWithTag = i + (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_order_id) : 0);
            if (value.rant_comment_info != null) {
                i2 = RantCommentInfoV2.ADAPTER.encodedSizeWithTag(3, value.rant_comment_info);
            }
            return (((encodedSizeWithTag + i2) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)) + value.unknownFields().size());
        }

        /**
         * Writes the known fields in tag order 1, 2, 3, 32, then the preserved unknown bytes
         * verbatim. Unknown fields therefore end up after the known ones even if they came first
         * on input.
         */
        public void encode(ProtoWriter writer, RTUserOperateRantSkuCommentInfoV2Req value) throws IOException {
            if (value.sku_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sku_id);
            }
            if (value.rant_order_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_order_id);
            }
            if (value.rant_comment_info != null) {
                RantCommentInfoV2.ADAPTER.encodeWithTag(writer, 3, value.rant_comment_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * nextTag returns -1 once this message's bytes are used up. A tag seen twice overwrites
         * the builder field, so for tag 3 the last nested message replaces the earlier one instead
         * of being merged with it.
         */
        public RTUserOperateRantSkuCommentInfoV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.sku_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.rant_order_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.rant_comment_info(RantCommentInfoV2.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // An undeclared tag is read with the raw adapter for its wire type and stored,
                    // so encode can write it back instead of dropping it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the scope opened by beginMessage; the token must be the one beginMessage
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Works on a copy from newBuilder. Only the nested comment goes through its own adapter's
         * redact; the ids and attach_data come back unchanged, and all unknown bytes are dropped.
         */
        public RTUserOperateRantSkuCommentInfoV2Req redact(RTUserOperateRantSkuCommentInfoV2Req value) {
            Builder builder = value.newBuilder();
            if (builder.rant_comment_info != null) {
                builder.rant_comment_info = RantCommentInfoV2.ADAPTER.redact(builder.rant_comment_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object. newBuilder and redact set its public fields directly, while decode
     * uses the chaining setters.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RTUserOperateRantSkuCommentInfoV2Req, Builder> {
        public ByteString attach_data;
        public RantCommentInfoV2 rant_comment_info;
        public Integer rant_order_id;
        public Integer sku_id;

        public Builder sku_id(Integer sku_id) {
            this.sku_id = sku_id;
            return this;
        }

        public Builder rant_order_id(Integer rant_order_id) {
            this.rant_order_id = rant_order_id;
            return this;
        }

        public Builder rant_comment_info(RantCommentInfoV2 rant_comment_info) {
            this.rant_comment_info = rant_comment_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Builds from whatever is set, nulls included, because no field is required.
         */
        public RTUserOperateRantSkuCommentInfoV2Req build() {
            return new RTUserOperateRantSkuCommentInfoV2Req(this.sku_id, this.rant_order_id, this.rant_comment_info, this.attach_data, super.buildUnknownFields());
        }
    }
}
