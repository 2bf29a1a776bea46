/*
 * Defines an immutable protobuf reply with a required result code (field 1), an optional error
 * text (field 2), a list of ItemSettingInfo entries (field 3), an opaque byte payload (field 32)
 * and any unrecognised fields. Builder.build() refuses to produce a message without result_code.
 * ADAPTER.decode ends in that same build(), so input lacking tag 1 makes decode throw. Encoding
 * writes result_code unconditionally, then the other fields in tag order when present, then the
 * unknown bytes. Redaction walks the list entry by entry with ItemSettingInfo.ADAPTER.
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

public final class SWUserSetItemAns extends Message<SWUserSetItemAns, SWUserSetItemAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWUserSetItemAns> ADAPTER = new ProtoAdapter_SWUserSetItemAns();

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.ItemSettingInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ItemSettingInfo> item_infos;

  /**
   * attach data
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserSetItemAns(Integer result_code, String result_string,
      List<ItemSettingInfo> item_infos, ByteString attach_data) {
    this(result_code, result_string, item_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserSetItemAns(Integer result_code, String result_string,
      List<ItemSettingInfo> item_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.item_infos = Internal.immutableCopyOf("item_infos", item_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.item_infos = Internal.copyOf("item_infos", item_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserSetItemAns)) return false;
    SWUserSetItemAns o = (SWUserSetItemAns) other;
    // Lists compare element by element in order, so the same ItemSettingInfo entries in a
    // different order make two replies unequal. Differing unknown fields also make them unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(item_infos, o.item_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than 0, the only non-zero null fallback among these
      // fields. A present list's hash depends on element order.
      result = result * 37 + (item_infos != null ? item_infos.hashCode() : 1);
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
    // An empty but non-null list is still printed; only a null list is left out.
    if (item_infos != null) builder.append(", item_infos=").append(item_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserSetItemAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserSetItemAns extends ProtoAdapter<SWUserSetItemAns> {
    ProtoAdapter_SWUserSetItemAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserSetItemAns.class);
    }

    @Override
    public int encodedSize(SWUserSetItemAns value) {
      int size = 0;
      // result_code is counted even when it is 0. Value 0 still costs 2 bytes, key byte 8 plus a
      // one-byte varint, whereas a null optional field costs nothing.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      // Each element is sized as its own tag-3 record with a key and a length prefix, and an empty
      // list adds 0 bytes.
      size += ItemSettingInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.item_infos);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserSetItemAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.item_infos != null) ItemSettingInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.item_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserSetItemAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes one ItemSettingInfo and appends it, so entries accumulate in
          // wire order. The scalar fields instead keep only their last occurrence.
          case 3: builder.item_infos.add(ItemSettingInfo.ADAPTER.decode(reader)); break;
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
    public SWUserSetItemAns redact(SWUserSetItemAns value) {
      Builder builder = value.newBuilder();
      // Nested entries are passed through ItemSettingInfo.ADAPTER by Internal.redactElements
      // before unknown fields are dropped. result_code, result_string and attach_data are kept as
      // they are.
      Internal.redactElements(builder.item_infos, ItemSettingInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserSetItemAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<ItemSettingInfo> item_infos;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode call item_infos.add directly; a null list
      // here would make the first tag-3 record throw.
      item_infos = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder item_infos(List<ItemSettingInfo> item_infos) {
      // Elements are checked with Internal.checkElementsNotNull before storing. The caller's list
      // reference itself is kept, so changes the caller makes to it before build() show up in the
      // built reply.
      Internal.checkElementsNotNull(item_infos);
      this.item_infos = item_infos;
      return this;
    }

    /**
     * attach data
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserSetItemAns build() {
      // Only result_code is checked. For example, a builder given result_code(0) and nothing else
      // builds a valid reply that encodes to 2 bytes.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserSetItemAns(result_code, result_string, item_infos, attach_data, buildUnknownFields());
    }
  }
}
