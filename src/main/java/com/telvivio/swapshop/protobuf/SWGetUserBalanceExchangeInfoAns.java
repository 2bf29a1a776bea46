/*
 * Defines an immutable Wire protobuf message with a required unsigned result code at tag 1, an
 * optional string at tag 2, a repeated list of UserBalanceExchangeInfo at tag 3 and optional bytes
 * at tag 32. Instances come from the nested Builder, which refuses a missing result code. They are
 * also read from the wire by the private adapter, whose decode fills a Builder tag by tag and then
 * calls build(). The adapter's encodedSize and encode must agree field for field. Both also
 * include any unknown fields that decode kept, so those fields survive a round trip.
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

public final class SWGetUserBalanceExchangeInfoAns extends Message<SWGetUserBalanceExchangeInfoAns, SWGetUserBalanceExchangeInfoAns.Builder> {
  public static final ProtoAdapter<SWGetUserBalanceExchangeInfoAns> ADAPTER = new ProtoAdapter_SWGetUserBalanceExchangeInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults. Decode never assigns these, so a field absent on the wire stays null in the
   * message instead of taking the default.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED, so Builder.build() throws when it is null. The adapter relies on that and
   * sizes and encodes tag 1 without a null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Tag 3 may appear many times on the wire. Each occurrence is one element, and decode appends
   * them in arrival order.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<UserBalanceExchangeInfo> user_balance_exchange_infos;

  /**
   * Field number 32 needs a two-byte key: (32 << 3) | 2 = 258, which is above 127, so its varint
   * takes two bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetUserBalanceExchangeInfoAns(Integer result_code, String result_string,
      List<UserBalanceExchangeInfo> user_balance_exchange_infos, ByteString attach_data) {
    this(result_code, result_string, user_balance_exchange_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetUserBalanceExchangeInfoAns(Integer result_code, String result_string,
      List<UserBalanceExchangeInfo> user_balance_exchange_infos, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_balance_exchange_infos = Internal.immutableCopyOf("user_balance_exchange_infos", user_balance_exchange_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_balance_exchange_infos = Internal.copyOf("user_balance_exchange_infos", user_balance_exchange_infos);
    builder.attach_data = attach_data;
    // Carries unknown fields across, so a message rebuilt from this builder still re-encodes tags
    // this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserBalanceExchangeInfoAns)) return false;
    SWGetUserBalanceExchangeInfoAns o = (SWGetUserBalanceExchangeInfoAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_balance_exchange_infos, o.user_balance_exchange_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each step multiplies by 37 and
    // adds the next field's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_balance_exchange_infos != null ? user_balance_exchange_infos.hashCode() : 1);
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
    if (user_balance_exchange_infos != null) builder.append(", user_balance_exchange_infos=").append(user_balance_exchange_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", and replacing the first two characters swaps that
    // leading separator for the class name and brace. For example, ", result_code=0,
    // result_string=ok" becomes "SWGetUserBalanceExchangeInfoAns{result_code=0, result_string=ok"
    // before the closing brace.
    return builder.replace(0, 2, "SWGetUserBalanceExchangeInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserBalanceExchangeInfoAns extends ProtoAdapter<SWGetUserBalanceExchangeInfoAns> {
    ProtoAdapter_SWGetUserBalanceExchangeInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserBalanceExchangeInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserBalanceExchangeInfoAns value) {
      // Must equal the byte count encode writes. Tag 1 is always counted, the repeated adapter
      // sizes every list element under tag 3, and unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + UserBalanceExchangeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_balance_exchange_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserBalanceExchangeInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_balance_exchange_infos != null) UserBalanceExchangeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_balance_exchange_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserBalanceExchangeInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop, and nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a single-valued tag repeats, the later value overwrites the earlier one, so the
          // last occurrence wins; only tag 3 accumulates.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_balance_exchange_infos.add(UserBalanceExchangeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and kept on
          // the builder, so encode writes them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check, so input lacking tag 1 fails here instead of
      // yielding a message with a null result code.
      return builder.build();
    }

    @Override
    public SWGetUserBalanceExchangeInfoAns redact(SWGetUserBalanceExchangeInfoAns value) {
      Builder builder = value.newBuilder();
      // Nested elements are redacted through their own adapter and unknown fields are dropped. The
      // scalar fields here carry no redaction mark and are kept as they are.
      Internal.redactElements(builder.user_balance_exchange_infos, UserBalanceExchangeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserBalanceExchangeInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<UserBalanceExchangeInfo> user_balance_exchange_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag 3 elements directly, without
      // going through the setter.
      user_balance_exchange_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder user_balance_exchange_infos(List<UserBalanceExchangeInfo> user_balance_exchange_infos) {
      // Rejects null elements up front, then keeps the caller's list object itself. Decode appends
      // into whatever list is set here.
      Internal.checkElementsNotNull(user_balance_exchange_infos);
      this.user_balance_exchange_infos = user_balance_exchange_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserBalanceExchangeInfoAns build() {
      // Only result_code is checked, so the other fields may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserBalanceExchangeInfoAns(result_code, result_string, user_balance_exchange_infos, attach_data, buildUnknownFields());
    }
  }
}
