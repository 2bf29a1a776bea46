/*
 * Carries the reply to a goods-detail query as a Wire protobuf message. It has a required unsigned
 * result code, an optional error text, an optional nested GoodsInfo and opaque bytes on tag 32.
 * Instances are immutable: newBuilder() copies every field and the kept unknown bytes into a
 * Builder, and build() refuses a missing result code. The nested adapter writes fields in tag
 * order, then appends unrecognized bytes read earlier so they survive a round trip. It decodes by
 * feeding each tag into a Builder, so parsed input passes the same required check.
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

public final class SWGetGoodsDetailAnsV2 extends Message<SWGetGoodsDetailAnsV2, SWGetGoodsDetailAnsV2.Builder> {
    /**
     * Declared before the constructors run because each instance passes ADAPTER to the Message
     * base.
     */
    public static final ProtoAdapter<SWGetGoodsDetailAnsV2> ADAPTER = new ProtoAdapter_SWGetGoodsDetailAnsV2();

    private static final long serialVersionUID = 0L;

    /**
     * decode leaves absent fields null rather than filling in these defaults.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 错误码--跟业务相关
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
     * Optional nested message; it stays null when tag 3 was not in the input.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER"
    )
    public final GoodsInfo goods_info;

    /**
     * 透传业务二进制数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetGoodsDetailAnsV2(Integer result_code, String result_string, GoodsInfo goods_info, ByteString attach_data) {
        this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Accepts the raw bytes of unrecognized fields so a decoded reply can be re-encoded without
     * losing them; unlike Builder.build(), it does no required-field check.
     */
    public SWGetGoodsDetailAnsV2(Integer result_code, String result_string, GoodsInfo goods_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_info = goods_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.goods_info = goods_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetGoodsDetailAnsV2)) return false;
        SWGetGoodsDetailAnsV2 o = (SWGetGoodsDetailAnsV2) other;
        // Unknown fields take part, so two replies with equal known fields but different
        // unrecognized bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(goods_info, o.goods_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the base class's hashCode field, where 0 means not yet computed; a message
        // whose hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (goods_info != null ? goods_info.hashCode() : 0);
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
        if (goods_info != null) builder.append(", goods_info=").append(goods_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix. result_code=5 alone gives
        // SWGetGoodsDetailAnsV2{result_code=5}, and with nothing set the replace still works on
        // the empty buffer and yields SWGetGoodsDetailAnsV2{}.
        return builder.replace(0, 2, "SWGetGoodsDetailAnsV2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetGoodsDetailAnsV2, Builder> {
        public Integer result_code;

        public String result_string;

        public GoodsInfo goods_info;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 错误码--跟业务相关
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

        public Builder goods_info(GoodsInfo goods_info) {
            this.goods_info = goods_info;
            return this;
        }

        /**
         * 透传业务二进制数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetGoodsDetailAnsV2 build() {
            // Tag 1 is REQUIRED, so any builder fails here instead of producing a reply without a
            // code, including one filled by decode from input that lacked tag 1.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetGoodsDetailAnsV2(result_code, result_string, goods_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetGoodsDetailAnsV2 extends ProtoAdapter<SWGetGoodsDetailAnsV2> {
        ProtoAdapter_SWGetGoodsDetailAnsV2() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsDetailAnsV2.class);
        }

        @Override
        public int encodedSize(SWGetGoodsDetailAnsV2 value) {
            // Mirrors encode term by term so the length prefix of an enclosing message matches the
            // bytes written. For result_code=5 and nothing else the size is 2: one key byte and
            // one varint byte. Tag 32 always costs a two-byte key because its key value, 32
            // shifted left by 3 plus the wire type, exceeds 127.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.goods_info != null ? GoodsInfo.ADAPTER.encodedSizeWithTag(3, value.goods_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetGoodsDetailAnsV2 value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.goods_info != null) {
                GoodsInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Re-emits the fields this class did not recognize, after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetGoodsDetailAnsV2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites
            // the earlier value through the setter, so the last occurrence wins, goods_info
            // included.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.goods_info(GoodsInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Reads the wire type first so the unknown value is consumed with the
                        // matching raw adapter and stored under its tag.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Pairs with beginMessage; build afterwards throws if tag 1 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetGoodsDetailAnsV2 redact(SWGetGoodsDetailAnsV2 value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted recursively; result_code, result_string and
            // attach_data are kept as they are, while unknown fields are dropped.
            if (builder.goods_info != null) builder.goods_info = GoodsInfo.ADAPTER.redact(builder.goods_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
