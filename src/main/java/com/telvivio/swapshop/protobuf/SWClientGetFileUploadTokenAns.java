/*
 * An immutable protobuf message with eight optional fields (three UINT32, four STRING, one BYTES),
 * built on the Wire runtime. Instances come from the constructors, from Builder.build(), or from
 * ADAPTER.decode, which reads tags from a ProtoReader into a Builder and builds once the message
 * ends. ADAPTER.encode writes each non-null field in ascending tag order and then appends any
 * unknown fields captured during decoding, so unrecognised data survives a decode/encode round
 * trip. encodedSize must match encode byte for byte, because the writer relies on it for the
 * length prefix when this message is nested in another. newBuilder copies every field plus the
 * unknown fields, so a builder derived from an instance re-encodes the same bytes.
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

public final class SWClientGetFileUploadTokenAns extends Message<SWClientGetFileUploadTokenAns, SWClientGetFileUploadTokenAns.Builder> {
   /**
    * Single shared codec for this type. Message serialization and the nested-message path in other
    * adapters go through this instance, which is why it is passed to super in the constructor.
    */
   public static final ProtoAdapter<SWClientGetFileUploadTokenAns> ADAPTER = new SWClientGetFileUploadTokenAns.ProtoAdapter_SWClientGetFileUploadTokenAns();
   private static final long serialVersionUID = 0L;
   /**
    * The DEFAULT_* constants are never applied by the constructors or the decoder: a field that
    * was not set or was absent on the wire stays null, and callers must substitute these values
    * themselves.
    */
   public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
   public static final String DEFAULT_RESULT_STRING = "";
   public static final Integer DEFAULT_FILE_HAVE_EXIST = Integer.valueOf(0);
   public static final String DEFAULT_FILE_EXIST_URL = "";
   public static final String DEFAULT_FILE_EXIST_PATH = "";
   public static final Integer DEFAULT_FILE_SDK_TYPE = Integer.valueOf(0);
   public static final String DEFAULT_FILE_UPLOAD_TOKEN = "";
   /**
    * Assigned in the static block at the bottom of the class to the empty ByteString.
    */
   public static final ByteString DEFAULT_ATTACH_DATA;
   /**
    * UINT32 maps to a signed Java Integer, so wire values of 2^31 and above come back as negative
    * numbers; the same holds for tags 3 and 6.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer result_code;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String result_string;
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer file_have_exist;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String file_exist_url;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String file_exist_path;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer file_sdk_type;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String file_upload_token;
   /**
    * Tag 32 is above 15, so its key needs two varint bytes: (32 << 3) | 2 = 258 encodes as 0x82
    * 0x02.
    */
   @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString attach_data;

   /**
    * Convenience constructor for new messages; it passes ByteString.EMPTY as the unknown-field
    * bytes, so nothing extra is appended on encode.
    */
   public SWClientGetFileUploadTokenAns(Integer result_code, String result_string, Integer file_have_exist, String file_exist_url, String file_exist_path, Integer file_sdk_type, String file_upload_token, ByteString attach_data) {
      this(result_code, result_string, file_have_exist, file_exist_url, file_exist_path, file_sdk_type, file_upload_token, attach_data, ByteString.EMPTY);
   }

   /**
    * Every argument may be null, and null means "absent", so encode skips it. unknownFields are
    * the raw bytes of unrecognised tags and are written back verbatim after the known fields.
    */
   public SWClientGetFileUploadTokenAns(Integer result_code, String result_string, Integer file_have_exist, String file_exist_url, String file_exist_path, Integer file_sdk_type, String file_upload_token, ByteString attach_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.result_code = result_code;
      this.result_string = result_string;
      this.file_have_exist = file_have_exist;
      this.file_exist_url = file_exist_url;
      this.file_exist_path = file_exist_path;
      this.file_sdk_type = file_sdk_type;
      this.file_upload_token = file_upload_token;
      this.attach_data = attach_data;
   }

   /**
    * Copies references rather than values; Integer, String and ByteString are immutable, so later
    * builder changes do not affect this instance.
    */
   public SWClientGetFileUploadTokenAns.Builder newBuilder() {
      SWClientGetFileUploadTokenAns.Builder builder = new SWClientGetFileUploadTokenAns.Builder();
      builder.result_code = this.result_code;
      builder.result_string = this.result_string;
      builder.file_have_exist = this.file_have_exist;
      builder.file_exist_url = this.file_exist_url;
      builder.file_exist_path = this.file_exist_path;
      builder.file_sdk_type = this.file_sdk_type;
      builder.file_upload_token = this.file_upload_token;
      builder.attach_data = this.attach_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SWClientGetFileUploadTokenAns)) {
         return false;
      } else {
         SWClientGetFileUploadTokenAns o = (SWClientGetFileUploadTokenAns)other;
         // unknownFields take part in equality, so two messages with identical known fields but
         // different extra tags compare unequal. Internal.equals treats two nulls as equal.
         return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.file_have_exist, o.file_have_exist) && Internal.equals(this.file_exist_url, o.file_exist_url) && Internal.equals(this.file_exist_path, o.file_exist_path) && Internal.equals(this.file_sdk_type, o.file_sdk_type) && Internal.equals(this.file_upload_token, o.file_upload_token) && Internal.equals(this.attach_data, o.attach_data);
      }
   }

   public int hashCode() {
      // The hashCode field inherited from Message caches the result, and 0 means "not yet
      // computed". A message whose hash really is 0 is recomputed on every call, which costs time
      // but is still correct.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         // Standard 37-multiplier chain seeded with the unknown-field hash, with a null field
         // contributing 0. The order of the steps must stay in line with the equals comparison so
         // that equal objects hash equally.
         result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
         result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
         result = result * 37 + (this.file_have_exist != null?this.file_have_exist.hashCode():0);
         result = result * 37 + (this.file_exist_url != null?this.file_exist_url.hashCode():0);
         result = result * 37 + (this.file_exist_path != null?this.file_exist_path.hashCode():0);
         result = result * 37 + (this.file_sdk_type != null?this.file_sdk_type.hashCode():0);
         result = result * 37 + (this.file_upload_token != null?this.file_upload_token.hashCode():0);
         result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field is prefixed with ", "; replace(0, 2, ...) then swaps the first
      // separator for the class name and brace. With every field null the buffer is empty, replace
      // clamps its end to length 0, and the result is "SWClientGetFileUploadTokenAns{}".
      StringBuilder builder = new StringBuilder();
      if(this.result_code != null) {
         builder.append(", result_code=").append(this.result_code);
      }

      if(this.result_string != null) {
         builder.append(", result_string=").append(this.result_string);
      }

      if(this.file_have_exist != null) {
         builder.append(", file_have_exist=").append(this.file_have_exist);
      }

      if(this.file_exist_url != null) {
         builder.append(", file_exist_url=").append(this.file_exist_url);
      }

      if(this.file_exist_path != null) {
         builder.append(", file_exist_path=").append(this.file_exist_path);
      }

      if(this.file_sdk_type != null) {
         builder.append(", file_sdk_type=").append(this.file_sdk_type);
      }

      if(this.file_upload_token != null) {
         builder.append(", file_upload_token=").append(this.file_upload_token);
      }

      if(this.attach_data != null) {
         builder.append(", attach_data=").append(this.attach_data);
      }

      return builder.replace(0, 2, "SWClientGetFileUploadTokenAns{").append('}').toString();
   }

   static {
      DEFAULT_ATTACH_DATA = ByteString.EMPTY;
   }

   /**
    * Mutable, with public fields that the decoder and newBuilder write directly. The setters only
    * assign and return this for chaining, and nothing is validated.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<SWClientGetFileUploadTokenAns, SWClientGetFileUploadTokenAns.Builder> {
      public Integer result_code;
      public String result_string;
      public Integer file_have_exist;
      public String file_exist_url;
      public String file_exist_path;
      public Integer file_sdk_type;
      public String file_upload_token;
      public ByteString attach_data;

      public SWClientGetFileUploadTokenAns.Builder result_code(Integer result_code) {
         this.result_code = result_code;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder result_string(String result_string) {
         this.result_string = result_string;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder file_have_exist(Integer file_have_exist) {
         this.file_have_exist = file_have_exist;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder file_exist_url(String file_exist_url) {
         this.file_exist_url = file_exist_url;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder file_exist_path(String file_exist_path) {
         this.file_exist_path = file_exist_path;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder file_sdk_type(Integer file_sdk_type) {
         this.file_sdk_type = file_sdk_type;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder file_upload_token(String file_upload_token) {
         this.file_upload_token = file_upload_token;
         return this;
      }

      public SWClientGetFileUploadTokenAns.Builder attach_data(ByteString attach_data) {
         this.attach_data = attach_data;
         return this;
      }

      public SWClientGetFileUploadTokenAns build() {
         // buildUnknownFields collects the bytes added through addUnknownField or addUnknownFields
         // into one ByteString. Null fields pass through unchanged, so an empty builder yields a
         // message with no fields set.
         return new SWClientGetFileUploadTokenAns(this.result_code, this.result_string, this.file_have_exist, this.file_exist_url, this.file_exist_path, this.file_sdk_type, this.file_upload_token, this.attach_data, this.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_SWClientGetFileUploadTokenAns extends ProtoAdapter<SWClientGetFileUploadTokenAns> {
      ProtoAdapter_SWClientGetFileUploadTokenAns() {
         // LENGTH_DELIMITED: when embedded in another message, this type is written as a length
         // prefix followed by its bytes.
         super(FieldEncoding.LENGTH_DELIMITED, SWClientGetFileUploadTokenAns.class);
      }

      public int encodedSize(SWClientGetFileUploadTokenAns value) {
         // The sum of each non-null field's key, length and payload plus the raw unknown bytes.
         // For example, result_code 0 costs 2 bytes (key 0x08, value 0x00), and a 3-byte
         // attach_data costs 6 (2-byte key, 1-byte length, 3 bytes of data).
         return (value.result_code != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code):0) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.file_have_exist != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.file_have_exist):0) + (value.file_exist_url != null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.file_exist_url):0) + (value.file_exist_path != null?ProtoAdapter.STRING.encodedSizeWithTag(5, value.file_exist_path):0) + (value.file_sdk_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(6, value.file_sdk_type):0) + (value.file_upload_token != null?ProtoAdapter.STRING.encodedSizeWithTag(7, value.file_upload_token):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
      }

      /**
       * Known fields go out in ascending tag order whatever order they were set in. A field is
       * skipped only when it is null, so an explicit 0 or "" is still written.
       */
      public void encode(ProtoWriter writer, SWClientGetFileUploadTokenAns value) throws IOException {
         if(value.result_code != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
         }

         if(value.result_string != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
         }

         if(value.file_have_exist != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.file_have_exist);
         }

         if(value.file_exist_url != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.file_exist_url);
         }

         if(value.file_exist_path != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file_exist_path);
         }

         if(value.file_sdk_type != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.file_sdk_type);
         }

         if(value.file_upload_token != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.file_upload_token);
         }

         if(value.attach_data != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
         }

         // Unknown fields are appended last, so after a round trip their position relative to
         // known tags can differ from the original input.
         writer.writeBytes(value.unknownFields());
      }

      public SWClientGetFileUploadTokenAns decode(ProtoReader reader) throws IOException {
         SWClientGetFileUploadTokenAns.Builder builder = new SWClientGetFileUploadTokenAns.Builder();
         // beginMessage and the matching endMessage(token) bound this message, so nextTag returns
         // -1 at the end of this message rather than at the end of the whole stream.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A repeated tag calls the setter again, so the last occurrence wins; for example, two
            // tag-1 values 5 then 7 leave result_code 7.
            switch(tag) {
            case 1:
               builder.result_code(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.result_string(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.file_have_exist(ProtoAdapter.UINT32.decode(reader));
               break;
            case 4:
               builder.file_exist_url(ProtoAdapter.STRING.decode(reader));
               break;
            case 5:
               builder.file_exist_path(ProtoAdapter.STRING.decode(reader));
               break;
            case 6:
               builder.file_sdk_type(ProtoAdapter.UINT32.decode(reader));
               break;
            case 7:
               builder.file_upload_token(ProtoAdapter.STRING.decode(reader));
               break;
            case 32:
               builder.attach_data(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // Unrecognised tags are read using their wire type and kept as unknown fields
               // instead of failing, which lets newer senders add fields without breaking this
               // decoder.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Strips only the unknown fields; all eight known fields, including result_string and
       * file_upload_token, are kept as they are.
       */
      public SWClientGetFileUploadTokenAns redact(SWClientGetFileUploadTokenAns value) {
         SWClientGetFileUploadTokenAns.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
