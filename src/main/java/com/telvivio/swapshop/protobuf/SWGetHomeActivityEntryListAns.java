/*
 * Defines an immutable protobuf message with a required unsigned result code, an optional result
 * string, a repeated list of CommonEntryInfo records and an optional opaque byte payload. Values
 * are built through Builder, whose build checks the result code and hands everything to the
 * constructor, which freezes the list. The nested adapter turns bytes into a message by filling a
 * Builder tag by tag, and turns a message into bytes by writing its fields in tag order. Tags the
 * adapter does not recognize are kept as unknown fields, so they are written back out on
 * re-encode.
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

public final class SWGetHomeActivityEntryListAns extends Message<SWGetHomeActivityEntryListAns, SWGetHomeActivityEntryListAns.Builder> {
  /**
   * Single codec instance; the constructor hands it to the superclass, so encoding and decoding of
   * every instance go through the private adapter below.
   */
  public static final ProtoAdapter<SWGetHomeActivityEntryListAns> ADAPTER = new ProtoAdapter_SWGetHomeActivityEntryListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not fill in these defaults: an optional field missing from the input stays null
   * in the built message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: Builder.build throws when this is null, so bytes with no tag 1 cannot be decoded
   * into a message.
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

  /**
   * Never null after construction, because the constructor stores an immutable copy; an empty list
   * means no entries.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommonEntryInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonEntryInfo> entry_info;

  /**
   * Tag 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 is larger than the
   * one-byte varint limit of 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetHomeActivityEntryListAns(Integer result_code, String result_string,
      List<CommonEntryInfo> entry_info, ByteString attach_data) {
    this(result_code, result_string, entry_info, attach_data, ByteString.EMPTY);
  }

  public SWGetHomeActivityEntryListAns(Integer result_code, String result_string,
      List<CommonEntryInfo> entry_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // immutableCopyOf rejects a null list or a null element, and the copy keeps later edits to the
    // caller's list from reaching this message.
    this.entry_info = Internal.immutableCopyOf("entry_info", entry_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so edits made through the builder leave this message's list unchanged.
    builder.entry_info = Internal.copyOf("entry_info", entry_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetHomeActivityEntryListAns)) return false;
    SWGetHomeActivityEntryListAns o = (SWGetHomeActivityEntryListAns) other;
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(entry_info, o.entry_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean not yet computed, so a message whose real hash is 0 is
    // recomputed on every call; each field folds in as result * 37 + fieldHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
    // The first appended field begins with ", ", and replace swaps those two characters for the
    // class name and a brace; for example, result_code 0 with no entries prints
    // SWGetHomeActivityEntryListAns{result_code=0, entry_info=[]}.
    return builder.replace(0, 2, "SWGetHomeActivityEntryListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetHomeActivityEntryListAns extends ProtoAdapter<SWGetHomeActivityEntryListAns> {
    ProtoAdapter_SWGetHomeActivityEntryListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetHomeActivityEntryListAns.class);
    }

    @Override
    public int encodedSize(SWGetHomeActivityEntryListAns value) {
      // Must agree with encode byte for byte, because this size becomes the length prefix when the
      // message is nested; result_code 0 on its own costs 2 bytes, one key and one varint.
      int size = 0;
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      // An empty list adds nothing; each element is counted with its own tag-3 key and length
      // prefix.
      size += CommonEntryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.entry_info);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWGetHomeActivityEntryListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.entry_info != null) CommonEntryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.entry_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes are appended unchanged after the known fields, so a decode and re-encode
      // keeps tags this class does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetHomeActivityEntryListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a repeated tag 1, 2 or 32
      // overwrites the earlier value, so the last one wins, while each tag-3 record appends one
      // element in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.entry_info.add(CommonEntryInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type decides how an unrecognized value is read, so it can be stored and
            // later written back with the same encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's nested
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetHomeActivityEntryListAns redact(SWGetHomeActivityEntryListAns value) {
      Builder builder = value.newBuilder();
      // Each entry is replaced by its redacted form and unknown fields are dropped; result_code,
      // result_string and attach_data are kept as they are.
      Internal.redactElements(builder.entry_info, CommonEntryInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetHomeActivityEntryListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CommonEntryInfo> entry_info;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list, so decode can append tag-3 records without a null check.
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
     * Checks the list and its elements for null, then stores the caller's list itself; later edits
     * to that list show up until build copies it.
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
    public SWGetHomeActivityEntryListAns build() {
      // result_code is the only field checked here; result_string, attach_data and an empty list
      // are all accepted.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetHomeActivityEntryListAns(result_code, result_string, entry_info, attach_data, buildUnknownFields());
    }
  }
}
