/*
 * Defines an immutable request message with two optional unsigned 32-bit fields, uid and
 * only_result, and an opaque byte field at tag 32, plus the Wire adapter that converts it to and
 * from protobuf wire format. Callers fill a Builder and call build(), or use a constructor
 * directly. decode drives the same Builder from a ProtoReader, and encode writes each non-null
 * field followed by any unknown bytes kept from decoding. A null field means the field is absent:
 * it is skipped on write and stays null on read.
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

public final class SWGetUserLotteryResultReq extends Message<SWGetUserLotteryResultReq, SWGetUserLotteryResultReq.Builder> {
  /**
   * One shared adapter; every constructor passes it to the Message superclass, so all encoding of
   * instances goes through it.
   */
  public static final ProtoAdapter<SWGetUserLotteryResultReq> ADAPTER = new ProtoAdapter_SWGetUserLotteryResultReq();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults; neither build() nor decode substitutes them, so an unset field stays null and
   * a caller wanting the default must read it from here.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_ONLY_RESULT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 是否只取结果
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer only_result;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserLotteryResultReq(Integer uid, Integer only_result, ByteString attach_data) {
    this(uid, only_result, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize, so encode can write
   * them back unchanged.
   */
  public SWGetUserLotteryResultReq(Integer uid, Integer only_result, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.only_result = only_result;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so a changed copy can be
    // built without touching this instance.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.only_result = only_result;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserLotteryResultReq)) return false;
    SWGetUserLotteryResultReq o = (SWGetUserLotteryResultReq) other;
    // Unknown bytes take part in equality, so messages with identical known fields but different
    // unrecognized data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(only_result, o.only_result)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that is itself 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + (uid != null ? uid.hashCode() : 0);
      hash = hash * 37 + (only_result != null ? only_result.hashCode() : 0);
      hash = hash * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first separator
    // for the class name: uid=7 alone gives ", uid=7" and then SWGetUserLotteryResultReq{uid=7};
    // with every field null the result is SWGetUserLotteryResultReq{}.
    if (uid != null) builder.append(", uid=").append(uid);
    if (only_result != null) builder.append(", only_result=").append(only_result);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserLotteryResultReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserLotteryResultReq, Builder> {
    public Integer uid;

    public Integer only_result;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 是否只取结果
     */
    public Builder only_result(Integer only_result) {
      this.only_result = only_result;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserLotteryResultReq build() {
      // No field is required here, so build() never throws for missing values.
      return new SWGetUserLotteryResultReq(uid, only_result, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserLotteryResultReq extends ProtoAdapter<SWGetUserLotteryResultReq> {
    ProtoAdapter_SWGetUserLotteryResultReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserLotteryResultReq.class);
    }

    @Override
    public int encodedSize(SWGetUserLotteryResultReq value) {
      // Used as the length prefix when this message is nested, so it must equal the bytes encode
      // writes: each non-null field adds its tag-plus-value size and unknown bytes add their raw
      // length.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.only_result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.only_result) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserLotteryResultReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.only_result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.only_result);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserLotteryResultReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message's bytes, so nextTag returns -1 at its end and endMessage
      // checks that the whole message was consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins.
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.only_result(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read by its wire encoding and kept, so re-encoding preserves
            // it.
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
    public SWGetUserLotteryResultReq redact(SWGetUserLotteryResultReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
