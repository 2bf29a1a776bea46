/*
 * Immutable Wire protobuf answer holding a required result_code, an optional result_string, a
 * collect_state number and opaque attached bytes. The nested adapter writes it to bytes and reads
 * it back through a fresh Builder, and build refuses a message without result_code. Unrecognised
 * tags survive decoding as unknown fields, are written back after the known fields and count in
 * equality and hashing.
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
 * 获取是否收藏的状态
 */
public final class SWCheckFavoriteGoodsStateAns extends Message<SWCheckFavoriteGoodsStateAns, SWCheckFavoriteGoodsStateAns.Builder> {
  /**
   * Codec given to the Message base for every instance; both the Builder and decode end in the
   * five-argument constructor.
   */
  public static final ProtoAdapter<SWCheckFavoriteGoodsStateAns> ADAPTER = new ProtoAdapter_SWCheckFavoriteGoodsStateAns();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied when decoding: if tag 1 is missing, build throws instead of using 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  /**
   * Decode does not substitute this either; if tag 2 is missing, result_string stays null.
   */
  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_COLLECT_STATE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回状态码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 状态码字符串
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 是否收藏的状态
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer collect_state;

  /**
   * Tag 32 needs a two-byte key, since 32*8+2 = 258 does not fit in one varint byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWCheckFavoriteGoodsStateAns(Integer result_code, String result_string, Integer collect_state, ByteString attach_data) {
    this(result_code, result_string, collect_state, attach_data, ByteString.EMPTY);
  }

  public SWCheckFavoriteGoodsStateAns(Integer result_code, String result_string, Integer collect_state, ByteString attach_data, ByteString unknownFields) {
    // The constructor does no required-field check of its own; only Builder.build enforces
    // result_code.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.collect_state = collect_state;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.collect_state = collect_state;
    builder.attach_data = attach_data;
    // Copies unknown fields as well, so a newBuilder-then-build round trip keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWCheckFavoriteGoodsStateAns)) return false;
    SWCheckFavoriteGoodsStateAns o = (SWCheckFavoriteGoodsStateAns) other;
    // Unknown fields are compared first, so messages whose known fields match but whose unknown
    // bytes differ are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(collect_state, o.collect_state)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A 0 in the cached field means not yet computed, so the hash is worked out on the first call
    // and stored for later ones.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (collect_state != null ? collect_state.hashCode() : 0);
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
    if (collect_state != null) builder.append(", collect_state=").append(collect_state);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first present field; result_code=0 with collect_state=1 gives
    // "SWCheckFavoriteGoodsStateAns{result_code=0, collect_state=1}".
    return builder.replace(0, 2, "SWCheckFavoriteGoodsStateAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWCheckFavoriteGoodsStateAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer collect_state;

    public ByteString attach_data;

    /**
     * There are no list fields to set up, so every field starts null.
     */
    public Builder() {
    }

    /**
     * 返回状态码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 状态码字符串
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 是否收藏的状态
     */
    public Builder collect_state(Integer collect_state) {
      this.collect_state = collect_state;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWCheckFavoriteGoodsStateAns build() {
      // result_code is labelled REQUIRED, so a direct build, decoding input that lacks tag 1, and
      // redact all stop here with the exception built by missingRequiredFields.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWCheckFavoriteGoodsStateAns(result_code, result_string, collect_state, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWCheckFavoriteGoodsStateAns extends ProtoAdapter<SWCheckFavoriteGoodsStateAns> {
    ProtoAdapter_SWCheckFavoriteGoodsStateAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWCheckFavoriteGoodsStateAns.class);
    }

    @Override
    public int encodedSize(SWCheckFavoriteGoodsStateAns value) {
      // result_code is sized with no null check, matching encode, which always writes it;
      // result_code=0 alone costs key byte plus value byte, 2 bytes, plus the unknown fields'
      // size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.collect_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.collect_state) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWCheckFavoriteGoodsStateAns value) throws IOException {
      // Written unconditionally; the optional fields below are skipped only when null, so a zero
      // value is still sent.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.collect_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.collect_state);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWCheckFavoriteGoodsStateAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be given back to endMessage after the last tag of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.collect_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type keeps the field's bytes intact for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWCheckFavoriteGoodsStateAns redact(SWCheckFavoriteGoodsStateAns value) {
      Builder builder = value.newBuilder();
      // None of the fields is marked redacted, so all known values stay and only unknown fields
      // are cleared; build still demands result_code.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
