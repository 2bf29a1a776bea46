/*
 * Represents a reply that carries a required unsigned result code, an optional result string, a
 * list of GoodsInfo entries and an optional opaque byte payload, and converts it to and from
 * protobuf wire format through the Wire runtime. Instances are immutable. newBuilder() moves every
 * field into a mutable Builder, and build() makes a new message from it. The nested adapter held
 * in ADAPTER writes fields in tag order. It decodes by filling a Builder tag by tag and ends in
 * build(), so input without tag 1 makes decoding throw.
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

public final class SWUserGetMyGoodsListV2Ans extends Message<SWUserGetMyGoodsListV2Ans, SWUserGetMyGoodsListV2Ans.Builder> {
    /**
     * The constructor passes this adapter to the Message superclass, so the message's own
     * serialization goes through it.
     */
    public static final ProtoAdapter<SWUserGetMyGoodsListV2Ans> ADAPTER = new ProtoAdapter_SWUserGetMyGoodsListV2Ans();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this file applies these defaults. An absent field stays null rather than taking
     * one of these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    
    
    /**
     * Tag 1 is REQUIRED. Builder.build() rejects a null code, and encode writes this tag without a
     * null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    
    @WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
    public final String result_string;
    /**
     * Repeated tag 3. Each occurrence on the wire becomes one element, in the order read.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsInfo> goods_info;
    /**
     * 其他数据
     */
    @WireField(
			tag = 32,
			adapter = "com.squareup.wire.ProtoAdapter#BYTES"
	)
    public final ByteString attach_data;

    /**
     * Starts the message with no unknown fields.
     */
    public SWUserGetMyGoodsListV2Ans(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data) {
        this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build(), this constructor does not check that result_code is set.
     */
    public SWUserGetMyGoodsListV2Ans(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
        this.attach_data = attach_data;
    }

    /**
     * Unknown fields are carried into the builder, so a message rebuilt from it still encodes
     * them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.goods_info = Internal.copyOf("goods_info", goods_info);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetMyGoodsListV2Ans)) return false;
        SWUserGetMyGoodsListV2Ans o = (SWUserGetMyGoodsListV2Ans) other;
        // Unknown fields take part in equality, so two replies with the same known fields but
        // different unrecognized tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(goods_info, o.goods_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
        // that really comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (goods_info != null ? goods_info.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a leading ", ". The replace below swaps the first two characters
        // for the class name, so result_code=0 alone gives
        // SWUserGetMyGoodsListV2Ans{result_code=0}.
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (goods_info != null) builder.append(", goods_info=").append(goods_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWUserGetMyGoodsListV2Ans{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGetMyGoodsListV2Ans extends ProtoAdapter<SWUserGetMyGoodsListV2Ans> {
        ProtoAdapter_SWUserGetMyGoodsListV2Ans() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyGoodsListV2Ans.class);
        }

        @Override
        public int encodedSize(SWUserGetMyGoodsListV2Ans value) {
            // This must match what encode writes. Optional fields count only when non-null, the
            // goods list costs one tagged record per element, and unknown fields add their raw
            // byte length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetMyGoodsListV2Ans value) throws IOException {
            // The known fields go out as tags 1, 2, 3 and 32, and the saved unknown bytes are
            // appended unchanged at the end.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.goods_info != null) GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetMyGoodsListV2Ans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a scalar tag appears
            // twice, the later value overwrites the earlier one, while tag 3 appends.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognized tag is read with the raw adapter for its wire type and kept
                    // as an unknown field, so re-encoding writes it back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws here if tag 1 never appeared.
            return builder.build();
        }

        @Override
        public SWUserGetMyGoodsListV2Ans redact(SWUserGetMyGoodsListV2Ans value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into each GoodsInfo and drops unknown fields. result_code,
            // result_string and attach_data are kept unchanged.
            Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserGetMyGoodsListV2Ans, Builder> {
        public Integer result_code;
        public String result_string;

        public List<GoodsInfo> goods_info;

        /**
         * 其他数据
         */
        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so that decode can append goods without a null
            // check.
            goods_info = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * Rejects a list that contains null elements. The list itself is stored as given, so
         * changes made to it before build() are seen.
         */
        public Builder goods_info(List<GoodsInfo> goods_info) {
            Internal.checkElementsNotNull(goods_info);
            this.goods_info = goods_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetMyGoodsListV2Ans build() {
            // Only the required code is checked, and the other fields may stay null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserGetMyGoodsListV2Ans(result_code, result_string, goods_info, attach_data, super.buildUnknownFields());
        }
    }
}
