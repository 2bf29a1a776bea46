/*
 * Stores a prize's numeric id and text description as an immutable protobuf message; a nested
 * adapter writes and reads its bytes, and a Builder collects field values before build creates an
 * instance. Decode builds through the Builder, and newBuilder copies an instance back into a
 * Builder for redact. Unrecognised tags are kept alongside the two fields and written back out
 * when encoding.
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

public final class PrizeInfo extends Message<PrizeInfo, PrizeInfo.Builder> {
  public static final ProtoAdapter<PrizeInfo> ADAPTER = new ProtoAdapter_PrizeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * This is not substituted by decode or build; an absent prize_id stays null.
   */
  public static final Integer DEFAULT_PRIZE_ID = 0;

  public static final String DEFAULT_PRIZE_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prize_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_desc;

  public PrizeInfo(Integer prize_id, String prize_desc) {
    this(prize_id, prize_desc, ByteString.EMPTY);
  }

  /**
   * The given unknownFields bytes are stored with the message and appended after the known fields
   * when it is encoded.
   */
  public PrizeInfo(Integer prize_id, String prize_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prize_id = prize_id;
    this.prize_desc = prize_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prize_id = prize_id;
    builder.prize_desc = prize_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrizeInfo)) return false;
    PrizeInfo o = (PrizeInfo) other;
    // Equality includes the unknown-field bytes as well as both fields, and a field that is null
    // on both sides counts as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(prize_desc, o.prize_desc);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and stored in the inherited hashCode field. Because 0 marks "not
    // computed", a result of 0 is never cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (prize_desc != null ? prize_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (prize_desc != null) builder.append(", prize_desc=").append(prize_desc);
    // The first ", " is replaced with the prefix. For example, prize_id 7 with a null description
    // gives PrizeInfo{prize_id=7}.
    return builder.replace(0, 2, "PrizeInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PrizeInfo extends ProtoAdapter<PrizeInfo> {
    ProtoAdapter_PrizeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PrizeInfo.class);
    }

    @Override
    public int encodedSize(PrizeInfo value) {
      // This must equal the byte count encode produces. For id 7 and description "Gold", that is 1
      // + 1 for the id, plus 1 tag byte, 1 length byte and 4 characters, so 8 bytes plus any
      // unknown fields.
      return (value.prize_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.prize_id) : 0)
          + (value.prize_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.prize_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrizeInfo value) throws IOException {
      // Fields are written in tag order, and null fields produce no bytes at all.
      if (value.prize_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.prize_id);
      if (value.prize_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prize_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrizeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token around the tag loop.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; for a repeated tag, the later value replaces the
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prize_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.prize_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The peeked encoding selects a raw adapter that consumes the unknown value, so the
            // next tag is read from the right place.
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
    public PrizeInfo redact(PrizeInfo value) {
      // Redaction removes only unknown fields; prize_id and prize_desc are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PrizeInfo, Builder> {
    public Integer prize_id;

    public String prize_desc;

    public Builder() {
    }

    /**
     * Null is accepted and simply leaves the field unset in the built message.
     */
    public Builder prize_id(Integer prize_id) {
      this.prize_id = prize_id;
      return this;
    }

    public Builder prize_desc(String prize_desc) {
      this.prize_desc = prize_desc;
      return this;
    }

    @Override
    public PrizeInfo build() {
      // build performs no checks, so any combination of null fields is allowed.
      return new PrizeInfo(prize_id, prize_desc, buildUnknownFields());
    }
  }
}
