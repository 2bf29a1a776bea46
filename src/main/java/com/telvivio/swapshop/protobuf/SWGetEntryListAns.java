/*
 * Holds a reply as an immutable Wire protobuf message: a required numeric result code, optional
 * result text, a list of CommonEntryInfo records and an optional byte payload. The Builder
 * collects values and its build() rejects a missing result_code; the nested adapter decodes the
 * wire format into a Builder and encodes a message back field by field. newBuilder() turns a
 * message back into an editable Builder, and redact() uses that path together with
 * CommonEntryInfo's adapter.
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

public final class SWGetEntryListAns extends Message<SWGetEntryListAns, SWGetEntryListAns.Builder> {
  public static final ProtoAdapter<SWGetEntryListAns> ADAPTER = new ProtoAdapter_SWGetEntryListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults, not substituted by the constructor: an unset optional field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  /**
   * Repeated: each tag-3 record on the wire becomes one list element, kept in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommonEntryInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonEntryInfo> entry_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetEntryListAns(Integer result_code, String result_string, List<CommonEntryInfo> entry_info, ByteString attach_data) {
    this(result_code, result_string, entry_info, attach_data, ByteString.EMPTY);
  }

  public SWGetEntryListAns(Integer result_code, String result_string, List<CommonEntryInfo> entry_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so the caller's list and the message stay independent.
    this.entry_info = Internal.immutableCopyOf("entry_info", entry_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.entry_info = Internal.copyOf("entry_info", entry_info);
    builder.attach_data = attach_data;
    // Unknown fields from decoding go along, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetEntryListAns)) return false;
    SWGetEntryListAns o = (SWGetEntryListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(entry_info, o.entry_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Cached hash; each field adds its hash after the running value is multiplied by 37, and 0
      // means not yet computed.
      result = result * 37 + (entry_info != null ? entry_info.hashCode() : 1);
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
    if (entry_info != null) builder.append(", entry_info=").append(entry_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first two characters are the leading ", " of the first field appended; they are replaced
    // by the class prefix.
    return builder.replace(0, 2, "SWGetEntryListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetEntryListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CommonEntryInfo> entry_info;

    public ByteString attach_data;

    public Builder() {
      entry_info = Internal.newMutableList();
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
     * Null elements are rejected, but the list is kept by reference until build() copies it, so
     * changes made before build() still count.
     */
    public Builder entry_info(List<CommonEntryInfo> entry_info) {
      Internal.checkElementsNotNull(entry_info);
      this.entry_info = entry_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetEntryListAns build() {
      // result_code is the only required field; a decode without tag 1 ends here with an
      // exception.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetEntryListAns(result_code, result_string, entry_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetEntryListAns extends ProtoAdapter<SWGetEntryListAns> {
    ProtoAdapter_SWGetEntryListAns() {
      // Marks the message as length-prefixed when it is written inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SWGetEntryListAns.class);
    }

    @Override
    public int encodedSize(SWGetEntryListAns value) {
      // Must match encode() byte for byte; e.g. result_code 0 takes 2 bytes (key 0x08 plus varint
      // 0), result_string "ok" takes 4 (key, length 2, two bytes), 6 in all with an empty list and
      // no payload.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CommonEntryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.entry_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetEntryListAns value) throws IOException {
      // Written without a null check since build() has already required it; optional fields below
      // are skipped when null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.entry_info != null) CommonEntryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.entry_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetEntryListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1 at the end of this message's bounded bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag is overwritten by the later value.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends to the list the Builder created empty.
          case 3: builder.entry_info.add(CommonEntryInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as unknown fields, read by their wire type.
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
    public SWGetEntryListAns redact(SWGetEntryListAns value) {
      Builder builder = value.newBuilder();
      // Each entry is redacted through CommonEntryInfo's adapter; scalar fields stay as they are
      // and unknown fields are cleared.
      Internal.redactElements(builder.entry_info, CommonEntryInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
