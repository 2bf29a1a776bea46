/*
 * Holds a reply made of a required unsigned status code, optional description text, a repeated
 * list of PointTrade records, an optional unsigned fee rate and opaque attached bytes, and
 * converts it to and from protobuf wire form with the Wire library. Messages are immutable. The
 * nested Builder is the mutable staging area used by callers and by the adapter's decode, and
 * newBuilder copies a message back into one. The private adapter sizes and writes fields in tag
 * order, then appends preserved unknown fields. On reading, it collects tags until the message
 * ends and calls build, which rejects a missing status code.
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

public final class SWGetSomeRecentPointTradesAns extends Message<SWGetSomeRecentPointTradesAns, SWGetSomeRecentPointTradesAns.Builder> {
  /**
   * Single shared codec; the constructors pass it to the superclass so each message encodes itself
   * through this adapter.
   */
  public static final ProtoAdapter<SWGetSomeRecentPointTradesAns> ADAPTER = new ProtoAdapter_SWGetSomeRecentPointTradesAns();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are declared for reference only; neither the constructors nor build apply them, so an
   * unset optional field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_POINT_FEE_RATE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 积分交易内容
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.PointTrade#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PointTrade> point_trades;

  /**
   * 积分手续费费率
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer point_fee_rate;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeRecentPointTradesAns(Integer result_code, String result_string, List<PointTrade> point_trades, Integer point_fee_rate, ByteString attach_data) {
    // Convenience form for messages built in code: no unknown fields are carried.
    this(result_code, result_string, point_trades, point_fee_rate, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeRecentPointTradesAns(Integer result_code, String result_string, List<PointTrade> point_trades, Integer point_fee_rate, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is stored through Internal.immutableCopyOf so the message cannot be changed through
    // it afterwards.
    this.point_trades = Internal.immutableCopyOf("point_trades", point_trades);
    this.point_fee_rate = point_fee_rate;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The Builder gets its list through Internal.copyOf, so it can be appended to, as decode and
    // redact do, without touching this message.
    builder.point_trades = Internal.copyOf("point_trades", point_trades);
    builder.point_fee_rate = point_fee_rate;
    builder.attach_data = attach_data;
    // Unknown fields are carried over so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeRecentPointTradesAns)) return false;
    SWGetSomeRecentPointTradesAns o = (SWGetSomeRecentPointTradesAns) other;
    // Unknown fields take part in equality, so two replies with the same known fields but
    // different extra bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(point_trades, o.point_trades)
        && Internal.equals(point_fee_rate, o.point_fee_rate)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash that really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than 0.
      result = result * 37 + (point_trades != null ? point_trades.hashCode() : 1);
      result = result * 37 + (point_fee_rate != null ? point_fee_rate.hashCode() : 0);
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
    if (point_fee_rate != null) builder.append(", point_fee_rate=").append(point_fee_rate);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part is written with a leading ", ", and the first two characters are replaced by the
    // class name, e.g. only result_code 0 gives "SWGetSomeRecentPointTradesAns{result_code=0}".
    return builder.replace(0, 2, "SWGetSomeRecentPointTradesAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeRecentPointTradesAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<PointTrade> point_trades;

    public Integer point_fee_rate;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append trades directly and a reply with no
      // trades builds with an empty list.
      point_trades = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 积分交易内容
     */
    public Builder point_trades(List<PointTrade> point_trades) {
      // Rejects a list containing a null element before it is stored.
      Internal.checkElementsNotNull(point_trades);
      this.point_trades = point_trades;
      return this;
    }

    /**
     * 积分手续费费率
     */
    public Builder point_fee_rate(Integer point_fee_rate) {
      this.point_fee_rate = point_fee_rate;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeRecentPointTradesAns build() {
      // result_code is the one required field; building without it fails, and decode relies on
      // this to reject input that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSomeRecentPointTradesAns(result_code, result_string, point_trades, point_fee_rate, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeRecentPointTradesAns extends ProtoAdapter<SWGetSomeRecentPointTradesAns> {
    ProtoAdapter_SWGetSomeRecentPointTradesAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeRecentPointTradesAns.class);
    }

    @Override
    public int encodedSize(SWGetSomeRecentPointTradesAns value) {
      // result_code is always counted because it is required, while the optional fields count only
      // when non-null. The repeated adapter sizes every trade under tag 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + PointTrade.ADAPTER.asRepeated().encodedSizeWithTag(3, value.point_trades)
          + (value.point_fee_rate != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.point_fee_rate) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeRecentPointTradesAns value) throws IOException {
      // Field order here matches the tag order used in encodedSize; the two must stay in step for
      // the declared size to match the bytes written.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.point_trades != null) PointTrade.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.point_trades);
      if (value.point_fee_rate != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.point_fee_rate);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields captured during decode are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeRecentPointTradesAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the loop stops, because
      // nextTag reports -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one PointTrade, while a repeated scalar tag simply
          // overwrites, so the last value read wins.
          case 3: builder.point_trades.add(PointTrade.ADAPTER.decode(reader)); break;
          case 4: builder.point_fee_rate(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire encoding so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSomeRecentPointTradesAns redact(SWGetSomeRecentPointTradesAns value) {
      Builder builder = value.newBuilder();
      // Each trade is redacted in place by its own adapter; no field of this message is marked
      // redacted, so the scalar values are kept, and unknown fields are dropped.
      Internal.redactElements(builder.point_trades, PointTrade.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
