/*
 * Holds an immutable reply to a review-status query: a required unsigned result code, optional
 * result text, an ordered list of nested ReviewingObject records, and opaque attach bytes under
 * tag 32. Callers fill a Builder and call build(), which refuses to run without a result code.
 * ADAPTER turns messages into protobuf bytes and back. Decoding goes reader → Builder → build(),
 * so the same required-field check applies to incoming bytes. Tags the code does not recognise are
 * kept as unknown fields and written back out on encode, so the message passes through unchanged.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

//认证信息查询应答
public final class QueryReviewingAns extends Message<QueryReviewingAns, QueryReviewingAns.Builder> {
  /**
   * The superclass constructor receives this adapter, and it handles all encoding and decoding for
   * this type.
   */
  public static final ProtoAdapter<QueryReviewingAns> ADAPTER = new ProtoAdapter_QueryReviewingAns();

  private static final long serialVersionUID = 0L;

  /**
   * build() leaves unset fields null and does not substitute these default values. None of these
   * constants is read anywhere in this file.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果消息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 认证中的对象
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.QueryReviewingAns$ReviewingObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReviewingObject> reviewing_objects;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public QueryReviewingAns(Integer result_code, String result_string,
      List<ReviewingObject> reviewing_objects, ByteString attach_data) {
    // Starts with no unknown fields, which suits messages built in code rather than decoded.
    this(result_code, result_string, reviewing_objects, attach_data, ByteString.EMPTY);
  }

  public QueryReviewingAns(Integer result_code, String result_string,
      List<ReviewingObject> reviewing_objects, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an unmodifiable copy, so later edits to the builder's or caller's list cannot change
    // this message after it is built.
    this.reviewing_objects = Internal.immutableCopyOf("reviewing_objects", reviewing_objects);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder a mutable copy, so adding to or removing from it leaves this message's
    // list untouched.
    builder.reviewing_objects = Internal.copyOf("reviewing_objects", reviewing_objects);
    builder.attach_data = attach_data;
    // Carries the unrecognised tags over, so newBuilder().build() keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryReviewingAns)) return false;
    QueryReviewingAns o = (QueryReviewingAns) other;
    // Unknown fields count toward equality, so two replies with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(reviewing_objects, o.reviewing_objects)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call, which is harmless
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // The list is never null after construction, so the fallback of 1 does not come into play
      // for messages built through the constructors.
      result = result * 37 + (reviewing_objects != null ? reviewing_objects.hashCode() : 1);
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
    if (reviewing_objects != null) builder.append(", reviewing_objects=").append(reviewing_objects);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and replace(0, 2, …) swaps the first separator for the type
    // name. For example, ", result_code=5, reviewing_objects=[]" becomes
    // "QueryReviewingAns{result_code=5, reviewing_objects=[]}".
    return builder.replace(0, 2, "QueryReviewingAns{").append('}').toString();
  }

  /**
   * Describes one object under review: its review type and display name, object id and title,
   * status, status display name, and related content. Every field is optional, so any of them may
   * be null.
   */
  public static final class ReviewingObject extends Message<ReviewingObject, ReviewingObject.Builder> {
    public static final ProtoAdapter<ReviewingObject> ADAPTER = new ProtoAdapter_ReviewingObject();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_REVIEW_TYPE = 0;

    public static final String DEFAULT_REVIEW_TYPE_SHOWNAME = "";

    public static final Integer DEFAULT_OBJECT_ID = 0;

    public static final String DEFAULT_OBJECT_TITLE = "";

    public static final ReviewStatus DEFAULT_REVIEW_STATUS = ReviewStatus.NONE;

    public static final String DEFAULT_REVIEW_STATUS_SHOWNAME = "";

    public static final String DEFAULT_REVIEW_CONTENT = "";

    /**
     * 认证类型
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer review_type;

    /**
     * 认证类型名称
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String review_type_showname;

    /**
     * 认证对象ID
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer object_id;

    /**
     * 认证对象标题
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String object_title;

    /**
     * 对象认证状态
     */
    @WireField(
        tag = 5,
        adapter = "com.telvivio.swapshop.protobuf.QueryReviewingAns$ReviewingObject$ReviewStatus#ADAPTER"
    )
    public final ReviewStatus review_status;

    /**
     * 认证状态名称
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String review_status_showname;

    /**
     * 认证相关信息
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String review_content;

    public ReviewingObject(Integer review_type, String review_type_showname, Integer object_id,
        String object_title, ReviewStatus review_status, String review_status_showname,
        String review_content) {
      // Same as the full constructor, with no unknown fields.
      this(review_type, review_type_showname, object_id, object_title, review_status, review_status_showname, review_content, ByteString.EMPTY);
    }

    public ReviewingObject(Integer review_type, String review_type_showname, Integer object_id,
        String object_title, ReviewStatus review_status, String review_status_showname,
        String review_content, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.review_type = review_type;
      this.review_type_showname = review_type_showname;
      this.object_id = object_id;
      this.object_title = object_title;
      this.review_status = review_status;
      this.review_status_showname = review_status_showname;
      this.review_content = review_content;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.review_type = review_type;
      builder.review_type_showname = review_type_showname;
      builder.object_id = object_id;
      builder.object_title = object_title;
      builder.review_status = review_status;
      builder.review_status_showname = review_status_showname;
      builder.review_content = review_content;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReviewingObject)) return false;
      ReviewingObject o = (ReviewingObject) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(review_type, o.review_type)
          && Internal.equals(review_type_showname, o.review_type_showname)
          && Internal.equals(object_id, o.object_id)
          && Internal.equals(object_title, o.object_title)
          && Internal.equals(review_status, o.review_status)
          && Internal.equals(review_status_showname, o.review_status_showname)
          && Internal.equals(review_content, o.review_content);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Each non-null field is folded in as result*37 + field hash, and null fields add 0. With
        // no unknown fields and only object_id = 2 set, the result is ((37*0+0)*37+0)*37+2
        // followed by 37× for each later null field.
        result = unknownFields().hashCode();
        result = result * 37 + (review_type != null ? review_type.hashCode() : 0);
        result = result * 37 + (review_type_showname != null ? review_type_showname.hashCode() : 0);
        result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
        result = result * 37 + (object_title != null ? object_title.hashCode() : 0);
        result = result * 37 + (review_status != null ? review_status.hashCode() : 0);
        result = result * 37 + (review_status_showname != null ? review_status_showname.hashCode() : 0);
        result = result * 37 + (review_content != null ? review_content.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (review_type != null) builder.append(", review_type=").append(review_type);
      if (review_type_showname != null) builder.append(", review_type_showname=").append(review_type_showname);
      if (object_id != null) builder.append(", object_id=").append(object_id);
      if (object_title != null) builder.append(", object_title=").append(object_title);
      if (review_status != null) builder.append(", review_status=").append(review_status);
      if (review_status_showname != null) builder.append(", review_status_showname=").append(review_status_showname);
      if (review_content != null) builder.append(", review_content=").append(review_content);
      // With every field null the builder is empty, and replacing the first two characters of an
      // empty buffer still gives "ReviewingObject{}".
      return builder.replace(0, 2, "ReviewingObject{").append('}').toString();
    }

    /**
     * getValue() is the number written on the wire. The adapter built by newEnumAdapter maps
     * numbers back through fromValue, and a null result makes it throw
     * EnumConstantNotFoundException, which decode handles below.
     */
    public enum ReviewStatus implements WireEnum {
      /**
       * 0，不是认证状态
       */
      NONE(0),

      /**
       * 1，认证请求中
       */
      REQUESTING(1),

      /**
       * 2，认证通过
       */
      AUTHORIZED(2),

      /**
       * 3，认证失败
       */
      FORBIDDEN(3);

      public static final ProtoAdapter<ReviewStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ReviewStatus.class);

      private final int value;

      ReviewStatus(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Numbers outside 0–3, for example 4, give null instead of throwing.
       */
      public static ReviewStatus fromValue(int value) {
        switch (value) {
          case 0: return NONE;
          case 1: return REQUESTING;
          case 2: return AUTHORIZED;
          case 3: return FORBIDDEN;
          default: return null;
        }
      }
    }

    /**
     * Nothing here is required, so build() never fails for missing fields.
     */
    public static final class Builder extends Message.Builder<ReviewingObject, Builder> {
      public Integer review_type;

      public String review_type_showname;

      public Integer object_id;

      public String object_title;

      public ReviewStatus review_status;

      public String review_status_showname;

      public String review_content;

      /**
       * 认证类型
       */
      public Builder review_type(Integer review_type) {
        this.review_type = review_type;
        return this;
      }

      /**
       * 认证类型名称
       */
      public Builder review_type_showname(String review_type_showname) {
        this.review_type_showname = review_type_showname;
        return this;
      }

      /**
       * 认证对象ID
       */
      public Builder object_id(Integer object_id) {
        this.object_id = object_id;
        return this;
      }

      /**
       * 认证对象标题
       */
      public Builder object_title(String object_title) {
        this.object_title = object_title;
        return this;
      }

      /**
       * 对象认证状态
       */
      public Builder review_status(ReviewStatus review_status) {
        this.review_status = review_status;
        return this;
      }

      /**
       * 认证状态名称
       */
      public Builder review_status_showname(String review_status_showname) {
        this.review_status_showname = review_status_showname;
        return this;
      }

      /**
       * 认证相关信息
       */
      public Builder review_content(String review_content) {
        this.review_content = review_content;
        return this;
      }

      @Override
      public ReviewingObject build() {
        // buildUnknownFields() gathers whatever addUnknownField collected during decoding, or
        // whatever was copied in by newBuilder().
        return new ReviewingObject(review_type, review_type_showname, object_id, object_title, review_status, review_status_showname, review_content, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReviewingObject extends ProtoAdapter<ReviewingObject> {
      ProtoAdapter_ReviewingObject() {
        super(FieldEncoding.LENGTH_DELIMITED, ReviewingObject.class);
      }

      @Override
      public int encodedSize(ReviewingObject value) {
        // Adds tag-plus-payload sizes for the non-null fields, plus the raw length of the unknown
        // fields. The result has to match what encode writes byte for byte, because it becomes the
        // length prefix when this record is nested inside a reply.
        return (value.review_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.review_type) : 0)
            + (value.review_type_showname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.review_type_showname) : 0)
            + (value.object_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.object_id) : 0)
            + (value.object_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.object_title) : 0)
            + (value.review_status != null ? ReviewStatus.ADAPTER.encodedSizeWithTag(5, value.review_status) : 0)
            + (value.review_status_showname != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.review_status_showname) : 0)
            + (value.review_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.review_content) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReviewingObject value) throws IOException {
        // Fields are written in tag order and null fields are skipped, so an all-null record
        // encodes to just its unknown bytes.
        if (value.review_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.review_type);
        if (value.review_type_showname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.review_type_showname);
        if (value.object_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.object_id);
        if (value.object_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.object_title);
        if (value.review_status != null) ReviewStatus.ADAPTER.encodeWithTag(writer, 5, value.review_status);
        if (value.review_status_showname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.review_status_showname);
        if (value.review_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.review_content);
        // Unknown fields go out after the known ones, exactly as they were received.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReviewingObject decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token returned by beginMessage has to be passed to endMessage, which closes this
        // nested length-delimited scope in the reader.
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are used up. If a scalar tag appears more
        // than once, the later value overwrites the earlier one through the builder setter.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.review_type(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.review_type_showname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.object_id(ProtoAdapter.UINT32.decode(reader)); break;
            case 4: builder.object_title(ProtoAdapter.STRING.decode(reader)); break;
            case 5: {
              try {
                builder.review_status(ReviewStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // When the number is unrecognised, for example 7, review_status stays null and the
                // raw number is stored as a varint unknown field under tag 5. Re-encoding then
                // writes it back unchanged.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.review_status_showname(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.review_content(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // For tags not listed above, the raw value is read according to its wire type so the
              // reader moves past it, and the value is then kept as an unknown field.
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
      public ReviewingObject redact(ReviewingObject value) {
        // None of the fields is marked for redaction, so redacting only removes the unknown
        // fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Collects fields for a reply. The public fields can be set directly or through the chained
   * setters, and build() checks the result code.
   */
  public static final class Builder extends Message.Builder<QueryReviewingAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<ReviewingObject> reviewing_objects;

    public ByteString attach_data;

    public Builder() {
      // The list starts out empty and mutable, so decode can append elements straight to it
      // without calling the setter.
      reviewing_objects = Internal.newMutableList();
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果消息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 认证中的对象
     */
    public Builder reviewing_objects(List<ReviewingObject> reviewing_objects) {
      // Rejects lists that contain null elements. The list is stored by reference, so any change
      // the caller makes to it before build() shows up in the built message.
      Internal.checkElementsNotNull(reviewing_objects);
      this.reviewing_objects = reviewing_objects;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryReviewingAns build() {
      // Fails when result_code was never set, whether in code or because a decoded message had no
      // tag 1. Every other field may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new QueryReviewingAns(result_code, result_string, reviewing_objects, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryReviewingAns extends ProtoAdapter<QueryReviewingAns> {
    ProtoAdapter_QueryReviewingAns() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryReviewingAns.class);
    }

    @Override
    public int encodedSize(QueryReviewingAns value) {
      // result_code is counted without a null check because build() guarantees it is set. The
      // repeated adapter adds one tag-3 length-delimited entry per element, so an empty list adds
      // 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + ReviewingObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.reviewing_objects)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryReviewingAns value) throws IOException {
      // Written unconditionally, for the same reason that encodedSize counts it without a check.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // The list is always present after construction. An empty list writes nothing, so it decodes
      // back as an empty list.
      if (value.reviewing_objects != null) ReviewingObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.reviewing_objects);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryReviewingAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one nested record and appends it, which keeps the
          // elements in wire order.
          case 3: builder.reviewing_objects.add(ReviewingObject.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A reply whose bytes lack tag 1 makes decoding throw at this point rather than return a
      // partial message.
      return builder.build();
    }

    @Override
    public QueryReviewingAns redact(QueryReviewingAns value) {
      Builder builder = value.newBuilder();
      // Replaces each nested element with its redacted form, which drops that element's unknown
      // fields, before the reply's own unknown fields are cleared.
      Internal.redactElements(builder.reviewing_objects, ReviewingObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
