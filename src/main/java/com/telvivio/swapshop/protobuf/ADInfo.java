/*
 * Defines an immutable advertisement message on the Wire protobuf runtime, a mutable Builder used
 * to assemble it, and a private adapter that turns it into and out of protobuf bytes. Instances
 * come either from Builder.build(), which calls the full constructor, or from
 * ProtoAdapter_ADInfo.decode, which fills a Builder one tag at a time. Encoding writes each
 * non-null field under its tag and then appends any unknown fields that were kept while decoding.
 * The two repeated string lists are wrapped as immutable lists in the constructor and copied back
 * into mutable lists by newBuilder. ADJumpType maps the jump kind to its numeric wire value.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class ADInfo extends Message<ADInfo, ADInfo.Builder> {
  /**
   * Single shared adapter; every constructor passes it to the Message superclass, which uses it
   * for serialization.
   */
  public static final ProtoAdapter<ADInfo> ADAPTER = new ProtoAdapter_ADInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the scalar fields. An unset field still holds null in an instance, and
   * encode and encodedSize skip null fields rather than writing these defaults.
   */
  public static final Integer DEFAULT_AD_ID = 0;

  public static final String DEFAULT_AD_TITLE = "";

  public static final String DEFAULT_AD_DESC = "";

  public static final ADJumpType DEFAULT_AD_JUMP_TYPE = ADJumpType.WEB;

  public static final String DEFAULT_AD_TYPE_SHOWNAME = "";

  public static final String DEFAULT_AD_POSITION_ID = "";

  /**
   * 广告id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ad_id;

  /**
   * 广告url
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ad_url;

  /**
   * 广告标题
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_title;

  /**
   * 广告简述
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_desc;

  /**
   * 展示图片url列表
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ad_images;

  /**
   * 广告跳转类型
   */
  @WireField(
      tag = 7,
      adapter = "com.telvivio.swapshop.protobuf.ADInfo$ADJumpType#ADAPTER"
  )
  public final ADJumpType ad_jump_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_type_showname;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_position_id;

  public ADInfo(Integer ad_id, List<String> ad_url, String ad_title, String ad_desc, List<String> ad_images, ADJumpType ad_jump_type, String ad_type_showname, String ad_position_id) {
    this(ad_id, ad_url, ad_title, ad_desc, ad_images, ad_jump_type, ad_type_showname, ad_position_id, ByteString.EMPTY);
  }

  /**
   * Constructor that every other creation path ends in. It wraps both lists as immutable, so a
   * built message cannot be changed through its list fields.
   */
  public ADInfo(Integer ad_id, List<String> ad_url, String ad_title, String ad_desc, List<String> ad_images, ADJumpType ad_jump_type, String ad_type_showname, String ad_position_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ad_id = ad_id;
    this.ad_url = Internal.immutableCopyOf("ad_url", ad_url);
    this.ad_title = ad_title;
    this.ad_desc = ad_desc;
    this.ad_images = Internal.immutableCopyOf("ad_images", ad_images);
    this.ad_jump_type = ad_jump_type;
    this.ad_type_showname = ad_type_showname;
    this.ad_position_id = ad_position_id;
  }

  /**
   * Copies the lists into fresh mutable lists so that edits to the returned builder leave this
   * instance unchanged. Unknown fields are carried over, so a rebuilt message still re-encodes
   * them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.ad_url = Internal.copyOf("ad_url", ad_url);
    builder.ad_title = ad_title;
    builder.ad_desc = ad_desc;
    builder.ad_images = Internal.copyOf("ad_images", ad_images);
    builder.ad_jump_type = ad_jump_type;
    builder.ad_type_showname = ad_type_showname;
    builder.ad_position_id = ad_position_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages with equal known fields but different
   * unknown bytes are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ADInfo)) return false;
    ADInfo o = (ADInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(ad_url, o.ad_url)
        && Internal.equals(ad_title, o.ad_title)
        && Internal.equals(ad_desc, o.ad_desc)
        && Internal.equals(ad_images, o.ad_images)
        && Internal.equals(ad_jump_type, o.ad_jump_type)
        && Internal.equals(ad_type_showname, o.ad_type_showname)
        && Internal.equals(ad_position_id, o.ad_position_id);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really is 0 is recomputed on each call. Null lists add 1 and null scalars add 0,
   * e.g. unknown-field hash h with ad_id 5 gives h*37+5 after the first two steps.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (ad_url != null ? ad_url.hashCode() : 1);
      result = result * 37 + (ad_title != null ? ad_title.hashCode() : 0);
      result = result * 37 + (ad_desc != null ? ad_desc.hashCode() : 0);
      result = result * 37 + (ad_images != null ? ad_images.hashCode() : 1);
      result = result * 37 + (ad_jump_type != null ? ad_jump_type.hashCode() : 0);
      result = result * 37 + (ad_type_showname != null ? ad_type_showname.hashCode() : 0);
      result = result * 37 + (ad_position_id != null ? ad_position_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the header: ad_id 5 alone gives ", ad_id=5", then "ADInfo{ad_id=5}". On an
    // empty buffer the replace still works and yields "ADInfo{}".
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (ad_url != null) builder.append(", ad_url=").append(ad_url);
    if (ad_title != null) builder.append(", ad_title=").append(ad_title);
    if (ad_desc != null) builder.append(", ad_desc=").append(ad_desc);
    if (ad_images != null) builder.append(", ad_images=").append(ad_images);
    if (ad_jump_type != null) builder.append(", ad_jump_type=").append(ad_jump_type);
    if (ad_type_showname != null) builder.append(", ad_type_showname=").append(ad_type_showname);
    if (ad_position_id != null) builder.append(", ad_position_id=").append(ad_position_id);
    return builder.replace(0, 2, "ADInfo{").append('}').toString();
  }

  /**
   * Fields are public, so decode appends to the lists directly instead of going through the
   * setters.
   */
  public static final class Builder extends Message.Builder<ADInfo, Builder> {
    public Integer ad_id;

    public List<String> ad_url;

    public String ad_title;

    public String ad_desc;

    public List<String> ad_images;

    public ADJumpType ad_jump_type;

    public String ad_type_showname;

    public String ad_position_id;

    /**
     * Lists start empty rather than null, so decode can add elements straight away.
     */
    public Builder() {
      ad_url = Internal.newMutableList();
      ad_images = Internal.newMutableList();
    }

    /**
     * 广告id
     */
    public Builder ad_id(Integer ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    /**
     * 广告url
     */
    public Builder ad_url(List<String> ad_url) {
      // Rejects null elements but stores the caller's list by reference; changes the caller makes
      // afterwards reach this builder until build() wraps the list.
      Internal.checkElementsNotNull(ad_url);
      this.ad_url = ad_url;
      return this;
    }

    /**
     * 广告标题
     */
    public Builder ad_title(String ad_title) {
      this.ad_title = ad_title;
      return this;
    }

    /**
     * 广告简述
     */
    public Builder ad_desc(String ad_desc) {
      this.ad_desc = ad_desc;
      return this;
    }

    /**
     * 展示图片url列表
     */
    public Builder ad_images(List<String> ad_images) {
      Internal.checkElementsNotNull(ad_images);
      this.ad_images = ad_images;
      return this;
    }

    /**
     * 广告跳转类型
     */
    public Builder ad_jump_type(ADJumpType ad_jump_type) {
      this.ad_jump_type = ad_jump_type;
      return this;
    }

    public Builder ad_type_showname(String ad_type_showname) {
      this.ad_type_showname = ad_type_showname;
      return this;
    }

    public Builder ad_position_id(String ad_position_id) {
      this.ad_position_id = ad_position_id;
      return this;
    }

    /**
     * Can be called more than once; each call passes the current lists and the collected unknown
     * fields to the full constructor.
     */
    @Override
    public ADInfo build() {
      return new ADInfo(ad_id, ad_url, ad_title, ad_desc, ad_images, ad_jump_type, ad_type_showname, ad_position_id, buildUnknownFields());
    }
  }

  public enum ADJumpType implements WireEnum {
    /**
     * 广告跳转类型：web
     */
    WEB(0),

    /**
     * 广告跳转类型：app
     */
    APP(1);

    /**
     * Adapter derived from the enum class; decoding a number with no matching constant throws
     * EnumConstantNotFoundException, which decode handles for tag 7.
     */
    public static final ProtoAdapter<ADJumpType> ADAPTER = ProtoAdapter.newEnumAdapter(ADJumpType.class);

    private final int value;

    ADJumpType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 0 and 1.
     */
    public static ADJumpType fromValue(int value) {
      switch (value) {
        case 0: return WEB;
        case 1: return APP;
        default: return null;
      }
    }
  }

  /**
   * Uses length-delimited encoding because a nested message is written as a length prefix followed
   * by its bytes.
   */
  private static final class ProtoAdapter_ADInfo extends ProtoAdapter<ADInfo> {
    ProtoAdapter_ADInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ADInfo.class);
    }

    /**
     * Must agree byte for byte with encode. Repeated fields contribute 0 when empty. For example,
     * ad_id 5 alone adds 2 bytes: one key byte for tag 1 plus one varint byte for 5.
     */
    @Override
    public int encodedSize(ADInfo value) {
      return (value.ad_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ad_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.ad_url)
          + (value.ad_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ad_title) : 0)
          + (value.ad_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ad_desc) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.ad_images)
          + (value.ad_jump_type != null ? ADJumpType.ADAPTER.encodedSizeWithTag(7, value.ad_jump_type) : 0)
          + (value.ad_type_showname != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ad_type_showname) : 0)
          + (value.ad_position_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ad_position_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order and appends unknown fields last as raw bytes, so fields this
     * class does not model survive a decode and re-encode.
     */
    @Override
    public void encode(ProtoWriter writer, ADInfo value) throws IOException {
      if (value.ad_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ad_id);
      if (value.ad_url != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.ad_url);
      if (value.ad_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ad_title);
      if (value.ad_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ad_desc);
      if (value.ad_images != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.ad_images);
      if (value.ad_jump_type != null) ADJumpType.ADAPTER.encodeWithTag(writer, 7, value.ad_jump_type);
      if (value.ad_type_showname != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ad_type_showname);
      if (value.ad_position_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ad_position_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ADInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop so the reader can
      // check that the whole nested message was consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through setters, so if a tag repeats, the last value read wins.
          case 1: builder.ad_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 2 appends one element, preserving the order in which they
          // appear on the wire.
          case 2: builder.ad_url.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ad_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ad_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.ad_images.add(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised jump number is kept as an unknown varint field under tag 7 instead of
          // failing, e.g. value 2 leaves ad_jump_type null and is written back unchanged on
          // encode.
          case 7: {
            try {
              builder.ad_jump_type(ADJumpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.ad_type_showname(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.ad_position_id(ProtoAdapter.STRING.decode(reader)); break;
          // Covers any tag not handled above, including tag 5, which this message does not
          // declare; the value is read in its raw wire form and kept as an unknown field.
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

    /**
     * No field here is marked redacted, so redaction only drops unknown fields and keeps every
     * known value.
     */
    @Override
    public ADInfo redact(ADInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
