/*
 * Holds the immutable answer to a remind-the-other-side request: a required unsigned result code,
 * an optional result text and opaque pass-through bytes, serialized as protobuf through Wire. The
 * nested ADAPTER does all sizing, writing, reading and redaction, and it builds every decoded
 * message through Builder. Builder.build is the single place that enforces the required
 * result_code. Tags the adapter does not know are kept as unknown fields and written back after
 * the known ones, so the message round-trips unchanged.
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

/**
 * 提醒另一方操作物品列表应答协议
 */
public final class SWClientRemindOtherSideOperateGoodsOrderAns extends Message<SWClientRemindOtherSideOperateGoodsOrderAns, SWClientRemindOtherSideOperateGoodsOrderAns.Builder> {
  /**
   * Shared codec handed to every instance through the super constructor; Message uses it for
   * encoding and serialization.
   */
  public static final ProtoAdapter<SWClientRemindOtherSideOperateGoodsOrderAns> ADAPTER = new ProtoAdapter_SWClientRemindOtherSideOperateGoodsOrderAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: Builder.build throws while this is null, and decode ends in build, so received bytes
   * lacking tag 1 fail to decode rather than yielding a null code.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 透传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Same as the full constructor with no unknown fields attached.
   */
  public SWClientRemindOtherSideOperateGoodsOrderAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWClientRemindOtherSideOperateGoodsOrderAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every value and the unknown fields, so build() on the untouched builder returns an
    // equal message; the fields here are final, so builder edits never reach this instance.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRemindOtherSideOperateGoodsOrderAns)) return false;
    SWClientRemindOtherSideOperateGoodsOrderAns o = (SWClientRemindOtherSideOperateGoodsOrderAns) other;
    // Unknown fields take part in equality, so two answers with the same known values but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, with 0 meaning not yet computed; a hash that really
    // comes out 0 is recomputed on each call; the final fields keep the cache valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " so that the first separator can be
    // overwritten below.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For result_code 0 and result_string "ok" this gives
    // "SWClientRemindOtherSideOperateGoodsOrderAns{result_code=0, result_string=ok}"; if nothing
    // was appended, replace clamps its end to the empty buffer and the result is "...{}".
    return builder.replace(0, 2, "SWClientRemindOtherSideOperateGoodsOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientRemindOtherSideOperateGoodsOrderAns extends ProtoAdapter<SWClientRemindOtherSideOperateGoodsOrderAns> {
    ProtoAdapter_SWClientRemindOtherSideOperateGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRemindOtherSideOperateGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWClientRemindOtherSideOperateGoodsOrderAns value) {
      // Must agree byte for byte with encode, because writers use it for length prefixes;
      // result_code 0 costs 2 bytes (key 0x08 plus one varint byte), and 3 attach bytes add 6,
      // since tag 32's key (32<<3|2 = 258) needs two varint bytes plus one length byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRemindOtherSideOperateGoodsOrderAns value) throws IOException {
      // Known fields go out in tag order 1, 2, 32, and the saved unknown bytes are appended last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRemindOtherSideOperateGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed back to endMessage after the loop so the
      // reader leaves this message's bytes.
      long token = reader.beginMessage();
      // nextTag gives -1 at the end; a repeated tag just reassigns the builder field, so the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept, so re-encoding writes them back.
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
    public SWClientRemindOtherSideOperateGoodsOrderAns redact(SWClientRemindOtherSideOperateGoodsOrderAns value) {
      // Copies the message and drops only the unknown fields; the known fields carry no redaction
      // mark, so their values stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWClientRemindOtherSideOperateGoodsOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRemindOtherSideOperateGoodsOrderAns build() {
      // result_string and attach_data may stay null; encode then leaves them out.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientRemindOtherSideOperateGoodsOrderAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }
}
