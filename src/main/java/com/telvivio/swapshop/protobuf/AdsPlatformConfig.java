/*
 * Holds one ad placement setting as an immutable protobuf message of five optional fields, and
 * converts it to and from wire bytes through the nested adapter exposed as ADAPTER. Decoding reads
 * tags into a Builder, which then calls the six-argument constructor; newBuilder goes the other
 * way, so a copy can be changed and rebuilt. Each field is null when absent, and bytes under tags
 * the class does not recognise are carried along as unknown fields so that re-encoding writes them
 * back.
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

public final class AdsPlatformConfig extends Message<AdsPlatformConfig, AdsPlatformConfig.Builder> {
  public static final ProtoAdapter<AdsPlatformConfig> ADAPTER = new ProtoAdapter_AdsPlatformConfig();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or by build; an absent field stays null, so
   * callers wanting a fallback must use these constants themselves.
   */
  public static final AdsPlatform DEFAULT_ADS_PLATFORM = AdsPlatform.ALLDK;

  public static final Integer DEFAULT_STATUS = 0;

  public static final WhereToShowType DEFAULT_SHOW_POSITION = WhereToShowType.HOME;

  public static final Integer DEFAULT_SHOW_INDEX = 0;

  public static final String DEFAULT_AD_POSITION_ID = "";

  /**
   * Sent as a varint; a number with no matching constant is not stored here but kept among the
   * unknown fields by decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.AdsPlatform#ADAPTER"
  )
  public final AdsPlatform ads_platform;

  /**
   * UINT32 is held in a Java Integer, so a wire value above Integer.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.WhereToShowType#ADAPTER"
  )
  public final WhereToShowType show_position;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer show_index;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_position_id;

  /**
   * Builds a message with no unknown fields.
   */
  public AdsPlatformConfig(AdsPlatform ads_platform, Integer status, WhereToShowType show_position, Integer show_index, String ad_position_id) {
    this(ads_platform, status, show_position, show_index, ad_position_id, ByteString.EMPTY);
  }

  public AdsPlatformConfig(AdsPlatform ads_platform, Integer status, WhereToShowType show_position, Integer show_index, String ad_position_id, ByteString unknownFields) {
    // The base Message keeps the adapter and the unknown-field bytes; the values are stored as
    // given, with no null checks and no defaults filled in.
    super(ADAPTER, unknownFields);
    this.ads_platform = ads_platform;
    this.status = status;
    this.show_position = show_position;
    this.show_index = show_index;
    this.ad_position_id = ad_position_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ads_platform = ads_platform;
    builder.status = status;
    builder.show_position = show_position;
    builder.show_index = show_index;
    builder.ad_position_id = ad_position_id;
    // The unknown bytes are copied too, so a message rebuilt from this builder encodes them again
    // unless clearUnknownFields is called.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdsPlatformConfig)) return false;
    AdsPlatformConfig o = (AdsPlatformConfig) other;
    // Unknown fields take part, so two messages with identical known values but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ads_platform, o.ads_platform)
        && Internal.equals(status, o.status)
        && Internal.equals(show_position, o.show_position)
        && Internal.equals(show_index, o.show_index)
        && Internal.equals(ad_position_id, o.ad_position_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ads_platform != null ? ads_platform.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (show_position != null ? show_position.hashCode() : 0);
      result = result * 37 + (show_index != null ? show_index.hashCode() : 0);
      result = result * 37 + (ad_position_id != null ? ad_position_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ads_platform != null) builder.append(", ads_platform=").append(ads_platform);
    if (status != null) builder.append(", status=").append(status);
    if (show_position != null) builder.append(", show_position=").append(show_position);
    if (show_index != null) builder.append(", show_index=").append(show_index);
    if (ad_position_id != null) builder.append(", ad_position_id=").append(ad_position_id);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // turns that prefix into the class name. With every field null the buffer is empty, replace
    // clamps its end to the length, and the result is "AdsPlatformConfig{}".
    return builder.replace(0, 2, "AdsPlatformConfig{").append('}').toString();
  }

  private static final class ProtoAdapter_AdsPlatformConfig extends ProtoAdapter<AdsPlatformConfig> {
    ProtoAdapter_AdsPlatformConfig() {
      // LENGTH_DELIMITED because, inside another message, this one is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AdsPlatformConfig.class);
    }

    @Override
    public int encodedSize(AdsPlatformConfig value) {
      // Must agree byte for byte with encode, because an enclosing message writes this count as
      // the length prefix before calling encode; a null field adds nothing. For example,
      // show_index 300 alone costs one key byte plus two varint bytes, three in total.
      return (value.ads_platform != null ? AdsPlatform.ADAPTER.encodedSizeWithTag(1, value.ads_platform) : 0)
          + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status) : 0)
          + (value.show_position != null ? WhereToShowType.ADAPTER.encodedSizeWithTag(3, value.show_position) : 0)
          + (value.show_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.show_index) : 0)
          + (value.ad_position_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ad_position_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdsPlatformConfig value) throws IOException {
      if (value.ads_platform != null) AdsPlatform.ADAPTER.encodeWithTag(writer, 1, value.ads_platform);
      if (value.status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status);
      if (value.show_position != null) WhereToShowType.ADAPTER.encodeWithTag(writer, 3, value.show_position);
      if (value.show_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.show_index);
      if (value.ad_position_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ad_position_id);
      // Unknown bytes go after all known fields, so their content is kept but not their original
      // position among the fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdsPlatformConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1;
      // nesting relies on that pairing.
      long token = reader.beginMessage();
      // A tag seen more than once overwrites the earlier value through the builder setter, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.ads_platform(AdsPlatform.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number is stored as a raw varint under its tag, so it survives a
              // re-encode while ads_platform stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.show_position(WhereToShowType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.show_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.ad_position_id(ProtoAdapter.STRING.decode(reader)); break;
          // For tags outside 1 to 5, the encoding is peeked from the key, the value is read raw,
          // and the pair is stored so encode can write it back.
          default: {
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
    public AdsPlatformConfig redact(AdsPlatformConfig value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Unsynchronised staging area used by decode and newBuilder. Setters return this for chaining,
   * and each build call produces a new immutable message from the current values.
   */
  public static final class Builder extends Message.Builder<AdsPlatformConfig, Builder> {
    public AdsPlatform ads_platform;

    public Integer status;

    public WhereToShowType show_position;

    public Integer show_index;

    public String ad_position_id;

    public Builder() {
    }

    public Builder ads_platform(AdsPlatform ads_platform) {
      this.ads_platform = ads_platform;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder show_position(WhereToShowType show_position) {
      this.show_position = show_position;
      return this;
    }

    public Builder show_index(Integer show_index) {
      this.show_index = show_index;
      return this;
    }

    public Builder ad_position_id(String ad_position_id) {
      this.ad_position_id = ad_position_id;
      return this;
    }

    @Override
    public AdsPlatformConfig build() {
      return new AdsPlatformConfig(ads_platform, status, show_position, show_index, ad_position_id, buildUnknownFields());
    }
  }
}
