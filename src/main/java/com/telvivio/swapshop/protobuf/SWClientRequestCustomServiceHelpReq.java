/*
 * Holds an immutable protobuf message whose fields are all optional: five unsigned 32-bit integers
 * under tags 1 to 5 and a byte payload under tag 32. ADAPTER computes sizes, encodes fields in tag
 * order, and decodes by filling a Builder one tag at a time. Unrecognised tags are kept as unknown
 * fields and re-emitted after the known fields. No field is required, so Builder.build() never
 * fails and any well-formed input decodes, with absent fields left null.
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

public final class SWClientRequestCustomServiceHelpReq extends Message<SWClientRequestCustomServiceHelpReq, SWClientRequestCustomServiceHelpReq.Builder> {
  /**
   * The single adapter shared by all instances; each constructor hands it to the Message
   * superclass.
   */
  public static final ProtoAdapter<SWClientRequestCustomServiceHelpReq> ADAPTER = new ProtoAdapter_SWClientRequestCustomServiceHelpReq();

  private static final long serialVersionUID = 0L;

  /**
   * The zero default for custom_uid. An absent field stays null, so a caller that wants 0 must
   * substitute this constant itself.
   */
  public static final Integer DEFAULT_CUSTOM_UID = 0;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_PROBLEM_ID = 0;

  public static final Integer DEFAULT_PROBLEM_TYPE = 0;

  public static final Integer DEFAULT_BUSINESS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户id.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer custom_uid;

  /**
   * 商品ID.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * 问题ID.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer problem_id;

  /**
   * 问题类型.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer problem_type;

  /**
   * 业务ID.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer business_id;

  /**
   * 附带数据.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientRequestCustomServiceHelpReq(Integer custom_uid, Integer goods_id, Integer problem_id, Integer problem_type, Integer business_id, ByteString attach_data) {
    // Creates a message with no unknown fields. Callers that need to keep unrecognised tags use
    // the seven-argument constructor instead.
    this(custom_uid, goods_id, problem_id, problem_type, business_id, attach_data, ByteString.EMPTY);
  }

  public SWClientRequestCustomServiceHelpReq(Integer custom_uid, Integer goods_id, Integer problem_id, Integer problem_type, Integer business_id, ByteString attach_data, ByteString unknownFields) {
    // Values are stored exactly as passed, and null means the field is absent and is left out of
    // encoding.
    super(ADAPTER, unknownFields);
    this.custom_uid = custom_uid;
    this.goods_id = goods_id;
    this.problem_id = problem_id;
    this.problem_type = problem_type;
    this.business_id = business_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown bytes into a fresh Builder, so later changes to the
    // builder leave this message untouched.
    Builder builder = new Builder();
    builder.custom_uid = custom_uid;
    builder.goods_id = goods_id;
    builder.problem_id = problem_id;
    builder.problem_type = problem_type;
    builder.business_id = business_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRequestCustomServiceHelpReq)) return false;
    SWClientRequestCustomServiceHelpReq o = (SWClientRequestCustomServiceHelpReq) other;
    // Equality compares the unknown bytes first and then each field in tag order, treating two
    // nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(custom_uid, o.custom_uid)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(problem_id, o.problem_id)
        && Internal.equals(problem_type, o.problem_type)
        && Internal.equals(business_id, o.business_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A cached value of zero means not computed yet, so a message whose hash really is 0 is
    // rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, with 0
      // for null, so the same values placed in different fields give different hashes.
      result = result * 37 + (custom_uid != null ? custom_uid.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (problem_id != null ? problem_id.hashCode() : 0);
      result = result * 37 + (problem_type != null ? problem_type.hashCode() : 0);
      result = result * 37 + (business_id != null ? business_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (custom_uid != null) builder.append(", custom_uid=").append(custom_uid);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (problem_id != null) builder.append(", problem_id=").append(problem_id);
    if (problem_type != null) builder.append(", problem_type=").append(problem_type);
    if (business_id != null) builder.append(", business_id=").append(business_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field is overwritten by the class name. For example,
    // goods_id=7 with problem_id=2 gives "SWClientRequestCustomServiceHelpReq{goods_id=7,
    // problem_id=2}", and a message with no fields set gives
    // "SWClientRequestCustomServiceHelpReq{}".
    return builder.replace(0, 2, "SWClientRequestCustomServiceHelpReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientRequestCustomServiceHelpReq extends ProtoAdapter<SWClientRequestCustomServiceHelpReq> {
    ProtoAdapter_SWClientRequestCustomServiceHelpReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRequestCustomServiceHelpReq.class);
    }

    @Override
    public int encodedSize(SWClientRequestCustomServiceHelpReq value) {
      // Every term is guarded for null, so an empty message with no unknown bytes has size 0. For
      // custom_uid = 300 the key takes 1 byte and the varint 300 takes 2 bytes, adding 3 bytes.
      // Tag 32 needs a two-byte key because (32 << 3) | 2 = 258.
      return (value.custom_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.custom_uid) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.problem_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.problem_id) : 0)
          + (value.problem_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.problem_type) : 0)
          + (value.business_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.business_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRequestCustomServiceHelpReq value) throws IOException {
      // The write order matches the terms in encodedSize, and null fields write nothing. The total
      // written must equal encodedSize, which the enclosing length prefix depends on.
      if (value.custom_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.custom_uid);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.problem_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.problem_id);
      if (value.problem_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.problem_type);
      if (value.business_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.business_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRequestCustomServiceHelpReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that marks this message's bounds. The loop ends when nextTag
      // returns -1, and endMessage then checks the reader finished at the bound belonging to that
      // token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.custom_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.problem_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.problem_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.business_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked first so the matching raw adapter
            // can read its value, which is then stored with that encoding for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() has no required-field check here, so any input that parses yields a message even
      // when every field is missing.
      return builder.build();
    }

    @Override
    public SWClientRequestCustomServiceHelpReq redact(SWClientRequestCustomServiceHelpReq value) {
      // With no nested messages to redact, the only change is removing the unknown fields, and
      // every known field is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder whose public fields can be set directly or through the chained setters, each
   * of which returns the same builder.
   */
  public static final class Builder extends Message.Builder<SWClientRequestCustomServiceHelpReq, Builder> {
    public Integer custom_uid;

    public Integer goods_id;

    public Integer problem_id;

    public Integer problem_type;

    public Integer business_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户id.
     */
    public Builder custom_uid(Integer custom_uid) {
      this.custom_uid = custom_uid;
      return this;
    }

    /**
     * 商品ID.
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 问题ID.
     */
    public Builder problem_id(Integer problem_id) {
      this.problem_id = problem_id;
      return this;
    }

    /**
     * 问题类型.
     */
    public Builder problem_type(Integer problem_type) {
      this.problem_type = problem_type;
      return this;
    }

    /**
     * 业务ID.
     */
    public Builder business_id(Integer business_id) {
      this.business_id = business_id;
      return this;
    }

    /**
     * 附带数据.
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRequestCustomServiceHelpReq build() {
      // Freezes the current field values and the unknown fields collected so far into a new
      // immutable message.
      return new SWClientRequestCustomServiceHelpReq(custom_uid, goods_id, problem_id, problem_type, business_id, attach_data, buildUnknownFields());
    }
  }
}
