/*
 * Defines an immutable Wire protobuf message carrying a required uint32 result code, an optional
 * result string, a repeated list of GoodsOrderInfoV2 entries and optional attached bytes under tag
 * 32. The nested Builder collects field values, and build() refuses to produce a message without
 * result_code. The private adapter, exposed as ADAPTER, computes sizes, writes fields in tag
 * order, decodes by filling a fresh Builder, and redacts. Tags the decoder does not recognise are
 * kept as unknown fields and written back out on encode, so a decode/encode round trip preserves
 * them.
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

public final class SWUserGetBlockChainGoodsOrderListAns extends Message<SWUserGetBlockChainGoodsOrderListAns, SWUserGetBlockChainGoodsOrderListAns.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec instance; each constructor passes it to the Message superclass, so encode,
     * decode and redact on any instance go through the nested adapter.
     */
    public static final ProtoAdapter<SWUserGetBlockChainGoodsOrderListAns> ADAPTER = new ProtoAdapter_SWUserGetBlockChainGoodsOrderListAns();
    /**
     * The DEFAULT_ constants are not applied by the constructors, Builder or decoder in this
     * class, so an unset field stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required: build() throws when it is null, and encodedSize and encode call the UINT32 adapter
     * on it without a null check.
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

    /**
     * Stored as an unmodifiable copy; decoding appends one element per tag-3 field in the order
     * the fields arrive.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfoV2#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<GoodsOrderInfoV2> goods_order_infos;

    /**
     * Tag 32 with the length-delimited wire type gives the key (32 << 3) | 2 = 258, which needs
     * two varint bytes, while the keys for tags 1 to 3 need one.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWUserGetBlockChainGoodsOrderListAns(Integer result_code, String result_string, List<GoodsOrderInfoV2> goods_order_infos, ByteString attach_data) {
        this(result_code, result_string, goods_order_infos, attach_data, ByteString.EMPTY);
    }

    public SWUserGetBlockChainGoodsOrderListAns(Integer result_code, String result_string, List<GoodsOrderInfoV2> goods_order_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Copying means later changes to the caller's list, including a Builder's list, do not
        // reach this message.
        this.goods_order_infos = Internal.immutableCopyOf("goods_order_infos", goods_order_infos);
        this.attach_data = attach_data;
    }

    /**
     * Gives the Builder a mutable copy of the list so edits there leave this message unchanged,
     * and carries the unknown fields over so a rebuilt message still re-emits them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.goods_order_infos = Internal.copyOf("goods_order_infos", this.goods_order_infos);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWUserGetBlockChainGoodsOrderListAns)) {
            return false;
        } else {
            SWUserGetBlockChainGoodsOrderListAns o = (SWUserGetBlockChainGoodsOrderListAns)other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unrecognised tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.goods_order_infos, o.goods_order_infos) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash works out to 0 is recomputed on each call. A null list contributes 1
        // rather than 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
            result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
            result = result * 37 + (this.goods_order_infos != null?this.goods_order_infos.hashCode():1);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each non-null field is appended with a leading ", "; the final replace swaps the first
        // two characters for the class name and opening brace, so the output has no leading
        // separator.
        StringBuilder builder = new StringBuilder();
        if(this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if(this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if(this.goods_order_infos != null) {
            builder.append(", goods_order_infos=").append(this.goods_order_infos);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "SWUserGetBlockChainGoodsOrderListAns{").append('}').toString();
    }

    /**
     * Mutable holder with public fields; decode sets scalars through the setters and appends to
     * goods_order_infos directly, which is why the constructor starts that list empty and mutable.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserGetBlockChainGoodsOrderListAns, Builder> {
        public Integer result_code;
        public String result_string;
        public List<GoodsOrderInfoV2> goods_order_infos;
        public ByteString attach_data;

        public Builder() {
            this.goods_order_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * Rejects lists holding null elements, then keeps the given list itself; the copy is only
         * made when build() constructs the message.
         */
        public Builder goods_order_infos(List<GoodsOrderInfoV2> goods_order_infos) {
            Internal.checkElementsNotNull(goods_order_infos);
            this.goods_order_infos = goods_order_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserGetBlockChainGoodsOrderListAns build() {
            // A missing result_code makes build() throw instead of producing a message; the
            // decoder reaches this when the input has no tag 1.
            if(this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWUserGetBlockChainGoodsOrderListAns(this.result_code, this.result_string, this.goods_order_infos, this.attach_data, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_SWUserGetBlockChainGoodsOrderListAns extends ProtoAdapter<SWUserGetBlockChainGoodsOrderListAns> {
        ProtoAdapter_SWUserGetBlockChainGoodsOrderListAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetBlockChainGoodsOrderListAns.class);
        }

        /**
         * Must agree with encode byte for byte: each optional field counts only when non-null, the
         * repeated list adds one keyed entry per element, and the unknown-field bytes are added as
         * stored.
         */
        public int encodedSize(SWUserGetBlockChainGoodsOrderListAns value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + GoodsOrderInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_order_infos) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, then the stored unknown-field bytes verbatim at
         * the end.
         */
        public void encode(ProtoWriter writer, SWUserGetBlockChainGoodsOrderListAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if(value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.goods_order_infos != null) {
                GoodsOrderInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_order_infos);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWUserGetBlockChainGoodsOrderListAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // beginMessage marks where this message's bytes end; nextTag returns -1 once that
            // point is reached, and endMessage must be called with the same token before
            // returning.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a scalar tag appears more than once, each occurrence calls the setter
                        // again, so the last value read wins.
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.goods_order_infos.add(GoodsOrderInfoV2.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // saved on the Builder, so they survive into the built message.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy in which each list element is passed through GoodsOrderInfoV2's redaction
         * and unknown fields are dropped; result_code, result_string and attach_data are kept, so
         * build() does not fail here.
         */
        public SWUserGetBlockChainGoodsOrderListAns redact(SWUserGetBlockChainGoodsOrderListAns value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.goods_order_infos, GoodsOrderInfoV2.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
