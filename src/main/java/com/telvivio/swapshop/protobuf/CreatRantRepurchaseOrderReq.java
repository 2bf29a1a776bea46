/*
 * An immutable protobuf message with an optional rant_order_id, uid, nested Questionnaire and
 * attach_data, plus a repeated list of image URL strings. Its nested ADAPTER writes these under
 * tags 1, 2, 3, 4 and 32 and reads them back into a Builder, which build() turns into a message
 * without checking any field. The constructor stores an unmodifiable copy of the URL list, while
 * Builder keeps a mutable list that decode adds to one element at a time. Unrecognized tags are
 * kept as raw unknownFields and written again after the known fields. newBuilder() copies the
 * list, so edits to the builder leave the source message unchanged.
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

public final class CreatRantRepurchaseOrderReq extends Message<CreatRantRepurchaseOrderReq, CreatRantRepurchaseOrderReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * This single adapter instance is handed to the Message superclass and performs all encoding,
     * decoding and redaction of this type.
     */
    public static final ProtoAdapter<CreatRantRepurchaseOrderReq> ADAPTER = new ProtoAdapter_CreatRantRepurchaseOrderReq();

    public static final Integer DEFAULT_RANT_ORDER_ID = 0;

    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer rant_order_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer uid;

    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.Questionnaire#ADAPTER",
            tag = 3
    )
    public final Questionnaire questionnaire;

    /**
     * Each element is written as its own tag-4 entry, and on decode each entry is appended in wire
     * order, so element order is kept.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 4
    )
    public final List<String> img_urls;

    /**
     * Tag 32 takes a two-byte key, because (32 << 3) | 2 = 258 does not fit in one varint byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public CreatRantRepurchaseOrderReq(Integer rant_order_id, Integer uid, Questionnaire questionnaire, List<String> img_urls, ByteString attach_data) {
        this(rant_order_id, uid, questionnaire, img_urls, attach_data, ByteString.EMPTY);
    }

    public CreatRantRepurchaseOrderReq(Integer rant_order_id, Integer uid, Questionnaire questionnaire, List<String> img_urls, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_order_id = rant_order_id;
        this.uid = uid;
        this.questionnaire = questionnaire;
        // Taking a copy means later changes to the caller's or builder's list do not reach this
        // message.
        this.img_urls = Internal.immutableCopyOf("img_urls", img_urls);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rant_order_id = rant_order_id;
        builder.uid = uid;
        builder.questionnaire = questionnaire;
        // A fresh mutable copy, so adding to builder.img_urls does not touch this message's list.
        builder.img_urls = Internal.copyOf("img_urls", img_urls);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreatRantRepurchaseOrderReq)) return false;
        CreatRantRepurchaseOrderReq o = (CreatRantRepurchaseOrderReq) other;
        // Lists are compared element by element in order, and unknown fields also take part, so
        // messages that differ only in unrecognized tags are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(rant_order_id, o.rant_order_id)
                && Internal.equals(uid, o.uid)
                && Internal.equals(questionnaire, o.questionnaire)
                && Internal.equals(img_urls, o.img_urls)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The computed hash is stored in the inherited hashCode field, with 0 meaning not yet
        // computed, so it is worked out once per instance unless the result is 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (questionnaire != null ? questionnaire.hashCode() : 0);
            result = result * 37 + (img_urls != null ? img_urls.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (questionnaire != null) builder.append(", questionnaire=").append(questionnaire);
        if (img_urls != null) builder.append(", img_urls=").append(img_urls);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With every field null the buffer is empty, and replace(0, 2, ...) on it still gives
        // "CreatRantRepurchaseOrderReq{}"; otherwise the first ", " prefix is swapped for the
        // name.
        return builder.replace(0, 2, "CreatRantRepurchaseOrderReq{").append('}').toString();
    }

    private static final class ProtoAdapter_CreatRantRepurchaseOrderReq extends ProtoAdapter<CreatRantRepurchaseOrderReq> {
        ProtoAdapter_CreatRantRepurchaseOrderReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CreatRantRepurchaseOrderReq.class);
        }

        @Override
        public int encodedSize(CreatRantRepurchaseOrderReq value) {
            // Every non-null scalar or message adds its key and payload; the repeated adapter adds
            // one key, length and body per element and 0 for an empty list, e.g. ["ab"] is 1 + 1 +
            // 2 = 4 bytes.
            return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.questionnaire != null ? Questionnaire.ADAPTER.encodedSizeWithTag(3, value.questionnaire) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.img_urls)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreatRantRepurchaseOrderReq value) throws IOException {
            if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.questionnaire != null) Questionnaire.ADAPTER.encodeWithTag(writer, 3, value.questionnaire);
            // Elements are written in list order, each as a separate length-delimited entry.
            if (value.img_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.img_urls);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreatRantRepurchaseOrderReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the span opened by beginMessage, and endMessage
            // then closes that span.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.questionnaire(Questionnaire.ADAPTER.decode(reader)); break;
                    // Appends rather than replaces, relying on the Builder constructor having
                    // created a mutable list.
                    case 4: builder.img_urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is read raw by its wire type and stored on the builder, so
                        // it is written again on encode.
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
        public CreatRantRepurchaseOrderReq redact(CreatRantRepurchaseOrderReq value) {
            Builder builder = value.newBuilder();
            // Only the nested questionnaire goes through its adapter's redact and the unknown
            // fields are cleared; ids, URLs and attach_data pass through unchanged.
            if (builder.questionnaire != null) builder.questionnaire = Questionnaire.ADAPTER.redact(builder.questionnaire);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CreatRantRepurchaseOrderReq, Builder> {
        public Integer rant_order_id;

        public Integer uid;

        public Questionnaire questionnaire;

        public List<String> img_urls;

        public ByteString attach_data;

        public Builder() {
            // Starting with an empty mutable list lets decode add to img_urls without a null
            // check.
            img_urls = Internal.newMutableList();
        }

        public Builder rant_order_id(Integer rant_order_id) {
            this.rant_order_id = rant_order_id;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder questionnaire(Questionnaire questionnaire) {
            this.questionnaire = questionnaire;
            return this;
        }

        public Builder img_urls(List<String> img_urls) {
            // Rejects a list containing null elements before storing it; the list itself is kept
            // by reference until build() copies it.
            Internal.checkElementsNotNull(img_urls);
            this.img_urls = img_urls;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public CreatRantRepurchaseOrderReq build() {
            // No field is required, so this always builds, even when every field is unset.
            return new CreatRantRepurchaseOrderReq(rant_order_id, uid, questionnaire, img_urls, attach_data, buildUnknownFields());
        }
    }
}
