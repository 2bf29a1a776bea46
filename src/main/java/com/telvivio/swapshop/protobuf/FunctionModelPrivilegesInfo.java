/*
 * Defines an immutable Wire message that pairs one numeric id with a repeated list of nested
 * FunctionPrivilegesInfo messages, together with a Builder and a private ProtoAdapter. The Builder
 * starts with an empty mutable list, and decode appends one element to it for each tag-2 entry.
 * build() passes the list to the constructor, which stores the result of Internal.immutableCopyOf.
 * Encoding writes the id, then each list element as its own tag-2 entry, then any preserved
 * unknown bytes; decoding reverses this and keeps unrecognised tags.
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
 * （用于判断功能模块下的权限）
 */
public final class FunctionModelPrivilegesInfo extends Message<FunctionModelPrivilegesInfo, FunctionModelPrivilegesInfo.Builder> {
  public static final ProtoAdapter<FunctionModelPrivilegesInfo> ADAPTER = new ProtoAdapter_FunctionModelPrivilegesInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FUNCTION_MODEL_ID = 0;

  /**
   * 功能模块id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer function_model_id;

  /**
   * 该功能模块下的权限列表
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FunctionPrivilegesInfo> function_privileges_infos;

  public FunctionModelPrivilegesInfo(Integer function_model_id,
      List<FunctionPrivilegesInfo> function_privileges_infos) {
    this(function_model_id, function_privileges_infos, ByteString.EMPTY);
  }

  public FunctionModelPrivilegesInfo(Integer function_model_id,
      List<FunctionPrivilegesInfo> function_privileges_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.function_model_id = function_model_id;
    // The field holds whatever Internal.immutableCopyOf returns rather than the argument
    // reference.
    this.function_privileges_infos = Internal.immutableCopyOf("function_privileges_infos", function_privileges_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.function_model_id = function_model_id;
    // The builder's list comes from Internal.copyOf, and it is this builder list that redact later
    // rewrites.
    builder.function_privileges_infos = Internal.copyOf("function_privileges_infos", function_privileges_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FunctionModelPrivilegesInfo)) return false;
    FunctionModelPrivilegesInfo o = (FunctionModelPrivilegesInfo) other;
    // List equality compares elements pairwise in order, so the same privileges in a different
    // order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(function_model_id, o.function_model_id)
        && Internal.equals(function_privileges_infos, o.function_privileges_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (function_model_id != null ? function_model_id.hashCode() : 0);
      // A null list contributes 1 here, and an empty list also contributes 1, because the List
      // contract fixes an empty list's hashCode at 1.
      result = result * 37 + (function_privileges_infos != null ? function_privileges_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (function_model_id != null) builder.append(", function_model_id=").append(function_model_id);
    // Only null is skipped, so an empty list still prints; with id 7 and no privileges the result
    // is "FunctionModelPrivilegesInfo{function_model_id=7, function_privileges_infos=[]}".
    if (function_privileges_infos != null) builder.append(", function_privileges_infos=").append(function_privileges_infos);
    return builder.replace(0, 2, "FunctionModelPrivilegesInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FunctionModelPrivilegesInfo, Builder> {
    public Integer function_model_id;

    public List<FunctionPrivilegesInfo> function_privileges_infos;

    public Builder() {
      // Starting with an empty mutable list lets decode call add() directly, with no null check.
      function_privileges_infos = Internal.newMutableList();
    }

    /**
     * 功能模块id
     */
    public Builder function_model_id(Integer function_model_id) {
      this.function_model_id = function_model_id;
      return this;
    }

    /**
     * 该功能模块下的权限列表
     */
    public Builder function_privileges_infos(List<FunctionPrivilegesInfo> function_privileges_infos) {
      // The setter keeps the caller's list reference itself, so changes the caller makes to that
      // list before build() are included when build() runs.
      Internal.checkElementsNotNull(function_privileges_infos);
      this.function_privileges_infos = function_privileges_infos;
      return this;
    }

    @Override
    public FunctionModelPrivilegesInfo build() {
      return new FunctionModelPrivilegesInfo(function_model_id, function_privileges_infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FunctionModelPrivilegesInfo extends ProtoAdapter<FunctionModelPrivilegesInfo> {
    ProtoAdapter_FunctionModelPrivilegesInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FunctionModelPrivilegesInfo.class);
    }

    @Override
    public int encodedSize(FunctionModelPrivilegesInfo value) {
      // Repeated messages are not packed: each element costs its own tag key, length prefix and
      // body, and an empty list adds nothing.
      return (value.function_model_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.function_model_id) : 0)
          + FunctionPrivilegesInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.function_privileges_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FunctionModelPrivilegesInfo value) throws IOException {
      if (value.function_model_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.function_model_id);
      if (value.function_privileges_infos != null) FunctionPrivilegesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.function_privileges_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FunctionModelPrivilegesInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.function_model_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 entry appends one decoded element, so wire order is kept even when the
          // entries are interleaved with tag 1.
          case 2: builder.function_privileges_infos.add(FunctionPrivilegesInfo.ADAPTER.decode(reader)); break;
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
    public FunctionModelPrivilegesInfo redact(FunctionModelPrivilegesInfo value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's list is replaced by its form redacted through
      // FunctionPrivilegesInfo.ADAPTER, then unknown bytes are dropped; function_model_id is kept.
      Internal.redactElements(builder.function_privileges_infos, FunctionPrivilegesInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
