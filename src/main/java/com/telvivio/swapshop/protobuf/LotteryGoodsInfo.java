/*
 * Immutable protobuf message for one lottery goods entry, built on the Wire runtime. It holds an
 * id and a price encoded as uint32, title and content strings, and a repeated list of image
 * strings, under tags 1 to 5. Values are gathered in the nested Builder, whose build() passes them
 * to the full constructor, and newBuilder() copies them back out for edits. The private adapter,
 * exposed as ADAPTER, decodes tags into a Builder and encodes non-null fields in tag order,
 * followed by any unknown fields kept from decoding.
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

public final class LotteryGoodsInfo extends Message<LotteryGoodsInfo, LotteryGoodsInfo.Builder> {
  public static final ProtoAdapter<LotteryGoodsInfo> ADAPTER = new ProtoAdapter_LotteryGoodsInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty values for the scalar fields; nothing in this class puts them in place of null,
   * so a field missing from the input stays null.
   */
  public static final Integer DEFAULT_LOTTERY_GOODS_ID = 0;

  public static final String DEFAULT_LOTTERY_GOODS_TITLE = "";

  public static final String DEFAULT_LOTTERY_GOODS_CONTENT = "";

  public static final Integer DEFAULT_LOTTERY_GOODS_PRICE = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer lottery_goods_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String lottery_goods_title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String lottery_goods_content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4,
      label = WireField.Label.REPEATED
  )
  public final List<String> lottery_goods_images;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer lottery_goods_price;

  public LotteryGoodsInfo(Integer lottery_goods_id, String lottery_goods_title,
      String lottery_goods_content, List<String> lottery_goods_images,
      Integer lottery_goods_price) {
    // Passes ByteString.EMPTY as the unknown-field bytes, for messages built with known fields
    // only.
    this(lottery_goods_id, lottery_goods_title, lottery_goods_content, lottery_goods_images, lottery_goods_price, ByteString.EMPTY);
  }

  public LotteryGoodsInfo(Integer lottery_goods_id, String lottery_goods_title,
      String lottery_goods_content, List<String> lottery_goods_images, Integer lottery_goods_price,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lottery_goods_id = lottery_goods_id;
    this.lottery_goods_title = lottery_goods_title;
    this.lottery_goods_content = lottery_goods_content;
    // Keeps an immutable copy, so later changes to the caller's list or a Builder's list do not
    // reach this message.
    this.lottery_goods_images = Internal.immutableCopyOf("lottery_goods_images", lottery_goods_images);
    this.lottery_goods_price = lottery_goods_price;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lottery_goods_id = lottery_goods_id;
    builder.lottery_goods_title = lottery_goods_title;
    builder.lottery_goods_content = lottery_goods_content;
    // The builder gets a mutable copy because this message's list is immutable and builder code
    // appends to its list directly.
    builder.lottery_goods_images = Internal.copyOf("lottery_goods_images", lottery_goods_images);
    builder.lottery_goods_price = lottery_goods_price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryGoodsInfo)) return false;
    LotteryGoodsInfo o = (LotteryGoodsInfo) other;
    // Unknown fields count too, so two messages with equal known fields but different preserved
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lottery_goods_id, o.lottery_goods_id)
        && Internal.equals(lottery_goods_title, o.lottery_goods_title)
        && Internal.equals(lottery_goods_content, o.lottery_goods_content)
        && Internal.equals(lottery_goods_images, o.lottery_goods_images)
        && Internal.equals(lottery_goods_price, o.lottery_goods_price);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from Message, where 0 means not yet computed; caching is
    // possible because every field is final, and a hash that really is 0 is simply recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lottery_goods_id != null ? lottery_goods_id.hashCode() : 0);
      result = result * 37 + (lottery_goods_title != null ? lottery_goods_title.hashCode() : 0);
      result = result * 37 + (lottery_goods_content != null ? lottery_goods_content.hashCode() : 0);
      result = result * 37 + (lottery_goods_images != null ? lottery_goods_images.hashCode() : 1);
      result = result * 37 + (lottery_goods_price != null ? lottery_goods_price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lottery_goods_id != null) builder.append(", lottery_goods_id=").append(lottery_goods_id);
    if (lottery_goods_title != null) builder.append(", lottery_goods_title=").append(lottery_goods_title);
    if (lottery_goods_content != null) builder.append(", lottery_goods_content=").append(lottery_goods_content);
    if (lottery_goods_images != null) builder.append(", lottery_goods_images=").append(lottery_goods_images);
    if (lottery_goods_price != null) builder.append(", lottery_goods_price=").append(lottery_goods_price);
    // Each present field added a leading comma and space, and replace overwrites the first two
    // characters with the class prefix. For example, id 7 with an empty image list builds ",
    // lottery_goods_id=7, lottery_goods_images=[]" and returns
    // "LotteryGoodsInfo{lottery_goods_id=7, lottery_goods_images=[]}".
    return builder.replace(0, 2, "LotteryGoodsInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LotteryGoodsInfo, Builder> {
    public Integer lottery_goods_id;

    public String lottery_goods_title;

    public String lottery_goods_content;

    public List<String> lottery_goods_images;

    public Integer lottery_goods_price;

    public Builder() {
      // Starts empty rather than null so decode can add each image string straight to it.
      lottery_goods_images = Internal.newMutableList();
    }

    public Builder lottery_goods_id(Integer lottery_goods_id) {
      this.lottery_goods_id = lottery_goods_id;
      return this;
    }

    public Builder lottery_goods_title(String lottery_goods_title) {
      this.lottery_goods_title = lottery_goods_title;
      return this;
    }

    public Builder lottery_goods_content(String lottery_goods_content) {
      this.lottery_goods_content = lottery_goods_content;
      return this;
    }

    public Builder lottery_goods_images(List<String> lottery_goods_images) {
      // Rejects null elements at once, then keeps the caller's list itself rather than a copy
      // until build() copies it.
      Internal.checkElementsNotNull(lottery_goods_images);
      this.lottery_goods_images = lottery_goods_images;
      return this;
    }

    public Builder lottery_goods_price(Integer lottery_goods_price) {
      this.lottery_goods_price = lottery_goods_price;
      return this;
    }

    @Override
    public LotteryGoodsInfo build() {
      // buildUnknownFields turns the fields collected by addUnknownField or addUnknownFields into
      // the byte form that the constructor takes.
      return new LotteryGoodsInfo(lottery_goods_id, lottery_goods_title, lottery_goods_content, lottery_goods_images, lottery_goods_price, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LotteryGoodsInfo extends ProtoAdapter<LotteryGoodsInfo> {
    ProtoAdapter_LotteryGoodsInfo() {
      // LENGTH_DELIMITED because this message, nested in another, is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LotteryGoodsInfo.class);
    }

    @Override
    public int encodedSize(LotteryGoodsInfo value) {
      // This must add up to exactly what encode writes: null scalars and an empty image list add
      // 0, and unknown bytes add their raw size. For example, id 7 costs 2 bytes (tag byte 8,
      // varint 7) and title "ab" costs 4 (tag byte 18, length 2, two bytes), which is 6 in all.
      return (value.lottery_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lottery_goods_id) : 0)
          + (value.lottery_goods_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lottery_goods_title) : 0)
          + (value.lottery_goods_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.lottery_goods_content) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.lottery_goods_images)
          + (value.lottery_goods_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lottery_goods_price) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryGoodsInfo value) throws IOException {
      if (value.lottery_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lottery_goods_id);
      if (value.lottery_goods_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lottery_goods_title);
      if (value.lottery_goods_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lottery_goods_content);
      if (value.lottery_goods_images != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.lottery_goods_images);
      if (value.lottery_goods_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lottery_goods_price);
      // Unknown fields kept from decoding are written back unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryGoodsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage so the reader returns to the bounds of
      // the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For scalar tags a repeated occurrence overwrites the earlier value, so the last one
          // read wins.
          case 1: builder.lottery_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.lottery_goods_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lottery_goods_content(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record appends one element, which keeps wire order.
          case 4: builder.lottery_goods_images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.lottery_goods_price(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read as raw data of its wire type and stored, so encode can write
            // it back.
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
    public LotteryGoodsInfo redact(LotteryGoodsInfo value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so every known field is kept and only the unknown fields
      // are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
