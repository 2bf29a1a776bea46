/*
 * Defines the reply to an order-list request as an immutable Wire protobuf message, with a mutable
 * Builder for assembly and a private ProtoAdapter for the wire format. Decoding reads tags into a
 * Builder and then calls build, so the required result code (tag 1) must be present or decoding
 * fails. Encoding writes the known fields in tag order and then re-emits any unknown fields kept
 * from decoding. The order-entry list is frozen at construction, while newBuilder hands back a
 * mutable copy, so builder edits never reach the original message.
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
import java.util.List;

import okio.ByteString;

public final class RTGetRantOrderListAns extends Message<RTGetRantOrderListAns, RTGetRantOrderListAns.Builder> {
  /**
   * Shared adapter used for encoding, decoding and redaction; the constructor passes it to the
   * superclass so the inherited serialization methods use it.
   */
  public static final ProtoAdapter<RTGetRantOrderListAns> ADAPTER = new ProtoAdapter_RTGetRantOrderListAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code shown: a field missing from the input stays null in
   * the built message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_RANT_ORDER_TIPS_INFO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build throws when it is null, and encode writes it unconditionally.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Each tag-3 record on the wire becomes one element, appended in the order read.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantOrderInfo> rant_order_infos;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_order_tips_info;

  /**
   * Tag 32 lies far above the others, so its key 32<<3|2 = 258 needs two varint bytes instead of
   * one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantOrderListAns(Integer result_code, String result_string, List<RantOrderInfo> rant_order_infos, String rant_order_tips_info, ByteString attach_data) {
    this(result_code, result_string, rant_order_infos, rant_order_tips_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Takes the raw unknown-field bytes kept from decoding, and copies the list into an immutable
   * list so later changes to the caller's list do not show here.
   */
  public RTGetRantOrderListAns(Integer result_code, String result_string, List<RantOrderInfo> rant_order_infos, String rant_order_tips_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.rant_order_infos = Internal.immutableCopyOf("rant_order_infos", rant_order_infos);
    this.rant_order_tips_info = rant_order_tips_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so adding to the builder's list leaves this message's immutable list
    // untouched.
    builder.rant_order_infos = Internal.copyOf("rant_order_infos", rant_order_infos);
    builder.rant_order_tips_info = rant_order_tips_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantOrderListAns)) return false;
    RTGetRantOrderListAns o = (RTGetRantOrderListAns) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_order_infos, o.rant_order_infos)
        && Internal.equals(rant_order_tips_info, o.rant_order_tips_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the cached hash is not yet computed, so a hash that truly comes out as 0 is
    // recomputed on every call. A null list hashes as 1 rather than 0, unlike the scalar fields.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_order_infos != null ? rant_order_infos.hashCode() : 1);
      result = result * 37 + (rant_order_tips_info != null ? rant_order_tips_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (rant_order_infos != null) builder.append(", rant_order_infos=").append(rant_order_infos);
    if (rant_order_tips_info != null) builder.append(", rant_order_tips_info=").append(rant_order_tips_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part begins with ", ", so replacing the first two characters swaps the leading
    // separator for the class prefix; for example ", result_code=0, rant_order_infos=[]" becomes
    // "RTGetRantOrderListAns{result_code=0, rant_order_infos=[]}".
    return builder.replace(0, 2, "RTGetRantOrderListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantOrderListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantOrderInfo> rant_order_infos;

    public String rant_order_tips_info;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-3 entries to it directly.
      rant_order_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Stores the given list itself after rejecting null elements; the immutable copy is made
     * later, when build calls the constructor.
     */
    public Builder rant_order_infos(List<RantOrderInfo> rant_order_infos) {
      Internal.checkElementsNotNull(rant_order_infos);
      this.rant_order_infos = rant_order_infos;
      return this;
    }

    public Builder rant_order_tips_info(String rant_order_tips_info) {
      this.rant_order_tips_info = rant_order_tips_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantOrderListAns build() {
      // Enforces the required tag 1. Because decode also ends in build, a reply missing
      // result_code fails to decode.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetRantOrderListAns(result_code, result_string, rant_order_infos, rant_order_tips_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantOrderListAns extends ProtoAdapter<RTGetRantOrderListAns> {
    ProtoAdapter_RTGetRantOrderListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderListAns.class);
    }

    @Override
    public int encodedSize(RTGetRantOrderListAns value) {
      // Must match what encode writes. Example: result_code 0 with nothing else set gives 1 key
      // byte + 1 varint byte = 2 bytes, and an empty order list adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_order_infos)
          + (value.rant_order_tips_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_order_tips_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantOrderListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each element is written as its own length-delimited tag-3 record.
      if (value.rant_order_infos != null) RantOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_order_infos);
      if (value.rant_order_tips_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_order_tips_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known ones, so a round trip keeps tags this class does
      // not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantOrderListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. For scalar tags a
      // later occurrence overwrites an earlier one through the setter, while tag 3 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_order_infos.add(RantOrderInfo.ADAPTER.decode(reader)); break;
          case 4: builder.rant_order_tips_info(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read according to their wire encoding and kept, so encode can
          // reproduce them.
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
    public RTGetRantOrderListAns redact(RTGetRantOrderListAns value) {
      Builder builder = value.newBuilder();
      // Replaces each order entry in the builder's own list copy with the adapter's redacted form.
      // Scalar fields and attach_data are kept as they are, and unknown fields are dropped.
      Internal.redactElements(builder.rant_order_infos, RantOrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
