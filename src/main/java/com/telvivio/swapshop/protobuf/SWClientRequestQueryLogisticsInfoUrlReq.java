/*
 * Defines the request for a logistics-info URL query as an immutable Wire protobuf message
 * carrying four optional fields, with a nested Builder and a private ProtoAdapter. No field is
 * required, so build() never throws, and a message with every field null and no unknown fields
 * encodes to zero bytes. Decoding feeds each recognised tag into the Builder's setters and keeps
 * unrecognised tags as unknown fields. Encoding writes the non-null fields in tag order and then
 * those unknown fields. newBuilder() followed by build() carries every field across, including the
 * unknown ones.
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

public final class SWClientRequestQueryLogisticsInfoUrlReq extends Message<SWClientRequestQueryLogisticsInfoUrlReq, SWClientRequestQueryLogisticsInfoUrlReq.Builder> {
  public static final ProtoAdapter<SWClientRequestQueryLogisticsInfoUrlReq> ADAPTER = new ProtoAdapter_SWClientRequestQueryLogisticsInfoUrlReq();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto defaults; fields here stay null when unset and encode skips them, so these
   * values are never written by this class.
   */
  public static final String DEFAULT_POST_COMPANY = "";

  public static final String DEFAULT_POST_ID = "";

  public static final String DEFAULT_RANDOM_NUMBER = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * post company
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String post_company;

  /**
   * post company order id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String post_id;

  /**
   * Tag 3 is encoded like the other strings, with a one-byte key (3 << 3 | 2 = 26).
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String random_number;

  /**
   * Its key is 32 << 3 | 2 = 258, which takes two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This convenience constructor starts with no unknown fields.
   */
  public SWClientRequestQueryLogisticsInfoUrlReq(String post_company, String post_id, String random_number, ByteString attach_data) {
    this(post_company, post_id, random_number, attach_data, ByteString.EMPTY);
  }

  /**
   * There is no list field, so all four fields are assigned exactly as given.
   */
  public SWClientRequestQueryLogisticsInfoUrlReq(String post_company, String post_id, String random_number, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.post_company = post_company;
    this.post_id = post_id;
    this.random_number = random_number;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.post_company = post_company;
    builder.post_id = post_id;
    builder.random_number = random_number;
    builder.attach_data = attach_data;
    // Unknown fields travel into the builder so build() reproduces them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRequestQueryLogisticsInfoUrlReq)) return false;
    SWClientRequestQueryLogisticsInfoUrlReq o = (SWClientRequestQueryLogisticsInfoUrlReq) other;
    // Equality compares the preserved unknown bytes first, then each field pair with
    // Internal.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(post_company, o.post_company)
        && Internal.equals(post_id, o.post_id)
        && Internal.equals(random_number, o.random_number)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the hash as not yet cached; once computed, the value is stored in the inherited
    // hashCode field.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (post_company != null ? post_company.hashCode() : 0);
      result = result * 37 + (post_id != null ? post_id.hashCode() : 0);
      result = result * 37 + (random_number != null ? random_number.hashCode() : 0);
      // Worked step: a running result of 2 and an attach_data hash of 10 give 2 * 37 + 10 = 84.
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (post_company != null) builder.append(", post_company=").append(post_company);
    if (post_id != null) builder.append(", post_id=").append(post_id);
    if (random_number != null) builder.append(", random_number=").append(random_number);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only post_company = "x" set, the builder holds ", post_company=x" and this returns
    // "SWClientRequestQueryLogisticsInfoUrlReq{post_company=x}".
    return builder.replace(0, 2, "SWClientRequestQueryLogisticsInfoUrlReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientRequestQueryLogisticsInfoUrlReq, Builder> {
    public String post_company;

    public String post_id;

    public String random_number;

    public ByteString attach_data;

    /**
     * Nothing needs initialising, because the request has no repeated field.
     */
    public Builder() {
    }

    /**
     * post company
     */
    public Builder post_company(String post_company) {
      this.post_company = post_company;
      return this;
    }

    /**
     * post company order id
     */
    public Builder post_id(String post_id) {
      this.post_id = post_id;
      return this;
    }

    public Builder random_number(String random_number) {
      this.random_number = random_number;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRequestQueryLogisticsInfoUrlReq build() {
      // No field is required, so any combination of null fields builds successfully.
      return new SWClientRequestQueryLogisticsInfoUrlReq(post_company, post_id, random_number, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientRequestQueryLogisticsInfoUrlReq extends ProtoAdapter<SWClientRequestQueryLogisticsInfoUrlReq> {
    ProtoAdapter_SWClientRequestQueryLogisticsInfoUrlReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRequestQueryLogisticsInfoUrlReq.class);
  }

    @Override
    public int encodedSize(SWClientRequestQueryLogisticsInfoUrlReq value) {
      // Each optional field adds its tagged size only when non-null, matching the null checks in
      // encode so that the size equals the bytes written.
      return (value.post_company != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.post_company) : 0)
          + (value.post_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.post_id) : 0)
          + (value.random_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.random_number) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRequestQueryLogisticsInfoUrlReq value) throws IOException {
      if (value.post_company != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.post_company);
      if (value.post_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.post_id);
      if (value.random_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.random_number);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Preserved unknown bytes go out after all the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRequestQueryLogisticsInfoUrlReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag() reports -1; a repeated occurrence of a tag overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.post_company(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.post_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.random_number(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire type and kept, so
          // re-encoding the message writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must come after the loop; it closes the scope opened by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWClientRequestQueryLogisticsInfoUrlReq redact(SWClientRequestQueryLogisticsInfoUrlReq value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; the four known fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
