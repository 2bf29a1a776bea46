/*
 * Carries a result code, an optional result text, an optional NaquPrePayInfo and optional attached
 * bytes as an immutable Wire protobuf message. The nested adapter turns instances into protobuf
 * bytes and back. Decode fills a Builder tag by tag and calls build, which rejects a missing
 * result code. Encode and encodedSize walk the same fields in tag order. Tags this class does not
 * know are kept as unknown fields and written back on encode, so a decode-then-encode round trip
 * keeps them.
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

public final class SWGetOrderPrepayInfoAns extends Message<SWGetOrderPrepayInfoAns, SWGetOrderPrepayInfoAns.Builder> {
   /**
    * Shared codec for encoding, decoding and redaction; the constructor hands it to Message so
    * each instance can serialize itself.
    */
   public static final ProtoAdapter<SWGetOrderPrepayInfoAns> ADAPTER = new ProtoAdapter_SWGetOrderPrepayInfoAns();
   private static final long serialVersionUID = 0L;
   /**
    * Default values offered to callers; decode does not apply them, so a field absent from the
    * input stays null in the decoded message.
    */
   public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);
   public static final String DEFAULT_RESULT_STRING = "";
   public static final ByteString DEFAULT_ATTACH_DATA;
   /**
    * Marked required: Builder.build throws when it is null, and encode and encodedSize use it
    * without a null check.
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
   public final NaquPrePayInfo naqu_prepay_info;
   /**
    * Tag 32 leaves tags 4 to 31 free; any of those met while decoding goes into the unknown
    * fields.
    */
   @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString attach_data;

   /**
    * Starts with no unknown fields; Builder.build uses the five-argument form to carry along
    * fields read from the wire.
    */
   public SWGetOrderPrepayInfoAns(Integer result_code, String result_string, NaquPrePayInfo naqu_prepay_info, ByteString attach_data) {
      this(result_code, result_string, naqu_prepay_info, attach_data, ByteString.EMPTY);
   }

   public SWGetOrderPrepayInfoAns(Integer result_code, String result_string, NaquPrePayInfo naqu_prepay_info, ByteString attach_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.result_code = result_code;
      this.result_string = result_string;
      this.naqu_prepay_info = naqu_prepay_info;
      this.attach_data = attach_data;
   }

   /**
    * Copies every field and the unknown fields, so building the result without changes gives a
    * message equal to this one.
    */
   public SWGetOrderPrepayInfoAns.Builder newBuilder() {
      SWGetOrderPrepayInfoAns.Builder builder = new SWGetOrderPrepayInfoAns.Builder();
      builder.result_code = this.result_code;
      builder.result_string = this.result_string;
      builder.naqu_prepay_info = this.naqu_prepay_info;
      builder.attach_data = this.attach_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SWGetOrderPrepayInfoAns)) {
         return false;
      } else {
         SWGetOrderPrepayInfoAns o = (SWGetOrderPrepayInfoAns)other;
         // Unknown fields take part, so two messages with the same known fields but different
         // extra tags are not equal.
         return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.naqu_prepay_info, o.naqu_prepay_info) && Internal.equals(this.attach_data, o.attach_data);
      }
   }

   public int hashCode() {
      // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
      // computed; a message whose hash works out to 0 is recomputed on every call, which still
      // yields the same value because all fields are final.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
         result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
         result = result * 37 + (this.naqu_prepay_info != null?this.naqu_prepay_info.hashCode():0);
         result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // Each present field is appended with a leading ", " and the final replace swaps those first
      // two characters for the class name, e.g. result_code=0 and result_string=ok give
      // SWGetOrderPrepayInfoAns{result_code=0, result_string=ok}.
      StringBuilder builder = new StringBuilder();
      if(this.result_code != null) {
         builder.append(", result_code=").append(this.result_code);
      }

      if(this.result_string != null) {
         builder.append(", result_string=").append(this.result_string);
      }

      if(this.naqu_prepay_info != null) {
         builder.append(", naqu_prepay_info=").append(this.naqu_prepay_info);
      }

      if(this.attach_data != null) {
         builder.append(", attach_data=").append(this.attach_data);
      }

      // With no field present the buffer is empty, and replace just inserts the prefix, giving
      // SWGetOrderPrepayInfoAns{}.
      return builder.replace(0, 2, "SWGetOrderPrepayInfoAns{").append('}').toString();
   }

   static {
      DEFAULT_ATTACH_DATA = ByteString.EMPTY;
   }

   /**
    * LENGTH_DELIMITED lets this message be nested inside another message as a length-prefixed
    * field.
    */
   private static final class ProtoAdapter_SWGetOrderPrepayInfoAns extends ProtoAdapter<SWGetOrderPrepayInfoAns> {
      ProtoAdapter_SWGetOrderPrepayInfoAns() {
         super(FieldEncoding.LENGTH_DELIMITED, SWGetOrderPrepayInfoAns.class);
      }

      /**
       * Has to count exactly the bytes encode writes, since Wire sizes length prefixes from it;
       * result_code is counted without a null check to match encode.
       */
      public int encodedSize(SWGetOrderPrepayInfoAns value) {
         return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.naqu_prepay_info != null?NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.naqu_prepay_info):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SWGetOrderPrepayInfoAns value) throws IOException {
         ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
         if(value.result_string != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
         }

         if(value.naqu_prepay_info != null) {
            NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.naqu_prepay_info);
         }

         if(value.attach_data != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
         }

         // Unknown fields are raw bytes that already carry their tags, so they are appended after
         // the known fields unchanged.
         writer.writeBytes(value.unknownFields());
      }

      public SWGetOrderPrepayInfoAns decode(ProtoReader reader) throws IOException {
         SWGetOrderPrepayInfoAns.Builder builder = new SWGetOrderPrepayInfoAns.Builder();
         long token = reader.beginMessage();

         // Reads tags until nextTag returns -1 at the end of this message; endMessage takes the
         // token from beginMessage to close that scope.
         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               // build throws here if tag 1 never appeared, so input without a result code fails
               // to decode.
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A repeated tag overwrites the earlier value, so the last occurrence wins; a
               // uint32 above Integer.MAX_VALUE comes back as a negative Integer.
               builder.result_code(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.result_string(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.naqu_prepay_info(NaquPrePayInfo.ADAPTER.decode(reader));
               break;
            case 32:
               builder.attach_data(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // Any other tag is read by its wire type and stored raw; for example, a varint
               // under tag 5 is kept and re-emitted by encode.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object fieldValue = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, fieldValue);
            }
         }
      }

      /**
       * Returns a copy in which the nested prepay info is redacted by its own adapter and unknown
       * fields are dropped; the other fields are kept as they are.
       */
      public SWGetOrderPrepayInfoAns redact(SWGetOrderPrepayInfoAns value) {
         SWGetOrderPrepayInfoAns.Builder builder = value.newBuilder();
         if(builder.naqu_prepay_info != null) {
            builder.naqu_prepay_info = NaquPrePayInfo.ADAPTER.redact(builder.naqu_prepay_info);
         }

         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Mutable holder with public fields and chainable setters; nothing is checked until build.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<SWGetOrderPrepayInfoAns, SWGetOrderPrepayInfoAns.Builder> {
      public Integer result_code;
      public String result_string;
      public NaquPrePayInfo naqu_prepay_info;
      public ByteString attach_data;

      public SWGetOrderPrepayInfoAns.Builder result_code(Integer result_code) {
         this.result_code = result_code;
         return this;
      }

      public SWGetOrderPrepayInfoAns.Builder result_string(String result_string) {
         this.result_string = result_string;
         return this;
      }

      public SWGetOrderPrepayInfoAns.Builder naqu_prepay_info(NaquPrePayInfo naqu_prepay_info) {
         this.naqu_prepay_info = naqu_prepay_info;
         return this;
      }

      public SWGetOrderPrepayInfoAns.Builder attach_data(ByteString attach_data) {
         this.attach_data = attach_data;
         return this;
      }

      public SWGetOrderPrepayInfoAns build() {
         // Only result_code is checked; the other fields may stay null and are then left out of
         // encoding and toString.
         if(this.result_code == null) {
            throw Internal.missingRequiredFields(this.result_code, "result_code");
         } else {
            return new SWGetOrderPrepayInfoAns(this.result_code, this.result_string, this.naqu_prepay_info, this.attach_data, this.buildUnknownFields());
         }
      }
   }
}
