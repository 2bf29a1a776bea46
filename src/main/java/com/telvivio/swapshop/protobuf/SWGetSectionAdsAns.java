/*
 * Defines an immutable protobuf response, encoded with the Wire library. It holds a required
 * unsigned result code, an optional result text, an optional nested ADInfo message under tag 3 and
 * an optional byte payload under tag 32. The nested Builder collects the fields and refuses to
 * build without the code. The private adapter decodes bytes into that Builder and encodes non-null
 * fields back in tag order, handing the nested message to ADInfo's own adapter. Unrecognised tags
 * are kept as unknown fields through decode, encode, equals and hashCode.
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

public final class SWGetSectionAdsAns extends Message<SWGetSectionAdsAns, SWGetSectionAdsAns.Builder> {
  public static final ProtoAdapter<SWGetSectionAdsAns> ADAPTER = new ProtoAdapter_SWGetSectionAdsAns();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null; nothing substitutes these values for them.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * A single nested message rather than a list, so it is null when absent and encoded as one
   * length-delimited record.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.ADInfo#ADAPTER"
  )
  public final ADInfo ad_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSectionAdsAns(Integer result_code, String result_string, ADInfo ad_info, ByteString attach_data) {
    this(result_code, result_string, ad_info, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionAdsAns(Integer result_code, String result_string, ADInfo ad_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The ADInfo reference is stored as given.
    this.ad_info = ad_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder shares the same ADInfo instance as this message.
    builder.ad_info = ad_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionAdsAns)) return false;
    SWGetSectionAdsAns o = (SWGetSectionAdsAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(ad_info, o.ad_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; ad_info's own hashCode feeds in, and each
    // unset field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (ad_info != null ? ad_info.hashCode() : 0);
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
    if (ad_info != null) builder.append(", ad_info=").append(ad_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For example, result_code 0 and result_string "ok" give SWGetSectionAdsAns{result_code=0,
    // result_string=ok}.
    return builder.replace(0, 2, "SWGetSectionAdsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionAdsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ADInfo ad_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder ad_info(ADInfo ad_info) {
      this.ad_info = ad_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionAdsAns build() {
      // Only result_code is required, so a payload missing tag 1 fails here instead of producing a
      // message whose code encode would try to write unconditionally.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSectionAdsAns(result_code, result_string, ad_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionAdsAns extends ProtoAdapter<SWGetSectionAdsAns> {
    ProtoAdapter_SWGetSectionAdsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionAdsAns.class);
    }

    @Override
    public int encodedSize(SWGetSectionAdsAns value) {
      // Mirrors encode: result_code 1 with nothing else is 2 bytes, and ad_info adds a key byte, a
      // length varint and ADInfo's own encoded size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.ad_info != null ? ADInfo.ADAPTER.encodedSizeWithTag(3, value.ad_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionAdsAns value) throws IOException {
      // No null check is needed because build() ensures the code is present.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // ADInfo's adapter writes the nested message with its length prefix; its encodedSize must
      // match what it writes for the total above to be right.
      if (value.ad_info != null) ADInfo.ADAPTER.encodeWithTag(writer, 3, value.ad_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionAdsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; later occurrences of tags 1, 2, 3 or 32 replace
      // earlier values rather than merging with them.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ad_info(ADInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read raw for their wire type and kept on the builder, so
            // re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage to close this message's bytes before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionAdsAns redact(SWGetSectionAdsAns value) {
      Builder builder = value.newBuilder();
      // Only the nested ad_info goes through redaction; scalar fields are kept, and unknown fields
      // are then removed.
      if (builder.ad_info != null) builder.ad_info = ADInfo.ADAPTER.redact(builder.ad_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
