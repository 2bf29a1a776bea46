/*
 * Represents an ad upload request with an AdsPlatform enum (field 1), an unsigned type (field 2),
 * a position id string (field 3) and optional attach_data bytes (field 32), serialized as protobuf
 * through Wire. Instances are immutable and are made through Builder, and newBuilder() copies the
 * values and unknown fields back for edits. The static ADAPTER sizes, writes, reads and redacts
 * messages. When decoding, an enum number that AdsPlatform does not define is not treated as an
 * error; it is stored as an unknown varint under tag 1, so it is kept and written back on encode.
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

public final class SWUploadAdsInfoReq extends Message<SWUploadAdsInfoReq, SWUploadAdsInfoReq.Builder> {
  public static final ProtoAdapter<SWUploadAdsInfoReq> ADAPTER = new ProtoAdapter_SWUploadAdsInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default only; a request decoded without field 1 has a null ads_platform, not ALLDK.
   */
  public static final AdsPlatform DEFAULT_ADS_PLATFORM = AdsPlatform.ALLDK;

  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_AD_POSITION_ID = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 广告平台
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.AdsPlatform#ADAPTER"
  )
  public final AdsPlatform ads_platform;

  /**
   * 广告类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 广告id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_position_id;

  /**
   * 附加数据(可选)
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUploadAdsInfoReq(AdsPlatform ads_platform, Integer type, String ad_position_id, ByteString attach_data) {
    this(ads_platform, type, ad_position_id, attach_data, ByteString.EMPTY);
  }

  /**
   * build() and decode use this five-argument form to attach unknown fields, while the
   * four-argument form starts with none.
   */
  public SWUploadAdsInfoReq(AdsPlatform ads_platform, Integer type, String ad_position_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ads_platform = ads_platform;
    this.type = type;
    this.ad_position_id = ad_position_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ads_platform = ads_platform;
    builder.type = type;
    builder.ad_position_id = ad_position_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUploadAdsInfoReq)) return false;
    SWUploadAdsInfoReq o = (SWUploadAdsInfoReq) other;
    // Two requests are equal only if every field and the unknown-field bytes match, so an enum
    // number held as an unknown field also counts here.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ads_platform, o.ads_platform)
        && Internal.equals(type, o.type)
        && Internal.equals(ad_position_id, o.ad_position_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts from unknownFields and folds in four fields, each as result * 37 + its
      // hash (or 0 for null), and is then cached in the inherited field.
      result = unknownFields().hashCode();
      result = result * 37 + (ads_platform != null ? ads_platform.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (ad_position_id != null ? ad_position_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ads_platform != null) builder.append(", ads_platform=").append(ads_platform);
    if (type != null) builder.append(", type=").append(type);
    if (ad_position_id != null) builder.append(", ad_position_id=").append(ad_position_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With type 2 and ad_position_id "p1" set, the buffer ", type=2, ad_position_id=p1" has its
    // first two characters replaced, giving SWUploadAdsInfoReq{type=2, ad_position_id=p1}.
    return builder.replace(0, 2, "SWUploadAdsInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUploadAdsInfoReq extends ProtoAdapter<SWUploadAdsInfoReq> {
    ProtoAdapter_SWUploadAdsInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUploadAdsInfoReq.class);
    }

    @Override
    public int encodedSize(SWUploadAdsInfoReq value) {
      // The enum is sized as a varint of its number plus a 1-byte key; field 3 with a 5-character
      // ASCII id costs 1 key + 1 length + 5 = 7 bytes.
      return (value.ads_platform != null ? AdsPlatform.ADAPTER.encodedSizeWithTag(1, value.ads_platform) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.ad_position_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ad_position_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUploadAdsInfoReq value) throws IOException {
      // Fields go out in tag order and null ones are skipped; an unrecognized platform number kept
      // from decoding is written by the unknown-fields step instead.
      if (value.ads_platform != null) AdsPlatform.ADAPTER.encodeWithTag(writer, 1, value.ads_platform);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      if (value.ad_position_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ad_position_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUploadAdsInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Wire's enum adapter throws EnumConstantNotFoundException for a number with no
          // constant; catching it leaves ads_platform unset and records the raw number, so a wire
          // value of 99 becomes unknown tag 1 with varint 99.
          case 1: {
            try {
              builder.ads_platform(AdsPlatform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // VARINT is the enum's wire type, so the stored value re-encodes with the same key
              // and bytes.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Repeated tags overwrite one another, so the last value read wins for each field.
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ad_position_id(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept with its own wire type instead of being discarded.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUploadAdsInfoReq redact(SWUploadAdsInfoReq value) {
      // Redaction keeps all four known fields and removes unknown fields, including any
      // unrecognized platform number saved during decoding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUploadAdsInfoReq, Builder> {
    public AdsPlatform ads_platform;

    public Integer type;

    public String ad_position_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 广告平台
     */
    public Builder ads_platform(AdsPlatform ads_platform) {
      this.ads_platform = ads_platform;
      return this;
    }

    /**
     * 广告类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 广告id
     */
    public Builder ad_position_id(String ad_position_id) {
      this.ad_position_id = ad_position_id;
      return this;
    }

    /**
     * 附加数据(可选)
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUploadAdsInfoReq build() {
      // Fields left unset are passed as null and stay out of the encoded bytes.
      return new SWUploadAdsInfoReq(ads_platform, type, ad_position_id, attach_data, buildUnknownFields());
    }
  }
}
