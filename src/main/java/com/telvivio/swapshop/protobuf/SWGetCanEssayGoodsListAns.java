/*
 * Holds the answer to a goods-list request as an immutable Wire protobuf message. It carries a
 * required unsigned result code, an optional result string, two repeated lists of goods records
 * and an optional byte blob under tag 32. The nested adapter converts messages to bytes and back.
 * Decoding fills a Builder field by field and ends with build(), which rejects input that lacks
 * tag 1. To change a message, copy it into a builder with newBuilder(), edit it and build again;
 * tags the adapter does not know ride along as unknownFields and are written back out on encode.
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

public final class SWGetCanEssayGoodsListAns extends Message<SWGetCanEssayGoodsListAns, SWGetCanEssayGoodsListAns.Builder> {
  public static final String DEFAULT_RESULT_STRING = "";

  public static final ProtoAdapter<SWGetCanEssayGoodsListAns> ADAPTER = new ProtoAdapter_SWGetCanEssayGoodsListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never applies these defaults: a field absent from the input stays null in the built
   * message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: encode writes it without a null check, and Builder.build() throws when it is null,
   * so a message built through the builder always has it.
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
      adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsSimpleInfo> goods_info;

  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsInfo> goods_info_with_uid;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which is above the 127 that one
   * varint byte can hold.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetCanEssayGoodsListAns(Integer result_code, String result_string,
      List<GoodsSimpleInfo> goods_info, List<GoodsInfo> goods_info_with_uid,
      ByteString attach_data) {
    // Convenience form for new messages, which start with no unknown fields.
    this(result_code, result_string, goods_info, goods_info_with_uid, attach_data, ByteString.EMPTY);
  }

  public SWGetCanEssayGoodsListAns(Integer result_code, String result_string,
      List<GoodsSimpleInfo> goods_info, List<GoodsInfo> goods_info_with_uid,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Wire's helper keeps an immutable copy of each list, so later edits to the caller's list do
    // not change this message.
    this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    this.goods_info_with_uid = Internal.immutableCopyOf("goods_info_with_uid", goods_info_with_uid);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Mutable copies, so edits made through the builder leave this immutable message untouched.
    builder.goods_info = Internal.copyOf("goods_info", goods_info);
    builder.goods_info_with_uid = Internal.copyOf("goods_info_with_uid", goods_info_with_uid);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetCanEssayGoodsListAns)) return false;
    SWGetCanEssayGoodsListAns o = (SWGetCanEssayGoodsListAns) other;
    // Unknown fields take part too, so two messages with the same declared fields but different
    // preserved extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_info, o.goods_info)
        && Internal.equals(goods_info_with_uid, o.goods_info_with_uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a message
    // whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list adds 1 rather than 0, keeping it distinct from an empty list in the mix.
      result = result * 37 + (goods_info != null ? goods_info.hashCode() : 1);
      result = result * 37 + (goods_info_with_uid != null ? goods_info_with_uid.hashCode() : 1);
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
    if (goods_info_with_uid != null) builder.append(", goods_info_with_uid=").append(goods_info_with_uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and the first two characters are swapped for the prefix; for
    // example, result_code=0 with empty lists gives "SWGetCanEssayGoodsListAns{result_code=0,
    // goods_info=[], goods_info_with_uid=[]}".
    return builder.replace(0, 2, "SWGetCanEssayGoodsListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetCanEssayGoodsListAns extends ProtoAdapter<SWGetCanEssayGoodsListAns> {
    ProtoAdapter_SWGetCanEssayGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetCanEssayGoodsListAns.class);
    }

    @Override
    public int encodedSize(SWGetCanEssayGoodsListAns value) {
      // Must agree byte for byte with encode(), because callers size buffers and length prefixes
      // from this sum; any field added to one must be added to the other.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsSimpleInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
          + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.goods_info_with_uid)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetCanEssayGoodsListAns value) throws IOException {
      // No null guard here: a message whose result_code is null cannot be encoded, which build()
      // prevents.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_info != null) GoodsSimpleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
      if (value.goods_info_with_uid != null) GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.goods_info_with_uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetCanEssayGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. A repeated tag overwrites scalar
      // fields, so the last one wins, while tags 3 and 4 append one element per occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_info.add(GoodsSimpleInfo.ADAPTER.decode(reader)); break;
          case 4: builder.goods_info_with_uid.add(GoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are read with the raw adapter for their wire type and kept, so
          // re-encoding reproduces them instead of dropping them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if the input held no tag 1.
      return builder.build();
    }

    @Override
    public SWGetCanEssayGoodsListAns redact(SWGetCanEssayGoodsListAns value) {
      // Works on a copy. Each list element is redacted through its own adapter, and unknown fields
      // are dropped because their contents cannot be checked.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_info, GoodsSimpleInfo.ADAPTER);
      Internal.redactElements(builder.goods_info_with_uid, GoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetCanEssayGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsSimpleInfo> goods_info;

    public List<GoodsInfo> goods_info_with_uid;

    public ByteString attach_data;

    /**
     * Lists start empty and mutable so decode() can add elements one at a time.
     */
    public Builder() {
      goods_info = Internal.newMutableList();
      goods_info_with_uid = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_info(List<GoodsSimpleInfo> goods_info) {
      // Rejects null elements but stores the given list itself; it is copied only when build()
      // runs.
      Internal.checkElementsNotNull(goods_info);
      this.goods_info = goods_info;
      return this;
    }

    public Builder goods_info_with_uid(List<GoodsInfo> goods_info_with_uid) {
      Internal.checkElementsNotNull(goods_info_with_uid);
      this.goods_info_with_uid = goods_info_with_uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetCanEssayGoodsListAns build() {
      // The only field that must be set; the rest may stay null, and the lists may be empty.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetCanEssayGoodsListAns(result_code, result_string, goods_info, goods_info_with_uid, attach_data, buildUnknownFields());
    }
  }
}
