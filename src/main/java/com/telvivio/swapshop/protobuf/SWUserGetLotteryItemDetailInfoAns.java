/*
 * Holds the answer message for a lottery item detail query and converts it to and from protobuf
 * bytes with the Wire runtime. A result code, result text, one nested LotteryItemInfo and an
 * opaque attachment sit in public final fields, and each is null when not set. Callers make
 * instances through Builder or the constructors. ADAPTER encodes the known fields followed by the
 * preserved unknown bytes, and decodes each tag through the Builder setters before calling
 * build(). Unknown fields count in equals and hashCode.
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

public final class SWUserGetLotteryItemDetailInfoAns extends Message<SWUserGetLotteryItemDetailInfoAns, SWUserGetLotteryItemDetailInfoAns.Builder> {
    /**
     * Shared codec for this type: super(ADAPTER, ...) stores it, and any message embedding this
     * one refers to it.
     */
    public static final ProtoAdapter<SWUserGetLotteryItemDetailInfoAns> ADAPTER = new ProtoAdapter_SWUserGetLotteryItemDetailInfoAns();

    /**
     * Neither the constructors nor decode apply these defaults; a field absent from the input
     * stays null, so readers must substitute them themselves.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * uint32 on the wire is held in a Java Integer, so a sent value above 2147483647 reads back as
     * a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Despite the plural name this is a single nested message, not a repeated field; if tag 3
     * appears twice in the input, the later one replaces the earlier during decode.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.LotteryItemInfo#ADAPTER"
    )
    public final LotteryItemInfo lottery_item_infos;

    /**
     * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which takes two varint bytes, while tags 1
     * to 15 fit in one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public SWUserGetLotteryItemDetailInfoAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_infos, ByteString attach_data) {
        this(result_code, result_string, lottery_item_infos, attach_data, ByteString.EMPTY);
    }

    public SWUserGetLotteryItemDetailInfoAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_infos, ByteString attach_data, ByteString unknownFields) {
        // The base class keeps the adapter and the raw unknown bytes, which unknownFields(),
        // serialization and equals rely on.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.lottery_item_infos = lottery_item_infos;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field by reference, unknown fields included, so calling build() on an unchanged
     * builder yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.lottery_item_infos = this.lottery_item_infos;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWUserGetLotteryItemDetailInfoAns)) {
            return false;
        } else {
            SWUserGetLotteryItemDetailInfoAns o = (SWUserGetLotteryItemDetailInfoAns)other;
            // Unknown fields are compared too, so two messages with the same known values but
            // different unrecognized tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.lottery_item_infos, o.lottery_item_infos) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the Message base field and 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on every call; caching holds only because the
        // fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.lottery_item_infos != null ? this.lottery_item_infos.hashCode() : 0);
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

        if (this.lottery_item_infos != null) {
            builder.append(", lottery_item_infos=").append(this.lottery_item_infos);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Each part begins with ", ", so replacing the first two characters swaps that separator
        // for the class name; if all fields are null the builder is empty, replace clamps the
        // range, and the result is "SWUserGetLotteryItemDetailInfoAns{}".
        return builder.replace(0, 2, "SWUserGetLotteryItemDetailInfoAns{").append('}').toString();
    }

    /**
     * Setters return this for chaining; build() performs no checks, so any field left unset
     * becomes null.
     */
    public static final class Builder extends Message.Builder<SWUserGetLotteryItemDetailInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public LotteryItemInfo lottery_item_infos;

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

        public Builder lottery_item_infos(LotteryItemInfo lottery_item_infos) {
            this.lottery_item_infos = lottery_item_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserGetLotteryItemDetailInfoAns build() {
            return new SWUserGetLotteryItemDetailInfoAns(this.result_code, this.result_string, this.lottery_item_infos, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetLotteryItemDetailInfoAns extends ProtoAdapter<SWUserGetLotteryItemDetailInfoAns> {
        ProtoAdapter_SWUserGetLotteryItemDetailInfoAns() {
            // LENGTH_DELIMITED because, when embedded in another message, this one is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLotteryItemDetailInfoAns.class);
        }

        public int encodedSize(SWUserGetLotteryItemDetailInfoAns value) {
            // Must agree exactly with encode: each non-null field adds its key plus payload, and
            // unknown bytes add their stored size; for example, result_code 5 alone costs 1 key
            // byte plus 1 varint byte, giving 2.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + (value.lottery_item_infos != null ? LotteryItemInfo.ADAPTER.encodedSizeWithTag(3, value.lottery_item_infos) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserGetLotteryItemDetailInfoAns value) throws IOException {
            if (value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }

            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.lottery_item_infos != null) {
                LotteryItemInfo.ADAPTER.encodeWithTag(writer, 3, value.lottery_item_infos);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields always go last, after the known tags, whatever their position in the
            // original input.
            writer.writeBytes(value.unknownFields());
        }

        public SWUserGetLotteryItemDetailInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage once nextTag reports the end of this
            // message.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag;
                    // nextTag returns -1 at the end of this message's bytes, and only then is the
                    // message built.
                    if ((tag = reader.nextTag()) == -1) {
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
                            builder.lottery_item_infos(LotteryItemInfo.ADAPTER.decode(reader));
                            break;
                        case 32:
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        // An unrecognized tag is read by its wire encoding and kept, so
                        // re-encoding this message keeps it.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * Produces a copy for logging: the nested item is redacted by its own adapter and unknown
         * fields are dropped, while the code, text and attachment are copied unchanged.
         */
        public SWUserGetLotteryItemDetailInfoAns redact(SWUserGetLotteryItemDetailInfoAns value) {
            Builder builder = value.newBuilder();
            if (builder.lottery_item_infos != null) {
                builder.lottery_item_infos = LotteryItemInfo.ADAPTER.redact(builder.lottery_item_infos);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
