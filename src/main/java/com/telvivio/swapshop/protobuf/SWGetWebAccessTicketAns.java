/*
 * Holds a reply with a required result code, an optional result string, a list of WebAccessTicket
 * entries and an optional attach_data blob, and converts it to and from protobuf bytes with the
 * Wire library. A Builder gathers the values, and build refuses a missing result code. The nested
 * adapter writes tags 1, 2, 3 and 32 in that order and then any unknown fields, while decode fills
 * a new Builder and ends by calling build. Unrecognized tags survive a decode and re-encode round
 * trip.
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

public final class SWGetWebAccessTicketAns extends Message<SWGetWebAccessTicketAns, SWGetWebAccessTicketAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetWebAccessTicketAns> ADAPTER = new ProtoAdapter_SWGetWebAccessTicketAns();

  /**
   * Fields left unset stay null after build and are not filled from these DEFAULT_ constants, so
   * readers apply the defaults themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回错误代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 返回错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Each tag 3 on the wire adds one ticket, in arrival order. The constructor stores an immutable
   * copy, so the list is never null in a built message.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.WebAccessTicket#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<WebAccessTicket> ticket;

  /**
   * 回传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Same as the full constructor, with no unknown fields.
   */
  public SWGetWebAccessTicketAns(Integer result_code, String result_string, List<WebAccessTicket> ticket, ByteString attach_data) {
    this(result_code, result_string, ticket, attach_data, ByteString.EMPTY);
  }

  public SWGetWebAccessTicketAns(Integer result_code, String result_string, List<WebAccessTicket> ticket, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The unmodifiable copy cuts this message off from later edits to the list that was passed in.
    this.ticket = Internal.immutableCopyOf("ticket", ticket);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A separate mutable copy lets the builder add or remove tickets without changing this
    // message.
    builder.ticket = Internal.copyOf("ticket", ticket);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetWebAccessTicketAns)) return false;
    SWGetWebAccessTicketAns o = (SWGetWebAccessTicketAns) other;
    // Unknown fields are compared too, so equal known fields alone do not make two messages equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(ticket, o.ticket)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the base class's hashCode field. A stored 0 means
    // not yet computed, so a real hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (ticket != null ? ticket.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field appends ", name=value", and the replace below swaps the leading ", " for
    // the class name and a brace.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // The ticket list is printed even when it is empty, as ticket=[].
    if (ticket != null) builder.append(", ticket=").append(ticket);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetWebAccessTicketAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWebAccessTicketAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<WebAccessTicket> ticket;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can append tickets directly.
      ticket = Internal.newMutableList();
    }

    /**
     * 返回错误代码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回错误信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Null elements are rejected, but the caller's list itself is kept until build copies it, so
     * edits to it before build are seen.
     */
    public Builder ticket(List<WebAccessTicket> ticket) {
      Internal.checkElementsNotNull(ticket);
      this.ticket = ticket;
      return this;
    }

    /**
     * 回传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWebAccessTicketAns build() {
      // result_code is required, so building without it, or decoding bytes that lack tag 1, throws
      // here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetWebAccessTicketAns(result_code, result_string, ticket, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWebAccessTicketAns extends ProtoAdapter<SWGetWebAccessTicketAns> {
    ProtoAdapter_SWGetWebAccessTicketAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWebAccessTicketAns.class);
    }

    @Override
    public int encodedSize(SWGetWebAccessTicketAns value) {
      // Worked size: a result_code of 0 costs 1 key byte and 1 varint byte. An attach_data of 2
      // bytes costs a 2-byte key for tag 32, 1 length byte and 2 data bytes. With no string and no
      // tickets that totals 2 + 5 = 7.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + WebAccessTicket.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ticket)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWebAccessTicketAns value) throws IOException {
      // Always written, since build ensures that result_code is set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.ticket != null) WebAccessTicket.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ticket);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWebAccessTicketAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. Later values of tags 1, 2
      // and 32 replace earlier ones, and each tag 3 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ticket.add(WebAccessTicket.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decodes by wire type so that unrecognized fields are kept, not lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message scope that beginMessage opened, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetWebAccessTicketAns redact(SWGetWebAccessTicketAns value) {
      // The code, string and attach_data pass through unchanged, each ticket is redacted by
      // WebAccessTicket's adapter, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.ticket, WebAccessTicket.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
