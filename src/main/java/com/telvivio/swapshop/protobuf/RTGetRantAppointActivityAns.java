/*
 * Immutable Wire message for a reply holding a required result_code at tag 1, an optional
 * result_string, one optional RantActivityEntryInfo at tag 3, a repeated RantSpuInfo list at tag 4
 * and opaque attach_data at tag 32. The nested ProtoAdapter decodes by filling a Builder tag by
 * tag and calling build(), the one place result_code is enforced; encode writes the fields in tag
 * order followed by preserved unknown bytes. The two nested message types are sized, encoded,
 * decoded and redacted through their own ADAPTER instances, so changes to them carry through here.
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
 * 获取租赁指定活动应答
 */
public final class RTGetRantAppointActivityAns extends Message<RTGetRantAppointActivityAns, RTGetRantAppointActivityAns.Builder> {
  public static final ProtoAdapter<RTGetRantAppointActivityAns> ADAPTER = new ProtoAdapter_RTGetRantAppointActivityAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED: Builder.build() rejects a builder without it, and encode and encodedSize write it
   * with no null test.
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
   * A single message despite the plural name; if tag 3 appears twice on the wire, only the last
   * one decoded is kept.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantActivityEntryInfo#ADAPTER"
  )
  public final RantActivityEntryInfo rant_activity_entry_infos;

  /**
   * Each tag-4 record on the wire decodes into one list element, in wire order.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.RantSpuInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantSpuInfo> rant_spu_infos;

  /**
   * Tag 32 needs a two-byte key on the wire (32 << 3 | 2 = 258), while tags 1 to 15 take one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantAppointActivityAns(Integer result_code, String result_string, RantActivityEntryInfo rant_activity_entry_infos, List<RantSpuInfo> rant_spu_infos, ByteString attach_data) {
    this(result_code, result_string, rant_activity_entry_infos, rant_spu_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantAppointActivityAns(Integer result_code, String result_string, RantActivityEntryInfo rant_activity_entry_infos, List<RantSpuInfo> rant_spu_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.rant_activity_entry_infos = rant_activity_entry_infos;
    // The message holds its list through Internal.immutableCopyOf, so holders of a built message
    // cannot add to or remove from rant_spu_infos.
    this.rant_spu_infos = Internal.immutableCopyOf("rant_spu_infos", rant_spu_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rant_activity_entry_infos = rant_activity_entry_infos;
    // The builder's list goes through Internal.copyOf because decode adds to
    // builder.rant_spu_infos and redact rewrites its elements in place, which the message's
    // immutable list would not allow.
    builder.rant_spu_infos = Internal.copyOf("rant_spu_infos", rant_spu_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantAppointActivityAns)) return false;
    RTGetRantAppointActivityAns o = (RTGetRantAppointActivityAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_activity_entry_infos, o.rant_activity_entry_infos)
        && Internal.equals(rant_spu_infos, o.rant_spu_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_activity_entry_infos != null ? rant_activity_entry_infos.hashCode() : 0);
      // The list contributes its List.hashCode, which combines its RantSpuInfo element hashes in
      // order, so reordering the list changes the hash.
      result = result * 37 + (rant_spu_infos != null ? rant_spu_infos.hashCode() : 1);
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
    if (rant_activity_entry_infos != null) builder.append(", rant_activity_entry_infos=").append(rant_activity_entry_infos);
    // Unlike the other fields the list is tested for emptiness rather than null, so an empty list
    // is left out of the text.
    if (!rant_spu_infos.isEmpty()) builder.append(", rant_spu_infos=").append(rant_spu_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "RTGetRantAppointActivityAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantAppointActivityAns, Builder> {
    public Integer result_code;

    public String result_string;

    public RantActivityEntryInfo rant_activity_entry_infos;

    public List<RantSpuInfo> rant_spu_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append to rant_spu_infos directly without
      // calling the setter.
      rant_spu_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rant_activity_entry_infos(RantActivityEntryInfo rant_activity_entry_infos) {
      this.rant_activity_entry_infos = rant_activity_entry_infos;
      return this;
    }

    public Builder rant_spu_infos(List<RantSpuInfo> rant_spu_infos) {
      // Rejects a list with null elements up front; the list reference is stored as given, so
      // changes the caller makes to it before build() are included.
      Internal.checkElementsNotNull(rant_spu_infos);
      this.rant_spu_infos = rant_spu_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantAppointActivityAns build() {
      // Only result_code is enforced; a decoded reply without tag 1 fails here, inside decode,
      // rather than producing a message with a null code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetRantAppointActivityAns(result_code, result_string, rant_activity_entry_infos, rant_spu_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantAppointActivityAns extends ProtoAdapter<RTGetRantAppointActivityAns> {
    ProtoAdapter_RTGetRantAppointActivityAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantAppointActivityAns.class);
    }

    @Override
    public int encodedSize(RTGetRantAppointActivityAns value) {
      // The repeated adapter counts each element as its own tag-4 record, so an empty list adds 0;
      // attach_data of 3 bytes adds 2 key bytes, 1 length byte and 3 data bytes, 6 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.rant_activity_entry_infos != null ? RantActivityEntryInfo.ADAPTER.encodedSizeWithTag(3, value.rant_activity_entry_infos) : 0)
          + RantSpuInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rant_spu_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantAppointActivityAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_activity_entry_infos != null) RantActivityEntryInfo.ADAPTER.encodeWithTag(writer, 3, value.rant_activity_entry_infos);
      // Writes one tag-4 record per list element and nothing for an empty list.
      RantSpuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rant_spu_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantAppointActivityAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_activity_entry_infos(RantActivityEntryInfo.ADAPTER.decode(reader)); break;
          // Appends rather than sets, so repeated tag-4 records accumulate into the list.
          case 4: builder.rant_spu_infos.add(RantSpuInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are kept as raw values in the builder so encode can write them back after
          // the known fields.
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
    public RTGetRantAppointActivityAns redact(RTGetRantAppointActivityAns value) {
      Builder builder = value.newBuilder();
      // Nested parts are redacted by their own adapters, which decide what each drops; unknown
      // fields at this level are then cleared, and the required result_code stays so build() still
      // succeeds.
      if (builder.rant_activity_entry_infos != null) builder.rant_activity_entry_infos = RantActivityEntryInfo.ADAPTER.redact(builder.rant_activity_entry_infos);
      Internal.redactElements(builder.rant_spu_infos, RantSpuInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
