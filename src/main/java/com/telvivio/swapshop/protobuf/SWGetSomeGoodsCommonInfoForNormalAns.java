/*
 * Immutable protobuf message on the Wire runtime that carries a required unsigned result code, an
 * optional result text, a list of GoodsCommonInfoForNormal entries and an opaque attach_data blob.
 * Instances come from Builder.build(), which rejects a missing result_code, or from
 * ADAPTER.decode, which reads each tag into a Builder and then calls build(). ADAPTER also sizes
 * and writes the fields in tag order, and newBuilder() gives a mutable copy to edit. Tags the
 * class doesn't model are kept as unknown fields, so a decode followed by an encode carries them
 * through.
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

public final class SWGetSomeGoodsCommonInfoForNormalAns extends Message<SWGetSomeGoodsCommonInfoForNormalAns, SWGetSomeGoodsCommonInfoForNormalAns.Builder> {
  /**
   * Shared codec that sizes, encodes, decodes and redacts this type; every instance hands it to
   * Message through the constructor's super call.
   */
  public static final ProtoAdapter<SWGetSomeGoodsCommonInfoForNormalAns> ADAPTER = new ProtoAdapter_SWGetSomeGoodsCommonInfoForNormalAns();

  private static final long serialVersionUID = 0L;

  /**
   * Constants only; nothing here copies them into unset fields, which stay null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() throws when it is null, so a decoded payload without tag 1 fails. Unsigned
   * on the wire but held in a signed Integer, so values above 2147483647 come back negative.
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
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfoForNormal> normal_info;

  /**
   * Tag 32 is above 15, so its key (32<<3 | 2 = 258) takes two varint bytes instead of one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeGoodsCommonInfoForNormalAns(Integer result_code, String result_string, List<GoodsCommonInfoForNormal> normal_info, ByteString attach_data) {
    this(result_code, result_string, normal_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); unknownFields holds the raw bytes of tags this class doesn't
   * model.
   */
  public SWGetSomeGoodsCommonInfoForNormalAns(Integer result_code, String result_string, List<GoodsCommonInfoForNormal> normal_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the builder's list don't reach this
    // message.
    this.normal_info = Internal.immutableCopyOf("normal_info", normal_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Mutable copy, so adding to or removing from the builder's list leaves this message
    // unchanged.
    builder.normal_info = Internal.copyOf("normal_info", normal_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeGoodsCommonInfoForNormalAns)) return false;
    SWGetSomeGoodsCommonInfoForNormalAns o = (SWGetSomeGoodsCommonInfoForNormalAns) other;
    // Unknown fields take part, so two messages with equal known fields but different unknown tags
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(normal_info, o.normal_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a hash
    // that works out to exactly 0 is therefore recomputed on every call. Each field is folded in
    // as result * 37 + its hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (normal_info != null ? normal_info.hashCode() : 1);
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
    if (normal_info != null) builder.append(", normal_info=").append(normal_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and the replace swaps the first two characters for the prefix.
    // For example, result_code 0 and an empty list give
    // "SWGetSomeGoodsCommonInfoForNormalAns{result_code=0, normal_info=[]}".
    return builder.replace(0, 2, "SWGetSomeGoodsCommonInfoForNormalAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeGoodsCommonInfoForNormalAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfoForNormal> normal_info;

    public ByteString attach_data;

    public Builder() {
      normal_info = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder normal_info(List<GoodsCommonInfoForNormal> normal_info) {
      // Rejects null elements and then keeps the caller's list itself, so changes the caller makes
      // before build() still show up; build() copies it.
      Internal.checkElementsNotNull(normal_info);
      this.normal_info = normal_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeGoodsCommonInfoForNormalAns build() {
      // result_code is the only check made here; every other field may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSomeGoodsCommonInfoForNormalAns(result_code, result_string, normal_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeGoodsCommonInfoForNormalAns extends ProtoAdapter<SWGetSomeGoodsCommonInfoForNormalAns> {
    ProtoAdapter_SWGetSomeGoodsCommonInfoForNormalAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeGoodsCommonInfoForNormalAns.class);
    }

    @Override
    public int encodedSize(SWGetSomeGoodsCommonInfoForNormalAns value) {
      // Must count exactly the bytes encode writes, because a length-delimited parent writes this
      // number as this message's length prefix.
      return UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfoForNormal.ADAPTER.asRepeated().encodedSizeWithTag(3, value.normal_info)
          + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeGoodsCommonInfoForNormalAns value) throws IOException {
      // Known fields are written in ascending tag order, and the preserved unknown bytes come
      // last.
      UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.normal_info != null) GoodsCommonInfoForNormal.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.normal_info);
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeGoodsCommonInfoForNormalAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag-3 entry appends one element, so
      // two entries give a two-element list, while a repeated scalar tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(UINT32.decode(reader)); break;
          case 2: builder.result_string(STRING.decode(reader)); break;
          case 3: builder.normal_info.add(GoodsCommonInfoForNormal.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(BYTES.decode(reader)); break;
          // The raw value is kept under its tag and wire type, so encode writes it back out
          // unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 never appeared.
      return builder.build();
    }

    @Override
    public SWGetSomeGoodsCommonInfoForNormalAns redact(SWGetSomeGoodsCommonInfoForNormalAns value) {
      // Works on a copy: each normal_info element is redacted by its own adapter, and unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.normal_info, GoodsCommonInfoForNormal.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
