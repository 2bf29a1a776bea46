/*
 * Holds a reply with a required unsigned status code, optional status text, two repeated lists of
 * nested specification records and an opaque byte payload at field 32, and converts it to and from
 * protobuf wire format with the Wire runtime. The Builder gathers values, and its build checks the
 * required code before handing them to the constructor, which stores the lists as immutable
 * copies. The shared ADAPTER sizes, writes and reads instances, and it decodes through a fresh
 * Builder. newBuilder reverses construction so a message can be edited, and fields with
 * unrecognised tags ride along in unknownFields so they survive a decode and re-encode.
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

public final class SWUserGetSkuSpecificationsInfoAns extends Message<SWUserGetSkuSpecificationsInfoAns, SWUserGetSkuSpecificationsInfoAns.Builder> {
    /**
     * Stateless adapter shared by all instances and handed to the Message superclass in the
     * constructor.
     */
    public static final ProtoAdapter<SWUserGetSkuSpecificationsInfoAns> ADAPTER = new ProtoAdapter_SWUserGetSkuSpecificationsInfoAns();

    /**
     * Default for result_code; the constructor does not substitute it, so an unset field stays
     * null in the object.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Required: build rejects a null value, and encode writes it even when zero, so a code of 0
     * still takes two bytes (key 0x08, value 0x00). As a uint32 held in Integer, wire values above
     * 2147483647 appear negative, e.g. 4294967295 reads as -1.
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
     * Repeated message field: each element is written as its own tag-3 length-delimited record
     * rather than as one packed block.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.CommonSpecificationsInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommonSpecificationsInfo> common_specifications_infos_list;

    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.SkuSpecificationsInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SkuSpecificationsInfo> sku_specifications_infos;

    /**
     * Field number 32 needs a two-byte key, since (32 << 3) | 2 = 258 does not fit in one
     * seven-bit varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    
    public final ByteString attach_data;

    /**
     * For messages built in code, which start with no unknown fields.
     */
    public SWUserGetSkuSpecificationsInfoAns(Integer result_code, String result_string, List<CommonSpecificationsInfo> common_specifications_infos_list, List<SkuSpecificationsInfo> sku_specifications_infos, ByteString attach_data) {
        this(result_code, result_string, common_specifications_infos_list, sku_specifications_infos, attach_data, ByteString.EMPTY);
    }

    public SWUserGetSkuSpecificationsInfoAns(Integer result_code, String result_string, List<CommonSpecificationsInfo> common_specifications_infos_list, List<SkuSpecificationsInfo> sku_specifications_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Immutable copies mean later edits to the caller's or builder's list cannot change this
        // message; the name labels any error Internal raises for the list.
        this.common_specifications_infos_list = Internal.immutableCopyOf("common_specifications_infos_list", common_specifications_infos_list);
        this.sku_specifications_infos = Internal.immutableCopyOf("sku_specifications_infos", sku_specifications_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Mutable copies let the builder's lists be edited without touching this message's
        // immutable ones.
        builder.common_specifications_infos_list = Internal.copyOf("common_specifications_infos_list", common_specifications_infos_list);
        builder.sku_specifications_infos = Internal.copyOf("sku_specifications_infos", sku_specifications_infos);
        builder.attach_data = attach_data;
        // Carries unrecognised fields over so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetSkuSpecificationsInfoAns)) return false;
        SWUserGetSkuSpecificationsInfoAns o = (SWUserGetSkuSpecificationsInfoAns) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised data are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(common_specifications_infos_list, o.common_specifications_infos_list)
                && Internal.equals(sku_specifications_infos, o.sku_specifications_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field; 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list hashes as 1 rather than 0.
            result = result * 37 + (common_specifications_infos_list != null ? common_specifications_infos_list.hashCode() : 1);
            result = result * 37 + (sku_specifications_infos != null ? sku_specifications_infos.hashCode() : 1);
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
        if (common_specifications_infos_list != null) builder.append(", common_specifications_infos_list=").append(common_specifications_infos_list);
        if (sku_specifications_infos != null) builder.append(", sku_specifications_infos=").append(sku_specifications_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is prefixed with ", "; replacing the first two characters swaps that
        // leading separator for the class name and opening brace.
        return builder.replace(0, 2, "SWUserGetSkuSpecificationsInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetSkuSpecificationsInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<CommonSpecificationsInfo> common_specifications_infos_list;

        public List<SkuSpecificationsInfo> sku_specifications_infos;

        public ByteString attach_data;

        /**
         * The lists start as empty mutable lists so decode can add repeated elements one at a
         * time.
         */
        public Builder() {
            common_specifications_infos_list = Internal.newMutableList();
            sku_specifications_infos = Internal.newMutableList();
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
         * Rejects a list with null elements, then keeps the caller's list itself; the copy is made
         * only when build calls the constructor, so changes to that list before build are
         * included.
         */
        public Builder common_specifications_infos_list(List<CommonSpecificationsInfo> common_specifications_infos_list) {
            Internal.checkElementsNotNull(common_specifications_infos_list);
            this.common_specifications_infos_list = common_specifications_infos_list;
            return this;
        }

        
        public Builder sku_specifications_infos(List<SkuSpecificationsInfo> sku_specifications_infos) {
            Internal.checkElementsNotNull(sku_specifications_infos);
            this.sku_specifications_infos = sku_specifications_infos;
            return this;
        }

        
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetSkuSpecificationsInfoAns build() {
            // The only required field; because decode ends in build, a payload without tag 1 fails
            // here too.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            // super.buildUnknownFields gathers the fields added through addUnknownField(s), e.g.
            // by decode or newBuilder.
            return new SWUserGetSkuSpecificationsInfoAns(result_code, result_string, common_specifications_infos_list, sku_specifications_infos, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetSkuSpecificationsInfoAns extends ProtoAdapter<SWUserGetSkuSpecificationsInfoAns> {
        ProtoAdapter_SWUserGetSkuSpecificationsInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetSkuSpecificationsInfoAns.class);
        }

        @Override
        public int encodedSize(SWUserGetSkuSpecificationsInfoAns value) {
            // Must equal the number of bytes encode writes, because a length-delimited parent
            // writes this size as the prefix of the message bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + CommonSpecificationsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.common_specifications_infos_list)
                    + SkuSpecificationsInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sku_specifications_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetSkuSpecificationsInfoAns value) throws IOException {
            // Fields go out in ascending tag order, then the unknown fields are appended as raw
            // bytes already in wire form.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.common_specifications_infos_list != null) CommonSpecificationsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.common_specifications_infos_list);
            if (value.sku_specifications_infos != null) SkuSpecificationsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sku_specifications_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetSkuSpecificationsInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a scalar tag read again
            // overwrites the earlier value so the last one wins, while repeated tags append each
            // occurrence.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.common_specifications_infos_list.add(CommonSpecificationsInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.sku_specifications_infos.add(SkuSpecificationsInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read raw according to their wire type and stored, not
                    // dropped, so re-encoding reproduces them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Pairs with beginMessage, closing the length bound opened for this message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWUserGetSkuSpecificationsInfoAns redact(SWUserGetSkuSpecificationsInfoAns value) {
            // Redaction recurses into each list element through its own adapter and drops unknown
            // fields; the scalar fields and attach_data are not marked for redaction and stay
            // unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.common_specifications_infos_list, CommonSpecificationsInfo.ADAPTER);
            Internal.redactElements(builder.sku_specifications_infos, SkuSpecificationsInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
