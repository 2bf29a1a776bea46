/*
 * Represents a reply carrying a required unsigned result code, optional result text, a list of
 * RollShowInfo entries and an opaque byte payload, and converts it to and from the protobuf wire
 * format. The private adapter decodes straight into a Builder and then calls build(), which
 * rejects a reply whose result code is missing. The list becomes an immutable copy when a message
 * is built, and newBuilder() copies it back into a mutable list. As a result, edits to a builder's
 * list do not reach the message it came from.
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

public final class SWGetRollShowInfoAns extends Message<SWGetRollShowInfoAns, SWGetRollShowInfoAns.Builder> {
  public static final ProtoAdapter<SWGetRollShowInfoAns> ADAPTER = new ProtoAdapter_SWGetRollShowInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * build() rejects a null result_code, but the other fields stay null when absent instead of
   * taking these defaults.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked required: Builder.build() throws if it was never set, and the adapter sizes and writes
   * it without a null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 广播列表
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RollShowInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<RollShowInfo> roll_show_info;

  /**
   * 透传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetRollShowInfoAns(Integer result_code, String result_string,
      List<RollShowInfo> roll_show_info, ByteString attach_data) {
    this(result_code, result_string, roll_show_info, attach_data, ByteString.EMPTY);
  }

  public SWGetRollShowInfoAns(Integer result_code, String result_string,
      List<RollShowInfo> roll_show_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the caller's list do not reach the message,
    // and the message's list cannot be modified.
    this.roll_show_info = Internal.immutableCopyOf("roll_show_info", roll_show_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A fresh mutable copy lets the builder add or remove entries without touching this message's
    // immutable list.
    builder.roll_show_info = Internal.copyOf("roll_show_info", roll_show_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRollShowInfoAns)) return false;
    SWGetRollShowInfoAns o = (SWGetRollShowInfoAns) other;
    // Two replies are equal only if their unknown fields also match; the lists are compared
    // element by element using RollShowInfo equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(roll_show_info, o.roll_show_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (roll_show_info != null ? roll_show_info.hashCode() : 1);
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
    // The list prints through its own toString(), so an empty list still appears as
    // roll_show_info=[].
    if (roll_show_info != null) builder.append(", roll_show_info=").append(roll_show_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetRollShowInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetRollShowInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RollShowInfo> roll_show_info;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode() append entries one at a time without a
      // prior setter call.
      roll_show_info = Internal.newMutableList();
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
     * 广播列表
     */
    public Builder roll_show_info(List<RollShowInfo> roll_show_info) {
      // Rejects a list containing null elements. The list itself is kept as given until build()
      // copies it.
      Internal.checkElementsNotNull(roll_show_info);
      this.roll_show_info = roll_show_info;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRollShowInfoAns build() {
      // A reply decoded without tag 1 also ends up here, so decoding such bytes fails with the
      // missing-field error instead of returning a message.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetRollShowInfoAns(result_code, result_string, roll_show_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetRollShowInfoAns extends ProtoAdapter<SWGetRollShowInfoAns> {
    ProtoAdapter_SWGetRollShowInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRollShowInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetRollShowInfoAns value) {
      // result_code's key and varint are counted unconditionally; for example, result_code 0 costs
      // 2 bytes, one key byte and one value byte. The repeated adapter sums one tagged,
      // length-prefixed record per list element and gives 0 for an empty list.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RollShowInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.roll_show_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRollShowInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each list element is written as its own tag-3 record, in list order.
      if (value.roll_show_info != null) RollShowInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.roll_show_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRollShowInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 record appends one entry, so entries keep their wire order and accumulate
          // rather than overwrite; tags 1, 2 and 32 keep the last value seen.
          case 3: builder.roll_show_info.add(RollShowInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWGetRollShowInfoAns redact(SWGetRollShowInfoAns value) {
      Builder builder = value.newBuilder();
      // Each list entry is replaced by its redacted form using RollShowInfo's adapter before
      // unknown fields are cleared. build() still requires result_code, which newBuilder() carried
      // over.
      Internal.redactElements(builder.roll_show_info, RollShowInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
