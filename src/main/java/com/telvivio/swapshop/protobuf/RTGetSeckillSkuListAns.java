/*
 * Immutable protobuf message in Wire's generated form, carrying a uint32 at tag 1, a string at tag
 * 2, uint32 values at tags 3 and 4, a repeated list of RantSKU messages at tag 5 and a byte string
 * at tag 32. The Builder gathers values, and build() passes them with collected unknown fields to
 * the constructor, which freezes the list. ADAPTER converts instances into wire bytes and back,
 * handing every list element to RantSKU.ADAPTER for size, encoding, decoding and redaction.
 * encodedSize and encode visit the same fields in the same order, so the size they compute matches
 * the bytes written.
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

public final class RTGetSeckillSkuListAns extends Message<RTGetSeckillSkuListAns, RTGetSeckillSkuListAns.Builder> {
  public static final ProtoAdapter<RTGetSeckillSkuListAns> ADAPTER = new ProtoAdapter_RTGetSeckillSkuListAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructor or by decode. A field missing
   * from the input stays null, and encode then skips it.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_START_TIME = 0;

  public static final Integer DEFAULT_END_TIME = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer start_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer end_time;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSKU#ADAPTER",
      tag = 5,
      label = WireField.Label.REPEATED
  )
  public final List<RantSKU> rant_skus;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public RTGetSeckillSkuListAns(Integer result_code, String result_string, Integer start_time, Integer end_time, List<RantSKU> rant_skus, ByteString attach_data) {
    this(result_code, result_string, start_time, end_time, rant_skus, attach_data, ByteString.EMPTY);
  }

  public RTGetSeckillSkuListAns(Integer result_code, String result_string, Integer start_time, Integer end_time, List<RantSKU> rant_skus, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.start_time = start_time;
    this.end_time = end_time;
    // Only the list is copied, into an unmodifiable one, so builder edits cannot reach this
    // message; the RantSKU elements themselves are shared, not duplicated.
    this.rant_skus = Internal.immutableCopyOf("rant_skus", rant_skus);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.start_time = start_time;
    builder.end_time = end_time;
    // The Builder needs a mutable copy because the message's list is unmodifiable. Redaction also
    // replaces elements in this copy, which leaves the original message unchanged.
    builder.rant_skus = Internal.copyOf("rant_skus", rant_skus);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetSeckillSkuListAns)) return false;
    RTGetSeckillSkuListAns o = (RTGetSeckillSkuListAns) other;
    // Unknown fields count toward equality, and list equality depends on order, so the same SKUs
    // in a different order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(rant_skus, o.rant_skus)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a real hash
    // of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (rant_skus != null ? rant_skus.hashCode() : 1);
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
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (rant_skus != null) builder.append(", rant_skus=").append(rant_skus);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and replacing the first two characters removes that separator.
    // For example, result_code 0 with no SKUs gives RTGetSeckillSkuListAns{result_code=0,
    // rant_skus=[]}.
    return builder.replace(0, 2, "RTGetSeckillSkuListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetSeckillSkuListAns extends ProtoAdapter<RTGetSeckillSkuListAns> {
    ProtoAdapter_RTGetSeckillSkuListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetSeckillSkuListAns.class);
    }

    @Override
    public int encodedSize(RTGetSeckillSkuListAns value) {
      // Presence is decided by null, not by default value, so a result_code of 0 still costs 2
      // bytes: a one-byte key and a one-byte varint. A result_string "ok" costs 4 bytes: key,
      // length 2 and two UTF-8 bytes. Each SKU adds its own key, a length prefix and its encoded
      // body.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.start_time) : 0)
          + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.end_time) : 0)
          + RantSKU.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rant_skus)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetSeckillSkuListAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.start_time);
      if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.end_time);
      // Each RantSKU is written as its own length-delimited field under a tag-5 key, in list
      // order, and an empty list writes nothing.
      if (value.rant_skus != null) RantSKU.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rant_skus);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields captured during decode are appended raw, so they survive a decode
      // followed by a re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetSeckillSkuListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage must be
      // handed to endMessage after the loop ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last one read wins. A
          // uint32 above 2147483647 arrives as a negative Integer.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.start_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-5 occurrence decodes one nested RantSKU and appends it directly to the
          // builder's list, keeping wire order.
          case 5: builder.rant_skus.add(RantSKU.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags not listed above are read with the raw adapter for their wire type and kept as
          // unknown fields instead of being dropped.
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
    public RTGetSeckillSkuListAns redact(RTGetSeckillSkuListAns value) {
      Builder builder = value.newBuilder();
      // Every element is passed through RantSKU.ADAPTER's redact, and each result replaces the
      // original in the builder's copied list. Unknown fields are then cleared, while the scalar
      // fields pass through unchanged.
      Internal.redactElements(builder.rant_skus, RantSKU.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetSeckillSkuListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer start_time;

    public Integer end_time;

    public List<RantSKU> rant_skus;

    public ByteString attach_data;

    public Builder() {
      // The list starts out empty and mutable, so decode can append to it without a null check.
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

    public Builder start_time(Integer start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder rant_skus(List<RantSKU> rant_skus) {
      // Null elements are rejected here. The list is then kept by reference until build() copies
      // it, so changes made through the caller's list before build() still take effect.
      Internal.checkElementsNotNull(rant_skus);
      this.rant_skus = rant_skus;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetSeckillSkuListAns build() {
      return new RTGetSeckillSkuListAns(result_code, result_string, start_time, end_time, rant_skus, attach_data, buildUnknownFields());
    }
  }
}
