/*
 * An immutable Protobuf response message, built with Square Wire, returned for a request to create
 * a refund order: a required numeric result code, an optional description, optional order details
 * and an optional opaque byte payload. Instances come from the nested Builder or from the private
 * adapter, which decodes into a Builder and finishes with build(). build() rejects a missing
 * result_code, so every decoded message carries tag 1. Optional fields that are null are not
 * encoded, and unknown tags are kept and re-emitted after the known fields.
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

public final class SWUserRequestCreateRefundOrderAns extends Message<SWUserRequestCreateRefundOrderAns, SWUserRequestCreateRefundOrderAns.Builder> {
  public static final ProtoAdapter<SWUserRequestCreateRefundOrderAns> ADAPTER = new ProtoAdapter_SWUserRequestCreateRefundOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* values are never substituted by build(); an absent optional field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 发起退款订单返回结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 返回结果描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 退款订单信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LeaseOrderInfo#ADAPTER",
      tag = 3
  )
  public final LeaseOrderInfo lease_order_info;

  /**
   * Opaque bytes under tag 32, encoded as a length-prefixed byte string with no interpretation
   * here.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Passes empty unknown fields; neither constructor checks that result_code is non-null, only
   * build() does.
   */
  public SWUserRequestCreateRefundOrderAns(Integer result_code, String result_string,
      LeaseOrderInfo lease_order_info, ByteString attach_data) {
    this(result_code, result_string, lease_order_info, attach_data, ByteString.EMPTY);
  }

  public SWUserRequestCreateRefundOrderAns(Integer result_code, String result_string,
      LeaseOrderInfo lease_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.lease_order_info = lease_order_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so building it without
   * changes yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.lease_order_info = lease_order_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so otherwise identical messages with different retained
   * unknown tags are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRequestCreateRefundOrderAns)) return false;
    SWUserRequestCreateRefundOrderAns o = (SWUserRequestCreateRefundOrderAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(lease_order_info, o.lease_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the not-yet-computed marker; a real hash of
    // 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (lease_order_info != null ? lease_order_info.hashCode() : 0);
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
    if (lease_order_info != null) builder.append(", lease_order_info=").append(lease_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the first ", " with the class-name prefix; because result_code is normally set, the
    // buffer is not empty.
    return builder.replace(0, 2, "SWUserRequestCreateRefundOrderAns{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe; its public fields are read directly by newBuilder and redact.
   */
  public static final class Builder extends Message.Builder<SWUserRequestCreateRefundOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public LeaseOrderInfo lease_order_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 发起退款订单返回结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 退款订单信息
     */
    public Builder lease_order_info(LeaseOrderInfo lease_order_info) {
      this.lease_order_info = lease_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserRequestCreateRefundOrderAns build() {
      // Fails for a null result_code with the exception Wire builds for missing required fields;
      // the same check makes decode fail when tag 1 is absent from the input.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserRequestCreateRefundOrderAns(result_code, result_string, lease_order_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserRequestCreateRefundOrderAns extends ProtoAdapter<SWUserRequestCreateRefundOrderAns> {
    ProtoAdapter_SWUserRequestCreateRefundOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRequestCreateRefundOrderAns.class);
    }

    /**
     * Adds the size of each field exactly as encode writes it, plus the raw unknown bytes, so a
     * nested length prefix stays correct.
     */
    @Override
    public int encodedSize(SWUserRequestCreateRefundOrderAns value) {
      // result_code has no null test here or in encode because build() guarantees it for messages
      // made through the Builder or decoder.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.lease_order_info != null ? LeaseOrderInfo.ADAPTER.encodedSizeWithTag(3, value.lease_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRequestCreateRefundOrderAns value) throws IOException {
      // Tag 1 is written first, then tags 2, 3 and 32 only when present, then the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.lease_order_info != null) LeaseOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.lease_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRequestCreateRefundOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs beginMessage with endMessage so the reader can check that it stopped
      // exactly at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence in the input wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lease_order_info(LeaseOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire encoding and stored,
          // so fields from the sending side survive a decode and re-encode.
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
    public SWUserRequestCreateRefundOrderAns redact(SWUserRequestCreateRefundOrderAns value) {
      Builder builder = value.newBuilder();
      if (builder.lease_order_info != null) builder.lease_order_info = LeaseOrderInfo.ADAPTER.redact(builder.lease_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
