/*
 * Holds one immutable comment-notification record, made of a nested CommentInfo plus five scalar
 * fields, and converts it to and from the protobuf wire format through the Wire library. Callers
 * set values on the mutable Builder, and build() fixes them in final fields. The private adapter
 * reads and writes those fields by tag numbers 1 to 6. Bytes under tags the adapter does not
 * recognise are kept as unknown fields, so a decode followed by an encode passes them through, and
 * they also count in equals and hashCode. Any field may be null, which means the tag is absent on
 * the wire.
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

public final class CommentNotifyInfo extends Message<CommentNotifyInfo, CommentNotifyInfo.Builder> {
  /**
   * The single codec for this type; the constructor also passes it to Message, which uses it
   * whenever the instance is encoded.
   */
  public static final ProtoAdapter<CommentNotifyInfo> ADAPTER = new ProtoAdapter_CommentNotifyInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_COMMENT_TYPE = 0;

  public static final Integer DEFAULT_BE_COMMENT_ID = 0;

  public static final Integer DEFAULT_BE_COMMENT_OWNER_UID = 0;

  public static final String DEFAULT_BE_COMMENT_DESC = "";

  public static final String DEFAULT_BE_COMMENT_IMAGE = "";

  /**
   * Nested message under tag 1; it is the only field that redact sends through its own adapter, so
   * CommentInfo's redaction rules apply to it.
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER"
  )
  public final CommentInfo comment_info;

  /**
   * UINT32 values are held in a signed Integer; a negative value is written as its unsigned 32-bit
   * counterpart, so -1 costs one tag byte plus a five-byte varint.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer comment_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer be_comment_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer be_comment_owner_uid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String be_comment_desc;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String be_comment_image;

  /**
   * For callers with no unknown fields to carry; it delegates with ByteString.EMPTY.
   */
  public CommentNotifyInfo(CommentInfo comment_info, Integer comment_type, Integer be_comment_id, Integer be_comment_owner_uid, String be_comment_desc, String be_comment_image) {
    this(comment_info, comment_type, be_comment_id, be_comment_owner_uid, be_comment_desc, be_comment_image, ByteString.EMPTY);
  }

  /**
   * Stores the references as given, with no validation or defaulting, so a null argument stays
   * null and encode and toString later skip it.
   */
  public CommentNotifyInfo(CommentInfo comment_info, Integer comment_type, Integer be_comment_id, Integer be_comment_owner_uid, String be_comment_desc, String be_comment_image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.comment_info = comment_info;
    this.comment_type = comment_type;
    this.be_comment_id = be_comment_id;
    this.be_comment_owner_uid = be_comment_owner_uid;
    this.be_comment_desc = be_comment_desc;
    this.be_comment_image = be_comment_image;
  }

  /**
   * Copies every known field and the unknown-field bytes into a fresh Builder, so calling build()
   * on it unchanged yields a message equal to this one; redact starts from this copy.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comment_info = comment_info;
    builder.comment_type = comment_type;
    builder.be_comment_id = be_comment_id;
    builder.be_comment_owner_uid = be_comment_owner_uid;
    builder.be_comment_desc = be_comment_desc;
    builder.be_comment_image = be_comment_image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The unknown-field bytes are compared along with the six fields, so two messages that differ
    // only in unrecognised tags are not equal.
    if (other == this) return true;
    if (!(other instanceof CommentNotifyInfo)) return false;
    CommentNotifyInfo o = (CommentNotifyInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_info, o.comment_info)
        && Internal.equals(comment_type, o.comment_type)
        && Internal.equals(be_comment_id, o.be_comment_id)
        && Internal.equals(be_comment_owner_uid, o.be_comment_owner_uid)
        && Internal.equals(be_comment_desc, o.be_comment_desc)
        && Internal.equals(be_comment_image, o.be_comment_image);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comment_info != null ? comment_info.hashCode() : 0);
      result = result * 37 + (comment_type != null ? comment_type.hashCode() : 0);
      result = result * 37 + (be_comment_id != null ? be_comment_id.hashCode() : 0);
      result = result * 37 + (be_comment_owner_uid != null ? be_comment_owner_uid.hashCode() : 0);
      result = result * 37 + (be_comment_desc != null ? be_comment_desc.hashCode() : 0);
      result = result * 37 + (be_comment_image != null ? be_comment_image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field adds a ", name=value" piece, and replace(0, 2, ...) then swaps the first
    // leading ", " for the type name. With every field null the buffer is empty, replace clamps
    // its end to length 0, and the result is "CommentNotifyInfo{}".
    StringBuilder builder = new StringBuilder();
    if (comment_info != null) builder.append(", comment_info=").append(comment_info);
    if (comment_type != null) builder.append(", comment_type=").append(comment_type);
    if (be_comment_id != null) builder.append(", be_comment_id=").append(be_comment_id);
    if (be_comment_owner_uid != null) builder.append(", be_comment_owner_uid=").append(be_comment_owner_uid);
    if (be_comment_desc != null) builder.append(", be_comment_desc=").append(be_comment_desc);
    if (be_comment_image != null) builder.append(", be_comment_image=").append(be_comment_image);
    return builder.replace(0, 2, "CommentNotifyInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_CommentNotifyInfo extends ProtoAdapter<CommentNotifyInfo> {
    ProtoAdapter_CommentNotifyInfo() {
      // LENGTH_DELIMITED because, when this message is embedded in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CommentNotifyInfo.class);
    }

    @Override
    public int encodedSize(CommentNotifyInfo value) {
      // Must equal what encode writes byte for byte, because Wire uses this size as the length
      // prefix when the message is nested. Each present field costs its tag plus its payload. For
      // example, comment_type = 5 under tag 2 costs one tag byte and one varint byte, 2 in all.
      // The unknown bytes are added at their exact length.
      return (value.comment_info != null ? CommentInfo.ADAPTER.encodedSizeWithTag(1, value.comment_info) : 0)
          + (value.comment_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.comment_type) : 0)
          + (value.be_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.be_comment_id) : 0)
          + (value.be_comment_owner_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.be_comment_owner_uid) : 0)
          + (value.be_comment_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.be_comment_desc) : 0)
          + (value.be_comment_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.be_comment_image) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentNotifyInfo value) throws IOException {
      // Fields are written in ascending tag order and null ones are left out entirely; the
      // unknown-field bytes follow afterwards, copied as they are.
      if (value.comment_info != null) CommentInfo.ADAPTER.encodeWithTag(writer, 1, value.comment_info);
      if (value.comment_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.comment_type);
      if (value.be_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.be_comment_id);
      if (value.be_comment_owner_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.be_comment_owner_uid);
      if (value.be_comment_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.be_comment_desc);
      if (value.be_comment_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.be_comment_image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentNotifyInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which closes this message's
      // bounds; nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once replaces the earlier value in the builder, and this
          // includes the nested comment_info.
          case 1: builder.comment_info(CommentInfo.ADAPTER.decode(reader)); break;
          case 2: builder.comment_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.be_comment_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.be_comment_owner_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.be_comment_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.be_comment_image(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so a
            // later encode writes it back out.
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
    public CommentNotifyInfo redact(CommentNotifyInfo value) {
      // Starts from a full copy, redacts only the nested comment_info, and drops all unknown
      // fields; the integers and strings pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.comment_info != null) builder.comment_info = CommentInfo.ADAPTER.redact(builder.comment_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area: the fields are public and each setter returns this for chaining. Nothing
   * is checked, so build() accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<CommentNotifyInfo, Builder> {
    public CommentInfo comment_info;

    public Integer comment_type;

    public Integer be_comment_id;

    public Integer be_comment_owner_uid;

    public String be_comment_desc;

    public String be_comment_image;

    public Builder comment_info(CommentInfo comment_info) {
      this.comment_info = comment_info;
      return this;
    }

    public Builder comment_type(Integer comment_type) {
      this.comment_type = comment_type;
      return this;
    }

    public Builder be_comment_id(Integer be_comment_id) {
      this.be_comment_id = be_comment_id;
      return this;
    }

    public Builder be_comment_owner_uid(Integer be_comment_owner_uid) {
      this.be_comment_owner_uid = be_comment_owner_uid;
      return this;
    }

    public Builder be_comment_desc(String be_comment_desc) {
      this.be_comment_desc = be_comment_desc;
      return this;
    }

    public Builder be_comment_image(String be_comment_image) {
      this.be_comment_image = be_comment_image;
      return this;
    }

    @Override
    public CommentNotifyInfo build() {
      // buildUnknownFields turns whatever addUnknownField or addUnknownFields gathered into the
      // bytes the new message keeps.
      return new CommentNotifyInfo(comment_info, comment_type, be_comment_id, be_comment_owner_uid, be_comment_desc, be_comment_image, buildUnknownFields());
    }
  }
}
