/*
 * Represents a banner entry with an icon string, an unsigned type, a content string and an
 * unsigned id, all optional, and converts it to and from the protobuf wire format through ADAPTER.
 * Instances are immutable: the Builder gathers values without validation, and newBuilder() turns
 * an instance back into a Builder for altered copies. The private adapter sizes and writes
 * non-null fields in tag order, then unknown bytes. Its decoder fills a Builder and builds the
 * result.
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

/**
 * banner 内容
 */
public final class BannerInfo extends Message<BannerInfo, BannerInfo.Builder> {
  public static final ProtoAdapter<BannerInfo> ADAPTER = new ProtoAdapter_BannerInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BANNER_ICON = "";

  public static final Integer DEFAULT_BANNER_TYPE = 0;

  public static final String DEFAULT_BANNER_CONTENT = "";

  /**
   * Decoding does not apply these defaults: an absent banner_id or banner_type stays null, so
   * callers must check for null before unboxing.
   */
  public static final Integer DEFAULT_BANNER_ID = 0;

  /**
   * banner icon
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String banner_icon;

  /**
   * 类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer banner_type;

  /**
   * 内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String banner_content;

  /**
   * banner id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer banner_id;

  public BannerInfo(String banner_icon, Integer banner_type, String banner_content,
      Integer banner_id) {
    this(banner_icon, banner_type, banner_content, banner_id, ByteString.EMPTY);
  }

  /**
   * Both constructors store their arguments as given; the four-argument one passes
   * ByteString.EMPTY, meaning there are no pass-through bytes.
   */
  public BannerInfo(String banner_icon, Integer banner_type, String banner_content,
      Integer banner_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.banner_icon = banner_icon;
    this.banner_type = banner_type;
    this.banner_content = banner_content;
    this.banner_id = banner_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.banner_icon = banner_icon;
    builder.banner_type = banner_type;
    builder.banner_content = banner_content;
    builder.banner_id = banner_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BannerInfo)) return false;
    BannerInfo o = (BannerInfo) other;
    // Unknown bytes are compared along with the four fields, so banners that differ only in
    // unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(banner_icon, o.banner_icon)
        && Internal.equals(banner_type, o.banner_type)
        && Internal.equals(banner_content, o.banner_content)
        && Internal.equals(banner_id, o.banner_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 marks it as not computed, so a
    // banner whose hash folds to 0 recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (banner_icon != null ? banner_icon.hashCode() : 0);
      result = result * 37 + (banner_type != null ? banner_type.hashCode() : 0);
      result = result * 37 + (banner_content != null ? banner_content.hashCode() : 0);
      result = result * 37 + (banner_id != null ? banner_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (banner_icon != null) builder.append(", banner_icon=").append(banner_icon);
    if (banner_type != null) builder.append(", banner_type=").append(banner_type);
    if (banner_content != null) builder.append(", banner_content=").append(banner_content);
    if (banner_id != null) builder.append(", banner_id=").append(banner_id);
    // Each present field adds ", name=value" and the first ", " becomes the prefix, so a banner
    // with only banner_id 7 prints BannerInfo{banner_id=7}.
    return builder.replace(0, 2, "BannerInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BannerInfo, Builder> {
    public String banner_icon;

    public Integer banner_type;

    public String banner_content;

    public Integer banner_id;

    public Builder() {
    }

    /**
     * banner icon
     */
    public Builder banner_icon(String banner_icon) {
      this.banner_icon = banner_icon;
      return this;
    }

    /**
     * 类型
     */
    public Builder banner_type(Integer banner_type) {
      this.banner_type = banner_type;
      return this;
    }

    /**
     * 内容
     */
    public Builder banner_content(String banner_content) {
      this.banner_content = banner_content;
      return this;
    }

    /**
     * banner id
     */
    public Builder banner_id(Integer banner_id) {
      this.banner_id = banner_id;
      return this;
    }

    @Override
    public BannerInfo build() {
      // Any mix of nulls is accepted, since no field is required.
      return new BannerInfo(banner_icon, banner_type, banner_content, banner_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BannerInfo extends ProtoAdapter<BannerInfo> {
    ProtoAdapter_BannerInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, BannerInfo.class);
    }

    @Override
    public int encodedSize(BannerInfo value) {
      // UINT32 values are varints, so a banner_id of 300 costs one key byte plus two value bytes
      // (300 needs nine bits, seven per byte), three in total. Null fields add nothing.
      return (value.banner_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.banner_icon) : 0)
          + (value.banner_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.banner_type) : 0)
          + (value.banner_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.banner_content) : 0)
          + (value.banner_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.banner_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BannerInfo value) throws IOException {
      if (value.banner_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner_icon);
      if (value.banner_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.banner_type);
      if (value.banner_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.banner_content);
      if (value.banner_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.banner_id);
      // Unknown bytes are written after all known fields, so their original position in the input
      // is not preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BannerInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A repeated tag overwrites the earlier value, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.banner_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.banner_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.banner_content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.banner_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are decoded raw using the wire encoding in their key, and are
            // saved on the builder instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BannerInfo redact(BannerInfo value) {
      // Redaction here only drops the unknown bytes; all four banner fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
