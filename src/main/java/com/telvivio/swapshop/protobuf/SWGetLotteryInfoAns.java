/*
 * Holds a reply with an unsigned result code, a result text, an optional nested LotteryInfo, a
 * list of HorseRaceLampPrizeItemInfo entries and an opaque byte payload, and converts it to and
 * from protobuf bytes through ADAPTER. The two nested types are sized, written, read and redacted
 * by their own ADAPTER, so this adapter only frames them under tags 3 and 4. A message is
 * immutable: newBuilder() copies it into a Builder and build() makes a new message, and both
 * decode and redact follow that path. Unrecognised tags survive decoding as unknown fields and are
 * written back after the known fields.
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

public final class SWGetLotteryInfoAns extends Message<SWGetLotteryInfoAns, SWGetLotteryInfoAns.Builder> {
    public static final ProtoAdapter<SWGetLotteryInfoAns> ADAPTER = new ProtoAdapter_SWGetLotteryInfoAns();

    /**
     * The constructors and Builder never substitute these defaults; an unset field stays null, is
     * skipped by encode and is left out of toString.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * 错误码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer result_code;
    /**
     * 错误信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    /**
     * Written as a length-delimited nested message under tag 3; a null value is left off the wire.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.LotteryInfo#ADAPTER",
            tag = 3
    )
    public final LotteryInfo lottery_info;
    /**
     * Each element is a separate tag-4 entry holding one nested message, and decode appends them
     * in wire order.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.HorseRaceLampPrizeItemInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<HorseRaceLampPrizeItemInfo> horse_race_lamp_prize_item_infos;
    /**
     * 透传数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;
    public SWGetLotteryInfoAns(Integer result_code, String result_string, LotteryInfo lottery_info, List<HorseRaceLampPrizeItemInfo> horse_race_lamp_prize_item_infos, ByteString attach_data) {
        this(result_code, result_string, lottery_info, horse_race_lamp_prize_item_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetLotteryInfoAns(Integer result_code, String result_string, LotteryInfo lottery_info, List<HorseRaceLampPrizeItemInfo> horse_race_lamp_prize_item_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.lottery_info = lottery_info;
        // The message keeps its own immutable copy, so the caller's list can change later without
        // affecting it.
        this.horse_race_lamp_prize_item_infos = Internal.immutableCopyOf("horse_race_lamp_prize_item_infos", horse_race_lamp_prize_item_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.lottery_info = lottery_info;
        // The Builder gets its own copy of the list so that redact can replace elements without
        // touching this message.
        builder.horse_race_lamp_prize_item_infos = Internal.copyOf("horse_race_lamp_prize_item_infos", horse_race_lamp_prize_item_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetLotteryInfoAns)) return false;
        SWGetLotteryInfoAns o = (SWGetLotteryInfoAns)other;
        // Unknown fields count toward equality, so two replies with the same known fields but
        // different unknown tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(lottery_info, o.lottery_info)
                && Internal.equals(horse_race_lamp_prize_item_infos, o.horse_race_lamp_prize_item_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode cache, with 0 meaning not yet computed. The field order
        // matches equals, so equal messages hash alike.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (lottery_info != null ? lottery_info.hashCode() : 0);
            result = result * 37 + (horse_race_lamp_prize_item_infos != null ? horse_race_lamp_prize_item_infos.hashCode() : 1);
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
        if (lottery_info != null) builder.append(", lottery_info=").append(lottery_info);
        // Unlike the other fields, the list is tested for emptiness, so an empty list is left out
        // of the text. With result_code 0 and result_string "ok", the output is
        // "SWGetLotteryInfoAns{result_code=0, result_string=ok}".
        if (!horse_race_lamp_prize_item_infos.isEmpty()) builder.append(", horse_race_lamp_prize_item_infos=").append(horse_race_lamp_prize_item_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWGetLotteryInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetLotteryInfoAns extends ProtoAdapter<SWGetLotteryInfoAns> {
        ProtoAdapter_SWGetLotteryInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetLotteryInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetLotteryInfoAns value) {
            // This must equal what encode writes. For example, result_code 0 takes 1 + 1 = 2 bytes
            // and result_string "ok" takes key, length and text, 1 + 1 + 2 = 4 bytes. The nested
            // terms come from the nested adapters, and an empty list adds 0.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.lottery_info != null ? LotteryInfo.ADAPTER.encodedSizeWithTag(3, value.lottery_info) : 0)
                    + HorseRaceLampPrizeItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.horse_race_lamp_prize_item_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetLotteryInfoAns value) throws IOException {
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            // The nested message is written with its own adapter under tag 3, as a length prefix
            // followed by its bytes.
            if (value.lottery_info != null) LotteryInfo.ADAPTER.encodeWithTag(writer, 3, value.lottery_info);
            if (value.horse_race_lamp_prize_item_infos != null) HorseRaceLampPrizeItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.horse_race_lamp_prize_item_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetLotteryInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads tags until nextTag returns -1 at the end of this message; tags nested
            // inside tags 3 and 4 are consumed by the nested adapters.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        // A second tag 3 replaces the earlier nested message rather than merging
                        // into it.
                        builder.lottery_info(LotteryInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 4: {
                        // One element is appended for each tag-4 entry; this relies on the Builder
                        // constructor having made the list mutable.
                        builder.horse_race_lamp_prize_item_infos.add(HorseRaceLampPrizeItemInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    default: {
                        // An unknown tag's value is read with the raw adapter for its wire type
                        // and kept, so re-encoding writes it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // The token from beginMessage must be passed back here to close this message's scope
            // in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetLotteryInfoAns redact(SWGetLotteryInfoAns value) {
            Builder builder = value.newBuilder();
            // The nested message and each list element go through their own redact, and the
            // unknown fields are dropped. The result code, the text and the payload are kept as
            // they are.
            if (builder.lottery_info != null) builder.lottery_info = LotteryInfo.ADAPTER.redact(builder.lottery_info);
            // redactElements replaces each element in the builder's list, which is the copy made
            // by newBuilder, so the input message is left unchanged.
            Internal.redactElements(builder.horse_race_lamp_prize_item_infos, HorseRaceLampPrizeItemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetLotteryInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public LotteryInfo lottery_info;

        public List<HorseRaceLampPrizeItemInfo> horse_race_lamp_prize_item_infos;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty and mutable so that decode can add elements one at a time.
            horse_race_lamp_prize_item_infos = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder lottery_info(LotteryInfo lottery_info) {
            this.lottery_info = lottery_info;
            return this;
        }

        public Builder horse_race_lamp_prize_item_infos(List<HorseRaceLampPrizeItemInfo> horse_race_lamp_prize_item_infos) {
            // Null elements are rejected. The list is held by reference until build(), which
            // stores an immutable copy through the constructor.
            Internal.checkElementsNotNull(horse_race_lamp_prize_item_infos);
            this.horse_race_lamp_prize_item_infos = horse_race_lamp_prize_item_infos;
            return this;
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetLotteryInfoAns build() {
            // The list is copied into immutable form here, and the unknown fields gathered on the
            // builder become the message's unknown fields.
            return new SWGetLotteryInfoAns(result_code, result_string, lottery_info, horse_race_lamp_prize_item_infos, attach_data, buildUnknownFields());
        }
    }
}
