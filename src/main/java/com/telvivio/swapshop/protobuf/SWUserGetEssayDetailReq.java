/*
 * Carries a request for the details of one essay, identified by essay_id, with optional attached
 * bytes, as an immutable Wire protobuf message. The Builder collects values, build creates the
 * message, and the private adapter encodes and decodes tags 1 and 32, keeping any other tag as
 * unknown fields. No field is required, so build and decode never reject input for missing data.
 * An empty payload decodes to a message whose two fields are both null.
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

public final class SWUserGetEssayDetailReq extends Message<SWUserGetEssayDetailReq, SWUserGetEssayDetailReq.Builder> {
  public static final ProtoAdapter<SWUserGetEssayDetailReq> ADAPTER = new ProtoAdapter_SWUserGetEssayDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode: an absent essay_id stays null, while an explicit 0 is kept and
   * encoded.
   */
  public static final Integer DEFAULT_ESSAY_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 帖子id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer essay_id;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetEssayDetailReq(Integer essay_id, ByteString attach_data) {
    this(essay_id, attach_data, ByteString.EMPTY);
  }

  public SWUserGetEssayDetailReq(Integer essay_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.essay_id = essay_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.essay_id = essay_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetEssayDetailReq)) return false;
    SWUserGetEssayDetailReq o = (SWUserGetEssayDetailReq) other;
    // Unknown fields count toward both equality and the hash.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(essay_id, o.essay_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field, where 0 also means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (essay_id != null) builder.append(", essay_id=").append(essay_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For example, essay_id 7 on its own prints as "SWUserGetEssayDetailReq{essay_id=7}".
    return builder.replace(0, 2, "SWUserGetEssayDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetEssayDetailReq, Builder> {
    public Integer essay_id;

    public ByteString attach_data;

    /**
     * 帖子id
     */
    public Builder essay_id(Integer essay_id) {
      this.essay_id = essay_id;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetEssayDetailReq build() {
      // There is no required-field check, so any mix of null fields builds.
      return new SWUserGetEssayDetailReq(essay_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetEssayDetailReq extends ProtoAdapter<SWUserGetEssayDetailReq> {
    ProtoAdapter_SWUserGetEssayDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetEssayDetailReq.class);
    }

    @Override
    public int encodedSize(SWUserGetEssayDetailReq value) {
      // Null fields cost nothing. An essay_id of 300 costs 3 bytes: one for the key (1 << 3) | 0 =
      // 8 and two for the varint of 300. attach_data adds a two-byte key for tag 32, a length
      // varint and the bytes themselves.
      return (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.essay_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetEssayDetailReq value) throws IOException {
      // Null fields are skipped, so an all-null message encodes as just its unknown fields.
      if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.essay_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetEssayDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1; if tag 1 or 32 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 arrives as a Java Integer, so ids above 2147483647 show up as negative numbers.
          case 1: builder.essay_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is stored raw by its wire type and written back by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetEssayDetailReq redact(SWUserGetEssayDetailReq value) {
      // Neither field is marked redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
