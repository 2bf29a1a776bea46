/*
 * Holds an immutable message with an unsigned 32-bit functional_item_id and three strings
 * (functional_item_icon, functional_item_title, functional_item_jump_url) on tags 1 to 4. The
 * nested adapter encodes it to the protobuf wire format and decodes it back. Decoding assigns each
 * recognised tag through the Builder, keeps any other tag as unknown bytes, and finishes with
 * build. Each field may be null, meaning not present. Null fields are left out of the encoding,
 * the size, the hash (they add 0) and toString. Edits go through newBuilder and build, because the
 * message itself cannot change.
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

public final class FunctionalItem extends Message<FunctionalItem, FunctionalItem.Builder> {
  /**
   * The constructors hand this single adapter to Message, so the same instance encodes and decodes
   * every FunctionalItem.
   */
  public static final ProtoAdapter<FunctionalItem> ADAPTER = new ProtoAdapter_FunctionalItem();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FUNCTIONAL_ITEM_ID = 0;

  public static final String DEFAULT_FUNCTIONAL_ITEM_ICON = "";

  public static final String DEFAULT_FUNCTIONAL_ITEM_TITLE = "";

  public static final String DEFAULT_FUNCTIONAL_ITEM_JUMP_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer functional_item_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String functional_item_icon;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String functional_item_title;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String functional_item_jump_url;

  /**
   * Builds a message with no unknown bytes, which suits values created in code rather than
   * decoded.
   */
  public FunctionalItem(Integer functional_item_id, String functional_item_icon,
      String functional_item_title, String functional_item_jump_url) {
    this(functional_item_id, functional_item_icon, functional_item_title, functional_item_jump_url, ByteString.EMPTY);
  }

  public FunctionalItem(Integer functional_item_id, String functional_item_icon,
      String functional_item_title, String functional_item_jump_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.functional_item_id = functional_item_id;
    this.functional_item_icon = functional_item_icon;
    this.functional_item_title = functional_item_title;
    this.functional_item_jump_url = functional_item_jump_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.functional_item_id = functional_item_id;
    builder.functional_item_icon = functional_item_icon;
    builder.functional_item_title = functional_item_title;
    builder.functional_item_jump_url = functional_item_jump_url;
    // Carrying the unknown bytes over lets a decoded message be edited and re-encoded without
    // losing tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FunctionalItem)) return false;
    FunctionalItem o = (FunctionalItem) other;
    // Uses null-tolerant comparison: two null fields are equal, but a null field is not equal to
    // an empty string or to 0.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(functional_item_id, o.functional_item_id)
        && Internal.equals(functional_item_icon, o.functional_item_icon)
        && Internal.equals(functional_item_title, o.functional_item_title)
        && Internal.equals(functional_item_jump_url, o.functional_item_jump_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field. Starting from the unknown bytes' hash
    // h, each step multiplies by 37 and adds the next field's hash. For example, id 5 with the
    // strings null gives ((h*37+5)*37)*37*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (functional_item_id != null ? functional_item_id.hashCode() : 0);
      result = result * 37 + (functional_item_icon != null ? functional_item_icon.hashCode() : 0);
      result = result * 37 + (functional_item_title != null ? functional_item_title.hashCode() : 0);
      result = result * 37 + (functional_item_jump_url != null ? functional_item_jump_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (functional_item_id != null) builder.append(", functional_item_id=").append(functional_item_id);
    if (functional_item_icon != null) builder.append(", functional_item_icon=").append(functional_item_icon);
    if (functional_item_title != null) builder.append(", functional_item_title=").append(functional_item_title);
    if (functional_item_jump_url != null) builder.append(", functional_item_jump_url=").append(functional_item_jump_url);
    return builder.replace(0, 2, "FunctionalItem{").append('}').toString();
  }

  private static final class ProtoAdapter_FunctionalItem extends ProtoAdapter<FunctionalItem> {
    ProtoAdapter_FunctionalItem() {
      // LENGTH_DELIMITED makes a parent message write this one as a length followed by encodedSize
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, FunctionalItem.class);
    }

    @Override
    public int encodedSize(FunctionalItem value) {
      // Each term mirrors one conditional write in encode, and the two must stay in step.
      // functional_item_id 300 needs a two-byte varint, so it costs 3 bytes with its tag. Strings
      // are sized in UTF-8 bytes, and a 200-byte title needs a two-byte length, so it costs 203.
      return (value.functional_item_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.functional_item_id) : 0)
          + (value.functional_item_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.functional_item_icon) : 0)
          + (value.functional_item_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.functional_item_title) : 0)
          + (value.functional_item_jump_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.functional_item_jump_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FunctionalItem value) throws IOException {
      if (value.functional_item_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.functional_item_id);
      if (value.functional_item_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.functional_item_icon);
      if (value.functional_item_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.functional_item_title);
      if (value.functional_item_jump_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.functional_item_jump_url);
      // Unknown bytes are written after the known tags, so in a re-encoded message they come last
      // whatever their order on input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FunctionalItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading continues until nextTag reports -1. Tags may arrive in any order, and a repeated
      // tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.functional_item_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.functional_item_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.functional_item_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.functional_item_jump_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding gives the wire type of the unrecognised tag, so the matching raw
            // adapter can read exactly its bytes and keep them for re-encoding.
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
    public FunctionalItem redact(FunctionalItem value) {
      // All four fields are kept, since none is marked for redaction; only the unknown bytes are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and unchecked, so build accepts nulls in any of them. Setters return this
   * for chaining.
   */
  public static final class Builder extends Message.Builder<FunctionalItem, Builder> {
    public Integer functional_item_id;

    public String functional_item_icon;

    public String functional_item_title;

    public String functional_item_jump_url;

    public Builder functional_item_id(Integer functional_item_id) {
      this.functional_item_id = functional_item_id;
      return this;
    }

    public Builder functional_item_icon(String functional_item_icon) {
      this.functional_item_icon = functional_item_icon;
      return this;
    }

    public Builder functional_item_title(String functional_item_title) {
      this.functional_item_title = functional_item_title;
      return this;
    }

    public Builder functional_item_jump_url(String functional_item_jump_url) {
      this.functional_item_jump_url = functional_item_jump_url;
      return this;
    }

    @Override
    public FunctionalItem build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields
      // into the ByteString the message stores.
      return new FunctionalItem(functional_item_id, functional_item_icon, functional_item_title, functional_item_jump_url, buildUnknownFields());
    }
  }
}
