/*
 * Holds the answer to a prepay-info request as an immutable Wire protobuf message: a required
 * uint32 result code, an optional result string, two optional nested prepay payloads at tags 3 and
 * 4, and opaque attach_data at tag 32. The nested adapter moves instances to and from the wire.
 * Its decode fills a Builder tag by tag and then calls build(). Its encode and encodedSize walk
 * the same fields in the same order, and redact rebuilds from newBuilder(). Only Builder.build()
 * enforces result_code, because the public constructors accept null, and unknown tags survive a
 * decode and re-encode as raw bytes.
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

public final class SWUserGetBlockChainGoodsOrderPrepayInfoAns extends Message<SWUserGetBlockChainGoodsOrderPrepayInfoAns, SWUserGetBlockChainGoodsOrderPrepayInfoAns.Builder> {
  /**
   * One adapter serves every instance of this type; the constructor hands it to Message through
   * super, so Message's own encoding methods route through it.
   */
  public static final ProtoAdapter<SWUserGetBlockChainGoodsOrderPrepayInfoAns> ADAPTER = new ProtoAdapter_SWUserGetBlockChainGoodsOrderPrepayInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto default values, but decode does not apply them: absent fields come back null,
   * and callers must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This is a required uint32 held in a signed Integer, so a wire value above 2147483647 reads
   * back negative; for example, 4294967295 becomes -1.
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
      adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
  )
  public final NaquPrePayInfo pre_pay_info;

  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo#ADAPTER"
  )
  public final BlockchainWalletPrePayInfo block_chain_pre_pay_info;

  /**
   * Tag 32 needs a two-byte key (32 << 3 | 2 = 258 as a varint), so a 3-byte attach_data adds 2 +
   * 1 + 3 = 6 bytes to encodedSize.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This constructor starts with no unknown fields; like the full constructor, it does no
   * required-field check, so a null result_code is accepted here.
   */
  public SWUserGetBlockChainGoodsOrderPrepayInfoAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, BlockchainWalletPrePayInfo block_chain_pre_pay_info, ByteString attach_data) {
    this(result_code, result_string, pre_pay_info, block_chain_pre_pay_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetBlockChainGoodsOrderPrepayInfoAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, BlockchainWalletPrePayInfo block_chain_pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes, which are tagged fields this class
    // does not recognise; encode appends them unchanged after the known fields.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.block_chain_pre_pay_info = block_chain_pre_pay_info;
    this.attach_data = attach_data;
  }

  /**
   * Every field reference plus the unknown fields go into a fresh Builder, so edits on the builder
   * leave this immutable instance untouched; redact relies on this full copy as its starting
   * point.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_info = pre_pay_info;
    builder.block_chain_pre_pay_info = block_chain_pre_pay_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in the comparison, so two answers with the same known fields but
   * different extra tags are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetBlockChainGoodsOrderPrepayInfoAns)) return false;
    SWUserGetBlockChainGoodsOrderPrepayInfoAns o = (SWUserGetBlockChainGoodsOrderPrepayInfoAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(block_chain_pre_pay_info, o.block_chain_pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The result is memoized in the inherited hashCode field, where 0 means not yet computed; this
   * works because every field is final. Each field folds in as result * 37 + its hash, and a null
   * field contributes 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
      result = result * 37 + (block_chain_pre_pay_info != null ? block_chain_pre_pay_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a ", name=value" piece, and replace(0, 2, ...) swaps the leading ", "
   * for the class name and brace. For example, result_code=0 and result_string=ok give
   * SWUserGetBlockChainGoodsOrderPrepayInfoAns{result_code=0, result_string=ok}, and with no field
   * set the output is just the name followed by {}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
    if (block_chain_pre_pay_info != null) builder.append(", block_chain_pre_pay_info=").append(block_chain_pre_pay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetBlockChainGoodsOrderPrepayInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetBlockChainGoodsOrderPrepayInfoAns extends ProtoAdapter<SWUserGetBlockChainGoodsOrderPrepayInfoAns> {
    ProtoAdapter_SWUserGetBlockChainGoodsOrderPrepayInfoAns() {
      // LENGTH_DELIMITED means that, when this message is written under a tag, its bytes are
      // preceded by their length.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetBlockChainGoodsOrderPrepayInfoAns.class);
    }

    /**
     * This size must match encode byte for byte, because Wire writes it as the length prefix when
     * the message is nested. Like encode, it counts result_code without a null check. For example,
     * only result_code=0 with no unknown fields gives 1 key byte + 1 value byte = 2.
     */
    @Override
    public int encodedSize(SWUserGetBlockChainGoodsOrderPrepayInfoAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
          + (value.block_chain_pre_pay_info != null ? BlockchainWalletPrePayInfo.ADAPTER.encodedSizeWithTag(4, value.block_chain_pre_pay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetBlockChainGoodsOrderPrepayInfoAns value) throws IOException {
      // Fields go out in tag order 1, 2, 3, 4, 32, followed by the unknown bytes; absent optional
      // fields are skipped, not written with defaults.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      if (value.block_chain_pre_pay_info != null) BlockchainWalletPrePayInfo.ADAPTER.encodeWithTag(writer, 4, value.block_chain_pre_pay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetBlockChainGoodsOrderPrepayInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage(token) bracket this message's bytes, so nextTag returns -1 at
      // this message's end even inside a larger buffer.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter overwrites the earlier value, so the last
          // occurrence wins; this includes the nested messages at tags 3 and 4, which are
          // replaced, not merged.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
          case 4: builder.block_chain_pre_pay_info(BlockchainWalletPrePayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored on the
          // builder, so re-encoding reproduces fields this class does not know.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 1 never appeared, so a payload without result_code fails to decode
      // at this point.
      return builder.build();
    }

    @Override
    public SWUserGetBlockChainGoodsOrderPrepayInfoAns redact(SWUserGetBlockChainGoodsOrderPrepayInfoAns value) {
      Builder builder = value.newBuilder();
      if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
      if (builder.block_chain_pre_pay_info != null) builder.block_chain_pre_pay_info = BlockchainWalletPrePayInfo.ADAPTER.redact(builder.block_chain_pre_pay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields and the setters that return this allow chaining, and each build() call
   * creates a new immutable message from the current values.
   */
  public static final class Builder extends Message.Builder<SWUserGetBlockChainGoodsOrderPrepayInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public NaquPrePayInfo pre_pay_info;

    public BlockchainWalletPrePayInfo block_chain_pre_pay_info;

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

    public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
      this.pre_pay_info = pre_pay_info;
      return this;
    }

    public Builder block_chain_pre_pay_info(BlockchainWalletPrePayInfo block_chain_pre_pay_info) {
      this.block_chain_pre_pay_info = block_chain_pre_pay_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Only result_code is checked here; Internal.missingRequiredFields supplies the exception that
     * names the missing field.
     */
    @Override
    public SWUserGetBlockChainGoodsOrderPrepayInfoAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetBlockChainGoodsOrderPrepayInfoAns(result_code, result_string, pre_pay_info, block_chain_pre_pay_info, attach_data, buildUnknownFields());
    }
  }
}
