/*
 * Carries an answer with an unsigned result code, a result string, a list of RantSKU entries and
 * opaque attach_data, converted to and from the protobuf wire format by the nested Wire adapter.
 * Every field is optional, so build() never throws and decode accepts a message with any of them
 * missing; absent scalars stay null and are left out when encoding. Decoding fills a Builder tag
 * by tag, keeping unrecognised tags as unknown fields that encode writes back after the known
 * ones. Changes to an instance go through newBuilder(), the Builder setters and build().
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

public final class RTGetRecommandRantSkuListAns extends Message<RTGetRecommandRantSkuListAns, RTGetRecommandRantSkuListAns.Builder> {
  public static final ProtoAdapter<RTGetRecommandRantSkuListAns> ADAPTER = new ProtoAdapter_RTGetRecommandRantSkuListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Not required here: a null result_code is neither counted nor written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Each SKU is written as its own tag-3 record, and decode appends them in arrival order.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU#ADAPTER"
  )
  public final List<RantSKU> rant_skus;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Delegates with ByteString.EMPTY, so no unknown fields are attached.
   */
  public RTGetRecommandRantSkuListAns(Integer result_code, String result_string, List<RantSKU> rant_skus, ByteString attach_data) {
    this(result_code, result_string, rant_skus, attach_data, ByteString.EMPTY);
  }

  public RTGetRecommandRantSkuListAns(Integer result_code, String result_string, List<RantSKU> rant_skus, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is stored through Internal.immutableCopyOf; newBuilder later gives the builder a
    // mutable Internal.copyOf of it.
    this.rant_skus = Internal.immutableCopyOf("rant_skus", rant_skus);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own copy, so redact and builder edits can change the list without
    // touching this message.
    builder.rant_skus = Internal.copyOf("rant_skus", rant_skus);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRecommandRantSkuListAns)) return false;
    RTGetRecommandRantSkuListAns o = (RTGetRecommandRantSkuListAns) other;
    // Preserved unknown fields take part in equality, not just the four declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_skus, o.rant_skus)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field; 0 means not yet computed, so a
    // true hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than 0 to the running product.
      result = result * 37 + (rant_skus != null ? rant_skus.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is prefixed with ", ", and replace(0, 2, ...) turns the first prefix into
    // the class name and brace; with only an empty rant_skus it gives
    // "RTGetRecommandRantSkuListAns{rant_skus=[]}".
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (rant_skus != null) builder.append(", rant_skus=").append(rant_skus);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "RTGetRecommandRantSkuListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRecommandRantSkuListAns extends ProtoAdapter<RTGetRecommandRantSkuListAns> {
    ProtoAdapter_RTGetRecommandRantSkuListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRecommandRantSkuListAns.class);
    }

    @Override
    public int encodedSize(RTGetRecommandRantSkuListAns value) {
      // Must match encode exactly: each scalar counts only when non-null, plus the repeated SKUs
      // and the unknown-field bytes.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantSKU.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_skus)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRecommandRantSkuListAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_skus != null) RantSKU.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_skus);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRecommandRantSkuListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a scalar tag seen more than once keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds directly to the builder's list, which the Builder constructor created empty.
          case 3: builder.rant_skus.add(RantSKU.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Other tags are read with the raw adapter for their wire encoding and stored as unknown
          // fields.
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
    public RTGetRecommandRantSkuListAns redact(RTGetRecommandRantSkuListAns value) {
      // Redacts every SKU through RantSKU.ADAPTER and clears unknown fields; result_code,
      // result_string and attach_data are kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rant_skus, RantSKU.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRecommandRantSkuListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantSKU> rant_skus;

    public ByteString attach_data;

    public Builder() {
      rant_skus = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rant_skus(List<RantSKU> rant_skus) {
      // Rejects null elements, then stores the caller's list by reference, so later changes to it
      // show up until build().
      Internal.checkElementsNotNull(rant_skus);
      this.rant_skus = rant_skus;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRecommandRantSkuListAns build() {
      // There is no required-field check: every value, including result_code, may be null.
      return new RTGetRecommandRantSkuListAns(result_code, result_string, rant_skus, attach_data, super.buildUnknownFields());
    }
  }
}
