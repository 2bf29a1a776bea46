/*
 * Holds an immutable protobuf reply to an operation on a goods comment: a required result code,
 * plus optional text, goods id, comment id and opaque attached bytes. New replies are built
 * through the nested Builder, whose build refuses a null result_code. ADAPTER handles the byte
 * form, and decode routes every parsed field through that Builder, so wire input missing the code
 * is rejected too. Unrecognised tags are stored as unknown fields and written back out, and after
 * construction only the lazily cached hash ever changes.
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

public final class SWOperateGoodsCommentAns extends Message<SWOperateGoodsCommentAns, SWOperateGoodsCommentAns.Builder> {

	private static final long serialVersionUID = 0L;

	/**
	 * The one codec for this type, handed to super by both constructors so Message can serialise
	 * through it.
	 */
	public static final ProtoAdapter<SWOperateGoodsCommentAns> ADAPTER = new ProtoAdapter_SWOperateGoodsCommentAns();

	public static final Integer DEFAULT_RESULT_CODE = 0;
	public static final String DEFAULT_RESULT_STRING = "";
	public static final Integer DEFAULT_GOODS_ID = 0;
	public static final Integer DEFAULT_COMMENT_ID = 0;
	public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

	/**
	 * This is the single required field, so encode emits it without a null check. UINT32 data
	 * lands in a signed Integer, so a wire value of 2147483648 is read as -2147483648.
	 */
	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED) public final Integer result_code;

	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING") public final String result_string;

	@WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32") public final Integer goods_id;

	@WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32") public final Integer comment_id;

	/**
	 * Because tag 32 follows tag 4, tags 5 to 31 arriving on the wire reach the default branch of
	 * decode and are kept as unknown fields.
	 */
	@WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#BYTES") public final ByteString attach_data;

	public SWOperateGoodsCommentAns(Integer result_code, String result_string, Integer goods_id, Integer comment_id,
			ByteString attach_data) {
		// Gives the new reply empty unknown bytes and skips the presence check on result_code that
		// Builder.build performs.
		this(result_code, result_string, goods_id, comment_id, attach_data, ByteString.EMPTY);
	}

	public SWOperateGoodsCommentAns(Integer result_code, String result_string, Integer goods_id, Integer comment_id,
			ByteString attach_data, ByteString unknownFields) {
		// unknownFields carries undecoded tags from an earlier decode, and encode writes them
		// after the named fields.
		super(ADAPTER, unknownFields);
		this.result_code = result_code;
		this.result_string = result_string;
		this.goods_id = goods_id;
		this.comment_id = comment_id;
		this.attach_data = attach_data;
	}

	/**
	 * Carries over every field plus the unknown bytes, so an unchanged rebuild is equal to the
	 * original.
	 */
	@Override public Builder newBuilder() {
		Builder builder = new Builder();
		builder.result_code = result_code;
		builder.result_string = result_string;
		builder.goods_id = goods_id;
		builder.comment_id = comment_id;
		builder.attach_data = attach_data;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SWOperateGoodsCommentAns)) return false;
		SWOperateGoodsCommentAns o = (SWOperateGoodsCommentAns) other;
		// Unknown bytes are compared first and take part in equality, so an extra unrecognised tag
		// alone makes two replies unequal.
		return Internal.equals(unknownFields(), o.unknownFields())
				&& Internal.equals(result_code, o.result_code)
				&& Internal.equals(result_string, o.result_string)
				&& Internal.equals(goods_id, o.goods_id)
				&& Internal.equals(comment_id, o.comment_id)
				&& Internal.equals(attach_data, o.attach_data);
	}

	@Override public int hashCode() {
		// The inherited hashCode field caches the result, with 0 standing for not yet computed; if
		// the mix itself is 0, it is simply recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// The running total is multiplied by 37 before each field is added, so the order of
			// fields matters, and a null field contributes 0.
			result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
			result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
			result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
			result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
			result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override public String toString() {
		StringBuilder builder = new StringBuilder();
		// Every present field adds ", name=value"; replacing the first two characters with the
		// class name turns ", goods_id=7" into SWOperateGoodsCommentAns{goods_id=7}.
		if (result_code != null) builder.append(", result_code=").append(result_code);
		if (result_string != null) builder.append(", result_string=").append(result_string);
		if (goods_id != null) builder.append(", goods_id=").append(goods_id);
		if (comment_id != null) builder.append(", comment_id=").append(comment_id);
		if (attach_data != null) builder.append(", attach_data=").append(attach_data);
		return builder.replace(0, 2, "SWOperateGoodsCommentAns{").append('}').toString();
	}

	/**
	 * Public mutable fields with chaining setters; no value is checked before build.
	 */
	public static final class Builder extends Message.Builder<SWOperateGoodsCommentAns, Builder> {
		public Integer result_code;

		public String result_string;

		public Integer goods_id;

		public Integer comment_id;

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

		public Builder goods_id(Integer goods_id) {
			this.goods_id = goods_id;
			return this;
		}

		public Builder comment_id(Integer comment_id) {
			this.comment_id = comment_id;
			return this;
		}

		public Builder attach_data(ByteString attach_data) {
			this.attach_data = attach_data;
			return this;
		}

		@Override public SWOperateGoodsCommentAns build() {
			// This check also guards decode, which returns via build, so bytes lacking tag 1 end
			// in this exception.
			if (result_code == null) {
				throw Internal.missingRequiredFields(result_code, "result_code");
			}
			return new SWOperateGoodsCommentAns(result_code, result_string, goods_id, comment_id, attach_data, buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SWOperateGoodsCommentAns extends ProtoAdapter<SWOperateGoodsCommentAns> {
		ProtoAdapter_SWOperateGoodsCommentAns() {
			// LENGTH_DELIMITED makes an enclosing message write this one as a length prefix
			// followed by its bytes.
			super(FieldEncoding.LENGTH_DELIMITED, SWOperateGoodsCommentAns.class);
		}

		/**
		 * The sum has to match what encode writes exactly, since the length prefix is taken from
		 * it; a new field needs a term here and a line in encode.
		 */
		@Override public int encodedSize(SWOperateGoodsCommentAns value) {
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
					+ (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
					+ (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_id) : 0)
					+ (value.comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.comment_id) : 0)
					+ (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
					+ value.unknownFields().size();
		}

		@Override public void encode(ProtoWriter writer, SWOperateGoodsCommentAns value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
			if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
			if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_id);
			if (value.comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.comment_id);
			if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
			// The stored unknown bytes go out after tag 32, whatever tags they hold.
			writer.writeBytes(value.unknownFields());
		}

		@Override public SWOperateGoodsCommentAns decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// The loop ends when nextTag returns -1 at the end of this message; a tag seen twice
			// keeps its last value, as each case just overwrites through the setter.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
				case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
				case 3: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
				case 4: builder.comment_id(ProtoAdapter.UINT32.decode(reader)); break;
				case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
				default: {
					// The wire type of the pending field selects a raw adapter, so its value can
					// be consumed and stored without knowing what it means.
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					Object value = fieldEncoding.rawProtoAdapter().decode(reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
				}
			}
			// Closes the scope opened by beginMessage, using its token, before the collected
			// fields are built.
			reader.endMessage(token);
			return builder.build();
		}

		/**
		 * Only the unknown bytes are removed: no named field is marked redacted, so comment_id,
		 * attach_data and the rest come through unchanged.
		 */
		@Override public SWOperateGoodsCommentAns redact(SWOperateGoodsCommentAns value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
