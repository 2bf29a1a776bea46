/*
 * Holds an immutable reply that carries a required unsigned result code, an optional text
 * description, a list of WishOrder entries and an optional byte payload, and converts it to and
 * from the protobuf wire format. Decoding reads tags one by one into a Builder, and build() then
 * rejects a reply with no result code. The constructor freezes the list, and newBuilder() hands
 * out a mutable copy for edits. Encoding writes the known fields in tag order and then appends any
 * unrecognised fields that were kept from decoding, so they survive a round trip.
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

public final class SWGetSectionWishOrdersAns extends Message<SWGetSectionWishOrdersAns, SWGetSectionWishOrdersAns.Builder> {
  /**
   * Single shared adapter instance; the constructor hands it to the base class, so encoding,
   * decoding and redaction of every instance go through it.
   */
  public static final ProtoAdapter<SWGetSectionWishOrdersAns> ADAPTER = new ProtoAdapter_SWGetSectionWishOrdersAns();

  private static final long serialVersionUID = 0L;

  /**
   * build() leaves an unset field null instead of substituting this value, so readers must apply
   * the default themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required tag: build() throws when it is absent, and the encoder writes it without a null
   * check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 想要列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.WishOrder#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<WishOrder> wish_orders;

  /**
   * 附带数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSectionWishOrdersAns(Integer result_code, String result_string,
      List<WishOrder> wish_orders, ByteString attach_data) {
    // A reply made by hand carries no unrecognised fields, so it gets the empty byte string.
    this(result_code, result_string, wish_orders, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionWishOrdersAns(Integer result_code, String result_string,
      List<WishOrder> wish_orders, ByteString attach_data, ByteString unknownFields) {
    // Keeping the raw unrecognised fields lets encode() write them back unchanged.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Freezing a copy means later changes to the caller's or a builder's list cannot alter this
    // message.
    this.wish_orders = Internal.immutableCopyOf("wish_orders", wish_orders);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so adding to the builder's list never touches this message's frozen list.
    builder.wish_orders = Internal.copyOf("wish_orders", wish_orders);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionWishOrdersAns)) return false;
    SWGetSectionWishOrdersAns o = (SWGetSectionWishOrdersAns) other;
    // Unrecognised fields count too: two replies with identical known fields but different unknown
    // bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(wish_orders, o.wish_orders)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a real
    // hash of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (wish_orders != null ? wish_orders.hashCode() : 1);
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
    if (wish_orders != null) builder.append(", wish_orders=").append(wish_orders);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and the first two characters are overwritten by the
    // class name; result_code=0 alone gives "SWGetSectionWishOrdersAns{result_code=0}".
    return builder.replace(0, 2, "SWGetSectionWishOrdersAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionWishOrdersAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<WishOrder> wish_orders;

    public ByteString attach_data;

    public Builder() {
      wish_orders = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder wish_orders(List<WishOrder> wish_orders) {
      // Rejects a list containing null elements, then keeps the caller's list itself; the copy
      // happens only in build().
      Internal.checkElementsNotNull(wish_orders);
      this.wish_orders = wish_orders;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionWishOrdersAns build() {
      // Result code is the only field that build() requires; every other field may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSectionWishOrdersAns(result_code, result_string, wish_orders, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionWishOrdersAns extends ProtoAdapter<SWGetSectionWishOrdersAns> {
    ProtoAdapter_SWGetSectionWishOrdersAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionWishOrdersAns.class);
    }

    @Override
    public int encodedSize(SWGetSectionWishOrdersAns value) {
      // Must match encode() byte for byte; tag 32 needs a two-byte key because (32 << 3) | 2 = 258
      // exceeds the 127 that fits in one varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + WishOrder.ADAPTER.asRepeated().encodedSizeWithTag(3, value.wish_orders)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionWishOrdersAns value) throws IOException {
      // No null check here, which relies on build() having guaranteed a result code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.wish_orders != null) WishOrder.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.wish_orders);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionWishOrdersAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one decoded order, so the list keeps wire order.
          case 3: builder.wish_orders.add(WishOrder.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded by their wire type and stored, not dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage() must be passed back to close this nested message correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionWishOrdersAns redact(SWGetSectionWishOrdersAns value) {
      Builder builder = value.newBuilder();
      // Each nested order is redacted through its own adapter, and unrecognised fields are dropped
      // entirely.
      Internal.redactElements(builder.wish_orders, WishOrder.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
