/*
 * An immutable Wire protobuf message holding two unsigned 32-bit ids, a three-value operation enum
 * and an opaque byte payload, plus any fields it did not recognize. The nested adapter writes each
 * non-null field under its tag (1, 2, 11, 32) and then the stored unknown-field bytes. To decode,
 * it reads tags until the message ends and feeds each value into a Builder, whose build() makes
 * the message. newBuilder() copies a message back into a Builder so a changed copy can be built.
 * No field is required, so any of them may be null.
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

public final class RTUpdataRantOrderStatusReq extends Message<RTUpdataRantOrderStatusReq, RTUpdataRantOrderStatusReq.Builder> {
  /**
   * The one shared codec; the full constructor hands it to the Message base, and the field
   * annotations name it by reference.
   */
  public static final ProtoAdapter<RTUpdataRantOrderStatusReq> ADAPTER = new ProtoAdapter_RTUpdataRantOrderStatusReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final OperationType DEFAULT_OPERATION_TYPE = OperationType.NONE;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The wire value is unsigned 32-bit but is held in a signed Integer, so numbers from 2^31 upward
   * read back as negatives.
   */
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
   * An enum number not listed in OperationType is not an error here; decode keeps it as an unknown
   * varint field instead.
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.RTUpdataRantOrderStatusReq$OperationType#ADAPTER"
  )
  public final OperationType operation_type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTUpdataRantOrderStatusReq(Integer rant_order_id, Integer uid,
      OperationType operation_type, ByteString attach_data) {
    // Convenience form for callers building a fresh message, which has no unknown fields to carry.
    this(rant_order_id, uid, operation_type, attach_data, ByteString.EMPTY);
  }

  public RTUpdataRantOrderStatusReq(Integer rant_order_id, Integer uid,
      OperationType operation_type, ByteString attach_data, ByteString unknownFields) {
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
    // Copying the unknown fields means a rebuilt message re-encodes the bytes this class did not
    // understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTUpdataRantOrderStatusReq)) return false;
    RTUpdataRantOrderStatusReq o = (RTUpdataRantOrderStatusReq) other;
    // Unknown fields take part in equality, so two messages with the same declared fields but
    // different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(operation_type, o.operation_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed; the
    // fields are final, so a cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0.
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
    // Every part starts with ", ", and replace(0, 2, ...) swaps the first one for the class name;
    // with only uid=5 set this gives "RTUpdataRantOrderStatusReq{uid=5}", and with all fields null
    // the empty builder yields "RTUpdataRantOrderStatusReq{}".
    return builder.replace(0, 2, "RTUpdataRantOrderStatusReq{").append('}').toString();
  }

  public enum OperationType implements WireEnum {
    NONE(0),

    CANCEL(1),

    CONFIRM(2);

    /**
     * The adapter is built from the enum class; decoding a number it lacks throws
     * EnumConstantNotFoundException, which decode catches.
     */
    public static final ProtoAdapter<OperationType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationType.class);

    private final int value;

    OperationType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OperationType fromValue(int value) {
      // Any number other than 0, 1 or 2, for example 3, gives null.
      switch (value) {
        case 0: return NONE;
        case 1: return CANCEL;
        case 2: return CONFIRM;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<RTUpdataRantOrderStatusReq, Builder> {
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
    public RTUpdataRantOrderStatusReq build() {
      // build() does no null checks, so it never fails on missing fields; buildUnknownFields()
      // collects what decode or newBuilder added.
      return new RTUpdataRantOrderStatusReq(rant_order_id, uid, operation_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTUpdataRantOrderStatusReq extends ProtoAdapter<RTUpdataRantOrderStatusReq> {
    ProtoAdapter_RTUpdataRantOrderStatusReq() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, RTUpdataRantOrderStatusReq.class);
    }

    @Override
    public int encodedSize(RTUpdataRantOrderStatusReq value) {
      // This must match encode byte for byte, so it uses the same null checks. With
      // rant_order_id=5 it is 1 key byte plus 1 varint byte, so 2. Tag 32 needs a two-byte key
      // because (32<<3)|2 = 258 exceeds 127.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.operation_type != null ? OperationType.ADAPTER.encodedSizeWithTag(11, value.operation_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTUpdataRantOrderStatusReq value) throws IOException {
      // Fields are written in tag order, and the raw unknown-field bytes come last.
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.operation_type != null) OperationType.ADAPTER.encodeWithTag(writer, 11, value.operation_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTUpdataRantOrderStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that this
      // message's bytes were fully consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // If a peer sends an unlisted number such as 7, it is kept as an unknown varint field so
          // re-encoding preserves it. operation_type then keeps whatever it held before.
          case 11: {
            try {
              builder.operation_type(OperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and stored, so
          // it is neither dropped nor fatal.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A tag seen twice overwrites the earlier value in the builder, so the last one wins.
      return builder.build();
    }

    @Override
    public RTUpdataRantOrderStatusReq redact(RTUpdataRantOrderStatusReq value) {
      // Only the unknown fields are stripped; no declared field is marked redacted, so all four
      // survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
