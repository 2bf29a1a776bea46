/*
 * Holds one immutable record of four optional numeric or enum fields and converts it to and from
 * protobuf bytes through the nested adapter. Builders collect values, build() freezes them into
 * the message, and newBuilder() copies them back for editing. The adapter's decode fills a fresh
 * Builder tag by tag. encodedSize and encode walk the same four tags in order, skip null fields
 * and append any retained unknown-field bytes last.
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

public final class DressInfoWithUserOwn extends Message<DressInfoWithUserOwn, DressInfoWithUserOwn.Builder> {
    /**
     * A shared adapter instance, used by the superclass and by every encode and decode path below.
     */
    public static final ProtoAdapter<DressInfoWithUserOwn> ADAPTER = new ProtoAdapter_DressInfoWithUserOwn();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UID = 0;

    public static final Integer DEFAULT_DRESS_ID = 0;

    public static final DressOwnType DEFAULT_OWN_TYPE = DressOwnType.OWN_NOT;

    public static final Integer DEFAULT_ENDTIME = 0;

    /**
     * This is a Java Integer, so a uint32 wire value above 2147483647 reads back as a negative
     * number. Null means the field was absent and is not written.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer dress_id;

    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.DressOwnType#ADAPTER",
            tag = 3
    )
    public final DressOwnType own_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer endtime;

    /**
     * Use this form when there are no unknown fields to preserve.
     */
    public DressInfoWithUserOwn(Integer uid, Integer dress_id, DressOwnType own_type, Integer endtime) {
        this(uid, dress_id, own_type, endtime, ByteString.EMPTY);
    }

    public DressInfoWithUserOwn(Integer uid, Integer dress_id, DressOwnType own_type, Integer endtime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.dress_id = dress_id;
        this.own_type = own_type;
        this.endtime = endtime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.dress_id = dress_id;
        builder.own_type = own_type;
        builder.endtime = endtime;
        // Carries unrecognized tags over, so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DressInfoWithUserOwn)) return false;
        DressInfoWithUserOwn o = (DressInfoWithUserOwn) other;
        // Unknown fields count toward equality, so two messages with the same four fields but
        // different unrecognized tags compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(dress_id, o.dress_id)
                && Internal.equals(own_type, o.own_type)
                && Internal.equals(endtime, o.endtime);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and zero means it has not been
        // computed yet. A message whose hash really is zero therefore recomputes it on every call.
        // Each step multiplies by 37 and adds the next field's hash, using 0 for a null field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (dress_id != null ? dress_id.hashCode() : 0);
            result = result * 37 + (own_type != null ? own_type.hashCode() : 0);
            result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (dress_id != null) builder.append(", dress_id=").append(dress_id);
        if (own_type != null) builder.append(", own_type=").append(own_type);
        if (endtime != null) builder.append(", endtime=").append(endtime);
        // Every part starts with ", ", and the first two characters are swapped for the class
        // name. If all fields are null the buffer is empty, replace clamps the range, and the
        // result is "DressInfoWithUserOwn{}".
        return builder.replace(0, 2, "DressInfoWithUserOwn{").append('}').toString();
    }

    /**
     * A mutable staging area: setters return the builder for chaining and do no validation, so any
     * field may be left null.
     */
    public static final class Builder extends Message.Builder<DressInfoWithUserOwn, Builder> {
        public Integer uid;

        public Integer dress_id;

        public DressOwnType own_type;

        public Integer endtime;

        public Builder() {
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder dress_id(Integer dress_id) {
            this.dress_id = dress_id;
            return this;
        }

        public Builder own_type(DressOwnType own_type) {
            this.own_type = own_type;
            return this;
        }

        public Builder endtime(Integer endtime) {
            this.endtime = endtime;
            return this;
        }

        @Override
        public DressInfoWithUserOwn build() {
            // buildUnknownFields() folds in anything added through addUnknownField, such as an
            // enum number that decode could not map.
            return new DressInfoWithUserOwn(uid, dress_id, own_type, endtime, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DressInfoWithUserOwn extends ProtoAdapter<DressInfoWithUserOwn> {
        ProtoAdapter_DressInfoWithUserOwn() {
            super(FieldEncoding.LENGTH_DELIMITED, DressInfoWithUserOwn.class);
        }

        @Override
        public int encodedSize(DressInfoWithUserOwn value) {
            // This must match exactly what encode writes. For example, uid=1 alone costs one tag
            // byte plus one varint byte, giving 2.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.dress_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.dress_id) : 0)
                    + (value.own_type != null ? DressOwnType.ADAPTER.encodedSizeWithTag(3, value.own_type) : 0)
                    + (value.endtime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.endtime) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DressInfoWithUserOwn value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.dress_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dress_id);
            if (value.own_type != null) DressOwnType.ADAPTER.encodeWithTag(writer, 3, value.own_type);
            if (value.endtime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.endtime);
            // Unknown bytes come after the known tags, so their position relative to known fields
            // can differ from the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DressInfoWithUserOwn decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage to close this message's scope. nextTag
            // returns -1 when the message ends. If a tag repeats, the later value overwrites the
            // earlier one.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.dress_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: {
                        try {
                            builder.own_type(DressOwnType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number outside DressOwnType, such as 7, leaves own_type null
                            // and is stored as a raw varint unknown field under tag 3, so encode
                            // writes it back unchanged.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.endtime(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read in its raw wire form and kept, so it survives a
                        // decode and encode round trip.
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
        public DressInfoWithUserOwn redact(DressInfoWithUserOwn value) {
            // All four known fields are kept because none is marked redacted; only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
