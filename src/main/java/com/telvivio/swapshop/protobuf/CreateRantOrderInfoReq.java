/*
 * Defines the request message for creating a rent order and its Wire-based protobuf encoding: a
 * user id, a nested RantOrder, an invite code, a buy type and opaque attach bytes. Every field is
 * optional, so Builder.build() never rejects input, and a null field is simply left out of
 * encoding and of toString. The nested adapter's encodedSize, encode and decode share the tag
 * numbers 1 to 4 and 32, so changing one tag means changing each of them. Tags it does not
 * recognise are kept as unknown fields and written back unchanged.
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

public final class CreateRantOrderInfoReq extends Message<CreateRantOrderInfoReq, CreateRantOrderInfoReq.Builder> {
  public static final ProtoAdapter<CreateRantOrderInfoReq> ADAPTER = new ProtoAdapter_CreateRantOrderInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the fields. A field that is absent on the wire remains null in the
   * decoded message and does not take one of these values.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final String DEFAULT_INVITE_CODE = "";

  public static final Integer DEFAULT_BUY_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer uid;

  /**
   * The nested order sits at tag 2 in this request. It is encoded length-delimited through
   * RantOrder's own adapter.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantOrder#ADAPTER",
      tag = 2
  )
  public final RantOrder rant_order_info;

  /**
   * 邀请码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String invite_code;

  /**
   * Carried as uint32 in a Java Integer, so a wire value above 2147483647 shows up as a negative
   * int.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer buy_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for callers that have no unknown fields; it passes an empty
   * ByteString.
   */
  public CreateRantOrderInfoReq(Integer uid, RantOrder rant_order_info, String invite_code,
      Integer buy_type, ByteString attach_data) {
    this(uid, rant_order_info, invite_code, buy_type, attach_data, ByteString.EMPTY);
  }

  public CreateRantOrderInfoReq(Integer uid, RantOrder rant_order_info, String invite_code,
      Integer buy_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.rant_order_info = rant_order_info;
    this.invite_code = invite_code;
    this.buy_type = buy_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.rant_order_info = rant_order_info;
    builder.invite_code = invite_code;
    builder.buy_type = buy_type;
    builder.attach_data = attach_data;
    // Copies the unknown fields as well, so the Builder can rebuild an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRantOrderInfoReq)) return false;
    CreateRantOrderInfoReq o = (CreateRantOrderInfoReq) other;
    // Unknown fields count toward equality along with the five declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(rant_order_info, o.rant_order_info)
        && Internal.equals(invite_code, o.invite_code)
        && Internal.equals(buy_type, o.buy_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 marking not yet computed.
    // Each field folds in with factor 37, and a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (rant_order_info != null ? rant_order_info.hashCode() : 0);
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (buy_type != null ? buy_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (rant_order_info != null) builder.append(", rant_order_info=").append(rant_order_info);
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (buy_type != null) builder.append(", buy_type=").append(buy_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Because every field is optional, the StringBuilder may be empty here. replace(0, 2, …)
    // clamps its end to the length, so an all-null request prints "CreateRantOrderInfoReq{}"
    // without an error.
    return builder.replace(0, 2, "CreateRantOrderInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateRantOrderInfoReq extends ProtoAdapter<CreateRantOrderInfoReq> {
    ProtoAdapter_CreateRantOrderInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateRantOrderInfoReq.class);
    }

    @Override
    public int encodedSize(CreateRantOrderInfoReq value) {
      // Must match encode() byte for byte. An all-null request with no unknown fields sizes to 0,
      // and encodes to zero bytes.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.rant_order_info != null ? RantOrder.ADAPTER.encodedSizeWithTag(2, value.rant_order_info) : 0)
          + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.invite_code) : 0)
          + (value.buy_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.buy_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRantOrderInfoReq value) throws IOException {
      // Fields are written in ascending tag order, and unknown fields are appended after all known
      // ones.
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.rant_order_info != null) RantOrder.ADAPTER.encodeWithTag(writer, 2, value.rant_order_info);
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.invite_code);
      if (value.buy_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.buy_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRantOrderInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() reports -1 at the end of the message. A repeated tag overwrites
      // the value set earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_order_info(RantOrder.ADAPTER.decode(reader)); break;
          case 3: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.buy_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw according to its wire type and stored, so
            // re-encoding keeps it.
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
    public CreateRantOrderInfoReq redact(CreateRantOrderInfoReq value) {
      Builder builder = value.newBuilder();
      // Only the nested RantOrder is redacted, through its own adapter. Unknown fields are
      // cleared, and uid, invite_code, buy_type and attach_data pass through unchanged.
      if (builder.rant_order_info != null) builder.rant_order_info = RantOrder.ADAPTER.redact(builder.rant_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateRantOrderInfoReq, Builder> {
    public Integer uid;

    public RantOrder rant_order_info;

    public String invite_code;

    public Integer buy_type;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder rant_order_info(RantOrder rant_order_info) {
      this.rant_order_info = rant_order_info;
      return this;
    }

    /**
     * 邀请码
     */
    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    public Builder buy_type(Integer buy_type) {
      this.buy_type = buy_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public CreateRantOrderInfoReq build() {
      // No required-field check is made, so any combination of nulls, including all null, builds
      // successfully.
      return new CreateRantOrderInfoReq(uid, rant_order_info, invite_code, buy_type, attach_data, buildUnknownFields());
    }
  }
}
