/*
 * Holds a questionnaire lookup request as an immutable Wire message with an optional unsigned
 * rant_order_id at tag 1 and opaque bytes at tag 32. Both fields may be null. No field is
 * required, so Builder.build() never rejects a message, and the nested adapter's decode() sets
 * builder fields tag by tag before building. encodedSize() and encode() skip null fields the same
 * way, so a request with both fields null encodes to nothing but its unknown fields.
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
 * 获取退还问卷 (packet 4301)
 */
public final class SWUserGetQuestionnaireInfoReq extends Message<SWUserGetQuestionnaireInfoReq, SWUserGetQuestionnaireInfoReq.Builder> {
  public static final ProtoAdapter<SWUserGetQuestionnaireInfoReq> ADAPTER = new ProtoAdapter_SWUserGetQuestionnaireInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Reference value only: decode() leaves rant_order_id null when tag 1 is absent, so an absent id
   * stays distinct from an explicit 0.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional unsigned 32-bit id; an explicit 0 is still sent as tag 1 and costs 2 bytes, while
   * null sends nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetQuestionnaireInfoReq(Integer rant_order_id, ByteString attach_data) {
    this(rant_order_id, attach_data, ByteString.EMPTY);
  }

  /**
   * Passes the unknown-field bytes and ADAPTER to the Message base and validates nothing.
   */
  public SWUserGetQuestionnaireInfoReq(Integer rant_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.attach_data = attach_data;
  }

  /**
   * The new builder shares this message's field values and unknown fields; changing the builder
   * leaves this message as it is, since its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so extra preserved tags make two otherwise equal requests
   * differ.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetQuestionnaireInfoReq)) return false;
    SWUserGetQuestionnaireInfoReq o = (SWUserGetQuestionnaireInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The result is cached in the base class with 0 meaning unset. The unknown-field hash and both
   * fields combine with multiplier 37, and a null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * With both fields null this prints "SWUserGetQuestionnaireInfoReq{}"; otherwise the first ", "
   * becomes the class name and brace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetQuestionnaireInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetQuestionnaireInfoReq, Builder> {
    public Integer rant_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Nothing is declared required here, so a builder with every field null still builds.
     */
    @Override
    public SWUserGetQuestionnaireInfoReq build() {
      return new SWUserGetQuestionnaireInfoReq(rant_order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetQuestionnaireInfoReq extends ProtoAdapter<SWUserGetQuestionnaireInfoReq> {
    ProtoAdapter_SWUserGetQuestionnaireInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetQuestionnaireInfoReq.class);
    }

    /**
     * A request with both fields null and no unknown fields sizes to 0; rant_order_id 300 alone
     * sizes to 3 (one key byte and two varint bytes).
     */
    @Override
    public int encodedSize(SWUserGetQuestionnaireInfoReq value) {
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetQuestionnaireInfoReq value) throws IOException {
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1; a duplicated tag 1 or 32 overwrites the earlier
     * value.
     */
    @Override
    public SWUserGetQuestionnaireInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are decoded raw by wire type and stored so re-encoding keeps them.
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

    /**
     * There is no nested message to redact, so this only drops the unknown fields before
     * rebuilding.
     */
    @Override
    public SWUserGetQuestionnaireInfoReq redact(SWUserGetQuestionnaireInfoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
