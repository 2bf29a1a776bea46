/*
 * Holds an answer message with a required unsigned result code, an optional text, an optional
 * nested CommonGoodsInfoForBlockchainWithMe and optional attached bytes under tag 32, and converts
 * it to and from the protobuf wire format through Wire. Instances are immutable, and changes go
 * through newBuilder, which copies every field and the unknown fields into a Builder whose build
 * checks the result code. The static ADAPTER does the conversion. Its decode fills a Builder tag
 * by tag and then calls build. Its encode and encodedSize must cover the same fields. Its redact
 * rebuilds a copy without unknown fields.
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

public final class GetCommonGoodsInfoForBlockchainAns extends Message<GetCommonGoodsInfoForBlockchainAns, GetCommonGoodsInfoForBlockchainAns.Builder> {
  /**
   * Created when the class is initialized and passed to the super call in every constructor, so
   * all instances share this one adapter for encoding, decoding and redaction.
   */
  public static final ProtoAdapter<GetCommonGoodsInfoForBlockchainAns> ADAPTER = new ProtoAdapter_GetCommonGoodsInfoForBlockchainAns();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null because neither build nor decode substitutes these defaults, so code
   * reading a missing field must apply the default itself.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED, so build throws when it is null and the adapter writes it without a null
   * check; calling the constructor directly skips that check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OPTIONAL
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommonGoodsInfoForBlockchainWithMe#ADAPTER",
      label = WireField.Label.OPTIONAL
  )
  public final CommonGoodsInfoForBlockchainWithMe blockchain_info_with_me;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which takes two varint bytes,
   * whereas tags 1 to 3 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.OPTIONAL
  )
  public final ByteString attach_data;

  public GetCommonGoodsInfoForBlockchainAns(Integer result_code, String result_string, CommonGoodsInfoForBlockchainWithMe blockchain_info_with_me, ByteString attach_data) {
    this(result_code, result_string, blockchain_info_with_me, attach_data, ByteString.EMPTY);
  }

  public GetCommonGoodsInfoForBlockchainAns(Integer result_code, String result_string, CommonGoodsInfoForBlockchainWithMe blockchain_info_with_me, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.blockchain_info_with_me = blockchain_info_with_me;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.blockchain_info_with_me = blockchain_info_with_me;
    builder.attach_data = attach_data;
    // Carrying the unknown fields over keeps them through a copy-and-modify, and redact relies on
    // this copy before it clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCommonGoodsInfoForBlockchainAns)) return false;
    GetCommonGoodsInfoForBlockchainAns o = (GetCommonGoodsInfoForBlockchainAns) other;
    // Unknown fields take part in equality, so two answers with identical known fields but
    // different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(blockchain_info_with_me, o.blockchain_info_with_me)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call; the fields are final, which keeps the cached
    // value valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (blockchain_info_with_me != null ? blockchain_info_with_me.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and replace then swaps those first two characters
    // for the class name. With only result_code 5 set, ", result_code=5" becomes
    // "GetCommonGoodsInfoForBlockchainAns{result_code=5}". With nothing set the end index is
    // clamped, giving "GetCommonGoodsInfoForBlockchainAns{}".
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (blockchain_info_with_me != null) builder.append(", blockchain_info_with_me=").append(blockchain_info_with_me);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "GetCommonGoodsInfoForBlockchainAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCommonGoodsInfoForBlockchainAns, Builder> {
    public Integer result_code;

    public String result_string;

    public CommonGoodsInfoForBlockchainWithMe blockchain_info_with_me;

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

    public Builder blockchain_info_with_me(CommonGoodsInfoForBlockchainWithMe blockchain_info_with_me) {
      this.blockchain_info_with_me = blockchain_info_with_me;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetCommonGoodsInfoForBlockchainAns build() {
      // A result code that was never set, or that is absent from decoded input, makes build throw,
      // and decode throws with it.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetCommonGoodsInfoForBlockchainAns(result_code, result_string, blockchain_info_with_me, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCommonGoodsInfoForBlockchainAns extends ProtoAdapter<GetCommonGoodsInfoForBlockchainAns> {
    ProtoAdapter_GetCommonGoodsInfoForBlockchainAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCommonGoodsInfoForBlockchainAns.class);
    }

    @Override
    public int encodedSize(GetCommonGoodsInfoForBlockchainAns value) {
      // Must agree with encode field for field because the total becomes a length prefix;
      // result_code is counted without a null check since build guarantees it is set.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.blockchain_info_with_me != null ? CommonGoodsInfoForBlockchainWithMe.ADAPTER.encodedSizeWithTag(3, value.blockchain_info_with_me) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCommonGoodsInfoForBlockchainAns value) throws
        IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.blockchain_info_with_me != null) CommonGoodsInfoForBlockchainWithMe.ADAPTER.encodeWithTag(writer, 3, value.blockchain_info_with_me);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones in the encoded form they arrived in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCommonGoodsInfoForBlockchainAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.blockchain_info_with_me(CommonGoodsInfoForBlockchainWithMe.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is decoded raw according to its wire type and kept as an unknown
            // field, so fields this class does not define survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage so the reader returns to the bounds of the
      // enclosing input.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetCommonGoodsInfoForBlockchainAns redact(GetCommonGoodsInfoForBlockchainAns value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted, through its own adapter; the other fields are copied
      // unchanged and just the unknown fields are dropped.
      if (builder.blockchain_info_with_me != null) builder.blockchain_info_with_me = CommonGoodsInfoForBlockchainWithMe.ADAPTER.redact(builder.blockchain_info_with_me);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
