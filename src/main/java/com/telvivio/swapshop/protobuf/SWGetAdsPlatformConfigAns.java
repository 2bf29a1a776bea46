/*
 * Wire protocol-buffer message answering an ads-platform config request: a result code and text, a
 * repeated list of AdsPlatformConfig entries, two unsigned timing values and an attach_data blob.
 * The nested adapter decodes by dispatching each tag into a Builder and then calling build(). It
 * encodes the fields in tag order 1–5, then tag 32, then any unknown fields, and encodedSize sums
 * the same parts. Instances are immutable, and newBuilder() gives a Builder with a mutable copy of
 * the list for edits and for redact.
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

public final class SWGetAdsPlatformConfigAns
        extends Message<SWGetAdsPlatformConfigAns, SWGetAdsPlatformConfigAns.Builder> {
    public static final ProtoAdapter<SWGetAdsPlatformConfigAns> ADAPTER = new ProtoAdapter_SWGetAdsPlatformConfigAns();
    /**
     * None of the DEFAULT_ constants is applied by decode or build; a field missing from the input
     * stays null, so readers must check for null or substitute these values themselves.
     */
    public static final Integer DEFAULT_ADS_REFRESH_DATA_DURATION_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_ADS_UPLOAD_SHOW_DELAY_TIME = Integer.valueOf(0);
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
    public static final String DEFAULT_RESULT_STRING = "";
    private static final long serialVersionUID = 0L;

    /**
     * Non-packed repeated message field: each entry is its own tag-3 length-delimited record on
     * the wire.
     */
    @WireField(adapter = "com.telvivio.swapshop.protobuf.AdsPlatformConfig#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<AdsPlatformConfig> ads_platform_config;

    /**
     * UINT32 values land in a signed Integer, so anything at or above 2^31 reads as negative;
     * 3,000,000,000 on the wire shows up as -1,294,967,296.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer ads_refresh_data_duration_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer ads_upload_show_delay_time;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer result_code;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string;

    public SWGetAdsPlatformConfigAns(Integer result_code, String result_string, List<AdsPlatformConfig> ads_platform_config, Integer ads_upload_show_delay_time, Integer ads_refresh_data_duration_time, ByteString attach_data) {
        this(result_code, result_string, ads_platform_config, ads_upload_show_delay_time, ads_refresh_data_duration_time, attach_data, ByteString.EMPTY);
    }

    public SWGetAdsPlatformConfigAns(Integer result_code, String result_string, List<AdsPlatformConfig> ads_platform_config, Integer ads_upload_show_delay_time, Integer ads_refresh_data_duration_time, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // The message keeps the immutable copy made by Wire's Internal helper, so later changes to
        // the builder's list do not reach this instance.
        this.ads_platform_config = Internal.immutableCopyOf("ads_platform_config", ads_platform_config);
        this.ads_upload_show_delay_time = ads_upload_show_delay_time;
        this.ads_refresh_data_duration_time = ads_refresh_data_duration_time;
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        // The builder needs a mutable list because decode appends to it and redact replaces its
        // elements in place.
        builder.ads_platform_config = Internal.copyOf("ads_platform_config", this.ads_platform_config);
        builder.ads_upload_show_delay_time = this.ads_upload_show_delay_time;
        builder.ads_refresh_data_duration_time = this.ads_refresh_data_duration_time;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SWGetAdsPlatformConfigAns)) {
            return false;
        }
        SWGetAdsPlatformConfigAns other = (SWGetAdsPlatformConfigAns) obj;
        // Unknown fields count toward equality, and the list is compared with List.equals, so the
        // same entries in a different order make the messages unequal.
        return Internal.equals(unknownFields(), other.unknownFields()) && Internal.equals(this.result_code, other.result_code) && Internal.equals(this.result_string, other.result_string) && Internal.equals(this.ads_platform_config, other.ads_platform_config) && Internal.equals(this.ads_upload_show_delay_time, other.ads_upload_show_delay_time) && Internal.equals(this.ads_refresh_data_duration_time, other.ads_refresh_data_duration_time) && Internal.equals(this.attach_data, other.attach_data);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        // Running hash: start from the unknown-field hash times 37, then for each field add its
        // hash (0 when null) and multiply by 37 again, leaving the last field added but not
        // multiplied.
        result = unknownFields().hashCode() * 37;
        if (this.result_code != null) {
            fieldHash = this.result_code.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (result + fieldHash) * 37;
        if (this.result_string != null) {
            fieldHash = this.result_string.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (fieldHash + result) * 37;
        if (this.ads_platform_config != null) {
            fieldHash = this.ads_platform_config.hashCode();
        } else {
            // A null list adds 1 where every other null field adds 0.
            fieldHash = 1;
        }
        result = (fieldHash + result) * 37;
        if (this.ads_upload_show_delay_time != null) {
            fieldHash = this.ads_upload_show_delay_time.hashCode();
        } else {
            fieldHash = 0;
        }
        result = (fieldHash + result) * 37;
        if (this.ads_refresh_data_duration_time != null) {
            fieldHash = this.ads_refresh_data_duration_time.hashCode();
        } else {
            fieldHash = 0;
        }
        int partial = (fieldHash + result) * 37;
        if (this.attach_data != null) {
            fieldHash = this.attach_data.hashCode();
        } else {
            fieldHash = 0;
        }
        // The sum is stored in the inherited cache; because 0 marks "not computed", a message
        // whose hash sums to 0 is rehashed on each call.
        fieldHash += partial;
        this.hashCode = fieldHash;
        return fieldHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.result_code != null) {
            stringBuilder.append(", result_code=").append(this.result_code);
        }
        if (this.result_string != null) {
            stringBuilder.append(", result_string=").append(this.result_string);
        }
        if (this.ads_platform_config != null) {
            stringBuilder.append(", ads_platform_config=").append(this.ads_platform_config);
        }
        if (this.ads_upload_show_delay_time != null) {
            stringBuilder.append(", ads_upload_show_delay_time=").append(this.ads_upload_show_delay_time);
        }
        if (this.ads_refresh_data_duration_time != null) {
            stringBuilder.append(", ads_refresh_data_duration_time=").append(this.ads_refresh_data_duration_time);
        }
        if (this.attach_data != null) {
            stringBuilder.append(", attach_data=").append(this.attach_data);
        }
        // Replacing the first two characters turns the leading ", " of the first present field
        // into the class name and brace; with every field null the empty builder yields
        // SWGetAdsPlatformConfigAns{}.
        return stringBuilder.replace(0, 2, "SWGetAdsPlatformConfigAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetAdsPlatformConfigAns extends ProtoAdapter<SWGetAdsPlatformConfigAns> {
        ProtoAdapter_SWGetAdsPlatformConfigAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetAdsPlatformConfigAns.class);
        }

        public SWGetAdsPlatformConfigAns decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once the bytes of this message are used up, which ends the
                // loop before endMessage checks the scope.
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        // Each tag-3 record appends one entry, so entries keep their wire order
                        // and repeated records accumulate rather than replace.
                        builder.ads_platform_config.add(AdsPlatformConfig.ADAPTER.decode(protoReader));
                        break;
                    case 4:
                        // Scalar setters overwrite, so if a tag appears twice the later value
                        // wins.
                        builder.ads_upload_show_delay_time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 5:
                        builder.ads_refresh_data_duration_time(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(protoReader));
                        break;
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Tags outside 1–5 and 32 are read with the raw adapter for their wire
                        // type and kept on the builder for re-encoding.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public void encode(ProtoWriter protoWriter, SWGetAdsPlatformConfigAns ans) throws IOException {
            if (ans.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, ans.result_code);
            }
            if (ans.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, ans.result_string);
            }
            if (ans.ads_platform_config != null) {
                // The repeated adapter writes one tagged record per element, in list order.
                AdsPlatformConfig.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, ans.ads_platform_config);
            }
            if (ans.ads_upload_show_delay_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 4, ans.ads_upload_show_delay_time);
            }
            if (ans.ads_refresh_data_duration_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 5, ans.ads_refresh_data_duration_time);
            }
            if (ans.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 32, ans.attach_data);
            }
            // Unknown fields are written last, after all known tags, whatever order they had in
            // the input.
            protoWriter.writeBytes(ans.unknownFields());
        }

        public SWGetAdsPlatformConfigAns redact(SWGetAdsPlatformConfigAns ans) {
            Builder newBuilder = ans.newBuilder();
            // Each config entry is swapped for its own redacted form before unknown fields are
            // dropped, so redaction reaches into the nested messages.
            Internal.redactElements(newBuilder.ads_platform_config, AdsPlatformConfig.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }

        public int encodedSize(SWGetAdsPlatformConfigAns ans) {
            // Must equal the byte count encode produces. Tags 1–5 take one key byte each and tag
            // 32 takes two; for example result_code 0 alone costs 2 bytes (key plus a one-byte
            // varint), plus whatever the list, other fields and unknown fields add.
            return (((ans.ads_refresh_data_duration_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, ans.ads_refresh_data_duration_time) : 0) + (((((ans.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, ans.result_code) : 0) + (ans.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, ans.result_string) : 0)) + AdsPlatformConfig.ADAPTER.asRepeated().encodedSizeWithTag(3, ans.ads_platform_config)) + (ans.ads_upload_show_delay_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, ans.ads_upload_show_delay_time) : 0)) + (ans.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, ans.attach_data) : 0)))) + ans.unknownFields().size();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetAdsPlatformConfigAns, Builder> {
        /**
         * Starts as an empty mutable list so decode can call add on it without a setter.
         */
        public List<AdsPlatformConfig> ads_platform_config = Internal.newMutableList();
        /**
         * All scalar builder fields start null, and build passes them through as they are.
         */
        public Integer ads_refresh_data_duration_time;
        public Integer ads_upload_show_delay_time;
        public ByteString attach_data;
        public Integer result_code;
        public String result_string;

        public SWGetAdsPlatformConfigAns build() {
            return new SWGetAdsPlatformConfigAns(this.result_code, this.result_string, this.ads_platform_config, this.ads_upload_show_delay_time, this.ads_refresh_data_duration_time, this.attach_data, buildUnknownFields());
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder ads_platform_config(List<AdsPlatformConfig> ads_platform_config) {
            // Rejects a list holding null elements; the list itself is stored by reference, and
            // build makes the message's immutable copy.
            Internal.checkElementsNotNull(ads_platform_config);
            this.ads_platform_config = ads_platform_config;
            return this;
        }

        public Builder ads_upload_show_delay_time(Integer ads_upload_show_delay_time) {
            this.ads_upload_show_delay_time = ads_upload_show_delay_time;
            return this;
        }

        public Builder ads_refresh_data_duration_time(Integer ads_refresh_data_duration_time) {
            this.ads_refresh_data_duration_time = ads_refresh_data_duration_time;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }
    }
}
