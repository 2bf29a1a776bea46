/*
 * Holds the answer to a request for more of a user's published goods: a required unsigned result
 * code, optional result text, a list of GoodsSimpleInfo entries and opaque attached bytes, all
 * fixed once built. Builder.build() and ADAPTER.decode both end in the five-argument constructor
 * through build(), so both paths share the check that result_code is present. ADAPTER.encode
 * writes tags 1, 2, 3 and 32 in that order, then any unknown fields kept from decoding, and
 * encodedSize must count the same bytes.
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

public final class SWGetUserMorePublicGoodsSimpleInfoAns extends Message<SWGetUserMorePublicGoodsSimpleInfoAns, SWGetUserMorePublicGoodsSimpleInfoAns.Builder> {
    /**
     * Single shared codec for this message, used to size, write, read and redact it.
     */
    public static final ProtoAdapter<SWGetUserMorePublicGoodsSimpleInfoAns> ADAPTER = new ProtoAdapter_SWGetUserMorePublicGoodsSimpleInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only published; nothing here applies them, so a field absent on the wire
     * stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required: build() refuses a null value. UINT32 maps to a Java Integer, so a wire value above
     * 2147483647 reads back negative, for example 4294967295 as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 错误描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 商品列表
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsSimpleInfo> goods_simple_infos;

    /**
     * 附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetUserMorePublicGoodsSimpleInfoAns(Integer result_code, String result_string, List<GoodsSimpleInfo> goods_simple_infos, ByteString attach_data) {
        this(result_code, result_string, goods_simple_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetUserMorePublicGoodsSimpleInfoAns(Integer result_code, String result_string, List<GoodsSimpleInfo> goods_simple_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Internal.immutableCopyOf stores the list in unmodifiable form, so the message's list
        // cannot be changed through this field.
        this.goods_simple_infos = Internal.immutableCopyOf("goods_simple_infos", goods_simple_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Internal.copyOf gives the Builder a mutable list that add() can grow. Unknown fields are
        // carried over so a rebuilt message re-encodes them.
        builder.goods_simple_infos = Internal.copyOf("goods_simple_infos", goods_simple_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetUserMorePublicGoodsSimpleInfoAns)) return false;
        SWGetUserMorePublicGoodsSimpleInfoAns o = (SWGetUserMorePublicGoodsSimpleInfoAns) other;
        // Unknown fields must match too, so two answers with the same declared fields but
        // different extra wire fields are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(goods_simple_infos, o.goods_simple_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A value of 0 in the inherited hashCode field means not yet computed. The result is
        // cached there, which holds because every field is final, and a hash that is truly 0 is
        // just recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (goods_simple_infos != null ? goods_simple_infos.hashCode() : 1);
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
        if (goods_simple_infos != null) builder.append(", goods_simple_infos=").append(goods_simple_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field was appended with a leading ", ". replace(0, 2, ...) turns the first
        // of these into the class prefix, so result_code=0 alone gives
        // SWGetUserMorePublicGoodsSimpleInfoAns{result_code=0}.
        return builder.replace(0, 2, "SWGetUserMorePublicGoodsSimpleInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetUserMorePublicGoodsSimpleInfoAns extends ProtoAdapter<SWGetUserMorePublicGoodsSimpleInfoAns> {
        ProtoAdapter_SWGetUserMorePublicGoodsSimpleInfoAns() {
            // When nested in another message, this one is written as a byte length followed by its
            // fields.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetUserMorePublicGoodsSimpleInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetUserMorePublicGoodsSimpleInfoAns value) {
            int size = value.unknownFields().size();
            // The required code is sized with no null check, as in encode.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
            if(value.result_string != null)
            {
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
            }
            // Adds one tag-3 record per list element, each with its own length prefix; an empty
            // list adds 0 bytes.
            size += GoodsSimpleInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_simple_infos);
            if(value.attach_data != null)
            {
                // Tag 32 costs a two-byte key, since (32 << 3) | 2 = 258 needs two varint bytes,
                // while tags 1 to 15 fit in one.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
            }
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SWGetUserMorePublicGoodsSimpleInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if(value.result_string != null)
            {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if(value.goods_simple_infos != null)
            {
                GoodsSimpleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_simple_infos);
            }
            if(value.attach_data != null)
            {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown fields go last; their bytes are the starting value in encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetUserMorePublicGoodsSimpleInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. beginMessage and endMessage
            // bracket the loop so a nested message stops at its own length.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 record appends one entry, so entries keep wire order. For the
                    // single-value tags, a later occurrence overwrites an earlier one.
                    case 3: builder.goods_simple_infos.add(GoodsSimpleInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unknown tags are read with the raw adapter for their wire type and kept in
                    // the Builder, so re-encoding keeps them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if no tag-1 field was read, so input without a result code fails
            // here.
            return builder.build();
        }

        @Override
        public SWGetUserMorePublicGoodsSimpleInfoAns redact(SWGetUserMorePublicGoodsSimpleInfoAns value) {
            Builder builder = value.newBuilder();
            // Each GoodsSimpleInfo entry is redacted by its own adapter and unknown fields are
            // dropped. result_code, result_string and attach_data pass through unchanged.
            Internal.redactElements(builder.goods_simple_infos, GoodsSimpleInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetUserMorePublicGoodsSimpleInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<GoodsSimpleInfo> goods_simple_infos;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty rather than null, so decode can add() to it directly and an
            // unset list builds as empty.
            goods_simple_infos = Internal.newMutableList();
        }

        /**
         * 结果代码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误描述
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 商品列表
         */
        public Builder goods_simple_infos(List<GoodsSimpleInfo> goods_simple_infos) {
            // Rejects a list that holds null elements. The list is then kept as passed until
            // build() hands it to the constructor.
            Internal.checkElementsNotNull(goods_simple_infos);
            this.goods_simple_infos = goods_simple_infos;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetUserMorePublicGoodsSimpleInfoAns build() {
            if (result_code == null) {
                // Only result_code is checked; every other field may stay null. The exception
                // names the absent field.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetUserMorePublicGoodsSimpleInfoAns(result_code, result_string, goods_simple_infos, attach_data, buildUnknownFields());
        }
    }
}
