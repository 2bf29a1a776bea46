/*
 * An immutable protobuf message with three optional fields (UINT32, STRING and BYTES on tags 1, 2
 * and 32), using the Wire runtime. Values are set through the constructors or through Builder, and
 * ADAPTER converts between the message and protobuf bytes. Decoding fills a Builder tag by tag
 * until the message ends, and unrecognised tags are kept as unknown fields that encode writes back
 * after the known ones. encodedSize has to match the bytes encode actually writes.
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

public final class SWClientGetFileUploadTokenReq extends Message<SWClientGetFileUploadTokenReq, SWClientGetFileUploadTokenReq.Builder> {
   public static final ProtoAdapter<SWClientGetFileUploadTokenReq> ADAPTER = new SWClientGetFileUploadTokenReq.ProtoAdapter_SWClientGetFileUploadTokenReq();
   private static final long serialVersionUID = 0L;
   public static final Integer DEFAULT_FILE_SDK_TYPE = Integer.valueOf(0);
   public static final String DEFAULT_FILE_ETAG = "";
   /**
    * Set to the empty ByteString in the static block. As with the other DEFAULT_* constants, it is
    * never substituted for a null field automatically.
    */
   public static final ByteString DEFAULT_ATTACH_DATA;
   /**
    * UINT32 read into a signed Integer: wire values of 2^31 and above show up as negative.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer file_sdk_type;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String file_etag;
   /**
    * Tag 32 needs a two-byte key (258 as a varint), so even an empty attach_data costs 3 bytes
    * when non-null.
    */
   @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString attach_data;

   /**
    * Uses ByteString.EMPTY for unknown fields, so encoding writes only the three known fields.
    */
   public SWClientGetFileUploadTokenReq(Integer file_sdk_type, String file_etag, ByteString attach_data) {
      this(file_sdk_type, file_etag, attach_data, ByteString.EMPTY);
   }

   public SWClientGetFileUploadTokenReq(Integer file_sdk_type, String file_etag, ByteString attach_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.file_sdk_type = file_sdk_type;
      this.file_etag = file_etag;
      this.attach_data = attach_data;
   }

   public SWClientGetFileUploadTokenReq.Builder newBuilder() {
      SWClientGetFileUploadTokenReq.Builder builder = new SWClientGetFileUploadTokenReq.Builder();
      builder.file_sdk_type = this.file_sdk_type;
      builder.file_etag = this.file_etag;
      builder.attach_data = this.attach_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SWClientGetFileUploadTokenReq)) {
         return false;
      } else {
         SWClientGetFileUploadTokenReq o = (SWClientGetFileUploadTokenReq)other;
         // Unknown fields count toward equality alongside the three known fields, and null equals
         // null.
         return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.file_sdk_type, o.file_sdk_type) && Internal.equals(this.file_etag, o.file_etag) && Internal.equals(this.attach_data, o.attach_data);
      }
   }

   public int hashCode() {
      int result = this.hashCode;
      // A cached value of 0 means "not yet computed", so a hash that really is 0 gets recomputed
      // each call but stays correct.
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.file_sdk_type != null?this.file_sdk_type.hashCode():0);
         result = result * 37 + (this.file_etag != null?this.file_etag.hashCode():0);
         result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.file_sdk_type != null) {
         builder.append(", file_sdk_type=").append(this.file_sdk_type);
      }

      if(this.file_etag != null) {
         builder.append(", file_etag=").append(this.file_etag);
      }

      if(this.attach_data != null) {
         builder.append(", attach_data=").append(this.attach_data);
      }

      // Drops the leading ", " of the first present field. With all fields null, replace clamps to
      // the empty buffer and gives "SWClientGetFileUploadTokenReq{}".
      return builder.replace(0, 2, "SWClientGetFileUploadTokenReq{").append('}').toString();
   }

   static {
      DEFAULT_ATTACH_DATA = ByteString.EMPTY;
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<SWClientGetFileUploadTokenReq, SWClientGetFileUploadTokenReq.Builder> {
      public Integer file_sdk_type;
      public String file_etag;
      public ByteString attach_data;

      public SWClientGetFileUploadTokenReq.Builder file_sdk_type(Integer file_sdk_type) {
         this.file_sdk_type = file_sdk_type;
         return this;
      }

      public SWClientGetFileUploadTokenReq.Builder file_etag(String file_etag) {
         this.file_etag = file_etag;
         return this;
      }

      public SWClientGetFileUploadTokenReq.Builder attach_data(ByteString attach_data) {
         this.attach_data = attach_data;
         return this;
      }

      /**
       * Fields left null stay null in the message; no DEFAULT_* value is filled in.
       */
      public SWClientGetFileUploadTokenReq build() {
         return new SWClientGetFileUploadTokenReq(this.file_sdk_type, this.file_etag, this.attach_data, this.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_SWClientGetFileUploadTokenReq extends ProtoAdapter<SWClientGetFileUploadTokenReq> {
      ProtoAdapter_SWClientGetFileUploadTokenReq() {
         super(FieldEncoding.LENGTH_DELIMITED, SWClientGetFileUploadTokenReq.class);
      }

      public int encodedSize(SWClientGetFileUploadTokenReq value) {
         // Must equal the bytes encode writes. For example, file_sdk_type 1 and file_etag "ab"
         // give 2 + 4 = 6 bytes.
         return (value.file_sdk_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.file_sdk_type):0) + (value.file_etag != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_etag):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SWClientGetFileUploadTokenReq value) throws IOException {
         if(value.file_sdk_type != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.file_sdk_type);
         }

         if(value.file_etag != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_etag);
         }

         if(value.attach_data != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
         }

         // Unknown bytes follow the known fields, so their original interleaving with known tags
         // is not kept.
         writer.writeBytes(value.unknownFields());
      }

      public SWClientGetFileUploadTokenReq decode(ProtoReader reader) throws IOException {
         SWClientGetFileUploadTokenReq.Builder builder = new SWClientGetFileUploadTokenReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            // -1 marks the end of the region opened by beginMessage; endMessage then checks that
            // the reader stopped at that boundary.
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // A duplicate tag overwrites the earlier value through the setter, so the last
            // occurrence wins.
            switch(tag) {
            case 1:
               builder.file_sdk_type(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.file_etag(ProtoAdapter.STRING.decode(reader));
               break;
            case 32:
               builder.attach_data(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // Any other tag is read according to its wire type and stored, so its bytes are
               // re-emitted on encode rather than lost.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object value = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, value);
            }
         }
      }

      /**
       * Only the unknown fields are removed; file_sdk_type, file_etag and attach_data are all kept
       * unchanged.
       */
      public SWClientGetFileUploadTokenReq redact(SWClientGetFileUploadTokenReq value) {
         SWClientGetFileUploadTokenReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
