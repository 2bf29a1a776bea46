/*
 * Immutable Wire protobuf message whose only declared field is an optional byte blob at tag 32;
 * everything else that arrives on the wire is kept as unknown-field bytes. ADAPTER.decode fills a
 * Builder and builds it. encode writes the blob and then the preserved unknown bytes, and
 * newBuilder carries both into a new Builder for editing.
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

public final class GetHomePageRecommandOnSaleGoodsListReq extends Message<GetHomePageRecommandOnSaleGoodsListReq, GetHomePageRecommandOnSaleGoodsListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetHomePageRecommandOnSaleGoodsListReq> ADAPTER = new ProtoAdapter_GetHomePageRecommandOnSaleGoodsListReq();

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 附加数据，原样返回
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public GetHomePageRecommandOnSaleGoodsListReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  /**
   * A null attach_data means the field is absent, and encodedSize and encode then skip tag 32
   * entirely.
   */
  public GetHomePageRecommandOnSaleGoodsListReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof GetHomePageRecommandOnSaleGoodsListReq)) return false;
    GetHomePageRecommandOnSaleGoodsListReq o = (GetHomePageRecommandOnSaleGoodsListReq) other;
    // Unknown fields take part in equality, so requests that differ only in unrecognized bytes are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // of exactly 0 is recomputed on each call.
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
    // When attach_data is null nothing is appended, and replace on the empty builder still works
    // because the end index is clamped, giving "GetHomePageRecommandOnSaleGoodsListReq{}".
    return builder.replace(0, 2, "GetHomePageRecommandOnSaleGoodsListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHomePageRecommandOnSaleGoodsListReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 附加数据，原样返回
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetHomePageRecommandOnSaleGoodsListReq build() {
      // No field is required, so build never throws, and an empty builder yields a message that
      // encodes to zero bytes.
      return new GetHomePageRecommandOnSaleGoodsListReq(attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHomePageRecommandOnSaleGoodsListReq extends ProtoAdapter<GetHomePageRecommandOnSaleGoodsListReq> {
    ProtoAdapter_GetHomePageRecommandOnSaleGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHomePageRecommandOnSaleGoodsListReq.class);
    }

    @Override
    public int encodedSize(GetHomePageRecommandOnSaleGoodsListReq value) {
      // Tag 32 takes a two-byte key, (32 << 3) | 2 = 258. A 5-byte blob therefore counts 2 key
      // bytes + 1 length byte + 5 data bytes = 8 bytes, plus any unknown bytes.
      return (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHomePageRecommandOnSaleGoodsListReq value) throws IOException {
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHomePageRecommandOnSaleGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag other than 32 falls to the default branch, so decode keeps the whole
      // unrecognized payload for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(BYTES.decode(reader)); break;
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
    public GetHomePageRecommandOnSaleGoodsListReq redact(GetHomePageRecommandOnSaleGoodsListReq value) {
      // Only the unknown fields are removed; attach_data is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
