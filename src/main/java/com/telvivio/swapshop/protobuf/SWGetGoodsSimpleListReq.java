/*
 * Defines a protobuf request message with the Wire library, carrying a repeated list of unsigned
 * goods ids, a request type, a city code string, a goods type and an opaque byte blob at tag 32.
 * Instances are immutable and are made either through the Builder or by the adapter's decode loop,
 * which feeds each tag it reads into a fresh Builder and then calls build. The shared ADAPTER
 * sizes and writes the same fields back out. Tags it does not recognise travel along as unknown
 * fields, so re-encoding keeps them.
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

public final class SWGetGoodsSimpleListReq extends Message<SWGetGoodsSimpleListReq, SWGetGoodsSimpleListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetGoodsSimpleListReq> ADAPTER = new ProtoAdapter_SWGetGoodsSimpleListReq();

  /**
   * Decode never fills absent fields with these constants: a field missing from the input stays
   * null, and these are the protobuf defaults a reader should assume for it.
   */
  public static final Integer DEFAULT_REQUEST_TYPE = 0;

  public static final String DEFAULT_CITYCODE = "";

  public static final Integer DEFAULT_REQUEST_GOODS_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Integer> has_get_goods_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer request_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String citycode;

  /**
   * 商品类别
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer request_goods_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsSimpleListReq(List<Integer> has_get_goods_id, Integer request_type,
      String citycode, Integer request_goods_type, ByteString attach_data) {
    this(has_get_goods_id, request_type, citycode, request_goods_type, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsSimpleListReq(List<Integer> has_get_goods_id, Integer request_type,
      String citycode, Integer request_goods_type, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to a builder's or caller's list cannot change this
    // message; the other fields are immutable values stored as given.
    this.has_get_goods_id = Internal.immutableCopyOf("has_get_goods_id", has_get_goods_id);
    this.request_type = request_type;
    this.citycode = citycode;
    this.request_goods_type = request_goods_type;
    this.attach_data = attach_data;
  }

  /**
   * Copies the list into a mutable one and carries the unknown fields over, so calling build on an
   * unchanged builder yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_get_goods_id = Internal.copyOf("has_get_goods_id", has_get_goods_id);
    builder.request_type = request_type;
    builder.citycode = citycode;
    builder.request_goods_type = request_goods_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsSimpleListReq)) return false;
    SWGetGoodsSimpleListReq o = (SWGetGoodsSimpleListReq) other;
    // Unknown fields take part in equality, so the same known values decoded from inputs with
    // different extra tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(has_get_goods_id, o.has_get_goods_id)
        && Internal.equals(request_type, o.request_type)
        && Internal.equals(citycode, o.citycode)
        && Internal.equals(request_goods_type, o.request_goods_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose real hash is 0 simply recomputes on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (has_get_goods_id != null ? has_get_goods_id.hashCode() : 1);
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      result = result * 37 + (citycode != null ? citycode.hashCode() : 0);
      result = result * 37 + (request_goods_type != null ? request_goods_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (has_get_goods_id != null) builder.append(", has_get_goods_id=").append(has_get_goods_id);
    if (request_type != null) builder.append(", request_type=").append(request_type);
    if (citycode != null) builder.append(", citycode=").append(citycode);
    if (request_goods_type != null) builder.append(", request_goods_type=").append(request_goods_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", "; replace swaps the first one for the
    // class name and brace, so request_type 2 alone gives
    // SWGetGoodsSimpleListReq{has_get_goods_id=[], request_type=2}.
    return builder.replace(0, 2, "SWGetGoodsSimpleListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetGoodsSimpleListReq, Builder> {
    public List<Integer> has_get_goods_id;

    public Integer request_type;

    public String citycode;

    public Integer request_goods_type;

    public ByteString attach_data;

    public Builder() {
      has_get_goods_id = Internal.newMutableList();
    }

    /**
     * Keeps the given list itself, not a copy, so edits the caller makes before build still show
     * up; the copy is made in the message constructor.
     */
    public Builder has_get_goods_id(List<Integer> has_get_goods_id) {
      Internal.checkElementsNotNull(has_get_goods_id);
      this.has_get_goods_id = has_get_goods_id;
      return this;
    }

    public Builder request_type(Integer request_type) {
      this.request_type = request_type;
      return this;
    }

    public Builder citycode(String citycode) {
      this.citycode = citycode;
      return this;
    }

    /**
     * 商品类别
     */
    public Builder request_goods_type(Integer request_goods_type) {
      this.request_goods_type = request_goods_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsSimpleListReq build() {
      return new SWGetGoodsSimpleListReq(has_get_goods_id, request_type, citycode, request_goods_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetGoodsSimpleListReq extends ProtoAdapter<SWGetGoodsSimpleListReq> {
    ProtoAdapter_SWGetGoodsSimpleListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsSimpleListReq.class);
    }

    /**
     * Must agree byte for byte with encode, because a length prefix computed from it comes before
     * this message's bytes when it is nested. Each list element gets its own key: ids [5, 300]
     * cost 1+1 and 1+2, so 5 bytes. A non-null request_type of 0 still costs 2. A 3-byte
     * attach_data costs 2 key bytes for tag 32, 1 length byte and 3 data bytes, 6 in all.
     */
    @Override
    public int encodedSize(SWGetGoodsSimpleListReq value) {
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.has_get_goods_id)
          + (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.request_type) : 0)
          + (value.citycode != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.citycode) : 0)
          + (value.request_goods_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.request_goods_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsSimpleListReq value) throws IOException {
      if (value.has_get_goods_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.has_get_goods_id);

      if (value.request_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.request_type);

      if (value.citycode != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.citycode);

      if (value.request_goods_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.request_goods_type);

      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);

      // Unknown fields are written after all known tags, so a decode-then-encode round trip keeps
      // them but may move them relative to the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsSimpleListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence appends, so ids accumulate in input order; for scalar tags a
          // later occurrence overwrites an earlier one through its setter.
          case 1: builder.has_get_goods_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.request_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.citycode(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.request_goods_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read by their wire encoding and kept as unknown fields rather
          // than skipped.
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

    /**
     * No field here is marked redacted, so redaction only drops unknown fields and keeps every
     * known value.
     */
    @Override
    public SWGetGoodsSimpleListReq redact(SWGetGoodsSimpleListReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
