/*
 * Holds the reply to a user's blockchain goods-list query: a required uint32 result code, optional
 * result text, a repeated list of GoodsCommonInfo entries and optional attached bytes under tag
 * 32. Instances are immutable, and changes go through the Builder, which newBuilder() fills from
 * an existing message. build() refuses a missing result_code. ADAPTER turns instances into
 * protobuf wire bytes and back. When decoding, it keeps any unrecognised tags as unknown fields,
 * so re-encoding writes them back out.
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

public final class SWUserGetUserBlockchainGoodsListAns extends Message<SWUserGetUserBlockchainGoodsListAns, SWUserGetUserBlockchainGoodsListAns.Builder> {
  /**
   * Shared by every instance: the constructor hands it to Message, so serialization of any
   * instance goes through this adapter.
   */
  public static final ProtoAdapter<SWUserGetUserBlockchainGoodsListAns> ADAPTER = new ProtoAdapter_SWUserGetUserBlockchainGoodsListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  /**
   * Not applied by this class: when tag 2 is absent the decoded result_string stays null rather
   * than taking this value.
   */
  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * Optional tag 2; null means absent, and encode, encodedSize and toString then skip it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Tag 3; each occurrence on the wire adds one element, in wire order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is over 127, so it takes two varint
   * bytes. Tags 1 to 3 take one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetUserBlockchainGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetUserBlockchainGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the caller's or builder's list do not reach
    // this message.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder its own mutable copy, so edits to the builder leave this message
    // unchanged.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetUserBlockchainGoodsListAns)) return false;
    SWUserGetUserBlockchainGoodsListAns o = (SWUserGetUserBlockchainGoodsListAns) other;
    // Unknown fields take part in equality, so two messages that differ only in unrecognised tags
    // are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the field inherited from Message, where 0 means not yet computed. A hash
    // that really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_common_infos != null ? goods_common_infos.hashCode() : 1);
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
    if (goods_common_infos != null) builder.append(", goods_common_infos=").append(goods_common_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class name. With only result_code=5 the output is
    // "SWUserGetUserBlockchainGoodsListAns{result_code=5}". With every field null the buffer is
    // empty and the output is just the name followed by "{}".
    return builder.replace(0, 2, "SWUserGetUserBlockchainGoodsListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetUserBlockchainGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list so that decode can append elements one at a time.
      goods_common_infos = Internal.newMutableList();
    }

    /**
     * 结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      // Rejects null elements, but stores the caller's list by reference. The copy is made only
      // when build() runs the constructor.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetUserBlockchainGoodsListAns build() {
      // Because decode ends with build(), input that lacks tag 1 also fails to decode here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetUserBlockchainGoodsListAns(result_code, result_string, goods_common_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetUserBlockchainGoodsListAns extends ProtoAdapter<SWUserGetUserBlockchainGoodsListAns> {
    ProtoAdapter_SWUserGetUserBlockchainGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetUserBlockchainGoodsListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetUserBlockchainGoodsListAns value) {
      // Must give the exact byte count that encode writes. result_code is counted without a null
      // check because build() guarantees it is present.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetUserBlockchainGoodsListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // An empty list writes no bytes.
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetUserBlockchainGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a scalar tag repeats, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Reads the value with the raw adapter for its wire type and keeps it under its tag, so
          // encode can write it back unchanged.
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

    @Override
    public SWUserGetUserBlockchainGoodsListAns redact(SWUserGetUserBlockchainGoodsListAns value) {
      Builder builder = value.newBuilder();
      // Redacts each goods entry through its own adapter and drops unknown fields. Scalar fields
      // and attach_data are kept as they are.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
