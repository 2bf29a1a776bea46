/*
 * Carries a donate-banner query request as an immutable Wire protobuf message with two optional
 * fields: an unsigned user id under tag 1 and opaque bytes under tag 32. The Builder collects
 * values, and the private ProtoAdapter decodes tags into a Builder and encodes a message back in
 * tag order. newBuilder turns a message back into a Builder. Unrecognised tags survive decoding as
 * unknown fields and are written out again after the known ones.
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
 * 查询捐赠祈愿标题列表
 */
public final class QueryDonateBannersReq extends Message<QueryDonateBannersReq, QueryDonateBannersReq.Builder> {
  /**
   * The full constructor hands this codec to the Message base class, which uses it to serialise
   * the message.
   */
  public static final ProtoAdapter<QueryDonateBannersReq> ADAPTER = new ProtoAdapter_QueryDonateBannersReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither field is required, so build never throws. An absent uid stays null after decoding
   * rather than becoming DEFAULT_UID.
   */
  public static final Integer DEFAULT_UID = 0;

  /**
   * 当前登录的用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer uid;

  /**
   * 透传原始数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  public QueryDonateBannersReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  public QueryDonateBannersReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    // unknownFields holds the raw bytes of unrecognised tags collected while decoding.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryDonateBannersReq)) return false;
    QueryDonateBannersReq o = (QueryDonateBannersReq) other;
    // Unknown fields count toward equality alongside both known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache means not yet computed, so a real hash of zero is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With neither field set nothing is appended, and the result is "QueryDonateBannersReq{}".
    // Otherwise the leading ", " of the first entry is replaced by the type name.
    return builder.replace(0, 2, "QueryDonateBannersReq{").append('}').toString();
  }

  private static final class ProtoAdapter_QueryDonateBannersReq extends ProtoAdapter<QueryDonateBannersReq> {
    ProtoAdapter_QueryDonateBannersReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryDonateBannersReq.class);
    }

    @Override
    public int encodedSize(QueryDonateBannersReq value) {
      // A field counts only when non-null, matching encode. For example, uid 1 costs 2 bytes (key
      // 8 plus a one-byte varint), and tag 32 always needs a 2-byte key because (32 << 3) | 2 =
      // 258.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryDonateBannersReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryDonateBannersReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message. A repeated tag overwrites, so its last value wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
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
    public QueryDonateBannersReq redact(QueryDonateBannersReq value) {
      // Redaction keeps uid and attach_data and only clears unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryDonateBannersReq, Builder> {
    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 当前登录的用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryDonateBannersReq build() {
      // Fields are passed as set, nulls included, along with the unknown fields collected so far.
      return new QueryDonateBannersReq(uid, attach_data, buildUnknownFields());
    }
  }
}
