/*
 * Holds one reply as an immutable value: a required unsigned result code, an optional text, a list
 * of FunctionalItem entries, optional attached bytes and any fields this class does not recognise.
 * The nested Builder collects values, and both public constructors turn the list into an immutable
 * copy. The private ProtoAdapter writes and reads the protobuf wire form through the shared
 * ADAPTER. Decoding fills a Builder tag by tag and ends with build(), which throws when tag 1
 * never arrived, so decode never returns a reply without a result code.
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
 * 获取功能入口信息应答: the functional entries, in the order the server sends them.
 */
public final class SWGetFunctionalInfoAns extends Message<SWGetFunctionalInfoAns, SWGetFunctionalInfoAns.Builder> {
  public static final ProtoAdapter<SWGetFunctionalInfoAns> ADAPTER = new ProtoAdapter_SWGetFunctionalInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() applies these defaults: an absent field stays null, so a caller
   * that wants the proto default must substitute the constant itself.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * encode() writes this field with no null check, and Builder.build() refuses null. A uint32
   * above 2147483647 on the wire reads back as a negative Integer, because Java has no unsigned
   * int.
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
      adapter = "com.telvivio.swapshop.protobuf.FunctionalItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FunctionalItem> functional_infos;

  /**
   * Tag 32 needs a two-byte key on the wire, since (32 << 3) | 2 = 258 exceeds 127. An attach_data
   * of 3 bytes therefore costs 2 + 1 + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetFunctionalInfoAns(Integer result_code, String result_string, List<FunctionalItem> functional_infos, ByteString attach_data) {
    this(result_code, result_string, functional_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetFunctionalInfoAns(Integer result_code, String result_string, List<FunctionalItem> functional_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The message keeps its own unmodifiable copy, so later edits to the caller's list or the
    // Builder's list never reach it.
    this.functional_infos = Internal.immutableCopyOf("functional_infos", functional_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The Builder gets a mutable copy, so appending to builder.functional_infos leaves this
    // message's list untouched.
    builder.functional_infos = Internal.copyOf("functional_infos", functional_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetFunctionalInfoAns)) return false;
    SWGetFunctionalInfoAns o = (SWGetFunctionalInfoAns) other;
    // unknownFields are compared too, so two replies whose known fields match but whose unread
    // tags differ are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(functional_infos, o.functional_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the value, and 0 means "not computed yet", so a message whose hash
    // works out to 0 recomputes it on every call. Each field is folded in as result * 37 +
    // fieldHash, in declaration order.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (functional_infos != null ? functional_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (!functional_infos.isEmpty()) builder.append(", functional_infos=").append(functional_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part begins with ", ", and replacing the first two characters adds the prefix. For
    // example, ", result_code=0, result_string=ok" becomes "SWGetFunctionalInfoAns{result_code=0,
    // result_string=ok}".
    return builder.replace(0, 2, "SWGetFunctionalInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetFunctionalInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<FunctionalItem> functional_infos;

    public ByteString attach_data;

    /**
     * Starting with an empty mutable list lets decode() append each tag-3 element straight onto
     * it.
     */
    public Builder() {
      functional_infos = Internal.newMutableList();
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
     * The setter rejects null elements but keeps the caller's list itself. build() makes the
     * immutable copy, so edits to that list before build() still count.
     */
    public Builder functional_infos(List<FunctionalItem> functional_infos) {
      Internal.checkElementsNotNull(functional_infos);
      this.functional_infos = functional_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetFunctionalInfoAns build() {
      // Tag 1 is required: building or decoding without it throws instead of producing a reply
      // with a null code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetFunctionalInfoAns(result_code, result_string, functional_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetFunctionalInfoAns extends ProtoAdapter<SWGetFunctionalInfoAns> {
    ProtoAdapter_SWGetFunctionalInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetFunctionalInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetFunctionalInfoAns value) {
      // This sum must equal exactly what encode() writes. The repeated adapter counts one separate
      // tag-3 record, with its key and length prefix, for each item.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + FunctionalItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.functional_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetFunctionalInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each FunctionalItem is written as its own length-delimited record under tag 3, in list
      // order. Unknown fields are appended after all known ones.
      if (value.functional_infos != null) FunctionalItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.functional_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetFunctionalInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. A repeated scalar tag keeps the
      // last value read, while each tag 3 appends one item, so wire order is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.functional_infos.add(FunctionalItem.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and stored, so re-encoding this
            // reply writes them back out unchanged.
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
    public SWGetFunctionalInfoAns redact(SWGetFunctionalInfoAns value) {
      Builder builder = value.newBuilder();
      // Each item is replaced by its redacted form, and unknown fields are dropped. result_code is
      // copied from value, so build() throws only if value itself lacked one.
      Internal.redactElements(builder.functional_infos, FunctionalItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
