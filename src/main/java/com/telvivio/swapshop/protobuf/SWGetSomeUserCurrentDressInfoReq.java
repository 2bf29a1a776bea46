/*
 * Carries a batch request naming the users whose current dress info is wanted: a repeated list of
 * uint32 user ids plus optional pass-through bytes at tag 32. The nested ProtoAdapter encodes it
 * and decodes it, collecting ids into a Builder one tag at a time and then calling build(). There
 * are no required fields, so an empty payload decodes to a request with an empty id list and a
 * null attach_data. Instances are immutable, and newBuilder() hands back a mutable copy for
 * deriving a changed request.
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
 *批量获取最新装扮信息
 */
public final class SWGetSomeUserCurrentDressInfoReq extends Message<SWGetSomeUserCurrentDressInfoReq, SWGetSomeUserCurrentDressInfoReq.Builder> {
  /**
   * Shared codec instance, handed to the superclass so the message encodes itself through it.
   */
  public static final ProtoAdapter<SWGetSomeUserCurrentDressInfoReq> ADAPTER = new ProtoAdapter_SWGetSomeUserCurrentDressInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on construction, so a missing attach_data stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 想要获取的用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> some_user_ids;

  /**
   * 透传字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeUserCurrentDressInfoReq(List<Integer> some_user_ids, ByteString attach_data) {
    this(some_user_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeUserCurrentDressInfoReq(List<Integer> some_user_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later edits to the caller's or a Builder's list do not leak
    // in.
    this.some_user_ids = Internal.immutableCopyOf("some_user_ids", some_user_ids);
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so ids can be appended without touching this instance.
    builder.some_user_ids = Internal.copyOf("some_user_ids", some_user_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeUserCurrentDressInfoReq)) return false;
    SWGetSomeUserCurrentDressInfoReq o = (SWGetSomeUserCurrentDressInfoReq) other;
    // Unknown fields count too, so otherwise identical requests with different extra tags are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(some_user_ids, o.some_user_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A null id list
    // contributes 1, and a null attach_data contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (some_user_ids != null ? some_user_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (some_user_ids != null) builder.append(", some_user_ids=").append(some_user_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " is swapped for the class name. For example, ids 7 and 9 with no attach data
    // give SWGetSomeUserCurrentDressInfoReq{some_user_ids=[7, 9]}.
    return builder.replace(0, 2, "SWGetSomeUserCurrentDressInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeUserCurrentDressInfoReq, Builder> {
    public List<Integer> some_user_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts empty and mutable so decode() can append ids directly.
      some_user_ids = Internal.newMutableList();
    }

    /**
     * 想要获取的用户id
     */
    public Builder some_user_ids(List<Integer> some_user_ids) {
      // Rejects null elements, and keeps the list by reference until build() copies it.
      Internal.checkElementsNotNull(some_user_ids);
      this.some_user_ids = some_user_ids;
      return this;
    }

    /**
     * 透传字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeUserCurrentDressInfoReq build() {
      // With no required fields this never throws for missing values, and an empty id list is a
      // valid request.
      return new SWGetSomeUserCurrentDressInfoReq(some_user_ids, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeUserCurrentDressInfoReq extends ProtoAdapter<SWGetSomeUserCurrentDressInfoReq> {
    ProtoAdapter_SWGetSomeUserCurrentDressInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeUserCurrentDressInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetSomeUserCurrentDressInfoReq value) {
      // Each id is counted with its own tag. For example, ids [7, 300] cost 1 tag byte plus 1
      // varint byte for 7, and 1 plus 2 bytes for 300, totalling 5 bytes. This must equal what
      // encode() writes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.some_user_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeUserCurrentDressInfoReq value) throws IOException {
      // Writes the ids, then attach_data, then the preserved unknown bytes unchanged.
      if (value.some_user_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.some_user_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeUserCurrentDressInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The beginMessage token must be returned to endMessage, and nextTag yields -1 when this
      // message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one id, keeping wire order and duplicates. uint32 values
          // are held in a Java Integer, so ids above 2147483647 appear negative.
          case 1: builder.some_user_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by wire type and kept as unknown fields, not
            // discarded.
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
    public SWGetSomeUserCurrentDressInfoReq redact(SWGetSomeUserCurrentDressInfoReq value) {
      // Only unknown fields are removed. The ids and attach_data are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
