/*
 * Holds a reply carrying a required result code, optional result text, a repeated list of
 * PrizeInfo entries and an opaque attach_data byte string at tag 32, and converts it to and from
 * protobuf bytes with the Wire library. Decoding fills a Builder tag by tag, build() checks that
 * result_code is set, and the constructor puts the list into the immutable message. newBuilder()
 * turns a message back into a mutable Builder for edits, and redact goes through that same path.
 * encodedSize and encode walk the same fields in the same order and must stay in step.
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
 * Instances cannot be changed after construction, so every edit goes through newBuilder() and
 * build(), and build() runs the result_code check again.
 */
public final class SWGetUserRedPacketRainListAns extends Message<SWGetUserRedPacketRainListAns, SWGetUserRedPacketRainListAns.Builder> {
  /**
   * Shared codec for this message: the Message base class encodes through it, and callers decode
   * with it.
   */
  public static final ProtoAdapter<SWGetUserRedPacketRainListAns> ADAPTER = new ProtoAdapter_SWGetUserRedPacketRainListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults, so an absent result_string or attach_data stays null
   * rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 成功或失败reason
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 红包雨信息列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.PrizeInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PrizeInfo> prize_infos;

  /**
   * 透传
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for messages built in code, which have no unknown fields; unlike
   * Builder.build(), it does not check that result_code is set.
   */
  public SWGetUserRedPacketRainListAns(Integer result_code, String result_string, List<PrizeInfo> prize_infos, ByteString attach_data) {
    this(result_code, result_string, prize_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetUserRedPacketRainListAns(Integer result_code, String result_string, List<PrizeInfo> prize_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.prize_infos = Internal.immutableCopyOf("prize_infos", prize_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own list from Internal.copyOf, because decode and redact add to or edit
    // builder.prize_infos in place.
    builder.prize_infos = Internal.copyOf("prize_infos", prize_infos);
    builder.attach_data = attach_data;
    // Carrying the unknown fields over means a message rebuilt from this builder re-encodes the
    // unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so two replies with the same known fields but different
   * unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserRedPacketRainListAns)) return false;
    SWGetUserRedPacketRainListAns o = (SWGetUserRedPacketRainListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(prize_infos, o.prize_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache field, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call; that stays correct because the message is
    // immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result * 37 + fieldHash, so the order of fields affects the
      // result; null scalars add 0 and a null list adds 1.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name and brace, so ", result_code=0, result_string=ok" becomes
    // "SWGetUserRedPacketRainListAns{result_code=0, result_string=ok}".
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (prize_infos != null) builder.append(", prize_infos=").append(prize_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserRedPacketRainListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserRedPacketRainListAns extends ProtoAdapter<SWGetUserRedPacketRainListAns> {
    ProtoAdapter_SWGetUserRedPacketRainListAns() {
      // LENGTH_DELIMITED because a message of this type nested in another is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserRedPacketRainListAns.class);
    }

    @Override
    public int encodedSize(SWGetUserRedPacketRainListAns value) {
      // Must equal the byte count encode produces, since a length prefix for an enclosing message
      // is taken from it. Tag 32 costs a two-byte key, because protobuf keys for field numbers 16
      // to 2047 take two varint bytes while numbers 1 to 15 take one.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + PrizeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.prize_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserRedPacketRainListAns value) throws IOException {
      // Fields go out in ascending tag order, and the unknown fields are then appended as raw
      // bytes, so tags that decode did not recognise are passed on unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.prize_infos != null) PrizeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.prize_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserRedPacketRainListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes that beginMessage marked for this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps its last value because each case overwrites the builder
          // field. Tag 3 instead adds one PrizeInfo per occurrence, so the list keeps the order of
          // the wire.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.prize_infos.add(PrizeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 never appeared, so a reply without a result code fails to decode
      // instead of yielding a null result_code.
      return builder.build();
    }

    @Override
    public SWGetUserRedPacketRainListAns redact(SWGetUserRedPacketRainListAns value) {
      // Redaction keeps the scalar fields, redacts each list element with PrizeInfo's own adapter,
      // and drops the unknown fields, whose content is not known here.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.prize_infos, PrizeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object used by decode, redact and callers. Its fields are public, so assigning
   * them directly skips the setters' checks.
   */
  public static final class Builder extends Message.Builder<SWGetUserRedPacketRainListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<PrizeInfo> prize_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can add entries to it straight away.
      prize_infos = Internal.newMutableList();
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 成功或失败reason
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 红包雨信息列表
     */
    public Builder prize_infos(List<PrizeInfo> prize_infos) {
      // Null elements are rejected here, but the builder keeps the caller's own list object, so
      // changes the caller makes to it before build() are seen by build().
      Internal.checkElementsNotNull(prize_infos);
      this.prize_infos = prize_infos;
      return this;
    }

    /**
     * 透传
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserRedPacketRainListAns build() {
      // result_code is the only required field, and this check is what makes both decoding and
      // direct building fail when it is missing.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserRedPacketRainListAns(result_code, result_string, prize_infos, attach_data, buildUnknownFields());
    }
  }
}
