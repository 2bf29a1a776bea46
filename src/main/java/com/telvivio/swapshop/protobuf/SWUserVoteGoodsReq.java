/*
 * Defines the request message for voting on a goods item: a goods id, a vote type and an opaque
 * attachment, plus its Builder and wire codec. A caller sets fields on the Builder, calls build(),
 * and the shared ADAPTER writes each non-null field with its tag, then any unknown fields.
 * Decoding reverses this through a fresh Builder. No field is required, so absent tags simply
 * leave nulls.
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

public final class SWUserVoteGoodsReq extends Message<SWUserVoteGoodsReq, SWUserVoteGoodsReq.Builder> {
  /**
   * The codec every instance is bound to through the superclass constructor.
   */
  public static final ProtoAdapter<SWUserVoteGoodsReq> ADAPTER = new ProtoAdapter_SWUserVoteGoodsReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_VOTE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned 32-bit varint. Null marks the field as absent and keeps it off the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer vote_type;

  /**
   * Sits at tag 32, well apart from tags 1 and 2, and takes a two-byte key when encoded.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserVoteGoodsReq(Integer goods_id, Integer vote_type, ByteString attach_data) {
    this(goods_id, vote_type, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of tags this class does not know; the shorter constructor passes
   * none.
   */
  public SWUserVoteGoodsReq(Integer goods_id, Integer vote_type, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.vote_type = vote_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Carries unknown fields into the Builder, so a message rebuilt from it keeps them.
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.vote_type = vote_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserVoteGoodsReq)) return false;
    SWUserVoteGoodsReq o = (SWUserVoteGoodsReq) other;
    // Messages that differ only in unknown tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(vote_type, o.vote_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Lazily computed and stored in the inherited hashCode field, using 0 as "not yet computed".
    // Each field is folded in with a factor of 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (vote_type != null ? vote_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (vote_type != null) builder.append(", vote_type=").append(vote_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For example, goods_id=7 and vote_type=1 give "SWUserVoteGoodsReq{goods_id=7, vote_type=1}";
    // the leading ", " is replaced by the class name.
    return builder.replace(0, 2, "SWUserVoteGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserVoteGoodsReq, Builder> {
    public Integer goods_id;

    public Integer vote_type;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder vote_type(Integer vote_type) {
      this.vote_type = vote_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserVoteGoodsReq build() {
      // No presence checks. A Builder left empty still builds, with all three fields null.
      return new SWUserVoteGoodsReq(goods_id, vote_type, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserVoteGoodsReq extends ProtoAdapter<SWUserVoteGoodsReq> {
    ProtoAdapter_SWUserVoteGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserVoteGoodsReq.class);
    }

    @Override
    public int encodedSize(SWUserVoteGoodsReq value) {
      // Kept in step with encode. For example, goods_id=300 needs a 2-byte varint, so 1 key byte
      // plus 2 bytes gives 3 bytes for that field.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.vote_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.vote_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserVoteGoodsReq value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.vote_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.vote_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes go last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserVoteGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader returns to the
      // enclosing length limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.vote_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are preserved with their peeked wire type, so they survive a decode and
          // encode round trip.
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
    public SWUserVoteGoodsReq redact(SWUserVoteGoodsReq value) {
      // Only the unknown fields are removed; goods_id, vote_type and attach_data stay as they
      // were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
