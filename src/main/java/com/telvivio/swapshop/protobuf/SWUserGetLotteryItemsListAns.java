/*
 * Defines an immutable Wire protobuf message holding a uint32 code at tag 1, a string at tag 2, a
 * repeated list of LotteryItemInfo messages at tag 3 and a bytes field at tag 32, together with
 * its Builder and the adapter that reads and writes it. Callers fill a Builder, and build() hands
 * its values and any collected unknown fields to the full constructor. ADAPTER.decode fills a
 * fresh Builder tag by tag, and encode writes the set fields in tag order followed by the
 * preserved unknown bytes. newBuilder copies a message back into a Builder for editing.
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

public final class SWUserGetLotteryItemsListAns extends Message<SWUserGetLotteryItemsListAns, SWUserGetLotteryItemsListAns.Builder> {
    /**
     * Passed to the superclass in the constructor, so the Message base class encodes this type
     * through it, and the WireField annotations of other messages refer to this field by name.
     */
    public static final ProtoAdapter<SWUserGetLotteryItemsListAns> ADAPTER = new ProtoAdapter_SWUserGetLotteryItemsListAns();

    /**
     * None of these defaults is applied by the constructor or by decode, so an unset field stays
     * null and is skipped when encoding.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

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

    /**
     * Each list element goes on the wire as its own tag-3 record, so an empty list adds no bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.LotteryItemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<LotteryItemInfo> lottery_item_infos;

    /**
     * Tag 32 needs a two-byte key (32 << 3 | 2 = 258 is more than 127), unlike the one-byte keys
     * of tags 1 to 3.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields, so a message built this way re-encodes only its four known
     * fields.
     */
    public SWUserGetLotteryItemsListAns(Integer result_code, String result_string, List<LotteryItemInfo> lottery_item_infos, ByteString attach_data) {
        this(result_code, result_string,lottery_item_infos,attach_data, ByteString.EMPTY);
    }

    public SWUserGetLotteryItemsListAns(Integer result_code, String result_string, List<LotteryItemInfo> lottery_item_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Keeps an immutable copy, so later changes to the caller's list or to a Builder's list do
        // not reach this message.
        this.lottery_item_infos = Internal.immutableCopyOf("lottery_item_infos", lottery_item_infos);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Hands the Builder a mutable copy, so adding to or clearing the Builder's list leaves
        // this message unchanged.
        builder.lottery_item_infos = Internal.copyOf("lottery_item_infos", lottery_item_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetLotteryItemsListAns)) return false;
        SWUserGetLotteryItemsListAns o = (SWUserGetLotteryItemsListAns) other;
        // Unknown fields take part in the comparison, so two messages with equal known fields but
        // different preserved unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(lottery_item_infos, o.lottery_item_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that works out to exactly 0 is computed again on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (lottery_item_infos != null ? lottery_item_infos.hashCode() : 1);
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
        if (lottery_item_infos != null) builder.append(", lottery_item_infos=").append(lottery_item_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part starts with ", ", so replacing the first two characters puts the class name in
        // front. With result_code 0 and an empty list, this gives
        // "SWUserGetLotteryItemsListAns{result_code=0, lottery_item_infos=[]}".
        return builder.replace(0, 2, "SWUserGetLotteryItemsListAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetLotteryItemsListAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<LotteryItemInfo> lottery_item_infos;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list, so decode can append tag-3 elements straight to
            // it.
            lottery_item_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder lottery_item_infos(List<LotteryItemInfo> lottery_item_infos) {
            // Rejects a list that contains a null element before storing it. The list itself is
            // kept as given until build copies it.
            Internal.checkElementsNotNull(lottery_item_infos);
            this.lottery_item_infos = lottery_item_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetLotteryItemsListAns build() {
            return new SWUserGetLotteryItemsListAns(result_code, result_string, lottery_item_infos, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetLotteryItemsListAns extends ProtoAdapter<SWUserGetLotteryItemsListAns> {
        ProtoAdapter_SWUserGetLotteryItemsListAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLotteryItemsListAns.class);
        }

        @Override
        public int encodedSize(SWUserGetLotteryItemsListAns value) {
            // Must match what encode writes, because it is used to size the message. For example,
            // result_code 5 costs 2 bytes (a one-byte key 0x08 and a one-byte varint), and the
            // unknown fields add their raw byte length.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + LotteryItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lottery_item_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetLotteryItemsListAns value) throws IOException {
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.lottery_item_infos != null) LotteryItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lottery_item_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Writes the preserved unknown fields back unchanged after the known fields, so fields
            // this class does not know about survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetLotteryItemsListAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a scalar tag repeats, the
            // later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Tag 3 appends one element for each record, so elements keep the order in
                    // which they arrived.
                    case 3: builder.lottery_item_infos.add(LotteryItemInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads an unrecognised tag as raw data by its wire type and stores it in
                        // the Builder, so it is not lost.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage. The token must be the one that call
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWUserGetLotteryItemsListAns redact(SWUserGetLotteryItemsListAns value) {
            Builder builder = value.newBuilder();
            // Redacts each list element through the LotteryItemInfo adapter and drops unknown
            // fields. The other three fields are kept as they are.
            Internal.redactElements(builder.lottery_item_infos, LotteryItemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
