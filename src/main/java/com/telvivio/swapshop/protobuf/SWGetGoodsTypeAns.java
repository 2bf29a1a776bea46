/*
 * Defines a Wire protobuf response message carrying a required unsigned result code, an optional
 * result string, a repeated list of nested WishGoodsType messages and an opaque byte blob at tag
 * 32. Messages come from the Builder or from the adapter's decode loop, which routes each tag into
 * a Builder and calls build; as a result, input lacking tag 1 fails to decode. Sizing, encoding,
 * decoding and redaction of the nested list all go through WishGoodsType.ADAPTER. Unknown tags are
 * carried through as unknown fields.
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

public final class SWGetGoodsTypeAns extends Message<SWGetGoodsTypeAns, SWGetGoodsTypeAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetGoodsTypeAns> ADAPTER = new ProtoAdapter_SWGetGoodsTypeAns();

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked required: Builder.build throws when this is null, so every decoded or builder-made
   * message has it, though the public constructors do not check.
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

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.WishGoodsType#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<WishGoodsType> wish_goods_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsTypeAns(Integer result_code, String result_string,
      List<WishGoodsType> wish_goods_type, ByteString attach_data) {
    this(result_code, result_string, wish_goods_type, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsTypeAns(Integer result_code, String result_string,
      List<WishGoodsType> wish_goods_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Only the list is copied; the WishGoodsType elements are the same objects the caller passed
    // in.
    this.wish_goods_type = Internal.immutableCopyOf("wish_goods_type", wish_goods_type);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.wish_goods_type = Internal.copyOf("wish_goods_type", wish_goods_type);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsTypeAns)) return false;
    SWGetGoodsTypeAns o = (SWGetGoodsTypeAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(wish_goods_type, o.wish_goods_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Cached in the inherited hashCode field with 0 meaning not yet computed, and covers unknown
   * fields as well as known ones, matching equals.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (wish_goods_type != null ? wish_goods_type.hashCode() : 1);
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
    if (wish_goods_type != null) builder.append(", wish_goods_type=").append(wish_goods_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsTypeAns{").append('}').toString();
  }

  /**
   * build is the one place the required result_code is checked, so setting the public fields
   * directly still meets that check when build runs.
   */
  public static final class Builder extends Message.Builder<SWGetGoodsTypeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<WishGoodsType> wish_goods_type;

    public ByteString attach_data;

    public Builder() {
      wish_goods_type = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder wish_goods_type(List<WishGoodsType> wish_goods_type) {
      // Rejects null elements up front; the list itself is kept, not copied, until build.
      Internal.checkElementsNotNull(wish_goods_type);
      this.wish_goods_type = wish_goods_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsTypeAns build() {
      // The check runs once the whole input is read, not per tag, so tag 1 may appear anywhere in
      // the input, even after the other fields.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsTypeAns(result_code, result_string, wish_goods_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetGoodsTypeAns extends ProtoAdapter<SWGetGoodsTypeAns> {
    ProtoAdapter_SWGetGoodsTypeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsTypeAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsTypeAns value) {
      // result_code is sized with no null check, since build has enforced it. Each nested element
      // costs a tag-3 key, a length varint and its own encodedSize; for example, an element of 10
      // bytes takes 1+1+10 = 12.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + WishGoodsType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.wish_goods_type)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsTypeAns value) throws IOException {
      // Written with no null check because the field is required.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);

      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);

      if (value.wish_goods_type != null) WishGoodsType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.wish_goods_type);

      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);

      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsTypeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one nested message from its length-delimited bytes and
          // appends it, so the list keeps wire order.
          case 3: builder.wish_goods_type.add(WishGoodsType.ADAPTER.decode(reader)); break;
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

    @Override
    public SWGetGoodsTypeAns redact(SWGetGoodsTypeAns value) {
      Builder builder = value.newBuilder();
      // Replaces each nested element with its redacted form and then drops this message's unknown
      // fields; result_code is untouched, so build's required check still passes.
      Internal.redactElements(builder.wish_goods_type, WishGoodsType.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
