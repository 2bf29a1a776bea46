/*
 * An immutable Wire protobuf message that answers with a result code, a result string, a nested
 * RollbackInfo and opaque attach_data bytes. Instances are made by the constructors or by Builder.
 * Builder is filled either by caller code or by the adapter's decode loop, and newBuilder copies
 * every field back into a fresh Builder so a changed copy can be built. The static ADAPTER sizes,
 * writes, reads and redacts the message. encodedSize and encode skip exactly the same null fields,
 * so the computed length matches the bytes that are written.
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

import okio.ByteString;

public final class SWGetOrderRollbakListAns extends Message<SWGetOrderRollbakListAns, SWGetOrderRollbakListAns.Builder> {
  /**
   * The constructor passes this adapter to Message. It is declared first among the statics, so it
   * is already set when any instance is created.
   */
  public static final ProtoAdapter<SWGetOrderRollbakListAns> ADAPTER = new ProtoAdapter_SWGetOrderRollbakListAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or by build. A field left unset stays
   * null and is left out of the encoding, so readers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RollbackInfo#ADAPTER"
  )
  public final RollbackInfo rollback_info;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which takes two varint bytes.
   * Tags 4 through 31 are not declared here, so on decode they land in unknown fields.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetOrderRollbakListAns(Integer result_code, String result_string, RollbackInfo rollback_info, ByteString attach_data) {
    // This convenience form starts with no unknown fields.
    this(result_code, result_string, rollback_info, attach_data, ByteString.EMPTY);
  }

  public SWGetOrderRollbakListAns(Integer result_code, String result_string, RollbackInfo rollback_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.rollback_info = rollback_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rollback_info = rollback_info;
    builder.attach_data = attach_data;
    // Unknown fields are copied too, so a decode, edit and rebuild round trip still re-emits tags
    // this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetOrderRollbakListAns)) return false;
    SWGetOrderRollbakListAns o = (SWGetOrderRollbakListAns) other;
    // Unknown fields take part in equality. Two answers with the same known fields but different
    // extra tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rollback_info, o.rollback_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
    // that really is 0 is recomputed on every call, which gives the same value because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rollback_info != null ? rollback_info.hashCode() : 0);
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
    if (rollback_info != null) builder.append(", rollback_info=").append(rollback_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class-name prefix. With only result_code=5 set, ", result_code=5" becomes
    // "SWGetOrderRollbakListAns{result_code=5}". With no fields set, the empty buffer becomes
    // "SWGetOrderRollbakListAns{}".
    return builder.replace(0, 2, "SWGetOrderRollbakListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetOrderRollbakListAns extends ProtoAdapter<SWGetOrderRollbakListAns> {
    ProtoAdapter_SWGetOrderRollbakListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetOrderRollbakListAns.class);
    }

    @Override
    public int encodedSize(SWGetOrderRollbakListAns value) {
      // unknownFields().size() already counts the raw tag and value bytes, so no extra tag size is
      // added for them.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.rollback_info != null ? RollbackInfo.ADAPTER.encodedSizeWithTag(3, value.rollback_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetOrderRollbakListAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rollback_info != null) RollbackInfo.ADAPTER.encodeWithTag(writer, 3, value.rollback_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetOrderRollbakListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one in the
          // builder, including for rollback_info.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rollback_info(RollbackInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An undeclared tag is read using its own wire encoding and kept, so re-encoding
            // writes it out again after the known fields.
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
    public SWGetOrderRollbakListAns redact(SWGetOrderRollbakListAns value) {
      Builder builder = value.newBuilder();
      // Only the nested rollback_info is passed through its own redaction. result_string and
      // attach_data are kept as they are, and unknown fields are dropped.
      if (builder.rollback_info != null) builder.rollback_info = RollbackInfo.ADAPTER.redact(builder.rollback_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetOrderRollbakListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public RollbackInfo rollback_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rollback_info(RollbackInfo rollback_info) {
      this.rollback_info = rollback_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetOrderRollbakListAns build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields.
      // Because no field is required, this never rejects a builder.
      return new SWGetOrderRollbakListAns(result_code, result_string, rollback_info, attach_data, buildUnknownFields());
    }
  }
}
