/*
 * Holds one immutable request with a user ID, a record type, a list of record IDs and attached
 * bytes, and turns it into protobuf wire bytes and back through the Wire library. The nested
 * adapter works by tag number: encode and encodedSize visit tags 1, 2, 3 and 32 in the same order,
 * and decode passes each tag it reads to a Builder whose build() makes the message. Fields left
 * unset stay null rather than taking their DEFAULT_ values. Tags the adapter does not know are
 * kept as unknown fields and written back out on encode.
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

public final class SWGetObtainLotteryRecordReq extends Message<SWGetObtainLotteryRecordReq, SWGetObtainLotteryRecordReq.Builder> {
    public static final ProtoAdapter<SWGetObtainLotteryRecordReq> ADAPTER = new ProtoAdapter_SWGetObtainLotteryRecordReq();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class fills in this default: an unset user_id stays null and is left out of
     * the encoding.
     */
    public static final Integer DEFAULT_USER_ID = 0;

    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_id;

    public static final Integer DEFAULT_RECORD_TYPE = 0;

    /**
     * 获取记录类型:默认为0
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer record_type;

    /**
     * 领取记录ID列表
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> recieve_record_ids;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 附带数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetObtainLotteryRecordReq(Integer user_id, Integer record_type, List<Integer> recieve_record_ids, ByteString attach_data) {
        this(user_id, record_type, recieve_record_ids, attach_data, ByteString.EMPTY);
    }

    public SWGetObtainLotteryRecordReq(Integer user_id, Integer record_type, List<Integer> recieve_record_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.record_type = record_type;
        // Stores an unmodifiable copy, so later changes to the caller's list or a builder's list
        // cannot change this message.
        this.recieve_record_ids = Internal.immutableCopyOf("recieve_record_ids", recieve_record_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.record_type = record_type;
        // Gives the builder its own mutable copy, because the message's list is unmodifiable and a
        // builder must be able to add to it.
        builder.recieve_record_ids = Internal.copyOf("recieve_record_ids", recieve_record_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetObtainLotteryRecordReq)) return false;
        SWGetObtainLotteryRecordReq o = (SWGetObtainLotteryRecordReq) other;
        // Unknown fields are compared too, so two requests with equal known fields but different
        // unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(record_type, o.record_type)
                && Internal.equals(recieve_record_ids, o.recieve_record_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means not yet computed,
        // so a hash that really is zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (record_type != null ? record_type.hashCode() : 0);
            result = result * 37 + (recieve_record_ids != null ? recieve_record_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (record_type != null) builder.append(", record_type=").append(record_type);
        if (recieve_record_ids != null) builder.append(", recieve_record_ids=").append(recieve_record_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field starts with ", ", and replace swaps those two characters for the
        // prefix. The list is never null after construction, so with user_id 5 and no IDs this
        // gives SWGetObtainLotteryRecordReq{user_id=5, recieve_record_ids=[]}.
        return builder.replace(0, 2, "SWGetObtainLotteryRecordReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetObtainLotteryRecordReq extends ProtoAdapter<SWGetObtainLotteryRecordReq> {
        ProtoAdapter_SWGetObtainLotteryRecordReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetObtainLotteryRecordReq.class);
        }

        @Override
        public int encodedSize(SWGetObtainLotteryRecordReq value) {
            // Must match encode byte for byte. Each ID gets its own tag, so IDs [1, 2] cost 2
            // bytes each, 4 in all, and an empty list costs 0. Tag 32 needs a two-byte key, so
            // three bytes of attach_data cost 2 + 1 length byte + 3 = 6.
            return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.record_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.record_type) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.recieve_record_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetObtainLotteryRecordReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
            if (value.record_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.record_type);
            if (value.recieve_record_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.recieve_record_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields saved during decoding are appended after the known ones, so tags this
            // class does not understand survive being passed through it.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetObtainLotteryRecordReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.record_type(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each occurrence of tag 3 appends one ID, so IDs spread through the input
                    // collect in order. A repeated tag 1, 2 or 32 instead overwrites, so the last
                    // value read wins.
                    case 3: builder.recieve_record_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept on the builder rather than dropped.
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
        public SWGetObtainLotteryRecordReq redact(SWGetObtainLotteryRecordReq value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction here only removes unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetObtainLotteryRecordReq, Builder> {
        public Integer user_id;

        public Integer record_type;

        public List<Integer> recieve_record_ids;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode can add IDs one at a time.
            recieve_record_ids = Internal.newMutableList();
        }

        /**
         * 用户ID
         */
        public Builder user_id(Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 获取记录类型:默认为0
         */
        public Builder record_type(Integer record_type) {
            this.record_type = record_type;
            return this;
        }

        /**
         * 领取记录ID列表
         */
        public Builder recieve_record_ids(List<Integer> recieve_record_ids) {
            // Rejects null elements. The list is stored without a copy, so the copy is made only
            // when build() creates the message.
            Internal.checkElementsNotNull(recieve_record_ids);
            this.recieve_record_ids = recieve_record_ids;
            return this;
        }

        /**
         * 附带数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetObtainLotteryRecordReq build() {
            // No field is required, so build() does not fail on missing values. An empty builder
            // gives null scalars and an empty ID list.
            return new SWGetObtainLotteryRecordReq(user_id, record_type, recieve_record_ids, attach_data, buildUnknownFields());
        }
    }
}
