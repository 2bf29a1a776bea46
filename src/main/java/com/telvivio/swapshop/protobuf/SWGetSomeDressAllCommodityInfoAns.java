/*
 * Models a response with four fields: a required uint32 result code (tag 1), an optional
 * description string (tag 2), a repeated list of DressAllCommodityInfo messages (tag 3) and
 * optional bytes (tag 32); unrecognised fields are kept. ADAPTER decodes by filling a Builder tag
 * by tag and calling build, which throws when result_code never arrived. encode and encodedSize
 * visit the fields in the same order and must agree byte for byte. The message holds an immutable
 * copy of the list, and newBuilder hands back a mutable copy, so edits made through a builder
 * never reach the original.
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

public final class SWGetSomeDressAllCommodityInfoAns extends Message<SWGetSomeDressAllCommodityInfoAns, SWGetSomeDressAllCommodityInfoAns.Builder> {
  public static final ProtoAdapter<SWGetSomeDressAllCommodityInfoAns> ADAPTER = new ProtoAdapter_SWGetSomeDressAllCommodityInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Absent scalar fields stay null after decode; this class does not fill in these defaults.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED, so build rejects a null value and the encoder writes it without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * result_string为result_code的描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.DressAllCommodityInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DressAllCommodityInfo> dress_all_commodity_infos;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeDressAllCommodityInfoAns(Integer result_code, String result_string, List<DressAllCommodityInfo> dress_all_commodity_infos, ByteString attach_data) {
    this(result_code, result_string, dress_all_commodity_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeDressAllCommodityInfoAns(Integer result_code, String result_string, List<DressAllCommodityInfo> dress_all_commodity_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later changes to the caller's list do not show through the
    // message.
    this.dress_all_commodity_infos = Internal.immutableCopyOf("dress_all_commodity_infos", dress_all_commodity_infos);
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable copy, so it can append to the list without touching this
    // message.
    builder.dress_all_commodity_infos = Internal.copyOf("dress_all_commodity_infos", dress_all_commodity_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeDressAllCommodityInfoAns)) return false;
    SWGetSomeDressAllCommodityInfoAns o = (SWGetSomeDressAllCommodityInfoAns) other;
    // Unknown fields take part in equality, so two answers with the same known fields but
    // different unrecognised data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(dress_all_commodity_infos, o.dress_all_commodity_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for null scalar fields.
      result = result * 37 + (dress_all_commodity_infos != null ? dress_all_commodity_infos.hashCode() : 1);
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
    if (dress_all_commodity_infos != null) builder.append(", dress_all_commodity_infos=").append(dress_all_commodity_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Only the leading ", " of the first present field is replaced, so a result_code of 0 alone
    // prints as "SWGetSomeDressAllCommodityInfoAns{result_code=0...".
    return builder.replace(0, 2, "SWGetSomeDressAllCommodityInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeDressAllCommodityInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<DressAllCommodityInfo> dress_all_commodity_infos;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable because decode appends to it directly with add, once for
      // each tag-3 field.
      dress_all_commodity_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * result_string为result_code的描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder dress_all_commodity_infos(List<DressAllCommodityInfo> dress_all_commodity_infos) {
      // Null elements are rejected, but the list itself is stored without copying; build makes the
      // immutable copy later.
      Internal.checkElementsNotNull(dress_all_commodity_infos);
      this.dress_all_commodity_infos = dress_all_commodity_infos;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeDressAllCommodityInfoAns build() {
      // A decoded answer without tag 1 fails here rather than yielding a null result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSomeDressAllCommodityInfoAns(result_code, result_string, dress_all_commodity_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeDressAllCommodityInfoAns extends ProtoAdapter<SWGetSomeDressAllCommodityInfoAns> {
    ProtoAdapter_SWGetSomeDressAllCommodityInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeDressAllCommodityInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetSomeDressAllCommodityInfoAns value) {
      // Tag 1 has the one-byte key 8, so a result_code of 300 (a two-byte varint) costs 3 bytes;
      // tags 2 and 3 also have one-byte keys, while tag 32 needs two.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + DressAllCommodityInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dress_all_commodity_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeDressAllCommodityInfoAns value) throws IOException {
      // No null guard is needed because build guarantees that result_code is present.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each list element is written as its own length-delimited tag-3 field, in list order.
      if (value.dress_all_commodity_infos != null) DressAllCommodityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dress_all_commodity_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeDressAllCommodityInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
            // Repeated tag-3 fields pile up in arrival order; each is a full nested message read
            // by its own adapter.
            builder.dress_all_commodity_infos.add(DressAllCommodityInfo.ADAPTER.decode(reader));
            break;
          }
          case 32: {
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the required-field check, so a missing result_code surfaces as an exception
      // from decode.
      return builder.build();
    }

    @Override
    public SWGetSomeDressAllCommodityInfoAns redact(SWGetSomeDressAllCommodityInfoAns value) {
      Builder builder = value.newBuilder();
      // Nested elements are redacted with their own adapter before unknown fields are cleared; the
      // scalar fields are kept.
      Internal.redactElements(builder.dress_all_commodity_infos, DressAllCommodityInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
