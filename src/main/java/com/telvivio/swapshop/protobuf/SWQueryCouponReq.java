/*
 * Holds a coupon query request as an immutable Wire protobuf message: optional unsigned user,
 * query-type and use-type numbers, two repeated unsigned id lists, and opaque attach_data under
 * tag 32. No field is required, so build accepts any combination, and decoding empty input yields
 * null scalars and two empty lists. ADAPTER turns bytes into a Builder and then a message, and
 * back again, with encodedSize mirroring encode field for field. Tags it does not recognise are
 * kept as unknown fields and written back on encode.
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

public final class SWQueryCouponReq extends Message<SWQueryCouponReq, SWQueryCouponReq.Builder> {
  public static final ProtoAdapter<SWQueryCouponReq> ADAPTER = new ProtoAdapter_SWQueryCouponReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never filled in automatically; an unset field reads as null, and the
   * encoder then skips it entirely.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_QUERY_TYPE = 0;

  public static final Integer DEFAULT_USE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 当前用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer query_type;

  /**
   * Repeated UINT32 written unpacked: each id gets its own key byte, so query_id [1, 2] encodes as
   * the four bytes 0x18 0x01 0x18 0x02. Decode appends one id per occurrence of tag 3.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> query_id;

  /**
   * Tag 4 works the same way with key byte 0x20; values above 2147483647 on the wire appear as
   * negative Integers, since UINT32 is held in Java's signed int.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> recieve_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer use_type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryCouponReq(Integer user_id, Integer query_type, List<Integer> query_id,
      List<Integer> recieve_id, Integer use_type, ByteString attach_data) {
    this(user_id, query_type, query_id, recieve_id, use_type, attach_data, ByteString.EMPTY);
  }

  public SWQueryCouponReq(Integer user_id, Integer query_type, List<Integer> query_id,
      List<Integer> recieve_id, Integer use_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.query_type = query_type;
    // Immutable copies detach the message from the caller's lists; Wire names the field in any
    // error it raises.
    this.query_id = Internal.immutableCopyOf("query_id", query_id);
    this.recieve_id = Internal.immutableCopyOf("recieve_id", recieve_id);
    this.use_type = use_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.query_type = query_type;
    // Mutable copies, so edits on the returned Builder cannot reach this message.
    builder.query_id = Internal.copyOf("query_id", query_id);
    builder.recieve_id = Internal.copyOf("recieve_id", recieve_id);
    builder.use_type = use_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryCouponReq)) return false;
    SWQueryCouponReq o = (SWQueryCouponReq) other;
    // Unrecognised tags are compared too, so a request decoded from bytes carrying an extra field
    // differs from one built with only the known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(query_id, o.query_id)
        && Internal.equals(recieve_id, o.recieve_id)
        && Internal.equals(use_type, o.use_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed lazily into the superclass cache; 0 marks an empty cache, so a request whose true
    // hash is 0 is recomputed on each call, yielding the same value because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
      // Each field is folded in as result * 37 + its hash, in declaration order; a null list would
      // add 1 and a null scalar 0.
      result = result * 37 + (query_id != null ? query_id.hashCode() : 1);
      result = result * 37 + (recieve_id != null ? recieve_id.hashCode() : 1);
      result = result * 37 + (use_type != null ? use_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (query_type != null) builder.append(", query_type=").append(query_type);
    if (query_id != null) builder.append(", query_id=").append(query_id);
    if (recieve_id != null) builder.append(", recieve_id=").append(recieve_id);
    if (use_type != null) builder.append(", use_type=").append(use_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first field appended starts with ", ", which this replace swaps for the class name:
    // user_id 7 with empty lists and other fields null gives SWQueryCouponReq{user_id=7,
    // query_id=[], recieve_id=[]}.
    return builder.replace(0, 2, "SWQueryCouponReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWQueryCouponReq, Builder> {
    public Integer user_id;

    public Integer query_type;

    public List<Integer> query_id;

    public List<Integer> recieve_id;

    public Integer use_type;

    public ByteString attach_data;

    /**
     * Lists start empty and mutable because decode appends to them directly instead of going
     * through the setters.
     */
    public Builder() {
      query_id = Internal.newMutableList();
      recieve_id = Internal.newMutableList();
    }

    /**
     * 当前用户id
     */
    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    public Builder query_id(List<Integer> query_id) {
      // Throws when an element is null; the given list is kept by reference, so changes made to it
      // before build still show up in the built message.
      Internal.checkElementsNotNull(query_id);
      this.query_id = query_id;
      return this;
    }

    public Builder recieve_id(List<Integer> recieve_id) {
      Internal.checkElementsNotNull(recieve_id);
      this.recieve_id = recieve_id;
      return this;
    }

    public Builder use_type(Integer use_type) {
      this.use_type = use_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryCouponReq build() {
      // No required-field check here: any mix of null scalars is accepted, and buildUnknownFields
      // packs the unknown tags gathered during decode.
      return new SWQueryCouponReq(user_id, query_type, query_id, recieve_id, use_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWQueryCouponReq extends ProtoAdapter<SWQueryCouponReq> {
    ProtoAdapter_SWQueryCouponReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryCouponReq.class);
    }

    @Override
    public int encodedSize(SWQueryCouponReq value) {
      // Sizes must equal the bytes encode writes. With user_id 7 and nothing else set, tag 1 costs
      // one key byte and one varint byte, 2 in total; empty lists add 0 because the repeated
      // adapter writes nothing for them.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.query_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.query_id)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(4, value.recieve_id)
          + (value.use_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.use_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryCouponReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.query_type);
      if (value.query_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.query_id);
      if (value.recieve_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 4, value.recieve_id);
      if (value.use_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.use_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Appends preserved unknown tags after the known fields, keeping them through a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryCouponReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads keys until -1 signals the end of this message; a second occurrence of tag 1, 2 or 5
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.query_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.recieve_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.use_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the generic adapter for their wire type and stored
            // verbatim rather than rejected.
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
    public SWQueryCouponReq redact(SWQueryCouponReq value) {
      // No field here is marked redacted, so redaction only strips unknown fields and keeps every
      // known value, the id lists and attach_data included.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
