/*
 * Holds an essay-info answer as an immutable protobuf message: a required numeric result code, an
 * optional result text, a repeated list of EssayInfoWithMe entries and an opaque attach_data blob
 * under field 32. Callers fill a Builder and call build(), which rejects a missing result code,
 * and newBuilder() copies a message back into an editable Builder. The nested adapter turns
 * messages into wire bytes and back. Its decode feeds every field it reads into a fresh Builder
 * and then calls build(), so bytes without field 1 fail to decode. Unrecognised fields are kept
 * and written back out unchanged.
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

public final class SWGetSomeEssayInfoWithMeAns extends Message<SWGetSomeEssayInfoWithMeAns, SWGetSomeEssayInfoWithMeAns.Builder> {
  public static final ProtoAdapter<SWGetSomeEssayInfoWithMeAns> ADAPTER = new ProtoAdapter_SWGetSomeEssayInfoWithMeAns();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults, so a field absent from the wire stays null
   * on the decoded message and readers apply the default themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Field 1 is marked required: Builder.build() throws when it is unset, and encode writes it
   * without a null check.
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

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfoWithMe#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EssayInfoWithMe> essay_infos;

  /**
   * Tag 32 is past 15, so its key takes two varint bytes on the wire: (32 << 3) | 2 = 258 encodes
   * as 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeEssayInfoWithMeAns(Integer result_code, String result_string, List<EssayInfoWithMe> essay_infos, ByteString attach_data) {
    this(result_code, result_string, essay_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeEssayInfoWithMeAns(Integer result_code, String result_string, List<EssayInfoWithMe> essay_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is copied into an unmodifiable one, so later changes to the Builder's or caller's
    // list cannot alter this message.
    this.essay_infos = Internal.immutableCopyOf("essay_infos", essay_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The Builder gets a mutable copy, so adding essays there leaves this message's list
    // untouched.
    builder.essay_infos = Internal.copyOf("essay_infos", essay_infos);
    builder.attach_data = attach_data;
    // Unknown fields are carried over so that a trip through the Builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeEssayInfoWithMeAns)) return false;
    SWGetSomeEssayInfoWithMeAns o = (SWGetSomeEssayInfoWithMeAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra wire data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(essay_infos, o.essay_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash truly comes out as 0 is recomputed on every call, giving the same value
    // each time because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (essay_infos != null ? essay_infos.hashCode() : 1);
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
    if (essay_infos != null) builder.append(", essay_infos=").append(essay_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name: result_code=0 alone gives
    // SWGetSomeEssayInfoWithMeAns{result_code=0}, and with no fields the empty buffer still
    // becomes SWGetSomeEssayInfoWithMeAns{}.
    return builder.replace(0, 2, "SWGetSomeEssayInfoWithMeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeEssayInfoWithMeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<EssayInfoWithMe> essay_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append essays one at a time without a null
      // check.
      essay_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder essay_infos(List<EssayInfoWithMe> essay_infos) {
      // Null elements are rejected here; the list itself is stored as given and copied only when
      // build() constructs the message.
      Internal.checkElementsNotNull(essay_infos);
      this.essay_infos = essay_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeEssayInfoWithMeAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSomeEssayInfoWithMeAns(result_code, result_string, essay_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeEssayInfoWithMeAns extends ProtoAdapter<SWGetSomeEssayInfoWithMeAns> {
    ProtoAdapter_SWGetSomeEssayInfoWithMeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeEssayInfoWithMeAns.class);
    }

    @Override
    public int encodedSize(SWGetSomeEssayInfoWithMeAns value) {
      // Sums key-plus-payload sizes, counting the optional fields only when set; unknown fields
      // are written verbatim, so their raw byte count is added as is.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + EssayInfoWithMe.ADAPTER.asRepeated().encodedSizeWithTag(3, value.essay_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeEssayInfoWithMeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.essay_infos != null) EssayInfoWithMe.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.essay_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, so unrecognised data survives a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeEssayInfoWithMeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message's bytes; fields may arrive in any order, and
      // each tag-3 occurrence appends one essay.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag simply overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.essay_infos.add(EssayInfoWithMe.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept rather than
            // skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check, so a message lacking field 1 fails here.
      return builder.build();
    }

    @Override
    public SWGetSomeEssayInfoWithMeAns redact(SWGetSomeEssayInfoWithMeAns value) {
      Builder builder = value.newBuilder();
      // Each nested essay is redacted by its own adapter, and unknown fields are dropped along
      // with it.
      Internal.redactElements(builder.essay_infos, EssayInfoWithMe.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
