/*
 * Holds the answer to a wallet-info request and maps it to and from protobuf bytes via Wire. It
 * carries a required unsigned result code, an optional text result, an optional nested
 * BlockchainWallet message and optional attach_data. Builder.build() is where the required code is
 * enforced, and the adapter's decode() ends by calling it, so bytes lacking field 1 fail to
 * decode. Encoding writes fields in tag order, then the preserved unknown fields.
 * BlockchainWallet.ADAPTER sizes, encodes, decodes and redacts the nested wallet.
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

public final class GetUserBlockchainWalletInfoAns extends Message<GetUserBlockchainWalletInfoAns, GetUserBlockchainWalletInfoAns.Builder> {
  public static final ProtoAdapter<GetUserBlockchainWalletInfoAns> ADAPTER = new ProtoAdapter_GetUserBlockchainWalletInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed for callers. The constructor stores nulls as given and does not
   * substitute these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The field is marked REQUIRED: build() rejects null, and the adapter writes it without a null
   * check.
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
      adapter = "com.telvivio.swapshop.protobuf.BlockchainWallet#ADAPTER"
  )
  public final BlockchainWallet wallet_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetUserBlockchainWalletInfoAns(Integer result_code, String result_string,
      BlockchainWallet wallet_info, ByteString attach_data) {
    this(result_code, result_string, wallet_info, attach_data, ByteString.EMPTY);
  }

  public GetUserBlockchainWalletInfoAns(Integer result_code, String result_string,
      BlockchainWallet wallet_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.wallet_info = wallet_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.wallet_info = wallet_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserBlockchainWalletInfoAns)) return false;
    GetUserBlockchainWalletInfoAns o = (GetUserBlockchainWalletInfoAns) other;
    // Unknown fields take part in equality, so two answers with the same declared fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(wallet_info, o.wallet_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field contributes 0. The running value is multiplied by 37 before the next field
      // is added, so swapping two field values usually changes the hash.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (wallet_info != null ? wallet_info.hashCode() : 0);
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
    if (wallet_info != null) builder.append(", wallet_info=").append(wallet_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "GetUserBlockchainWalletInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserBlockchainWalletInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public BlockchainWallet wallet_info;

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

    public Builder wallet_info(BlockchainWallet wallet_info) {
      this.wallet_info = wallet_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetUserBlockchainWalletInfoAns build() {
      if (result_code == null) {
        // The exception from Internal.missingRequiredFields is raised here and therefore also from
        // decode(). This rejects a message whose field 1 never arrived or was never set.
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetUserBlockchainWalletInfoAns(result_code, result_string, wallet_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserBlockchainWalletInfoAns extends ProtoAdapter<GetUserBlockchainWalletInfoAns> {
    ProtoAdapter_GetUserBlockchainWalletInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserBlockchainWalletInfoAns.class);
    }

    @Override
    public int encodedSize(GetUserBlockchainWalletInfoAns value) {
      // The size must match exactly what encode() writes. Field 1 is always counted, and the
      // optional fields only when non-null. For example, result_code 0 with nothing else costs one
      // key byte plus one value byte, 2 bytes in total.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.wallet_info != null ? BlockchainWallet.ADAPTER.encodedSizeWithTag(3, value.wallet_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserBlockchainWalletInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // The nested wallet goes out as a length-delimited field under tag 3, and its length prefix
      // comes from BlockchainWallet.ADAPTER's own size.
      if (value.wallet_info != null) BlockchainWallet.ADAPTER.encodeWithTag(writer, 3, value.wallet_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserBlockchainWalletInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message's bytes, so nextTag() returns -1 at that boundary instead of
      // reading into an enclosing message. endMessage(token) then restores the outer scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // A second field 3 replaces the first wallet instead of being merged with it.
          case 3: builder.wallet_info(BlockchainWallet.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public GetUserBlockchainWalletInfoAns redact(GetUserBlockchainWalletInfoAns value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested wallet through its own adapter. The other fields are
      // copied unchanged because none is marked redacted.
      if (builder.wallet_info != null) builder.wallet_info = BlockchainWallet.ADAPTER.redact(builder.wallet_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
