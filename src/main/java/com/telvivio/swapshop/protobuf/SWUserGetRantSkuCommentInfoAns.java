/*
 * Holds the answer to a request for rant comment info on a SKU and converts it to and from
 * protobuf wire format. It carries a required numeric result code, optional result text, a list of
 * RantCommentInfo entries and opaque attached bytes. Instances are immutable, so changes go
 * through newBuilder, edits on the Builder, then build. The nested adapter writes fields in tag
 * order and then any unknown fields kept from decoding. It decodes by filling a Builder whose
 * build rejects a missing result code.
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

public final class SWUserGetRantSkuCommentInfoAns extends Message<SWUserGetRantSkuCommentInfoAns, SWUserGetRantSkuCommentInfoAns.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor call and used for all encoding,
   * decoding and redaction of this message.
   */
  public static final ProtoAdapter<SWUserGetRantSkuCommentInfoAns> ADAPTER = new ProtoAdapter_SWUserGetRantSkuCommentInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code here: a field absent from decoded bytes stays null
   * rather than taking one of these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: encode and encodedSize write tag 1 without a null check, and Builder.build throws
   * when it is null, so decoding bytes that lack tag 1 fails.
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
      adapter = "com.telvivio.swapshop.protobuf.RantCommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantCommentInfo> rant_comment_infos;

  /**
   * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 as a varint, so three bytes of
   * attach_data cost 2 + 1 length byte + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetRantSkuCommentInfoAns(Integer result_code, String result_string, List<RantCommentInfo> rant_comment_infos, ByteString attach_data) {
    this(result_code, result_string, rant_comment_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetRantSkuCommentInfoAns(Integer result_code, String result_string, List<RantCommentInfo> rant_comment_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.rant_comment_infos = Internal.immutableCopyOf("rant_comment_infos", rant_comment_infos);
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so building it unchanged
   * yields an equal message as long as result_code is set.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rant_comment_infos = Internal.copyOf("rant_comment_infos", rant_comment_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two answers with the same declared fields but
   * different unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetRantSkuCommentInfoAns)) return false;
    SWUserGetRantSkuCommentInfoAns o = (SWUserGetRantSkuCommentInfoAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_comment_infos, o.rant_comment_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Caches the hash in the superclass hashCode field, using 0 to mean not yet computed, so a hash
   * that really is 0 is recomputed on each call; fields are folded in with multiplier 37, starting
   * from the unknown fields' hash.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_comment_infos != null ? rant_comment_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field adds a ", name=value" piece, then replace(0, 2, ...) swaps the first ", "
   * for the class name and brace; with only result_code 0 and result_string ok present that gives
   * SWUserGetRantSkuCommentInfoAns{result_code=0, result_string=ok}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (rant_comment_infos != null) builder.append(", rant_comment_infos=").append(rant_comment_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetRantSkuCommentInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetRantSkuCommentInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantCommentInfo> rant_comment_infos;

    public ByteString attach_data;

    /**
     * The list starts empty and mutable because decode appends each tag-3 element straight onto it
     * with add.
     */
    public Builder() {
      rant_comment_infos = Internal.newMutableList();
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
     * Rejects a list holding null elements, then keeps the caller's list object itself, so later
     * add calls through this builder, including those from decode, change that list.
     */
    public Builder rant_comment_infos(List<RantCommentInfo> rant_comment_infos) {
      Internal.checkElementsNotNull(rant_comment_infos);
      this.rant_comment_infos = rant_comment_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Only result_code is checked; the other fields may stay null, and unknown fields collected on
     * the builder go into the new message.
     */
    @Override
    public SWUserGetRantSkuCommentInfoAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetRantSkuCommentInfoAns(result_code, result_string, rant_comment_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetRantSkuCommentInfoAns extends ProtoAdapter<SWUserGetRantSkuCommentInfoAns> {
    ProtoAdapter_SWUserGetRantSkuCommentInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetRantSkuCommentInfoAns.class);
    }

    /**
     * Must agree with encode byte for byte: tag 1 is always counted, and result_code 300 costs 1
     * key byte + 2 varint bytes = 3; each list element counts as its own tag-3 length-delimited
     * entry.
     */
    @Override
    public int encodedSize(SWUserGetRantSkuCommentInfoAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_comment_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetRantSkuCommentInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_comment_infos != null) RantCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_comment_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1 at the end of this message; a repeated scalar tag overwrites
     * the earlier value, while each tag-3 occurrence adds one list element in wire order.
     */
    @Override
    public SWUserGetRantSkuCommentInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_comment_infos.add(RantCommentInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read with the adapter for their wire encoding and stored on the
          // builder, so encode writes them back out.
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

    /**
     * Redacts each list element through RantCommentInfo's adapter and drops unknown fields, while
     * result_code, result_string and attach_data are kept as they are.
     */
    @Override
    public SWUserGetRantSkuCommentInfoAns redact(SWUserGetRantSkuCommentInfoAns value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rant_comment_infos, RantCommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
