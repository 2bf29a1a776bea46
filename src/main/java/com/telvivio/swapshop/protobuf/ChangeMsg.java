/*
 * Immutable protobuf message describing a change with a text message, a type, a count, a business
 * type and a count description, along with the Wire adapter that serializes it. Decoding reads
 * tags into a Builder and builds the message. Encoding writes each non-null field under its tag,
 * then the raw unknown-field bytes. newBuilder copies every field and the unknown fields into a
 * fresh Builder, so callers can derive a modified copy while the original stays unchanged.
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

public final class ChangeMsg extends Message<ChangeMsg, ChangeMsg.Builder> {
  public static final ProtoAdapter<ChangeMsg> ADAPTER = new ProtoAdapter_ChangeMsg();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not substituted for null by the constructors or by decode.
   */
  public static final String DEFAULT_CHANGE_MSG = "";

  public static final Integer DEFAULT_CHANGE_TYPE = 0;

  public static final Integer DEFAULT_CHANGE_CNT = 0;

  public static final Integer DEFAULT_CHANGE_BUSINESS_TYPE = 0;

  public static final String DEFAULT_CHANGE_CNT_DESC = "";

  /**
   * 变化描述
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String change_msg;

  /**
   * Read and written as a uint32 varint under tag 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer change_type;

  /**
   * 变化次数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer change_cnt;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer change_business_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String change_cnt_desc;

  /**
   * Delegates with ByteString.EMPTY, giving a message with no unknown fields.
   */
  public ChangeMsg(String change_msg, Integer change_type, Integer change_cnt, Integer change_business_type, String change_cnt_desc) {
    this(change_msg, change_type, change_cnt, change_business_type, change_cnt_desc, ByteString.EMPTY);
  }

  public ChangeMsg(String change_msg, Integer change_type, Integer change_cnt, Integer change_business_type, String change_cnt_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.change_msg = change_msg;
    this.change_type = change_type;
    this.change_cnt = change_cnt;
    this.change_business_type = change_business_type;
    this.change_cnt_desc = change_cnt_desc;
  }

  @Override
  public Builder newBuilder() {
    // The returned builder is separate from this message, so setting its fields leaves this
    // instance unchanged.
    Builder builder = new Builder();
    builder.change_msg = change_msg;
    builder.change_type = change_type;
    builder.change_cnt = change_cnt;
    builder.change_business_type = change_business_type;
    builder.change_cnt_desc = change_cnt_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeMsg)) return false;
    ChangeMsg o = (ChangeMsg) other;
    // Unknown fields take part in equality. Two messages with identical known fields are unequal
    // if only one was decoded with an extra unrecognized tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(change_msg, o.change_msg)
        && Internal.equals(change_type, o.change_type)
        && Internal.equals(change_cnt, o.change_cnt)
        && Internal.equals(change_business_type, o.change_business_type)
        && Internal.equals(change_cnt_desc, o.change_cnt_desc);
  }

  @Override
  public int hashCode() {
    // Computed once and cached; each field folds in as result * 37 + field hash, with 0 for null,
    // so swapping two values between fields changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (change_msg != null ? change_msg.hashCode() : 0);
      result = result * 37 + (change_type != null ? change_type.hashCode() : 0);
      result = result * 37 + (change_cnt != null ? change_cnt.hashCode() : 0);
      result = result * 37 + (change_business_type != null ? change_business_type.hashCode() : 0);
      result = result * 37 + (change_cnt_desc != null ? change_cnt_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (change_msg != null) builder.append(", change_msg=").append(change_msg);
    if (change_type != null) builder.append(", change_type=").append(change_type);
    if (change_cnt != null) builder.append(", change_cnt=").append(change_cnt);
    if (change_business_type != null) builder.append(", change_business_type=").append(change_business_type);
    if (change_cnt_desc != null) builder.append(", change_cnt_desc=").append(change_cnt_desc);
    // For example, change_type 2 and change_cnt 1 build ", change_type=2, change_cnt=1", and
    // replacing the leading ", " yields ChangeMsg{change_type=2, change_cnt=1}.
    return builder.replace(0, 2, "ChangeMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_ChangeMsg extends ProtoAdapter<ChangeMsg> {
    ProtoAdapter_ChangeMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeMsg.class);
    }

    @Override
    public int encodedSize(ChangeMsg value) {
      // Size must match what encode writes. For example, change_cnt 300 needs one key byte and a
      // two-byte varint, 3 bytes, while a null change_cnt_desc adds nothing.
      return (value.change_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.change_msg) : 0)
          + (value.change_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.change_type) : 0)
          + (value.change_cnt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.change_cnt) : 0)
          + (value.change_business_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.change_business_type) : 0)
          + (value.change_cnt_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.change_cnt_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeMsg value) throws IOException {
      if (value.change_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.change_msg);
      if (value.change_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.change_type);
      if (value.change_cnt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.change_cnt);
      if (value.change_business_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.change_business_type);
      if (value.change_cnt_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.change_cnt_desc);
      // Raw unknown bytes are written last, matching the unknownFields().size() term in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end. Fields may arrive in any order, and a
      // duplicated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.change_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.change_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.change_cnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.change_business_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.change_cnt_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type of an unrecognized tag decides how its value is read, and the value is
            // then kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token returned by beginMessage so the reader leaves this message's
      // scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChangeMsg redact(ChangeMsg value) {
      // No field here is marked redacted, so the five known fields remain and only unknown fields
      // are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chainable setters. Any field may be left null, and the built message then
   * omits it on the wire.
   */
  public static final class Builder extends Message.Builder<ChangeMsg, Builder> {
    public String change_msg;

    public Integer change_type;

    public Integer change_cnt;

    public Integer change_business_type;

    public String change_cnt_desc;

    public Builder() {
    }

    /**
     * 变化描述
     */
    public Builder change_msg(String change_msg) {
      this.change_msg = change_msg;
      return this;
    }

    public Builder change_type(Integer change_type) {
      this.change_type = change_type;
      return this;
    }

    /**
     * 变化次数
     */
    public Builder change_cnt(Integer change_cnt) {
      this.change_cnt = change_cnt;
      return this;
    }

    public Builder change_business_type(Integer change_business_type) {
      this.change_business_type = change_business_type;
      return this;
    }

    public Builder change_cnt_desc(String change_cnt_desc) {
      this.change_cnt_desc = change_cnt_desc;
      return this;
    }

    @Override
    public ChangeMsg build() {
      // Unknown fields added to this builder, including those copied by newBuilder, are attached
      // to the result.
      return new ChangeMsg(change_msg, change_type, change_cnt, change_business_type, change_cnt_desc, super.buildUnknownFields());
    }
  }
}
