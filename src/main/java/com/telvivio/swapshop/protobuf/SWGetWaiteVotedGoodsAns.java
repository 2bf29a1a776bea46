/*
 * Holds a reply that carries a required result code, an optional result string, a list of
 * GoodsInfo entries and an optional attach_data blob, and converts it to and from protobuf bytes
 * with the Wire library. Callers fill a Builder and call build, which rejects a missing result
 * code. The nested adapter measures and writes the fields in tag order 1, 2, 3, 32, and decode
 * reads them back into a fresh Builder. Tags it does not know are kept as unknown fields and
 * written again after the known ones, so a decode and re-encode round trip keeps them.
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

/**
 * 返回的信息
 */
public final class SWGetWaiteVotedGoodsAns extends Message<SWGetWaiteVotedGoodsAns, SWGetWaiteVotedGoodsAns.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The constructor hands this adapter to the Message base, and it does all of the encoding,
   * decoding and redaction for this type.
   */
  public static final ProtoAdapter<SWGetWaiteVotedGoodsAns> ADAPTER = new ProtoAdapter_SWGetWaiteVotedGoodsAns();

  /**
   * build leaves unset fields null and does not fill them from these DEFAULT_ constants, so code
   * that reads a decoded message must fall back to them itself.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回错误代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 返回错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Each occurrence of tag 3 on the wire adds one element, in arrival order. In a built message
   * this is never null, because the constructor stores it through Internal.immutableCopyOf.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<GoodsInfo> goods_info;

  /**
   * 回传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Same as the full constructor, with no unknown fields.
   */
  public SWGetWaiteVotedGoodsAns(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data) {
    this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
  }

  public SWGetWaiteVotedGoodsAns(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Wire's immutableCopyOf stores an unmodifiable copy, so later edits to the caller's list do
    // not change this message.
    this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable copy, so adding to builder.goods_info cannot alter this
    // message's list.
    builder.goods_info = Internal.copyOf("goods_info", goods_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetWaiteVotedGoodsAns)) return false;
    SWGetWaiteVotedGoodsAns o = (SWGetWaiteVotedGoodsAns) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_info, o.goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in the Message base, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. A null list would add 1, not 0.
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
    // Each present field appends ", name=value". The replace below turns the leading ", " into the
    // class name and a brace, so result_code 0 alone gives SWGetWaiteVotedGoodsAns{result_code=0}.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // An empty goods list is left out of the text entirely.
    if (!goods_info.isEmpty()) builder.append(", goods_info=").append(goods_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetWaiteVotedGoodsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWaiteVotedGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsInfo> goods_info;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it directly with
      // goods_info.add.
      goods_info = Internal.newMutableList();
    }

    /**
     * 返回错误代码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回错误信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Rejects null elements but keeps the caller's list itself, so changes made to it before build
     * still show up. The constructor copies it at build time.
     */
    public Builder goods_info(List<GoodsInfo> goods_info) {
      Internal.checkElementsNotNull(goods_info);
      this.goods_info = goods_info;
      return this;
    }

    /**
     * 回传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWaiteVotedGoodsAns build() {
      // result_code is the only required field, so decoding input that has no tag 1 also fails
      // here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetWaiteVotedGoodsAns(result_code, result_string, goods_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWaiteVotedGoodsAns extends ProtoAdapter<SWGetWaiteVotedGoodsAns> {
    ProtoAdapter_SWGetWaiteVotedGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWaiteVotedGoodsAns.class);
    }

    @Override
    public int encodedSize(SWGetWaiteVotedGoodsAns value) {
      // Worked size: a result_code of 300 takes 1 key byte and 2 varint bytes. A 3-byte
      // attach_data takes a 2-byte key (tag 32 no longer fits in one byte), 1 length byte and 3
      // data bytes. With no other fields that totals 3 + 6 = 9.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWaiteVotedGoodsAns value) throws IOException {
      // No null check is needed, because build guarantees a result code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_info != null) GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are copied back verbatim, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWaiteVotedGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1, 2 or 32
      // overwrites the earlier value, so the last one wins, while each tag 3 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value by its wire type, so an unrecognized field is kept and not rejected.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message scope that beginMessage opened, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetWaiteVotedGoodsAns redact(SWGetWaiteVotedGoodsAns value) {
      // Keeps the code, string and attach_data unchanged, redacts each goods entry through
      // GoodsInfo's adapter, and drops unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
