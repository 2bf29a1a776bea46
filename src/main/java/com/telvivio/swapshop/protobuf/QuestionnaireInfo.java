/*
 * Holds a questionnaire as an immutable Wire protobuf message: an unsigned id, a title and a
 * repeated list of nested QuestionInfo messages. Values go in through the Builder or the
 * constructors. The nested adapter turns them into bytes in encode and reads them back in decode,
 * which fills a Builder field by field and then calls build(). The constructor stores an immutable
 * copy of the list, and newBuilder() gives the builder its own mutable copy. Tags the adapter does
 * not recognise are kept as unknown fields, written back out on encode and counted in equals and
 * hashCode.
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

public final class QuestionnaireInfo extends Message<QuestionnaireInfo, QuestionnaireInfo.Builder> {
    /**
     * This one codec instance does the sizing, encoding, decoding and redaction for this type, and
     * the constructor passes it to the Message superclass.
     */
    public static final ProtoAdapter<QuestionnaireInfo> ADAPTER = new ProtoAdapter_QuestionnaireInfo();

    private static final long serialVersionUID = 0L;

    /**
     * This is the proto default for field 1. Neither the constructor nor the Builder fills it in,
     * so an id that is never set stays null and is left off the wire.
     */
    public static final Integer DEFAULT_QUESTIONNAIRE_ID = 0;

    public static final String DEFAULT_QUESTIONNAIRE_TITLE = "";

    /**
     * Field 1 is a varint. The value 300 costs one key byte plus two value bytes. A null id is
     * left out, but 0 is still encoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer questionnaire_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String questionnaire_title;

    /**
     * Repeated field 3: each element is written as its own length-delimited record under tag 3, so
     * the list's order is the order on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.QuestionInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<QuestionInfo> question_infos;

    public QuestionnaireInfo(Integer questionnaire_id, String questionnaire_title, List<QuestionInfo> question_infos) {
        this(questionnaire_id, questionnaire_title, question_infos, ByteString.EMPTY);
    }

    /**
     * The builder and decode() use this form so that unrecognised tags survive a decode and encode
     * round trip.
     */
    public QuestionnaireInfo(Integer questionnaire_id, String questionnaire_title, List<QuestionInfo> question_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.questionnaire_id = questionnaire_id;
        this.questionnaire_title = questionnaire_title;
        this.question_infos = Internal.immutableCopyOf("question_infos", question_infos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.questionnaire_id = questionnaire_id;
        builder.questionnaire_title = questionnaire_title;
        // The builder gets a fresh mutable list, so adding to or removing from it cannot touch
        // this immutable message.
        builder.question_infos = Internal.copyOf("question_infos", question_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuestionnaireInfo)) return false;
        QuestionnaireInfo o = (QuestionnaireInfo) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(questionnaire_id, o.questionnaire_id)
                && Internal.equals(questionnaire_title, o.questionnaire_title)
                && Internal.equals(question_infos, o.question_infos);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means it has not been computed
        // yet. A hash that really works out to 0 is therefore computed again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (questionnaire_id != null ? questionnaire_id.hashCode() : 0);
            result = result * 37 + (questionnaire_title != null ? questionnaire_title.hashCode() : 0);
            result = result * 37 + (question_infos != null ? question_infos.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (questionnaire_id != null) builder.append(", questionnaire_id=").append(questionnaire_id);
        if (questionnaire_title != null) builder.append(", questionnaire_title=").append(questionnaire_title);
        if (question_infos != null) builder.append(", question_infos=").append(question_infos);
        // Every part begins with ", ", and replacing the first two characters removes the leading
        // separator. With id 5, a null title and an empty list, the result is
        // QuestionnaireInfo{questionnaire_id=5, question_infos=[]}.
        return builder.replace(0, 2, "QuestionnaireInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_QuestionnaireInfo extends ProtoAdapter<QuestionnaireInfo> {
        ProtoAdapter_QuestionnaireInfo() {
            // The message is length-delimited because, when nested in a parent, it is written as a
            // run of bytes prefixed by its length.
            super(FieldEncoding.LENGTH_DELIMITED, QuestionnaireInfo.class);
        }

        @Override
        public int encodedSize(QuestionnaireInfo value) {
            // This must count exactly the bytes that encode() writes, using the same null checks,
            // because Wire uses this size as the length prefix when the message is nested.
            return (value.questionnaire_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.questionnaire_id) : 0)
                    + (value.questionnaire_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.questionnaire_title) : 0)
                    + QuestionInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.question_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuestionnaireInfo value) throws IOException {
            if (value.questionnaire_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.questionnaire_id);
            if (value.questionnaire_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.questionnaire_title);
            if (value.question_infos != null) QuestionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.question_infos);
            // Unknown fields are already held in encoded form, so they are appended as raw bytes
            // after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuestionnaireInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes. If a scalar tag appears
            // twice, the later value overwrites the earlier one, while each tag-3 record adds one
            // element.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.questionnaire_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.questionnaire_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.question_infos.add(QuestionInfo.ADAPTER.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored as an unknown field, so re-encoding keeps it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the scope opened by beginMessage and must be given the token that call
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QuestionnaireInfo redact(QuestionnaireInfo value) {
            Builder builder = value.newBuilder();
            // Only the nested questions are redacted, one element at a time. The id and title are
            // kept as they are, and all unknown fields are dropped.
            Internal.redactElements(builder.question_infos, QuestionInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuestionnaireInfo, Builder> {
        public Integer questionnaire_id;

        public String questionnaire_title;

        public List<QuestionInfo> question_infos;

        public Builder() {
            // The list starts empty and mutable, so decode() can add elements straight to it
            // without calling the setter first.
            question_infos = Internal.newMutableList();
        }

        public Builder questionnaire_id(Integer questionnaire_id) {
            this.questionnaire_id = questionnaire_id;
            return this;
        }

        public Builder questionnaire_title(String questionnaire_title) {
            this.questionnaire_title = questionnaire_title;
            return this;
        }

        public Builder question_infos(List<QuestionInfo> question_infos) {
            // This throws if any element is null. The list itself is stored as given until build()
            // copies it.
            Internal.checkElementsNotNull(question_infos);
            this.question_infos = question_infos;
            return this;
        }

        @Override
        public QuestionnaireInfo build() {
            // No field here is required, so build() never fails for a missing value.
            return new QuestionnaireInfo(questionnaire_id, questionnaire_title, question_infos, buildUnknownFields());
        }
    }
}
