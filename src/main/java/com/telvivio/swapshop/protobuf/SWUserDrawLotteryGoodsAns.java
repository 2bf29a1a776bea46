/*
 * Immutable response message for a lottery draw, carrying a numeric result code, its matching
 * text, the drawn item's details and opaque attachment bytes, serialized with the Wire protobuf
 * runtime. Messages are built through the Builder or decoded by ADAPTER, which reads tags until
 * the end of the length-delimited region, routes the known ones to builder setters and keeps any
 * others as unknown fields. encode writes the present fields in tag order and then the kept
 * unknown bytes, so a decode and re-encode preserves data the schema does not describe.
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

public final class SWUserDrawLotteryGoodsAns extends Message<SWUserDrawLotteryGoodsAns, SWUserDrawLotteryGoodsAns.Builder> {
	public static final String DEFAULT_RESULT_STRING = "";
	private static final long serialVersionUID = 0L;

	/**
	 * Handed to the superclass by both constructors, so all encoding of this type goes through
	 * this adapter.
	 */
	public static final ProtoAdapter<SWUserDrawLotteryGoodsAns> ADAPTER = new ProtoAdapter_SWUserDrawLotteryGoodsAns();

	public static final Integer DEFAULT_RESULT_CODE = 0;

	public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

	/**
	 * 结果
	 */
	@WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#UINT32"
		)
	public final Integer result_code;

	/**
	 * 结果对应文案
	 */
	@WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#STRING"
		)
	public final String result_string;

	/**
	 * 抽中的商品信息
	 */
	@WireField(
		tag = 3,
		adapter = "com.telvivio.swapshop.protobuf.LotteryItemInfo#ADAPTER"
		)
	public final LotteryItemInfo lottery_item_info;

	/**
	 * 可变数据
	 */
	@WireField(
		tag = 32,
		adapter = "com.squareup.wire.ProtoAdapter#BYTES"
		)
	public final ByteString attach_data;

	public SWUserDrawLotteryGoodsAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_info, ByteString attach_data) {
		this(result_code, result_string, lottery_item_info, attach_data, ByteString.EMPTY);
	}

	/**
	 * Stores references unchanged; a null field is omitted on the wire and decodes back to null.
	 */
	public SWUserDrawLotteryGoodsAns(Integer result_code, String result_string, LotteryItemInfo lottery_item_info, ByteString attach_data, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.result_code = result_code;
		this.result_string = result_string;
		this.lottery_item_info = lottery_item_info;
		this.attach_data = attach_data;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.result_code = result_code;
		builder.result_string = result_string;
		builder.lottery_item_info = lottery_item_info;
		builder.attach_data = attach_data;
		// Copies unknown fields too, so a message rebuilt from this builder keeps them.
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SWUserDrawLotteryGoodsAns)) return false;
		SWUserDrawLotteryGoodsAns o = (SWUserDrawLotteryGoodsAns) other;
		// Unknown fields count toward equality along with the four declared fields.
		return Internal.equals(unknownFields(), o.unknownFields())
		&& Internal.equals(result_code, o.result_code)
		&& Internal.equals(result_string, o.result_string)
		&& Internal.equals(lottery_item_info, o.lottery_item_info)
		&& Internal.equals(attach_data, o.attach_data);
	}

	@Override
	public int hashCode() {
		// The cached value of 0 doubles as "not computed", so a true hash of 0 is recomputed on
		// every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
			result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
			result = result * 37 + (lottery_item_info != null ? lottery_item_info.hashCode() : 0);
			result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		// The leading ", " of the first present field is replaced by the class name; with
		// result_code=1 alone the output is "SWUserDrawLotteryGoodsAns{result_code=1}".
		StringBuilder builder = new StringBuilder();
		if (result_code != null) builder.append(", result_code=").append(result_code);
		if (result_string != null) builder.append(", result_string=").append(result_string);
		if (lottery_item_info != null) builder.append(", lottery_item_info=").append(lottery_item_info);
		if (attach_data != null) builder.append(", attach_data=").append(attach_data);
		return builder.replace(0, 2, "SWUserDrawLotteryGoodsAns{").append('}').toString();
	}

	private static final class ProtoAdapter_SWUserDrawLotteryGoodsAns extends ProtoAdapter<SWUserDrawLotteryGoodsAns> {
		ProtoAdapter_SWUserDrawLotteryGoodsAns() {
			super(FieldEncoding.LENGTH_DELIMITED, SWUserDrawLotteryGoodsAns.class);
		}

		@Override
		public int encodedSize(SWUserDrawLotteryGoodsAns value) {
			// Must match encode exactly; the string is counted by its UTF-8 length, so
			// result_string "ok" costs 1 key byte, 1 length byte and 2 data bytes, 4 in total.
			return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
			+ (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
			+ (value.lottery_item_info != null ? LotteryItemInfo.ADAPTER.encodedSizeWithTag(3, value.lottery_item_info) : 0)
			+ (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
			+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, SWUserDrawLotteryGoodsAns value) throws IOException {
			if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
			if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
			if (value.lottery_item_info != null) LotteryItemInfo.ADAPTER.encodeWithTag(writer, 3, value.lottery_item_info);
			if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
			// Raw unknown bytes already include their tags and are appended last.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public SWUserDrawLotteryGoodsAns decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's region, which ends the loop.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// A repeated tag overwrites the earlier value because each setter just
					// assigns.
					case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
					case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
					case 3: builder.lottery_item_info(LotteryItemInfo.ADAPTER.decode(reader)); break;
					case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
					// An unknown tag is decoded with the raw adapter for its wire type and stored
					// so that it is re-encoded later.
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
		public SWUserDrawLotteryGoodsAns redact(SWUserDrawLotteryGoodsAns value) {
			// The message is copied, only the nested item info is redacted, and unknown fields are
			// dropped; the result code, text and attachment are kept because none is marked
			// redacted.
			Builder builder = value.newBuilder();
			if (builder.lottery_item_info != null) builder.lottery_item_info = LotteryItemInfo.ADAPTER.redact(builder.lottery_item_info);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Mutable builder whose public fields can also be assigned directly; each build() call returns
	 * a new message from the current state.
	 */
	public static final class Builder extends Message.Builder<SWUserDrawLotteryGoodsAns, Builder> {
		public Integer result_code;

		public String result_string;

		public LotteryItemInfo lottery_item_info;

		public ByteString attach_data;

		public Builder() {
		}

		/**
		 * 结果
		 */
		public Builder result_code(Integer result_code) {
			this.result_code = result_code;
			return this;
		}

		/**
		 * 结果对应文案
		 */
		public Builder result_string(String result_string) {
			this.result_string = result_string;
			return this;
		}

		/**
		 * 抽中的商品信息
		 */
		public Builder lottery_item_info(LotteryItemInfo lottery_item_info) {
			this.lottery_item_info = lottery_item_info;
			return this;
		}

		/**
		 * 可变数据
		 */
		public Builder attach_data(ByteString attach_data) {
			this.attach_data = attach_data;
			return this;
		}

		@Override
		public SWUserDrawLotteryGoodsAns build() {
			// Fields left unset stay null and are then left out when the message is encoded.
			return new SWUserDrawLotteryGoodsAns(result_code, result_string, lottery_item_info, attach_data, super.buildUnknownFields());
		}
	}
}
