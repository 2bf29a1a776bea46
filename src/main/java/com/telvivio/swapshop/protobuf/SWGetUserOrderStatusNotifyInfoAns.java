/*
 * Defines an immutable protobuf answer message holding a required result code, an optional result
 * string, a repeated list of OrderStatusNotifyInfo entries and optional attach bytes, serialized
 * with the Square Wire library. Instances come from the constructors or from Builder.build(), and
 * newBuilder() turns a message back into an editable Builder. The nested adapter encodes fields in
 * tag order 1, 2, 3, 32 and then any unknown fields. It decodes by filling a Builder tag by tag
 * and calling build(), so input without tag 1 fails. Unknown tags are kept as raw bytes and
 * written back out on re-encoding.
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

public final class SWGetUserOrderStatusNotifyInfoAns extends Message<SWGetUserOrderStatusNotifyInfoAns, SWGetUserOrderStatusNotifyInfoAns.Builder> {
  /**
   * The one shared adapter instance. Every constructor passes it to the Message superclass, and
   * the wire format for this type is reached through it.
   */
  public static final ProtoAdapter<SWGetUserOrderStatusNotifyInfoAns> ADAPTER = new ProtoAdapter_SWGetUserOrderStatusNotifyInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * The default constants are not applied by the constructors or the Builder, so a field absent
   * from the input stays null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required field, so Builder.build() throws when it is null.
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
   * Repeated field: each tag-3 record in the input adds one element, kept in input order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.OrderStatusNotifyInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OrderStatusNotifyInfo> order_status_notify_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Creates a message with no unknown fields by passing ByteString.EMPTY.
   */
  public SWGetUserOrderStatusNotifyInfoAns(Integer result_code, String result_string, List<OrderStatusNotifyInfo> order_status_notify_infos, ByteString attach_data) {
    this(result_code, result_string, order_status_notify_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetUserOrderStatusNotifyInfoAns(Integer result_code, String result_string, List<OrderStatusNotifyInfo> order_status_notify_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later changes to the caller's list do not show in this message.
    this.order_status_notify_infos = Internal.immutableCopyOf("order_status_notify_infos", order_status_notify_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder a mutable copy, so edits made through the builder leave this message's
    // list unchanged.
    builder.order_status_notify_infos = Internal.copyOf("order_status_notify_infos", order_status_notify_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserOrderStatusNotifyInfoAns)) return false;
    SWGetUserOrderStatusNotifyInfoAns o = (SWGetUserOrderStatusNotifyInfoAns) other;
    // Unknown fields are compared as well, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(order_status_notify_infos, o.order_status_notify_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (order_status_notify_infos != null ? order_status_notify_infos.hashCode() : 1);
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
    if (order_status_notify_infos != null) builder.append(", order_status_notify_infos=").append(order_status_notify_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a ", name=value" part, and replace(0, 2, ...) swaps the first
    // leading ", " for the class name. For example, result_code 0 with an empty list gives
    // "SWGetUserOrderStatusNotifyInfoAns{result_code=0, order_status_notify_infos=[]}".
    return builder.replace(0, 2, "SWGetUserOrderStatusNotifyInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserOrderStatusNotifyInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<OrderStatusNotifyInfo> order_status_notify_infos;

    public ByteString attach_data;

    public Builder() {
      order_status_notify_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder order_status_notify_infos(List<OrderStatusNotifyInfo> order_status_notify_infos) {
      // Rejects a list that contains null elements. The list reference itself is stored uncopied
      // until build() copies it.
      Internal.checkElementsNotNull(order_status_notify_infos);
      this.order_status_notify_infos = order_status_notify_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserOrderStatusNotifyInfoAns build() {
      // Stops a message from being built without its required result code, and this includes
      // decoded input that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserOrderStatusNotifyInfoAns(result_code, result_string, order_status_notify_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserOrderStatusNotifyInfoAns extends ProtoAdapter<SWGetUserOrderStatusNotifyInfoAns> {
    ProtoAdapter_SWGetUserOrderStatusNotifyInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserOrderStatusNotifyInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserOrderStatusNotifyInfoAns value) {
      // Must add up exactly the bytes that encode() writes: each field with its tag, the repeated
      // list as one record per element, and then the raw unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + OrderStatusNotifyInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.order_status_notify_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        SWGetUserOrderStatusNotifyInfoAns value) throws IOException {
      // Writes fields in ascending tag order and appends the preserved unknown fields last,
      // unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.order_status_notify_infos != null) OrderStatusNotifyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.order_status_notify_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserOrderStatusNotifyInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bounds, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds directly to the builder's list, so repeated occurrences build up instead of
          // replacing one another.
          case 3: builder.order_status_notify_infos.add(OrderStatusNotifyInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // For an unrecognised tag, the value is read with its raw wire encoding and stored on
          // the builder so it survives re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public SWGetUserOrderStatusNotifyInfoAns redact(SWGetUserOrderStatusNotifyInfoAns value) {
      Builder builder = value.newBuilder();
      // Redacts each list element through its own adapter and drops unknown fields. The scalar
      // fields are copied over unchanged.
      Internal.redactElements(builder.order_status_notify_infos, OrderStatusNotifyInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
