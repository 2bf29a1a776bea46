/*
 * Holds an answer with four parts: an unsigned result code (tag 1), a result text (tag 2), a list
 * of RantFilterInfo messages (tag 3) and opaque attachment bytes (tag 32). It converts the answer
 * to and from protobuf binary form. The Builder gathers values and build() hands them, plus any
 * unrecognised fields, to the immutable message; newBuilder() reverses this with a mutable list
 * copy. ADAPTER sizes, writes and reads the binary form, passing each list element to
 * RantFilterInfo.ADAPTER, and its redact step also redacts every element.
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

public final class RTGetRantFilterInfoAns extends Message<RTGetRantFilterInfoAns, RTGetRantFilterInfoAns.Builder> {
  public static final ProtoAdapter<RTGetRantFilterInfoAns> ADAPTER = new ProtoAdapter_RTGetRantFilterInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields; unset fields remain null in the message rather than taking
   * these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned on the wire, signed in Java: a wire value of 4294967295 reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  /**
   * Written as UTF-8 with a length prefix, so "ok" costs 1 key byte + 1 length byte + 2 = 4 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Each element is written as a separate tag-3 block holding that RantFilterInfo's own encoding;
   * the list is never null after construction.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantFilterInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantFilterInfo> rant_filter_infos;

  /**
   * The key for tag 32 is 258, a two-byte varint, unlike the one-byte keys of tags 1 to 3.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantFilterInfoAns(Integer result_code, String result_string,
      List<RantFilterInfo> rant_filter_infos, ByteString attach_data) {
    // Convenience form with no unrecognised fields.
    this(result_code, result_string, rant_filter_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantFilterInfoAns(Integer result_code, String result_string,
      List<RantFilterInfo> rant_filter_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Read-only copy: later changes to the caller's or builder's list are not seen here, and null
    // elements are refused.
    this.rant_filter_infos = Internal.immutableCopyOf("rant_filter_infos", rant_filter_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Mutable list copy for the builder; the RantFilterInfo elements themselves are the same
    // references.
    builder.rant_filter_infos = Internal.copyOf("rant_filter_infos", rant_filter_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantFilterInfoAns)) return false;
    RTGetRantFilterInfoAns o = (RTGetRantFilterInfoAns) other;
    // Compares unknown bytes first, then each field with null-aware equality; lists compare
    // element by element in order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_filter_infos, o.rant_filter_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached after first use in the inherited field; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_filter_infos != null ? rant_filter_infos.hashCode() : 1);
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
    if (rant_filter_infos != null) builder.append(", rant_filter_infos=").append(rant_filter_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the leading ", " of the first present field with the type name, so result_code 0
    // with no other scalars gives RTGetRantFilterInfoAns{result_code=0, rant_filter_infos=[]}.
    return builder.replace(0, 2, "RTGetRantFilterInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantFilterInfoAns extends ProtoAdapter<RTGetRantFilterInfoAns> {
    ProtoAdapter_RTGetRantFilterInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantFilterInfoAns.class);
    }

    @Override
    public int encodedSize(RTGetRantFilterInfoAns value) {
      // Must total exactly what encode writes: each element counts its key, length prefix and
      // body, so one element whose encoding is 10 bytes adds 1 + 1 + 10 = 12.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantFilterInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_filter_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantFilterInfoAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_filter_infos != null) RantFilterInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_filter_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, so a relayed answer keeps fields this type does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantFilterInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; each tag 3 decodes one nested RantFilterInfo and appends
      // it in arrival order, while repeated scalar tags keep the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_filter_infos.add(RantFilterInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unmodelled tags are stored raw by wire type for re-encoding.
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
    public RTGetRantFilterInfoAns redact(RTGetRantFilterInfoAns value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by its redacted form before unknown fields are dropped;
      // scalar fields are kept as they are.
      Internal.redactElements(builder.rant_filter_infos, RantFilterInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRantFilterInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantFilterInfo> rant_filter_infos;

    public ByteString attach_data;

    public Builder() {
      // Empty mutable list so decode can append straight into it and an empty build still has a
      // list.
      rant_filter_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rant_filter_infos(List<RantFilterInfo> rant_filter_infos) {
      // Fails on any null element; the given list is held by reference until build() copies it.
      Internal.checkElementsNotNull(rant_filter_infos);
      this.rant_filter_infos = rant_filter_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantFilterInfoAns build() {
      // The collected unknown fields become the message's stored byte string here.
      return new RTGetRantFilterInfoAns(result_code, result_string, rant_filter_infos, attach_data, super.buildUnknownFields());
    }
  }
}
