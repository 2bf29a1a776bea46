/*
 * Holds an immutable message of three optional values (privileges_id and privileges_object_type_id
 * as unsigned 32-bit varints, privileges_des as a string) and converts it to and from the protobuf
 * wire format through ADAPTER. Decoding fills a Builder tag by tag and then calls build. Because
 * the instance fields are final, changing a value means newBuilder, a setter, then build. A null
 * field counts as absent, so encoding, sizing and toString all skip it. Bytes of unrecognised tags
 * travel with the message as unknownFields and count in equals and hashCode.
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

public final class FunctionPrivilegesInfo extends Message<FunctionPrivilegesInfo, FunctionPrivilegesInfo.Builder> {
  /**
   * Every constructor passes this adapter to Message, and it is the codec used whether this
   * message is encoded alone or nested in another.
   */
  public static final ProtoAdapter<FunctionPrivilegesInfo> ADAPTER = new ProtoAdapter_FunctionPrivilegesInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not fill in these defaults, so a field missing from the input stays null in
   * the built message.
   */
  public static final Integer DEFAULT_PRIVILEGES_ID = 0;

  public static final String DEFAULT_PRIVILEGES_DES = "";

  public static final Integer DEFAULT_PRIVILEGES_OBJECT_TYPE_ID = 0;

  /**
   * UINT32 keeps all 32 bits in a signed Integer: a wire value of 4294967295 decodes to -1, and a
   * negative Integer encodes as a five-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer privileges_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String privileges_des;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer privileges_object_type_id;

  public FunctionPrivilegesInfo(Integer privileges_id, String privileges_des,
      Integer privileges_object_type_id) {
    this(privileges_id, privileges_des, privileges_object_type_id, ByteString.EMPTY);
  }

  public FunctionPrivilegesInfo(Integer privileges_id, String privileges_des,
      Integer privileges_object_type_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.privileges_id = privileges_id;
    this.privileges_des = privileges_des;
    this.privileges_object_type_id = privileges_object_type_id;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build on it
   * unchanged gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.privileges_id = privileges_id;
    builder.privileges_des = privileges_des;
    builder.privileges_object_type_id = privileges_object_type_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FunctionPrivilegesInfo)) return false;
    FunctionPrivilegesInfo o = (FunctionPrivilegesInfo) other;
    // Unknown fields are compared too, so two messages with the same three values but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(privileges_id, o.privileges_id)
        && Internal.equals(privileges_des, o.privileges_des)
        && Internal.equals(privileges_object_type_id, o.privileges_object_type_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash really is 0 recomputes it on every call and gets the same value each time, since
    // the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (privileges_id != null ? privileges_id.hashCode() : 0);
      result = result * 37 + (privileges_des != null ? privileges_des.hashCode() : 0);
      result = result * 37 + (privileges_object_type_id != null ? privileges_object_type_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (privileges_id != null) builder.append(", privileges_id=").append(privileges_id);
    if (privileges_des != null) builder.append(", privileges_des=").append(privileges_des);
    if (privileges_object_type_id != null) builder.append(", privileges_object_type_id=").append(privileges_object_type_id);
    // Each present field is appended with a leading ", ", and replace(0, 2, …) turns the first one
    // into the class name and brace. With only privileges_id 7 set this gives
    // FunctionPrivilegesInfo{privileges_id=7}. With all fields null the builder is empty, and
    // replace clamps its end index, giving FunctionPrivilegesInfo{}.
    return builder.replace(0, 2, "FunctionPrivilegesInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_FunctionPrivilegesInfo extends ProtoAdapter<FunctionPrivilegesInfo> {
    ProtoAdapter_FunctionPrivilegesInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FunctionPrivilegesInfo.class);
    }

    @Override
    public int encodedSize(FunctionPrivilegesInfo value) {
      // Must add up to exactly what encode writes, because a parent message uses this value as the
      // length prefix. Example: privileges_id 0 costs 2 bytes (tag byte plus a one-byte varint),
      // and privileges_des "ab" costs 4 (tag, length, two bytes).
      return (value.privileges_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.privileges_id) : 0)
          + (value.privileges_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.privileges_des) : 0)
          + (value.privileges_object_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.privileges_object_type_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FunctionPrivilegesInfo value) throws IOException {
      if (value.privileges_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.privileges_id);
      if (value.privileges_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.privileges_des);
      if (value.privileges_object_type_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.privileges_object_type_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FunctionPrivilegesInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the end of this message's bytes, after which the token from
      // beginMessage must be handed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag repeated in the input overwrites the earlier value, so the last occurrence wins.
          case 1: builder.privileges_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.privileges_des(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.privileges_object_type_id(ProtoAdapter.UINT32.decode(reader)); break;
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
    public FunctionPrivilegesInfo redact(FunctionPrivilegesInfo value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so the three values pass through unchanged and only the
      // unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FunctionPrivilegesInfo, Builder> {
    public Integer privileges_id;

    public String privileges_des;

    public Integer privileges_object_type_id;

    public Builder privileges_id(Integer privileges_id) {
      this.privileges_id = privileges_id;
      return this;
    }

    public Builder privileges_des(String privileges_des) {
      this.privileges_des = privileges_des;
      return this;
    }

    public Builder privileges_object_type_id(Integer privileges_object_type_id) {
      this.privileges_object_type_id = privileges_object_type_id;
      return this;
    }

    @Override
    public FunctionPrivilegesInfo build() {
      return new FunctionPrivilegesInfo(privileges_id, privileges_des, privileges_object_type_id, buildUnknownFields());
    }
  }
}
