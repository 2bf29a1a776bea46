/*
 * Carries the answer to a lease order list request: a required result code, an optional result
 * text, a list of LeaseOrderInfo entries and an opaque attach_data blob. It converts to and from
 * wire format through ADAPTER. build refuses a Builder without result_code, and decode ends in
 * build, so encoded bytes lacking tag 1 fail to decode. The list is held as an immutable copy in
 * the message and as a mutable list in the Builder, which newBuilder and decode fill. Unknown tags
 * are preserved from decode through encode.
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

public final class SWUserGetLeaseOrderInfoListAns extends Message<SWUserGetLeaseOrderInfoListAns, SWUserGetLeaseOrderInfoListAns.Builder> {
  public static final ProtoAdapter<SWUserGetLeaseOrderInfoListAns> ADAPTER = new ProtoAdapter_SWUserGetLeaseOrderInfoListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Builder.build throws when this field is null, and encode writes it without a null check.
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
   * Each element is written as its own tag-3 entry using LeaseOrderInfo's adapter.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.LeaseOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LeaseOrderInfo> lease_order_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetLeaseOrderInfoListAns(Integer result_code, String result_string, List<LeaseOrderInfo> lease_order_infos, ByteString attach_data) {
    this(result_code, result_string, lease_order_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetLeaseOrderInfoListAns(Integer result_code, String result_string, List<LeaseOrderInfo> lease_order_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the caller's list do not reach this
    // message.
    this.lease_order_infos = Internal.immutableCopyOf("lease_order_infos", lease_order_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the Builder its own mutable copy, so adding to or rewriting builder.lease_order_infos
    // leaves this message's list untouched; redact depends on this.
    builder.lease_order_infos = Internal.copyOf("lease_order_infos", lease_order_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetLeaseOrderInfoListAns)) return false;
    SWUserGetLeaseOrderInfoListAns o = (SWUserGetLeaseOrderInfoListAns) other;
    // List equality compares elements in order, so the same entries in a different order make the
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(lease_order_infos, o.lease_order_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for null scalar fields.
      result = result * 37 + (lease_order_infos != null ? lease_order_infos.hashCode() : 1);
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
    if (lease_order_infos != null) builder.append(", lease_order_infos=").append(lease_order_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class-name prefix.
    return builder.replace(0, 2, "SWUserGetLeaseOrderInfoListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetLeaseOrderInfoListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<LeaseOrderInfo> lease_order_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements directly without the
      // setter.
      lease_order_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder lease_order_infos(List<LeaseOrderInfo> lease_order_infos) {
      // Rejects null elements up front; the list itself is stored as given and only copied when
      // build calls the constructor.
      Internal.checkElementsNotNull(lease_order_infos);
      this.lease_order_infos = lease_order_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetLeaseOrderInfoListAns build() {
      // result_code is the only required field; a missing value throws before any message is
      // created.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetLeaseOrderInfoListAns(result_code, result_string, lease_order_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetLeaseOrderInfoListAns extends ProtoAdapter<SWUserGetLeaseOrderInfoListAns> {
    ProtoAdapter_SWUserGetLeaseOrderInfoListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLeaseOrderInfoListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetLeaseOrderInfoListAns value) {
      // result_code is sized without a null check because it is required, and the repeated adapter
      // sums one tagged entry per element, so an empty list adds 0. Example: result_code 0 with
      // everything else empty costs 2 bytes, one key byte and one varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + LeaseOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lease_order_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetLeaseOrderInfoListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Elements are written in list order, each under its own tag 3.
      if (value.lease_order_infos != null) LeaseOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lease_order_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetLeaseOrderInfoListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag replaces the earlier value; only the last one survives.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one element, so the decoded list keeps the order entries
          // appear on the wire.
          case 3: builder.lease_order_infos.add(LeaseOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here when tag 1 never appeared, through the required check in build.
      return builder.build();
    }

    @Override
    public SWUserGetLeaseOrderInfoListAns redact(SWUserGetLeaseOrderInfoListAns value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form inside the Builder's private copy, then drops
      // unknown fields; the scalar fields pass through unchanged.
      Internal.redactElements(builder.lease_order_infos, LeaseOrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
