/*
 * Holds a required unsigned result code, optional result text, an optional nested GoodsCommonInfo
 * and optional opaque attach bytes as an immutable protobuf message. Instances come from Builder,
 * whose build rejects a missing result code, or from ADAPTER.decode, which fills a Builder tag by
 * tag and then calls build. ADAPTER also sizes, writes and redacts instances, so tags and null
 * checks must agree across encodedSize, encode and decode. Unrecognised tags are kept as unknown
 * fields.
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

public final class SWGetGoodsCommonInfoAns extends Message<SWGetGoodsCommonInfoAns, SWGetGoodsCommonInfoAns.Builder> {
  /**
   * Single codec for this type, handed to the superclass in the constructor and used for every
   * encode, decode and redact of it.
   */
  public static final ProtoAdapter<SWGetGoodsCommonInfoAns> ADAPTER = new ProtoAdapter_SWGetGoodsCommonInfoAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required tag 1: the constructor stores whatever it is given, so only Builder.build rejects a
   * null, and a decoded message lacking tag 1 fails there.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER"
  )
  public final GoodsCommonInfo goods_common_info;

  /**
   * Tag 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 exceeds the single-byte
   * varint limit of 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsCommonInfoAns(Integer result_code, String result_string, GoodsCommonInfo goods_common_info, ByteString attach_data) {
    this(result_code, result_string, goods_common_info, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this type does not recognise, so they survive a
   * decode-then-encode round trip.
   */
  public SWGetGoodsCommonInfoAns(Integer result_code, String result_string, GoodsCommonInfo goods_common_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_common_info = goods_common_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_common_info = goods_common_info;
    builder.attach_data = attach_data;
    // Carrying unknown fields into the builder keeps them when a copy is rebuilt; redact clears
    // them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCommonInfoAns)) return false;
    SWGetGoodsCommonInfoAns o = (SWGetGoodsCommonInfoAns) other;
    // Unknown fields take part in equality, so two instances with equal known fields but different
    // unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_info, o.goods_common_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache where zero means not yet computed; a hash that really comes
    // out as zero is recomputed on each call. Each field folds in as result * 37 + fieldHash, with
    // null adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_common_info != null ? goods_common_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", "; the final replace swaps the first two characters
    // for the type name and brace, giving "SWGetGoodsCommonInfoAns{result_code=0}", or
    // "SWGetGoodsCommonInfoAns{}" when every field is null.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_common_info != null) builder.append(", goods_common_info=").append(goods_common_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsCommonInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCommonInfoAns extends ProtoAdapter<SWGetGoodsCommonInfoAns> {
    ProtoAdapter_SWGetGoodsCommonInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommonInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCommonInfoAns value) {
      // Tag 1 is always counted; the others only when non-null. Example: result_code 0 costs 2
      // bytes (key 0x08, value 0), result_string "ok" adds 4 (key, length, two bytes), a 3-byte
      // attach_data adds 6 (two-byte key, length, data), total 12.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_common_info != null ? GoodsCommonInfo.ADAPTER.encodedSizeWithTag(3, value.goods_common_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCommonInfoAns value) throws IOException {
      // Writes in the same order and under the same null checks as encodedSize, so the byte count
      // it promised holds; unknown bytes go last as received.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_info != null) GoodsCommonInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_common_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCommonInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the read stops at this
      // message's boundary when it is nested.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps only its later value, since each setter overwrites.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_info(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and kept in the builder rather
            // than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetGoodsCommonInfoAns redact(SWGetGoodsCommonInfoAns value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter; scalar and bytes fields are copied
      // unchanged and unknown fields are removed.
      if (builder.goods_common_info != null) builder.goods_common_info = GoodsCommonInfo.ADAPTER.redact(builder.goods_common_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with public fields; setters return this for chaining, and fields may
   * also be assigned directly, as redact does.
   */
  public static final class Builder extends Message.Builder<SWGetGoodsCommonInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsCommonInfo goods_common_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_common_info(GoodsCommonInfo goods_common_info) {
      this.goods_common_info = goods_common_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCommonInfoAns build() {
      // Only the required tag is checked; optional fields left null stay null in the built
      // message.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsCommonInfoAns(result_code, result_string, goods_common_info, attach_data, buildUnknownFields());
    }
  }
}
