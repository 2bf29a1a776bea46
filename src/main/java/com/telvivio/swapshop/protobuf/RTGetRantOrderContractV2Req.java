/*
 * Defines an immutable protobuf request message on the Wire runtime, with an optional unsigned id
 * under tag 1 and an optional opaque byte payload under tag 32. Values are made through Builder or
 * decoded by ADAPTER, which fills a Builder tag by tag and then calls build. No field is required,
 * so any well-formed input decodes. Unrecognised tags are kept as unknown fields and written back
 * after the known ones.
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

public final class RTGetRantOrderContractV2Req extends Message<RTGetRantOrderContractV2Req, RTGetRantOrderContractV2Req.Builder> {
  /**
   * A shared codec that is handed to Message through the constructor.
   */
  public static final ProtoAdapter<RTGetRantOrderContractV2Req> ADAPTER = new ProtoAdapter_RTGetRantOrderContractV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied automatically: a request without tag 1 keeps rant_order_id null,
   * and encode then omits that tag.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  public RTGetRantOrderContractV2Req(Integer rant_order_id, ByteString attach_data) {
    this(rant_order_id, attach_data, ByteString.EMPTY);
  }

  public RTGetRantOrderContractV2Req(Integer rant_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.attach_data = attach_data;
    // Carrying the unknown fields into the builder means a rebuilt copy re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantOrderContractV2Req)) return false;
    RTGetRantOrderContractV2Req o = (RTGetRantOrderContractV2Req) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode cache, where 0 means not yet computed. With both fields null,
    // the result is the unknown fields' hash multiplied by 37 twice.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds ", name=value", and the first ", " is then replaced by the prefix.
    // So id 12 yields "RTGetRantOrderContractV2Req{rant_order_id=12}".
    return builder.replace(0, 2, "RTGetRantOrderContractV2Req{").append('}').toString();
  }

  /**
   * Builder fields start null and the setters only store values, so build never fails for this
   * message.
   */
  public static final class Builder extends Message.Builder<RTGetRantOrderContractV2Req, Builder> {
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

    @Override
    public RTGetRantOrderContractV2Req build() {
      return new RTGetRantOrderContractV2Req(rant_order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantOrderContractV2Req extends ProtoAdapter<RTGetRantOrderContractV2Req> {
    ProtoAdapter_RTGetRantOrderContractV2Req() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderContractV2Req.class);
    }

    @Override
    public int encodedSize(RTGetRantOrderContractV2Req value) {
      // Must match encode: a null field contributes 0 bytes, while id 12 costs one tag byte plus
      // one varint byte, for 2 bytes in all.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantOrderContractV2Req value) throws IOException {
      if (value.rant_order_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      // Unknown fields follow the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantOrderContractV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier id, so the last one read wins.
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads an unrecognised value by its wire type alone and stores it, so fields absent
            // from this schema survive a decode-and-encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantOrderContractV2Req redact(RTGetRantOrderContractV2Req value) {
      // Only the unknown fields are removed, while rant_order_id and attach_data pass through as
      // they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
