/*
 * Holds one immutable protobuf message and converts it to and from the wire format; it has a
 * uint32 fee_index, a string fee_desc and a uint32 fee_amount. Builder gathers fields during
 * decode or newBuilder and passes them, together with the collected unknown bytes, to the full
 * constructor. The private adapter exposed as ADAPTER writes tags 1 to 3 followed by those unknown
 * bytes, and reads the tags back in any order. Any field may be null, which means it was absent.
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

/**
 * 优惠费用信息
 */
public final class ReduceFeeInfo extends Message<ReduceFeeInfo, ReduceFeeInfo.Builder> {
  public static final ProtoAdapter<ReduceFeeInfo> ADAPTER = new ProtoAdapter_ReduceFeeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the three fields; decode and the constructors leave absent fields null instead of
   * applying these.
   */
  public static final Integer DEFAULT_FEE_INDEX = 0;

  public static final String DEFAULT_FEE_DESC = "";

  public static final Integer DEFAULT_FEE_AMOUNT = 0;

  /**
   * 优惠下标
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer fee_index;

  /**
   * 优惠描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String fee_desc;

  /**
   * 优惠金额
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer fee_amount;

  public ReduceFeeInfo(Integer fee_index, String fee_desc, Integer fee_amount) {
    this(fee_index, fee_desc, fee_amount, ByteString.EMPTY);
  }

  /**
   * Stores the arguments unchecked; unknownFields keeps the bytes of unrecognized tags so encode
   * can write them back.
   */
  public ReduceFeeInfo(Integer fee_index, String fee_desc, Integer fee_amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fee_index = fee_index;
    this.fee_desc = fee_desc;
    this.fee_amount = fee_amount;
  }

  /**
   * Copies the three fields and the unknown bytes, so building the untouched builder gives an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fee_index = fee_index;
    builder.fee_desc = fee_desc;
    builder.fee_amount = fee_amount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so messages that differ only in unrecognized tags are not
   * equal; two nulls count as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReduceFeeInfo)) return false;
    ReduceFeeInfo o = (ReduceFeeInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(fee_index, o.fee_index)
        && Internal.equals(fee_desc, o.fee_desc)
        && Internal.equals(fee_amount, o.fee_amount);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not computed. If the unknown
   * hash is h, fee_index is 2, fee_desc is null and fee_amount is 100, the result is ((h*37 +
   * 2)*37 + 0)*37 + 100.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fee_index != null ? fee_index.hashCode() : 0);
      result = result * 37 + (fee_desc != null ? fee_desc.hashCode() : 0);
      result = result * 37 + (fee_amount != null ? fee_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fee_index != null) builder.append(", fee_index=").append(fee_index);
    if (fee_desc != null) builder.append(", fee_desc=").append(fee_desc);
    if (fee_amount != null) builder.append(", fee_amount=").append(fee_amount);
    // The leading ", " of the first present field is replaced: fee_index 1 alone gives
    // "ReduceFeeInfo{fee_index=1}", and all fields null gives "ReduceFeeInfo{}".
    return builder.replace(0, 2, "ReduceFeeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReduceFeeInfo, Builder> {
    public Integer fee_index;

    public String fee_desc;

    public Integer fee_amount;

    public Builder() {
    }

    /**
     * 优惠下标
     */
    public Builder fee_index(Integer fee_index) {
      this.fee_index = fee_index;
      return this;
    }

    /**
     * 优惠描述
     */
    public Builder fee_desc(String fee_desc) {
      this.fee_desc = fee_desc;
      return this;
    }

    /**
     * 优惠金额
     */
    public Builder fee_amount(Integer fee_amount) {
      this.fee_amount = fee_amount;
      return this;
    }

    @Override
    public ReduceFeeInfo build() {
      return new ReduceFeeInfo(fee_index, fee_desc, fee_amount, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReduceFeeInfo extends ProtoAdapter<ReduceFeeInfo> {
    ProtoAdapter_ReduceFeeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReduceFeeInfo.class);
    }

    /**
     * Must match encode exactly, since an enclosing message uses it for the length prefix. For
     * example, fee_amount 300 takes one tag byte plus two varint bytes, and the string size counts
     * UTF-8 bytes plus their length prefix, not Java chars.
     */
    @Override
    public int encodedSize(ReduceFeeInfo value) {
      return (value.fee_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fee_index) : 0)
          + (value.fee_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.fee_desc) : 0)
          + (value.fee_amount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fee_amount) : 0)
          + value.unknownFields().size();
    }

    /**
     * Null fields are skipped while zero values are still written, and the unknown bytes follow
     * the known tags.
     */
    @Override
    public void encode(ProtoWriter writer, ReduceFeeInfo value) throws IOException {
      if (value.fee_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fee_index);
      if (value.fee_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fee_desc);
      if (value.fee_amount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fee_amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReduceFeeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last one wins; tags other than 1 to 3
      // are read with their wire type's raw adapter and kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fee_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fee_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.fee_amount(ProtoAdapter.UINT32.decode(reader)); break;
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

    /**
     * None of the three fields is marked for redaction, so all values are kept and only the
     * unknown bytes are removed.
     */
    @Override
    public ReduceFeeInfo redact(ReduceFeeInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
