/*
 * A Wire protobuf message holding an unsigned user id, a repeated list of unsigned local item ids
 * and opaque attached bytes, with a builder and a binary adapter. Decoding reads tags into a
 * Builder and calls build; encoding writes each non-null field and then replays unknown fields, so
 * unrecognised tags survive a round trip. The message itself is immutable, and newBuilder hands
 * back a mutable copy of its state.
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
 * 可以请求
 */
public final class QueryRequestableGoodsReq extends Message<QueryRequestableGoodsReq, QueryRequestableGoodsReq.Builder> {
  /**
   * Passed to the superclass by every constructor, so this static field must be initialised before
   * any instance is made.
   */
  public static final ProtoAdapter<QueryRequestableGoodsReq> ADAPTER = new ProtoAdapter_QueryRequestableGoodsReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 登录用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 用户本地的物品id进行查询
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_ids;

  /**
   * 不透明数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public QueryRequestableGoodsReq(Integer uid, List<Integer> local_ids, ByteString attach_data) {
    // Messages built directly by callers carry no unknown fields.
    this(uid, local_ids, attach_data, ByteString.EMPTY);
  }

  public QueryRequestableGoodsReq(Integer uid, List<Integer> local_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.local_ids = Internal.immutableCopyOf("local_ids", local_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.local_ids = Internal.copyOf("local_ids", local_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRequestableGoodsReq)) return false;
    QueryRequestableGoodsReq o = (QueryRequestableGoodsReq) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(local_ids, o.local_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose real hash is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      // A null list adds 1 where the other null fields add 0.
      result = result * 37 + (local_ids != null ? local_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (local_ids != null) builder.append(", local_ids=").append(local_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended part starts with ", ", so replacing the first two characters drops the leading
    // separator; uid=5 and local_ids=[7] give "QueryRequestableGoodsReq{uid=5, local_ids=[7]}".
    return builder.replace(0, 2, "QueryRequestableGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryRequestableGoodsReq, Builder> {
    public Integer uid;

    public List<Integer> local_ids;

    public ByteString attach_data;

    public Builder() {
      // Starting with a mutable list lets decode append ids one at a time without calling the
      // setter.
      local_ids = Internal.newMutableList();
    }

    /**
     * 登录用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 用户本地的物品id进行查询
     */
    public Builder local_ids(List<Integer> local_ids) {
      // Elements are checked, but the caller's list itself is stored, so later changes to it by
      // the caller show up in the next build.
      Internal.checkElementsNotNull(local_ids);
      this.local_ids = local_ids;
      return this;
    }

    /**
     * 不透明数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryRequestableGoodsReq build() {
      return new QueryRequestableGoodsReq(uid, local_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryRequestableGoodsReq extends ProtoAdapter<QueryRequestableGoodsReq> {
    ProtoAdapter_QueryRequestableGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRequestableGoodsReq.class);
    }

    @Override
    public int encodedSize(QueryRequestableGoodsReq value) {
      // Must equal the byte count that encode writes. Tag 32 takes a two-byte key, because (32 <<
      // 3) | 2 = 258 does not fit in one varint byte.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRequestableGoodsReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.local_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRequestableGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.local_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and kept on the
            // builder, so encode writes it back out unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close this nested message scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryRequestableGoodsReq redact(QueryRequestableGoodsReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped, because none of the known fields is marked for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
