/*
 * Holds the answer listing a section buyer's point trades as an immutable Wire protobuf message.
 * It carries a required uint32 result code, an optional description string, a repeated list of
 * PointTrade messages, an optional trade type and pass-through bytes. Builder.build enforces the
 * required code. The nested adapter decodes into a Builder and finishes with build, so decoding
 * input that lacks tag 1 fails rather than producing a message. encode and encodedSize walk the
 * same fields in tag order and then append any unknown fields kept from decoding.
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

public final class SWGetSectionBuyerPointTradesAns extends Message<SWGetSectionBuyerPointTradesAns, SWGetSectionBuyerPointTradesAns.Builder> {
  /**
   * The one adapter this message passes to its superclass; PointTrade entries are handled by
   * PointTrade.ADAPTER nested inside it.
   */
  public static final ProtoAdapter<SWGetSectionBuyerPointTradesAns> ADAPTER = new ProtoAdapter_SWGetSectionBuyerPointTradesAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_TRADE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果编码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * result_code 的说明文字
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 积分交易列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.PointTrade#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PointTrade> point_trades;

  /**
   * 交易类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer trade_type;

  /**
   * 数据透传字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSectionBuyerPointTradesAns(Integer result_code, String result_string, List<PointTrade> point_trades, Integer trade_type, ByteString attach_data) {
    // For messages built by hand: the message carries no unknown fields. This constructor does not
    // check result_code; only the Builder does.
    this(result_code, result_string, point_trades, trade_type, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionBuyerPointTradesAns(Integer result_code, String result_string, List<PointTrade> point_trades, Integer trade_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Only the trade list goes through Internal.immutableCopyOf; the other fields are stored as
    // given, and a null optional field is left out by encode.
    this.point_trades = Internal.immutableCopyOf("point_trades", point_trades);
    this.trade_type = trade_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.point_trades = Internal.copyOf("point_trades", point_trades);
    builder.trade_type = trade_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionBuyerPointTradesAns)) return false;
    SWGetSectionBuyerPointTradesAns o = (SWGetSectionBuyerPointTradesAns) other;
    // Unknown fields count toward equality, so an answer re-decoded with extra tags is not equal
    // to one built without them, even when every declared field matches.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(point_trades, o.point_trades)
        && Internal.equals(trade_type, o.trade_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field is folded in as result * 37 + fieldHash, with a null list counting as 1 and other
    // nulls as 0. For example, unknown hash h and result_code 0 give h * 37 + 0 before
    // result_string is added.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (point_trades != null ? point_trades.hashCode() : 1);
      result = result * 37 + (trade_type != null ? trade_type.hashCode() : 0);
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
    if (point_trades != null) builder.append(", point_trades=").append(point_trades);
    if (trade_type != null) builder.append(", trade_type=").append(trade_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each field present adds ", name=value"; replacing the first two characters swaps that
    // leading separator for the class name and brace. An all-null answer still yields
    // "SWGetSectionBuyerPointTradesAns{}".
    return builder.replace(0, 2, "SWGetSectionBuyerPointTradesAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionBuyerPointTradesAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<PointTrade> point_trades;

    public Integer trade_type;

    public ByteString attach_data;

    public Builder() {
      // Starts mutable because decode appends each PointTrade read under tag 3 straight onto this
      // list.
      point_trades = Internal.newMutableList();
    }

    /**
     * 结果编码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * result_code 的说明文字
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 积分交易列表
     */
    public Builder point_trades(List<PointTrade> point_trades) {
      // Rejects lists that hold a null PointTrade, then keeps the caller's own list, so later
      // changes to it before build reach the message.
      Internal.checkElementsNotNull(point_trades);
      this.point_trades = point_trades;
      return this;
    }

    /**
     * 交易类型
     */
    public Builder trade_type(Integer trade_type) {
      this.trade_type = trade_type;
      return this;
    }

    /**
     * 数据透传字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionBuyerPointTradesAns build() {
      // result_code is the only required field, so build throws here when it is unset. Because
      // decode ends in build, this also rejects encoded answers that lack tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSectionBuyerPointTradesAns(result_code, result_string, point_trades, trade_type, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionBuyerPointTradesAns extends ProtoAdapter<SWGetSectionBuyerPointTradesAns> {
    ProtoAdapter_SWGetSectionBuyerPointTradesAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionBuyerPointTradesAns.class);
    }

    @Override
    public int encodedSize(SWGetSectionBuyerPointTradesAns value) {
      // Must match encode byte for byte. result_code is counted with no null check because build
      // guarantees it is set, so code 5 always costs 2 bytes (key 0x08 plus one varint byte). Each
      // PointTrade adds its own key, a length prefix and its body, and tag 32 needs a two-byte key
      // since 32 << 3 | 2 = 258.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + PointTrade.ADAPTER.asRepeated().encodedSizeWithTag(3, value.point_trades)
          + (value.trade_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.trade_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionBuyerPointTradesAns value) throws IOException {
      // Written unconditionally, matching encodedSize; a message from build always has it.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.point_trades != null) PointTrade.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.point_trades);
      if (value.trade_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.trade_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionBuyerPointTradesAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tag 3 entries arrive one at a time and are appended in the order read, which
          // keeps the list order the sender used.
          case 3: builder.point_trades.add(PointTrade.ADAPTER.decode(reader)); break;
          case 4: builder.trade_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // writeBytes in encode can return them unchanged.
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
    public SWGetSectionBuyerPointTradesAns redact(SWGetSectionBuyerPointTradesAns value) {
      Builder builder = value.newBuilder();
      // Each PointTrade is passed through PointTrade.ADAPTER's redaction, so redacted fields
      // inside the trades are cleared. At this level only unknown fields are dropped; result_code
      // survives, so the build below cannot fail on it.
      Internal.redactElements(builder.point_trades, PointTrade.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
