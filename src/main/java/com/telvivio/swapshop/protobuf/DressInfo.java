/*
 * Describes one dress as an immutable protobuf message carrying an id, a url string, a DressType
 * and two description strings, all optional. A Builder collects values, and build() passes them,
 * with any unknown fields it has gathered, to the full constructor; newBuilder copies an instance
 * back into a Builder. The nested adapter writes non-null fields in tag order followed by the
 * preserved unknown bytes. It reads by dispatching each tag to a Builder setter, keeping
 * unrecognised tags and unknown DressType numbers as unknown fields so they round-trip.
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

public final class DressInfo extends Message<DressInfo, DressInfo.Builder> {
  /**
   * Codec shared by every instance; each constructor hands it to the superclass along with the
   * unknown-field bytes.
   */
  public static final ProtoAdapter<DressInfo> ADAPTER = new ProtoAdapter_DressInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; the constructor never substitutes them, so an unset field stays null and
   * is left out by encode and toString.
   */
  public static final Integer DEFAULT_DRESS_ID = 0;

  public static final String DEFAULT_DRESS_URL = "";

  public static final DressType DEFAULT_DRESS_TYPE = DressType.AVATAR;

  public static final String DEFAULT_DRESS_DESC = "";

  public static final String DEFAULT_DRESS_OTHER_DESC = "";

  /**
   * 装扮id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dress_id;

  /**
   * 装扮地址
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dress_url;

  /**
   * 装扮类型
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.DressType#ADAPTER"
  )
  public final DressType dress_type;

  /**
   * 装扮描述
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dress_desc;

  /**
   * 其他描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dress_other_desc;

  public DressInfo(Integer dress_id, String dress_url, DressType dress_type, String dress_desc,
      String dress_other_desc) {
    // Convenience form with no unknown fields; the empty ByteString adds nothing after the
    // declared fields on encode.
    this(dress_id, dress_url, dress_type, dress_desc, dress_other_desc, ByteString.EMPTY);
  }

  public DressInfo(Integer dress_id, String dress_url, DressType dress_type, String dress_desc,
      String dress_other_desc, ByteString unknownFields) {
    // No cross-field check is made here: every field is independent and any combination of nulls
    // is accepted.
    super(ADAPTER, unknownFields);
    this.dress_id = dress_id;
    this.dress_url = dress_url;
    this.dress_type = dress_type;
    this.dress_desc = dress_desc;
    this.dress_other_desc = dress_other_desc;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five fields and the unknown fields, so an unchanged builder rebuilds an equal
    // instance.
    Builder builder = new Builder();
    builder.dress_id = dress_id;
    builder.dress_url = dress_url;
    builder.dress_type = dress_type;
    builder.dress_desc = dress_desc;
    builder.dress_other_desc = dress_other_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DressInfo)) return false;
    DressInfo o = (DressInfo) other;
    // Unknown fields are compared first and count toward equality, so differing unrecognised tags
    // make otherwise identical messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dress_id, o.dress_id)
        && Internal.equals(dress_url, o.dress_url)
        && Internal.equals(dress_type, o.dress_type)
        && Internal.equals(dress_desc, o.dress_desc)
        && Internal.equals(dress_other_desc, o.dress_other_desc);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode field inherited from Message as a cache, with 0 meaning "not computed", so
    // a message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dress_id != null ? dress_id.hashCode() : 0);
      result = result * 37 + (dress_url != null ? dress_url.hashCode() : 0);
      result = result * 37 + (dress_type != null ? dress_type.hashCode() : 0);
      result = result * 37 + (dress_desc != null ? dress_desc.hashCode() : 0);
      result = result * 37 + (dress_other_desc != null ? dress_other_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dress_id != null) builder.append(", dress_id=").append(dress_id);
    if (dress_url != null) builder.append(", dress_url=").append(dress_url);
    if (dress_type != null) builder.append(", dress_type=").append(dress_type);
    if (dress_desc != null) builder.append(", dress_desc=").append(dress_desc);
    if (dress_other_desc != null) builder.append(", dress_other_desc=").append(dress_other_desc);
    // Strips the leading ", " of the first present field and wraps the rest. For example,
    // dress_id=3 with dress_url=a gives DressInfo{dress_id=3, dress_url=a}, and no fields at all
    // gives DressInfo{}.
    return builder.replace(0, 2, "DressInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_DressInfo extends ProtoAdapter<DressInfo> {
    ProtoAdapter_DressInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DressInfo.class);
    }

    @Override
    public int encodedSize(DressInfo value) {
      // Must match encode exactly because the length prefix comes from it. For example,
      // dress_url="abc" costs one key byte for tag 2, one length byte and three UTF-8 bytes, 5 in
      // all, and dress_id=5 costs 2.
      return (value.dress_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dress_id) : 0)
          + (value.dress_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.dress_url) : 0)
          + (value.dress_type != null ? DressType.ADAPTER.encodedSizeWithTag(3, value.dress_type) : 0)
          + (value.dress_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.dress_desc) : 0)
          + (value.dress_other_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.dress_other_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DressInfo value) throws IOException {
      // Null fields are not written, and the unknown bytes always follow the declared fields
      // whatever position they had in the input.
      if (value.dress_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dress_id);
      if (value.dress_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dress_url);
      if (value.dress_type != null) DressType.ADAPTER.encodeWithTag(writer, 3, value.dress_type);
      if (value.dress_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dress_desc);
      if (value.dress_other_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dress_other_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DressInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 at the end of
      // this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dress_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.dress_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // A DressType number with no matching constant throws. The raw number is then kept
              // as a varint unknown field under tag 3, so it is written back on encode while
              // dress_type stays null.
              builder.dress_type(DressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.dress_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.dress_other_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read raw according to their wire encoding and stored as
            // unknown fields rather than dropped.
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
    public DressInfo redact(DressInfo value) {
      // Only the unknown fields are removed; all five declared fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DressInfo, Builder> {
    public Integer dress_id;

    public String dress_url;

    public DressType dress_type;

    public String dress_desc;

    public String dress_other_desc;

    public Builder() {
    }

    /**
     * 装扮id
     */
    public Builder dress_id(Integer dress_id) {
      this.dress_id = dress_id;
      return this;
    }

    /**
     * 装扮地址
     */
    public Builder dress_url(String dress_url) {
      this.dress_url = dress_url;
      return this;
    }

    /**
     * 装扮类型
     */
    public Builder dress_type(DressType dress_type) {
      // Accepts null, which leaves the field out of encoding and toString.
      this.dress_type = dress_type;
      return this;
    }

    /**
     * 装扮描述
     */
    public Builder dress_desc(String dress_desc) {
      this.dress_desc = dress_desc;
      return this;
    }

    /**
     * 其他描述
     */
    public Builder dress_other_desc(String dress_other_desc) {
      this.dress_other_desc = dress_other_desc;
      return this;
    }

    @Override
    public DressInfo build() {
      // Combines the declared fields with the unknown fields gathered by the superclass; nothing
      // is validated, so any field left unset is null in the result.
      return new DressInfo(dress_id, dress_url, dress_type, dress_desc, dress_other_desc, super.buildUnknownFields());
    }
  }
}
