/*
 * Holds an essay-info request as an immutable protobuf message: an optional numeric uid, a
 * repeated list of unsigned essay ids and an opaque attach_data blob under field 32. Callers fill
 * a Builder and call build(); no field is required, so an empty Builder builds a valid message.
 * The nested adapter encodes messages to wire bytes and decodes them back through a fresh Builder,
 * appending each id as it is read. Unrecognised fields are kept on decode and written back out on
 * encode.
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

public final class SWGetSomeEssayInfoWithMeReq extends Message<SWGetSomeEssayInfoWithMeReq, SWGetSomeEssayInfoWithMeReq.Builder> {
  public static final ProtoAdapter<SWGetSomeEssayInfoWithMeReq> ADAPTER = new ProtoAdapter_SWGetSomeEssayInfoWithMeReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by this class, so an absent uid stays null after decoding.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Each id is decoded as an unsigned 32-bit varint into a Java Integer, so ids above 2147483647
   * read back as negative numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> some_essay_ids;

  /**
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, written as varint bytes 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeEssayInfoWithMeReq(Integer uid, List<Integer> some_essay_ids, ByteString attach_data) {
    this(uid, some_essay_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeEssayInfoWithMeReq(Integer uid, List<Integer> some_essay_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // The list is copied into an unmodifiable one, so the caller's or Builder's list can change
    // afterwards without affecting this message.
    this.some_essay_ids = Internal.immutableCopyOf("some_essay_ids", some_essay_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // A mutable copy goes to the Builder, so adding ids there leaves this message's list as it
    // was.
    builder.some_essay_ids = Internal.copyOf("some_essay_ids", some_essay_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeEssayInfoWithMeReq)) return false;
    SWGetSomeEssayInfoWithMeReq o = (SWGetSomeEssayInfoWithMeReq) other;
    // Unknown fields count toward equality, so messages differing only in extra wire data are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(some_essay_ids, o.some_essay_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed; a hash that truly equals 0 is recomputed on each
    // call and comes out the same, since the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (some_essay_ids != null ? some_essay_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (some_essay_ids != null) builder.append(", some_essay_ids=").append(some_essay_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Fields are appended with a leading ", " that is replaced by the class name, so uid=5 alone
    // gives SWGetSomeEssayInfoWithMeReq{uid=5}, and an empty buffer gives
    // SWGetSomeEssayInfoWithMeReq{}.
    return builder.replace(0, 2, "SWGetSomeEssayInfoWithMeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeEssayInfoWithMeReq, Builder> {
    public Integer uid;

    public List<Integer> some_essay_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts empty so decode can append ids straight onto the list.
      some_essay_ids = Internal.newMutableList();
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder some_essay_ids(List<Integer> some_essay_ids) {
      // Null elements are rejected here; the list is stored as given and only copied when build()
      // creates the message.
      Internal.checkElementsNotNull(some_essay_ids);
      this.some_essay_ids = some_essay_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeEssayInfoWithMeReq build() {
      // With no required fields, build() never throws for a missing value.
      return new SWGetSomeEssayInfoWithMeReq(uid, some_essay_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeEssayInfoWithMeReq extends ProtoAdapter<SWGetSomeEssayInfoWithMeReq> {
    ProtoAdapter_SWGetSomeEssayInfoWithMeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeEssayInfoWithMeReq.class);
    }

    @Override
    public int encodedSize(SWGetSomeEssayInfoWithMeReq value) {
      // Optional fields count only when set; the ids are sized through the repeated UINT32
      // adapter, and unknown bytes add their raw length.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.some_essay_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeEssayInfoWithMeReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.some_essay_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.some_essay_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, so data this class does not recognise survives a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeEssayInfoWithMeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; fields may come in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 occurrence adds one id, so ids keep the order in which they appear on the
          // wire.
          case 2: builder.some_essay_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored, not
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
    public SWGetSomeEssayInfoWithMeReq redact(SWGetSomeEssayInfoWithMeReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; uid, the id list and attach_data pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
