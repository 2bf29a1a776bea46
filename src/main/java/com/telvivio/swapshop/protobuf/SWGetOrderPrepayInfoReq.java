/*
 * Carries an optional order id, an optional order type and optional attached bytes as an immutable
 * Wire protobuf message. The nested adapter encodes the three fields under tags 1, 2 and 32, each
 * only when non-null. It decodes by filling a Builder tag by tag before calling build. No field is
 * required, so build never rejects input, and a message with every field null encodes to just its
 * unknown fields. Tags this class does not know are kept as unknown fields and written back on
 * encode.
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

public final class SWGetOrderPrepayInfoReq extends Message<SWGetOrderPrepayInfoReq, SWGetOrderPrepayInfoReq.Builder> {
   /**
    * Codec shared by all instances; passed to Message so instances can encode themselves.
    */
   public static final ProtoAdapter<SWGetOrderPrepayInfoReq> ADAPTER = new ProtoAdapter_SWGetOrderPrepayInfoReq();
   private static final long serialVersionUID = 0L;
   /**
    * Defaults for callers only; a field missing from the input decodes as null, not 0.
    */
   public static final Integer DEFAULT_ORDER_ID = Integer.valueOf(0);
   public static final Integer DEFAULT_ORDER_TYPE = Integer.valueOf(0);
   public static final ByteString DEFAULT_ATTACH_DATA;
   /**
    * Optional: null means absent, and the field is then skipped by encode and encodedSize.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer order_id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer order_type;
   @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString attach_data;

   /**
    * Uses no unknown fields; decoding reaches the four-argument form through Builder.build.
    */
   public SWGetOrderPrepayInfoReq(Integer order_id, Integer order_type, ByteString attach_data) {
      this(order_id, order_type, attach_data, ByteString.EMPTY);
   }

   public SWGetOrderPrepayInfoReq(Integer order_id, Integer order_type, ByteString attach_data, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.order_id = order_id;
      this.order_type = order_type;
      this.attach_data = attach_data;
   }

   /**
    * Copies the fields and unknown fields into a fresh Builder, so changes made there do not alter
    * this message.
    */
   public SWGetOrderPrepayInfoReq.Builder newBuilder() {
      SWGetOrderPrepayInfoReq.Builder builder = new SWGetOrderPrepayInfoReq.Builder();
      builder.order_id = this.order_id;
      builder.order_type = this.order_type;
      builder.attach_data = this.attach_data;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SWGetOrderPrepayInfoReq)) {
         return false;
      } else {
         SWGetOrderPrepayInfoReq o = (SWGetOrderPrepayInfoReq)other;
         // Unknown fields are compared too, so equal known fields alone do not make two messages
         // equal.
         return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.order_id, o.order_id) && Internal.equals(this.order_type, o.order_type) && Internal.equals(this.attach_data, o.attach_data);
      }
   }

   public int hashCode() {
      // Cached in the inherited hashCode field; 0 doubles as not computed, so a hash that really
      // is 0 is recomputed on each call, giving the same value every time.
      int result = this.hashCode;
      if(result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.order_id != null?this.order_id.hashCode():0);
         result = result * 37 + (this.order_type != null?this.order_type.hashCode():0);
         result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      // For example, order_id=7 alone builds ", order_id=7", which the final replace turns into
      // SWGetOrderPrepayInfoReq{order_id=7}; with no fields the result is
      // SWGetOrderPrepayInfoReq{}.
      StringBuilder builder = new StringBuilder();
      if(this.order_id != null) {
         builder.append(", order_id=").append(this.order_id);
      }

      if(this.order_type != null) {
         builder.append(", order_type=").append(this.order_type);
      }

      if(this.attach_data != null) {
         builder.append(", attach_data=").append(this.attach_data);
      }

      return builder.replace(0, 2, "SWGetOrderPrepayInfoReq{").append('}').toString();
   }

   static {
      DEFAULT_ATTACH_DATA = ByteString.EMPTY;
   }

   private static final class ProtoAdapter_SWGetOrderPrepayInfoReq extends ProtoAdapter<SWGetOrderPrepayInfoReq> {
      ProtoAdapter_SWGetOrderPrepayInfoReq() {
         super(FieldEncoding.LENGTH_DELIMITED, SWGetOrderPrepayInfoReq.class);
      }

      public int encodedSize(SWGetOrderPrepayInfoReq value) {
         // Must match encode byte for byte, because Wire sizes length prefixes from it; each null
         // field adds 0.
         return (value.order_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_id):0) + (value.order_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.order_type):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, SWGetOrderPrepayInfoReq value) throws IOException {
         if(value.order_id != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_id);
         }

         if(value.order_type != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.order_type);
         }

         if(value.attach_data != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
         }

         // Unknown fields already hold their own tags and values, so they go out after the known
         // fields as they are.
         writer.writeBytes(value.unknownFields());
      }

      public SWGetOrderPrepayInfoReq decode(ProtoReader reader) throws IOException {
         SWGetOrderPrepayInfoReq.Builder builder = new SWGetOrderPrepayInfoReq.Builder();
         long token = reader.beginMessage();

         // Loops until nextTag gives -1; endMessage with the token from beginMessage closes this
         // message's scope.
         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // A later copy of a tag replaces the earlier one; a uint32 above Integer.MAX_VALUE
               // shows up as a negative Integer.
               builder.order_id(ProtoAdapter.UINT32.decode(reader));
               break;
            case 2:
               builder.order_type(ProtoAdapter.UINT32.decode(reader));
               break;
            case 32:
               builder.attach_data(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // Unrecognized tags, e.g. 3 to 31, are read by their wire type and kept raw so
               // encode can re-emit them.
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               Object fieldValue = fieldEncoding.rawProtoAdapter().decode(reader);
               builder.addUnknownField(tag, fieldEncoding, fieldValue);
            }
         }
      }

      /**
       * Only the unknown fields are dropped; order_id, order_type and attach_data are kept as they
       * are.
       */
      public SWGetOrderPrepayInfoReq redact(SWGetOrderPrepayInfoReq value) {
         SWGetOrderPrepayInfoReq.Builder builder = value.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }
   }

   /**
    * Public mutable fields allow direct assignment, as newBuilder does; the chained setters do the
    * same.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<SWGetOrderPrepayInfoReq, SWGetOrderPrepayInfoReq.Builder> {
      public Integer order_id;
      public Integer order_type;
      public ByteString attach_data;

      public SWGetOrderPrepayInfoReq.Builder order_id(Integer order_id) {
         this.order_id = order_id;
         return this;
      }

      public SWGetOrderPrepayInfoReq.Builder order_type(Integer order_type) {
         this.order_type = order_type;
         return this;
      }

      public SWGetOrderPrepayInfoReq.Builder attach_data(ByteString attach_data) {
         this.attach_data = attach_data;
         return this;
      }

      public SWGetOrderPrepayInfoReq build() {
         // No check is made: every field may be null, and the result still encodes.
         return new SWGetOrderPrepayInfoReq(this.order_id, this.order_type, this.attach_data, this.buildUnknownFields());
      }
   }
}
