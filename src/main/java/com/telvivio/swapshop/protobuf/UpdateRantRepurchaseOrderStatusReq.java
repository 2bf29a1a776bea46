/*
 * An immutable Wire protobuf message carrying two optional unsigned 32-bit ids, an OperationType
 * enum, a nested RantExpressInfo message and optional raw bytes. No field is required, so
 * Builder.build() never throws and an empty message encodes to nothing but its unknown fields. The
 * nested adapter writes only the non-null fields. When decoding, it keeps enum numbers outside
 * OperationType as unknown fields instead of failing. Both encoding and redaction hand
 * express_info to RantExpressInfo.ADAPTER, so this message's output depends on that adapter.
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

public final class UpdateRantRepurchaseOrderStatusReq extends Message<UpdateRantRepurchaseOrderStatusReq, UpdateRantRepurchaseOrderStatusReq.Builder> {
  public static final ProtoAdapter<UpdateRantRepurchaseOrderStatusReq> ADAPTER = new ProtoAdapter_UpdateRantRepurchaseOrderStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or the Builder; an unset field stays
   * null.
   */
  public static final Integer DEFAULT_RANT_SKU_ID = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final OperationType DEFAULT_OPERATION_TYPE = OperationType.NONE;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned on the wire but held in a signed Integer, so values above 2147483647 read back as
   * negative numbers; the same holds for uid.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer rant_sku_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer uid;

  /**
   * Written as a varint of the enum's number. The key for tag 11 is (11 << 3) | 0 = 88, one byte,
   * so EXPRESS encodes as the bytes 88, 2.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UpdateRantRepurchaseOrderStatusReq$OperationType#ADAPTER",
      tag = 11
  )
  public final OperationType operation_type;

  /**
   * A nested message sent length-delimited, with its size and bytes produced by its own adapter.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantExpressInfo#ADAPTER",
      tag = 12
  )
  public final RantExpressInfo express_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public UpdateRantRepurchaseOrderStatusReq(Integer rant_sku_id, Integer uid, OperationType operation_type, RantExpressInfo express_info, ByteString attach_data) {
    // Convenience form that starts with no preserved unknown fields.
    this(rant_sku_id, uid, operation_type, express_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given without any checks, so any combination of nulls is accepted.
   */
  public UpdateRantRepurchaseOrderStatusReq(Integer rant_sku_id, Integer uid, OperationType operation_type, RantExpressInfo express_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_sku_id = rant_sku_id;
    this.uid = uid;
    this.operation_type = operation_type;
    this.express_info = express_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies references only, so the Builder and this message share the same express_info object and
   * attach_data bytes.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_sku_id = rant_sku_id;
    builder.uid = uid;
    builder.operation_type = operation_type;
    builder.express_info = express_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRantRepurchaseOrderStatusReq)) return false;
    UpdateRantRepurchaseOrderStatusReq o = (UpdateRantRepurchaseOrderStatusReq) other;
    // express_info is compared through its own equals, and preserved unknown fields also count, so
    // messages that differ only in unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_id, o.rant_sku_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(operation_type, o.operation_type)
        && Internal.equals(express_info, o.express_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a hash that truly
    // equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_sku_id != null ? rant_sku_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
      result = result * 37 + (express_info != null ? express_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_id != null) builder.append(", rant_sku_id=").append(rant_sku_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (operation_type != null) builder.append(", operation_type=").append(operation_type);
    if (express_info != null) builder.append(", express_info=").append(express_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Swaps the leading ", " of the first present field for the type name; express_info is
    // rendered by its own toString.
    return builder.replace(0, 2, "UpdateRantRepurchaseOrderStatusReq{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateRantRepurchaseOrderStatusReq extends ProtoAdapter<UpdateRantRepurchaseOrderStatusReq> {
    ProtoAdapter_UpdateRantRepurchaseOrderStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRantRepurchaseOrderStatusReq.class);
    }

    @Override
    public int encodedSize(UpdateRantRepurchaseOrderStatusReq value) {
      // Each field counts only when non-null, the same test encode uses, so the size always
      // matches the bytes written.
      return (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_sku_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.operation_type != null ? OperationType.ADAPTER.encodedSizeWithTag(11, value.operation_type) : 0)
          + (value.express_info != null ? RantExpressInfo.ADAPTER.encodedSizeWithTag(12, value.express_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRantRepurchaseOrderStatusReq value) throws IOException {
      if (value.rant_sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_sku_id);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.operation_type != null) OperationType.ADAPTER.encodeWithTag(writer, 11, value.operation_type);
      if (value.express_info != null) RantExpressInfo.ADAPTER.encodeWithTag(writer, 12, value.express_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after all known fields, including an out-of-range operation number kept
      // during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRantRepurchaseOrderStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number outside 0 to 2, e.g. 7, raises EnumConstantNotFoundException. The raw
          // number is then kept as an unknown varint under tag 11, so re-encoding writes 7 back.
          // operation_type stays null, or keeps a value set by an earlier tag 11.
          case 11: {
            try {
              builder.operation_type(OperationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The adapter reads the length-prefixed nested bytes itself. A repeated tag 12 replaces
          // the earlier value rather than merging with it.
          case 12: builder.express_info(RantExpressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UpdateRantRepurchaseOrderStatusReq redact(UpdateRantRepurchaseOrderStatusReq value) {
      Builder builder = value.newBuilder();
      // Redaction goes into the nested message through its own adapter first and then clears this
      // level's unknown fields; the remaining fields pass through unchanged.
      if (builder.express_info != null) builder.express_info = RantExpressInfo.ADAPTER.redact(builder.express_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant's number is the value sent on the wire, so renumbering a constant changes how
   * existing encoded data is read.
   */
  public enum OperationType implements WireEnum {
    NONE(0),

    CANCEL(1),

    EXPRESS(2);

    public static final ProtoAdapter<OperationType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationType.class);

    private final int value;

    private OperationType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2; the decode path above handles such numbers
     * by keeping them as unknown fields.
     */
    public static OperationType fromValue(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return CANCEL;
        case 2: return EXPRESS;
        default: return null;
      }
    }
  }

  /**
   * A mutable accumulator with public fields and chaining setters; since no field is required, its
   * state is passed to the message unchecked.
   */
  public static final class Builder extends Message.Builder<UpdateRantRepurchaseOrderStatusReq, Builder> {
    public Integer rant_sku_id;

    public Integer uid;

    public OperationType operation_type;

    public RantExpressInfo express_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder rant_sku_id(Integer rant_sku_id) {
      this.rant_sku_id = rant_sku_id;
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

    public Builder express_info(RantExpressInfo express_info) {
      this.express_info = express_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UpdateRantRepurchaseOrderStatusReq build() {
      // Attaches any unknown fields gathered during decoding, such as unrecognised enum numbers,
      // to the new message.
      return new UpdateRantRepurchaseOrderStatusReq(rant_sku_id, uid, operation_type, express_info, attach_data, buildUnknownFields());
    }
  }
}
