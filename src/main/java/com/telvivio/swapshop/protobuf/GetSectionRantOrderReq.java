/*
 * An immutable protobuf request message that holds a repeated list of unsigned local rant order
 * ids, an optional uid, an optional order state and an optional byte attachment under tag 32. Its
 * nested Builder has no required fields, so build() always succeeds. The nested adapter, published
 * as ADAPTER, encodes instances and decodes them into a Builder, keeping unrecognised tags as
 * unknown fields that are written back after the known ones.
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

public final class GetSectionRantOrderReq extends Message<GetSectionRantOrderReq, GetSectionRantOrderReq.Builder> {
    public static final ProtoAdapter<GetSectionRantOrderReq> ADAPTER;
    public static final Integer DEFAULT_UID;
    /**
     * The defaults of 0 are set in the static block but not applied by build(); an unset uid or
     * state stays null and is not encoded.
     */
    public static final Integer DEFAULT_RANT_ORDER_STATE;
    public static final ByteString DEFAULT_ATTACH_DATA;
    private static final long serialVersionUID = 0L;
    /**
     * Repeated uint32 values are written through asRepeated() as one tagged entry per id, so ids
     * [5, 7] take 4 bytes: key 0x08 plus a one-byte varint for each.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<Integer> local_rant_order_ids;
    /**
     * uid is written only when non-null; a value of 300 takes 3 bytes, a key byte 0x10 and a
     * two-byte varint.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer uid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer rant_order_state;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public GetSectionRantOrderReq(List<Integer> local_rant_order_ids, Integer uid, Integer rant_order_state, ByteString attach_data) {
        this(local_rant_order_ids, uid, rant_order_state, attach_data, ByteString.EMPTY);
    }

    public GetSectionRantOrderReq(List<Integer> local_rant_order_ids, Integer uid, Integer rant_order_state, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The id list is copied into an unmodifiable list, so changes made later by the caller or
        // the Builder do not reach this message.
        this.local_rant_order_ids = Internal.immutableCopyOf("local_rant_order_ids", local_rant_order_ids);
        this.uid = uid;
        this.rant_order_state = rant_order_state;
        this.attach_data = attach_data;
    }

    public GetSectionRantOrderReq.Builder newBuilder() {
        GetSectionRantOrderReq.Builder builder = new GetSectionRantOrderReq.Builder();
        // The Builder gets a mutable copy of the ids, so appending to it leaves this message
        // unchanged.
        builder.local_rant_order_ids = Internal.copyOf("local_rant_order_ids", this.local_rant_order_ids);
        builder.uid = this.uid;
        builder.rant_order_state = this.rant_order_state;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetSectionRantOrderReq)) {
            return false;
        } else {
            GetSectionRantOrderReq o = (GetSectionRantOrderReq) other;
            // Unknown fields are part of equality, so messages that differ only in unknown bytes
            // are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.local_rant_order_ids, o.local_rant_order_ids) && Internal.equals(this.uid, o.uid) && Internal.equals(this.rant_order_state, o.rant_order_state) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; this relies
        // on all fields being final, and a real hash of 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.local_rant_order_ids != null ? this.local_rant_order_ids.hashCode() : 1);
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.rant_order_state != null ? this.rant_order_state.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is added with a leading ", ", which is then swapped for the class
        // name; an empty id list with uid 9 gives "GetSectionRantOrderReq{local_rant_order_ids=[],
        // uid=9}".
        StringBuilder builder = new StringBuilder();
        if (this.local_rant_order_ids != null) {
            builder.append(", local_rant_order_ids=").append(this.local_rant_order_ids);
        }

        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        if (this.rant_order_state != null) {
            builder.append(", rant_order_state=").append(this.rant_order_state);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "GetSectionRantOrderReq{").append('}').toString();
    }

    static {
        // The adapter must exist before any instance is constructed, since the constructors pass
        // ADAPTER to the superclass.
        ADAPTER = new GetSectionRantOrderReq.ProtoAdapter_GetSectionRantOrderReq();
        DEFAULT_UID = 0;
        DEFAULT_RANT_ORDER_STATE = 0;
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<GetSectionRantOrderReq, GetSectionRantOrderReq.Builder> {
        public List<Integer> local_rant_order_ids;
        public Integer uid;
        public Integer rant_order_state;
        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode can append ids directly.
            this.local_rant_order_ids = Internal.newMutableList();
        }

        /**
         * Checks that no element is null, then keeps the caller's list itself; build() makes the
         * immutable copy.
         */
        public GetSectionRantOrderReq.Builder local_rant_order_ids(List<Integer> local_rant_order_ids) {
            Internal.checkElementsNotNull(local_rant_order_ids);
            this.local_rant_order_ids = local_rant_order_ids;
            return this;
        }

        public GetSectionRantOrderReq.Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public GetSectionRantOrderReq.Builder rant_order_state(Integer rant_order_state) {
            this.rant_order_state = rant_order_state;
            return this;
        }

        public GetSectionRantOrderReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * No field is required, so this never throws for missing values, and a Builder with
         * nothing set gives a message with only an empty id list.
         */
        public GetSectionRantOrderReq build() {
            return new GetSectionRantOrderReq(this.local_rant_order_ids, this.uid, this.rant_order_state, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetSectionRantOrderReq extends ProtoAdapter<GetSectionRantOrderReq> {
        ProtoAdapter_GetSectionRantOrderReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetSectionRantOrderReq.class);
        }

        public int encodedSize(GetSectionRantOrderReq value) {
            // Must match encode() exactly: the ids are counted as one tagged entry each, every
            // optional field only when non-null, and unknown fields by their raw byte size.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_order_ids) + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0) + (value.rant_order_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_order_state) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetSectionRantOrderReq value) throws IOException {
            if (value.local_rant_order_ids != null) {
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_order_ids);
            }

            if (value.uid != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            }

            if (value.rant_order_state != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_order_state);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields come after the known ones, as the raw bytes kept from decoding.
            writer.writeBytes(value.unknownFields());
        }

        public GetSectionRantOrderReq decode(ProtoReader reader) throws IOException {
            GetSectionRantOrderReq.Builder builder = new GetSectionRantOrderReq.Builder();
            // Reading is bounded to this message; nextTag returns -1 at its end, and endMessage
            // then closes the scope before the Builder is built.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 entry decodes one id and appends it, so ids keep their wire
                        // order; for uid, state and attachment, a repeated tag overwrites the
                        // earlier value.
                        builder.local_rant_order_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.rant_order_state(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored, so they survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction only drops unknown fields; the ids, uid, state and attachment are kept as they
         * are.
         */
        public GetSectionRantOrderReq redact(GetSectionRantOrderReq value) {
            GetSectionRantOrderReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
