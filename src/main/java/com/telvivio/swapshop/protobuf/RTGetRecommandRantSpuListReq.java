/*
 * Immutable protobuf message in Wire's generated form, holding a uint32 at tag 1, a repeated
 * uint32 at tag 2, a uint32 at tag 3 and a byte string at tag 32. Values are gathered in the
 * mutable Builder, and build() passes them, with any collected unknown fields, to the constructor,
 * which freezes the list. The shared ADAPTER turns instances into wire bytes and back: decode
 * fills a Builder tag by tag. encodedSize and encode walk the same fields in the same order, so
 * the computed size matches the bytes written.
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

public final class RTGetRecommandRantSpuListReq extends Message<RTGetRecommandRantSpuListReq, RTGetRecommandRantSpuListReq.Builder> {
  public static final ProtoAdapter<RTGetRecommandRantSpuListReq> ADAPTER = new ProtoAdapter_RTGetRecommandRantSpuListReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or by decode, so a field absent from
   * the input stays null rather than taking its default.
   */
  public static final Integer DEFAULT_QUERY_TYPE = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer query_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2,
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_ids;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer uid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public RTGetRecommandRantSpuListReq(Integer query_type, List<Integer> local_ids, Integer uid, ByteString attach_data) {
    this(query_type, local_ids, uid, attach_data, ByteString.EMPTY);
  }

  public RTGetRecommandRantSpuListReq(Integer query_type, List<Integer> local_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.query_type = query_type;
    // The caller's list is copied into an unmodifiable list, so later edits to a Builder's list
    // cannot change this message.
    this.local_ids = Internal.immutableCopyOf("local_ids", local_ids);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.query_type = query_type;
    // The Builder gets a mutable copy, because the message's own list is unmodifiable and must not
    // change when the builder is edited.
    builder.local_ids = Internal.copyOf("local_ids", local_ids);
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRecommandRantSpuListReq)) return false;
    RTGetRecommandRantSpuListReq o = (RTGetRecommandRantSpuListReq) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(local_ids, o.local_ids)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call.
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
    // Every append starts with ", ", so replacing the first two characters with the class name
    // drops the leading separator; for example, query_type 1 with an empty list gives
    // RTGetRecommandRantSpuListReq{query_type=1, local_ids=[]}.
    return builder.replace(0, 2, "RTGetRecommandRantSpuListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRecommandRantSpuListReq extends ProtoAdapter<RTGetRecommandRantSpuListReq> {
    ProtoAdapter_RTGetRecommandRantSpuListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRecommandRantSpuListReq.class);
    }

    @Override
    public int encodedSize(RTGetRecommandRantSpuListReq value) {
      // This must count exactly what encode writes, and an empty list adds nothing. For example, a
      // 3-byte attach_data costs 6 bytes: tag 32 gives key 258, which is a two-byte varint, then
      // one length byte and the 3 data bytes.
      return (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.query_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_ids)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRecommandRantSpuListReq value) throws IOException {
      if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.query_type);
      // The repeated adapter writes each element under its own tag-2 key, and it writes nothing
      // for an empty list.
      if (value.local_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_ids);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended raw after the known ones, so fields this class does not
      // recognise survive a decode followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRecommandRantSpuListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, and the token from beginMessage
      // must be handed to endMessage once the loop ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag repeats, the later value overwrites the earlier one. A uint32 above
          // 2147483647 comes out as a negative Integer.
          case 1: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 2 appends one element directly to the builder's list, in wire
          // order, without going through the setter.
          case 2: builder.local_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RTGetRecommandRantSpuListReq redact(RTGetRecommandRantSpuListReq value) {
      // Only unknown fields are removed here; no known field is redacted, so all four values pass
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRecommandRantSpuListReq, Builder> {
    public Integer query_type;

    public List<Integer> local_ids;

    public Integer uid;

    public ByteString attach_data;

    public Builder() {
      local_ids = Internal.newMutableList();
    }

    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    public Builder local_ids(List<Integer> local_ids) {
      // Null elements are rejected at once. The list is then stored by reference and copied only
      // when build() runs.
      Internal.checkElementsNotNull(local_ids);
      this.local_ids = local_ids;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRecommandRantSpuListReq build() {
      return new RTGetRecommandRantSpuListReq(query_type, local_ids, uid, attach_data, buildUnknownFields());
    }
  }
}
