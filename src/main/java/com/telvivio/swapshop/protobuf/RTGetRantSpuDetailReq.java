/*
 * Models a request message with protobuf wire encoding, made of three optional uint32 numbers and
 * opaque attach bytes at tag 32. No field is required and none are grouped, so build() never
 * throws, and encode and encodedSize skip every null field. The private adapter writes fields by
 * tag, decodes by passing each tag to a Builder and building the message at the end of the stream,
 * and redacts by dropping unknown fields only.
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

public final class RTGetRantSpuDetailReq extends Message<RTGetRantSpuDetailReq, RTGetRantSpuDetailReq.Builder> {
    /**
     * Single codec for this type; the constructor hands it to the superclass, and encoding,
     * decoding and redaction all go through it.
     */
    public static final ProtoAdapter<RTGetRantSpuDetailReq> ADAPTER = new ProtoAdapter_RTGetRantSpuDetailReq();
    /**
     * Per-field defaults; neither decode nor build() applies them, so an absent field stays null.
     */
    public static final Integer DEFAULT_QUERY_TYPE = 0;
    public static final Integer DEFAULT_ACTIVITY_ID = 0;
    public static final Integer DEFAULT_RANT_SKU_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer query_type;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer activity_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_sku_id;
    /**
     * Declared with tag 32 after tags 1 to 3; encode writes the fields in tag order.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTGetRantSpuDetailReq(Integer query_type, Integer activity_id, Integer rant_sku_id, ByteString attach_data) {
        // Delegates with empty unknown fields, for messages built in code rather than decoded.
        this(query_type, activity_id, rant_sku_id, attach_data, ByteString.EMPTY);
    }

    public RTGetRantSpuDetailReq(Integer query_type, Integer activity_id, Integer rant_sku_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.query_type = query_type;
        this.activity_id = activity_id;
        this.rant_sku_id = rant_sku_id;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh builder, so building it
     * unchanged gives a message equal to this one.
     */
    public RTGetRantSpuDetailReq.Builder newBuilder() {
        RTGetRantSpuDetailReq.Builder builder = new RTGetRantSpuDetailReq.Builder();
        builder.query_type = this.query_type;
        builder.activity_id = this.activity_id;
        builder.rant_sku_id = this.rant_sku_id;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof RTGetRantSpuDetailReq)) {
            return false;
        } else {
            RTGetRantSpuDetailReq o = (RTGetRantSpuDetailReq)other;
            // Unknown fields are compared too, so messages that differ only in unrecognized tags
            // are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.query_type, o.query_type) && Internal.equals(this.activity_id, o.activity_id) && Internal.equals(this.rant_sku_id, o.rant_sku_id) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Caches the hash in the inherited field, where 0 means not computed; a real hash of 0 is
        // recomputed each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.query_type != null?this.query_type.hashCode():0);
            result = result * 37 + (this.activity_id != null?this.activity_id.hashCode():0);
            result = result * 37 + (this.rant_sku_id != null?this.rant_sku_id.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each non-null field adds a leading ", " that the final replace turns into the class name
        // and brace.
        StringBuilder builder = new StringBuilder();
        if(this.query_type != null) {
            builder.append(", query_type=").append(this.query_type);
        }

        if(this.activity_id != null) {
            builder.append(", activity_id=").append(this.activity_id);
        }

        if(this.rant_sku_id != null) {
            builder.append(", rant_sku_id=").append(this.rant_sku_id);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // With every field null the buffer is empty, and replace still works because its end index
        // is clamped, giving "RTGetRantSpuDetailReq{}".
        return builder.replace(0, 2, "RTGetRantSpuDetailReq{").append('}').toString();
    }

    /**
     * Mutable collector whose setters just store a value and return the builder for chaining.
     */
    public static final class Builder extends Message.Builder<RTGetRantSpuDetailReq, RTGetRantSpuDetailReq.Builder> {
        public Integer query_type;
        public Integer activity_id;
        public Integer rant_sku_id;
        public ByteString attach_data;

        public Builder() {
        }

        public RTGetRantSpuDetailReq.Builder query_type(Integer query_type) {
            this.query_type = query_type;
            return this;
        }

        public RTGetRantSpuDetailReq.Builder activity_id(Integer activity_id) {
            this.activity_id = activity_id;
            return this;
        }

        public RTGetRantSpuDetailReq.Builder rant_sku_id(Integer rant_sku_id) {
            this.rant_sku_id = rant_sku_id;
            return this;
        }

        public RTGetRantSpuDetailReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Performs no validation; fields never set stay null in the built message.
         */
        public RTGetRantSpuDetailReq build() {
            return new RTGetRantSpuDetailReq(this.query_type, this.activity_id, this.rant_sku_id, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetRantSpuDetailReq extends ProtoAdapter<RTGetRantSpuDetailReq> {
        ProtoAdapter_RTGetRantSpuDetailReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantSpuDetailReq.class);
        }

        public int encodedSize(RTGetRantSpuDetailReq value) {
            // Must equal the bytes encode writes: each non-null field adds its tagged size, plus
            // the raw unknown bytes. An empty message with no unknown fields sizes to 0.
            return (value.query_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.query_type):0) + (value.activity_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.activity_id):0) + (value.rant_sku_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_sku_id):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetRantSpuDetailReq value) throws IOException {
            if(value.query_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.query_type);
            }

            if(value.activity_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.activity_id);
            }

            if(value.rant_sku_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_sku_id);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unrecognized fields kept from decoding are written back after the known ones,
            // preserving them across a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public RTGetRantSpuDetailReq decode(ProtoReader reader) throws IOException {
            RTGetRantSpuDetailReq.Builder builder = new RTGetRantSpuDetailReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Reads tags until -1, which marks the end of this message's bytes.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.query_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.activity_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 32:
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unknown tags are read with their own wire encoding and kept raw, so
                            // they survive re-encoding.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                // Closes the message opened by beginMessage, using its token, before building.
                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * There are no nested messages to redact, so redaction only drops the unknown fields and
         * keeps every known field as it is.
         */
        public RTGetRantSpuDetailReq redact(RTGetRantSpuDetailReq value) {
            RTGetRantSpuDetailReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
