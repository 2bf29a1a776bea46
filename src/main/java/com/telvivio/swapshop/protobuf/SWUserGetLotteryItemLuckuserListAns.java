/*
 * Immutable protobuf message carrying a uint32 result code, a result string, a repeated list of
 * LotteryItemInfo entries and an opaque byte field at tag 32, plus any unrecognized fields read
 * from the wire. Decoding goes through ADAPTER, which reads tags into a Builder and calls build()
 * to produce the message; encoding writes the non-null fields in tag order, then the preserved
 * unknown fields. newBuilder() moves the values back into a Builder for edits, and redact() is
 * built on that same path.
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

public final class SWUserGetLotteryItemLuckuserListAns extends Message<SWUserGetLotteryItemLuckuserListAns, SWUserGetLotteryItemLuckuserListAns.Builder> {
  /**
   * ADAPTER is the codec for this message, and the constructor passes it to the superclass.
   */
  public static final ProtoAdapter<SWUserGetLotteryItemLuckuserListAns> ADAPTER = new ProtoAdapter_SWUserGetLotteryItemLuckuserListAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or by build(), so an unset field stays null
   * and encode skips it.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A non-null value is written even when it is 0: key byte 0x08 plus one varint byte, so 2 bytes.
   */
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

  /**
   * 抽奖幸运用户列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.LotteryItemInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LotteryItemInfo> lottery_item_infos;

  /**
   * The key for tag 32 is (32 << 3) | 2 = 258, which needs two varint bytes, so this field costs
   * at least 3 bytes even when it is empty.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetLotteryItemLuckuserListAns(Integer result_code, String result_string, List<LotteryItemInfo> lottery_item_infos, ByteString attach_data) {
    this(result_code, result_string, lottery_item_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetLotteryItemLuckuserListAns(Integer result_code, String result_string, List<LotteryItemInfo> lottery_item_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Only the list goes through Internal.immutableCopyOf; the scalar and byte fields are stored
    // exactly as given.
    this.lottery_item_infos = Internal.immutableCopyOf("lottery_item_infos", lottery_item_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Unknown fields are carried over so that a message rebuilt from this Builder re-encodes them.
    builder.lottery_item_infos = Internal.copyOf("lottery_item_infos", lottery_item_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetLotteryItemLuckuserListAns)) return false;
    SWUserGetLotteryItemLuckuserListAns o = (SWUserGetLotteryItemLuckuserListAns) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(lottery_item_infos, o.lottery_item_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
    // hash that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (lottery_item_infos != null ? lottery_item_infos.hashCode() : 1);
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
    if (lottery_item_infos != null) builder.append(", lottery_item_infos=").append(lottery_item_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each append starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // prefix. For example, result_code=5 alone gives
    // "SWUserGetLotteryItemLuckuserListAns{result_code=5}". With nothing appended, replace clamps
    // to the empty buffer and gives "...{}".
    return builder.replace(0, 2, "SWUserGetLotteryItemLuckuserListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetLotteryItemLuckuserListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<LotteryItemInfo> lottery_item_infos;

    public ByteString attach_data;

    public Builder() {
      // The Builder starts with a mutable empty list because decode appends entries to it one at a
      // time.
      lottery_item_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 抽奖幸运用户列表
     */
    public Builder lottery_item_infos(List<LotteryItemInfo> lottery_item_infos) {
      // Null elements are rejected, but the list itself is kept as passed, so changes to the
      // caller's list before build() reach the built message.
      Internal.checkElementsNotNull(lottery_item_infos);
      this.lottery_item_infos = lottery_item_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetLotteryItemLuckuserListAns build() {
      // buildUnknownFields() gathers whatever was added through addUnknownField or
      // addUnknownFields.
      return new SWUserGetLotteryItemLuckuserListAns(result_code, result_string, lottery_item_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetLotteryItemLuckuserListAns extends ProtoAdapter<SWUserGetLotteryItemLuckuserListAns> {
    ProtoAdapter_SWUserGetLotteryItemLuckuserListAns() {
      // LENGTH_DELIMITED means this message is embedded as a length-prefixed field when nested in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLotteryItemLuckuserListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetLotteryItemLuckuserListAns value) {
      // The total must agree with what encode writes, since it becomes the length prefix when this
      // message is nested; each list element adds its own key and size.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + LotteryItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lottery_item_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetLotteryItemLuckuserListAns value) throws IOException {
      // Fields are written in ascending tag order, null fields are skipped, and unknown fields are
      // appended last.
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.lottery_item_infos != null) LotteryItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lottery_item_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetLotteryItemLuckuserListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. Each tag 3 appends one list entry, while
      // a repeated tag 1, 2 or 32 overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lottery_item_infos.add(LotteryItemInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognized tags are kept along with their wire encoding so that re-encoding the
          // message preserves them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must pair with the token from beginMessage to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetLotteryItemLuckuserListAns redact(SWUserGetLotteryItemLuckuserListAns value) {
      Builder builder = value.newBuilder();
      // Each list entry is redacted with LotteryItemInfo's adapter, the scalar fields are kept,
      // and unknown fields are dropped.
      Internal.redactElements(builder.lottery_item_infos, LotteryItemInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
