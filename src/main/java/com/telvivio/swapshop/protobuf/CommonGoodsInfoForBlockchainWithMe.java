/*
 * Immutable protobuf message of three uint32 values, a goods id, a quotation and a pay-type value,
 * under tags 1 to 3. The ADAPTER singleton decodes each tag into a Builder and builds the message,
 * and encodes the non-null values in tag order followed by the unknown-field bytes kept from
 * input. Equality and hashing cover those unknown bytes too. newBuilder hands the values back for
 * edits, since instances never change.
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

public final class CommonGoodsInfoForBlockchainWithMe extends Message<CommonGoodsInfoForBlockchainWithMe, CommonGoodsInfoForBlockchainWithMe.Builder> {
  public static final ProtoAdapter<CommonGoodsInfoForBlockchainWithMe> ADAPTER = new ProtoAdapter_CommonGoodsInfoForBlockchainWithMe();

  private static final long serialVersionUID = 0L;

  /**
   * These zeros are not applied by build or decode; an absent field stays null and encode then
   * writes nothing for it.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_MY_QUOTATION = 0;

  public static final Integer DEFAULT_SUPPORT_PAY_TYPE = 0;

  /**
   * All three fields use UINT32 in a signed Integer, so the wire value 4294967295 reads back as
   * -1, and negative Integers encode as large unsigned values.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer my_quotation;

  /**
   * Each value here is written as a plain uint32 and stored without any check on its range.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer support_pay_type;

  public CommonGoodsInfoForBlockchainWithMe(Integer goods_id, Integer my_quotation, Integer support_pay_type) {
    this(goods_id, my_quotation, support_pay_type, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes go to the superclass; the three known values are stored as given,
   * nulls included.
   */
  public CommonGoodsInfoForBlockchainWithMe(Integer goods_id, Integer my_quotation, Integer support_pay_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.my_quotation = my_quotation;
    this.support_pay_type = support_pay_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.my_quotation = my_quotation;
    builder.support_pay_type = support_pay_type;
    // This keeps unmapped tags attached, so build after an edit writes them out again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonGoodsInfoForBlockchainWithMe)) return false;
    CommonGoodsInfoForBlockchainWithMe o = (CommonGoodsInfoForBlockchainWithMe) other;
    // Both the unknown bytes and the three values must match; Internal.equals counts two nulls as
    // equal, so absent fields on both sides compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(my_quotation, o.my_quotation)
        && Internal.equals(support_pay_type, o.support_pay_type);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, with 0 meaning not yet computed; each step multiplies
    // by 37 and adds the next field's hash, or 0 when that field is null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (my_quotation != null ? my_quotation.hashCode() : 0);
      result = result * 37 + (support_pay_type != null ? support_pay_type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (my_quotation != null) builder.append(", my_quotation=").append(my_quotation);
    if (support_pay_type != null) builder.append(", support_pay_type=").append(support_pay_type);
    // Present fields each add ", name=value", and replace turns the leading ", " into the class
    // name and brace: goods_id=3 with my_quotation=50 gives
    // "CommonGoodsInfoForBlockchainWithMe{goods_id=3, my_quotation=50}", and with no fields set
    // the result is "CommonGoodsInfoForBlockchainWithMe{}".
    return builder.replace(0, 2, "CommonGoodsInfoForBlockchainWithMe{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonGoodsInfoForBlockchainWithMe, Builder> {
    public Integer goods_id;

    public Integer my_quotation;

    public Integer support_pay_type;

    public Builder() {
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder my_quotation(Integer my_quotation) {
      this.my_quotation = my_quotation;
      return this;
    }

    public Builder support_pay_type(Integer support_pay_type) {
      this.support_pay_type = support_pay_type;
      return this;
    }

    @Override
    public CommonGoodsInfoForBlockchainWithMe build() {
      // buildUnknownFields gathers what newBuilder copied in and what decode added into the bytes
      // the new message keeps.
      return new CommonGoodsInfoForBlockchainWithMe(goods_id, my_quotation, support_pay_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonGoodsInfoForBlockchainWithMe extends ProtoAdapter<CommonGoodsInfoForBlockchainWithMe> {
    ProtoAdapter_CommonGoodsInfoForBlockchainWithMe() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonGoodsInfoForBlockchainWithMe.class);
    }

    @Override
    public int encodedSize(CommonGoodsInfoForBlockchainWithMe value) {
      // Each field costs a one-byte key plus a 1 to 5 byte varint: my_quotation 300 needs 9 bits,
      // so 2 value bytes, 3 in all, and a negative Integer takes the full 5; the sum must match
      // encode exactly.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.my_quotation != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.my_quotation) : 0)
          + (value.support_pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.support_pay_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonGoodsInfoForBlockchainWithMe value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.my_quotation != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.my_quotation);
      if (value.support_pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.support_pay_type);
      // The preserved bytes follow the known tags, so input fields this class does not map still
      // reach the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonGoodsInfoForBlockchainWithMe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this loop to the current message's length; passing it to endMessage ends
      // that scope before build.
      long token = reader.beginMessage();
      // nextTag gives -1 once the message is consumed; a tag seen twice keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.my_quotation(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.support_pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unmapped tag is decoded by the raw adapter for its wire type and stored with that
            // type, so encode can write it back the same way.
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
    public CommonGoodsInfoForBlockchainWithMe redact(CommonGoodsInfoForBlockchainWithMe value) {
      // No field here is marked as redacted, so the copy keeps all three values and drops just the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
