/*
 * Holds an immutable protobuf message of eleven optional scalar fields (seven strings, two floats
 * and two unsigned 32-bit integers), plus the Wire builder and codec for it. Decoding reads tag
 * after tag into a fresh Builder and then calls build. Encoding and size calculation visit the
 * same fields in tag order, skip any that are null, and both account for the unknown bytes kept
 * from decoding. Equality and hashing compare every field and the unknown bytes, while toString
 * lists only the fields that are set. Redaction only strips the unknown bytes.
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

public final class UserBalanceExchangeInfo extends Message<UserBalanceExchangeInfo, UserBalanceExchangeInfo.Builder> {
  public static final ProtoAdapter<UserBalanceExchangeInfo> ADAPTER = new ProtoAdapter_UserBalanceExchangeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never read these default constants, so an unset field stays null instead of
   * taking one of these values.
   */
  public static final String DEFAULT_NAQU_PAY_TRADE_NO = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final Float DEFAULT_FEE = 0.0F;

  public static final Float DEFAULT_BALANCE = 0.0F;

  public static final String DEFAULT_EXCHANGE_DESC = "";

  public static final Integer DEFAULT_TIME = 0;

  public static final String DEFAULT_PAY_TYPE = "";

  public static final String DEFAULT_OPERATION_STATUS = "";

  public static final String DEFAULT_SHOP_TRADE_NO = "";

  public static final String DEFAULT_QT_FEE = "";

  public static final String DEFAULT_QT_BALANCE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String naqu_pay_trade_no;

  /**
   * Tag 2 is decoded with UINT32 into a Java Integer that keeps all 32 bits, so wire values above
   * 2147483647 show up as negative Integers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * Tags 3 and 4 are 32-bit floats: null means unset, while an explicit 0.0 is still written.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float fee;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float balance;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exchange_desc;

  /**
   * Tag 6 is handled the same way as type: UINT32 decoded into an Integer, and omitted when null.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer time;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pay_type;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String operation_status;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shop_trade_no;

  /**
   * qt_fee and qt_balance are strings at tags 10 and 11, separate from the float fields fee and
   * balance at tags 3 and 4.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qt_fee;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qt_balance;

  public UserBalanceExchangeInfo(String naqu_pay_trade_no, Integer type, Float fee, Float balance,
      String exchange_desc, Integer time, String pay_type, String operation_status,
      String shop_trade_no, String qt_fee, String qt_balance) {
    // Passes ByteString.EMPTY, so a message made this way has no unknown fields and encodes only
    // its set tags.
    this(naqu_pay_trade_no, type, fee, balance, exchange_desc, time, pay_type, operation_status, shop_trade_no, qt_fee, qt_balance, ByteString.EMPTY);
  }

  public UserBalanceExchangeInfo(String naqu_pay_trade_no, Integer type, Float fee, Float balance,
      String exchange_desc, Integer time, String pay_type, String operation_status,
      String shop_trade_no, String qt_fee, String qt_balance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.naqu_pay_trade_no = naqu_pay_trade_no;
    this.type = type;
    this.fee = fee;
    this.balance = balance;
    this.exchange_desc = exchange_desc;
    this.time = time;
    this.pay_type = pay_type;
    this.operation_status = operation_status;
    this.shop_trade_no = shop_trade_no;
    this.qt_fee = qt_fee;
    this.qt_balance = qt_balance;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eleven values and the unknown bytes into a new builder. redact starts from this
    // builder, so any field left out here would be missing from redacted copies.
    Builder builder = new Builder();
    builder.naqu_pay_trade_no = naqu_pay_trade_no;
    builder.type = type;
    builder.fee = fee;
    builder.balance = balance;
    builder.exchange_desc = exchange_desc;
    builder.time = time;
    builder.pay_type = pay_type;
    builder.operation_status = operation_status;
    builder.shop_trade_no = shop_trade_no;
    builder.qt_fee = qt_fee;
    builder.qt_balance = qt_balance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBalanceExchangeInfo)) return false;
    UserBalanceExchangeInfo o = (UserBalanceExchangeInfo) other;
    // Unknown bytes are compared first, so two messages with identical known fields still differ
    // when only one of them kept extra data from decoding. Floats compare through Float.equals,
    // which treats NaN as equal to NaN and 0.0 as unequal to -0.0.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(naqu_pay_trade_no, o.naqu_pay_trade_no)
        && Internal.equals(type, o.type)
        && Internal.equals(fee, o.fee)
        && Internal.equals(balance, o.balance)
        && Internal.equals(exchange_desc, o.exchange_desc)
        && Internal.equals(time, o.time)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(operation_status, o.operation_status)
        && Internal.equals(shop_trade_no, o.shop_trade_no)
        && Internal.equals(qt_fee, o.qt_fee)
        && Internal.equals(qt_balance, o.qt_balance);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It
    // starts from the hash of the unknown bytes and folds in each field in tag order as result *
    // 37 + fieldHash, using 0 for null, which keeps it consistent with equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (naqu_pay_trade_no != null ? naqu_pay_trade_no.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (fee != null ? fee.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (exchange_desc != null ? exchange_desc.hashCode() : 0);
      result = result * 37 + (time != null ? time.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (operation_status != null ? operation_status.hashCode() : 0);
      result = result * 37 + (shop_trade_no != null ? shop_trade_no.hashCode() : 0);
      result = result * 37 + (qt_fee != null ? qt_fee.hashCode() : 0);
      result = result * 37 + (qt_balance != null ? qt_balance.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (naqu_pay_trade_no != null) builder.append(", naqu_pay_trade_no=").append(naqu_pay_trade_no);
    if (type != null) builder.append(", type=").append(type);
    if (fee != null) builder.append(", fee=").append(fee);
    if (balance != null) builder.append(", balance=").append(balance);
    if (exchange_desc != null) builder.append(", exchange_desc=").append(exchange_desc);
    if (time != null) builder.append(", time=").append(time);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (operation_status != null) builder.append(", operation_status=").append(operation_status);
    if (shop_trade_no != null) builder.append(", shop_trade_no=").append(shop_trade_no);
    if (qt_fee != null) builder.append(", qt_fee=").append(qt_fee);
    if (qt_balance != null) builder.append(", qt_balance=").append(qt_balance);
    // Each present field adds a ", name=value" piece, and replacing the first two characters swaps
    // the leading ", " for the class prefix. With only type = 2 set, the text becomes
    // "UserBalanceExchangeInfo{type=2}". Strings are printed raw, without quotes or escaping.
    return builder.replace(0, 2, "UserBalanceExchangeInfo{").append('}').toString();
  }

  /**
   * Mutable mirror of the message. Each setter stores its argument as given and returns this for
   * chaining, and nothing checks the values before build passes them to the constructor.
   */
  public static final class Builder extends Message.Builder<UserBalanceExchangeInfo, Builder> {
    public String naqu_pay_trade_no;

    public Integer type;

    public Float fee;

    public Float balance;

    public String exchange_desc;

    public Integer time;

    public String pay_type;

    public String operation_status;

    public String shop_trade_no;

    public String qt_fee;

    public String qt_balance;

    /**
     * No field is initialized, so every value stays null until set. Unlike a builder with a
     * repeated field, there is no list that decode needs to add to.
     */
    public Builder() {
    }

    public Builder naqu_pay_trade_no(String naqu_pay_trade_no) {
      this.naqu_pay_trade_no = naqu_pay_trade_no;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder fee(Float fee) {
      this.fee = fee;
      return this;
    }

    public Builder balance(Float balance) {
      this.balance = balance;
      return this;
    }

    public Builder exchange_desc(String exchange_desc) {
      this.exchange_desc = exchange_desc;
      return this;
    }

    public Builder time(Integer time) {
      this.time = time;
      return this;
    }

    public Builder pay_type(String pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    public Builder operation_status(String operation_status) {
      this.operation_status = operation_status;
      return this;
    }

    public Builder shop_trade_no(String shop_trade_no) {
      this.shop_trade_no = shop_trade_no;
      return this;
    }

    public Builder qt_fee(String qt_fee) {
      this.qt_fee = qt_fee;
      return this;
    }

    public Builder qt_balance(String qt_balance) {
      this.qt_balance = qt_balance;
      return this;
    }

    @Override
    public UserBalanceExchangeInfo build() {
      // buildUnknownFields supplies whatever was added through addUnknownField during decode, or
      // through addUnknownFields in newBuilder.
      return new UserBalanceExchangeInfo(naqu_pay_trade_no, type, fee, balance, exchange_desc, time, pay_type, operation_status, shop_trade_no, qt_fee, qt_balance, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBalanceExchangeInfo extends ProtoAdapter<UserBalanceExchangeInfo> {
    ProtoAdapter_UserBalanceExchangeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBalanceExchangeInfo.class);
    }

    @Override
    public int encodedSize(UserBalanceExchangeInfo value) {
      // Must match encode exactly. For example, naqu_pay_trade_no "abc" costs 5 bytes (key, length
      // byte 3 and three data bytes). type 300 costs 3 bytes (key plus a two-byte varint), and a
      // set fee costs 5 bytes (key plus four bytes).
      return (value.naqu_pay_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.naqu_pay_trade_no) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.fee != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.fee) : 0)
          + (value.balance != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.balance) : 0)
          + (value.exchange_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.exchange_desc) : 0)
          + (value.time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.time) : 0)
          + (value.pay_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.pay_type) : 0)
          + (value.operation_status != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.operation_status) : 0)
          + (value.shop_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.shop_trade_no) : 0)
          + (value.qt_fee != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.qt_fee) : 0)
          + (value.qt_balance != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.qt_balance) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBalanceExchangeInfo value) throws IOException {
      // Only non-null fields are written, in ascending tag order, so an empty string is still
      // encoded while null is not.
      if (value.naqu_pay_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.naqu_pay_trade_no);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      if (value.fee != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.fee);
      if (value.balance != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.balance);
      if (value.exchange_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exchange_desc);
      if (value.time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.time);
      if (value.pay_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.pay_type);
      if (value.operation_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.operation_status);
      if (value.shop_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.shop_trade_no);
      if (value.qt_fee != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.qt_fee);
      if (value.qt_balance != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.qt_balance);
      // Unknown bytes are written last, after every declared tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBalanceExchangeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage once nextTag returns -1 at the end of
      // this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, each setter call overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.naqu_pay_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.fee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 4: builder.balance(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.exchange_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.time(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.pay_type(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.operation_status(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.shop_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.qt_fee(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.qt_balance(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded with the raw adapter for its wire encoding and kept
            // on the builder, so re-encoding writes it back.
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
    public UserBalanceExchangeInfo redact(UserBalanceExchangeInfo value) {
      // Returns a copy that differs only in losing the unknown bytes; all eleven declared fields
      // are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
