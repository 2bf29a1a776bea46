/*
 * Pairs a points amount with the user it belongs to, as an immutable protobuf message whose second
 * field nests a UserInfo message. Size, encoding and decoding hand the nested part to
 * UserInfo.ADAPTER, so a user is written as a length-delimited sub-message under tag 11. Decode
 * collects values into a Builder and build calls the three-argument constructor. Redact also
 * passes the user through UserInfo's own redaction before dropping unknown fields.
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

public final class AuctionInfo extends Message<AuctionInfo, AuctionInfo.Builder> {
  public static final ProtoAdapter<AuctionInfo> ADAPTER = new ProtoAdapter_AuctionInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build; a missing auction_point stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_AUCTION_POINT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer auction_point;

  /**
   * Tag 11 rather than 2, so tags 2 to 10 arriving on the wire fall to the default branch in
   * decode and are kept as unknown fields.
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  public AuctionInfo(Integer auction_point, UserInfo user_info) {
    this(auction_point, user_info, ByteString.EMPTY);
  }

  public AuctionInfo(Integer auction_point, UserInfo user_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auction_point = auction_point;
    this.user_info = user_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auction_point = auction_point;
    builder.user_info = user_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuctionInfo)) return false;
    AuctionInfo o = (AuctionInfo) other;
    // The nested user_info is compared through UserInfo's own equals, and unknown bytes at this
    // level must match as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(auction_point, o.auction_point)
        && Internal.equals(user_info, o.user_info);
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed cache; the user part adds UserInfo's own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auction_point != null ? auction_point.hashCode() : 0);
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (auction_point != null) builder.append(", auction_point=").append(auction_point);
    if (user_info != null) builder.append(", user_info=").append(user_info);
    return builder.replace(0, 2, "AuctionInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AuctionInfo extends ProtoAdapter<AuctionInfo> {
    ProtoAdapter_AuctionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AuctionInfo.class);
    }

    @Override
    public int encodedSize(AuctionInfo value) {
      // auction_point 300 alone costs one key byte plus two varint bytes, three in all. A user
      // adds one key byte (tag 11 still fits in one), a length prefix and UserInfo's own encoded
      // size.
      return (value.auction_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.auction_point) : 0)
          + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(11, value.user_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuctionInfo value) throws IOException {
      if (value.auction_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.auction_point);
      if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 11, value.user_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuctionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.auction_point(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 11 replaces the previous user instead of merging with it.
          case 11: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 and 11 are read raw by their peeked encoding and stored so encode
            // can write them back.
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
    public AuctionInfo redact(AuctionInfo value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested user, so whatever UserInfo redacts is cleared there too;
      // a null user is left null.
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return this for chaining; build copies the current values and any collected unknown
   * fields into a new message and can be called again.
   */
  public static final class Builder extends Message.Builder<AuctionInfo, Builder> {
    public Integer auction_point;

    public UserInfo user_info;

    public Builder() {
    }

    public Builder auction_point(Integer auction_point) {
      this.auction_point = auction_point;
      return this;
    }

    public Builder user_info(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    @Override
    public AuctionInfo build() {
      return new AuctionInfo(auction_point, user_info, buildUnknownFields());
    }
  }
}
