/*
 * Holds a request message with a repeated list of unsigned dress ids, an optional unsigned uid and
 * optional attached bytes, and converts it to and from protobuf wire format with the Wire library.
 * The nested adapter decodes tags into a Builder and calls build(); encodedSize and encode cover
 * tags 1, 2 and 32 in that order, then add any unknown fields kept from decoding. No field is
 * required, so build() accepts any combination, including none. Changes go through newBuilder(),
 * builder edits and build().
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

public final class SWGetSomeDressInfoWithUserOwnReq extends Message<SWGetSomeDressInfoWithUserOwnReq, SWGetSomeDressInfoWithUserOwnReq.Builder> {
    public static final ProtoAdapter<SWGetSomeDressInfoWithUserOwnReq> ADAPTER = new ProtoAdapter_SWGetSomeDressInfoWithUserOwnReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Repeated uint32: decode appends one id per tag-1 value in input order, and toString prints
     * the whole list.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> some_dress_ids;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * At tag 32 the key takes two varint bytes instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a message without unknown fields; it passes ByteString.EMPTY.
     */
    public SWGetSomeDressInfoWithUserOwnReq(List<Integer> some_dress_ids, Integer uid, ByteString attach_data) {
        this(some_dress_ids, uid, attach_data, ByteString.EMPTY);
    }

    public SWGetSomeDressInfoWithUserOwnReq(List<Integer> some_dress_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.some_dress_ids = Internal.immutableCopyOf("some_dress_ids", some_dress_ids);
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.some_dress_ids = Internal.copyOf("some_dress_ids", some_dress_ids);
        builder.uid = uid;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSomeDressInfoWithUserOwnReq)) return false;
        SWGetSomeDressInfoWithUserOwnReq o = (SWGetSomeDressInfoWithUserOwnReq) other;
        // Unknown fields are compared too, so messages that differ only in unrecognised tags are
        // unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(some_dress_ids, o.some_dress_ids)
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in Message, where 0 means not yet computed. Each step multiplies by
        // 37; a null list adds 1, while a null uid or attach_data adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (some_dress_ids != null ? some_dress_ids.hashCode() : 1);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (some_dress_ids != null) builder.append(", some_dress_ids=").append(some_dress_ids);
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Dropping the first two characters removes the leading ", " of the first printed field;
        // with nothing appended the result is SWGetSomeDressInfoWithUserOwnReq{}.
        return builder.replace(0, 2, "SWGetSomeDressInfoWithUserOwnReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetSomeDressInfoWithUserOwnReq extends ProtoAdapter<SWGetSomeDressInfoWithUserOwnReq> {
        ProtoAdapter_SWGetSomeDressInfoWithUserOwnReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeDressInfoWithUserOwnReq.class);
        }

        @Override
        public int encodedSize(SWGetSomeDressInfoWithUserOwnReq value) {
            // Has to match encode exactly: the id list goes through the repeated uint32 adapter,
            // uid and attach_data count only when non-null, and unknown fields add their raw size.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.some_dress_ids)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSomeDressInfoWithUserOwnReq value) throws IOException {
            if (value.some_dress_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.some_dress_ids);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Writes back the unknown tags from decoding, so a decode then encode round trip keeps
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSomeDressInfoWithUserOwnReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 value adds one id to the builder's list, which the Builder
                    // constructor created.
                    case 1: builder.some_dress_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire encoding and kept as an unknown
                        // field instead of being skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // With nothing required, even empty input decodes, leaving no ids and a null uid and
            // attach_data.
            return builder.build();
        }

        @Override
        public SWGetSomeDressInfoWithUserOwnReq redact(SWGetSomeDressInfoWithUserOwnReq value) {
            // The message has no nested message fields, so redaction only drops unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetSomeDressInfoWithUserOwnReq, Builder> {
        public List<Integer> some_dress_ids;

        public Integer uid;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty so that decode can append ids straight away.
            some_dress_ids = Internal.newMutableList();
        }

        /**
         * Rejects null elements, then keeps the caller's list reference as the builder's list.
         */
        public Builder some_dress_ids(List<Integer> some_dress_ids) {
            Internal.checkElementsNotNull(some_dress_ids);
            this.some_dress_ids = some_dress_ids;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSomeDressInfoWithUserOwnReq build() {
            // Unlike a message with a required field, this build never throws for missing values.
            return new SWGetSomeDressInfoWithUserOwnReq(some_dress_ids, uid, attach_data, buildUnknownFields());
        }
    }
}
