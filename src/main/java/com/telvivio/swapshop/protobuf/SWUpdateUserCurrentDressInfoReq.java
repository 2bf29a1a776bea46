/*
 * Carries a request holding one UserCurrentDressInfo message (field 1) and optional opaque
 * attach_data bytes (field 32), and converts it to and from protobuf wire format with the Wire
 * library. Instances are immutable. A Builder gathers the values and build() creates the message,
 * while newBuilder() copies a message back into a Builder for changes. The static ADAPTER handles
 * sizing, writing, reading and redaction. Decoding fills a Builder tag by tag and keeps
 * unrecognized tags as unknown fields, so a decode-then-encode round trip preserves them.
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

public final class SWUpdateUserCurrentDressInfoReq extends Message<SWUpdateUserCurrentDressInfoReq, SWUpdateUserCurrentDressInfoReq.Builder> {
  /**
   * Single shared adapter; the constructor hands it to Message so the base class serializes every
   * instance through it.
   */
  public static final ProtoAdapter<SWUpdateUserCurrentDressInfoReq> ADAPTER = new ProtoAdapter_SWUpdateUserCurrentDressInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for field 32 only; nothing in this class substitutes it for a null
   * attach_data, which is simply left off the wire.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 当前用户装扮信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.UserCurrentDressInfo#ADAPTER"
  )
  public final UserCurrentDressInfo user_current_dress;

  /**
   * 附加数据(可选)
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUpdateUserCurrentDressInfoReq(UserCurrentDressInfo user_current_dress, ByteString attach_data) {
    this(user_current_dress, attach_data, ByteString.EMPTY);
  }

  public SWUpdateUserCurrentDressInfoReq(UserCurrentDressInfo user_current_dress, ByteString attach_data, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags this class does not recognize; the two-argument
    // constructor passes an empty ByteString, so such a message has none.
    super(ADAPTER, unknownFields);
    this.user_current_dress = user_current_dress;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_current_dress = user_current_dress;
    builder.attach_data = attach_data;
    // Carries unknown fields over so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUpdateUserCurrentDressInfoReq)) return false;
    SWUpdateUserCurrentDressInfoReq o = (SWUpdateUserCurrentDressInfoReq) other;
    // Internal.equals treats two nulls as equal; unknown fields take part, so messages that differ
    // only in unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_current_dress, o.user_current_dress)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_current_dress != null ? user_current_dress.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_current_dress != null) builder.append(", user_current_dress=").append(user_current_dress);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name; with both fields null the buffer is empty and the result is just
    // SWUpdateUserCurrentDressInfoReq{}.
    return builder.replace(0, 2, "SWUpdateUserCurrentDressInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUpdateUserCurrentDressInfoReq extends ProtoAdapter<SWUpdateUserCurrentDressInfoReq> {
    ProtoAdapter_SWUpdateUserCurrentDressInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUpdateUserCurrentDressInfoReq.class);
    }

    @Override
    public int encodedSize(SWUpdateUserCurrentDressInfoReq value) {
      // Field 32 needs a two-byte key (32 << 3 | 2 = 258, a two-byte varint), so a 3-byte
      // attach_data costs 2 key bytes + 1 length byte + 3 = 6 bytes; null fields add nothing.
      return (value.user_current_dress != null ? UserCurrentDressInfo.ADAPTER.encodedSizeWithTag(1, value.user_current_dress) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUpdateUserCurrentDressInfoReq value) throws IOException {
      if (value.user_current_dress != null) UserCurrentDressInfo.ADAPTER.encodeWithTag(writer, 1, value.user_current_dress);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended raw after the known ones, matching the byte count that
      // encodedSize added for them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUpdateUserCurrentDressInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this length-delimited message; nextTag returns -1 once
      // its end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later decoded value replaces the earlier one
          // rather than being merged.
          case 1: builder.user_current_dress(UserCurrentDressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and stored, not
            // dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUpdateUserCurrentDressInfoReq redact(SWUpdateUserCurrentDressInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested dress message; attach_data is kept as is, and the next
      // step drops unknown fields.
      if (builder.user_current_dress != null) builder.user_current_dress = UserCurrentDressInfo.ADAPTER.redact(builder.user_current_dress);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUpdateUserCurrentDressInfoReq, Builder> {
    public UserCurrentDressInfo user_current_dress;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 当前用户装扮信息
     */
    public Builder user_current_dress(UserCurrentDressInfo user_current_dress) {
      this.user_current_dress = user_current_dress;
      return this;
    }

    /**
     * 附加数据(可选)
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUpdateUserCurrentDressInfoReq build() {
      return new SWUpdateUserCurrentDressInfoReq(user_current_dress, attach_data, buildUnknownFields());
    }
  }
}
