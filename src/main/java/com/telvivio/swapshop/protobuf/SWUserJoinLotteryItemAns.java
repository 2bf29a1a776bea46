/*
 * Defines an immutable protobuf response message with four optional fields: a result code, result
 * text, a nested LotteryItemInfo and opaque attach_data. It also keeps the raw bytes of any fields
 * it does not recognise. The private adapter writes each non-null field with its tag, sums the
 * same sizes in encodedSize, and on decode reads tags into a Builder until the message ends.
 * Builder builds instances, and newBuilder copies a message back into a Builder so one field can
 * be changed without touching the original.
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

public final class SWUserJoinLotteryItemAns extends Message<SWUserJoinLotteryItemAns, SWUserJoinLotteryItemAns.Builder> {
    public static final ProtoAdapter<SWUserJoinLotteryItemAns> ADAPTER = new ProtoAdapter_SWUserJoinLotteryItemAns();
    /**
     * Absent fields stay null after decode or build; these defaults are not substituted
     * automatically.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Unsigned on the wire but stored in a signed Integer, so values past 2147483647 appear
     * negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer result_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string;
    @WireField(adapter = "com.telvivio.swapshop.protobuf.LotteryItemInfo#ADAPTER", tag = 3)
    public final LotteryItemInfo lottery_item_info;
    /**
     * Field 32 needs a two-byte key, because (32 << 3) | 2 = 258 does not fit in one 7-bit varint
     * group.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public SWUserJoinLotteryItemAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_info, ByteString attach_data) {
        this(result_code, result_string, lottery_item_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Unknown bytes are handed to Message so that encode re-emits them and equals and hashCode
     * take them into account.
     */
    public SWUserJoinLotteryItemAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.lottery_item_info = lottery_item_info;
        this.attach_data = attach_data;
    }

    /**
     * A shallow copy: the builder points at the same lottery_item_info instance, and unknown
     * fields are carried along so they survive a rebuild.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.lottery_item_info = this.lottery_item_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWUserJoinLotteryItemAns)) {
            return false;
        }
        SWUserJoinLotteryItemAns o = (SWUserJoinLotteryItemAns) other;
        // Messages equal in every known field still differ if their unknown bytes differ; nulls
        // compare equal through Internal.equals.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.lottery_item_info, o.lottery_item_info) && Internal.equals(this.attach_data, o.attach_data);
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means "unset"; a true hash of 0 is
        // therefore recomputed each time, and null fields contribute 0 between the multiplies by
        // 37.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = (((((((unknownFields().hashCode() * 37) + (this.result_code != null ? this.result_code.hashCode() : 0)) * 37) + (this.result_string != null ? this.result_string.hashCode() : 0)) * 37) + (this.lottery_item_info != null ? this.lottery_item_info.hashCode() : 0)) * 37) + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            super.hashCode = hashCode;
        }
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }
        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }
        if (this.lottery_item_info != null) {
            builder.append(", lottery_item_info=").append(this.lottery_item_info);
        }
        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }
        // The first ", " separator is replaced by the class name and brace; when every field is
        // null the result is "SWUserJoinLotteryItemAns{}".
        return builder.replace(0, 2, "SWUserJoinLotteryItemAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserJoinLotteryItemAns extends ProtoAdapter<SWUserJoinLotteryItemAns> {
        ProtoAdapter_SWUserJoinLotteryItemAns() {
            // Declared LENGTH_DELIMITED, so when this message is nested it is written as a byte
            // length followed by the encoded fields.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserJoinLotteryItemAns.class);
        }

        public int encodedSize(SWUserJoinLotteryItemAns value) {
            int i = 0;
            // Has to match encode exactly, since enclosing messages use it for the length prefix;
            // for example, result_string "ok" alone costs a 1-byte key, a 1-byte length and 2
            // bytes, so 4.
            int encodedSizeWithTag = value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0;
            if (value.result_string != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
            }
            return (((i + encodedSizeWithTag) + (value.lottery_item_info != null ? LotteryItemInfo.ADAPTER.encodedSizeWithTag(3, value.lottery_item_info) : 0)) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserJoinLotteryItemAns value) throws IOException {
            if (value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.lottery_item_info != null) {
                LotteryItemInfo.ADAPTER.encodeWithTag(writer, 3, value.lottery_item_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown bytes follow all known fields, so their tag order against known tags is not
            // preserved.
            writer.writeBytes(value.unknownFields());
        }

        public SWUserJoinLotteryItemAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this read to one message's length; nextTag returns -1 when that
            // length is exhausted, and endMessage then needs the same token.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.result_code(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.result_string(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            // A second tag 3 replaces the earlier lottery_item_info instead of
                            // merging it, as every setter simply overwrites.
                            builder.lottery_item_info(LotteryItemInfo.ADAPTER.decode(reader));
                            break;
                        case 32:
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are kept as raw values read with their peeked wire
                            // encoding, so a later encode writes them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Only the nested lottery_item_info is passed through redaction; scalar fields and
         * attach_data stay as they are, and unknown fields are stripped.
         */
        public SWUserJoinLotteryItemAns redact(SWUserJoinLotteryItemAns value) {
            Builder builder = value.newBuilder();
            if (builder.lottery_item_info != null) {
                builder.lottery_item_info = LotteryItemInfo.ADAPTER.redact(builder.lottery_item_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields with no checks; redact assigns one directly, and build accepts any mix
     * of nulls.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserJoinLotteryItemAns, Builder> {
        public ByteString attach_data;
        public LotteryItemInfo lottery_item_info;
        public Integer result_code;
        public String result_string;

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder lottery_item_info(LotteryItemInfo lottery_item_info) {
            this.lottery_item_info = lottery_item_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserJoinLotteryItemAns build() {
            // buildUnknownFields returns whatever unknown fields were added, such as those kept by
            // decode or copied by newBuilder.
            return new SWUserJoinLotteryItemAns(this.result_code, this.result_string, this.lottery_item_info, this.attach_data, buildUnknownFields());
        }
    }
}
