/*
 * Holds the reply to a goods simple-list request as an immutable Wire protobuf message: a required
 * unsigned result code, optional result text, a repeated list of GoodsInfo entries at tag 4 and an
 * optional byte payload at tag 32. The list starts in a mutable builder list, to which decode
 * appends one element per tag-4 entry. The constructor then fixes it as an unmodifiable list, and
 * newBuilder copies it back into a mutable one. ADAPTER sizes, writes, decodes and redacts the
 * message, carrying unrecognized tags along as unknown fields.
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

public final class SWGetGoodsSimpleListAns extends Message<SWGetGoodsSimpleListAns, SWGetGoodsSimpleListAns.Builder> {
  public static final ProtoAdapter<SWGetGoodsSimpleListAns> ADAPTER = new ProtoAdapter_SWGetGoodsSimpleListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults that nothing here applies; unset scalar fields stay null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  /**
   * Each element is written as its own tag-4 entry, and the decoder appends them in the order
   * read, so an empty list adds no bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsInfo> goods_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsSimpleListAns(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data) {
    this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsSimpleListAns(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Fixing the list here means later changes to the builder's list do not reach this message.
    this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so edits made through the builder leave this message's list untouched.
    builder.goods_info = Internal.copyOf("goods_info", goods_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsSimpleListAns)) return false;
    SWGetGoodsSimpleListAns o = (SWGetGoodsSimpleListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_info, o.goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. A null goods_info
   * adds 1 after the multiply by 37, while the other null fields add 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_info != null ? goods_info.hashCode() : 1);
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
    if (goods_info != null) builder.append(", goods_info=").append(goods_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Fields are appended with a leading ", " that the replace turns into the class-name prefix,
    // e.g. SWGetGoodsSimpleListAns{result_code=0, goods_info=[...]}.
    return builder.replace(0, 2, "SWGetGoodsSimpleListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsSimpleListAns extends ProtoAdapter<SWGetGoodsSimpleListAns> {
    ProtoAdapter_SWGetGoodsSimpleListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsSimpleListAns.class);
    }

    /**
     * The repeated adapter counts a key, a length and the body for each element and yields 0 for
     * an empty list. For example, two GoodsInfo entries of 10 bytes each cost 2 × (1 + 1 + 10) =
     * 24 bytes.
     */
    @Override
    public int encodedSize(SWGetGoodsSimpleListAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.goods_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsSimpleListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_info != null) GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Tag 4 appends to the list that the Builder constructor created, so several entries
     * accumulate instead of replacing one another. A scalar tag seen twice keeps its last value,
     * unknown tags are stored with their wire encoding, and build throws if tag 1 is missing.
     */
    @Override
    public SWGetGoodsSimpleListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
     * Works on the fresh list from newBuilder, so redacting the elements in place leaves the
     * original message's list as it was; unknown fields are dropped and the scalar fields kept.
     */
    @Override
    public SWGetGoodsSimpleListAns redact(SWGetGoodsSimpleListAns value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsSimpleListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsInfo> goods_info;

    public ByteString attach_data;

    /**
     * Starts with an empty mutable list so decode can append tag-4 entries without a null check.
     */
    public Builder() {
      goods_info = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Rejects null elements but stores the caller's list itself rather than a copy; the list is
     * only frozen when build passes it to the constructor.
     */
    public Builder goods_info(List<GoodsInfo> goods_info) {
      Internal.checkElementsNotNull(goods_info);
      this.goods_info = goods_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Only result_code is checked; a list that was never set is still the empty list from the
     * Builder constructor.
     */
    @Override
    public SWGetGoodsSimpleListAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsSimpleListAns(result_code, result_string, goods_info, attach_data, buildUnknownFields());
    }
  }
}
