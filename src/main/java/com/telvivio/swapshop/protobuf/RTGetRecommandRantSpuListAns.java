/*
 * Defines an immutable protobuf response message that carries a result code, a result string,
 * three repeated lists of nested messages (RantSpuInfo, RantSpuSecKillInfo, RantSpuGroupBuyInfoV2)
 * and opaque attachment bytes, along with its adapter and builder. ADAPTER.decode walks the tags,
 * hands each nested record to the element type's own ADAPTER, adds the result to the matching
 * Builder list, and then builds. Encoding writes the fields in the same order and again delegates
 * each list element to its type's adapter, with unknown fields written last. redact recurses into
 * the three lists through the element adapters. newBuilder copies a message back into a Builder
 * for editing.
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

public final class RTGetRecommandRantSpuListAns extends Message<RTGetRecommandRantSpuListAns, RTGetRecommandRantSpuListAns.Builder> {
  /**
   * The superclass constructor receives this adapter, so the inherited encoding methods use the
   * logic below.
   */
  public static final ProtoAdapter<RTGetRecommandRantSpuListAns> ADAPTER = new ProtoAdapter_RTGetRecommandRantSpuListAns();

  /**
   * These defaults are not applied by the constructor: an absent result_code or result_string
   * stays null and is skipped when encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  /**
   * A uint32 is held in a signed Integer, so a wire value of 4294967295 reads as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Each element is written as its own length-delimited record under tag 3 and read back by
   * RantSpuInfo.ADAPTER. List order follows the order of the records.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSpuInfo#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<RantSpuInfo> common_rant_spu_inos;

  /**
   * Works like the tag-3 list but uses RantSpuSecKillInfo.ADAPTER under tag 4.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSpuSecKillInfo#ADAPTER",
      tag = 4,
      label = WireField.Label.REPEATED
  )
  public final List<RantSpuSecKillInfo> seckill_rant_spu_inos;

  /**
   * Works like the tag-3 list but uses RantSpuGroupBuyInfoV2.ADAPTER under tag 5.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2#ADAPTER",
      tag = 5,
      label = WireField.Label.REPEATED
  )
  public final List<RantSpuGroupBuyInfoV2> groupbuy_rant_spu_inos;

  /**
   * The key for field 32 is (32 << 3) | 2 = 258, which takes two varint bytes. The bytes are
   * passed along as they are.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public RTGetRecommandRantSpuListAns(Integer result_code, String result_string,
      List<RantSpuInfo> common_rant_spu_inos, List<RantSpuSecKillInfo> seckill_rant_spu_inos,
      List<RantSpuGroupBuyInfoV2> groupbuy_rant_spu_inos, ByteString attach_data) {
    // Passes empty unknown fields, which suits a response assembled in code.
    this(result_code, result_string, common_rant_spu_inos, seckill_rant_spu_inos, groupbuy_rant_spu_inos, attach_data, ByteString.EMPTY);
  }

  public RTGetRecommandRantSpuListAns(Integer result_code, String result_string,
      List<RantSpuInfo> common_rant_spu_inos, List<RantSpuSecKillInfo> seckill_rant_spu_inos,
      List<RantSpuGroupBuyInfoV2> groupbuy_rant_spu_inos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Each list is copied into its own immutable list, so editing a Builder after build does not
    // change this message.
    this.common_rant_spu_inos = Internal.immutableCopyOf("common_rant_spu_inos", common_rant_spu_inos);
    this.seckill_rant_spu_inos = Internal.immutableCopyOf("seckill_rant_spu_inos", seckill_rant_spu_inos);
    this.groupbuy_rant_spu_inos = Internal.immutableCopyOf("groupbuy_rant_spu_inos", groupbuy_rant_spu_inos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Mutable copies let the builder add to or redact these lists without touching this message.
    builder.common_rant_spu_inos = Internal.copyOf("common_rant_spu_inos", common_rant_spu_inos);
    builder.seckill_rant_spu_inos = Internal.copyOf("seckill_rant_spu_inos", seckill_rant_spu_inos);
    builder.groupbuy_rant_spu_inos = Internal.copyOf("groupbuy_rant_spu_inos", groupbuy_rant_spu_inos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRecommandRantSpuListAns)) return false;
    RTGetRecommandRantSpuListAns o = (RTGetRecommandRantSpuListAns) other;
    // Lists are compared with List.equals, element by element, so the same elements in a different
    // order make the messages unequal. Unknown fields count as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(common_rant_spu_inos, o.common_rant_spu_inos)
        && Internal.equals(seckill_rant_spu_inos, o.seckill_rant_spu_inos)
        && Internal.equals(groupbuy_rant_spu_inos, o.groupbuy_rant_spu_inos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The result is cached in the inherited field, with 0 meaning not computed. Each field
      // multiplies the running value by 37 and adds its own hash, or 1 for a null list and 0 for a
      // null scalar.
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (common_rant_spu_inos != null ? common_rant_spu_inos.hashCode() : 1);
      result = result * 37 + (seckill_rant_spu_inos != null ? seckill_rant_spu_inos.hashCode() : 1);
      result = result * 37 + (groupbuy_rant_spu_inos != null ? groupbuy_rant_spu_inos.hashCode() : 1);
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
    if (common_rant_spu_inos != null) builder.append(", common_rant_spu_inos=").append(common_rant_spu_inos);
    if (seckill_rant_spu_inos != null) builder.append(", seckill_rant_spu_inos=").append(seckill_rant_spu_inos);
    if (groupbuy_rant_spu_inos != null) builder.append(", groupbuy_rant_spu_inos=").append(groupbuy_rant_spu_inos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " is replaced by the class name and a brace, and a non-null empty list still
    // prints. For example, result_code=0 with three empty lists gives
    // "RTGetRecommandRantSpuListAns{result_code=0, common_rant_spu_inos=[],
    // seckill_rant_spu_inos=[], groupbuy_rant_spu_inos=[]}".
    return builder.replace(0, 2, "RTGetRecommandRantSpuListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRecommandRantSpuListAns extends ProtoAdapter<RTGetRecommandRantSpuListAns> {
    ProtoAdapter_RTGetRecommandRantSpuListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRecommandRantSpuListAns.class);
    }

    @Override
    public int encodedSize(RTGetRecommandRantSpuListAns value) {
      // Each nested element's size is worked out by its own adapter, plus its key and length
      // prefix, and asRepeated adds these up over the list. The total must equal the bytes encode
      // writes, unknown fields included.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantSpuInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.common_rant_spu_inos)
          + RantSpuSecKillInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.seckill_rant_spu_inos)
          + RantSpuGroupBuyInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(5, value.groupbuy_rant_spu_inos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRecommandRantSpuListAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Elements are written in list order, each through its element adapter, so nested messages
      // are encoded recursively.
      if (value.common_rant_spu_inos != null) RantSpuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.common_rant_spu_inos);
      if (value.seckill_rant_spu_inos != null) RantSpuSecKillInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.seckill_rant_spu_inos);
      if (value.groupbuy_rant_spu_inos != null) RantSpuGroupBuyInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.groupbuy_rant_spu_inos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields follow every known field, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRecommandRantSpuListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message inside the stream, and the token ties the
      // two calls together.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 entry overwrites the first, so the last value read wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Records for tags 3, 4 and 5 may be interleaved on the wire; each goes to its own list
          // in the order it arrives.
          case 3: builder.common_rant_spu_inos.add(RantSpuInfo.ADAPTER.decode(reader)); break;
          case 4: builder.seckill_rant_spu_inos.add(RantSpuSecKillInfo.ADAPTER.decode(reader)); break;
          case 5: builder.groupbuy_rant_spu_inos.add(RantSpuGroupBuyInfoV2.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded as a raw value of its wire type and kept for
            // re-encoding.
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
    public RTGetRecommandRantSpuListAns redact(RTGetRecommandRantSpuListAns value) {
      // Works on a builder copy, so the input message is left as it is.
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form from its own adapter, applying the nested
      // types' redaction rules. No top-level field here is redacted.
      Internal.redactElements(builder.common_rant_spu_inos, RantSpuInfo.ADAPTER);
      Internal.redactElements(builder.seckill_rant_spu_inos, RantSpuSecKillInfo.ADAPTER);
      Internal.redactElements(builder.groupbuy_rant_spu_inos, RantSpuGroupBuyInfoV2.ADAPTER);
      // Unknown fields are dropped, because their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRecommandRantSpuListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantSpuInfo> common_rant_spu_inos;

    public List<RantSpuSecKillInfo> seckill_rant_spu_inos;

    public List<RantSpuGroupBuyInfoV2> groupbuy_rant_spu_inos;

    public ByteString attach_data;

    /**
     * All three lists start empty, so decode can add to them directly.
     */
    public Builder() {
      common_rant_spu_inos = Internal.newMutableList();
      seckill_rant_spu_inos = Internal.newMutableList();
      groupbuy_rant_spu_inos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Null elements are rejected, but the list is kept by reference until build copies it through
     * the constructor.
     */
    public Builder common_rant_spu_inos(List<RantSpuInfo> common_rant_spu_inos) {
      Internal.checkElementsNotNull(common_rant_spu_inos);
      this.common_rant_spu_inos = common_rant_spu_inos;
      return this;
    }

    /**
     * Works like common_rant_spu_inos, including the null-element check and keeping the reference.
     */
    public Builder seckill_rant_spu_inos(List<RantSpuSecKillInfo> seckill_rant_spu_inos) {
      Internal.checkElementsNotNull(seckill_rant_spu_inos);
      this.seckill_rant_spu_inos = seckill_rant_spu_inos;
      return this;
    }

    /**
     * Works like common_rant_spu_inos, including the null-element check and keeping the reference.
     */
    public Builder groupbuy_rant_spu_inos(List<RantSpuGroupBuyInfoV2> groupbuy_rant_spu_inos) {
      Internal.checkElementsNotNull(groupbuy_rant_spu_inos);
      this.groupbuy_rant_spu_inos = groupbuy_rant_spu_inos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRecommandRantSpuListAns build() {
      // The constructor makes immutable copies of the three lists, so the builder can keep being
      // changed after build returns.
      return new RTGetRecommandRantSpuListAns(result_code, result_string, common_rant_spu_inos, seckill_rant_spu_inos, groupbuy_rant_spu_inos, attach_data, buildUnknownFields());
    }
  }
}
