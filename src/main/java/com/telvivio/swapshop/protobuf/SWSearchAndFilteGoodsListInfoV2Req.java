/*
 * Holds a request with repeated goods filter entries (tag 1), repeated unsigned 32-bit goods ids
 * (tag 2) and an optional byte payload (tag 32), and converts it to and from protobuf wire format
 * through the Wire library. Callers fill a Builder, and its build() copies the lists into an
 * immutable message; newBuilder() turns a message back into an editable Builder. The nested
 * adapter sizes, writes, reads and redacts messages, and carries unrecognised tags through as
 * unknown fields.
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

public final class SWSearchAndFilteGoodsListInfoV2Req extends Message<SWSearchAndFilteGoodsListInfoV2Req, SWSearchAndFilteGoodsListInfoV2Req.Builder> {
  /**
   * One codec is shared by every instance; each constructor hands it to the base class, and all
   * encoding and decoding go through it.
   */
  public static final ProtoAdapter<SWSearchAndFilteGoodsListInfoV2Req> ADAPTER = new ProtoAdapter_SWSearchAndFilteGoodsListInfoV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied by the constructor or by decode: an absent tag 32 leaves
   * attach_data null, and encode then skips it.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.GoodsFilterInfoV2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsFilterInfoV2> goods_filter_infos;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_goods_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWSearchAndFilteGoodsListInfoV2Req(List<GoodsFilterInfoV2> goods_filter_infos, List<Integer> local_goods_ids, ByteString attach_data) {
    this(goods_filter_infos, local_goods_ids, attach_data, ByteString.EMPTY);
  }

  public SWSearchAndFilteGoodsListInfoV2Req(List<GoodsFilterInfoV2> goods_filter_infos, List<Integer> local_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into unmodifiable lists, so later edits to the caller's list or a
    // Builder's list never reach this message.
    this.goods_filter_infos = Internal.immutableCopyOf("goods_filter_infos", goods_filter_infos);
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copies keep Builder edits away from this message, and unknown fields are carried
    // over so a rebuilt message still encodes them.
    builder.goods_filter_infos = Internal.copyOf("goods_filter_infos", goods_filter_infos);
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWSearchAndFilteGoodsListInfoV2Req)) return false;
    SWSearchAndFilteGoodsListInfoV2Req o = (SWSearchAndFilteGoodsListInfoV2Req) other;
    // Retained unknown fields count toward equality, so two messages that differ only in unknown
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_filter_infos, o.goods_filter_infos)
        && Internal.equals(local_goods_ids, o.local_goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, with 0 meaning not yet computed, so a
    // combination that happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_filter_infos != null ? goods_filter_infos.hashCode() : 1);
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_filter_infos != null) builder.append(", goods_filter_infos=").append(goods_filter_infos);
    if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended part begins with ", ", so replacing the first two characters gives, for
    // example, SWSearchAndFilteGoodsListInfoV2Req{goods_filter_infos=[], local_goods_ids=[7]}.
    return builder.replace(0, 2, "SWSearchAndFilteGoodsListInfoV2Req{").append('}').toString();
  }

  private static final class ProtoAdapter_SWSearchAndFilteGoodsListInfoV2Req extends ProtoAdapter<SWSearchAndFilteGoodsListInfoV2Req> {
    ProtoAdapter_SWSearchAndFilteGoodsListInfoV2Req() {
      super(FieldEncoding.LENGTH_DELIMITED, SWSearchAndFilteGoodsListInfoV2Req.class);
    }

    @Override
    public int encodedSize(SWSearchAndFilteGoodsListInfoV2Req value) {
      // This must sum exactly what encode() writes: one tagged entry per list element (an empty
      // list adds 0), attach_data only when it is non-null, then the raw unknown-field bytes.
      return GoodsFilterInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.goods_filter_infos)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSearchAndFilteGoodsListInfoV2Req value)
        throws IOException {
      if (value.goods_filter_infos != null) GoodsFilterInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.goods_filter_infos);
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSearchAndFilteGoodsListInfoV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() yields -1 at the end of this message. Each occurrence of tag 1 or 2 appends one
      // element, while a repeated tag 32 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_filter_infos.add(GoodsFilterInfoV2.ADAPTER.decode(reader)); break;
          case 2: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
            // decode-encode round trip preserves them.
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
    public SWSearchAndFilteGoodsListInfoV2Req redact(SWSearchAndFilteGoodsListInfoV2Req value) {
      Builder builder = value.newBuilder();
      // Only the nested filter messages are redacted and unknown fields are dropped; the ids and
      // attach_data stay unchanged.
      Internal.redactElements(builder.goods_filter_infos, GoodsFilterInfoV2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWSearchAndFilteGoodsListInfoV2Req, Builder> {
    public List<GoodsFilterInfoV2> goods_filter_infos;

    public List<Integer> local_goods_ids;

    public ByteString attach_data;

    /**
     * Empty mutable lists let decode append with add() without null checks.
     */
    public Builder() {
      goods_filter_infos = Internal.newMutableList();
      local_goods_ids = Internal.newMutableList();
    }

    public Builder goods_filter_infos(List<GoodsFilterInfoV2> goods_filter_infos) {
      // This rejects null elements but stores the list by reference; only build() copies it.
      Internal.checkElementsNotNull(goods_filter_infos);
      this.goods_filter_infos = goods_filter_infos;
      return this;
    }

    public Builder local_goods_ids(List<Integer> local_goods_ids) {
      Internal.checkElementsNotNull(local_goods_ids);
      this.local_goods_ids = local_goods_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWSearchAndFilteGoodsListInfoV2Req build() {
      return new SWSearchAndFilteGoodsListInfoV2Req(goods_filter_infos, local_goods_ids, attach_data, super.buildUnknownFields());
    }
  }
}
