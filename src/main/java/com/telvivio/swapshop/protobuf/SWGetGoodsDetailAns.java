/*
 * Immutable Wire protobuf response carrying a required result_code, an optional result_string, a
 * nested GoodsInfo and an opaque attach_data blob, plus its adapter and Builder. The adapter hands
 * the nested message to GoodsInfo.ADAPTER for sizing, writing, reading and redaction, and writes
 * it as a length-delimited submessage under tag 3. Decoding collects fields into a Builder, and
 * build() refuses to finish without result_code. Unknown tags are carried through so that
 * re-encoding keeps them.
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

public final class SWGetGoodsDetailAns extends Message<SWGetGoodsDetailAns, SWGetGoodsDetailAns.Builder> {
  public static final ProtoAdapter<SWGetGoodsDetailAns> ADAPTER = new ProtoAdapter_SWGetGoodsDetailAns();

  private static final long serialVersionUID = 0L;

  /**
   * Not substituted automatically; result_code has no fallback, and build() fails when it is
   * unset.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED: the adapter writes this field unconditionally, and Builder.build() throws if it is
   * null.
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
   * Nested message field; it is null when tag 3 is absent, and it is encoded, decoded and redacted
   * through GoodsInfo.ADAPTER.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
      tag = 3
  )
  public final GoodsInfo goods_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsDetailAns(Integer result_code, String result_string, GoodsInfo goods_info, ByteString attach_data) {
    this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor performs no required-field check; that check happens only in Builder.build().
   */
  public SWGetGoodsDetailAns(Integer result_code, String result_string, GoodsInfo goods_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_info = goods_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_info = goods_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsDetailAns)) return false;
    SWGetGoodsDetailAns o = (SWGetGoodsDetailAns) other;
    // The nested goods_info is compared through GoodsInfo's own equals, after the unknown fields
    // of this message.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_info, o.goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash, with 0 meaning "not yet computed"; goods_info contributes its own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_info != null ? goods_info.hashCode() : 0);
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
    // Each present field adds a leading ", ", and replace(0, 2, ...) turns the first of these into
    // the class name, e.g. SWGetGoodsDetailAns{result_code=0}.
    return builder.replace(0, 2, "SWGetGoodsDetailAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsDetailAns extends ProtoAdapter<SWGetGoodsDetailAns> {
    ProtoAdapter_SWGetGoodsDetailAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsDetailAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsDetailAns value) {
      // result_code is always counted because it is required. Example: result_code 0 costs 1 key
      // byte plus 1 varint byte = 2, and result_string "ok" costs 1 + 1 + 2 = 4, for 6 bytes
      // before any optional fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_info != null ? GoodsInfo.ADAPTER.encodedSizeWithTag(3, value.goods_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsDetailAns value) throws IOException {
      // Written without a null check, unlike the optional fields below, because build() guarantees
      // it for messages made through the Builder.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_info != null) GoodsInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsDetailAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value through the setter; for tag 3 this means a
      // second GoodsInfo replaces the first rather than being merged with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.result_code(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            builder.result_string(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // Reads the length-delimited submessage and decodes it as a complete GoodsInfo before
            // storing it.
            builder.goods_info(GoodsInfo.ADAPTER.decode(reader));
            break;
          }
          case 32: {
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are stored in their raw wire encoding so that encode() can write
            // them back.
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
    public SWGetGoodsDetailAns redact(SWGetGoodsDetailAns value) {
      Builder builder = value.newBuilder();
      // Redacts the nested GoodsInfo by its own adapter's rules before unknown fields are cleared
      // here; fields of this message are left as they are.
      if (builder.goods_info != null) builder.goods_info = GoodsInfo.ADAPTER.redact(builder.goods_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsDetailAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsInfo goods_info;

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

    public Builder goods_info(GoodsInfo goods_info) {
      this.goods_info = goods_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsDetailAns build() {
      // A decoded message with no tag 1 fails here, so decode() throws instead of returning a
      // response without a result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      // Passes along the unknown fields gathered during decoding or copied in by newBuilder().
      return new SWGetGoodsDetailAns(result_code, result_string, goods_info, attach_data, buildUnknownFields());
    }
  }
}
