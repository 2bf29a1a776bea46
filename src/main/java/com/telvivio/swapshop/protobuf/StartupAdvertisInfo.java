/*
 * Holds one startup advertisement record as an immutable protobuf message with five optional
 * fields: a position id, an image URL, a display time, a jump type and a jump URL. Instances come
 * from the Builder or the constructors, and newBuilder copies an instance back into a Builder for
 * editing. The nested adapter converts instances to and from protobuf bytes. It writes only
 * non-null fields by tag number and carries unrecognised tags through as unknown fields, so they
 * survive a decode-then-encode round trip. ADJumpType maps the jump-type numbers 0 and 1 to
 * constants.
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

import okio.ByteString;

public final class StartupAdvertisInfo extends Message<StartupAdvertisInfo, StartupAdvertisInfo.Builder> {
  /**
   * Shared codec passed to super in each instance; its size, encode, decode and redact logic lives
   * in the nested adapter class below.
   */
  public static final ProtoAdapter<StartupAdvertisInfo> ADAPTER = new ProtoAdapter_StartupAdvertisInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply these DEFAULT_ constants, so an unset field stays
   * null rather than taking one of these values.
   */
  public static final String DEFAULT_AD_POSITION_ID = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final Integer DEFAULT_SHOW_TIME = 0;

  public static final ADJumpType DEFAULT_AD_JUMP_TYPE = ADJumpType.WEB;

  public static final String DEFAULT_JUMP_URL = "";

  /**
   * 广告位id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_position_id;

  /**
   * 广告图url
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * 显示时长
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer show_time;

  /**
   * 广告跳转类型
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.StartupAdvertisInfo$ADJumpType#ADAPTER"
  )
  public final ADJumpType ad_jump_type;

  /**
   * 跳转地址
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jump_url;

  /**
   * Convenience form with no unknown fields; ByteString.EMPTY makes encode append no extra bytes.
   */
  public StartupAdvertisInfo(String ad_position_id, String image_url, Integer show_time, ADJumpType ad_jump_type, String jump_url) {
    this(ad_position_id, image_url, show_time, ad_jump_type, jump_url, ByteString.EMPTY);
  }

  /**
   * Stores the values as given with no checks, so any field may be null; unknownFields holds tags
   * that decode did not recognise, and encode appends them after the known fields.
   */
  public StartupAdvertisInfo(String ad_position_id, String image_url, Integer show_time, ADJumpType ad_jump_type, String jump_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ad_position_id = ad_position_id;
    this.image_url = image_url;
    this.show_time = show_time;
    this.ad_jump_type = ad_jump_type;
    this.jump_url = jump_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown bytes, so building the returned Builder unchanged yields
    // an instance equal to this one.
    Builder builder = new Builder();
    builder.ad_position_id = ad_position_id;
    builder.image_url = image_url;
    builder.show_time = show_time;
    builder.ad_jump_type = ad_jump_type;
    builder.jump_url = jump_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartupAdvertisInfo)) return false;
    StartupAdvertisInfo o = (StartupAdvertisInfo) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are not equal; Internal.equals compares nulls safely, and null
    // is not equal to an empty string.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ad_position_id, o.ad_position_id)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(show_time, o.show_time)
        && Internal.equals(ad_jump_type, o.ad_jump_type)
        && Internal.equals(jump_url, o.jump_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
    // happens to come out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
      // null, so field order affects the result.
      result = result * 37 + (ad_position_id != null ? ad_position_id.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (show_time != null ? show_time.hashCode() : 0);
      result = result * 37 + (ad_jump_type != null ? ad_jump_type.hashCode() : 0);
      result = result * 37 + (jump_url != null ? jump_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_position_id != null) builder.append(", ad_position_id=").append(ad_position_id);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (show_time != null) builder.append(", show_time=").append(show_time);
    if (ad_jump_type != null) builder.append(", ad_jump_type=").append(ad_jump_type);
    if (jump_url != null) builder.append(", jump_url=").append(jump_url);
    // Every appended part starts with ", ", so replacing the first two characters swaps the
    // leading separator for the class name. With only show_time 5 set, ", show_time=5" becomes
    // "StartupAdvertisInfo{show_time=5}"; with every field null the buffer is empty and the result
    // is "StartupAdvertisInfo{}".
    return builder.replace(0, 2, "StartupAdvertisInfo{").append('}').toString();
  }

  /**
   * 广告跳转类型
   */
  public enum ADJumpType implements WireEnum {
    WEB(0),

    APP(1);

    /**
     * Enum codec used for tag 4; it writes the numbers returned by getValue.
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
     * Returns null for any number other than 0 or 1; for example, 2 gives null.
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
   * Mutable counterpart used by decode and newBuilder; its fields are public, and each setter
   * returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<StartupAdvertisInfo, Builder> {
    public String ad_position_id;

    public String image_url;

    public Integer show_time;

    public ADJumpType ad_jump_type;

    public String jump_url;

    /**
     * 广告位id
     */
    public Builder ad_position_id(String ad_position_id) {
      this.ad_position_id = ad_position_id;
      return this;
    }

    /**
     * 广告图url
     */
    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    /**
     * 显示时长
     */
    public Builder show_time(Integer show_time) {
      this.show_time = show_time;
      return this;
    }

    /**
     * 广告跳转类型
     */
    public Builder ad_jump_type(ADJumpType ad_jump_type) {
      this.ad_jump_type = ad_jump_type;
      return this;
    }

    /**
     * 跳转地址
     */
    public Builder jump_url(String jump_url) {
      this.jump_url = jump_url;
      return this;
    }

    @Override
    public StartupAdvertisInfo build() {
      // Does no validation, so unset fields stay null; buildUnknownFields supplies the bytes
      // gathered through addUnknownField.
      return new StartupAdvertisInfo(ad_position_id, image_url, show_time, ad_jump_type, jump_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartupAdvertisInfo extends ProtoAdapter<StartupAdvertisInfo> {
    ProtoAdapter_StartupAdvertisInfo() {
      // LENGTH_DELIMITED because an embedded instance is written as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, StartupAdvertisInfo.class);
    }

    @Override
    public int encodedSize(StartupAdvertisInfo value) {
      // Counts only non-null fields, matching what encode writes. For example, ad_position_id "ab"
      // costs one tag byte, one length byte and two data bytes, 4 in all; show_time 300 costs one
      // tag byte plus a two-byte varint, 3 in all. Unknown fields add their raw byte count.
      return (value.ad_position_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ad_position_id) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url) : 0)
          + (value.show_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.show_time) : 0)
          + (value.ad_jump_type != null ? ADJumpType.ADAPTER.encodedSizeWithTag(4, value.ad_jump_type) : 0)
          + (value.jump_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.jump_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartupAdvertisInfo value) throws IOException {
      // Writes fields in tag order 1 to 5, skipping nulls, then copies the unknown bytes verbatim;
      // this must stay in step with encodedSize.
      if (value.ad_position_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ad_position_id);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
      if (value.show_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.show_time);
      if (value.ad_jump_type != null) ADJumpType.ADAPTER.encodeWithTag(writer, 4, value.ad_jump_type);
      if (value.jump_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jump_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartupAdvertisInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The beginMessage and endMessage calls bracket the loop, so nextTag returns -1 at the end
      // of this message instead of reading past it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the later value wins, because each setter simply
          // overwrites the field.
          case 1: builder.ad_position_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.show_time(ProtoAdapter.UINT32.decode(reader)); break;
          // A number with no ADJumpType constant raises EnumConstantNotFoundException. It is then
          // kept as a varint unknown field under tag 4, which leaves ad_jump_type null but
          // preserves the number for re-encoding.
          case 4: {
            try {
              builder.ad_jump_type(ADJumpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.jump_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 5 are read raw in their own wire encoding and stored as unknown
            // fields, so encode writes them back.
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
    public StartupAdvertisInfo redact(StartupAdvertisInfo value) {
      // Removes only the unknown fields; all five known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
