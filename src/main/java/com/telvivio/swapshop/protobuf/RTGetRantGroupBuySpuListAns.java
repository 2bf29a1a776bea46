/*
 * Represents the reply to a group-buy list query as an immutable Wire protobuf message: a result
 * code (tag 1), a result text (tag 2), a repeated list of group-buy entries (tag 3) and opaque
 * attach bytes (tag 32). The nested Builder gathers values and build() freezes the list.
 * newBuilder() returns an editable copy. The private adapter computes the size, writes the fields
 * in tag order followed by unknown fields, and decodes by appending one list entry per tag-3
 * occurrence while keeping unrecognised tags.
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
 * 获取团购列表回复
 */
public final class RTGetRantGroupBuySpuListAns extends Message<RTGetRantGroupBuySpuListAns, RTGetRantGroupBuySpuListAns.Builder> {
  /**
   * The one adapter instance given to the base class by each constructor; encoding, decoding and
   * redaction of this type go through it.
   */
  public static final ProtoAdapter<RTGetRantGroupBuySpuListAns> ADAPTER = new ProtoAdapter_RTGetRantGroupBuySpuListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns these defaults; an unset or absent field remains null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回数据的编码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer result_code;

  /**
   * 返回数据的描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 团购列表。可能为空。详见 RantSpuGroupBuyInfoV2（贴子团购数据）
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<RantSpuGroupBuyInfoV2> rant_spu_group_buy_infos;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Used for replies created in code, which have no unknown fields.
   */
  public RTGetRantGroupBuySpuListAns(Integer result_code, String result_string, List<RantSpuGroupBuyInfoV2> rant_spu_group_buy_infos, ByteString attach_data) {
    this(result_code, result_string, rant_spu_group_buy_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantGroupBuySpuListAns(Integer result_code, String result_string, List<RantSpuGroupBuyInfoV2> rant_spu_group_buy_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so neither the caller nor a builder can alter this reply's list
    // afterwards.
    this.rant_spu_group_buy_infos = Internal.immutableCopyOf("rant_spu_group_buy_infos", rant_spu_group_buy_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A fresh mutable copy lets the builder edit the list while this reply stays unchanged; the
    // other fields and the unknown fields are copied across directly.
    builder.rant_spu_group_buy_infos = Internal.copyOf("rant_spu_group_buy_infos", rant_spu_group_buy_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantGroupBuySpuListAns)) return false;
    RTGetRantGroupBuySpuListAns o = (RTGetRantGroupBuySpuListAns) other;
    // Unknown fields are part of the comparison, so replies that differ only in unrecognised tags
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_spu_group_buy_infos, o.rant_spu_group_buy_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Reads the cached value from the base class, where 0 stands for not yet computed; a hash that
    // comes out as 0 is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // The fields are combined as result * 37 + hash in declaration order, with 1 for a null list
      // and 0 for the other null fields.
      result = result * 37 + (rant_spu_group_buy_infos != null ? rant_spu_group_buy_infos.hashCode() : 1);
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
    if (rant_spu_group_buy_infos != null) builder.append(", rant_spu_group_buy_infos=").append(rant_spu_group_buy_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each set field contributes ", name=value", and the replace swaps the first ", " for the
    // class name; result_code 3 alone would start "RTGetRantGroupBuySpuListAns{result_code=3".
    return builder.replace(0, 2, "RTGetRantGroupBuySpuListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantGroupBuySpuListAns extends ProtoAdapter<RTGetRantGroupBuySpuListAns> {
    ProtoAdapter_RTGetRantGroupBuySpuListAns() {
      // Marks this message as length-delimited when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantGroupBuySpuListAns.class);
    }

    @Override
    public int encodedSize(RTGetRantGroupBuySpuListAns value) {
      // Totals each present field's key, payload and length prefix, plus the unknown-field bytes.
      // result_code 1 takes 2 bytes (key 8, value 1). attach_data of 200 bytes takes 2 + 2 + 200 =
      // 204, because tag 32 and a length over 127 each need two varint bytes. Each list entry is
      // counted as its own tagged field.
      return (value.result_code != null ? UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantSpuGroupBuyInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_spu_group_buy_infos)
          + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantGroupBuySpuListAns value) throws IOException {
      if (value.result_code != null) UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_spu_group_buy_infos != null) RantSpuGroupBuyInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_spu_group_buy_infos);
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields follow all known fields, matching their place in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantGroupBuySpuListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads fields until nextTag returns -1; the order of arrival does not matter, and a
      // repeated scalar tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(UINT32.decode(reader)); break;
          case 2: builder.result_string(STRING.decode(reader)); break;
          // Each tag-3 field holds one entry and is appended, so the entries keep the order they
          // had on the wire.
          case 3: builder.rant_spu_group_buy_infos.add(RantSpuGroupBuyInfoV2.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(BYTES.decode(reader)); break;
          // A tag this class does not know is decoded raw by its wire type and kept as an unknown
          // field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's span in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantGroupBuySpuListAns redact(RTGetRantGroupBuySpuListAns value) {
      Builder builder = value.newBuilder();
      // Each group-buy entry is replaced by its redacted form, the other known fields stay as they
      // are, and the unknown fields are dropped.
      Internal.redactElements(builder.rant_spu_group_buy_infos, RantSpuGroupBuyInfoV2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder with public fields that start null, except the list, which starts empty so
   * decode can append to it directly.
   */
  public static final class Builder extends Message.Builder<RTGetRantGroupBuySpuListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantSpuGroupBuyInfoV2> rant_spu_group_buy_infos;

    public ByteString attach_data;

    public Builder() {
      rant_spu_group_buy_infos = Internal.newMutableList();
    }

    /**
     * 返回数据的编码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回数据的描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 团购列表。可能为空。详见 RantSpuGroupBuyInfoV2（贴子团购数据）
     */
    public Builder rant_spu_group_buy_infos(List<RantSpuGroupBuyInfoV2> rant_spu_group_buy_infos) {
      // After the elements are checked, the list is kept by reference, so the caller's later edits
      // still reach the next build().
      Internal.checkElementsNotNull(rant_spu_group_buy_infos);
      this.rant_spu_group_buy_infos = rant_spu_group_buy_infos;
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
    public RTGetRantGroupBuySpuListAns build() {
      // Hands the current values and the collected unknown fields to the full constructor, which
      // copies the list into an immutable one.
      return new RTGetRantGroupBuySpuListAns(result_code, result_string, rant_spu_group_buy_infos, attach_data, buildUnknownFields());
    }
  }
}
