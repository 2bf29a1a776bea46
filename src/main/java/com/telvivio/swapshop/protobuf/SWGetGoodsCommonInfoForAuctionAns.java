/*
 * Holds a required unsigned result code, optional result text, two optional nested auction records
 * (GoodsCommonInfoForAuction at tag 11 and GoodsCommonInfoForAuctionWithMe at tag 12) and optional
 * attach bytes at tag 32, as an immutable protobuf message. Instances are made through Builder,
 * whose build rejects a missing result code, or by ADAPTER.decode, which fills a Builder tag by
 * tag and calls build at the end. ADAPTER also sizes, writes and redacts instances, so tags and
 * null checks must stay identical across encodedSize, encode and decode. Bytes under tags it does
 * not know are carried along as unknown fields.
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

public final class SWGetGoodsCommonInfoForAuctionAns extends Message<SWGetGoodsCommonInfoForAuctionAns, SWGetGoodsCommonInfoForAuctionAns.Builder> {
  /**
   * Single codec for this type; the constructor passes it to the superclass, and every encode,
   * decode and redact of the type goes through it.
   */
  public static final ProtoAdapter<SWGetGoodsCommonInfoForAuctionAns> ADAPTER = new ProtoAdapter_SWGetGoodsCommonInfoForAuctionAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required tag 1: the constructors accept a null here, so only Builder.build enforces presence,
   * and a decoded message without tag 1 fails in build.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Tags 11 and 12 each fit a one-byte key, since (11 << 3) | 2 = 90 and (12 << 3) | 2 = 98, both
   * below 128; the two nested records are independent, so either, both or neither may be set.
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfoForAuction#ADAPTER"
  )
  public final GoodsCommonInfoForAuction auction_info;

  @WireField(
      tag = 12,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfoForAuctionWithMe#ADAPTER"
  )
  public final GoodsCommonInfoForAuctionWithMe auction_info_me;

  /**
   * Tag 32 takes a two-byte key, because (32 << 3) | 2 = 258 is above the one-byte varint limit of
   * 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsCommonInfoForAuctionAns(Integer result_code, String result_string, GoodsCommonInfoForAuction auction_info, GoodsCommonInfoForAuctionWithMe auction_info_me, ByteString attach_data) {
    this(result_code, result_string, auction_info, auction_info_me, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised tags so they are written back out by encode
   * and copied by newBuilder.
   */
  public SWGetGoodsCommonInfoForAuctionAns(Integer result_code, String result_string, GoodsCommonInfoForAuction auction_info, GoodsCommonInfoForAuctionWithMe auction_info_me, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.auction_info = auction_info;
    this.auction_info_me = auction_info_me;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.auction_info = auction_info;
    builder.auction_info_me = auction_info_me;
    builder.attach_data = attach_data;
    // Copying unknown fields keeps them when a modified copy is rebuilt from this instance.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCommonInfoForAuctionAns)) return false;
    SWGetGoodsCommonInfoForAuctionAns o = (SWGetGoodsCommonInfoForAuctionAns) other;
    // Unknown fields count toward equality, so instances that match on every known field but carry
    // different unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(auction_info, o.auction_info)
        && Internal.equals(auction_info_me, o.auction_info_me)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache where zero means not yet computed; a hash that is truly zero
    // gets recomputed on each call. Fields fold in as result * 37 + fieldHash in declaration
    // order, null contributing 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (auction_info != null ? auction_info.hashCode() : 0);
      result = result * 37 + (auction_info_me != null ? auction_info_me.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is prefixed with ", "; replace then overwrites those first two
    // characters with the type name and brace, e.g.
    // "SWGetGoodsCommonInfoForAuctionAns{result_code=3}", and with every field null the result is
    // the name followed by "{}".
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (auction_info != null) builder.append(", auction_info=").append(auction_info);
    if (auction_info_me != null) builder.append(", auction_info_me=").append(auction_info_me);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsCommonInfoForAuctionAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCommonInfoForAuctionAns extends ProtoAdapter<SWGetGoodsCommonInfoForAuctionAns> {
    ProtoAdapter_SWGetGoodsCommonInfoForAuctionAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommonInfoForAuctionAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCommonInfoForAuctionAns value) {
      // Tag 1 is always counted; every other field only when non-null. Example: result_code 3 is 2
      // bytes (key 0x08, value 3); an auction_info whose own encoding is 10 bytes adds 12 (key 90,
      // length, body); an empty attach_data adds 3 (two-byte key, zero length), total 17.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.auction_info != null ? GoodsCommonInfoForAuction.ADAPTER.encodedSizeWithTag(11, value.auction_info) : 0)
          + (value.auction_info_me != null ? GoodsCommonInfoForAuctionWithMe.ADAPTER.encodedSizeWithTag(12, value.auction_info_me) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCommonInfoForAuctionAns value) throws IOException {
      // Same order and same null checks as encodedSize, so the precomputed length matches the
      // bytes written; unknown fields are appended last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.auction_info != null) GoodsCommonInfoForAuction.ADAPTER.encodeWithTag(writer, 11, value.auction_info);
      if (value.auction_info_me != null) GoodsCommonInfoForAuctionWithMe.ADAPTER.encodeWithTag(writer, 12, value.auction_info_me);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCommonInfoForAuctionAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be returned to endMessage, which closes the read at this
      // message's boundary when it sits inside another message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites, so if a tag occurs twice only its later value is kept,
          // including for the nested records at tags 11 and 12.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.auction_info(GoodsCommonInfoForAuction.ADAPTER.decode(reader)); break;
          case 12: builder.auction_info_me(GoodsCommonInfoForAuctionWithMe.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw according to their wire type and kept on the
            // builder instead of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build throws here when tag 1 was never seen in the input.
      return builder.build();
    }

    @Override
    public SWGetGoodsCommonInfoForAuctionAns redact(SWGetGoodsCommonInfoForAuctionAns value) {
      Builder builder = value.newBuilder();
      // Each nested record is passed through its own adapter's redact when present; result_code,
      // result_string and attach_data are copied unchanged, and unknown fields are dropped.
      if (builder.auction_info != null) builder.auction_info = GoodsCommonInfoForAuction.ADAPTER.redact(builder.auction_info);
      if (builder.auction_info_me != null) builder.auction_info_me = GoodsCommonInfoForAuctionWithMe.ADAPTER.redact(builder.auction_info_me);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with public fields; setters return this for chaining, and redact
   * assigns fields directly.
   */
  public static final class Builder extends Message.Builder<SWGetGoodsCommonInfoForAuctionAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsCommonInfoForAuction auction_info;

    public GoodsCommonInfoForAuctionWithMe auction_info_me;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder auction_info(GoodsCommonInfoForAuction auction_info) {
      this.auction_info = auction_info;
      return this;
    }

    public Builder auction_info_me(GoodsCommonInfoForAuctionWithMe auction_info_me) {
      this.auction_info_me = auction_info_me;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCommonInfoForAuctionAns build() {
      // Only the required result code is checked; optional fields left unset remain null in the
      // built message rather than taking the DEFAULT_ values.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsCommonInfoForAuctionAns(result_code, result_string, auction_info, auction_info_me, attach_data, buildUnknownFields());
    }
  }
}
