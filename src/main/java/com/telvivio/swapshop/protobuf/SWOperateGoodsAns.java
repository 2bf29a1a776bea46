/*
 * Holds an immutable protobuf reply to an operation on goods: a required result code, plus
 * optional text, operation type, goods id and opaque attached bytes. Callers fill the nested
 * Builder and call build, which rejects a missing result_code. ADAPTER turns instances into bytes
 * and back. Its decode feeds every field through the same Builder, so incoming data gets the same
 * required check. Tags the class does not know survive a decode and re-encode as unknown fields,
 * and after construction only the cached hash ever changes.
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

public final class SWOperateGoodsAns extends Message<SWOperateGoodsAns, SWOperateGoodsAns.Builder> {

	private static final long serialVersionUID = 0L;

	/**
	 * The one codec for this type, passed to super by every constructor and used by Message for
	 * serialisation.
	 */
	public static final ProtoAdapter<SWOperateGoodsAns> ADAPTER = new ProtoAdapter_SWOperateGoodsAns();

	public static final Integer DEFAULT_RESULT_CODE = 0;
	public static final String DEFAULT_RESULT_STRING = "";
	public static final Integer DEFAULT_OPERATE_TYPE = 0;
	public static final Integer DEFAULT_GOODS_ID = 0;
	public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

	/**
	 * This is the only required field: encode writes it without a null check and build throws when
	 * it is null. A UINT32 travels in a signed Integer, so a wire value of 4294967295 reads back
	 * as -1.
	 */
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED) public final Integer result_code;

	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING") public final String result_string;

	@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32") public final Integer operate_type;

	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32") public final Integer goods_id;

	/**
	 * Tag 32 leaves tags 5 to 31 unassigned, so any of them in the input falls into the default
	 * branch of decode and is kept as an unknown field.
	 */
	@WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BYTES") public final ByteString attach_data;

	public SWOperateGoodsAns(Integer result_code, String result_string, Integer operate_type, Integer goods_id,
			ByteString attach_data) {
		// Starts with no unknown bytes, and unlike Builder.build it does not check that
		// result_code is present.
		this(result_code, result_string, operate_type, goods_id, attach_data, ByteString.EMPTY);
	}

	public SWOperateGoodsAns(Integer result_code, String result_string, Integer operate_type, Integer goods_id,
			ByteString attach_data, ByteString unknownFields) {
		// unknownFields holds the raw bytes of unrecognised tags from a decode, and encode appends
		// them after the named fields.
		super(ADAPTER, unknownFields);
		this.result_code = result_code;
		this.result_string = result_string;
		this.operate_type = operate_type;
		this.goods_id = goods_id;
		this.attach_data = attach_data;
	}

	/**
	 * Copies every field and the unknown bytes, so building the copy unchanged yields an object
	 * equal to this one.
	 */
	@Override public Builder newBuilder() {
		Builder builder = new Builder();
		builder.result_code = result_code;
		builder.result_string = result_string;
		builder.operate_type = operate_type;
		builder.goods_id = goods_id;
		builder.attach_data = attach_data;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SWOperateGoodsAns)) return false;
		SWOperateGoodsAns o = (SWOperateGoodsAns) other;
		// Unknown bytes count toward equality, so two replies with the same named fields differ if
		// only one of them was decoded with an extra tag.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(result_code, o.result_code)
				&& Internal.equals(result_string, o.result_string)
				&& Internal.equals(operate_type, o.operate_type)
				&& Internal.equals(goods_id, o.goods_id)
				&& Internal.equals(attach_data, o.attach_data);
	}

	@Override public int hashCode() {
		// hashCode is a cache field inherited from Message, with 0 meaning not yet computed; a
		// message whose mix comes out as 0 is recomputed on each call and gets the same value each
		// time.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// Each step multiplies the running value by 37 before adding the next field, so field
			// order changes the result, and a null field adds 0.
			result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
			result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
			result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
			result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
			result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override public String toString() {
		StringBuilder builder = new StringBuilder();
		// Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for
		// the class name, so result_code=5 alone prints as SWOperateGoodsAns{result_code=5}.
		if (result_code != null) builder.append(", result_code=").append(result_code);
		if (result_string != null) builder.append(", result_string=").append(result_string);
		if (operate_type != null) builder.append(", operate_type=").append(operate_type);
		if (goods_id != null) builder.append(", goods_id=").append(goods_id);
		if (attach_data != null) builder.append(", attach_data=").append(attach_data);
		return builder.replace(0, 2, "SWOperateGoodsAns{").append('}').toString();
	}

	/**
	 * A mutable holder with public fields: setters return this for chaining, and nothing is
	 * checked until build.
	 */
	public static final class Builder extends Message.Builder<SWOperateGoodsAns, Builder> {
		public Integer result_code;

		public String result_string;

		public Integer operate_type;

		public Integer goods_id;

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

		public Builder operate_type(Integer operate_type) {
			this.operate_type = operate_type;
			return this;
		}

		public Builder goods_id(Integer goods_id) {
			this.goods_id = goods_id;
			return this;
		}

		public Builder attach_data(ByteString attach_data) {
			this.attach_data = attach_data;
			return this;
		}

		@Override public SWOperateGoodsAns build() {
			// decode also finishes here, so input without tag 1 raises this exception and yields
			// no message.
			if (result_code == null) {
				throw Internal.missingRequiredFields(result_code, "result_code");
			}
			return new SWOperateGoodsAns(result_code, result_string, operate_type, goods_id, attach_data, buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SWOperateGoodsAns extends ProtoAdapter<SWOperateGoodsAns> {
		ProtoAdapter_SWOperateGoodsAns() {
			// LENGTH_DELIMITED means that when this message is nested in another one, it is
			// written as a length-prefixed run of bytes.
			super(FieldEncoding.LENGTH_DELIMITED, SWOperateGoodsAns.class);
		}

		/**
		 * Must match encode byte for byte, because the length prefix is sized from it; a new field
		 * has to be added to both methods.
		 */
		@Override public int encodedSize(SWOperateGoodsAns value) {
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
					+ (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
					+ (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operate_type) : 0)
					+ (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.goods_id) : 0)
					+ (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
					+ value.unknownFields().size();
		}

		@Override public void encode(ProtoWriter writer, SWOperateGoodsAns value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
			if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
			if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operate_type);
			if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.goods_id);
			if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
			// Unknown fields are written last, whatever their tag numbers.
			writer.writeBytes(value.unknownFields());
		}

		@Override public SWOperateGoodsAns decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's bytes, and a repeated tag overwrites
			// the earlier value because each case only calls the setter.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
				case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
				case 3: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
				case 4: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
				case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
				default: {
					// The wire type of the pending field picks a raw adapter, so its value can be
					// read and kept even though its meaning is unknown.
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					Object value = fieldEncoding.rawProtoAdapter().decode(reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
				}
			}
			// Uses the token from beginMessage to close this message's scope in the reader before
			// the result is built.
			reader.endMessage(token);
			return builder.build();
		}

		/**
		 * Drops only the unknown bytes: no named field is marked redacted, so all of them,
		 * attach_data included, are kept.
		 */
		@Override public SWOperateGoodsAns redact(SWOperateGoodsAns value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
