/*
 * Holds the answer to a user-privileges query as an immutable Wire protobuf message: a result
 * code, a result text, a list of FunctionModelPrivilegesInfo entries and opaque attachment bytes.
 * Instances come from Builder.build() or from ADAPTER.decode, which reads the input tag by tag
 * into a Builder. ADAPTER.encode writes the fields back under tags 1, 2, 3 and 32, then any
 * unknown fields kept from decoding. newBuilder turns a message back into a Builder, and the list
 * is copied at each step between the two.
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
 * （用户权限）
 */
public final class SWGetUserPrivilegesManagerInfoAns extends Message<SWGetUserPrivilegesManagerInfoAns, SWGetUserPrivilegesManagerInfoAns.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor; it does all encoding, decoding,
   * sizing and redaction for this type.
   */
  public static final ProtoAdapter<SWGetUserPrivilegesManagerInfoAns> ADAPTER = new ProtoAdapter_SWGetUserPrivilegesManagerInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never substitute this value, so an unset result code stays null
   * and is left out of the encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  /**
   * 返回结果代码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 权限列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.FunctionModelPrivilegesInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FunctionModelPrivilegesInfo> function_model_privileges_infos;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserPrivilegesManagerInfoAns(Integer result_code, String result_string, List<FunctionModelPrivilegesInfo> function_model_privileges_infos, ByteString attach_data) {
    this(result_code, result_string, function_model_privileges_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * The unknownFields come from decode so that a re-encode can write them back. The list is
   * replaced by an immutable copy, so later changes to the caller's or builder's list do not reach
   * this message.
   */
  public SWGetUserPrivilegesManagerInfoAns(Integer result_code, String result_string, List<FunctionModelPrivilegesInfo> function_model_privileges_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.function_model_privileges_infos = Internal.immutableCopyOf("function_model_privileges_infos", function_model_privileges_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder a mutable copy, so adding to the builder's list leaves this message's list
    // unchanged.
    builder.function_model_privileges_infos = Internal.copyOf("function_model_privileges_infos", function_model_privileges_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserPrivilegesManagerInfoAns)) return false;
    SWGetUserPrivilegesManagerInfoAns o = (SWGetUserPrivilegesManagerInfoAns) other;
    // Unknown fields take part, so two answers with the same known fields but different unknown
    // fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(function_model_privileges_infos, o.function_model_privileges_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash; a null counts as 0 for the scalars and 1 for the list.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (function_model_privileges_infos != null ? function_model_privileges_infos.hashCode() : 1);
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
    if (function_model_privileges_infos != null) builder.append(", function_model_privileges_infos=").append(function_model_privileges_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", "; replacing the first two characters swaps that leading separator
    // for the type name. For example, ", result_code=0, function_model_privileges_infos=[]"
    // becomes "SWGetUserPrivilegesManagerInfoAns{result_code=0,
    // function_model_privileges_infos=[]}".
    return builder.replace(0, 2, "SWGetUserPrivilegesManagerInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserPrivilegesManagerInfoAns extends ProtoAdapter<SWGetUserPrivilegesManagerInfoAns> {
    ProtoAdapter_SWGetUserPrivilegesManagerInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserPrivilegesManagerInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserPrivilegesManagerInfoAns value) {
      // Must agree with encode, since the count serves as the length prefix when this message is
      // nested. A null field adds nothing, and each list element adds its own tag-3 record. A set
      // result_code of 0 still costs 2 bytes: a key and a one-byte varint. Tag 32 needs a two-byte
      // key because 32<<3|2 = 258 exceeds 127.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + FunctionModelPrivilegesInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.function_model_privileges_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserPrivilegesManagerInfoAns value) throws IOException {
      // Fields go out in tag order 1, 2, 3, 32; a null field writes nothing, which is how absence
      // is kept on the wire.
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.function_model_privileges_infos != null) FunctionModelPrivilegesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.function_model_privileges_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields collected by decode are written back raw after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserPrivilegesManagerInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated scalar tag overwrites
      // the earlier value, so the last one wins. Each tag-3 record appends one entry, keeping wire
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.function_model_privileges_infos.add(FunctionModelPrivilegesInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded as raw values by their wire type and kept, so fields
            // this class does not know survive a decode and re-encode.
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
    public SWGetUserPrivilegesManagerInfoAns redact(SWGetUserPrivilegesManagerInfoAns value) {
      Builder builder = value.newBuilder();
      // Each privilege entry goes through its own adapter's redact and unknown fields are dropped;
      // result_code, result_string and attach_data are kept as they are.
      Internal.redactElements(builder.function_model_privileges_infos, FunctionModelPrivilegesInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserPrivilegesManagerInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    /**
     * Starts as an empty mutable list so decode can append entries one at a time; build copies it
     * into the message.
     */
    public List<FunctionModelPrivilegesInfo> function_model_privileges_infos;

    public ByteString attach_data;

    public Builder() {
      function_model_privileges_infos = Internal.newMutableList();
    }

    /**
     * 返回结果代码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 权限列表
     */
    public Builder function_model_privileges_infos(List<FunctionModelPrivilegesInfo> function_model_privileges_infos) {
      // Fails on a null element before storing; the list is kept by reference until build copies
      // it.
      Internal.checkElementsNotNull(function_model_privileges_infos);
      this.function_model_privileges_infos = function_model_privileges_infos;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserPrivilegesManagerInfoAns build() {
      // Passes on the unknown fields added during decode or by newBuilder, so they reach the built
      // message.
      return new SWGetUserPrivilegesManagerInfoAns(result_code, result_string, function_model_privileges_infos, attach_data, super.buildUnknownFields());
    }
  }
}
