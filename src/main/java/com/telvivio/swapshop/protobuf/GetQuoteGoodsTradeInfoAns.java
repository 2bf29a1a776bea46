/*
 * Immutable Wire protobuf message for a response holding a numeric result code, a result text, one
 * nested GoodsOrderInfoV2 and an opaque byte payload, plus any fields it does not recognise.
 * Callers either fill a Builder and call build, or decode bytes through ADAPTER, which feeds the
 * same Builder. Encoding writes the four known tags and then the raw unknown-field bytes, so a
 * decode-then-encode round trip keeps tags this class does not know. newBuilder turns an instance
 * back into a Builder for edits.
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

//报价商品交易信息
public final class GetQuoteGoodsTradeInfoAns extends Message<GetQuoteGoodsTradeInfoAns, GetQuoteGoodsTradeInfoAns.Builder> {
    /**
     * Single shared codec. It is handed to the superclass constructor, so encoding an instance
     * goes through ProtoAdapter_GetQuoteGoodsTradeInfoAns.
     */
    public static final ProtoAdapter<GetQuoteGoodsTradeInfoAns> ADAPTER = new ProtoAdapter_GetQuoteGoodsTradeInfoAns();
    /**
     * Nothing in this class applies these defaults: build and decode leave any absent field null,
     * so readers must treat null as the proto default themselves.
     */
    public static final String DEFAULT_RESULT_STRING = "";
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Declared UINT32 but stored in a signed Integer, so unsigned values above 2147483647 read
     * back negative; for example, 4294967295 arrives as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer result_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfoV2#ADAPTER",
            tag = 3
    )
    public final GoodsOrderInfoV2 goods_order_info;
    /**
     * Field number 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 takes two
     * varint bytes, while tags 1 to 3 fit in one.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Used for newly made messages: it passes ByteString.EMPTY, so the message carries no unknown
     * fields.
     */
    public GetQuoteGoodsTradeInfoAns(Integer result_code, String result_string, GoodsOrderInfoV2 goods_order_info, ByteString attach_data) {
        this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
    }

    public GetQuoteGoodsTradeInfoAns(Integer result_code, String result_string, GoodsOrderInfoV2 goods_order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_order_info = goods_order_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies references one to one, so the nested GoodsOrderInfoV2 object is shared with this
     * message rather than copied.
     */
    public GetQuoteGoodsTradeInfoAns.Builder newBuilder() {
        GetQuoteGoodsTradeInfoAns.Builder builder = new GetQuoteGoodsTradeInfoAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.goods_order_info = this.goods_order_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetQuoteGoodsTradeInfoAns)) {
            return false;
        } else {
            GetQuoteGoodsTradeInfoAns o = (GetQuoteGoodsTradeInfoAns)other;
            // Unknown fields count toward equality, so two messages with identical known fields
            // differ if only one was decoded with extra tags.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.goods_order_info, o.goods_order_info) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on every call. Each step multiplies by
        // 37, which makes field order matter, and a null field adds 0.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.goods_order_info != null ? this.goods_order_info.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.goods_order_info != null) {
            builder.append(", goods_order_info=").append(this.goods_order_info);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Every present field was appended with a leading ", ", and replace swaps that first
        // separator for the class name. With all fields null the buffer is empty, and the result
        // is GetQuoteGoodsTradeInfoAns{}.
        return builder.replace(0, 2, "GetQuoteGoodsTradeInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetQuoteGoodsTradeInfoAns, GetQuoteGoodsTradeInfoAns.Builder> {
        public Integer result_code;
        public String result_string;
        public GoodsOrderInfoV2 goods_order_info;
        public ByteString attach_data;

        public Builder() {
        }

        public GetQuoteGoodsTradeInfoAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public GetQuoteGoodsTradeInfoAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public GetQuoteGoodsTradeInfoAns.Builder goods_order_info(GoodsOrderInfoV2 goods_order_info) {
            this.goods_order_info = goods_order_info;
            return this;
        }

        public GetQuoteGoodsTradeInfoAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Does no validation, so any field may be null. Unknown fields collected by
         * addUnknownField or addUnknownFields are joined into a single ByteString here.
         */
        public GetQuoteGoodsTradeInfoAns build() {
            return new GetQuoteGoodsTradeInfoAns(this.result_code, this.result_string, this.goods_order_info, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetQuoteGoodsTradeInfoAns extends ProtoAdapter<GetQuoteGoodsTradeInfoAns> {
        ProtoAdapter_GetQuoteGoodsTradeInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, GetQuoteGoodsTradeInfoAns.class);
        }

        /**
         * Must equal exactly what encode writes, using the same null checks, because a length
         * prefix for this message as a nested field is based on it. Example: result_code 300 alone
         * costs 1 key byte plus 2 varint bytes, which makes 3.
         */
        public int encodedSize(GetQuoteGoodsTradeInfoAns value) {
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + (value.goods_order_info != null ? GoodsOrderInfoV2.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        /**
         * Writes tags in ascending order and skips null fields, so an unset field and one never
         * sent decode alike.
         */
        public void encode(ProtoWriter writer, GetQuoteGoodsTradeInfoAns value) throws IOException {
            if (value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }

            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.goods_order_info != null) {
                GoodsOrderInfoV2.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields are written last, as the raw bytes captured by decode, so their
            // original tags and encodings survive.
            writer.writeBytes(value.unknownFields());
        }

        public GetQuoteGoodsTradeInfoAns decode(ProtoReader reader) throws IOException {
            GetQuoteGoodsTradeInfoAns.Builder builder = new GetQuoteGoodsTradeInfoAns.Builder();
            // The token must go back to endMessage so the reader can restore the enclosing limit
            // when this message is nested.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and only then is the
                // builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag appears more than once, the setter overwrites the earlier value, so the
                // last occurrence wins, including for the nested message.
                switch(tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.goods_order_info(GoodsOrderInfoV2.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Other tags are kept, not dropped: the reader peeks the wire encoding,
                        // reads the raw value with the matching adapter and stores it for encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetQuoteGoodsTradeInfoAns redact(GetQuoteGoodsTradeInfoAns value) {
            GetQuoteGoodsTradeInfoAns.Builder builder = value.newBuilder();
            // The nested order info is passed through its own adapter's redact. result_code,
            // result_string and attach_data are kept unchanged, and unknown fields are removed
            // next.
            if (builder.goods_order_info != null) {
                builder.goods_order_info = GoodsOrderInfoV2.ADAPTER.redact(builder.goods_order_info);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
