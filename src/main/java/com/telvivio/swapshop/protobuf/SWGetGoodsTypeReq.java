/*
 * Defines a Wire protobuf request message whose only known field is an opaque byte blob at tag 32.
 * The Builder and the adapter's decode loop produce immutable instances. Any other tag read from
 * input is kept as an unknown field and written back after tag 32 when the message is encoded.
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

public final class SWGetGoodsTypeReq extends Message<SWGetGoodsTypeReq, SWGetGoodsTypeReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetGoodsTypeReq> ADAPTER = new ProtoAdapter_SWGetGoodsTypeReq();

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Null when absent; decode does not put DEFAULT_ATTACH_DATA in its place.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsTypeReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsTypeReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetGoodsTypeReq)) return false;
    SWGetGoodsTypeReq o = (SWGetGoodsTypeReq) other;
    // An empty blob and a null blob compare unequal, since Internal.equals compares the values as
    // given.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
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
    // With attach_data null nothing was appended, and replace on the empty builder clamps its end
    // to length 0, giving SWGetGoodsTypeReq{}.
    return builder.replace(0, 2, "SWGetGoodsTypeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetGoodsTypeReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsTypeReq build() {
      return new SWGetGoodsTypeReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetGoodsTypeReq extends ProtoAdapter<SWGetGoodsTypeReq> {
    ProtoAdapter_SWGetGoodsTypeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsTypeReq.class);
    }

    @Override
    public int encodedSize(SWGetGoodsTypeReq value) {
      // With attach_data null the size is just the unknown fields. A 4-byte blob costs 2 key bytes
      // for tag 32, 1 length byte and 4 data bytes, 7 in all.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsTypeReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsTypeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 32 is the only known tag; if it repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public SWGetGoodsTypeReq redact(SWGetGoodsTypeReq value) {
      // Drops unknown fields only; attach_data is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
