/*
 * Defines an immutable Wire protobuf message holding a search keyword string (tag 1), a repeated
 * list of unsigned 32-bit ids (tag 2) and an opaque byte payload (tag 32). The nested adapter
 * decodes by filling a Builder field by field and calling build(). It encodes the same fields in
 * the same order as encodedSize measures them, then appends any unknown-field bytes kept from
 * decoding, so a decode-and-re-encode round trip keeps tags this type does not define. newBuilder
 * and redact turn a message back into a Builder.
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

/**
 * 搜索商品
 */
public final class SWSearchGoodsReq extends Message<SWSearchGoodsReq, SWSearchGoodsReq.Builder> {
    public static final ProtoAdapter<SWSearchGoodsReq> ADAPTER = new ProtoAdapter_SWSearchGoodsReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither build() nor the constructors apply these defaults, so a field left unset stays null
     * and is skipped when encoding.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    public static final String DEFAULT_SEARCH_KEYWORD = "";

    /**
     * 搜索词
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String search_keyword;

    /**
     * 已经获取到的商品goods_id列表
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Integer> has_get_goods_id;

    /**
     * 附加数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWSearchGoodsReq(String search_keyword, List<Integer> has_get_goods_id, ByteString attach_data) {
        this(search_keyword, has_get_goods_id, attach_data, ByteString.EMPTY);
    }

    public SWSearchGoodsReq(String search_keyword, List<Integer> has_get_goods_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.search_keyword = search_keyword;
        this.has_get_goods_id = Internal.immutableCopyOf("has_get_goods_id", has_get_goods_id);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.search_keyword = search_keyword;
        builder.has_get_goods_id = Internal.copyOf("has_get_goods_id", has_get_goods_id);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWSearchGoodsReq)) return false;
        SWSearchGoodsReq o = (SWSearchGoodsReq) other;
        // Retained unknown fields count toward equality, so two messages with equal known fields
        // but different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(search_keyword, o.search_keyword)
                && Internal.equals(has_get_goods_id, o.has_get_goods_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is a cache in which 0 means not yet computed, so a message
        // whose hash really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (search_keyword != null ? search_keyword.hashCode() : 0);
            result = result * 37 + (has_get_goods_id != null ? has_get_goods_id.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (search_keyword != null) builder.append(", search_keyword=").append(search_keyword);
        if (has_get_goods_id != null) builder.append(", has_get_goods_id=").append(has_get_goods_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) overwrites
        // the first separator with the class prefix. For keyword "shoe", ids [3, 7] and a null
        // attach_data, this gives SWSearchGoodsReq{search_keyword=shoe, has_get_goods_id=[3, 7]}.
        return builder.replace(0, 2, "SWSearchGoodsReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWSearchGoodsReq extends ProtoAdapter<SWSearchGoodsReq> {
        ProtoAdapter_SWSearchGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWSearchGoodsReq.class);
        }

        @Override
        public int encodedSize(SWSearchGoodsReq value) {
            // The result must equal what encode writes. Tags 1 and 2 take a one-byte key, but tag
            // 32 needs two bytes, because (32 << 3) | 2 = 258 is larger than one varint byte can
            // hold. The list is sized as one tag-2 entry per element.
            return (value.search_keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.search_keyword) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.has_get_goods_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWSearchGoodsReq value) throws IOException {
            if (value.search_keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.search_keyword);
            // Ids are written unpacked, each with its own tag-2 key, which matches decode's case 2
            // adding them back one at a time.
            if (value.has_get_goods_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.has_get_goods_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWSearchGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 or 32 overwrites the
            // earlier value in the builder, while tag 2 appends to the list that the Builder
            // constructor created.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.search_keyword(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.has_get_goods_id.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and kept as
                    // an unknown field, so encode writes it back out.
                    default: {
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
        public SWSearchGoodsReq redact(SWSearchGoodsReq value) {
            // None of this type's fields is marked redacted, so redaction only drops the retained
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWSearchGoodsReq, Builder> {
        public String search_keyword;

        public List<Integer> has_get_goods_id;

        public ByteString attach_data;

        public Builder() {
            // Decode calls add on this list directly, so it must exist before the first tag-2
            // entry arrives.
            has_get_goods_id = Internal.newMutableList();
        }

        /**
         * 搜索词
         */
        public Builder search_keyword(String search_keyword) {
            this.search_keyword = search_keyword;
            return this;
        }

        /**
         * 已经获取到的商品goods_id列表
         */
        public Builder has_get_goods_id(List<Integer> has_get_goods_id) {
            // Rejects lists with null elements, then stores the caller's list object itself, so
            // later edits to it before build() reach the built message.
            Internal.checkElementsNotNull(has_get_goods_id);
            this.has_get_goods_id = has_get_goods_id;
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
        public SWSearchGoodsReq build() {
            return new SWSearchGoodsReq(search_keyword, has_get_goods_id, attach_data, super.buildUnknownFields());
        }
    }
}
