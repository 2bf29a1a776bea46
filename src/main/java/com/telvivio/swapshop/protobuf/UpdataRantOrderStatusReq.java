/*
 * Requests a change to a rant order's status. It carries an order number, a user number, an
 * operation chosen from the nested OperationType enum and an opaque attachment, all of them
 * optional. The private ProtoAdapter encodes only non-null fields, in tag order 1, 2, 11, 32,
 * followed by retained unknown fields, and decode() rebuilds a message through the Builder. An
 * operation number that OperationType cannot map is not dropped: it is kept as an unknown varint
 * under tag 11, so re-encoding the message writes it back.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdataRantOrderStatusReq extends Message<UpdataRantOrderStatusReq, UpdataRantOrderStatusReq.Builder> {
  public static final ProtoAdapter<UpdataRantOrderStatusReq> ADAPTER = new ProtoAdapter_UpdataRantOrderStatusReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final Integer DEFAULT_UID = 0;

  /**
   * build() does not substitute this default, so an unset operation_type stays null and is not
   * encoded.
   */
  public static final OperationType DEFAULT_OPERATION_TYPE = OperationType.NONE;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Tag 11 is a varint field whose key is (11 << 3) | 0 = 88, which takes one byte on the wire.
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.UpdataRantOrderStatusReq$OperationType#ADAPTER"
  )
  public final OperationType operation_type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public UpdataRantOrderStatusReq(Integer rant_order_id, Integer uid, OperationType operation_type, ByteString attach_data) {
    this(rant_order_id, uid, operation_type, attach_data, ByteString.EMPTY);
  }

  public UpdataRantOrderStatusReq(Integer rant_order_id, Integer uid, OperationType operation_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.uid = uid;
    this.operation_type = operation_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.uid = uid;
    builder.operation_type = operation_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdataRantOrderStatusReq)) return false;
    UpdataRantOrderStatusReq o = (UpdataRantOrderStatusReq) other;
    // Unknown fields are compared first, so a message holding an unrecognised operation number is
    // never equal to one that lacks it.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(operation_type, o.operation_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (operation_type != null) builder.append(", operation_type=").append(operation_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "UpdataRantOrderStatusReq{").append('}').toString();
  }

  /**
   * Each constant's number is the value written on the wire for operation_type, and getValue()
   * supplies it to the enum adapter.
   */
  public enum OperationType implements WireEnum {
    NONE(0),

    CANCEL(1),

    CONFIRM(2);

    public static final ProtoAdapter<OperationType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationType.class);

    private final int value;

    OperationType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps the wire numbers 0, 1 and 2 to their constants and returns null for any other number,
     * for example 3.
     */
    public static OperationType fromValue(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return CANCEL;
        case 2: return CONFIRM;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<UpdataRantOrderStatusReq, Builder> {
    public Integer rant_order_id;

    public Integer uid;

    public OperationType operation_type;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder operation_type(OperationType operation_type) {
      this.operation_type = operation_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UpdataRantOrderStatusReq build() {
      // No field is required, so build() never throws, and an empty builder yields a message whose
      // fields are all null.
      return new UpdataRantOrderStatusReq(rant_order_id, uid, operation_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdataRantOrderStatusReq extends ProtoAdapter<UpdataRantOrderStatusReq> {
    ProtoAdapter_UpdataRantOrderStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdataRantOrderStatusReq.class);
    }

    @Override
    public int encodedSize(UpdataRantOrderStatusReq value) {
      int size = 0;
      if (value.rant_order_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id);
      if (value.uid != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid);
      // Only set fields add to the size, so a message with all four fields null and no unknown
      // fields has size 0.
      if (value.operation_type != null) size += OperationType.ADAPTER.encodedSizeWithTag(11, value.operation_type);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpdataRantOrderStatusReq value) throws IOException {
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.operation_type != null) OperationType.ADAPTER.encodeWithTag(writer, 11, value.operation_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdataRantOrderStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: {
            try {
              builder.operation_type(OperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped operation number such as 5 is stored as the unknown field (11, VARINT,
              // 5), and encode() later writes it back after the known fields. operation_type keeps
              // its earlier value, which is null if no earlier tag 11 set it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Peeks at the wire type so that a field with an unknown tag of any type can be read
            // whole and kept in the builder's unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope that beginMessage() opened; the two calls must be paired with the same
      // token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdataRantOrderStatusReq redact(UpdataRantOrderStatusReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, so an unmapped operation number kept among them is also
      // lost here.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
