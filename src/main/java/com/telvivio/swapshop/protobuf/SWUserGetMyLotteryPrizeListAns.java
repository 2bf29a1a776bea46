/*
 * Holds one reply message with a numeric result code, a result text, one nested LotteryItemInfo
 * and opaque attach_data bytes, and converts it to and from protobuf wire format through the Wire
 * library. The message is immutable, and changes go through newBuilder(), which copies each field
 * and the unknown fields into a Builder whose build() makes a new message. The nested adapter does
 * the byte work: decode fills a Builder tag by tag, encode writes only non-null fields, and tags
 * it does not know are kept as unknown fields and written back after the known ones.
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

public final class SWUserGetMyLotteryPrizeListAns extends Message<SWUserGetMyLotteryPrizeListAns, SWUserGetMyLotteryPrizeListAns.Builder> {
  /**
   * Shared codec for this type; it is handed to the Message superclass, and every encode, decode
   * and redact call goes through it.
   */
  public static final ProtoAdapter<SWUserGetMyLotteryPrizeListAns> ADAPTER = new ProtoAdapter_SWUserGetMyLotteryPrizeListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for result_code, but the constructors never apply it, so an unset field stays
   * null rather than 0; the same holds for the two defaults below.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.LotteryItemInfo#ADAPTER"
  )
  public final LotteryItemInfo lottery_item_info;

  /**
   * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 is above the 127 that fits in one
   * varint byte; a 5-byte value therefore costs 2 + 1 length byte + 5 = 8 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetMyLotteryPrizeListAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_info, ByteString attach_data) {
    this(result_code, result_string, lottery_item_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyLotteryPrizeListAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_info, ByteString attach_data, ByteString unknownFields) {
    // Passes ADAPTER and the unknown fields to Message so unknownFields() and serialization work;
    // no field is checked for null here.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.lottery_item_info = lottery_item_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.lottery_item_info = lottery_item_info;
    builder.attach_data = attach_data;
    // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyLotteryPrizeListAns)) return false;
    SWUserGetMyLotteryPrizeListAns o = (SWUserGetMyLotteryPrizeListAns) other;
    // Null-safe comparison that also compares unknown fields, so two messages with equal known
    // fields but different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(lottery_item_info, o.lottery_item_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value kept by Message; 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (lottery_item_info != null ? lottery_item_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (lottery_item_info != null) builder.append(", lottery_item_info=").append(lottery_item_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name; with all fields null the buffer is empty, the end index clamps to 0, and the result is
    // SWUserGetMyLotteryPrizeListAns{}.
    return builder.replace(0, 2, "SWUserGetMyLotteryPrizeListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyLotteryPrizeListAns extends ProtoAdapter<SWUserGetMyLotteryPrizeListAns> {
    ProtoAdapter_SWUserGetMyLotteryPrizeListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyLotteryPrizeListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetMyLotteryPrizeListAns value) {
      // Must match encode byte for byte: each non-null field adds its key plus its value, e.g.
      // result_code 0 costs 1 key byte (1 << 3 = 8) plus 1 varint byte, 2 in all.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.lottery_item_info != null ? LotteryItemInfo.ADAPTER.encodedSizeWithTag(3, value.lottery_item_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyLotteryPrizeListAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.lottery_item_info != null) LotteryItemInfo.ADAPTER.encodeWithTag(writer, 3, value.lottery_item_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known ones, as the raw bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyLotteryPrizeListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lottery_item_info(LotteryItemInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unknown tag, the wire type picks a raw adapter that reads the value so it can
            // be kept and re-encoded.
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
    public SWUserGetMyLotteryPrizeListAns redact(SWUserGetMyLotteryPrizeListAns value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter's rules; the scalar fields are kept, and
      // unknown fields are then dropped.
      if (builder.lottery_item_info != null) builder.lottery_item_info = LotteryItemInfo.ADAPTER.redact(builder.lottery_item_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder with public fields and chained setters; no setter checks its argument, and
   * build() accepts any combination, including all null.
   */
  public static final class Builder extends Message.Builder<SWUserGetMyLotteryPrizeListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public LotteryItemInfo lottery_item_info;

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

    public Builder lottery_item_info(LotteryItemInfo lottery_item_info) {
      this.lottery_item_info = lottery_item_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyLotteryPrizeListAns build() {
      // buildUnknownFields gathers the unknown fields added by decode or newBuilder into the new
      // message.
      return new SWUserGetMyLotteryPrizeListAns(result_code, result_string, lottery_item_info, attach_data, buildUnknownFields());
    }
  }
}
