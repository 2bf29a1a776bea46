/*
 * Holds an immutable request with four optional fields (a numeric uid, a phone string, a content
 * string and a byte payload) and converts it to and from protobuf bytes through ADAPTER. Messages
 * are created through the Builder, through newBuilder copies or through ADAPTER.decode, which
 * collects tags into a Builder and then calls build. No field is required, so build never rejects
 * a message, and any field may be null. A null field is left out of the encoding, its size,
 * equals, hashCode and toString. Unrecognised tags are kept as unknown fields so they can be
 * encoded again.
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

public final class UploadQuestionReq extends Message<UploadQuestionReq, UploadQuestionReq.Builder> {
    /**
     * A single stateless adapter is shared by every instance, and its encodedSize must match
     * encode byte for byte, because nested length-delimited messages are prefixed with that size.
     */
    public static final ProtoAdapter<UploadQuestionReq> ADAPTER = new ProtoAdapter_UploadQuestionReq();

    private static final long serialVersionUID = 0L;

    /**
     * decode and build never substitute these defaults, so a field missing from the input stays
     * null.
     */
    public static final Integer DEFAULT_UID = 0;

    public static final String DEFAULT_PHONE = "";

    public static final String DEFAULT_CONTENT = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * The unsigned 32-bit value is mapped onto a signed Java Integer, so uids above 2147483647
     * appear as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String phone;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String content;

    /**
     * Tag 32 takes a two-byte key: (32 << 3) | 2 = 258, which is above the one-byte varint limit
     * of 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public UploadQuestionReq(Integer uid, String phone, String content, ByteString attach_data) {
        // Passing ByteString.EMPTY means such a request carries no unknown fields and encodes only
        // the four known ones.
        this(uid, phone, content, attach_data, ByteString.EMPTY);
    }

    public UploadQuestionReq(Integer uid, String phone, String content, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.phone = phone;
        this.content = content;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.phone = phone;
        builder.content = content;
        builder.attach_data = attach_data;
        // The copy keeps the unknown fields, so a Builder edit followed by build still re-encodes
        // bytes this adapter did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadQuestionReq)) return false;
        UploadQuestionReq o = (UploadQuestionReq) other;
        // Unknown fields count in the comparison, so requests with identical known fields but
        // different extra bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(phone, o.phone)
                && Internal.equals(content, o.content)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result. A zero value is treated as not computed,
        // so a request whose real hash is zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field's hash, with null
            // contributing 0, so the field order affects the result.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (phone != null) builder.append(", phone=").append(phone);
        if (content != null) builder.append(", content=").append(content);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each appended piece starts with ", ", and replacing those two characters yields, for
        // example, UploadQuestionReq{uid=7, phone=123}. With every field null the buffer is empty,
        // replace clamps its end to length 0, and the result is UploadQuestionReq{}.
        return builder.replace(0, 2, "UploadQuestionReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UploadQuestionReq, Builder> {
        public Integer uid;

        public String phone;

        public String content;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public UploadQuestionReq build() {
            // No field is checked, so this succeeds even when every field is null; decode relies
            // on that for empty input.
            return new UploadQuestionReq(uid, phone, content, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UploadQuestionReq extends ProtoAdapter<UploadQuestionReq> {
        ProtoAdapter_UploadQuestionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UploadQuestionReq.class);
        }

        @Override
        public int encodedSize(UploadQuestionReq value) {
            // Example: uid 7 costs 1 tag byte plus 1 varint byte, which is 2. A content of 5 ASCII
            // characters costs 1 tag byte, 1 length byte and 5 bytes, which is 7. With phone and
            // attach_data null and no unknown fields, the size is 9.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone) : 0)
                    + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadQuestionReq value) throws IOException {
            // Fields are written in tag order and only when non-null, mirroring the null checks in
            // encodedSize.
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
            if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // The unknown fields go out raw after the known tags, which preserves them across a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UploadQuestionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Between beginMessage and endMessage, nextTag returns -1 at this message's end
            // instead of continuing into enclosing bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Repeated tags call the setter again, so the last value on the wire replaces
                    // earlier ones.
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The peeked wire type picks the raw adapter that can read an unrecognised
                        // value, and that encoding is stored with it so encode can write it back.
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
        public UploadQuestionReq redact(UploadQuestionReq value) {
            // No field is marked for redaction, so the result keeps every known value and drops
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
