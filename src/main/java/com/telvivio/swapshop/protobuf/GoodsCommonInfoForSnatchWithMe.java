/*
 * Holds an immutable protobuf message with two optional fields, an unsigned 32-bit number under
 * tag 1 and a string under tag 2, and converts it to and from the wire format through the Wire
 * library. The nested Builder passes its fields and collected unknown bytes to the full
 * constructor, and newBuilder copies a message back for edits. The static ADAPTER sizes, writes
 * and reads the bytes. A null field is absent on the wire, and unrecognised tags are kept and
 * written back out.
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

public final class GoodsCommonInfoForSnatchWithMe extends Message<GoodsCommonInfoForSnatchWithMe, GoodsCommonInfoForSnatchWithMe.Builder> {
    public static final ProtoAdapter<GoodsCommonInfoForSnatchWithMe> ADAPTER = new ProtoAdapter_GoodsCommonInfoForSnatchWithMe();

    private static final long serialVersionUID = 0L;

    /**
     * Neither build nor decode applies this value: an unset or unseen my_snatch_point stays null,
     * so callers wanting 0 must substitute it themselves.
     */
    public static final Integer DEFAULT_MY_SNATCH_POINT = Integer.valueOf(0);

    public static final String DEFAULT_MY_SNATCH_MSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer my_snatch_point;


    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String my_snatch_msg;

    public GoodsCommonInfoForSnatchWithMe(Integer my_snatch_point, String my_snatch_msg) {
        this(my_snatch_point, my_snatch_msg, ByteString.EMPTY);
    }

    public GoodsCommonInfoForSnatchWithMe(Integer my_snatch_point, String my_snatch_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.my_snatch_point = my_snatch_point;
        this.my_snatch_msg = my_snatch_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.my_snatch_point = my_snatch_point;
        builder.my_snatch_msg = my_snatch_msg;
        // The retained unknown bytes are copied too, so a message edited and rebuilt still
        // re-emits fields this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommonInfoForSnatchWithMe)) return false;
        GoodsCommonInfoForSnatchWithMe o = (GoodsCommonInfoForSnatchWithMe) other;
        // Unknown fields count toward equality, so equal known values with different unrecognised
        // bytes are unequal; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(my_snatch_point, o.my_snatch_point)
                && Internal.equals(my_snatch_msg, o.my_snatch_msg);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field with 0 meaning not yet computed, so
        // a genuine 0 is simply recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (my_snatch_point != null ? my_snatch_point.hashCode() : 0);
            result = result * 37 + (my_snatch_msg != null ? my_snatch_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (my_snatch_point != null) builder.append(", my_snatch_point=").append(my_snatch_point);
        if (my_snatch_msg != null) builder.append(", my_snatch_msg=").append(my_snatch_msg);
        // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for
        // the class name, e.g. point 5 alone gives
        // GoodsCommonInfoForSnatchWithMe{my_snatch_point=5}; with both null, replace clamps the
        // end index and yields GoodsCommonInfoForSnatchWithMe{}.
        return builder.replace(0, 2, "GoodsCommonInfoForSnatchWithMe{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCommonInfoForSnatchWithMe, Builder> {
        public Integer my_snatch_point;

        public String my_snatch_msg;

        public Builder() {
        }

        public Builder my_snatch_point(Integer my_snatch_point) {
            this.my_snatch_point = my_snatch_point;
            return this;
        }

        /**
         * 参与结果备注
         */
        public Builder my_snatch_msg(String my_snatch_msg) {
            this.my_snatch_msg = my_snatch_msg;
            return this;
        }

        @Override
        public GoodsCommonInfoForSnatchWithMe build() {
            return new GoodsCommonInfoForSnatchWithMe(my_snatch_point, my_snatch_msg, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommonInfoForSnatchWithMe extends ProtoAdapter<GoodsCommonInfoForSnatchWithMe> {
        ProtoAdapter_GoodsCommonInfoForSnatchWithMe() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommonInfoForSnatchWithMe.class);
        }

        @Override
        public int encodedSize(GoodsCommonInfoForSnatchWithMe value) {
            // This must match encode byte for byte. For example, point 300 takes key byte 8 plus
            // two varint bytes, and message "abc" takes key byte 18, one length byte and three
            // UTF-8 bytes, for 3 + 5 = 8 plus any unknown bytes.
            return (value.my_snatch_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.my_snatch_point) : 0)
                    + (value.my_snatch_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.my_snatch_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCommonInfoForSnatchWithMe value) throws IOException {
            if (value.my_snatch_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.my_snatch_point);
            if (value.my_snatch_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.my_snatch_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsCommonInfoForSnatchWithMe decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds; a repeated tag overwrites
            // the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.my_snatch_point(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.my_snatch_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read raw by its wire type and stored so encode writes
                        // it back unchanged.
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
        public GoodsCommonInfoForSnatchWithMe redact(GoodsCommonInfoForSnatchWithMe value) {
            // No field is marked redacted, so both known fields are kept and only the unknown
            // bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
