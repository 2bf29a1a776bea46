/*
 * Holds a request with a list of uint32 sku ids and opaque attach data, and converts it to and
 * from protobuf bytes through the Wire library. The nested adapter, published as ADAPTER, writes
 * each id as its own tag-1 entry and the attach data as tag 32. On decode it appends ids to the
 * Builder's list one by one before build() creates the message. The message keeps an immutable
 * copy of the list, and newBuilder hands out a mutable copy, so edits to a builder never reach a
 * built message. Tags the adapter does not know are kept and written back out after the known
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
import java.util.List;

import okio.ByteString;

/**
 * 获取租赁订单分销提示
 */
public final class GetRantOrderDistributionTipsInfoReq extends Message<GetRantOrderDistributionTipsInfoReq, GetRantOrderDistributionTipsInfoReq.Builder> {
  public static final ProtoAdapter<GetRantOrderDistributionTipsInfoReq> ADAPTER = new ProtoAdapter_GetRantOrderDistributionTipsInfoReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 对应的商品ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Integer> sku_ids;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetRantOrderDistributionTipsInfoReq(List<Integer> sku_ids, ByteString attach_data) {
    this(sku_ids, attach_data, ByteString.EMPTY);
  }

  public GetRantOrderDistributionTipsInfoReq(List<Integer> sku_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps its own immutable copy, so changing the caller's list after construction
    // does not change this message.
    this.sku_ids = Internal.immutableCopyOf("sku_ids", sku_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding ids through the new builder leaves this message's list as it was.
    builder.sku_ids = Internal.copyOf("sku_ids", sku_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRantOrderDistributionTipsInfoReq)) return false;
    GetRantOrderDistributionTipsInfoReq o = (GetRantOrderDistributionTipsInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sku_ids, o.sku_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sku_ids != null ? sku_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sku_ids != null) builder.append(", sku_ids=").append(sku_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "GetRantOrderDistributionTipsInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRantOrderDistributionTipsInfoReq extends ProtoAdapter<GetRantOrderDistributionTipsInfoReq> {
    ProtoAdapter_GetRantOrderDistributionTipsInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRantOrderDistributionTipsInfoReq.class);
    }

    @Override
    public int encodedSize(GetRantOrderDistributionTipsInfoReq value) {
      // Each element carries its own key byte, with no packing: for sku_ids [3, 300], 3 costs one
      // key byte and one value byte, and 300 costs one key byte and two value bytes, giving 5; an
      // empty list costs 0.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.sku_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRantOrderDistributionTipsInfoReq value) throws IOException {
      // An empty list writes nothing, so it cannot be told apart from a list that was never set.
      if (value.sku_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.sku_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRantOrderDistributionTipsInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one id in wire order; this depends on the Builder constructor
          // having created a mutable list.
          case 1: builder.sku_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRantOrderDistributionTipsInfoReq redact(GetRantOrderDistributionTipsInfoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRantOrderDistributionTipsInfoReq, Builder> {
    public List<Integer> sku_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list, so decode can append to it and a builder whose list is
      // never set still builds with an empty list.
      sku_ids = Internal.newMutableList();
    }

    /**
     * 对应的商品ID
     */
    public Builder sku_ids(List<Integer> sku_ids) {
      // Throws if any element is null; the caller's list itself is then stored, so changes made to
      // it before build() show up in the message, and build() makes the copy.
      Internal.checkElementsNotNull(sku_ids);
      this.sku_ids = sku_ids;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetRantOrderDistributionTipsInfoReq build() {
      return new GetRantOrderDistributionTipsInfoReq(sku_ids, attach_data, buildUnknownFields());
    }
  }
}
