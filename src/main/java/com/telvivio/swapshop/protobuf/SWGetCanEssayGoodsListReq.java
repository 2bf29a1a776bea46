/*
 * Carries a request for the goods list as an immutable Wire protobuf message whose one declared
 * field is an optional byte blob under tag 32. The nested adapter encodes and decodes it, sending
 * every other tag into unknownFields so that those tags survive a round trip. The Builder rebuilds
 * instances from decoded values or from values copied out of an existing message.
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

public final class SWGetCanEssayGoodsListReq extends Message<SWGetCanEssayGoodsListReq, SWGetCanEssayGoodsListReq.Builder> {
  public static final ProtoAdapter<SWGetCanEssayGoodsListReq> ADAPTER = new ProtoAdapter_SWGetCanEssayGoodsListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * New messages start with no unknown fields.
   */
  public SWGetCanEssayGoodsListReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetCanEssayGoodsListReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetCanEssayGoodsListReq)) return false;
    SWGetCanEssayGoodsListReq o = (SWGetCanEssayGoodsListReq) other;
    // Unknown fields count toward equality as well as attach_data.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed each time.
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
    // With attach_data null the builder is empty, and replace(0, 2, ...) clamps to its length,
    // giving "SWGetCanEssayGoodsListReq{}".
    return builder.replace(0, 2, "SWGetCanEssayGoodsListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetCanEssayGoodsListReq extends ProtoAdapter<SWGetCanEssayGoodsListReq> {
    ProtoAdapter_SWGetCanEssayGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetCanEssayGoodsListReq.class);
    }

    @Override
    public int encodedSize(SWGetCanEssayGoodsListReq value) {
      // Must match encode(). A null blob adds nothing, and a set blob costs a two-byte key for tag
      // 32, plus its length prefix and bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetCanEssayGoodsListReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetCanEssayGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Only tag 32 is a known field; anything else in the input goes through the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read raw by wire type and kept so they are written back unchanged
            // on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetCanEssayGoodsListReq redact(SWGetCanEssayGoodsListReq value) {
      // With no sensitive declared fields, redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetCanEssayGoodsListReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetCanEssayGoodsListReq build() {
      // No required fields, so build() succeeds even when attach_data was never set.
      return new SWGetCanEssayGoodsListReq(attach_data, buildUnknownFields());
    }
  }
}
