/*
 * Holds an immutable request message with four optional fields and converts it to and from the
 * protobuf wire format through the Wire library. Callers either fill a Builder and call build, or
 * decode bytes through ADAPTER. encode and encodedSize walk the same fields in the same tag order,
 * so the size they report matches the bytes written. Fields arriving with tags other than 1, 2, 3
 * and 32 are kept as unknown fields, carried through newBuilder, written back after the known ones
 * and counted in equals and hashCode. A null field means the field is absent and is skipped on the
 * wire.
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

public final class SWUserOperationCollectionAccountReq extends Message<SWUserOperationCollectionAccountReq, SWUserOperationCollectionAccountReq.Builder> {
    /**
     * Adapter handed to the superclass by every instance; the static block sets it during class
     * initialisation, before any instance can be constructed.
     */
    public static final ProtoAdapter<SWUserOperationCollectionAccountReq> ADAPTER;
    public static final ByteString DEFAULT_ATTACH_DATA;
    /**
     * Absent fields decode to null rather than to these DEFAULT_ values; nothing in this class
     * substitutes a default for a null field.
     */
    public static final Integer DEFAULT_OPERATE_TYPE;
    public static final String DEFAULT_PASSWORD_MD5 = "";
    private static final long serialVersionUID = 0;

    static {
        ADAPTER = new ProtoAdapter_SWUserOperationCollectionAccountReq();
        DEFAULT_OPERATE_TYPE = Integer.valueOf(0);
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    /**
     * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 gives 258, which is above the 127
     * that fits in one varint byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;
    /**
     * Encoded as an unsigned varint, so operate_type 0 costs two bytes (key 0x08 plus one value
     * byte), while a negative Integer is written as its unsigned 32-bit value and takes five value
     * bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer operate_type;
    @WireField(adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER", tag = 2)
    public final CollectionAccountInfo user_collection_account_info;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String password_md5;

    /**
     * Mutable holder whose setters only store the value and return this for chaining; build
     * accepts any mix of null fields because none is required.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserOperationCollectionAccountReq, Builder> {
        public ByteString attach_data;
        public Integer operate_type;
        public String password_md5;
        public CollectionAccountInfo user_collection_account_info;

        public SWUserOperationCollectionAccountReq build() {
            // buildUnknownFields packs the unknown fields gathered by decode or newBuilder into
            // the ByteString the new message keeps.
            return new SWUserOperationCollectionAccountReq(this.operate_type, this.user_collection_account_info, this.password_md5, this.attach_data, super.buildUnknownFields());
        }

        public Builder operate_type(Integer operate_type) {
            this.operate_type = operate_type;
            return this;
        }

        public Builder user_collection_account_info(CollectionAccountInfo user_collection_account_info) {
            this.user_collection_account_info = user_collection_account_info;
            return this;
        }

        public Builder password_md5(String password_md5) {
            this.password_md5 = password_md5;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }
    }

    private static final class ProtoAdapter_SWUserOperationCollectionAccountReq extends ProtoAdapter<SWUserOperationCollectionAccountReq> {
        ProtoAdapter_SWUserOperationCollectionAccountReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserOperationCollectionAccountReq.class);
        }

        /**
         * Sums the tagged size of each non-null field plus the raw unknown-field bytes; each term
         * includes the field key and, for strings, bytes and nested messages, a length prefix.
         * Must stay in step with encode, because a parent message takes the length prefix it
         * writes for this one from this count.
         */
        public int encodedSize(SWUserOperationCollectionAccountReq value) {
            int i;
            int i2 = 0;
            if (value.operate_type != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type);
            } else {
                i = 0;
            }
            if (value.user_collection_account_info != null) {
                i += CollectionAccountInfo.ADAPTER.encodedSizeWithTag(2, value.user_collection_account_info);
            }
            if (value.password_md5 != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(3, value.password_md5);
            }
            if (value.attach_data != null) {
                i2 = ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
            }
            // i2 holds only the attach_data size, so adding it completes the total;
            // unknownFields().size() is their byte length, since they are stored already encoded.
            return (i + i2) + value.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1, 2, 3, 32 and then appends the stored unknown-field bytes
         * unchanged, so a decoded message re-encodes data it did not recognise.
         */
        public void encode(ProtoWriter writer, SWUserOperationCollectionAccountReq value) throws IOException {
            if (value.operate_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
            }
            if (value.user_collection_account_info != null) {
                CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 2, value.user_collection_account_info);
            }
            if (value.password_md5 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password_md5);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SWUserOperationCollectionAccountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once
            // they are used up, which ends the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // If a tag repeats, the later value replaces the earlier one because each setter
                // overwrites.
                switch (tag) {
                    case 1:
                        builder.operate_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.user_collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.password_md5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised fields are read with the raw adapter for their wire type
                        // and stored with their tag so they survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy whose nested user_collection_account_info is itself redacted and whose
         * unknown fields are dropped; the other three fields are copied as they are.
         */
        public SWUserOperationCollectionAccountReq redact(SWUserOperationCollectionAccountReq value) {
            Builder builder = value.newBuilder();
            if (builder.user_collection_account_info != null) {
                builder.user_collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.user_collection_account_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form for building a message with no unknown fields.
     */
    public SWUserOperationCollectionAccountReq(Integer operate_type, CollectionAccountInfo user_collection_account_info, String password_md5, ByteString attach_data) {
        this(operate_type, user_collection_account_info, password_md5, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, with no null checks; a null argument becomes an absent field.
     */
    public SWUserOperationCollectionAccountReq(Integer operate_type, CollectionAccountInfo user_collection_account_info, String password_md5, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operate_type = operate_type;
        this.user_collection_account_info = user_collection_account_info;
        this.password_md5 = password_md5;
        this.attach_data = attach_data;
    }

    /**
     * Copies the field references and the unknown fields into a fresh Builder, so calling build on
     * it unchanged yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operate_type = this.operate_type;
        builder.user_collection_account_info = this.user_collection_account_info;
        builder.password_md5 = this.password_md5;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWUserOperationCollectionAccountReq)) {
            return false;
        }
        SWUserOperationCollectionAccountReq o = (SWUserOperationCollectionAccountReq) other;
        // Unknown fields are compared too, so two messages with the same known fields but
        // different unrecognised data are not equal.
        if (!(Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.operate_type, o.operate_type) && Internal.equals(this.user_collection_account_info, o.user_collection_account_info) && Internal.equals(this.password_md5, o.password_md5) && Internal.equals(this.attach_data, o.attach_data))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Uses the superclass hash cache, where 0 means not yet computed, so a message whose hash
        // works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in the unknown fields first, then each field in tag order with multiplier 37,
        // counting a null field as 0.
        int hashCode = ((((((unknownFields().hashCode() * 37) + (this.operate_type != null ? this.operate_type.hashCode() : 0)) * 37) + (this.user_collection_account_info != null ? this.user_collection_account_info.hashCode() : 0)) * 37) + (this.password_md5 != null ? this.password_md5.hashCode() : 0)) * 37;
        if (this.attach_data != null) {
            i = this.attach_data.hashCode();
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", " so that the first two characters can
        // be swapped for the class name below.
        StringBuilder builder = new StringBuilder();
        if (this.operate_type != null) {
            builder.append(", operate_type=").append(this.operate_type);
        }
        if (this.user_collection_account_info != null) {
            builder.append(", user_collection_account_info=").append(this.user_collection_account_info);
        }
        if (this.password_md5 != null) {
            builder.append(", password_md5=").append(this.password_md5);
        }
        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }
        // With no fields set the builder is empty; replace clamps its end to the length, giving
        // "SWUserOperationCollectionAccountReq{}".
        return builder.replace(0, 2, "SWUserOperationCollectionAccountReq{").append('}').toString();
    }
}
