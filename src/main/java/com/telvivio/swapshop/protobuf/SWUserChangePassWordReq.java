/*
 * Represents a request with an unsigned password_type, two string fields new_password_md5 and
 * old_password_md5, and an opaque attach_data blob, all optional, and converts it to and from
 * protobuf bytes through the Wire runtime. Instances are immutable and assembled through Builder.
 * Its build() performs no presence checks, so any mix of null fields is allowed. The nested
 * adapter, exposed as ADAPTER, writes present fields in tag order 1, 2, 3, 32 followed by unknown
 * fields, and its decode accepts them in any order.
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

/**
 * 修改密码 (packet 3577)
 */
public final class SWUserChangePassWordReq extends Message<SWUserChangePassWordReq, SWUserChangePassWordReq.Builder> {
  /**
   * Created in the static initialiser before any instance exists. Each constructor passes it to
   * Message, so encode and decode on this type go through the nested adapter.
   */
  public static final ProtoAdapter<SWUserChangePassWordReq> ADAPTER = new ProtoAdapter_SWUserChangePassWordReq();

  private static final long serialVersionUID = 0L;

  /**
   * The defaults describe what an absent field means. The fields themselves stay null when a tag
   * is missing from decoded bytes.
   */
  public static final Integer DEFAULT_PASSWORD_TYPE = 0;

  public static final String DEFAULT_NEW_PASSWORD_MD5 = "";

  public static final String DEFAULT_OLD_PASSWORD_MD5 = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer password_type;

  /**
   * Written as UTF-8 with a length prefix, so non-ASCII characters take more than one byte each.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String new_password_md5;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_password_md5;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserChangePassWordReq(Integer password_type, String new_password_md5, String old_password_md5, ByteString attach_data) {
    this(password_type, new_password_md5, old_password_md5, attach_data, ByteString.EMPTY);
  }

  /**
   * Keeps the given values as they are, nulls included. unknownFields carries raw bytes of tags
   * this class does not declare.
   */
  public SWUserChangePassWordReq(Integer password_type, String new_password_md5, String old_password_md5, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.password_type = password_type;
    this.new_password_md5 = new_password_md5;
    this.old_password_md5 = old_password_md5;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.password_type = password_type;
    builder.new_password_md5 = new_password_md5;
    builder.old_password_md5 = old_password_md5;
    builder.attach_data = attach_data;
    // Unknown fields are copied into the Builder too, so build() on an untouched builder returns
    // an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserChangePassWordReq)) return false;
    SWUserChangePassWordReq o = (SWUserChangePassWordReq) other;
    // Compares unknown fields first and then each declared field, treating two nulls as equal. An
    // empty string and null therefore differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(password_type, o.password_type)
        && Internal.equals(new_password_md5, o.new_password_md5)
        && Internal.equals(old_password_md5, o.old_password_md5)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Combines the unknown fields and the four declared fields with multiplier 37, counting null
    // as 0. The result is stored in the base class field, where 0 means not yet computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (password_type != null ? password_type.hashCode() : 0);
      result = result * 37 + (new_password_md5 != null ? new_password_md5.hashCode() : 0);
      result = result * 37 + (old_password_md5 != null ? old_password_md5.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (password_type != null) builder.append(", password_type=").append(password_type);
    if (new_password_md5 != null) builder.append(", new_password_md5=").append(new_password_md5);
    if (old_password_md5 != null) builder.append(", old_password_md5=").append(old_password_md5);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only password_type 1 set, the builder holds ", password_type=1" and replace turns it
    // into "SWUserChangePassWordReq{password_type=1}". With nothing set it yields
    // "SWUserChangePassWordReq{}".
    return builder.replace(0, 2, "SWUserChangePassWordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserChangePassWordReq, Builder> {
    public Integer password_type;

    public String new_password_md5;

    public String old_password_md5;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder password_type(Integer password_type) {
      this.password_type = password_type;
      return this;
    }

    public Builder new_password_md5(String new_password_md5) {
      this.new_password_md5 = new_password_md5;
      return this;
    }

    public Builder old_password_md5(String old_password_md5) {
      this.old_password_md5 = old_password_md5;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserChangePassWordReq build() {
      // No field is checked, so build() never throws. An empty request encodes to just its
      // unknown-field bytes, zero bytes when there are none.
      return new SWUserChangePassWordReq(password_type, new_password_md5, old_password_md5, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserChangePassWordReq extends ProtoAdapter<SWUserChangePassWordReq> {
    ProtoAdapter_SWUserChangePassWordReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserChangePassWordReq.class);
    }

    @Override
    public int encodedSize(SWUserChangePassWordReq value) {
      // Has to agree with encode(). For instance, a 10-character ASCII string in tag 2 counts 1
      // key byte, 1 length byte and 10 data bytes, 12 in all, while null fields count 0.
      return (value.password_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.password_type) : 0)
          + (value.new_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.new_password_md5) : 0)
          + (value.old_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.old_password_md5) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserChangePassWordReq value) throws IOException {
      if (value.password_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.password_type);
      if (value.new_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.new_password_md5);
      if (value.old_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.old_password_md5);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserChangePassWordReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1. A tag seen twice keeps its last value because each
      // setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.password_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.new_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.old_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Other tags are decoded raw for their wire type and stored, so they are emitted again
          // after tag 32 when the message is re-encoded.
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
    public SWUserChangePassWordReq redact(SWUserChangePassWordReq value) {
      // Removes only unknown fields; password_type, both string fields and attach_data are copied
      // as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
