/*
 * Defines an immutable Wire protobuf request message with a repeated uint32 local_ids list under
 * tag 1, a uint32 uid under tag 2 and an attach_data byte string under tag 32, plus any unknown
 * fields read from the wire. Callers fill the nested Builder and call build(), which hands its
 * fields to the full constructor; newBuilder() copies a message back into a builder. The private
 * adapter behind ADAPTER sizes, writes and reads the wire form. It writes non-null fields in tag
 * order and, when decoding, collects local_ids one element per tag-1 occurrence.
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

public final class RTGetGroupbuyRantSkuListReq extends Message<RTGetGroupbuyRantSkuListReq, RTGetGroupbuyRantSkuListReq.Builder> {
    public static final ProtoAdapter<RTGetGroupbuyRantSkuListReq> ADAPTER = new ProtoAdapter_RTGetGroupbuyRantSkuListReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Declared REPEATED rather than PACKED, so encode writes a separate tag-1 key before every
     * element: three ids of value 1 take 3 × (1 key byte + 1 value byte) = 6 bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_ids;

    /**
     * Null when not set; a uid of 0 is still encoded, since encode checks only for null.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTGetGroupbuyRantSkuListReq(List<Integer> local_ids, Integer uid, ByteString attach_data) {
        // Form for messages with no unknown fields, which passes an empty byte string in their
        // place.
        this(local_ids, uid, attach_data, ByteString.EMPTY);
    }

    public RTGetGroupbuyRantSkuListReq(List<Integer> local_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.local_ids = Internal.immutableCopyOf("local_ids", local_ids);
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The list goes through Internal.copyOf, while uid and attach_data are handed over by
        // reference.
        builder.local_ids = Internal.copyOf("local_ids", local_ids);
        builder.uid = uid;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof RTGetGroupbuyRantSkuListReq)) return false;
        RTGetGroupbuyRantSkuListReq o = (RTGetGroupbuyRantSkuListReq) object;
        // Unknown fields count, so messages that differ only in unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(local_ids, o.local_ids)
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Uses the cache field inherited from Message, where 0 means not yet computed, so a hash
        // that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running result by 37; a null list adds 1 and a null scalar
            // adds 0.
            result = result * 37 + (local_ids != null ? local_ids.hashCode() : 1);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (local_ids != null) builder.append(", local_ids=").append(local_ids);
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a leading ", " that the replace turns into the class prefix, so
        // ", uid=7" becomes "RTGetGroupbuyRantSkuListReq{uid=7}".
        return builder.replace(0, 2, "RTGetGroupbuyRantSkuListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetGroupbuyRantSkuListReq extends ProtoAdapter<RTGetGroupbuyRantSkuListReq> {
        ProtoAdapter_RTGetGroupbuyRantSkuListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetGroupbuyRantSkuListReq.class);
        }

        @Override
        public int encodedSize(RTGetGroupbuyRantSkuListReq value) {
            // The repeated adapter is called without a null check, and the total must equal the
            // bytes encode writes, with the unknown bytes added at their raw size.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_ids)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetGroupbuyRantSkuListReq value) throws IOException {
            // Writes fields in ascending tag order, then the unknown fields as raw bytes that
            // already carry their own tags.
            if (value.local_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_ids);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetGroupbuyRantSkuListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage once nextTag returns -1 at the end of this
            // message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 occurrence appends one id, so ids keep wire order and duplicates
                    // are kept.
                    case 1: builder.local_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // A repeated uid tag overwrites the earlier value, so the last one wins.
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by wire type and stored, so
                        // re-encoding writes them back.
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
        public RTGetGroupbuyRantSkuListReq redact(RTGetGroupbuyRantSkuListReq value) {
            // No known field is changed; redaction here only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RTGetGroupbuyRantSkuListReq, Builder> {
        public List<Integer> local_ids;

        public Integer uid;

        public ByteString attach_data;

        public Builder() {
            // Starting with an empty list lets decode append ids without a null check.
            local_ids = Internal.newMutableList();
        }

        public Builder local_ids(List<Integer> local_ids) {
            // After Internal.checkElementsNotNull, stores the caller's list object itself, so the
            // caller's later changes before build() are picked up.
            Internal.checkElementsNotNull(local_ids);
            this.local_ids = local_ids;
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
        public RTGetGroupbuyRantSkuListReq build() {
            // Each call builds a new message from the current fields and the unknown fields
            // gathered by the base builder.
            return new RTGetGroupbuyRantSkuListReq(local_ids, uid, attach_data, super.buildUnknownFields());
        }
    }
}
