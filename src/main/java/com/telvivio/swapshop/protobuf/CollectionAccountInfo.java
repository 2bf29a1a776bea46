/*
 * Defines an immutable protobuf message holding a payment type, a payment account id and name, and
 * a collection account id, all optional. The nested Builder collects values, and build() turns
 * them into an instance; newBuilder() copies an instance back into a fresh Builder. The private
 * adapter turns instances into bytes and back, skipping null fields and keeping unrecognized tags
 * as unknown fields so that they survive a round trip.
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

public final class CollectionAccountInfo extends Message<CollectionAccountInfo, CollectionAccountInfo.Builder> {
  /**
   * Passed to every instance through the superclass constructor, so equals, hashCode and encoding
   * all go through this one adapter.
   */
  public static final ProtoAdapter<CollectionAccountInfo> ADAPTER = new ProtoAdapter_CollectionAccountInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Encoding omits a null field rather than writing one of these values, so a reader sees it as
   * absent.
   */
  public static final Integer DEFAULT_PAY_TYPE = 0;

  public static final String DEFAULT_PAY_ACCOUNT_ID = "";

  public static final String DEFAULT_PAY_ACCOUNT_NAME = "";

  public static final Integer DEFAULT_COLLECTION_ACCOUNT_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_account_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_account_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer collection_account_id;

  public CollectionAccountInfo(Integer pay_type, String pay_account_id, String pay_account_name, Integer collection_account_id) {
    // Starts the message with no unknown fields; decoding instead passes in whatever unknown tags
    // it collected.
    this(pay_type, pay_account_id, pay_account_name, collection_account_id, ByteString.EMPTY);
  }

  public CollectionAccountInfo(Integer pay_type, String pay_account_id, String pay_account_name, Integer collection_account_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pay_type = pay_type;
    this.pay_account_id = pay_account_id;
    this.pay_account_name = pay_account_name;
    this.collection_account_id = collection_account_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pay_type = pay_type;
    builder.pay_account_id = pay_account_id;
    builder.pay_account_name = pay_account_name;
    builder.collection_account_id = collection_account_id;
    // Carries the unknown bytes over so that a message rebuilt from this builder encodes them
    // again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CollectionAccountInfo)) return false;
    CollectionAccountInfo o = (CollectionAccountInfo) other;
    // Unknown fields count toward equality, so two messages with the same four values but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(pay_account_id, o.pay_account_id)
        && Internal.equals(pay_account_name, o.pay_account_name)
        && Internal.equals(collection_account_id, o.collection_account_id);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, with 0 meaning not yet computed. A hash that truly
    // comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, with 0 for null: unknown-field hash h and pay_type 5 give h*37+5 before the
    // next field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (pay_account_id != null ? pay_account_id.hashCode() : 0);
      result = result * 37 + (pay_account_name != null ? pay_account_name.hashCode() : 0);
      result = result * 37 + (collection_account_id != null ? collection_account_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ".
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (pay_account_id != null) builder.append(", pay_account_id=").append(pay_account_id);
    if (pay_account_name != null) builder.append(", pay_account_name=").append(pay_account_name);
    if (collection_account_id != null) builder.append(", collection_account_id=").append(collection_account_id);
    // Swaps the first ", " for the type name. pay_type 3 alone gives
    // "CollectionAccountInfo{pay_type=3}". With no fields set the buffer is empty, the replace
    // only inserts, and the result is "CollectionAccountInfo{}".
    return builder.replace(0, 2, "CollectionAccountInfo{").append('}').toString();
  }

  /**
   * Mutable and not thread-confined. No field is required, so build() never fails for missing
   * values.
   */
  public static final class Builder extends Message.Builder<CollectionAccountInfo, Builder> {
    public Integer pay_type;

    public String pay_account_id;

    public String pay_account_name;

    public Integer collection_account_id;

    public Builder() {
    }

    public Builder pay_type(Integer pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    public Builder pay_account_id(String pay_account_id) {
      this.pay_account_id = pay_account_id;
      return this;
    }

    public Builder pay_account_name(String pay_account_name) {
      this.pay_account_name = pay_account_name;
      return this;
    }

    public Builder collection_account_id(Integer collection_account_id) {
      this.collection_account_id = collection_account_id;
      return this;
    }

    @Override
    public CollectionAccountInfo build() {
      // buildUnknownFields() supplies the bytes gathered through addUnknownField during decode, or
      // copied in by newBuilder.
      return new CollectionAccountInfo(pay_type, pay_account_id, pay_account_name, collection_account_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CollectionAccountInfo extends ProtoAdapter<CollectionAccountInfo> {
    ProtoAdapter_CollectionAccountInfo() {
      // The LENGTH_DELIMITED encoding means that, as a field of another message, this one is
      // written as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CollectionAccountInfo.class);
    }

    @Override
    public int encodedSize(CollectionAccountInfo value) {
      // Must give exactly the byte count that encode writes, using the same null checks. The total
      // is used as the length prefix when this message is nested.
      return (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pay_type) : 0)
          + (value.pay_account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_account_id) : 0)
          + (value.pay_account_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pay_account_name) : 0)
          + (value.collection_account_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.collection_account_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CollectionAccountInfo value) throws IOException {
      if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pay_type);
      if (value.pay_account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_account_id);
      if (value.pay_account_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pay_account_name);
      if (value.collection_account_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.collection_account_id);
      // Unknown fields go after the known ones, in their original raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CollectionAccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so that the reader stops at
      // this message's boundary. nextTag returns -1 once that boundary is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter simply overwrites the value, so the last
          // occurrence wins.
          case 1: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pay_account_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pay_account_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.collection_account_id(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and stored, so
          // re-encoding reproduces it.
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
    public CollectionAccountInfo redact(CollectionAccountInfo value) {
      // No field here is marked for redaction, so redacting only drops unknown fields and keeps
      // all four values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
