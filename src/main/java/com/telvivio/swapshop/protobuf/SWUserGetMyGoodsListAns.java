/*
 * Holds the answer to a request for the user's own goods list as an immutable protobuf message: a
 * required numeric result code, an optional result text, a repeated list of GoodsInfo entries and
 * an opaque byte payload on tag 32. Instances are made through the nested Builder or decoded by
 * ADAPTER. ADAPTER reads each tag into a Builder and then calls build, so the required-field check
 * also runs when decoding. Encoding writes the fields in tag order and then appends any
 * unrecognised fields kept from decoding, so they survive a round trip.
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

public final class SWUserGetMyGoodsListAns extends Message<SWUserGetMyGoodsListAns, SWUserGetMyGoodsListAns.Builder> {
  /**
   * Shared codec for this message; encoding, decoding, size and redaction all go through it, and
   * both constructors hand it to the base class.
   */
  public static final ProtoAdapter<SWUserGetMyGoodsListAns> ADAPTER = new ProtoAdapter_SWUserGetMyGoodsListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Fallback values for callers that read a null field; nothing in this class substitutes them
   * itself.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 is required: build rejects a null value, and the adapter writes it with no null check.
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
   * Repeated field; each tag-3 entry on the wire adds one element in arrival order.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<GoodsInfo> goods_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Constructor for messages with no unknown fields; it passes an empty byte string on.
   */
  public SWUserGetMyGoodsListAns(Integer result_code, String result_string,
      List<GoodsInfo> goods_info, ByteString attach_data) {
    this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyGoodsListAns(Integer result_code, String result_string,
      List<GoodsInfo> goods_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list goes through Internal.immutableCopyOf, while the other fields are stored as given.
    this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    this.attach_data = attach_data;
  }

  /**
   * Returns a Builder preloaded with this message's values and unknown fields; the list is passed
   * through Internal.copyOf before the builder gets it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_info = Internal.copyOf("goods_info", goods_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyGoodsListAns)) return false;
    SWUserGetMyGoodsListAns o = (SWUserGetMyGoodsListAns) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_info, o.goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on each call; each step multiplies by 37 and adds
    // the next field's hash.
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
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps them for the class name. Example: only result_code=0 set gives ', result_code=0',
    // which becomes 'SWUserGetMyGoodsListAns{result_code=0}'.
    return builder.replace(0, 2, "SWUserGetMyGoodsListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetMyGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsInfo> goods_info;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty list so decode can append goods entries one at a time.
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

    public Builder goods_info(List<GoodsInfo> goods_info) {
      // Rejects a list that holds null elements before storing the list itself.
      Internal.checkElementsNotNull(goods_info);
      this.goods_info = goods_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyGoodsListAns build() {
      // A missing result code fails here, for hand-built messages and for decoded ones that lack
      // tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetMyGoodsListAns(result_code, result_string, goods_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetMyGoodsListAns extends ProtoAdapter<SWUserGetMyGoodsListAns> {
    ProtoAdapter_SWUserGetMyGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyGoodsListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetMyGoodsListAns value) {
      // The total must match exactly what encode writes: optional fields count only when non-null,
      // and stored unknown-field bytes are added as they are.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyGoodsListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_info != null) GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may come in any order, and a repeated
      // scalar tag keeps its last value because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read with the wire encoding they carry and kept on the builder,
          // so encode can write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetMyGoodsListAns redact(SWUserGetMyGoodsListAns value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
