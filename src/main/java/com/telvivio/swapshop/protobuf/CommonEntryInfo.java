/*
 * Immutable protobuf message holding an entry id and two strings, an image link and a jump link,
 * under tags 1, 3 and 6. The ADAPTER singleton reads each tag into a Builder and builds the
 * message, and writes the non-null fields in tag order before the unknown-field bytes it kept.
 * newBuilder copies an instance back out when a change is needed.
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

public final class CommonEntryInfo extends Message<CommonEntryInfo, CommonEntryInfo.Builder> {
  public static final ProtoAdapter<CommonEntryInfo> ADAPTER = new ProtoAdapter_CommonEntryInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode fills these in, so absent fields stay null.
   */
  public static final Integer DEFAULT_ENTRY_ID = 0;

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_JUMP_URL = "";

  /**
   * 应用入口id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer entry_id;

  /**
   * Tags 2, 4 and 5 are not mapped here; if they appear in input, decode keeps them as unknown
   * fields and they survive re-encoding.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * The tag 6 key is (6 << 3) | 2 = 50, one byte; a 20-character ASCII string costs 1 key byte + 1
   * length byte + 20 bytes = 22.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jump_url;

  public CommonEntryInfo(Integer entry_id, String image_url, String jump_url) {
    this(entry_id, image_url, jump_url, ByteString.EMPTY);
  }

  /**
   * The superclass stores the adapter and the unknown-field bytes; the three known fields are then
   * assigned as given, nulls included.
   */
  public CommonEntryInfo(Integer entry_id, String image_url, String jump_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.entry_id = entry_id;
    this.image_url = image_url;
    this.jump_url = jump_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.entry_id = entry_id;
    builder.image_url = image_url;
    builder.jump_url = jump_url;
    // Without this copy, a message rebuilt after an edit would lose any tags that decode could not
    // map.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonEntryInfo)) return false;
    CommonEntryInfo o = (CommonEntryInfo) other;
    // Equality covers the unknown-field bytes as well as the three fields, and it treats null on
    // both sides as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(entry_id, o.entry_id)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(jump_url, o.jump_url);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed, so a real hash of 0 is recomputed
    // on each call without harm.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (entry_id != null ? entry_id.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (jump_url != null ? jump_url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (entry_id != null) builder.append(", entry_id=").append(entry_id);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (jump_url != null) builder.append(", jump_url=").append(jump_url);
    // Every field appended a leading ", ", which replace turns into "CommonEntryInfo{": entry_id=7
    // alone becomes "CommonEntryInfo{entry_id=7}", and an all-null message becomes
    // "CommonEntryInfo{}".
    return builder.replace(0, 2, "CommonEntryInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonEntryInfo, Builder> {
    public Integer entry_id;

    public String image_url;

    public String jump_url;

    public Builder() {
    }

    /**
     * 应用入口id
     */
    public Builder entry_id(Integer entry_id) {
      this.entry_id = entry_id;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder jump_url(String jump_url) {
      this.jump_url = jump_url;
      return this;
    }

    @Override
    public CommonEntryInfo build() {
      // buildUnknownFields joins the bytes from newBuilder and any addUnknownField calls into the
      // single ByteString that the constructor keeps.
      return new CommonEntryInfo(entry_id, image_url, jump_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonEntryInfo extends ProtoAdapter<CommonEntryInfo> {
    ProtoAdapter_CommonEntryInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonEntryInfo.class);
    }

    @Override
    public int encodedSize(CommonEntryInfo value) {
      // This sum must equal the bytes that encode writes, because an enclosing message writes it
      // as the length prefix; null fields count 0, just as encode skips them.
      return (value.entry_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.entry_id) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url) : 0)
          + (value.jump_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.jump_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonEntryInfo value) throws IOException {
      if (value.entry_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.entry_id);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
      if (value.jump_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.jump_url);
      // Appending the preserved bytes after the known tags round-trips fields this class does not
      // map.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonEntryInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's length, and the matching endMessage(token)
      // closes that limit.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if a tag repeats, the later value replaces the
      // earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.entry_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.jump_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type of an unknown tag picks the raw adapter, so varint, fixed and
            // length-delimited values are each consumed whole.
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
    public CommonEntryInfo redact(CommonEntryInfo value) {
      // Known fields are kept as they are; only the unknown-field bytes are dropped from the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
