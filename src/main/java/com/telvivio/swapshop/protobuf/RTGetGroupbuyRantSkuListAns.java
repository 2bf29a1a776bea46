/*
 * Defines an immutable Wire protobuf message holding a uint32 result code, a result string, two
 * uint32 time values, a repeated list of RantSKU messages and an attach_data byte string under tag
 * 32, plus any unknown fields read from the wire. Callers fill the nested Builder and call
 * build(), which passes its fields and collected unknown fields to the full constructor, while
 * newBuilder() turns a message back into a builder. The private adapter behind ADAPTER sizes,
 * writes and reads the wire form: it skips null fields when writing and fills a fresh Builder tag
 * by tag when reading. Equality and hashing cover all six fields and the unknown fields.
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

public final class RTGetGroupbuyRantSkuListAns extends Message<RTGetGroupbuyRantSkuListAns, RTGetGroupbuyRantSkuListAns.Builder> {
    /**
     * The constructor hands this single shared instance to the Message superclass, and all
     * encoding and decoding of this type goes through it.
     */
    public static final ProtoAdapter<RTGetGroupbuyRantSkuListAns> ADAPTER = new ProtoAdapter_RTGetGroupbuyRantSkuListAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_START_TIME = 0;

    public static final Integer DEFAULT_END_TIME = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Fields are null when absent, and decode never fills in the DEFAULT_ constants; encode checks
     * only for null, so a field set to 0 is still sent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start_time;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer end_time;

    /**
     * Wire resolves this adapter from its string name, so renaming RantSKU or its ADAPTER field
     * means updating this value too.
     */
    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.RantSKU#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RantSKU> rant_skus;

    /**
     * Tag 32 is above 15, so its key (32 << 3 | 2 = 258) takes two varint bytes instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTGetGroupbuyRantSkuListAns(Integer result_code, String result_string, Integer start_time, Integer end_time, List<RantSKU> rant_skus, ByteString attach_data) {
        // Form for messages with no unknown fields, which passes an empty byte string in their
        // place.
        this(result_code, result_string, start_time, end_time, rant_skus, attach_data, ByteString.EMPTY);
    }

    public RTGetGroupbuyRantSkuListAns(Integer result_code, String result_string, Integer start_time, Integer end_time, List<RantSKU> rant_skus, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.start_time = start_time;
        this.end_time = end_time;
        this.rant_skus = Internal.immutableCopyOf("rant_skus", rant_skus);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.start_time = start_time;
        builder.end_time = end_time;
        // Scalars and attach_data are handed over by reference, while the list goes through
        // Internal.copyOf, the counterpart of the immutableCopyOf used in the constructor.
        builder.rant_skus = Internal.copyOf("rant_skus", rant_skus);
        builder.attach_data = attach_data;
        // Carrying unknown fields over lets a message rebuilt from this builder write the same
        // extra bytes again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof RTGetGroupbuyRantSkuListAns)) return false;
        RTGetGroupbuyRantSkuListAns o = (RTGetGroupbuyRantSkuListAns) object;
        // Unknown fields count, so two messages with identical known fields but different
        // unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(rant_skus, o.rant_skus)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown-field hash and folds in each field with multiplier 37; a
            // null scalar adds 0 and a null list adds 1.
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (rant_skus != null ? rant_skus.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (rant_skus != null) builder.append(", rant_skus=").append(rant_skus);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class name and brace: ", result_code=0" becomes
        // "RTGetGroupbuyRantSkuListAns{result_code=0}", and an empty buffer gives
        // "RTGetGroupbuyRantSkuListAns{}".
        return builder.replace(0, 2, "RTGetGroupbuyRantSkuListAns{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetGroupbuyRantSkuListAns extends ProtoAdapter<RTGetGroupbuyRantSkuListAns> {
        ProtoAdapter_RTGetGroupbuyRantSkuListAns() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written as
            // a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, RTGetGroupbuyRantSkuListAns.class);
        }

        @Override
        public int encodedSize(RTGetGroupbuyRantSkuListAns value) {
            // Must match exactly the bytes encode writes, field by field. For example, result_code
            // = 5 alone costs 1 key byte plus 1 value byte, 2 in all, and the repeated adapter
            // adds a key and a length prefix for each RantSKU element.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.start_time) : 0)
                    + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.end_time) : 0)
                    + RantSKU.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rant_skus)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetGroupbuyRantSkuListAns value) throws IOException {
            // Writes fields in ascending tag order, then the unknown fields as raw bytes that
            // already carry their own tags.
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.start_time);
            if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.end_time);
            if (value.rant_skus != null) RantSKU.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rant_skus);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetGroupbuyRantSkuListAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag has returned
            // -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A scalar tag that appears more than once overwrites the earlier value, so
                    // the last occurrence wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.start_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-5 occurrence appends one RantSKU, so the list keeps wire order;
                    // this relies on the Builder constructor having already created a list.
                    case 5: builder.rant_skus.add(RantSKU.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so encoding the result writes them back out.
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
        public RTGetGroupbuyRantSkuListAns redact(RTGetGroupbuyRantSkuListAns value) {
            // Scalar fields, including result_string and attach_data, are kept as they are; only
            // each RantSKU is redacted through its own adapter, and the unknown fields are
            // dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.rant_skus, RantSKU.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and setters return this for chaining, so decode and callers can write
     * fields either way before build().
     */
    public static final class Builder extends Message.Builder<RTGetGroupbuyRantSkuListAns, Builder> {
        public Integer result_code;

        public String result_string;

        public Integer start_time;

        public Integer end_time;

        public List<RantSKU> rant_skus;

        public ByteString attach_data;

        public Builder() {
            // Starting with an empty list lets decode call rant_skus.add without a null check.
            rant_skus = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder start_time(Integer start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Integer end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder rant_skus(List<RantSKU> rant_skus) {
            // After Internal.checkElementsNotNull, keeps the caller's list object itself, so the
            // caller's later changes to it before build() are picked up.
            Internal.checkElementsNotNull(rant_skus);
            this.rant_skus = rant_skus;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTGetGroupbuyRantSkuListAns build() {
            // Each call makes a new message from the builder's current state, using the unknown
            // fields gathered by the base builder.
            return new RTGetGroupbuyRantSkuListAns(result_code, result_string, start_time, end_time, rant_skus, attach_data, super.buildUnknownFields());
        }
    }
}
