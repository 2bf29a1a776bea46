/*
 * Represents the request for filter information as an immutable Wire protobuf message whose only
 * known field is opaque attach bytes under tag 32. Instances come either from the nested Builder
 * or from the adapter's decode. The adapter writes the attach bytes and then any unknown fields.
 * Decoding keeps every other tag as an unknown field, so those tags are reproduced on re-encode.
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
 * 获取贴子筛选条件
 */
public final class RTGetRantFilterInfoV2Req extends Message<RTGetRantFilterInfoV2Req, RTGetRantFilterInfoV2Req.Builder> {
  /**
   * Passed to the base class by both constructors; size, encode, decode and redact for this type
   * go through it.
   */
  public static final ProtoAdapter<RTGetRantFilterInfoV2Req> ADAPTER = new ProtoAdapter_RTGetRantFilterInfoV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies this default, so an unset or absent
   * attach_data stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * For requests built by hand, which have no unknown fields.
   */
  public RTGetRantFilterInfoV2Req(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public RTGetRantFilterInfoV2Req(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantFilterInfoV2Req)) return false;
    RTGetRantFilterInfoV2Req o = (RTGetRantFilterInfoV2Req) other;
    // Two requests are equal only if both their attach bytes and their unknown fields match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class field, with 0 meaning uncomputed, so a zero hash is
    // recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // When attach_data is null the builder is empty and the replace just inserts the prefix,
    // giving "RTGetRantFilterInfoV2Req{}".
    return builder.replace(0, 2, "RTGetRantFilterInfoV2Req{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantFilterInfoV2Req extends ProtoAdapter<RTGetRantFilterInfoV2Req> {
    ProtoAdapter_RTGetRantFilterInfoV2Req() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantFilterInfoV2Req.class);
    }

    @Override
    public int encodedSize(RTGetRantFilterInfoV2Req value) {
      // Tag 32 with a length-delimited type gives key 258, which takes two varint bytes, so five
      // attach bytes cost 2 + 1 + 5 = 8 bytes, plus the raw size of the unknown fields.
      return (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantFilterInfoV2Req value) throws IOException {
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantFilterInfoV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; if tag 32 appears more than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(BYTES.decode(reader)); break;
          // Every other tag is kept in raw wire form as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantFilterInfoV2Req redact(RTGetRantFilterInfoV2Req value) {
      Builder builder = value.newBuilder();
      // attach_data is kept as it is; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRantFilterInfoV2Req, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantFilterInfoV2Req build() {
      // Creates a new immutable request from the current bytes and any unknown fields gathered
      // during decoding.
      return new RTGetRantFilterInfoV2Req(attach_data, buildUnknownFields());
    }
  }
}
