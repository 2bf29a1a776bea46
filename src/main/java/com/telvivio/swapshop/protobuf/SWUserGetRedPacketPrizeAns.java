/*
 * Holds the reply to a red-packet prize report as an immutable Wire protobuf message: a required
 * unsigned result code, an optional result string, a repeated list of PrizeInfo entries and an
 * optional byte payload under tag 32. The nested Builder collects values and build() turns them
 * into a message, refusing one without result_code, while newBuilder() goes the other way for
 * edits. The private adapter, shared through ADAPTER, sizes, writes and reads the wire form. It
 * decodes into a Builder and finishes with build(), so a payload lacking tag 1 fails to decode,
 * and tags it does not know are kept as unknown fields and written back on encode.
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

/**
 * 上报红包的结果
 */
public final class SWUserGetRedPacketPrizeAns extends Message<SWUserGetRedPacketPrizeAns, SWUserGetRedPacketPrizeAns.Builder> {
  /**
   * The single adapter for this type; every constructor passes it to Message through super().
   */
  public static final ProtoAdapter<SWUserGetRedPacketPrizeAns> ADAPTER = new ProtoAdapter_SWUserGetRedPacketPrizeAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果返回信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Repeated field: each PrizeInfo travels as its own tag-3 record, and decoding appends them in
   * the order they arrive.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.PrizeInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PrizeInfo> prize_infos;

  /**
   * Tag 32 needs a two-byte key on the wire, since 32 shifted left by three and combined with wire
   * type 2 gives 258, above the one-byte limit of 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetRedPacketPrizeAns(Integer result_code, String result_string, List<PrizeInfo> prize_infos, ByteString attach_data) {
    this(result_code, result_string, prize_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * result_code is not checked here; only Builder.build() enforces that required field.
   */
  public SWUserGetRedPacketPrizeAns(Integer result_code, String result_string, List<PrizeInfo> prize_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Keeps an unmodifiable copy of the list, so later changes to the caller's list do not reach
    // the message.
    this.prize_infos = Internal.immutableCopyOf("prize_infos", prize_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable copy, so adding to builder.prize_infos leaves this message
    // untouched.
    builder.prize_infos = Internal.copyOf("prize_infos", prize_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetRedPacketPrizeAns)) return false;
    SWUserGetRedPacketPrizeAns o = (SWUserGetRedPacketPrizeAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(prize_infos, o.prize_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // combined hash that really is zero is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (prize_infos != null ? prize_infos.hashCode() : 1);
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
    if (prize_infos != null) builder.append(", prize_infos=").append(prize_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; result_code 0 with an empty list gives
    // SWUserGetRedPacketPrizeAns{result_code=0, prize_infos=[]}.
    return builder.replace(0, 2, "SWUserGetRedPacketPrizeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetRedPacketPrizeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<PrizeInfo> prize_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with a mutable list because decode() appends prize entries straight into it with
      // add().
      prize_infos = Internal.newMutableList();
    }

    /**
     * 结果返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果返回信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Takes the caller's list itself rather than a copy, after rejecting null elements; the
     * message constructor makes the immutable copy at build time.
     */
    public Builder prize_infos(List<PrizeInfo> prize_infos) {
      Internal.checkElementsNotNull(prize_infos);
      this.prize_infos = prize_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetRedPacketPrizeAns build() {
      // result_code is the only required field, so a builder or a decoded payload without tag 1
      // fails here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetRedPacketPrizeAns(result_code, result_string, prize_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetRedPacketPrizeAns extends ProtoAdapter<SWUserGetRedPacketPrizeAns> {
    ProtoAdapter_SWUserGetRedPacketPrizeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetRedPacketPrizeAns.class);
    }

    @Override
    public int encodedSize(SWUserGetRedPacketPrizeAns value) {
      // Sums each field's tagged size: null optional fields add nothing, the repeated field adds
      // one tagged record per entry, and preserved unknown fields count as their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + PrizeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.prize_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetRedPacketPrizeAns value) throws IOException {
      // Tag 1 is written without a null check because build() never yields a message missing
      // result_code; fields go out in tag order, followed by the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.prize_infos != null) PrizeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.prize_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetRedPacketPrizeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a scalar tag seen twice keeps the last
      // value, while each tag-3 record adds one more prize.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.prize_infos.add(PrizeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read raw by their wire encoding and kept, so a later encode
          // writes them back out.
          default: {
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
    public SWUserGetRedPacketPrizeAns redact(SWUserGetRedPacketPrizeAns value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into each PrizeInfo and drops unknown fields, while result_code,
      // result_string and attach_data stay as they were.
      Internal.redactElements(builder.prize_infos, PrizeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
