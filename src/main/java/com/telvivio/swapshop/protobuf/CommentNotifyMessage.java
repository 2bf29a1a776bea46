/*
 * Holds an immutable comment notification tied to a goods item and converts it to and from
 * protobuf bytes through the Wire library. The record is made of a nested CommentInfo plus the
 * goods id, owner uid, name and image. A Builder collects the values, build() fixes them in final
 * fields, and the private adapter maps them to tags 1 to 5. Tags outside that set survive a decode
 * and re-encode as unknown-field bytes, which also take part in equals and hashCode. A null field
 * means its tag is absent.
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

public final class CommentNotifyMessage extends Message<CommentNotifyMessage, CommentNotifyMessage.Builder> {
  /**
   * The one codec for this type; each instance also hands it to Message through the constructor.
   */
  public static final ProtoAdapter<CommentNotifyMessage> ADAPTER = new ProtoAdapter_CommentNotifyMessage();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_GOODS_OWNER_UID = 0;

  public static final String DEFAULT_GOODS_NAME = "";

  public static final String DEFAULT_GOODS_IMAGE = "";

  /**
   * Nested message under tag 1; redact passes it through CommentInfo's adapter, while the other
   * fields are copied unchanged.
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER"
  )
  public final CommentInfo comment_info;

  /**
   * Written as an unsigned varint after a one-byte key. For example, goods_id = 300 needs two
   * varint bytes, 3 bytes in all, and a negative Integer is treated as its unsigned 32-bit value.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_owner_uid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_image;

  /**
   * Shorthand for a message with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CommentNotifyMessage(CommentInfo comment_info, Integer goods_id, Integer goods_owner_uid, String goods_name, String goods_image) {
    this(comment_info, goods_id, goods_owner_uid, goods_name, goods_image, ByteString.EMPTY);
  }

  /**
   * Keeps the arguments exactly as given, so a null stays null and is omitted on encode.
   */
  public CommentNotifyMessage(CommentInfo comment_info, Integer goods_id, Integer goods_owner_uid, String goods_name, String goods_image, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.comment_info = comment_info;
    this.goods_id = goods_id;
    this.goods_owner_uid = goods_owner_uid;
    this.goods_name = goods_name;
    this.goods_image = goods_image;
  }

  /**
   * Copies every field and the unknown bytes, so an untouched builder rebuilds an equal message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comment_info = comment_info;
    builder.goods_id = goods_id;
    builder.goods_owner_uid = goods_owner_uid;
    builder.goods_name = goods_name;
    builder.goods_image = goods_image;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two messages with the same goods fields but different unknown bytes compare unequal, because
    // the unknown fields are checked first.
    if (other == this) return true;
    if (!(other instanceof CommentNotifyMessage)) return false;
    CommentNotifyMessage o = (CommentNotifyMessage) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_info, o.comment_info)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(goods_owner_uid, o.goods_owner_uid)
        && Internal.equals(goods_name, o.goods_name)
        && Internal.equals(goods_image, o.goods_image);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 marking "not computed"; each
    // field is folded in by multiplying by 37 and adding its hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comment_info != null ? comment_info.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (goods_owner_uid != null ? goods_owner_uid.hashCode() : 0);
      result = result * 37 + (goods_name != null ? goods_name.hashCode() : 0);
      result = result * 37 + (goods_image != null ? goods_image.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only non-null fields appear. The leading ", " of the first piece is replaced by the type
    // name, so an all-null message prints "CommentNotifyMessage{}".
    StringBuilder builder = new StringBuilder();
    if (comment_info != null) builder.append(", comment_info=").append(comment_info);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (goods_owner_uid != null) builder.append(", goods_owner_uid=").append(goods_owner_uid);
    if (goods_name != null) builder.append(", goods_name=").append(goods_name);
    if (goods_image != null) builder.append(", goods_image=").append(goods_image);
    return builder.replace(0, 2, "CommentNotifyMessage{").append('}').toString();
  }

  private static final class ProtoAdapter_CommentNotifyMessage extends ProtoAdapter<CommentNotifyMessage> {
    ProtoAdapter_CommentNotifyMessage() {
      // Declared length-delimited so that, when embedded, it is framed by a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, CommentNotifyMessage.class);
    }

    @Override
    public int encodedSize(CommentNotifyMessage value) {
      // Has to agree exactly with encode, because the size becomes the length prefix when this
      // message is nested; absent fields add 0 and unknown bytes add their raw length.
      return (value.comment_info != null ? CommentInfo.ADAPTER.encodedSizeWithTag(1, value.comment_info) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.goods_owner_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_owner_uid) : 0)
          + (value.goods_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.goods_name) : 0)
          + (value.goods_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.goods_image) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentNotifyMessage value) throws IOException {
      // Present fields go out in tag order 1 to 5, followed by the stored unknown bytes.
      if (value.comment_info != null) CommentInfo.ADAPTER.encodeWithTag(writer, 1, value.comment_info);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.goods_owner_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_owner_uid);
      if (value.goods_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.goods_name);
      if (value.goods_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.goods_image);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentNotifyMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the loop stops when nextTag
      // reports -1 at the end of them.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the value set earlier in the builder.
          case 1: builder.comment_info(CommentInfo.ADAPTER.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_owner_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.goods_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.goods_image(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so a later
            // encode reproduces it.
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
    public CommentNotifyMessage redact(CommentNotifyMessage value) {
      // Copies the message, redacts the nested comment_info and clears unknown fields; the goods
      // fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.comment_info != null) builder.comment_info = CommentInfo.ADAPTER.redact(builder.comment_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields with setters that return this for chaining; nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<CommentNotifyMessage, Builder> {
    public CommentInfo comment_info;

    public Integer goods_id;

    public Integer goods_owner_uid;

    public String goods_name;

    public String goods_image;

    public Builder comment_info(CommentInfo comment_info) {
      this.comment_info = comment_info;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder goods_owner_uid(Integer goods_owner_uid) {
      this.goods_owner_uid = goods_owner_uid;
      return this;
    }

    public Builder goods_name(String goods_name) {
      this.goods_name = goods_name;
      return this;
    }

    public Builder goods_image(String goods_image) {
      this.goods_image = goods_image;
      return this;
    }

    @Override
    public CommentNotifyMessage build() {
      // The unknown fields collected on the builder become the new message's unknown bytes.
      return new CommentNotifyMessage(comment_info, goods_id, goods_owner_uid, goods_name, goods_image, buildUnknownFields());
    }
  }
}
