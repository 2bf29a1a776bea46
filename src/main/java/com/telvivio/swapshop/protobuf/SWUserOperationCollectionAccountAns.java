/*
 * Defines a response message and its Wire ProtoAdapter. It holds a required unsigned result code
 * (tag 1), an optional description string (tag 2), a repeated list of CollectionAccountInfo
 * entries (tag 3) and an opaque byte payload (tag 32). Decoding fills a Builder tag by tag and
 * ends with build(), which rejects input that carried no result code. Encoding writes the known
 * fields in tag order, followed by any unknown fields kept from decoding. Instances are immutable,
 * and edits go through newBuilder() and build().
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

public final class SWUserOperationCollectionAccountAns extends Message<SWUserOperationCollectionAccountAns, SWUserOperationCollectionAccountAns.Builder> {
  public static final ProtoAdapter<SWUserOperationCollectionAccountAns> ADAPTER = new ProtoAdapter_SWUserOperationCollectionAccountAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these defaults, so a scalar field absent from the
   * input stays null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 返回码对应的描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 用户支付账户列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CollectionAccountInfo> user_collection_account_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperationCollectionAccountAns(Integer result_code, String result_string, List<CollectionAccountInfo> user_collection_account_info, ByteString attach_data) {
    this(result_code, result_string, user_collection_account_info, attach_data, ByteString.EMPTY);
  }

  public SWUserOperationCollectionAccountAns(Integer result_code, String result_string, List<CollectionAccountInfo> user_collection_account_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor does not check result_code; the required-field rule is enforced only in
    // Builder.build().
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is held as an unmodifiable copy, so later edits to the passed-in or Builder list do
    // not change this message.
    this.user_collection_account_info = Internal.immutableCopyOf("user_collection_account_info", user_collection_account_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_collection_account_info = Internal.copyOf("user_collection_account_info", user_collection_account_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperationCollectionAccountAns)) return false;
    SWUserOperationCollectionAccountAns o = (SWUserOperationCollectionAccountAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_collection_account_info, o.user_collection_account_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. Each field is
    // folded in as result*37 plus its hash; a null list contributes 1 and any other null field
    // contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_collection_account_info != null ? user_collection_account_info.hashCode() : 1);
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
    if (user_collection_account_info != null) builder.append(", user_collection_account_info=").append(user_collection_account_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Example: a result_code of 0, a result_string of "ok" and an empty list give
    // "SWUserOperationCollectionAccountAns{result_code=0, result_string=ok,
    // user_collection_account_info=[]}". The first ", " is replaced by the prefix, and a null
    // attach_data is skipped.
    return builder.replace(0, 2, "SWUserOperationCollectionAccountAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserOperationCollectionAccountAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CollectionAccountInfo> user_collection_account_info;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list because decode appends each tag-3 record straight into
      // this field.
      user_collection_account_info = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回码对应的描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 用户支付账户列表
     */
    public Builder user_collection_account_info(List<CollectionAccountInfo> user_collection_account_info) {
      // Rejects null elements and then stores the given list without copying it. decode calls
      // add() on this field, so it must be a mutable list.
      Internal.checkElementsNotNull(user_collection_account_info);
      this.user_collection_account_info = user_collection_account_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperationCollectionAccountAns build() {
      // Input with no tag-1 record ends here with the exception from missingRequiredFields naming
      // result_code, so no message object is created without a code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserOperationCollectionAccountAns(result_code, result_string, user_collection_account_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperationCollectionAccountAns extends ProtoAdapter<SWUserOperationCollectionAccountAns> {
    ProtoAdapter_SWUserOperationCollectionAccountAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperationCollectionAccountAns.class);
    }

    @Override
    public int encodedSize(SWUserOperationCollectionAccountAns value) {
      // Must match encode byte for byte. result_code is counted without a null guard because it is
      // required, each account counts as its own tag-3 record, and the optional fields count only
      // when set.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CollectionAccountInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_collection_account_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperationCollectionAccountAns value) throws IOException {
      // Written without a null check because every message that comes from build() has a result
      // code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_collection_account_info != null) CollectionAccountInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_collection_account_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperationCollectionAccountAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 is read into a Java int, so codes of 2^31 and above come back as negative
          // Integers. A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one account, so the list keeps the order in which records
          // arrived.
          case 3: builder.user_collection_account_info.add(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading with the raw adapter for the peeked wire type moves the reader past the
            // unknown field, and the value is kept so it can be encoded again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Passing the token from beginMessage returns the reader to the enclosing message's bounds;
      // without it the nested read would not be closed.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserOperationCollectionAccountAns redact(SWUserOperationCollectionAccountAns value) {
      Builder builder = value.newBuilder();
      // Each account is replaced by its redacted form and the unknown fields are cleared, while
      // result_code, result_string and attach_data are kept. Because result_code is carried over,
      // build() passes its required check.
      Internal.redactElements(builder.user_collection_account_info, CollectionAccountInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
