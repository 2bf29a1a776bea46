/*
 * Defines an immutable protobuf request message that carries a query type, a repeated list of
 * uint32 ids, a uid and opaque attachment bytes, along with the adapter that converts it to and
 * from bytes and a builder that assembles it. A message is made either by Builder.build or by
 * ADAPTER.decode, which fills a fresh Builder tag by tag and then builds it. newBuilder goes the
 * other way, copying a message's values back into a mutable builder for editing. encodedSize and
 * encode skip the same null fields, so the size predicted matches the bytes written, and
 * unrecognised tags are kept and written back after the known fields.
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

public final class RTGetRecommandRantSkuListReq extends Message<RTGetRecommandRantSkuListReq, RTGetRecommandRantSkuListReq.Builder> {
  /**
   * The superclass constructor receives this adapter, so the message's inherited encoding methods
   * route through encodedSize and encode below.
   */
  public static final ProtoAdapter<RTGetRecommandRantSkuListReq> ADAPTER = new ProtoAdapter_RTGetRecommandRantSkuListReq();

  /**
   * The constructor does not apply these defaults: a field missing from the input stays null and
   * the encoder skips it, so code reading the message must substitute the default itself.
   */
  public static final Integer DEFAULT_QUERY_TYPE = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  /**
   * 请求类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer query_type;

  /**
   * Each uint32 is held in a signed Integer, so a wire value above 2147483647 appears negative;
   * for example, 4294967295 reads as -1. Decoding appends one element per tag-2 entry, in arrival
   * order.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2,
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_ids;

  /**
   * uid
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer uid;

  /**
   * The key for field 32 with the length-delimited wire type is (32 << 3) | 2 = 258, which needs
   * two varint bytes, where fields 1 to 15 need one. The bytes are carried as they are and are not
   * interpreted here.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Passes empty unknown fields, which suits a message assembled in code rather than decoded.
   */
  public RTGetRecommandRantSkuListReq(Integer query_type, List<Integer> local_ids, Integer uid, ByteString attach_data) {
    this(query_type, local_ids, uid, attach_data, ByteString.EMPTY);
  }

  public RTGetRecommandRantSkuListReq(Integer query_type, List<Integer> local_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query_type = query_type;
    // Stores an immutable copy, so later changes to the caller's list, such as a Builder that is
    // still in use, do not reach this message.
    this.local_ids = Internal.immutableCopyOf("local_ids", local_ids);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query_type = query_type;
    // Gives the builder a mutable copy, so builder.local_ids.add works and does not touch this
    // message's immutable list.
    builder.local_ids = Internal.copyOf("local_ids", local_ids);
    builder.uid = uid;
    builder.attach_data = attach_data;
    // Unknown fields are carried over, so decode, newBuilder, build and encode keep tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRecommandRantSkuListReq)) return false;
    RTGetRecommandRantSkuListReq o = (RTGetRecommandRantSkuListReq) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(local_ids, o.local_ids)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose hash works out to 0 recomputes on every call but gets the same value. Each step
    // multiplies by 37; a null list adds 1 and a null scalar adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
      result = result * 37 + (local_ids != null ? local_ids.hashCode() : 1);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (query_type != null) builder.append(", query_type=").append(query_type);
    if (local_ids != null) builder.append(", local_ids=").append(local_ids);
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", and the first two characters are replaced by the class
    // name and a brace. For example, ", query_type=1, local_ids=[5]" becomes
    // "RTGetRecommandRantSkuListReq{query_type=1, local_ids=[5]}".
    return builder.replace(0, 2, "RTGetRecommandRantSkuListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRecommandRantSkuListReq extends ProtoAdapter<RTGetRecommandRantSkuListReq> {
    ProtoAdapter_RTGetRecommandRantSkuListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRecommandRantSkuListReq.class);
    }

    @Override
    public int encodedSize(RTGetRecommandRantSkuListReq value) {
      // This must add up to exactly what encode writes. Null scalars cost 0 bytes, an empty
      // repeated list costs 0 bytes, and the raw size of the unknown fields is added because
      // encode appends them.
      return (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.query_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_ids)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRecommandRantSkuListReq value) throws IOException {
      if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.query_type);
      if (value.local_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_ids);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last and unchanged, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRecommandRantSkuListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which bounds this message
      // inside the enclosing stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last one wins: entries of 3
          // and then 5 for tag 1 leave query_type as 5.
          case 1: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Adds to the list that the Builder constructor created, so several tag-2 entries build
          // up in order.
          case 2: builder.local_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read as a raw value of its wire type and kept, so it can be
            // re-encoded later.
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
    public RTGetRecommandRantSkuListReq redact(RTGetRecommandRantSkuListReq value) {
      // No field of this message is marked for redaction, so redacting only drops the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRecommandRantSkuListReq, Builder> {
    public Integer query_type;

    public List<Integer> local_ids;

    public Integer uid;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty, so decode can add to it without a null check.
      local_ids = Internal.newMutableList();
    }

    /**
     * 请求类型
     */
    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    /**
     * Null elements are rejected, but the list is stored by reference; the copy is made only when
     * build runs the constructor.
     */
    public Builder local_ids(List<Integer> local_ids) {
      Internal.checkElementsNotNull(local_ids);
      this.local_ids = local_ids;
      return this;
    }

    /**
     * uid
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
    public RTGetRecommandRantSkuListReq build() {
      // buildUnknownFields supplies the fields gathered by decode's default branch or copied in by
      // newBuilder.
      return new RTGetRecommandRantSkuListReq(query_type, local_ids, uid, attach_data, buildUnknownFields());
    }
  }
}
