/*
 * Defines an immutable protocol-buffer reply message holding a required unsigned result code, an
 * optional result string, a repeated list of BannerInfoV2 entries and an opaque attach_data blob
 * under tag 32. Instances come from the nested Builder, whose build checks the required field, or
 * from the nested adapter. The adapter reads wire tags into a Builder. It writes the fields back
 * in tag order, followed by any unknown fields kept from decoding. The adapter's size and encode
 * methods must agree field by field, or the written length will not match the bytes.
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

public final class SWGetBannerListV2Ans extends Message<SWGetBannerListV2Ans, SWGetBannerListV2Ans.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single shared codec that the constructor hands to the base Message, so every instance
     * encodes, decodes, sizes and redacts through it.
     */
    public static final ProtoAdapter<SWGetBannerListV2Ans> ADAPTER = new ProtoAdapter_SWGetBannerListV2Ans();

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required, so Builder.build throws when it is null, and any message made by build or decode
     * carries it. It is held as a Java Integer, so unsigned wire values above 2147483647 read back
     * as negative numbers.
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
     * Repeated under tag 3, so each occurrence on the wire adds one element, kept in wire order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.BannerInfoV2#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BannerInfoV2> banner_infos;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that starts with no unknown fields, as when a reply is built rather than
     * decoded.
     */
    public SWGetBannerListV2Ans(Integer result_code, String result_string, List<BannerInfoV2> banner_infos, ByteString attach_data) {
        this(result_code, result_string, banner_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetBannerListV2Ans(Integer result_code, String result_string, List<BannerInfoV2> banner_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.banner_infos = Internal.immutableCopyOf("banner_infos", banner_infos);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.banner_infos = Internal.copyOf("banner_infos", this.banner_infos);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWGetBannerListV2Ans)) {
            return false;
        } else {
            SWGetBannerListV2Ans o = (SWGetBannerListV2Ans)other;
            // Unknown fields are compared too, so two replies with equal known fields but
            // different unrecognized tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.banner_infos, o.banner_infos) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash works out to 0 is recomputed on every call. Each step folds in one
        // field as result*37 + fieldHash, starting from the unknown fields' hash.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
            result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
            // A null list adds 1 rather than the 0 used for the other fields.
            result = result * 37 + (this.banner_infos != null?this.banner_infos.hashCode():1);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is appended with a leading ", ", and the final replace swaps those
        // first two characters for the class-name prefix. For example, ", result_code=0,
        // banner_infos=[]" becomes "SWGetBannerListV2Ans{result_code=0, banner_infos=[]}".
        StringBuilder builder = new StringBuilder();
        if(this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if(this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if(this.banner_infos != null) {
            builder.append(", banner_infos=").append(this.banner_infos);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "SWGetBannerListV2Ans{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetBannerListV2Ans extends ProtoAdapter<SWGetBannerListV2Ans> {
        ProtoAdapter_SWGetBannerListV2Ans() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetBannerListV2Ans.class);
        }

        public int encodedSize(SWGetBannerListV2Ans value) {
            // Must match encode exactly. result_code is counted without a null check because it is
            // required, optional fields add 0 when null, and unknown fields add their raw byte
            // length.
            return UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null?STRING.encodedSizeWithTag(2, value.result_string):0) + BannerInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.banner_infos) + (value.attach_data != null?BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetBannerListV2Ans value) throws IOException {
            // Written without a null check because build has already required this field.
            UINT32.encodeWithTag(writer, 1, value.result_code);
            if(value.result_string != null) {
                STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.banner_infos != null) {
                BannerInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.banner_infos);
            }

            if(value.attach_data != null) {
                BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields kept from decode are written back verbatim after the known ones, so a
            // reply passed through this code keeps tags it does not understand.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetBannerListV2Ans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds. It must be passed to endMessage once nextTag
            // returns -1 at the end of those bounds.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    // build throws if tag 1 never appeared, so a reply with no result_code fails
                    // to decode.
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If a scalar tag appears more than once, the setter overwrites the
                        // earlier value and the last one wins.
                        builder.result_code(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(STRING.decode(reader));
                        break;
                    case 3:
                        // Adds to the list rather than replacing it, so repeated tag 3 entries
                        // pile up in wire order.
                        builder.banner_infos.add(BannerInfoV2.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored, so encode can reproduce them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Returns a message in which each banner is redacted by BannerInfoV2's own adapter and all
         * unknown fields are dropped. The scalar fields and attach_data are kept as they are.
         */
        public SWGetBannerListV2Ans redact(SWGetBannerListV2Ans value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.banner_infos, BannerInfoV2.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object. Its public fields can also be set directly, which skips the check
     * made by the banner_infos setter.
     */
    public static final class Builder extends Message.Builder<SWGetBannerListV2Ans, Builder> {
        public Integer result_code;

        public String result_string;

        public List<BannerInfoV2> banner_infos;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list, so decode can add banners one at a time without a
            // null check.
            this.banner_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder banner_infos(List<BannerInfoV2> banner_infos) {
            // Rejects a list that contains null elements. The list itself is stored by reference,
            // so edits the caller makes to it before build still take effect.
            Internal.checkElementsNotNull(banner_infos);
            this.banner_infos = banner_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetBannerListV2Ans build() {
            // Only result_code is checked, so the other fields may stay null.
            if(this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWGetBannerListV2Ans(this.result_code, this.result_string, this.banner_infos, this.attach_data, this.buildUnknownFields());
            }
        }
    }
}
