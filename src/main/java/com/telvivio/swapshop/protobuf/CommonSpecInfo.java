/*
 * Immutable protobuf message that groups one specification category (a CommonSpecType) with a list
 * of that category's options (CommonSpecItem). It is built through the nested Builder and
 * serialised by ADAPTER. The adapter delegates each nested value to that type's own ADAPTER: the
 * category is written once under tag 1, and each option as its own tag-2 record. Decoding appends
 * every tag-2 record to the builder's list in wire order and keeps unknown tags as raw bytes,
 * which encode writes back after the known fields. redact works down through the category and
 * every option.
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

public final class CommonSpecInfo extends Message<CommonSpecInfo, CommonSpecInfo.Builder> {
  /**
   * Adapter shared by all instances and passed to the base class by the constructor.
   */
  public static final ProtoAdapter<CommonSpecInfo> ADAPTER = new ProtoAdapter_CommonSpecInfo();

  private static final long serialVersionUID = 0L;

  /**
   * 规格类别
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.CommonSpecType#ADAPTER"
  )
  public final CommonSpecType spec_type;

  /**
   * 规格选项
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.CommonSpecItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonSpecItem> spec_items;

  public CommonSpecInfo(CommonSpecType spec_type, List<CommonSpecItem> spec_items) {
    // Used when there are no unknown fields to keep; passes ByteString.EMPTY on to the full
    // constructor.
    this(spec_type, spec_items, ByteString.EMPTY);
  }

  public CommonSpecInfo(CommonSpecType spec_type, List<CommonSpecItem> spec_items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.spec_type = spec_type;
    // The message stores the list returned by Internal.immutableCopyOf, not the reference the
    // caller passed in.
    this.spec_items = Internal.immutableCopyOf("spec_items", spec_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.spec_type = spec_type;
    // The builder gets the list from Internal.copyOf rather than this message's stored list, so
    // appends and redactElements work on the builder's list.
    builder.spec_items = Internal.copyOf("spec_items", spec_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonSpecInfo)) return false;
    CommonSpecInfo o = (CommonSpecInfo) other;
    // Lists compare element by element in order, so the same options in a different order make two
    // messages unequal; unknown fields are compared too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(spec_type, o.spec_type)
        && Internal.equals(spec_items, o.spec_items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (spec_type != null ? spec_type.hashCode() : 0);
      // A null list contributes 1 where a null scalar contributes 0; the sum is cached in the
      // inherited hashCode field, with 0 meaning not yet computed.
      result = result * 37 + (spec_items != null ? spec_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (spec_type != null) builder.append(", spec_type=").append(spec_type);
    if (spec_items != null) builder.append(", spec_items=").append(spec_items);
    // A nested message prints through its own toString inside list brackets, e.g.
    // CommonSpecInfo{spec_items=[CommonSpecItem{spec_item_id=3}]}.
    return builder.replace(0, 2, "CommonSpecInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonSpecInfo, Builder> {
    public CommonSpecType spec_type;

    public List<CommonSpecItem> spec_items;

    public Builder() {
      // Starts with an empty mutable list, so decode can append options directly without going
      // through the setter.
      spec_items = Internal.newMutableList();
    }

    /**
     * 规格类别
     */
    public Builder spec_type(CommonSpecType spec_type) {
      this.spec_type = spec_type;
      return this;
    }

    /**
     * 规格选项
     */
    public Builder spec_items(List<CommonSpecItem> spec_items) {
      // Rejects a list that contains null elements; the list itself is kept by reference, so
      // changes the caller makes before build reach the built message.
      Internal.checkElementsNotNull(spec_items);
      this.spec_items = spec_items;
      return this;
    }

    @Override
    public CommonSpecInfo build() {
      return new CommonSpecInfo(spec_type, spec_items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonSpecInfo extends ProtoAdapter<CommonSpecInfo> {
    ProtoAdapter_CommonSpecInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonSpecInfo.class);
    }

    @Override
    public int encodedSize(CommonSpecInfo value) {
      // asRepeated sizes one tagged, length-prefixed record per option, so an empty list adds 0
      // bytes; each record is the option's own encodedSize plus its tag and length prefix.
      return (value.spec_type != null ? CommonSpecType.ADAPTER.encodedSizeWithTag(1, value.spec_type) : 0)
          + CommonSpecItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.spec_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonSpecInfo value) throws IOException {
      if (value.spec_type != null) CommonSpecType.ADAPTER.encodeWithTag(writer, 1, value.spec_type);
      // Each option becomes a separate tag-2 record, written in list order.
      if (value.spec_items != null) CommonSpecItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.spec_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonSpecInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the category read earlier instead of merging with it.
          case 1: builder.spec_type(CommonSpecType.ADAPTER.decode(reader)); break;
          // Repeated tag-2 records accumulate, so options come out in the order they were read.
          case 2: builder.spec_items.add(CommonSpecItem.ADAPTER.decode(reader)); break;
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
    public CommonSpecInfo redact(CommonSpecInfo value) {
      Builder builder = value.newBuilder();
      // Redaction goes down into nested messages: the category is redacted through its own
      // adapter, and redactElements replaces each option in the builder's list with its redacted
      // form.
      if (builder.spec_type != null) builder.spec_type = CommonSpecType.ADAPTER.redact(builder.spec_type);
      Internal.redactElements(builder.spec_items, CommonSpecItem.ADAPTER);
      // This clears only this level's unknown fields; the nested ones are dropped by the adapter
      // calls above.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
