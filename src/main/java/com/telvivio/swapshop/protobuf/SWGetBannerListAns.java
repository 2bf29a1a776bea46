/*
 * Defines the Wire protobuf reply for a banner-list request. It carries a required unsigned
 * result_code (tag 1), an optional result_string (tag 2), a repeated list of BannerInfo messages
 * (tag 3), an optional request_type (tag 4) and an optional byte payload (tag 32). The private
 * adapter encodes and decodes it. When decoding, each tag-3 element is appended to the Builder's
 * list and build() is called at end of message, and build() throws if tag 1 never arrived. redact
 * also delegates each banner element to BannerInfo's own adapter.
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

public final class SWGetBannerListAns extends Message<SWGetBannerListAns, SWGetBannerListAns.Builder> {
    public static final ProtoAdapter<SWGetBannerListAns> ADAPTER;
    /**
     * Schema defaults for reference; decode leaves absent scalar fields null instead of applying
     * these.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final Integer DEFAULT_REQUEST_TYPE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA;
    private static final long serialVersionUID = 0L;
    /**
     * The REQUIRED label is enforced by Builder.build(), which refuses to construct a message
     * without result_code.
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
     * The REPEATED label means each BannerInfo is written as its own length-delimited tag-3 entry,
     * and on decode the entries are collected in arrival order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.BannerInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BannerInfo> banner_infos;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer request_type;
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Delegates with empty unknown fields; the list is still copied by the full constructor.
     */
    public SWGetBannerListAns(Integer result_code, String result_string, List<BannerInfo> banner_infos, Integer request_type, ByteString attach_data) {
        this(result_code, result_string, banner_infos, request_type, attach_data, ByteString.EMPTY);
    }

    public SWGetBannerListAns(Integer result_code, String result_string, List<BannerInfo> banner_infos, Integer request_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stores an immutable copy under the field name, so later changes to the caller's list do
        // not affect the message.
        this.banner_infos = Internal.immutableCopyOf("banner_infos", banner_infos);
        this.request_type = request_type;
        this.attach_data = attach_data;
    }

    public SWGetBannerListAns.Builder newBuilder() {
        SWGetBannerListAns.Builder builder = new SWGetBannerListAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        // Gives the builder a mutable copy, so adding banners to the builder leaves this immutable
        // message unchanged.
        builder.banner_infos = Internal.copyOf("banner_infos", this.banner_infos);
        builder.request_type = this.request_type;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWGetBannerListAns)) {
            return false;
        } else {
            SWGetBannerListAns o = (SWGetBannerListAns) other;
            // Compares unknown bytes first, then every field in declaration order; the list is
            // compared element by element through its own equals.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.banner_infos, o.banner_infos) && Internal.equals(this.request_type, o.request_type) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited field, and 0 means not computed yet.
        int result = this.hashCode;
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result1 = result1 * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            // A null list contributes 1, whereas each null scalar contributes 0.
            result1 = result1 * 37 + (this.banner_infos != null ? this.banner_infos.hashCode() : 1);
            result1 = result1 * 37 + (this.request_type != null ? this.request_type.hashCode() : 0);
            result1 = result1 * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.banner_infos != null) {
            builder.append(", banner_infos=").append(this.banner_infos);
        }

        if (this.request_type != null) {
            builder.append(", request_type=").append(this.request_type);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // The leading ", " of the first appended field is replaced with the class prefix, so
        // result_code=0 alone becomes SWGetBannerListAns{result_code=0}. The list prints through
        // its own toString, for example banner_infos=[...].
        return builder.replace(0, 2, "SWGetBannerListAns{").append('}').toString();
    }

    static {
        // The adapter must exist before any instance is constructed, because every constructor
        // passes ADAPTER to the superclass.
        ADAPTER = new SWGetBannerListAns.ProtoAdapter_SWGetBannerListAns();
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SWGetBannerListAns extends ProtoAdapter<SWGetBannerListAns> {
        ProtoAdapter_SWGetBannerListAns() {
            // Length-delimited framing applies when this reply is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetBannerListAns.class);
        }

        public int encodedSize(SWGetBannerListAns value) {
            // result_code is sized without a null check, which relies on build() having guaranteed
            // it is present. The repeated adapter sums one tagged entry per banner, so an empty
            // list adds 0 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + BannerInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.banner_infos) + (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.request_type) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetBannerListAns value) throws IOException {
            // Always written first because the field is required. The remaining fields are written
            // only when non-null, in ascending tag order.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.banner_infos != null) {
                // asRepeated wraps the element adapter so that each list element is written under
                // tag 3.
                BannerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.banner_infos);
            }

            if (value.request_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.request_type);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields preserved from decoding go last, after tag 32.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetBannerListAns decode(ProtoReader reader) throws IOException {
            SWGetBannerListAns.Builder builder = new SWGetBannerListAns.Builder();
            // Pairs with endMessage below, which checks that the reader has stopped exactly at
            // this message's end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    // Reaching -1 ends the message; build() then throws if no tag-1 value was
                    // seen.
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Repeated tags accumulate: three tag-3 entries yield a three-element
                        // list, in the order they appeared.
                        builder.banner_infos.add(BannerInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.request_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        // For the optional scalar tags, a tag that appears twice keeps the later
                        // value, because the setter simply overwrites.
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw by its wire type and kept as an unknown field,
                        // so a re-encode reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public SWGetBannerListAns redact(SWGetBannerListAns value) {
            SWGetBannerListAns.Builder builder = value.newBuilder();
            // Runs each banner through BannerInfo's redact in place in the builder's mutable copy.
            // Unknown fields are then dropped, and the scalar fields, including the required
            // result_code, are kept.
            Internal.redactElements(builder.banner_infos, BannerInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The list starts empty rather than null, so decode can append to it directly without a null
     * check.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetBannerListAns, SWGetBannerListAns.Builder> {
        public Integer result_code;
        public String result_string;
        public List<BannerInfo> banner_infos;
        public Integer request_type;
        public ByteString attach_data;

        public Builder() {
            this.banner_infos = Internal.newMutableList();
        }

        public SWGetBannerListAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWGetBannerListAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * Rejects null elements before storing. The given list itself is kept rather than a copy,
         * and build() copies it later.
         */
        public SWGetBannerListAns.Builder banner_infos(List<BannerInfo> banner_infos) {
            Internal.checkElementsNotNull(banner_infos);
            this.banner_infos = banner_infos;
            return this;
        }

        public SWGetBannerListAns.Builder request_type(Integer request_type) {
            this.request_type = request_type;
            return this;
        }

        public SWGetBannerListAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetBannerListAns build() {
            // Fails construction when the required field is unset; the thrown exception names
            // result_code.
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                // The constructor makes the immutable list copy, so the builder can go on being
                // reused after build().
                return new SWGetBannerListAns(this.result_code, this.result_string, this.banner_infos, this.request_type, this.attach_data, this.buildUnknownFields());
            }
        }
    }
}
