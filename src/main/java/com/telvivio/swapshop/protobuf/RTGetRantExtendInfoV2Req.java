/*
 * Holds a request with three parts: an unsigned user number (tag 1), a list of unsigned numbers
 * (tag 2) and opaque attachment bytes (tag 32). It converts the request to and from protobuf
 * binary form. Instances are immutable: the Builder collects values, build() hands them with any
 * unrecognised fields to the constructor, and newBuilder() goes the other way with a mutable copy
 * of the list. ADAPTER does the binary work: encodedSize and encode handle set fields in tag order
 * followed by the preserved unknown bytes, and decode reads tags until the message ends, routing
 * each into a Builder.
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

public final class RTGetRantExtendInfoV2Req extends Message<RTGetRantExtendInfoV2Req, RTGetRantExtendInfoV2Req.Builder> {
  /**
   * Codec shared by every instance and passed to the superclass; encodedSize has to agree byte for
   * byte with what encode writes.
   */
  public static final ProtoAdapter<RTGetRantExtendInfoV2Req> ADAPTER = new ProtoAdapter_RTGetRantExtendInfoV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for uid; an unset field stays null in the message rather than taking this value.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a wire value of 4294967295 reads
   * back as -1; null means absent and is not encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Each element is written as its own tag-2 varint; after construction the list is never null,
   * only empty when nothing was set.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rant_extend_info_nos;

  /**
   * Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 exceeds 127, so five attachment bytes
   * encode as 2 + 1 + 5 = 8 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantExtendInfoV2Req(Integer uid, List<Integer> rant_extend_info_nos,
      ByteString attach_data) {
    // Convenience form for a message with no unrecognised fields.
    this(uid, rant_extend_info_nos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantExtendInfoV2Req(Integer uid, List<Integer> rant_extend_info_nos,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Keeps a read-only copy, so later edits to the passed list or a Builder's list do not reach
    // this message; null elements are refused.
    this.rant_extend_info_nos = Internal.immutableCopyOf("rant_extend_info_nos", rant_extend_info_nos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // The builder gets its own mutable copy, so changes made through it leave this message
    // untouched.
    builder.rant_extend_info_nos = Internal.copyOf("rant_extend_info_nos", rant_extend_info_nos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantExtendInfoV2Req)) return false;
    RTGetRantExtendInfoV2Req o = (RTGetRantExtendInfoV2Req) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(rant_extend_info_nos, o.rant_extend_info_nos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache holds 0 until first computed; the fields never change, so the cached
    // value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (rant_extend_info_nos != null ? rant_extend_info_nos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (rant_extend_info_nos != null) builder.append(", rant_extend_info_nos=").append(rant_extend_info_nos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field appended a leading ", "; replace swaps those two characters for the type
    // name, so uid 5 and an empty list give RTGetRantExtendInfoV2Req{uid=5,
    // rant_extend_info_nos=[]}.
    return builder.replace(0, 2, "RTGetRantExtendInfoV2Req{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantExtendInfoV2Req extends ProtoAdapter<RTGetRantExtendInfoV2Req> {
    ProtoAdapter_RTGetRantExtendInfoV2Req() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length-prefixed
      // block.
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantExtendInfoV2Req.class);
    }

    @Override
    public int encodedSize(RTGetRantExtendInfoV2Req value) {
      // Example: uid 300 costs 1 key byte plus a 2-byte varint, 3 bytes in all; an empty list adds
      // 0; unknown bytes are counted as stored.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.rant_extend_info_nos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantExtendInfoV2Req value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.rant_extend_info_nos != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.rant_extend_info_nos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields read earlier are written back unchanged after the known ones, so
      // relaying the message keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantExtendInfoV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair on the same token so the reader returns to the
      // enclosing limit afterwards.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 or 32 overwrites the
      // earlier value, while each tag 2 appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_extend_info_nos.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is kept as a raw value of its wire type so encode can write it back.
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
    public RTGetRantExtendInfoV2Req redact(RTGetRantExtendInfoV2Req value) {
      Builder builder = value.newBuilder();
      // Only unrecognised fields are dropped; the known values pass through as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRantExtendInfoV2Req, Builder> {
    public Integer uid;

    public List<Integer> rant_extend_info_nos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append directly and build() with nothing
      // set yields an empty list.
      rant_extend_info_nos = Internal.newMutableList();
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder rant_extend_info_nos(List<Integer> rant_extend_info_nos) {
      // Rejects null elements up front; the given list is stored by reference and copied only when
      // build() runs.
      Internal.checkElementsNotNull(rant_extend_info_nos);
      this.rant_extend_info_nos = rant_extend_info_nos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantExtendInfoV2Req build() {
      // buildUnknownFields turns what decode or addUnknownFields collected into the bytes the
      // message keeps.
      return new RTGetRantExtendInfoV2Req(uid, rant_extend_info_nos, attach_data, super.buildUnknownFields());
    }
  }
}
