/*
 * Holds the reply to a donate-banner query as an immutable Wire protobuf message. It carries a
 * required unsigned result code, optional text, a repeated list of nested DonateBanner entries
 * (title, image URL, content URL) and opaque bytes under tag 32. Each message type has a Builder
 * and a private ProtoAdapter. decode reads tags into a fresh Builder and calls build, encode and
 * encodedSize walk the same fields in tag order, and newBuilder copies a message back into a
 * Builder for editing. Tags the adapters do not recognise are kept as unknown fields and written
 * back after the known ones, so a decode and encode round trip preserves them.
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

public final class QueryDonateBannersAns extends Message<QueryDonateBannersAns, QueryDonateBannersAns.Builder> {
  /**
   * The full constructor hands this codec to the Message base class; the outer adapter also relies
   * on DonateBanner.ADAPTER for every list element.
   */
  public static final ProtoAdapter<QueryDonateBannersAns> ADAPTER = new ProtoAdapter_QueryDonateBannersAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 is the only required field: Builder.build rejects a null value, and the adapter writes
   * it without the null check used for the other fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 文字说明
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 捐赠标题列表
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.QueryDonateBannersAns$DonateBanner#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<DonateBanner> donate_banners;

  /**
   * 透传原始数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public QueryDonateBannersAns(Integer result_code, String result_string,
      List<DonateBanner> donate_banners, ByteString attach_data) {
    // Intended for messages created in code, which have no unrecognised tags to carry.
    this(result_code, result_string, donate_banners, attach_data, ByteString.EMPTY);
  }

  public QueryDonateBannersAns(Integer result_code, String result_string,
      List<DonateBanner> donate_banners, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is stored as an immutable copy, so later changes to the caller's or builder's list
    // never reach this message.
    this.donate_banners = Internal.immutableCopyOf("donate_banners", donate_banners);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable copy, so adding banners there leaves this message's list
    // untouched.
    builder.donate_banners = Internal.copyOf("donate_banners", donate_banners);
    builder.attach_data = attach_data;
    // Unknown fields carry over, so a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryDonateBannersAns)) return false;
    QueryDonateBannersAns o = (QueryDonateBannersAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(donate_banners, o.donate_banners)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where zero means not yet computed. A hash
    // that happens to come out as zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (donate_banners != null ? donate_banners.hashCode() : 1);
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
    if (donate_banners != null) builder.append(", donate_banners=").append(donate_banners);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each field is appended with a leading ", ", and replacing the first two characters swaps
    // that separator for the type name. For example, ", result_code=0" becomes
    // "QueryDonateBannersAns{result_code=0}". If nothing was appended, the empty builder becomes
    // "QueryDonateBannersAns{}".
    return builder.replace(0, 2, "QueryDonateBannersAns{").append('}').toString();
  }

  private static final class ProtoAdapter_QueryDonateBannersAns extends ProtoAdapter<QueryDonateBannersAns> {
    ProtoAdapter_QueryDonateBannersAns() {
      // Length-delimited encoding is what lets this message be nested or repeated inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, QueryDonateBannersAns.class);
    }

    @Override
    public int encodedSize(QueryDonateBannersAns value) {
      // The total must match byte for byte what encode writes, because it serves as the length
      // prefix when this message is nested. For example, result_code 0 costs 2 bytes: a 1-byte key
      // for tag 1 plus a 1-byte varint. Tag 32 always needs a 2-byte key, because (32 << 3) | 2 =
      // 258 does not fit in one varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + DonateBanner.ADAPTER.asRepeated().encodedSizeWithTag(3, value.donate_banners)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryDonateBannersAns value) throws IOException {
      // No null check here; build guarantees a value for any message produced by a Builder.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each banner is written as its own tag-3 entry, in list order.
      if (value.donate_banners != null) DonateBanner.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.donate_banners);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last as raw bytes, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryDonateBannersAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once nextTag returns -1.
      // That closes this message's length-delimited span so an enclosing reader can continue with
      // its own tags.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one banner to the list created by the Builder
          // constructor. A repeated scalar tag instead overwrites, so its last value wins.
          case 3: builder.donate_banners.add(DonateBanner.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // re-encoding reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws when tag 1 never appeared in the input, so a reply without a result code
      // fails to decode.
      return builder.build();
    }

    @Override
    public QueryDonateBannersAns redact(QueryDonateBannersAns value) {
      Builder builder = value.newBuilder();
      // Each banner is replaced by its own redacted form, which drops that banner's unknown fields
      // as well.
      Internal.redactElements(builder.donate_banners, DonateBanner.ADAPTER);
      // Known fields are kept as they are; redaction only removes unknown fields, here and in
      // every banner.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One banner entry. All three string fields are optional, so its build never throws, and an
   * absent field stays null rather than taking its DEFAULT_ value.
   */
  public static final class DonateBanner extends Message<DonateBanner, DonateBanner.Builder> {
    public static final ProtoAdapter<DonateBanner> ADAPTER = new ProtoAdapter_DonateBanner();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_IMG_URL = "";

    public static final String DEFAULT_CONTENT_URL = "";

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String title;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 2
    )
    public final String img_url;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 3
    )
    public final String content_url;

    public DonateBanner(String title, String img_url, String content_url) {
      this(title, img_url, content_url, ByteString.EMPTY);
    }

    public DonateBanner(String title, String img_url, String content_url, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.title = title;
      this.img_url = img_url;
      this.content_url = content_url;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.title = title;
      builder.img_url = img_url;
      builder.content_url = content_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DonateBanner)) return false;
      DonateBanner o = (DonateBanner) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(title, o.title)
          && Internal.equals(img_url, o.img_url)
          && Internal.equals(content_url, o.content_url);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (title != null ? title.hashCode() : 0);
        result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
        result = result * 37 + (content_url != null ? content_url.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (title != null) builder.append(", title=").append(title);
      if (img_url != null) builder.append(", img_url=").append(img_url);
      if (content_url != null) builder.append(", content_url=").append(content_url);
      return builder.replace(0, 2, "DonateBanner{").append('}').toString();
    }

    private static final class ProtoAdapter_DonateBanner extends ProtoAdapter<DonateBanner> {
      ProtoAdapter_DonateBanner() {
        super(FieldEncoding.LENGTH_DELIMITED, DonateBanner.class);
      }

      @Override
      public int encodedSize(DonateBanner value) {
        // A field counts only when non-null, matching the null checks in encode below.
        return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
            + (value.img_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.img_url) : 0)
            + (value.content_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content_url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DonateBanner value) throws IOException {
        if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
        if (value.img_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.img_url);
        if (value.content_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DonateBanner decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as the outer decode: a repeated tag overwrites the earlier value, and
        // unrecognised tags are kept as unknown fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.img_url(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.content_url(ProtoAdapter.STRING.decode(reader)); break;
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
      public DonateBanner redact(DonateBanner value) {
        Builder builder = value.newBuilder();
        // Banners have no fields marked for redaction, so only unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<DonateBanner, Builder> {
      public String title;

      public String img_url;

      public String content_url;

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder img_url(String img_url) {
        this.img_url = img_url;
        return this;
      }

      public Builder content_url(String content_url) {
        this.content_url = content_url;
        return this;
      }

      @Override
      public DonateBanner build() {
        // buildUnknownFields packages whatever addUnknownField collected during decode or
        // newBuilder.
        return new DonateBanner(title, img_url, content_url, buildUnknownFields());
      }
    }
  }

  public static final class Builder extends Message.Builder<QueryDonateBannersAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<DonateBanner> donate_banners;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable because decode appends to it directly instead of going
      // through the setter.
      donate_banners = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder donate_banners(List<DonateBanner> donate_banners) {
      // Rejects a list containing null elements. The list itself is kept by reference until build,
      // where the message constructor copies it.
      Internal.checkElementsNotNull(donate_banners);
      this.donate_banners = donate_banners;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryDonateBannersAns build() {
      // A missing result code makes build throw the exception produced by
      // Internal.missingRequiredFields, naming result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      // result_string and attach_data may still be null here, in which case the adapter leaves
      // them out of the encoding.
      return new QueryDonateBannersAns(result_code, result_string, donate_banners, attach_data, buildUnknownFields());
    }
  }
}
