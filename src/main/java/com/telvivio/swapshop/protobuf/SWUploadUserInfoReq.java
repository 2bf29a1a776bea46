/*
 * Holds a uid, a cityCode string and opaque attach_data as an immutable protobuf message with a
 * Builder and a ProtoAdapter. Construction goes through the Builder or the constructors;
 * newBuilder() returns a Builder preloaded with the current values for making a changed copy.
 * Encoding skips null fields and writes tags 1, 2 and 32 in that order, then the unknown-field
 * bytes. Decoding reads tags until the message ends and hands every value to the Builder, so the
 * decoded message keeps absent fields as null.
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

public final class SWUploadUserInfoReq extends Message<SWUploadUserInfoReq, SWUploadUserInfoReq.Builder> {
  public static final ProtoAdapter<SWUploadUserInfoReq> ADAPTER = new ProtoAdapter_SWUploadUserInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UID = 0;

  public static final String DEFAULT_CITYCODE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Encoded as a varint after key 8: uid 300 becomes 0xAC 0x02, so the field costs 3 bytes. Wire
   * values from 2^31 up come back as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cityCode;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUploadUserInfoReq(Integer uid, String cityCode, ByteString attach_data) {
    this(uid, cityCode, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields goes to the superclass, which equals, hashCode and the adapter's encode read
   * back through unknownFields().
   */
  public SWUploadUserInfoReq(Integer uid, String cityCode, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.cityCode = cityCode;
    this.attach_data = attach_data;
  }

  /**
   * Copies the references to immutable Integer, String and ByteString values plus the unknown
   * fields, so later builder changes never touch this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.cityCode = cityCode;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUploadUserInfoReq)) return false;
    SWUploadUserInfoReq o = (SWUploadUserInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(cityCode, o.cityCode)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Folds unknownFields, uid, cityCode and attach_data in that order with multiplier 37, counting
   * a null field as 0; the result is cached, and 0 triggers a recompute.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (cityCode != null ? cityCode.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (cityCode != null) builder.append(", cityCode=").append(cityCode);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the leading ", " of the first present field; if no field is set the output is just
    // "SWUploadUserInfoReq{}".
    return builder.replace(0, 2, "SWUploadUserInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUploadUserInfoReq, Builder> {
    public Integer uid;

    public String cityCode;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder cityCode(String cityCode) {
      this.cityCode = cityCode;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUploadUserInfoReq build() {
      return new SWUploadUserInfoReq(uid, cityCode, attach_data, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that when this message is nested in another, it is written with a
   * length prefix and read within the bounds that beginMessage sets.
   */
  private static final class ProtoAdapter_SWUploadUserInfoReq extends ProtoAdapter<SWUploadUserInfoReq> {
    ProtoAdapter_SWUploadUserInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUploadUserInfoReq.class);
    }

    @Override
    public int encodedSize(SWUploadUserInfoReq value) {
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.cityCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.cityCode) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUploadUserInfoReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.cityCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cityCode);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUploadUserInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through the same setter, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.cityCode(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage and closes this message's read scope before
      // build().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUploadUserInfoReq redact(SWUploadUserInfoReq value) {
      // Redaction starts from a full copy and drops only the unknown fields, leaving uid, cityCode
      // and attach_data unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
