/*
 * Holds a request message made of an optional topic id, a list of essay ids and an opaque
 * attach_data byte field, and turns it to and from the protobuf wire format through the Wire
 * library. Callers fill a Builder and call build(), which passes the builder's fields to the full
 * constructor; newBuilder() goes the other way for edits. The nested adapter, shared as ADAPTER,
 * measures and writes each set field with its tag and then appends the preserved unknown bytes. On
 * reading, it fills a fresh Builder tag by tag, keeping unrecognised tags as unknown fields.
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
 * 获取话题下的精彩语录
 */
public final class SWUserGetEssayListV2Req extends Message<SWUserGetEssayListV2Req, SWUserGetEssayListV2Req.Builder> {
    /**
     * Optional: when null it is skipped by encode, encodedSize and toString, so it never reaches
     * the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer topic_id;

    /**
     * Each element is written as its own UINT32 field with tag 2; the list the constructor stores
     * is never null.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Integer> recieve_essay_ids;

    // 扩展字段
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public static final ProtoAdapter<SWUserGetEssayListV2Req> ADAPTER = new ProtoAdapter_SWUserGetEssayListV2Req();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class puts these defaults into a field: a null field stays null and is left
     * out of the encoding.
     */
    public static final Integer DEFAULT_TOPIC_ID = Integer.valueOf(0);

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    public SWUserGetEssayListV2Req(Integer topic_id, List<Integer> recieve_essay_ids, ByteString attach_data) {
        this(topic_id, recieve_essay_ids, attach_data, ByteString.EMPTY);
    }

    /**
     * The list passes through Internal.immutableCopyOf so the message's list cannot be changed
     * afterwards; the other fields are stored as given.
     */
    public SWUserGetEssayListV2Req(Integer topic_id, List<Integer> recieve_essay_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic_id = topic_id;
        this.recieve_essay_ids = Internal.immutableCopyOf("recieve_essay_ids", recieve_essay_ids);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.topic_id = topic_id;
        // A mutable copy is handed to the builder, so adding essay ids there leaves this message's
        // immutable list untouched.
        builder.recieve_essay_ids = Internal.copyOf("recieve_essay_ids", recieve_essay_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetEssayListV2Req)) return false;
        SWUserGetEssayListV2Req o = (SWUserGetEssayListV2Req) other;
        // Unknown fields count too, so two requests with the same known fields but different
        // unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(topic_id, o.topic_id)
                && Internal.equals(recieve_essay_ids, o.recieve_essay_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a hash
        // that works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (topic_id != null ? topic_id.hashCode() : 0);
            result = result * 37 + (recieve_essay_ids != null ? recieve_essay_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (topic_id != null) builder.append(", topic_id=").append(topic_id);
        if (recieve_essay_ids != null) builder.append(", recieve_essay_ids=").append(recieve_essay_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part starts with ", "; replacing the first two characters with the class name drops
        // the leading one, and with no fields set the empty buffer simply becomes
        // "SWUserGetEssayListV2Req{}".
        return builder.replace(0, 2, "SWUserGetEssayListV2Req{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetEssayListV2Req, Builder> {
        public Integer topic_id;

        public List<Integer> recieve_essay_ids;

        // 扩展字段
        public ByteString attach_data;

        public Builder() {
            // Starts with a mutable empty list so decode can append essay ids one by one with
            // add().
            recieve_essay_ids = Internal.newMutableList();
        }

        public Builder topic_id(Integer topic_id) {
            this.topic_id = topic_id;
            return this;
        }

        public Builder recieve_essay_ids(List<Integer> recieve_essay_ids) {
            // The given list replaces the current one and is kept as it is, not copied; build()
            // makes the immutable copy.
            Internal.checkElementsNotNull(recieve_essay_ids);
            this.recieve_essay_ids = recieve_essay_ids;
            return this;
        }

        // 扩展字段
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetEssayListV2Req build() {
            return new SWUserGetEssayListV2Req(topic_id, recieve_essay_ids, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetEssayListV2Req extends ProtoAdapter<SWUserGetEssayListV2Req> {
        ProtoAdapter_SWUserGetEssayListV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetEssayListV2Req.class);
        }

        @Override
        public int encodedSize(SWUserGetEssayListV2Req value) {
            // Must match what encode writes. Example: topic_id 5 takes 2 bytes (key 0x08 plus one
            // varint byte), ids [7, 9] take 2 bytes each, and 3 bytes of attach_data take 6 (a
            // 2-byte key for tag 32, a 1-byte length, 3 data bytes), giving 12.
            return (value.topic_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.topic_id) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.recieve_essay_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetEssayListV2Req value) throws IOException {
            if (value.topic_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.topic_id);
            if (value.recieve_essay_ids != null){
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.recieve_essay_ids);
            }
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written after every known field, whatever their position in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetEssayListV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage
            // bracket the read with the token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value read wins.
                    case 1: builder.topic_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-2 value is appended, so repeated occurrences build up the list in
                    // the order read.
                    case 2: builder.recieve_essay_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                        // 扩展字段
                    case 32:builder.attach_data(ProtoAdapter.BYTES.decode(reader));break;
                    // Unrecognised tags are decoded in their raw wire form and kept on the builder
                    // so encode can write them back.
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
        public SWUserGetEssayListV2Req redact(SWUserGetEssayListV2Req value) {
            Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields; topic_id, the id list and attach_data are
            // kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
